// Stand-in for Firebase's ComponentContainer (not served here): looks components up by key.
package components;

import java.util.Set;

public interface CameraController {

    <T> Set<T> getAll(ComponentKey<T> key);
}
