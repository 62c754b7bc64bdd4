// Stand-in for the Facebook SDK's HttpMethod under its R8 name (not served here).
package a6;

public enum d0_2 {
    GET, POST, DELETE
}
