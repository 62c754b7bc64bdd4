package com.dy.android.monet.avatar2image.manager;

import java.util.ArrayList;
import java.util.List;

/**
 * Uploaded images: the server answers one upload with image_url and the folder image_dir_uri;
 * a finished batch carries every URL of that folder in image_urls.
 */
public final class ImageDataListEntity {
    private String image_url;
    private String image_dir_uri;
    private final List<String> image_urls = new ArrayList<>();

    public ImageDataListEntity() {
    }

    public ImageDataListEntity(String imageDirUri, List<String> imageUrls) {
        this.image_dir_uri = imageDirUri;
        this.image_urls.addAll(imageUrls);
        this.image_url = imageUrls.isEmpty() ? null : imageUrls.get(0);
    }

    public String getImage_url() {
        return image_url;
    }

    public String getImage_dir_uri() {
        return image_dir_uri;
    }

    public List<String> getImage_urls() {
        return image_urls;
    }
}
