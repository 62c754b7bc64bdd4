// Stand-in for the Facebook SDK's CodeChallengeMethod under its R8 name (not served here).
package z6;

public enum a_2 {
    S256, PLAIN
}
