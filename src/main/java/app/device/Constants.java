/*
 * Holds one shared integer constant, DEFAULT_VALUE, which is zero.
 */
package app.device;

public final class Constants {
      public static final int DEFAULT_VALUE = 0;
}
