// Stand-in for a CameraX capture-result event (CameraX is not served here).
package app.core;

public class ResultEvent {
}
