package recharge.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.dy.android.monet.recharge.entity.RechargeListEntity;
import com.rxjava.rxlife.RxLifeKt;

import http.HttpClient;
import http.HttpRequest;

/**
 * The recharge screen's data: the plans the app's server offers for a kind of creation (type 1 AI
 * avatar, 2 the others). A failed load posts null.
 */
public final class PayViewModel extends AndroidViewModel {
    public final MutableLiveData<RechargeListEntity> rechargeList = new MutableLiveData<>();

    public PayViewModel(@NonNull Application application) {
        super(application);
    }

    public void loadRechargeList(LifecycleOwner owner, int type) {
        HttpRequest request = HttpClient.request("/monet/payserv/payItem/list");
        request.params.put("type", type);
        RxLifeKt.life(request.<RechargeListEntity>toObservable(RechargeListEntity.class), owner)
                .subscribe(rechargeList::postValue, error -> rechargeList.postValue(null));
    }

    /**
     * After a purchase made from home: the plans are loaded again, as the server now offers them
     * to a paying user.
     */
    public void pay(LifecycleOwner owner, int from) {
        loadRechargeList(owner, from == 1 ? 1 : 2);
    }
}
