/*
 * Zero-argument Kotlin function that builds a new RechargeAdapter on each call. The shared
 * INSTANCE initializes RechargeFragment's adapter lazy, which keeps one adapter.
 */
package recharge.ui;

import adapter.RechargeAdapter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AdapterProvider extends Lambda implements Function0 {
   public static final AdapterProvider INSTANCE = new AdapterProvider();

   public AdapterProvider() {
      super(0);
   }

   @Override
   public final Object invoke() {
      return new RechargeAdapter();
   }
}
