/*
 * Adapts HttpCallback to CommonViewModel: each outcome becomes a CommonEntity posted to
 * resultLiveData. An error carries its code and message, and a success becomes code 0 with an
 * empty message, ignoring the response.
 */
package app.http;

import com.libhttp.CommonEntity;

import http.HttpCallback;

public final class ResultCallback implements HttpCallback {
    public final CommonViewModel viewModel;

    @Override
    public final void onError(int errorCode, String errorMessage) {
        // postValue can be called from a background thread; observers get the value on the main
        // thread, and only the latest of several quick posts is delivered.
        viewModel.resultLiveData.postValue(new CommonEntity(errorCode, errorMessage));
    }

    @Override
    public final void onSuccess(Object response) {
        viewModel.resultLiveData.postValue(new CommonEntity(0, ""));
    }

    public ResultCallback(CommonViewModel commonViewModel) {
        this.viewModel = commonViewModel;
    }
}
