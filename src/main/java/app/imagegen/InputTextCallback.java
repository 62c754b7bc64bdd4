/*
 * Receives a string chosen elsewhere and writes it into the prompt screen through setPromptText.
 * The value must be non-null: the Kotlin null check throws before the owner is touched.
 */
package app.imagegen;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

/**
 * TextToImageFragment的内联lambda回调 - InputTextCallback
 */
public final class InputTextCallback extends Lambda implements Function1 {
    public final TextToImageFragment owner;

    public InputTextCallback(TextToImageFragment owner) {
        super(1);
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object result) {
        String str = (String) result;
        Intrinsics.checkNotNullParameter(str, "str");
        owner.setPromptText(str);
        return Unit.INSTANCE;
    }
}
