/*
 * Base for the app's view-binding activities. onCreate sets the subclass's binding as content,
 * each lifecycle step is logged under the class's simple name, and activity results are forwarded
 * to BaseFragment children. The static showLoading stores a dialog in the activity's loadingDialog
 * field, and onDestroy releases and clears that field. onPause, onRestart, onStart, onStop and
 * onActivityResult are final, so subclasses receive results through their fragments.
 */
package base;

import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.LogUtils;
import com.dy.android.monet.R;
import com.dy.android.monet.dialog.CommonLoadingDialog;
import com.dy.android.monet.main.MainActivity;

import support.SupportBaseActivity;

import androidx.viewbinding.ViewBinding;

/**
 * 封装了 Activity 的生命周期打印等功能，并将 onActivityResult 传递给 Fragment。
 *
 * @param <VB> 布局的 ViewBinding
 */
public abstract class BaseActivity<VB extends ViewBinding> extends SupportBaseActivity {

    /**
     * Simple name of the runtime subclass, so log lines name the concrete activity.
     */
    public final String tag = getClass().getSimpleName();
    public CommonLoadingDialog loadingDialog;

    /**
     * 展示等待弹窗
     *
     * @param flag 0x01：弹窗可以取消；0x02：使用默认文案
     */
    public static void showLoading(MainActivity activity, int flag) {
        // Only bit 0x01 makes the dialog cancelable: flag 3 gives a cancelable dialog with the
        // default text, flag 2 a non-cancelable one with the default text, and flag 0 a
        // non-cancelable one with resource id 0.
        boolean cancel = (flag & 0x01) == 1;
        int resId = (flag & 0x02) != 0 ? R.string.ma_loading : 0;   //展示默认文案
        // Kept on the activity so onDestroy can release it.
        activity.loadingDialog = CommonLoadingDialog.LoadingDialogFactory.create(
                activity, resId, cancel);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtils.d("requestCode=" + requestCode + " resultCode=" + resultCode + " data=" + data);
        // 遍历子 Fragment 并传递事件，调用Fragment的 onActivityResult
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            // getFragments lists only fragments added directly to this activity's manager, so
            // nested child fragments are not reached here, and fragments that are not BaseFragment
            // are skipped.
            if (fragment instanceof BaseFragment) {
                LogUtils.log(LogUtils.W, LogUtils.getConfig().getGlobalTag(), "传递 name=" + fragment.getClass().getSimpleName());
                fragment.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    /**
     * 由各个Activity 实现
     */
    @Nullable
    public abstract VB createBinding();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LogUtils.d(tag + " onCreate");
        // A null binding is allowed; no content view is set here, and the subclass must set its
        // own.
        final VB binding = createBinding();
        if (binding != null) {
            setContentView(binding.getRoot());
        }
        // Runs after the content is set, so every subclass window drops the full-screen flag.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    @Override
    public void onDestroy() {
        // A loading dialog still showing is dismissed with the activity.
        if (loadingDialog != null) {
            loadingDialog.b();
        }
        loadingDialog = null;
        super.onDestroy();
        LogUtils.d(tag + " onDestroy");
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        LogUtils.d(tag + " onNewIntent");
    }

    @Override
    public final void onPause() {
        super.onPause();
        LogUtils.d(tag + " onPause");
    }

    @Override
    public final void onRestart() {
        super.onRestart();
        LogUtils.d(tag + " onRestart");
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtils.d(tag + " onResume");
    }

    @Override
    public final void onStart() {
        super.onStart();
        LogUtils.d(tag + " onStart");
    }

    @Override
    public final void onStop() {
        super.onStop();
        LogUtils.d(tag + " onStop");
    }

}
