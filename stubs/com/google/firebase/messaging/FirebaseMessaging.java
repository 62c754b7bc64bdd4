// Stand-in for Firebase messaging's FirebaseMessaging (not served here): a = its app, g = its auto-init setting (AutoInit).
package com.google.firebase.messaging;

import app.platform.AppContainer;

public class FirebaseMessaging {
    public final AppContainer a;
    public final AutoInit g;

    public FirebaseMessaging(AppContainer app) {
        this.a = app;
        this.g = new AutoInit(this);
    }

    /** AutoInit: c = the explicit setting, null when none was made; a() = initialize. */
    public static final class AutoInit {
        public final FirebaseMessaging this$0;
        public Boolean c;

        public AutoInit(FirebaseMessaging owner) {
            this.this$0 = owner;
        }

        public synchronized void a() {
        }
    }
}
