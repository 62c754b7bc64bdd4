/*
 * Writes a non-null string into the prompt field of the text-to-image layout. Setting the text
 * this way fires any TextWatcher attached to the field, just as a user edit would.
 */
package app.imagegen;

import app.binding.TextToImageBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

/**
 * TextToImageFragment的内联lambda回调 - TextSetCallback
 */
public final class TextSetCallback extends Lambda implements Function1 {
    public final TextToImageBinding binding;

    public TextSetCallback(TextToImageBinding inputBinding) {
        super(1);
        this.binding = inputBinding;
    }

    @Override
    public final Object invoke(Object result) {
        String it = (String) result;
        Intrinsics.checkNotNullParameter(it, "it");
        binding.etPrompt.setText(it);
        return Unit.INSTANCE;
    }
}
