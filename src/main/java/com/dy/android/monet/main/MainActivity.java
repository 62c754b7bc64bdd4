/*
 * Main screen host. onCreate adjusts soft-input handling and installs two global-layout listeners
 * for keyboard-related height changes. It then starts the storage-permission and guest-login flow
 * and registers app-status and network listeners. A permission grant shows loading and asks
 * MainViewModel to load the guest; the result reaches GuestEntityHandler through guestLiveData,
 * while a denial replaces confirmDialog with a warning. onDestroy undoes these registrations, and
 * lazy fields keep one object each, so it acts on the same instances onCreate used.
 */
package com.dy.android.monet.main;

import kotlin.LazyKt;

import kotlin.Lazy;
import kotlin.Unit;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.ViewModelLazy;

import app.binding.ConstraintRootBinding;
import app.device.KeyboardHeightHandler;
import app.device.ConnectivityMonitor;
import app.device.ContentPaddingListener;
import app.device.KeyboardHeightListener;
import app.device.KeyboardUtils;
import app.device.RegisterReceiverTask;
import app.device.ResourceUtils;
import app.device.UnregisterReceiverTask;
import app.main.ResetFlagAction;
import app.pay.GooglePayManager;
import app.viewmodel.MainViewModel;

import base.BaseActivity;

import com.android.billingclient.api.BillingClientImpl;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.dy.android.monet.R;
import com.dy.android.monet.dialog.CommonConfirmDialog;
import com.lxj.xpopup.core.BasePopupView;

import billing.BillingManager;

import androidx.viewbinding.ViewBinding;

import views.ViewBindings;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.media.PermissionRequests;
import app.media.DelayedTaskQueue;

public final class MainActivity extends BaseActivity {
    /**
     * Permission warning dialog currently referenced; replaced on each denial and released in
     * onDestroy.
     */
    public CommonConfirmDialog confirmDialog;
    /**
     * Time in ms of the last back press that showed the exit toast; 0 until the first press.
     */
    public long lastBackPressTime = 0;
    /**
     * Built on first access and then reused, so onDestroy unregisters the same listener onCreate
     * registered.
     */
    public final Lazy networkListenerLazy = LazyKt.lazy(NetworkListenerFactory.INSTANCE);
    public final Lazy foregroundListenerLazy = LazyKt.lazy(() -> new AppForegroundListener(this));
    /**
     * Static flag set true in onCreate; nothing in this class resets it.
     */
    public static boolean initialized = false;

    /**
     * Queue emptied with removeAll in onDestroy.
     */
    public final DelayedTaskQueue pendingTasks = new DelayedTaskQueue();
    /**
     * MainViewModel kept in this activity's ViewModelStore and created with its default factory
     * and extras on the first getValue.
     */
    public final ViewModelLazy viewModelLazy = new ViewModelLazy<>(
            Reflection.getOrCreateKotlinClass(MainViewModel.class),
            new ViewModelStoreProvider(this), new DefaultViewModelFactoryProvider(this),
            new CreationExtrasProvider(this)
    );

    /**
     * One MainFragment shared by GuestEntityHandler, which shows it as root, and
     * AppForegroundListener.
     */
    public final Lazy mainFragmentLazy = LazyKt.lazy(MainFragmentFactory.INSTANCE);


    @Override
    public final void handleBackPressed() {
        long currentTime = System.currentTimeMillis();
        // Double press to exit. A press more than 2000 ms after the last toast press only shows
        // the toast again. E.g. presses at 10000 and 11500 exit on the second; presses at 10000
        // and 12500 show the toast twice. Exactly 2000 ms apart also exits.
        if (currentTime - lastBackPressTime > 2000) {
            lastBackPressTime = currentTime;
            // Two strings joined by a space, then passed through ResourceUtils.format with no
            // arguments.
            String tip = ResourceUtils.getString(R.string.ma_exit_app_one_more_time, null) + " " + ResourceUtils.getString(R.string.app_name, null);
            ToastUtils.showShort(ResourceUtils.format(tip, new Object[0]));
        } else {
            super.handleBackPressed();
        }
    }

    // 点击输入框以外的区域时隐藏软键盘
    @Override
    public final boolean dispatchTouchEvent(MotionEvent ev) {
        // Only ACTION_DOWN events are examined; every event is still passed on to super at the
        // end.
        boolean z = ev != null && ev.getAction() == MotionEvent.ACTION_DOWN;
        if (z) {
            View currentFocus = getCurrentFocus();
            if (currentFocus instanceof EditText) {
                // Screen position of the focused field's top-left corner, compared with the
                // event's raw screen coordinates.
                int[] location = new int[]{0, 0};
                currentFocus.getLocationOnScreen(location);
                int i = location[0];
                int i2 = location[1];
                int height = currentFocus.getHeight() + i2;
                int width = currentFocus.getWidth() + i;
                // Comparisons are strict, so a touch exactly on the field's edge counts as
                // outside. E.g. a field spanning x 100..400 and y 500..600: rawX 250, rawY 550
                // keeps the keyboard, while rawY 650 hides it.
                if (ev.getRawX() > ((float) i) && ev.getRawX() < ((float) width) && ev.getRawY() > ((float) i2) && ev.getRawY() < ((float) height)) {
                    z = false;
                } else {
                    z = true;
                }
            } else {
                // When no EditText has focus, the keyboard is left alone.
                z = false;
            }
            if (z) {
                Window window = getWindow();
                if (window != null) {
                    View focusedView = window.getCurrentFocus();
                    // hideSoftInputFromWindow needs a window token. With no focused view, a
                    // zero-size EditText tagged keyboardTagView is added to the decor view once,
                    // then reused and focused to supply one.
                    if (focusedView == null) {
                        View decorView = window.getDecorView();
                        View findViewWithTag = decorView.findViewWithTag("keyboardTagView");
                        if (findViewWithTag == null) {
                            findViewWithTag = new EditText(window.getContext());
                            findViewWithTag.setTag("keyboardTagView");
                            ((ViewGroup) decorView).addView(findViewWithTag, 0, 0);
                        }
                        findViewWithTag.requestFocus();
                        focusedView = findViewWithTag;
                    }
                    InputMethodManager inputMethodManager = (InputMethodManager) Utils.getApp().getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (inputMethodManager != null) {
                        inputMethodManager.hideSoftInputFromWindow(focusedView.getWindowToken(), 0);
                    }
                }
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public final ViewBinding createBinding() {
        // The binding is built by hand: flContainerView must exist, but the binding holds only the
        // root ConstraintLayout.
        View _root = getLayoutInflater().inflate(R.layout.activity_main, null, false);
        FragmentContainerView flContainerView = ViewBindings.findChildViewById(R.id.flContainerView, _root);
        if (flContainerView == null) {
            // The exception names the missing view's full resource name.
            String missingId = _root.getResources().getResourceName(R.id.flContainerView);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return new ConstraintRootBinding(((ConstraintLayout) _root));
    }

    public final void requestStoragePermission() {
        MainViewModel viewModel = (MainViewModel) viewModelLazy.getValue();
        // The observer uses this activity as lifecycle owner, so guest results arrive only while
        // it is active.
        viewModel.guestLiveData.observe(this, new ObserverFunctionAdapter(new GuestEntityHandler(this)));
        // Below API 33 (TIRAMISU) the "STORAGE" string is requested; from 33 on,
        // READ_MEDIA_IMAGES.
        String permission = Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU ? "STORAGE" : Manifest.permission.READ_MEDIA_IMAGES;

        // A grant leads to the guest load; a denial leads to the warning dialog.
        PermissionRequests.requestPermissions(this,
                new String[]{permission}, new PermissionGrantHandler(), new PermissionDenyHandler());
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MainActivity.initialized = true;
        // 配置软键盘模式
        Window window = getWindow();
        int softInputMode = window.getAttributes().softInputMode;
        // Only the resize bits of the current soft-input mode are removed; the other bits are
        // kept.
        softInputMode &= ~WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE;
        window.setSoftInputMode(softInputMode);

        FrameLayout contentView = window.findViewById(android.R.id.content);
        // The first child of android.R.id.content is the inflated layout root. Its bottom padding
        // and the current invisible content height are the listener's starting values. The height
        // is held in a one-element array, a form that lets the listener change it between
        // callbacks.
        View emptyView = contentView.getChildAt(0);
        int i = emptyView.getPaddingBottom();
        int[] offset = new int[]{KeyboardUtils.getContentViewInvisibleHeight(window)};

        // 监听布局变化，传入内容视图及其原始底部内边距
        ContentPaddingListener listener = new ContentPaddingListener(window, offset, emptyView, i);
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(listener);

        // 动态获取存储权限
        requestStoragePermission();

        // 初始化键盘的回调
        KeyboardHeightHandler keyboardHandler = new KeyboardHeightHandler(2);


        // 获取 Activity 的 Window 对象
        // 如果窗口设置了 FLAG_LAYOUT_NO_LIMITS，清除这个标志
        window = getWindow();
        int flags = window.getAttributes().flags;
        // FLAG_LAYOUT_NO_LIMITS is cleared only when it is set.
        if ((flags & WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS) != 0) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        }

        contentView = window.findViewById(android.R.id.content);
        // This second listener starts from the decor view's invisible height, unlike the first,
        // which used the content view's.
        offset = new int[]{KeyboardUtils.getDecorViewInvisibleHeight(window)};
        KeyboardHeightListener keyboardHeightListener = new KeyboardHeightListener(window, offset, keyboardHandler);
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(keyboardHeightListener);
        // The listener is also stored on the content view under tag key -8, so it can be fetched
        // later by that key.
        contentView.setTag(-8, keyboardHeightListener);

        Intent intent = getIntent();

        // 监听应用程序前后台状态的变化
        AppUtils.registerAppStatusChangedListener(((AppForegroundListener) foregroundListenerLazy.getValue()));

        // 监听网络
        NetworkChangeListener networkListener = (NetworkChangeListener) networkListenerLazy.getValue();
        ConnectivityMonitor.ConnectivityRegistry registry = ConnectivityMonitor.ConnectivityRegistry.Holder.INSTANCE;
        // Registration is posted to the UI thread through ThreadUtils and is skipped if the lazy
        // yields null.
        if (networkListener != null) {
            ThreadUtils.runOnUiThread(new RegisterReceiverTask(registry, networkListener));
        }
    }

    @Override
    public final void onDestroy() {
        // 断开 Google Play 结算服务连接
        Log.w("GooglePayManager", "\u65ad\u5f00google\u670d\u52a1");
        // The billing client's connection is ended if present, then the static billing client,
        // callbacks and pending pay jobs are cleared.
        BillingClientImpl client = BillingManager.client;
        if (client != null) {
            client.endConnection();
        }
        BillingManager.client = null;
        BillingManager.purchasesCallback = null;
        GooglePayManager.pendingJobs.clear();
        GooglePayManager.payCallback = null;

        // Teardown mirrors onCreate: the network listener is unregistered on the UI thread, the
        // app-status listener is removed and any confirm dialog is released, with super.onDestroy
        // last.
        pendingTasks.removeAll();
        NetworkChangeListener networkListener = (NetworkChangeListener) networkListenerLazy.getValue();
        ConnectivityMonitor.ConnectivityRegistry registry = ConnectivityMonitor.ConnectivityRegistry.Holder.INSTANCE;
        if (networkListener != null) {
            ThreadUtils.runOnUiThread(new UnregisterReceiverTask(registry, networkListener));
        }
        AppUtils.unregisterAppStatusChangedListener(((AppForegroundListener) foregroundListenerLazy.getValue()));
        if (confirmDialog != null) {
            confirmDialog.b();
            confirmDialog = null;
        }
        super.onDestroy();
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    /**
     * Invoked with the list of granted permissions; shows loading and starts the guest load, whose
     * result reaches GuestEntityHandler through guestLiveData.
     */
    private final class PermissionGrantHandler extends Lambda implements Function1 {
        PermissionGrantHandler() {
            super(1);
        }

        @Override
        public Object invoke(Object o) {
            List granted = (List) o;
            MainActivity activity = MainActivity.this;
            BaseActivity.showLoading(activity, 2);
            MainViewModel viewModel = (MainViewModel) activity.viewModelLazy.getValue();
            viewModel.loadGuest(activity);
            return Unit.INSTANCE;
        }
    }

    /**
     * Invoked with a Boolean plus granted and denied lists; logs the denied list and shows the
     * denied-forever warning.
     */
    private final class PermissionDenyHandler extends Lambda implements Function3 {
        PermissionDenyHandler() {
            super(3);
        }

        @Override
        public Object invoke(Object o, Object o1, Object o2) {
            // 权限被拒绝，显示提示对话框
            boolean onlyGranted = ((Boolean) o).booleanValue();
            List granted = (List) o1;
            List denied = (List) o2;

            MainActivity activity = MainActivity.this;
            LogUtils.e(new Object[]{activity.tag + " denied=" + denied});

            // 释放之前的对话框资源
            BasePopupView confirmDialog = activity.confirmDialog;
            // The earlier dialog has b() called and the field is cleared before a new one is
            // built, so only one warning dialog is referenced at a time.
            if (confirmDialog != null) {
                confirmDialog.b();
            }
            activity.confirmDialog = null;

            // 创建新的确认对话框
            String message = ResourceUtils.getString(R.string.ma_default_permission_denied_forever_warning, null);

            FinishActivityAction onCancel = new FinishActivityAction(activity);
            ResetFlagAction onConfirm = ResetFlagAction.INSTANCE;
            // Cancel finishes the activity and confirm runs ResetFlagAction; the dialog is kept in
            // confirmDialog so onDestroy can release it.
            activity.confirmDialog = CommonConfirmDialog.ConfirmDialogFactory.createDefault(activity, message, onCancel, onConfirm, 26);
            return Unit.INSTANCE;
        }
    }
}
