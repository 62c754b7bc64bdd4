// Stand-in for SVGAPlayer's log switch (not served here): true while SVGA logging is on.
package com.opensource.svgaplayer;

public final class SVGALogger {
    public static boolean logEnabled;
}
