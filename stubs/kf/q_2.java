// Stand-in for Kotlin's kotlin.jvm.internal.Ref.BooleanRef under its obfuscated name: a = element.
package kf;

public final class q_2 {
    public boolean a;
}
