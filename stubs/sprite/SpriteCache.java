// Stand-in for SVGAPlayer's sprite drawer cache (not served here).
package sprite;

public class SpriteCache {
}
