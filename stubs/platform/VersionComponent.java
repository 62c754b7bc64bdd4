// Stand-in for Firebase's LibraryVersionComponent (not served here): a version read from the context.
package platform;

import android.content.Context;

public final class VersionComponent {

    public interface Extractor {
        String getMinSdkVersion(Context context);
    }
}
