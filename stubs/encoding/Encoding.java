// Stand-in for Firebase datatransport's Encoding (not served here): an encoding name.
package encoding;

public final class Encoding {
    public final String name;

    public Encoding(String name) {
        this.name = name;
    }
}
