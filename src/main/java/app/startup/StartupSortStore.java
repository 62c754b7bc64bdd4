/*
 * Bundles three collections about startup tasks: a list of tasks, a map from string keys to tasks,
 * and a map from string keys to lists of string keys. Equality and hashing are structural over the
 * three, so two stores are equal when their lists and maps hold equal contents.
 */
package app.startup;

import com.rousetime.android_startup.Startup;
import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;


public final class StartupSortStore {
    public final List<Startup<?>> results;
    public final Map<String, Startup<?>> startupMap;
    public final Map<String, List<String>> startupChildrenMap;

    /**
     * The constructor stores the caller's collections by reference, so later changes made by the
     * caller show through this store and alter its hash.
     */
    public StartupSortStore(ArrayList list, HashMap map, HashMap map2) {
        this.results = list;
        this.startupMap = map;
        this.startupChildrenMap = map2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StartupSortStore)) {
            return false;
        }
        StartupSortStore startupSortStore = (StartupSortStore) obj;
        if (!Intrinsics.areEqual(this.results, startupSortStore.results)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.startupMap, startupSortStore.startupMap)) {
            return false;
        }
        if (Intrinsics.areEqual(this.startupChildrenMap, startupSortStore.startupChildrenMap)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        List list = this.results;
        int childrenHash = 0;
        // A null collection contributes 0, and the three hashes combine as (list * 31 + map) * 31
        // + children.
        int hashCode = (list != null ? list.hashCode() : 0) * 31;
        Map map = this.startupMap;
        int mapHash = (hashCode + (map != null ? map.hashCode() : 0)) * 31;
        Map<String, List<String>> map2 = this.startupChildrenMap;
        if (map2 != null) {
            childrenHash = map2.hashCode();
        }
        return mapHash + childrenHash;
    }

    @Override
    public final String toString() {
        return "StartupSortStore(result=" + this.results + ", startupMap=" + this.startupMap + ", startupChildrenMap=" + this.startupChildrenMap + ")";
    }
}
