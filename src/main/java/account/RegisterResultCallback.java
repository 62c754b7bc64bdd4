package account;

import com.blankj.utilcode.util.ToastUtils;
import com.dy.android.monet.login.entity.LoginEntity;

import network.ResultCallback;

/**
 * Callback of the register request: posts the new account, or shows the server's message and
 * posts null.
 */
public final class RegisterResultCallback implements ResultCallback<Object> {
    public final RegisterViewModel viewModel;

    public RegisterResultCallback(RegisterViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onSuccess(Object obj) {
        viewModel.result.postValue((LoginEntity) obj);
    }

    @Override
    public final void onFailure(int errCode, String errMsg) {
        if (errMsg.length() != 0) {
            ToastUtils.showShort(errMsg);
        }
        viewModel.result.postValue(null);
    }
}
