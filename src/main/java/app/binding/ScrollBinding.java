/*
 * Exposes a NestedScrollView as a view binding whose root is that scroll view, with no child views
 * bound.
 */
package app.binding;

import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

public final class ScrollBinding implements ViewBinding {
   public final NestedScrollView rootView;

   public ScrollBinding(NestedScrollView rootView) {
      this.rootView = rootView;
   }

   @Override
   public View getRoot() {
      return this.rootView;
   }
}
