/*
 * Handles the CommonEntity result delivered to the settings screen. It first dismisses the loading
 * dialog. On code 0 it clears the saved login, broadcasts a logout event and returns to login; any
 * other code just shows the message carried in the result.
 */
package app.settings;

import com.blankj.utilcode.util.ToastUtils;
import com.dy.android.monet.R;
import com.dy.android.monet.global.EventLoginOut;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.libhttp.CommonEntity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import storage.KeyValueStore;

public final class DeleteAccountResponseHandler extends Lambda implements Function1 {
    public final SettingsFragment fragment;

    @Override
    public final Object invoke(Object obj) {
        CommonEntity commonEntity = (CommonEntity) obj;
        this.fragment.releaseLoadingDialog();
        // Code 0 counts as success. LOGIN_INFO is removed before EventLoginOut is posted, so
        // listeners that react to the event already see no saved login.
        if (commonEntity.getCode() == 0) {
            ToastUtils.showShort(R.string.ma_account_has_been_deleted);
            KeyValueStore.getStore().remove("LOGIN_INFO");
            EventLoginOut eventLoginOut = new EventLoginOut();
            LiveEventBus.get(EventLoginOut.class).post(eventLoginOut);
            this.fragment.navigateToLogin();
        } else {
            ToastUtils.showShort(commonEntity.getMsg());
        }
        return Unit.INSTANCE;
    }

    public DeleteAccountResponseHandler(SettingsFragment settingsFragment){
        super(1);
        this.fragment = settingsFragment;
    }
}
