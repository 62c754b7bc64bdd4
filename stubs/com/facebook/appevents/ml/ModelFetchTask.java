// Stand-in for the Facebook SDK's model-manager start task (not served here): no models are fetched.
package com.facebook.appevents.ml;

public final class ModelFetchTask implements Runnable {
    public final String appId;
    public final int kind;

    public ModelFetchTask(String appId, int kind) {
        this.appId = appId;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
