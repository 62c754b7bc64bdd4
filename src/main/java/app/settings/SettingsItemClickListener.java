/*
 * Handles two settings rows by mode. Mode 0 pops the settings screen. Any other value opens the
 * guidelines page in a web fragment with its title bar shown.
 */
package app.settings;

import android.os.Bundle;
import android.view.View;

import app.device.ResourceUtils;

import com.dy.android.monet.R;

import kotlin.jvm.internal.Intrinsics;

import web.WebFragment;
import web.WebUrls;

public final class SettingsItemClickListener implements View.OnClickListener {
    public final int mode;
    public final SettingsFragment fragment;

    public SettingsItemClickListener(SettingsFragment fragment, int mode){
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.mode;
        SettingsFragment settingsFragment = this.fragment;
        // SettingsFragment passes 0 for the back icon and 1 for the guidelines row.
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(settingsFragment, "this$0");
                settingsFragment.pop();
                return;
            default:
                Intrinsics.checkNotNullParameter(settingsFragment, "this$0");
                // The title comes from a string resource, and the address is the shared web base
                // URL followed by /guidelines.html.
                String str = ResourceUtils.getString(R.string.ma_guidelines, null);
                StringBuilder sb = new StringBuilder();
                sb.append(WebUrls.BASE_URL);
                sb.append("/guidelines.html");
                String str2 = sb.toString();
                
                WebFragment webFragment = new WebFragment();
                Bundle bundle = new Bundle();
                // The title, url and isShowTitle arguments carry the page title, the address and
                // the flag to show the title bar.
                bundle.putString("title", str);
                bundle.putString("url", str2);
                bundle.putBoolean("isShowTitle", true);
                webFragment.setArguments(bundle);
                // The web page opens as a new fragment on top of settings, which stays underneath.
                settingsFragment.startFragment(webFragment);
                return;
        }
    }
}
