/*
 * Holds a BLLinearLayout root and one TextView as a view binding. The caller supplies both views
 * already found, and getRoot returns the layout.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.noober.background.view.BLLinearLayout;

public final class LinearTextBinding implements ViewBinding {
   public final BLLinearLayout rootView;

   public final TextView textView;

   public LinearTextBinding(BLLinearLayout rootView, TextView textView) {
      this.rootView = rootView;
      this.textView = textView;
   }

   @Override
   public View getRoot() {
      return this.rootView;
   }
}
