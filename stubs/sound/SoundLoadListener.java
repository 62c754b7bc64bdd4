// Stand-in for SVGAPlayer's sound-load listener (not served here): SVGA sounds are not played here.
package sound;

import android.media.SoundPool;

public final class SoundLoadListener implements SoundPool.OnLoadCompleteListener {
    public static final SoundLoadListener INSTANCE = new SoundLoadListener();

    @Override
    public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
    }
}
