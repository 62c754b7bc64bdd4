/*
 * Wraps an already inflated ConstraintLayout as a view binding whose root is that same layout. It
 * looks up no child views and performs no checks.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ConstraintRootBinding implements ViewBinding {
   public final ConstraintLayout rootView;

   public ConstraintRootBinding(ConstraintLayout rootView) {
      this.rootView = rootView;
   }

   @Override
   public View getRoot() {
      return this.rootView;
   }
}
