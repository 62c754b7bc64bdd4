// Stand-in for Firebase's ComponentContainer under a second made-up name (not served here): the same lookup as CameraController.
package components;

public interface Container extends CameraController {
}
