package callback;

import app.imageupload.ImageUploadManager;

import com.dy.android.monet.avatar2image.manager.ImageDataListEntity;

import java.util.ArrayList;

import kotlin.jvm.functions.Function2;

import network.ResultCallback;

/**
 * Collects the answers of one upload batch. All uploads of a batch go to one folder; once every
 * pending image has answered, the batch's callback gets the folder and URLs (null when none
 * arrived) and a new batch may start.
 */
public final class UploadBatchCallback implements ResultCallback<ImageDataListEntity> {
    public final int requestId;
    public final Function2 callback;

    public UploadBatchCallback(int requestId, Function2 callback) {
        this.requestId = requestId;
        this.callback = callback;
    }

    @Override
    public void onSuccess(ImageDataListEntity entity) {
        ImageUploadManager.pendingFiles.add(entity.getImage_url());
        finishIfDone();
    }

    @Override
    public void onError(int errorCode, String msg) {
        com.blankj.utilcode.util.LogUtils.e("ImageUploadManager upload failed code=" + errorCode + " msg=" + msg);
        ImageUploadManager.pendingCount--;
        finishIfDone();
    }

    private void finishIfDone() {
        ArrayList<String> urls = ImageUploadManager.pendingFiles;
        if (urls.size() < ImageUploadManager.pendingCount) {
            return;
        }
        ImageDataListEntity result = urls.isEmpty() ? null : new ImageDataListEntity(ImageUploadManager.batchDir, urls);
        ImageUploadManager.uploading = false;
        if (callback != null) {
            callback.invoke(requestId, result);
        }
    }
}
