/*
 * Turns a view into a binding that holds only its root, which the static bind method checks and
 * casts.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class SimpleConstraintBinding implements ViewBinding {
   public final ConstraintLayout rootView;

   /**
    * Throws a NullPointerException naming rootView when given null. A view that is not a
    * ConstraintLayout fails the cast with ClassCastException instead.
    */
   public static SimpleConstraintBinding bind(View rootView) {
      if (rootView == null) {
         throw new NullPointerException("rootView");
      } else {
         return new SimpleConstraintBinding((ConstraintLayout)rootView);
      }
   }

   public SimpleConstraintBinding(ConstraintLayout rootView) {
      this.rootView = rootView;
   }

   @Override
   public View getRoot() {
      return this.rootView;
   }
}
