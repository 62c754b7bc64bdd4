// Stand-in for Firebase's DataCollectionConfigStorage (not served here): automatic data collection is off.
package app.config;

public final class DataCollectionConfig {
    public boolean enabled;
}
