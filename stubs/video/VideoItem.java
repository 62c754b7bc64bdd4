// Stand-in for SVGAPlayer's SVGAVideoEntity (not served here): the sprites of an animation.
package video;

import java.util.ArrayList;
import java.util.List;

public class VideoItem {
    public final List<Object> sprites = new ArrayList<>();
}
