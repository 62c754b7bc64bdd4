/*
 * Glide decoder that passes a File source through unchanged by wrapping it in a FileResource.
 * Width, height and options are ignored, and handles accepts any source once its cast to File
 * succeeds.
 */
package file.model;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;

import java.io.File;
import java.io.IOException;

public final class FileDecoder implements ResourceDecoder {
   @Override
   public final Resource decode(Object source, int width, int height, Options options) throws IOException {
      return new FileResource((File)source);
   }

   @Override
   public final boolean handles(Object source, Options options) throws IOException {
      // A source that is not a File fails here with ClassCastException rather than returning
      // false.
      File file = (File)source;
      return true;
   }
}
