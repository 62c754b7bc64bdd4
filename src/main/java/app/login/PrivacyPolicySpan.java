/*
 * Clickable text span that opens the privacy policy URL in a WebFragment, titled with the
 * localized ma_privacy_policy string. When drawn, it keeps the base span style, then sets the text
 * color to color_708285 and underlines the text.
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
 * 跳转到隐私政策
 */
public final class PrivacyPolicySpan extends ClickableSpan {
    public final LoginFragment fragment;

    public PrivacyPolicySpan(LoginFragment loginFragment) {
        this.fragment = loginFragment;
    }

    @Override // android.text.style.ClickableSpan
    public final void onClick(View widget) {
        String title = ResourceUtils.getString(R.string.ma_privacy_policy, null);
        String url = WebUrls.getPrivacyUrl();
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
