// Stand-in for Firebase messaging's FirebaseMessaging (not served here): a = its app, g = its auto-init setting (a_2).
package com.google.firebase.messaging;

import app.platform.AppContainer;

public class FirebaseMessaging {
    public final AppContainer a;
    public final a_2 g;

    public FirebaseMessaging(AppContainer app) {
        this.a = app;
        this.g = new a_2(this);
    }

    /** AutoInit: c = the explicit setting, null when none was made; a() = initialize. */
    public static final class a_2 {
        public final FirebaseMessaging this$0;
        public Boolean c;

        public a_2(FirebaseMessaging owner) {
            this.this$0 = owner;
        }

        public synchronized void a() {
        }
    }
}
