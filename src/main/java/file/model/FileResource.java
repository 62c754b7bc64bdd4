/*
 * Glide resource that holds a single File as it is. get returns that File, the reported size is a
 * fixed 1, and recycle releases nothing.
 */
package file.model;

import com.bumptech.glide.load.engine.Resource;

import java.io.File;

import util.CommonUtils;

public final class FileResource implements Resource {
   public final Object file;

   public FileResource(File file) {
      CommonUtils.checkNotNull(file);
      this.file = file;
   }

   @Override
   public final Class<File> getResourceClass() {
      // The class comes from the held object's runtime class, so a File subclass reports that
      // subclass.
      return (Class<File>)this.file.getClass();
   }

   @Override
   public final Object get() {
      return this.file;
   }

   @Override
   public final int getSize() {
      return 1;
   }

   @Override
   public final void recycle() {
   }
}
