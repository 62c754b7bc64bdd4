/*
 * Serializable type built from a float, a point and an int mode; the constructor reads the point's
 * coordinates, so a null point throws NullPointerException.
 */
package app.image.source;

import android.graphics.PointF;

import java.io.Serializable;

public final class FocusPoint implements Serializable
{
    public FocusPoint(float value, PointF point, int mode) {
        super();
        float x = point.x;
        float y = point.y;
    }
}
