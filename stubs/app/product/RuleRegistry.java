// Stand-in for the Facebook SDK's ModelManager (not served here): SlaveHandler = a model task (name, version, rule url).
package app.product;

public final class RuleRegistry {
    private RuleRegistry() {
    }

    public static class SlaveHandler extends k6.c_2.b_2 {
        public String name;
        public int version;
        public String url;
    }
}
