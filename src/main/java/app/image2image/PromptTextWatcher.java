/*
 * Keeps ImageToImageFragment.prompt equal to the edit box text after every change. The before and
 * during callbacks do nothing, and a null Editable is ignored.
 */
package app.image2image;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import app.binding.ImageToImageBinding;

public final class PromptTextWatcher implements TextWatcher {
    private final ImageToImageFragment fragment;
    private final ImageToImageBinding binding;

    public PromptTextWatcher(ImageToImageFragment fragment, ImageToImageBinding binding) {
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        /* no-op */
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        /* no-op */
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (s == null) {
            return;
        }
        String text = s.toString();
        fragment.prompt = text;
        // 同步更新清空按钮可见性与字数统计
        binding.ivEditClear.setVisibility(fragment.prompt.length() > 0 ? View.VISIBLE : View.GONE);
        // The counter shows the current length out of 200; for example, typing hello gives 5/200.
        binding.tvLeftWord.setText(s.length() + "/200");
    }
}
