/*
 * Clickable text span for the terms-of-use link. A click opens the web fragment from the register
 * fragment, using the terms-of-use title and URL. The span draws its text underlined in a fixed
 * color, the same look as the privacy-policy span.
 */
package register.ui;

import app.device.ResourceUtils;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.dy.android.monet.R;

import web.WebFragment;
import web.WebUrls;

import internal.IntrinsicsKt;

import ext.ViewBindings;

public final class TermsOfUseSpan extends ClickableSpan
{
    public final RegisterFragment fragment;

    @Override
    public final void onClick(View widget)
    {
        IntrinsicsKt.checkNotNullParameter(widget, "widget");
        String title = ResourceUtils.getString(R.string.ma_terms_of_use, null);
        String url = WebUrls.getTermsUrl();
        WebFragment.WebFragmentLauncher.launch(this.fragment, title, url);
    }

    public TermsOfUseSpan(RegisterFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final void updateDrawState(TextPaint ds)
    {
        IntrinsicsKt.checkNotNullParameter(ds, "ds");
        // The base class applies its own link styling first; the color and underline set below
        // then override it.
        super.updateDrawState(ds);
        ds.setColor(ViewBindings.getColor(R.color.color_708285));
        ds.setUnderlineText(true);
    }
}
