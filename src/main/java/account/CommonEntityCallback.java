/*
 * Turns a request's outcome into a CommonEntity posted on one LiveData, so observers see success
 * and failure on a single stream, told apart by the code.
 */
package account;

import androidx.lifecycle.MutableLiveData;

import com.libhttp.CommonEntity;

import network.ResultCallback;

/**
 * Posts a String answer as CommonEntity(0, answer) and a failure as CommonEntity(code, msg).
 */
public class CommonEntityCallback implements ResultCallback<Object> {
    public final MutableLiveData<CommonEntity> result;

    public CommonEntityCallback(MutableLiveData<CommonEntity> result) {
        this.result = result;
    }

    @Override
    public final void onSuccess(Object obj) {
        // The cast takes the answer as a String or null; any other type throws ClassCastException
        // here.
        result.postValue(new CommonEntity(0, (String) obj));
    }

    @Override
    public final void onFailure(int errCode, String errMsg) {
        result.postValue(new CommonEntity(errCode, errMsg));
    }
}
