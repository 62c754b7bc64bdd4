// Stand-in for ObjectBox's Transaction (ObjectBox's native library is not used here): marks a running read or write transaction.
package io.objectbox;

public final class Transaction {
    public final BoxStore store;
    public final boolean readOnly;

    Transaction(BoxStore store, boolean readOnly) {
        this.store = store;
        this.readOnly = readOnly;
    }
}
