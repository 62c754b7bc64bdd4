/*
 * Base for the app's fragments. It logs visibility and lifecycle steps, owns an optional loading
 * dialog, and clears state held in static fields when it is destroyed. showLoading and its two
 * aliases create the dialog into loadingDialog. releaseLoadingDialog, its aliases and onDestroy
 * release the dialog and null the field, so releasing is harmless to repeat.
 */
package base;

import android.os.Bundle;

import com.blankj.utilcode.util.LogUtils;
import com.dy.android.monet.R;
import com.dy.android.monet.dialog.CommonLoadingDialog;

import media.MediaCache;

import photo.PictureSelectorHolder;

import support.SupportBaseFragment;

public abstract class BaseFragment extends SupportBaseFragment {
    public final String tag = getClass().getSimpleName();
    public CommonLoadingDialog loadingDialog;

    /**
     * 展示等待弹窗
     *
     * @param flag 0x01：弹窗可以取消；0x02：使用默认文案
     */
    public static void showLoading(BaseFragment fragment, int resId, int flag) {
        // Bit 0x02 overrides the caller's resId with the default text. With flag 1 the caller's
        // resId is kept and the dialog is cancelable; with flag 2 the default text is shown and
        // the dialog cannot be cancelled.
        boolean cancel = (flag & 0x01) == 1;
        if ((flag & 0x02) != 0) {
            resId = R.string.ma_loading;   //展示默认文案
        }
        fragment.loadingDialog = CommonLoadingDialog.LoadingDialogFactory.create(
                fragment.getContext(), resId, cancel);
    }

    /** showLoading under the names some callers use. */
    public static void showLoadingDefault(BaseFragment fragment, int resId, int flag) {
        showLoading(fragment, resId, flag);
    }

    public static void showLoading$default(BaseFragment fragment, int resId, int flag) {
        showLoading(fragment, resId, flag);
    }

    @Override
    public final void onInvisible() {
        LogUtils.d(tag + " onInvisible");
    }

    @Override
    public void onVisible() {
        LogUtils.d(tag + " onVisible");
    }

    @Override
    public void onDestroy() {
        releaseLoadingDialog();
        // These are static, so destroying any BaseFragment clears the picture selector callback
        // and the media cache items for every other user of them as well.
        PictureSelectorHolder.callback = null;
        MediaCache.items.clear();
        super.onDestroy();
        LogUtils.d(tag + " onDestroy");
    }

    @Override
    public void onPause() {
        super.onPause();
        LogUtils.d(tag + " onPause");
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtils.d(tag + " onResume");
    }

    @Override
    public final void onStop() {
        super.onStop();
        LogUtils.d(tag + " onStop");
    }

    @Override
    public final void onNewBundle(Bundle args) {
        LogUtils.d(tag + " onNewBundle args=" + args);
    }

    @Override
    public boolean onBackPressedSupport() {
        LogUtils.d(tag + " onBackPressedSupport");
        super.onBackPressedSupport();
        // Always returns false after running super, so the back press is reported as not consumed.
        return false;
    }

    public final void releaseLoadingDialog() {
        // Null-checked so release works whether or not showLoading ran.
        if (loadingDialog != null) {
            loadingDialog.b();
        }
        loadingDialog = null;
    }

    /** releaseLoadingDialog under the names some callers use. */
    public final void hideLoading() {
        releaseLoadingDialog();
    }

    public final void dismissLoading() {
        releaseLoadingDialog();
    }

    public final boolean isViewInvalid() {
        // True when the fragment is not added, has been detached, or has no context; check this
        // before using views or the context.
        return !isAdded() || isDetached() || getContext() == null;
    }

}
