package config;

import http.HttpClient;

/**
 * Build settings. The web pages (privacy, terms, guidelines) are read from the system property
 * monet.webUrl, by default from the app's server, which serves them too.
 */
public final class AppConfig {
    public static final String WEB_URL_PROPERTY = "monet.webUrl";

    public static final Boolean isPublish = Boolean.TRUE;

    private AppConfig() {
    }

    public static String webBaseUrl() {
        String url = System.getProperty(WEB_URL_PROPERTY, HttpClient.baseUrl());
        return url.endsWith("/") ? url.substring(0, url.length() - 1) : url;
    }
}
