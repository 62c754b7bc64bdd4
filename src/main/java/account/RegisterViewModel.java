package account;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.dy.android.monet.login.entity.LoginEntity;

/**
 * Answer of the register request: the new account, or null when the server refused it.
 */
public final class RegisterViewModel extends ViewModel {
    public final MutableLiveData<LoginEntity> result = new MutableLiveData<>();
}
