package com.dy.android.monet;

import rxhttp.RxHttpPlugins;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.Gravity;

import com.blankj.utilcode.util.ToastUtils;

import db.BoxStoreHolder;

import interceptor.HeaderInterceptor;

import okhttp3.OkHttpClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import storage.KeyValueStore;

/**
 * Robolectric creates the manifest's Application before each test; its three startups must be done
 * by then.
 */
@RunWith(RobolectricTestRunner.class)
public final class MonetApplicationTest {

    @Test
    public void applicationRunsItsThreeStartups() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof MonetApplication);

        // NetStartup: the HTTP client with the app's interceptors is installed.
        OkHttpClient client = RxHttpPlugins.INSTANCE.a;
        assertTrue(client.interceptors().get(0) instanceof HeaderInterceptor);

        // ThirdLibStartup: the key-value store and the ObjectBox store are open.
        KeyValueStore.putLong(7L, "KEY_LAST_REQ_COUNT");
        assertEquals(7L, KeyValueStore.getLong("KEY_LAST_REQ_COUNT"));
        assertFalse(BoxStoreHolder.boxStore.isClosed());

        // UIStartup: toasts are centred.
        ToastUtils.showShort("hello");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Gravity.CENTER, ShadowToast.getLatestToast().getGravity());
    }
}
