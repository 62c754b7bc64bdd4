package app.main;

import android.view.View;

import com.dy.android.monet.main.entity.NewImgCountEntity;

import databinding.FMainBinding;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

import storage.KeyValueStore;

/**
 * New-image count result: shows the profile red point when there are new images (the profile
 * button hides it) and keeps the server's time as the start of the next count. A failed request
 * (null) changes nothing.
 */
public final class RedPointUpdater extends Lambda implements Function1 {
    public final FMainBinding binding;

    public RedPointUpdater(FMainBinding binding) {
        super(1);
        this.binding = binding;
    }

    @Override
    public final Object invoke(Object o) {
        NewImgCountEntity entity = (NewImgCountEntity) o;
        if (entity != null) {
            KeyValueStore.putLong(entity.getCurrent_timestamp(), "KEY_LAST_REQ_COUNT");
            if (entity.getCount() > 0) {
                binding.viewRedPointProfile.setVisibility(View.VISIBLE);
            }
        }
        return Unit.INSTANCE;
    }
}
