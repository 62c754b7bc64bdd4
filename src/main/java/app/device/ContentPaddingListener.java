/*
 * Layout listener that keeps a content view's bottom padding matched to the hidden part of the
 * window. The one-element paddingHolder array carries the last measured height between callbacks
 * and can be shared with the caller.
 */
package app.device;

import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;

public final class ContentPaddingListener implements ViewTreeObserver.OnGlobalLayoutListener {
      public ContentPaddingListener(Window window,int[] paddingHolder,View contentView,int extraPadding){
            this.window=window;
            this.paddingHolder=paddingHolder;
            this.contentView=contentView;
            this.extraPadding=extraPadding;
      }
      public final Window window;
      public final int[] paddingHolder;
      public final View contentView;
      public final int extraPadding;

      @Override
      public  final void onGlobalLayout() {
            int contentInvisibleHeight = KeyboardUtils.getContentViewInvisibleHeight(window);
            // The change test uses the content-view measure, while the padding set below uses the
            // decor-view measure plus extraPadding, so the padding only moves when the
            // content-view figure changes.
            if (paddingHolder[0] != contentInvisibleHeight) {
                  contentView.setPadding(contentView.getPaddingLeft(), contentView.getPaddingTop(),  contentView.getPaddingRight(),  KeyboardUtils.getDecorViewInvisibleHeight(window) + extraPadding);
                  paddingHolder[0] = contentInvisibleHeight;
            }
      }
}
