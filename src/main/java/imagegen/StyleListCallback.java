/*
 * Publishes the style-list outcome to styleList: the server's list on success and null on failure,
 * whatever the code or message.
 */
package imagegen;

import java.util.List;

import network.ResultCallback;

public final class StyleListCallback implements ResultCallback {
    public final Image2ImageViewModel imageViewModel;

    public StyleListCallback(Image2ImageViewModel image2ImageViewModel) {
        this.imageViewModel = image2ImageViewModel;
    }

    @Override // network.ResultCallback
    public final void onFailure(int code, String message) {
        this.imageViewModel.styleList.postValue(null);
    }

    @Override // network.ResultCallback
    public final void onSuccess(Object result) {
        // Unchecked cast; the element type comes from the List<ArtStyleEntity> type built in
        // loadStyles.
        List list = (List) result;
        this.imageViewModel.styleList.postValue(list);
    }
}
