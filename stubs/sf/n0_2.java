// Stand-in for kotlinx-coroutines' Dispatchers under its obfuscated name: a = Dispatchers.Default.
package sf;

import kotlinx.coroutines.scheduling.c_2;

public final class n0_2 {
    public static final c_2 a = c_2.INSTANCE;

    private n0_2() {
    }
}
