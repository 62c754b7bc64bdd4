package account;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.libhttp.CommonEntity;

/**
 * Answers of the password recovery steps: code sent, code checked, password changed.
 */
public final class UserViewModel extends ViewModel {
    public final MutableLiveData<CommonEntity> sendCodeResult = new MutableLiveData<>();
    public final MutableLiveData<CommonEntity> verifyCodeResult = new MutableLiveData<>();
    public final MutableLiveData<CommonEntity> resetResult = new MutableLiveData<>();
}
