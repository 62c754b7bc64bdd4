/*
 * Manages HistoryPromptDBEntity storage and exposes its ObjectBox box through
 * BaseDBManager.getBox. One shared HistoryStore is created lazily through Factory under
 * synchronization. Each instance resolves its box lazily through BoxProvider, which reuses a box
 * already cached in the store's map or creates and caches one. FindCallable and TimedFindCallable
 * read historyBox directly rather than through getBox.
 */
package history;


import kotlin.jvm.JvmClassMappingKt;
import kotlin.Lazy;


import com.dy.android.monet.database.entity.HistoryPromptDBEntity;

import db.BaseDBManager;

import box.EntityBox;

import db.BoxStoreHolder;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import io.objectbox.BoxStore;

import java.util.concurrent.ConcurrentHashMap;

import kotlin.reflect.KClass;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import kotlin.jvm.functions.Function0;

public final class HistoryStore extends BaseDBManager<HistoryPromptDBEntity> {
    public static final Lazy<HistoryStore> instance;
    /**
     * Holds the BoxProvider result. LazyKt.lazy without a mode is synchronized, so concurrent
     * first reads resolve the box once.
     */
    public final Lazy historyBox;

    public HistoryStore() {
        this.historyBox = LazyKt.lazy(HistoryStore.BoxProvider.instance);
    }

    @Override
    public final EntityBox<HistoryPromptDBEntity> getBox() {
        return (EntityBox) this.historyBox.getValue();
    }

    static {
        // SYNCHRONIZED mode ensures only one HistoryStore is built even when first accessed from
        // several threads.
        instance = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, HistoryStore.Factory.instance);
    }

    public static final class BoxProvider extends Lambda implements Function0 {
        public static final BoxProvider instance = new BoxProvider();

        @Override
        public final Object invoke() {
            BoxStoreHolder db = BoxStoreHolder.INSTANCE;
            KClass kClass = Reflection.getOrCreateKotlinClass(HistoryPromptDBEntity.class);
            BoxStore store = db.getStore();
            ConcurrentHashMap boxes;
            Class entityClass = JvmClassMappingKt.getJavaObjectType(kClass);
            // The first lookup runs without locking. On a miss, the class must appear in store.c,
            // or it is rejected.
            EntityBox box = (EntityBox) store.h.get(entityClass);
            if (box == null) {
                if (!store.c.containsKey(entityClass)) {
                    throw new IllegalArgumentException(
                            entityClass + " is not a known entity. Please add it and trigger generation again.");
                }

                boxes = store.h;
                // The lookup is repeated under the map's lock, so two threads missing together
                // still create and cache only one box for the class.
                synchronized (boxes) {
                    box = (EntityBox) store.h.get(entityClass);
                    if (box == null) {
                        box = new EntityBox<>(store, entityClass);
                        store.h.put(entityClass, box);
                    }
                }
            }

            return box;
        }

        public BoxProvider() {
            // Zero is the lambda's arity, matching invoke() taking no arguments.
            super(0);
        }
    }

    public static final class Factory extends Lambda implements Function0 {
        public static final Factory instance = new Factory();

        public Factory() {
            super(0);
        }

        @Override
        public final Object invoke() {
            return new HistoryStore();
        }
    }
}
