// Stand-in for the Facebook SDK's LoginTargetApp under its R8 name (not served here): a = its name.
package z6;

public enum y_2 {
    FACEBOOK("facebook"), INSTAGRAM("instagram");

    public final String a;

    y_2(String name) {
        this.a = name;
    }

    @Override
    public String toString() {
        return a;
    }
}
