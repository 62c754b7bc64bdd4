// Stand-in for Firebase messaging's RequestDeduplicator (not served here): b = the requests in flight by key.
package com.google.firebase.messaging;

import java.util.Map;

import androidx.collection.ArrayMap;

public class RequestDeduplicator {
    public final Map b = new ArrayMap();
}
