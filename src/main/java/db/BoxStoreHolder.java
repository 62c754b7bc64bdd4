package db;

import android.content.Context;

import com.blankj.utilcode.util.Utils;

import database.schema.HistoryDbSchema;

import io.objectbox.BoxStore;

import java.io.File;

/**
 * Holds the app's one ObjectBox store, built from the history schema under files/objectbox.
 */
public final class BoxStoreHolder {
    public static final BoxStoreHolder INSTANCE = new BoxStoreHolder();
    public static BoxStore boxStore;

    private BoxStoreHolder() {
    }

    /**
     * Opens the store unless one is open already.
     */
    public synchronized BoxStore createObjectBoxStore() {
        if (boxStore == null || boxStore.isClosed()) {
            Context context = Utils.getApp();
            BoxStore.q = context;
            boxStore = new BoxStore(HistoryDbSchema.buildSchema(), new File(context.getFilesDir(), "objectbox/objectbox"));
        }
        return boxStore;
    }

    /**
     * The open store, opened on first use.
     */
    public BoxStore getStore() {
        return createObjectBoxStore();
    }
}
