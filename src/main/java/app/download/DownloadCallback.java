package app.download;

/**
 * Marks the receiver of an image download of the preview screen.
 */
public interface DownloadCallback {
}
