// Stand-in for RxJava 3's Consumer under its obfuscated name: the same interface.
package pe;

import io.reactivex.rxjava3.functions.Consumer;

public interface b_2 extends Consumer<Object> {
}
