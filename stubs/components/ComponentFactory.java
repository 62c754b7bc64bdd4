// Stand-in for Firebase's ComponentFactory (not served here): builds a component from the container.
package components;

public interface ComponentFactory {

    Object create(CameraController container);
}
