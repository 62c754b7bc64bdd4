/*
 * Keeps the root and the layout of a title bar as a view binding, and getRoot returns the root.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class TitleBarBinding implements ViewBinding {
   public final ConstraintLayout rootView;
   public final ConstraintLayout titleLayout;

   /**
    * ContentBinding passes the same ConstraintLayout as both rootView and titleLayout, so the two
    * fields point at one view there.
    */
   public TitleBarBinding(ConstraintLayout rootView, ConstraintLayout titleLayout, ImageView ivBack, TextView tvTitle) {
      this.rootView = rootView;
      this.titleLayout = titleLayout;
   }

   @Override
   public View getRoot() {
      return this.rootView;
   }
}
