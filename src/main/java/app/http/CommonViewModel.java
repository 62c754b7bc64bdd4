/*
 * Android view model holding one MutableLiveData of CommonEntity, through which ResultCallback
 * posts each request outcome for observers to read.
 */
package app.http;

import kotlin.jvm.internal.Intrinsics;
import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.libhttp.CommonEntity;


public final class CommonViewModel extends AndroidViewModel {
    public final MutableLiveData<CommonEntity> resultLiveData = new MutableLiveData<>();

    public CommonViewModel(Application application) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
    }
}
