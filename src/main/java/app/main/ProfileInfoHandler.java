/*
 * Copies the subscription name, avatar and login name from an incoming profile into the
 * LoginEntity stored under LOGIN_INFO, then writes it back. MainFragment passes INSTANCE, wrapped
 * in FunctionObserver, as its profileInfo observer.
 */
package app.main;

import com.dy.android.monet.login.entity.LoginEntity;
import com.dy.android.monet.profile.entity.ProfileInfoEntity;
import com.dy.android.monet.profile.entity.SubInfoEntity;
import com.dy.android.monet.profile.entity.UserInfoEntity;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import storage.KeyValueStore;

public final class ProfileInfoHandler extends Lambda implements Function1 {

    /**
     * One shared instance with no state of its own.
     */
    public static final ProfileInfoHandler INSTANCE = new ProfileInfoHandler();

    public ProfileInfoHandler() {
        super(1);
    }

    @Override
    public final Object invoke(Object profileInfo) {
        ProfileInfoEntity entity = (ProfileInfoEntity) profileInfo;
        LoginEntity loginEntity = (LoginEntity) KeyValueStore.getObject("LOGIN_INFO", LoginEntity.class);
        // Nothing is written when the profile is null or no login is stored. A missing sub_info or
        // user_info sets the matching fields to null instead of keeping the old values.
        if (entity != null && loginEntity != null) {
            SubInfoEntity sub_info = entity.getSub_info();
            loginEntity.setSub_name(sub_info != null ? sub_info.getSub_name() : null);
            UserInfoEntity user_info = entity.getUser_info();
            loginEntity.setAvatar(user_info != null ? user_info.getAvatar() : null);
            UserInfoEntity user_info1 = entity.getUser_info();
            loginEntity.setLoginname(user_info1 != null ? user_info1.getLoginname() : null);
            KeyValueStore.put(loginEntity, "LOGIN_INFO");
        }
        return Unit.INSTANCE;
    }
}
