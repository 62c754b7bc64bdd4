package app.settings;

import app.login.LoginViewModel;

import com.libhttp.CommonEntity;

import network.ResultCallback;

/**
 * Posts the account deletion outcome to commonResult as CommonEntity. Success uses code 0, and
 * the result must be a String.
 */
public final class DeleteAccountCallback implements ResultCallback {
    public final LoginViewModel viewModel;

    public DeleteAccountCallback(LoginViewModel loginViewModel) {
        viewModel = loginViewModel;
    }

    @Override
    public final void onSuccess(final Object obj) {
        viewModel.commonResult.postValue(new CommonEntity(0, (String) obj));
    }

    @Override
    public final void onFailure(int errCode, String errMsg) {
        viewModel.commonResult.postValue(new CommonEntity(errCode, errMsg));
    }
}
