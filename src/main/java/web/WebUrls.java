package web;

import config.AppConfig;

public final class WebUrls {
    /**
     * Has no trailing slash; the getters append paths that start with "/".
     */
    public static final String BASE_URL;

    public static String getPrivacyUrl() {
        return BASE_URL + "/privacy.html";
    }

    public static String getTermsUrl() {
        return BASE_URL + "/terms.html";
    }

    static {
        // the publish flag is read but does not change the base URL
        Boolean bool = AppConfig.isPublish;
        bool.booleanValue();
        BASE_URL = AppConfig.webBaseUrl();
    }
}
