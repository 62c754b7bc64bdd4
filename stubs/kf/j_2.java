// Stand-in for SVGAPlayer's log switch (not served here): true while SVGA logging is on.
package kf;

public final class j_2 {
    public static boolean F;
}
