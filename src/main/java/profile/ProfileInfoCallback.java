/*
 * Posts a loaded ProfileInfoEntity to the view model's profileInfo LiveData, or null on any error,
 * so observers read null as failure; the error code and message are not used.
 */
package profile;

import com.dy.android.monet.profile.entity.ProfileInfoEntity;

import network.ResultCallback;

// 用户资料加载回调
public final class ProfileInfoCallback implements ResultCallback {
    public final ProfileViewModel viewModel;

    public ProfileInfoCallback(ProfileViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(Object result) {
        ProfileInfoEntity profileInfo = (ProfileInfoEntity) result;
        viewModel.profileInfo.postValue(profileInfo);
    }

    @Override
    public void onError(int errorCode, String errorMessage) {
        viewModel.profileInfo.postValue(null);
    }
}
