package app.camera;

import java.util.ArrayList;
import java.util.List;

import impl.IdentifierKey;

/**
 * Narrows a list of camera entries down to the ones that match.
 */
public interface CameraFilter {

    /**
     * Both constants are set once, when the interface is first initialised.
     */
    int DEFAULT_VALUE = defaultValue();

    static int defaultValue() {
        return 0;
    }

    /**
     * Builds an IdentifierKey once for its side effect; the value is always true.
     */
    boolean IDENTIFIER_CREATED = createIdentifier();

    static boolean createIdentifier() {
        Object key = new Object();
        new IdentifierKey(key);
        return true;
    }

    /**
     * Filters the given list.
     *
     * @param cameraInfos the available entries.
     * @return the entries that pass this filter.
     */
    ArrayList filter(List cameraInfos);

}
