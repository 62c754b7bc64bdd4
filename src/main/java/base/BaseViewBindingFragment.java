/*
 * Base for fragments whose view comes from a ViewBinding. onCreateView inflates the binding
 * through the subclass's inflateBinding, onViewCreated pads the content root down by the status
 * bar height, and onDestroyView drops the binding. As a result, binding is non-null only between
 * view creation and view destruction. Each time the fragment becomes visible, it sets up the
 * immersive status bar and puts the host window in pan mode for the soft keyboard.
 */
package base;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.LogUtils;
import com.gyf.immersionbar.ImmersionBar;

import androidx.viewbinding.ViewBinding;

public abstract class BaseViewBindingFragment<VB extends ViewBinding> extends BaseFragment {

    public VB binding;

    @Override
    public final void onVisible() {
        super.onVisible();
        // 初始化沉浸式状态栏
        // Fails fast with a message when there is no activity, or when a DialogFragment has no
        // dialog yet; the bar settings are kept per fragment instance.
        ImmersionBar.with(this).fullScreen(false).init();
        Activity activity = getActivity();
        if (activity != null) {
            Window window = activity.getWindow();
            if (window != null) {
                // Pan mode keeps the layout size and shifts the window so the focused input stays
                // visible, instead of resizing the content.
                window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
            }
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = inflateBinding(inflater);
        // A null binding yields no view, and Android then does not call onViewCreated for this
        // fragment.
        return binding == null ? null : binding.getRoot();
    }

    @Override
    @CallSuper
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        LogUtils.d(tag + " onViewCreated");
        // View避让状态栏 root 需要适配沉浸式状态栏
        int statusBarHigh = 0;
        // Without an activity the height stays 0, and the root gets no top padding.
        FragmentActivity activity = getActivity();
        if (activity != null) {
            statusBarHigh = ImmersionBar.getStatusBarHeight(activity);
        }
        LogUtils.d(tag + " statusBarHigh=" + statusBarHigh);
        View contentRoot = getContentRoot();
        if (contentRoot != null) {
            // Subclasses can override getContentRoot to pad an inner view instead; any other
            // padding on that view is reset to 0.
            contentRoot.setPadding(0, statusBarHigh, 0, 0);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropped here because the view tree is gone while the fragment itself may live on.
        binding = null;
    }

    /**
     * 获取 Fragment 布局根节点 View
     *
     * @return 如果binding 实例能够创建成功，则返回根节点 View
     */
    public View getContentRoot() {
        return binding == null ? null : binding.getRoot();
    }

    @Nullable
    public abstract VB inflateBinding(@NonNull LayoutInflater inflater);

}
