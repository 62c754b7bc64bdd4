/*
 * Unrelated static helpers: string concatenation, map snapshots, a zero check, error forwarding,
 * and fixed lookup tables from small integers to codes or names. It also acts as an
 * InstanceFactory whose create method ignores the container it is given.
 */
package app.device;

import com.google.firebase.concurrent.ExecutorsRegistrar;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import network.ResultCallback;
import checks.NullChecks;
import components.Container;
import components.InstanceFactory;

public final class MiscUtils implements InstanceFactory {
      public static String appendInt(String prefix, int value) {
            StringBuilder sb = new StringBuilder(prefix);
            sb.append(value);
            return sb.toString();
      }


      public static String appendIntAndString(String prefix, int value, String suffix) {
            StringBuilder sb = new StringBuilder(prefix);
            sb.append(value);
            sb.append(suffix);
            return sb.toString();
      }


      public static String appendUri(String prefix, android.net.Uri uri) {
            StringBuilder sb = new StringBuilder(prefix);
            sb.append(uri);
            return sb.toString();
      }


      public static String concatThree(String a, String b, String c) {
            StringBuilder sb = new StringBuilder(a);
            sb.append(b);
            sb.append(c);
            return sb.toString();
      }


      /**
       * Appends to the caller's builder in place, so the caller's sb keeps the added text after
       * the call.
       */
      public static String appendIntAndStringTo(StringBuilder sb, int value, String suffix) {
            sb.append(value);
            sb.append(suffix);
            return sb.toString();
      }


      /**
       * Returns the builder itself rather than a String, so the result can still be appended to.
       */
      public static StringBuilder concatFive(String a, String b, String c, String d, String e) {
            StringBuilder sb = new StringBuilder(a);
            sb.append(b);
            sb.append(c);
            sb.append(d);
            sb.append(e);
            return sb;
      }

      /**
       * Copies the map first, so later changes to the source are not seen through the returned
       * read-only view.
       */
      public static Map copyUnmodifiable(HashMap map) {
            return Collections.unmodifiableMap(new HashMap(map));
      }

      /**
       * Zero is treated as the missing case: the message comes from NullChecks.buildNullMessage,
       * and the exception is passed to NullChecks.cleanStackTrace with the NullChecks class name
       * before it is thrown.
       */
      public static void throwIfZero(int value, String message) {
            if (value == 0) {
                  NullPointerException neErr= new NullPointerException(NullChecks.buildNullMessage(message));
                  NullChecks.cleanStackTrace(NullChecks.class.getName(), neErr);
                  throw neErr;
            }
      }

      /**
       * A null exception message reaches the callback as the text "null" through String.valueOf.
       */
      public static void reportErrorTo(Throwable th, ResultCallback callback, int code) {
            callback.onError(code,String.valueOf(th.getMessage()));
      }

      /**
       * Fixed lookup, for example 1 gives 3 and 3 gives 2; any value outside 1 to 3 reaches throw
       * null, which raises a NullPointerException, as in the other switch mappers below.
       */
      public static int mapTypeToFlag(int type) {
            switch (type) {
                  case 1: return 3;
                  case 2: return 1;
                  case 3: return 2;
                  default: throw null;
            }
      }

      public static int mapModeToCode(int mode) {
            switch (mode) {
                  case 1: return 1;
                  case 2: return 0;
                  case 3: return 3;
                  case 4: return 2;
                  default: throw null;
            }
      }

      public static int mapSizeToDimension(int size) {
            switch (size) {
                  case 1: return 96;
                  case 2: return 384;
                  case 3: return -1;
                  default: throw null;
            }
      }

      /**
       * Same table as mapSizeToDimension except case 2, which gives 512 instead of 384.
       */
      public static int mapQualityToDimension(int quality) {
            switch (quality) {
                  case 1: return 96;
                  case 2: return 512;
                  case 3: return -1;
                  default: throw null;
            }
      }

      /**
       * The argument is ignored; every call raises a NullPointerException.
       */
      public static void throwNull(Object result) {
            throw null;
      }

      public static String httpMethodName(int method) {
            switch (method) {
                  case 1: return "GET";
                  case 2: return "HEAD";
                  case 3: return "POST";
                  case 4: return "PUT";
                  case 5: return "PATCH";
                  case 6: return "DELETE";
                  default: throw null;
            }
      }

      /**
       * Unlike the mappers above, an unknown state does not throw but returns the four-letter text
       * "null".
       */
      public static String connectionStateName(int state) {
            switch (state) {
                  case 1: return "PENDING_OPEN";
                  case 2: return "OPENING";
                  case 3: return "OPEN";
                  case 4: return "CLOSING";
                  case 5: return "CLOSED";
                  default: return "null";
            }
      }

      /**
       * Matching is exact and case-sensitive, so "l" or " L" falls through to the
       * IllegalArgumentException, whose message names the ZXing ErrorCorrectionLevel enum.
       */
      public static int parseErrorCorrectionLevel(String name) {
            if (name == null) {
                  throw new NullPointerException("Name is null");
            }
            if (name.equals("L")) return 1;
            if (name.equals("M")) return 2;
            if (name.equals("Q")) return 3;
            if (name.equals("H")) return 4;
            throw new IllegalArgumentException(
                        "No enum constant com.google.zxing.qrcode.decoder.ErrorCorrectionLevel.".concat(name));
      }

      /**
       * The container is not used; the value comes from a get call on ExecutorsRegistrar.c.
       */
      @Override
      public  Object create(Container container) {
            return ExecutorsRegistrar.c.get();
      }

}
