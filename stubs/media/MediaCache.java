// Stand-in for PictureSelector's static selected-media list under a made-up name: the media picked in the running selection.
package media;

import java.util.ArrayList;

public final class MediaCache {
    public static final ArrayList<Object> items = new ArrayList<>();
}
