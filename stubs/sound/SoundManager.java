// Stand-in for SVGAPlayer's SVGASoundManager (not served here): holds the shared SoundPool.
package sound;

import android.media.SoundPool;

public final class SoundManager {
    public static final String TAG = "SVGASoundManager";
    public static SoundPool soundPool;
}
