package app.http;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.libhttp.CommonEntity;

import kf.k_2;

public final class CommonViewModel extends AndroidViewModel {
    /**
     * Receives every result posted by ResultCallback. Code 0 means success.
     */
    public final MutableLiveData<CommonEntity> resultLiveData = new MutableLiveData<>();

    public CommonViewModel(Application application) {
        super(application);
        k_2.f(application, "application");
    }
}
