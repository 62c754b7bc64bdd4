// Stand-in for SVGAPlayer's SVGAVideoSpriteFrameEntity (not served here): one frame of a sprite.
package frame;

public class Frame {
}
