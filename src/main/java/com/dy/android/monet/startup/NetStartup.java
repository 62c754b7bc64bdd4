/*
 * Builds the app-wide OkHttp client and installs it, with cache, logging and header settings, into
 * the RxHttpPlugins singleton. It first sets the session provider, then builds a TLS socket
 * factory from the platform's default trust store. It then configures timeouts, interceptors and
 * the hostname verifier before storing the client. It runs off the main thread, but the main
 * thread waits for it, so the client is in place before startup moves on.
 */
package com.dy.android.monet.startup;

import rxhttp.wrapper.utils.LogUtil;
import rxhttp.wrapper.cache.CacheStrategy;
import rxhttp.wrapper.cache.CacheManager;
import rxhttp.RxHttpPlugins;
import com.rousetime.android_startup.AndroidStartup;

import android.content.Context;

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

import network.CommonHeaders;
import net.DefaultHostnameVerifier;
import net.CommonHeaderAssembler;

import okhttp3.OkHttpClient;

public final class NetStartup extends AndroidStartup<String> {

	@Override
	public String create(Context context) {
		// Set before the client is built, so the provider is already present when any request
		// passes through it.
		CommonHeaders.sessionProvider = new UserSessionProvider();

		X509TrustManager trustManager = null;
		final SSLSocketFactory sSLSocketFactory;
		try {
			final SSLContext sslContext = SSLContext.getInstance("TLS");
			// A null KeyStore makes the factory load the system default trust store. The first
			// X509TrustManager it returns is used, and the loop stops there.
			TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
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
			// Any of these failures leaves no usable TLS setup, so startup stops with an Error
			// instead of going on without a client.
			throw new AssertionError(e);
		}

		final OkHttpClient.Builder builder = new OkHttpClient.Builder();
		TimeUnit unit = TimeUnit.SECONDS;
		// OkHttp's own default of 10 s, set explicitly.
		builder.connectTimeout(10L, unit);
		builder.readTimeout(10L, unit);
		builder.writeTimeout(10L, unit);
		// OkHttp needs the trust manager that backs the socket factory, so the same one picked
		// above is passed with it.
		builder.sslSocketFactory(sSLSocketFactory, trustManager);
		builder.addInterceptor(new HeaderInterceptor());
		// Interceptors run in the order they are added, so this one handles each request after
		// HeaderInterceptor.
		builder.addInterceptor(new LogInterceptor());
		DefaultHostnameVerifier hostnameVerifier = new DefaultHostnameVerifier();
		builder.hostnameVerifier(hostnameVerifier);
		final OkHttpClient httpClient = builder.build();
		RxHttpPlugins networkManager = RxHttpPlugins.INSTANCE;
		networkManager.a = httpClient;

		LogUtil.a = false;
		LogUtil.b = true;
		LogUtil.c = 2;

		File file = new File(CommonHeaders.cacheDir);
		networkManager.e = new CacheManager(file).a;
		networkManager.f = new CacheStrategy(0);
		networkManager.b = CommonHeaderAssembler.INSTANCE;

		// The class name serves as this startup's result string.
		return NetStartup.class.getName();
	}

	@Override
	public boolean callCreateOnMainThread() {
		// Runs on a worker thread, yet waitOnMainThread returning true still makes the main thread
		// block until it finishes.
		return false;
	}

	@Override
	public boolean waitOnMainThread() {
		return true;
	}

}
