/*
 * Clickable text span that opens the terms-of-use URL in a WebFragment, titled with the localized
 * ma_terms_of_use string. When drawn, it keeps the base span style, then sets the text color to
 * color_708285 and underlines the text.
 */
package app.login;

import app.device.ResourceUtils;
import app.ui.ViewBindings;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.dy.android.monet.R;

import web.WebFragment;
import web.WebUrls;

/**
 * 跳转到使用条款
 */
public final class TermsOfUseSpan extends ClickableSpan {
    public final LoginFragment fragment;

    public TermsOfUseSpan(LoginFragment loginFragment) {
        this.fragment = loginFragment;
    }

    @Override // android.text.style.ClickableSpan
    public final void onClick(View widget) {
        String title = ResourceUtils.getString(R.string.ma_terms_of_use, null);
        String url = WebUrls.getTermsUrl();
        WebFragment.WebFragmentLauncher.launch(this.fragment, title, url);
    }

    @Override // android.text.style.ClickableSpan, android.text.style.CharacterStyle
    public final void updateDrawState(TextPaint textPaint) {
        // The base call runs first, so the color and underline set next replace its default link
        // styling.
        super.updateDrawState(textPaint);
        textPaint.setColor(ViewBindings.getColor(R.color.color_708285));
        textPaint.setUnderlineText(true);
    }
}
