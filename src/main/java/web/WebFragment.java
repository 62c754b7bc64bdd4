/*
 * Concrete web fragment with a title bar above the page. WebFragmentLauncher packs title, url and
 * isShowTitle into arguments; onCreate reads them back, and isTitleSet records whether a non-empty
 * title was given. onViewCreated lets the base class load getUrl() into flContent, then fills the
 * bar, wires the back button and observes EventWeb events. Page titles replace the bar text only
 * when no title was passed in.
 */
package web;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.binding.FCommonWebBinding;

import app.core.EventObserver;

import base.BaseViewBindingFragment;

import com.dy.android.monet.R;
import com.dy.android.monet.global.EventWeb;
import com.jeremyliao.liveeventbus.LiveEventBus;

import clicks.ViewClickListener;

import util.ViewBindings;

public final class WebFragment extends BaseWebFragment<FCommonWebBinding> {
    public static final int $stable = 0;

    public String url;
    public boolean isShowTitle = true;
    /**
     * True when the launch title was non-empty; then page titles never overwrite it.
     */
    public boolean isTitleSet;
    public String webTitle;

    public static final class WebFragmentLauncher {
        /**
         * Always shows the title bar; a null or empty title lets the page's own title fill it.
         */
        public static void launch(BaseViewBindingFragment fragment, String title, String url) {
            WebFragment webFragment = new WebFragment();
            Bundle bundle = new Bundle();
            bundle.putString("title", title);
            bundle.putString("url", url);
            bundle.putBoolean("isShowTitle", true);
            webFragment.setArguments(bundle);
            fragment.startFragment(webFragment);
        }
    }

    @Override
    public final FCommonWebBinding createBinding(LayoutInflater inflater) {
        // Inflated without a parent; the root must be a LinearLayout, since it is cast for the
        // binding.
        View view = inflater.inflate(R.layout.f_common_web, null, false);
        // remembers which child is being looked up so a missing one can be reported by name
        int id = R.id.flContent;
        FrameLayout flContent = ViewBindings.findChildViewById(R.id.flContent, view);
        if (flContent != null) {
            id = R.id.flTitle;
            FrameLayout flTitle = ViewBindings.findChildViewById(R.id.flTitle, view);
            if (flTitle != null) {
                id = R.id.llLeft;
                LinearLayout llLeft = ViewBindings.findChildViewById(R.id.llLeft, view);
                if (llLeft != null) {
                    id = R.id.tvTitle;
                    TextView tvTitle = ViewBindings.findChildViewById(R.id.tvTitle, view);
                    if (tvTitle != null) {
                        return new FCommonWebBinding((LinearLayout) view, flContent, flTitle, llLeft, tvTitle);
                    }
                }
            }
        }
        // id still holds the first child found missing, for example R.id.llLeft when flContent and
        // flTitle exist but llLeft does not.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final FrameLayout getWebContentView() {
        return this.binding.flContent;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        // Without arguments, url and webTitle stay null and isShowTitle keeps its default of true.
        if (arguments != null) {
            this.webTitle = arguments.getString("title");
            this.url = arguments.getString("url");
            this.isShowTitle = arguments.getBoolean("isShowTitle");
            CharSequence charSequence = this.webTitle;
            this.isTitleSet = !(charSequence == null || charSequence.length() == 0);
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Log.i(this.tag, "isSetTitle=" + this.isTitleSet + " webTitle=" + this.webTitle + " url=" + this.url);
        FCommonWebBinding webBinding = this.binding;
        if (webBinding != null) {
            // The bar follows isShowTitle.
            webBinding.flTitle.setVisibility(isImmersive() ? View.VISIBLE : View.GONE);
            webBinding.tvTitle.setText(this.webTitle);
            webBinding.llLeft.setOnClickListener(new ViewClickListener(this, 1));
            EventObserver observer = new EventObserver(this, 1);
            Class<EventWeb> cls = EventWeb.class;
            // The observation is tied to this fragment's lifecycle through the owner passed to
            // observe.
            LiveEventBus.get(cls).observe(this, observer);
        }
    }

    @Override
    public final String getUrl() {
        String str = this.url;
        // A missing url becomes the empty string, so AgentWeb always receives a non-null URL.
        return str == null ? "" : str;
    }

    @Override
    public final boolean isImmersive() {
        // Ties both the status bar padding in the base class and the title bar visibility to
        // isShowTitle.
        return this.isShowTitle;
    }

    @Override
    public final void onWebTitleReceived(String title) {
        // A title given at launch wins; only without one does the page title update the field and
        // the bar.
        if (!this.isTitleSet) {
            this.webTitle = title;
            this.binding.tvTitle.setText(title);
        }
    }
}
