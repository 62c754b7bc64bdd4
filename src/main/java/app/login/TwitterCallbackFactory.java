/*
 * Returns a new TwitterLoginCallback each time it is invoked; as the initializer of
 * LoginRegistry's lazy value, it runs once for that holder.
 */
package app.login;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TwitterCallbackFactory extends Lambda implements Function0 {
    public static final TwitterCallbackFactory instance = new TwitterCallbackFactory();

    public TwitterCallbackFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new TwitterLoginCallback();
    }
}
