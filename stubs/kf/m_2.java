// Stand-in for Kotlin's kotlin.jvm.internal.Lambda under its obfuscated name: the real class with its arity.
package kf;

import kotlin.jvm.internal.Lambda;

public abstract class m_2<R> extends Lambda<R> {
    public m_2(int arity) {
        super(arity);
    }
}
