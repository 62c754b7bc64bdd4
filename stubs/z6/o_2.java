// Stand-in for the Facebook SDK's LoginBehavior under its R8 name (not served here).
package z6;

public enum o_2 {
    NATIVE_WITH_FALLBACK, NATIVE_ONLY, KATANA_ONLY, WEB_ONLY, DIALOG_ONLY
}
