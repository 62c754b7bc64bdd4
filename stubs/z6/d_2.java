// Stand-in for the Facebook SDK's DefaultAudience under its R8 name (not served here).
package z6;

public enum d_2 {
    NONE, ONLY_ME, FRIENDS, EVERYONE
}
