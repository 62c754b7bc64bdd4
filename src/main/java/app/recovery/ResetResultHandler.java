/*
 * Handles a reset result from the user view model. It always hides the loading indicator first;
 * then a code of 0 pops the screen, and any other code shows the server message as a short toast.
 */
package app.recovery;

import com.blankj.utilcode.util.ToastUtils;
import com.libhttp.CommonEntity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ResetResultHandler extends Lambda implements Function1 {
   public final ResetPasswordFragment fragment;

   public ResetResultHandler(ResetPasswordFragment fragment) {
      super(1);
      this.fragment = fragment;
   }

   @Override
   public Object invoke(Object p1) {
      CommonEntity entity = (CommonEntity)p1;
      this.fragment.hideLoading();
      if (entity.getCode() == 0) {
         this.fragment.pop();
      } else {
         ToastUtils.showShort(entity.getMsg());
      }

      return Unit.INSTANCE;
   }
}
