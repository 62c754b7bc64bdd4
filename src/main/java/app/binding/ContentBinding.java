/*
 * Binds a layout made of a content frame, a title bar and a loading spinner by looking up each
 * required child by id. The back icon and title text found inside the title bar go into a nested
 * TitleBarBinding. Lookups run in a fixed order. The first lookup that finds nothing ends the bind
 * with a NullPointerException naming that resource.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dy.android.monet.R;

import ui.ViewUtils;

public final class ContentBinding implements ViewBinding {
   public final ConstraintLayout rootView;

   public final ProgressBar progressBar;

   public final TitleBarBinding titleBinding;

   /**
    * The local id always holds the id of the lookup in progress, so whichever throw is reached
    * names the missing view. For example, if tvTitle is absent, id is R.id.tvTitle when control
    * drops out of the title checks.
    */
   public static ContentBinding bind(View rootView) {
      int id = R.id.flContent;
      FrameLayout content = (FrameLayout) ViewUtils.findChildViewById(id, rootView);
      if (content != null) {
         id = R.id.layoutTitle;
         View titleView = ViewUtils.findChildViewById(id, rootView);
         if (titleView != null) {
            ConstraintLayout titleLayout = (ConstraintLayout) titleView;
            //创建TitleBarBinding
            id = R.id.ivBack;
            ImageView ivBack = (ImageView) ViewUtils.findChildViewById(id, titleView);
            if (ivBack != null) {
               id = R.id.tvTitle;
               TextView tvTitle = (TextView) ViewUtils.findChildViewById(id, titleView);
               if (tvTitle != null) {
                  // The title bar layout serves as both the nested binding's root and its
                  // titleLayout.
                  TitleBarBinding titleBinding = new TitleBarBinding(titleLayout, titleLayout, ivBack, tvTitle);
                  //创建TitleBarBinding end

                  id = R.id.pbLoading;
                  // The spinner is searched under the outer root, not under the title bar.
                  ProgressBar progressBar = (ProgressBar) ViewUtils.findChildViewById(id, rootView);
                  if (progressBar != null) {
                     // The root must be a ConstraintLayout, or this cast throws
                     // ClassCastException.
                     return new ContentBinding((ConstraintLayout) rootView, content, titleBinding, progressBar);
                  }
                  String rootResourceName = rootView.getResources().getResourceName(id);
                  throw new NullPointerException("Missing required view with ID: ".concat(rootResourceName));
               }
            }

            // Reached when the back icon or the title text is missing. The name is resolved
            // through the title view's resources.
            String resourceName = titleView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
         }
      }

      // Reached when the content frame or the title bar is missing under the root.
      String name = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(name));
   }

   public ContentBinding(ConstraintLayout rootView, FrameLayout content, TitleBarBinding titleBinding, ProgressBar progressBar) {
      this.rootView = rootView;
      this.titleBinding = titleBinding;
      this.progressBar = progressBar;
   }

   @Override
   public View getRoot() {
      return this.rootView;
   }
}
