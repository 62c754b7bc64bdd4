/*
 * Keeps the prompt screen in step with its text field. After each edit it copies the text into the
 * owner's prompt field and shows the clear icon only while that text is non-empty. It then updates
 * the character counter and asks the owner to check again whether the confirm button can be
 * enabled.
 */
package app.imagegen;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import app.binding.TextToImageBinding;

import kotlin.jvm.internal.Intrinsics;

/**
 * TextToImageFragment的内联lambda回调
 */
public final class InputTextWatcher implements TextWatcher {
    public final TextToImageFragment owner;
    public final TextToImageBinding binding;

    public InputTextWatcher(TextToImageFragment textToImageFragment, TextToImageBinding inputBinding) {
        this.owner = textToImageFragment;
        this.binding = inputBinding;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        if (editable != null) {
            TextToImageFragment textToImageFragment = owner;
            textToImageFragment.prompt = editable.toString();
            TextToImageBinding inputBinding = binding;
            View ivEditClear = inputBinding.ivEditClear;
            Intrinsics.checkNotNullExpressionValue(ivEditClear, "ivEditClear");
            String str = owner.prompt;
            // 0 is View.VISIBLE and 8 is View.GONE, so the icon takes up no space while the prompt
            // is empty.
            ivEditClear.setVisibility(str.length() > 0 ? 0 : 8);
            // The counter shows the current length against 200, for example 37/200. Nothing here
            // stops input beyond that number.
            inputBinding.tvLeftWord.setText(editable.length() + "/200");
            owner.updateConfirmEnabled();
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }
}
