// Stand-in for CameraX's UseCaseAttachState (CameraX is not served here): e records a use case's session config and settings.
package androidx.camera.core.impl;

import java.util.LinkedHashMap;
import java.util.Map;

public final class UseCaseAttachState {
    public final Map<String, Object[]> useCases = new LinkedHashMap<>();

    public void e(String useCaseId, SessionConfig sessionConfig, UseCaseConfig settings) {
        useCases.put(useCaseId, new Object[]{sessionConfig, settings});
    }
}
