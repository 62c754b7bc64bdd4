/*
 * Pairs a ConstraintLayout root with a RecyclerView as a view binding, and getRoot hands back the
 * layout. The caller passes both views in, and nothing is looked up or checked here.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class RecyclerBinding implements ViewBinding {
   public final ConstraintLayout rootView;

   public final RecyclerView recyclerView;

   public RecyclerBinding(ConstraintLayout rootView, RecyclerView recyclerView) {
      this.rootView = rootView;
      this.recyclerView = recyclerView;
   }

   @Override
   public View getRoot() {
      return this.rootView;
   }
}
