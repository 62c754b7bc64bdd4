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
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.LogUtils;
import com.gyf.immersionbar.a_2;
import com.gyf.immersionbar.b_2;
import com.gyf.immersionbar.e_2;
import com.gyf.immersionbar.g_2;
import com.gyf.immersionbar.l_2;
import com.gyf.immersionbar.m_2;

import viewbinding.ViewBinding;

/**
 * The binding exists only between onCreateView and onDestroyView. onVisible is final and sets up
 * the immersive status bar each time the fragment becomes visible.
 */
public abstract class BaseViewBindingFragment<VB extends ViewBinding> extends BaseFragment {

    public VB binding;

    @Override
    public final void onVisible() {
        super.onVisible();
        // 初始化沉浸式状态栏
        l_2 retriever = l_2.a_2.a;
        // Fails fast with a message when there is no activity, or when a DialogFragment has no
        // dialog yet.
        if (getActivity() == null) {
            throw new NullPointerException("fragment.getActivity() is null");
        }
        if ((Object) this instanceof DialogFragment
                && ((DialogFragment) (Object) this).getDialog() == null) {
            throw new NullPointerException("fragment.getDialog() is null");
        }
        // The class name plus identityHashCode makes the tag unique per instance, so each fragment
        // gets its own child bar fragment.
        String barTag = retriever.a + getClass().getName() + System.identityHashCode(this) + ".tag.notOnly.";
        m_2 barFragment = retriever.a(getChildFragmentManager(), barTag);
        // Created once per bar fragment and reused on later onVisible calls.
        if (barFragment.a == null) {
            barFragment.a = new g_2(this);
        }
        e_2 immersionBar = barFragment.a.a;
        b_2 barParams = immersionBar.h;
        barParams.e = false;
        immersionBar.e();
        Activity activity = getActivity();
        if (activity != null) {
            Window window = activity.getWindow();
            if (window != null) {
                // Sets ADJUST_PAN on the host activity's window every time this fragment becomes
                // visible.
                window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
            }
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = inflateBinding(inflater);
        // A null binding leaves the fragment without a view.
        return binding == null ? null : binding.getRoot();
    }

    @Override
    @CallSuper
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        LogUtils.a(tag + " onViewCreated");
        // View避让状态栏 root 需要适配沉浸式状态栏
        int statusBarHigh = 0;
        FragmentActivity activity = getActivity();
        if (activity != null) {
            a_2 saveBar = new a_2(activity);
            statusBarHigh = saveBar.a;
        }
        LogUtils.a(tag + " statusBarHigh=" + statusBarHigh);
        View contentRoot = getContentRoot();
        if (contentRoot != null) {
            // This resets left, right and bottom padding to 0 and replaces any padding set in the
            // layout.
            contentRoot.setPadding(0, statusBarHigh, 0, 0);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the binding so views are not held after destruction. It stays null until the next
        // onCreateView.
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
