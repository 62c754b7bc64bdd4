// Stand-in for the Facebook SDK's model manager (not served here): TaskHandler = a model task (g = its model, f = its rule file, h = run when ready).
package com.facebook.appevents.ml;

import java.io.File;

public final class ModelManager {
    private ModelManager() {
    }

    public static class TaskHandler {
        public Model g;
        public File f;
        public Runnable h;
    }
}
