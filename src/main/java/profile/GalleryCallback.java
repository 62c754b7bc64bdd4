/*
 * Routes one gallery page result into ProfileViewModel: a refresh goes to galleryList, a later
 * page to galleryMoreList, and a failure posts null to whichever of the two was being loaded.
 */
package profile;

import java.util.List;

import network.ResultCallback;

//分页加载回调
public final class GalleryCallback implements ResultCallback {
    public final boolean refresh;
    public final ProfileViewModel viewModel;

    public GalleryCallback(boolean refresh, ProfileViewModel viewModel) {
        this.refresh = refresh;
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(Object result) {
        List dataProfiles = (List) result;
        (refresh ? viewModel.galleryList : viewModel.galleryMoreList).postValue(dataProfiles);
    }

    @Override
    public void onError(int errorCode, String errorMessage) {
        // The failed page is asked for again by the next load more.
        if (!refresh) {
            // For example, if page 4 fails the counter returns to 3, so the next load more retries
            // page 4.
            viewModel.galleryPage--;
        }
        (refresh ? viewModel.galleryList : viewModel.galleryMoreList).postValue(null);
    }
}
