// Stand-in for Firebase messaging's RequestDeduplicator under its R8 name (not served here): b = the requests in flight by key.
package ib;

import java.util.Map;

import androidx.collection.ArrayMap;

public class u_2 {
    public final Map b = new ArrayMap();
}
