/*
 * LiveData callback for the recharge list. When the delivered RechargeListEntity is non-null and
 * has a non-empty package list, it replaces the items of the fragment's shared RechargeAdapter.
 * Null entities and empty lists leave the current rows unchanged, and the callback returns Unit
 * either way.
 */
package recharge.ui;

import adapter.RechargeAdapter;

import com.dy.android.monet.recharge.entity.RechargeListEntity;

import java.util.Collection;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class RechargeListObserver extends Lambda implements Function1 {
   public final RechargeFragment fragment;

   public RechargeListObserver(RechargeFragment fragment) {
      super(1);
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object value) {
      RechargeListEntity entity = (RechargeListEntity)value;
      if (entity != null) {
         Collection packageItems = entity.getPackage_items();
         // Reading adapterLazy creates the adapter if the fragment has not created it yet.
         if (packageItems != null && !packageItems.isEmpty()) {
            ((RechargeAdapter)this.fragment.adapterLazy.getValue()).setItems(entity.getPackage_items());
         }
      }

      return Unit.INSTANCE;
   }
}
