// Stand-in for CameraX's LensFacingCameraFilter (CameraX is not served here): keeps the cameras facing lensFacing.
package impl;

import java.util.ArrayList;
import java.util.List;

import app.camera.CameraFilter;

public final class LensFacingFilter implements CameraFilter {
    public final Integer lensFacing;

    public LensFacingFilter(int lensFacing) {
        this.lensFacing = lensFacing;
    }

    /** Camera infos that report their facing are kept only when it matches. */
    @Override
    public ArrayList filter(List cameraInfos) {
        ArrayList result = new ArrayList();
        for (Object info : cameraInfos) {
            if (!(info instanceof Facing) || ((Facing) info).getLensFacing() == lensFacing) {
                result.add(info);
            }
        }
        return result;
    }

    /** A camera info that knows its lens facing. */
    public interface Facing {
        int getLensFacing();
    }
}
