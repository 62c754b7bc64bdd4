// Stand-in for Firebase's ComponentFactory under a second made-up name (not served here): builds a component from the container.
package components;

public interface InstanceFactory {

    Object create(Container container);
}
