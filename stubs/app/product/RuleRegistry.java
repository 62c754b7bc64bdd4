// Stand-in for the Facebook SDK's ModelManager (not served here): SlaveHandler = a model task (name, version, rule url).
package app.product;

import com.facebook.appevents.ml.ModelManager;

public final class RuleRegistry {
    private RuleRegistry() {
    }

    public static class SlaveHandler extends ModelManager.TaskHandler {
        public String name;
        public int version;
        public String url;
    }
}
