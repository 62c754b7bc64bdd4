// Stand-in for Firebase's FirebaseApp (not served here): its data-collection default.
package app.platform;

import java.util.concurrent.atomic.AtomicReference;

import app.config.DataCollectionConfig;

public class AppContainer {
    public final AtomicReference<DataCollectionConfig> dataCollection = new AtomicReference<>(new DataCollectionConfig());
    public boolean deleted;

    public void checkActive() {
        if (deleted) {
            throw new IllegalStateException("FirebaseApp was deleted");
        }
    }
}
