package com.dy.android.monet.startup;

import ad.a_2;

import ag.b_2;

import android.content.Context;

import history.QueryResultCallback;

import ig.h_2;

import interceptor.HeaderInterceptor;
import interceptor.LogInterceptor;

import java.io.File;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import kotlin.jvm.internal.Intrinsics;

import net.CommonHeaders;
import net.DefaultHostnameVerifier;
import net.ResultHandler;

import zf.w_2;

/**
 * Builds the shared HTTP client and network manager off the main thread, while the main thread
 * still waits for this task to finish.
 */
public final class NetStartup extends a_2<String> {

	@Override
	public String create(Context context) {
		CommonHeaders.sessionProvider = new UserSessionProvider();

		X509TrustManager trustManager = null;
		final SSLSocketFactory sSLSocketFactory;
		try {
			final SSLContext sslContext = SSLContext.getInstance("TLS");
			TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
			// A null keystore makes the factory use the platform's default trusted certificates.
			trustManagerFactory.init((KeyStore) null);
			for (TrustManager tm : trustManagerFactory.getTrustManagers()) {
				if (tm instanceof X509TrustManager) {
					trustManager = (X509TrustManager) tm;
					break;
				}
			}
			if (trustManager == null) {
				throw new KeyStoreException("No X509TrustManager available");
			}
			sslContext.init(null, new TrustManager[]{trustManager}, null);
			sSLSocketFactory = sslContext.getSocketFactory();
		} catch (NoSuchAlgorithmException | KeyManagementException | KeyStoreException e) {
			// TLS and the default trust algorithm are always present on Android, so failure here
			// is treated as unreachable rather than recovered from.
			throw new AssertionError(e);
		}

		final w_2.a_2 builder = new w_2.a_2();
		TimeUnit unit = TimeUnit.SECONDS;
		builder.x = b_2.b(unit);
		builder.y = b_2.b(unit);
		builder.z = b_2.b(unit);
		// builder.C is cleared whenever the socket factory or trust manager differs from what the
		// builder already holds; the verifier below follows the same rule.
		if (!Intrinsics.areEqual(sSLSocketFactory, builder.p) || !Intrinsics.areEqual(trustManager, builder.q)) {
			builder.C = null;
		}
		builder.p = sSLSocketFactory;
		builder.v = h_2.a.b(trustManager);
		builder.q = trustManager;
		builder.c.add(new HeaderInterceptor());
		builder.c.add(new LogInterceptor());
		DefaultHostnameVerifier hostnameVerifier = new DefaultHostnameVerifier();
		if (!Intrinsics.areEqual(hostnameVerifier, builder.t)) {
			builder.C = null;
		}
		builder.t = hostnameVerifier;
		final w_2 httpClient = new w_2(builder);
		dh.b_2 networkManager = dh.b_2.g;
		networkManager.a = httpClient;

		ph.k_2.a = false;
		ph.k_2.b = true;
		ph.k_2.c = 2;

		// CommonHeaders.cacheDir must be set before this task runs, because new File(null) throws
		// NullPointerException.
		File file = new File(CommonHeaders.cacheDir);
		networkManager.e = new fh.a_2(file).a;
		networkManager.f = new fh.c_2(0);
		networkManager.b = new QueryResultCallback(ResultHandler.INSTANCE);

		return NetStartup.class.getName();
	}

	@Override
	public boolean callCreateOnMainThread() {
		return false;
	}

	@Override
	public boolean waitOnMainThread() {
		return true;
	}

}
