// Stand-in for Firebase datatransport's Uploader under its R8 name (not served here): c = its event store (l = record the events as sent).
package l7;

public class h_2 {
    public Store c;

    public interface Store {
        void l(Iterable events);
    }
}
