package storage;

import android.os.Parcelable;

import com.tencent.mmkv.MMKV;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The app's key-value store on MMKV. Keys in use: LOGIN_INFO, GUEST_IFNO (LoginEntity and
 * GuestEntity), KEYBOARD_HIGH, KEY_IS_SHOW_GUIDE, KEY_LAST_REQ_COUNT, LAST_AVATAR_WATCH_TIME,
 * LAST_GALLERY_WATCH_TIME.
 */
public final class KeyValueStore {
    /** The default MMKV, opened on first use (after MMKV.initialize). */
    public static final Lazy<MMKV> instance = LazyKt.lazy(MMKV::defaultMMKV);

    private KeyValueStore() {
    }

    public static MMKV getStore() {
        return instance.getValue();
    }

    public static <T extends Parcelable> T get(String key, Class<T> type) {
        return getStore().decodeParcelable(key, type);
    }

    public static <T extends Parcelable> T getObject(String key, Class<T> type) {
        return get(key, type);
    }

    public static long getLong(String key) {
        return getStore().decodeLong(key, 0L);
    }

    /** Stores a Parcelable, String, Boolean, Integer, Long, Float or Double; null removes the key. */
    public static void put(Object value, String key) {
        MMKV store = getStore();
        if (value == null) {
            store.removeValueForKey(key);
        } else if (value instanceof Parcelable) {
            store.encode(key, (Parcelable) value);
        } else if (value instanceof Boolean) {
            store.encode(key, (Boolean) value);
        } else if (value instanceof Integer) {
            store.encode(key, (Integer) value);
        } else if (value instanceof Long) {
            store.encode(key, (Long) value);
        } else if (value instanceof Float) {
            store.encode(key, (Float) value);
        } else if (value instanceof Double) {
            store.encode(key, (Double) value);
        } else {
            store.encode(key, value.toString());
        }
    }

    public static void save(Object value, String key) {
        put(value, key);
    }

    public static void putInt(int value, String key) {
        getStore().encode(key, value);
    }

    public static void putLong(long value, String key) {
        getStore().encode(key, value);
    }

    public static IntValue keyboardHeight() {
        return new IntValue("KEYBOARD_HIGH");
    }

    public static AppConfig getAppConfig() {
        return new AppConfig();
    }

    /** One stored int. */
    public static final class IntValue {
        private final String key;

        IntValue(String key) {
            this.key = key;
        }

        public int getOrDefault(int defaultValue) {
            return getStore().decodeInt(key, defaultValue);
        }
    }

    /** App-wide flags. */
    public static final class AppConfig {
        /** The first-run guide shows until MainFragment stores false. */
        public boolean isShowGuide() {
            return getStore().decodeBool("KEY_IS_SHOW_GUIDE", true);
        }
    }
}
