/*
 * Receives SubsamplingScaleImageView image events without acting on them. Each callback is final
 * and does nothing beyond the Kotlin null check on its exception argument.
 */
package image.view;

import cc.shinichi.library.view.subsampling.SubsamplingScaleImageView;

import kotlin.jvm.internal.Intrinsics;

public class ImageViewListener implements SubsamplingScaleImageView.OnImageEventListener {
   @Override
   public final void onImageLoadError(Exception e) {
      // Throws NullPointerException when e is null; a non-null error is dropped.
      Intrinsics.checkNotNullParameter(e, "e");
   }

   @Override
   public final void onImageLoaded() {
   }

   @Override
   public final void onPreviewLoadError(Exception e) {
      Intrinsics.checkNotNullParameter(e, "e");
   }

   @Override
   public final void onPreviewReleased() {
   }

   @Override
   public final void onTileLoadError(Exception e) {
      Intrinsics.checkNotNullParameter(e, "e");
   }
}
