/*
 * Asks parsers in list order for an image's orientation or type and returns the first definite
 * answer. It returns -1 or UNKNOWN when no parser gives one, including for null input or an empty
 * list. Streams are marked once and reset after each parser, and buffers are rewound, so every
 * parser starts at the same position.
 */
package app.glide;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.util.ByteBufferUtil;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

public final class ImageHeaderParserUtils {
  public static int getOrientation(ArrayPool arrayPool, InputStream is, List parsers) throws IOException {
    if (is == null) return -1;
    // Without mark support the stream is wrapped in a pooled buffered stream, and only that
    // wrapper is reset afterwards.
    InputStream bis = is.markSupported() ? is : new RecyclableBufferedInputStream(is, arrayPool);
    // 5 MiB (5 * 1024 * 1024 bytes) is how far a parser may read and still be reset.
    bis.mark(5242880);
    int length = parsers.size();
    for (int i = 0; i < length; i++) {
      ImageHeaderParser parser = (ImageHeaderParser) parsers.get(i);
      try {
        int orientation = parser.getOrientation(bis, arrayPool);
        if (orientation != -1) return orientation;
      } finally {
        // finally also runs before a return: with parsers giving -1 then 90, the stream is reset
        // after each one, then 90 is returned.
        bis.reset();
      }
    }
    return -1;
  }

  public static ImageHeaderParser.ImageType getType(ArrayPool arrayPool, InputStream is, List parsers)
      throws IOException {
    if (is == null) return ImageHeaderParser.ImageType.UNKNOWN;
    InputStream bis = is.markSupported() ? is : new RecyclableBufferedInputStream(is, arrayPool);
    bis.mark(5242880);
    int length = parsers.size();
    for (int i = 0; i < length; i++) {
      ImageHeaderParser parser = (ImageHeaderParser) parsers.get(i);
      try {
        ImageHeaderParser.ImageType type = parser.getType(bis);
        if (type != ImageHeaderParser.ImageType.UNKNOWN) return type;
      } finally {
        bis.reset();
      }
    }
    return ImageHeaderParser.ImageType.UNKNOWN;
  }

  public static ImageHeaderParser.ImageType getType(List<ImageHeaderParser> parsers, ByteBuffer byteBuffer)
      throws IOException {
    if (byteBuffer == null) return ImageHeaderParser.ImageType.UNKNOWN;
    int length = parsers.size();
    for (int i = 0; i < length; i++) {
      ImageHeaderParser parser = (ImageHeaderParser) parsers.get(i);
      try {
        ImageHeaderParser.ImageType type = parser.getType(byteBuffer);
        if (type != ImageHeaderParser.ImageType.UNKNOWN) return type;
      } finally {
        ByteBufferUtil.rewind(byteBuffer);
      }
    }
    return ImageHeaderParser.ImageType.UNKNOWN;
  }
}
