// Stand-in for the Facebook SDK's on-device model (not served here).
package k6;

public class b_2 {
}
