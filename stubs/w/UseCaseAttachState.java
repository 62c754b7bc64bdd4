// Stand-in for CameraX's UseCaseAttachState (CameraX is not served here): e records a use case's session config and settings.
package w;

import java.util.LinkedHashMap;
import java.util.Map;

public final class UseCaseAttachState {
    public final Map<String, Object[]> useCases = new LinkedHashMap<>();

    public void e(String useCaseId, g1_2 sessionConfig, p1 settings) {
        useCases.put(useCaseId, new Object[]{sessionConfig, settings});
    }
}
