// Stand-in for PictureSelector's static result-listener holder under a made-up name.
package photo;

public final class PictureSelectorHolder {
    public static Object callback;
}
