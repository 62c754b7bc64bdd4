/*
 * Turns an Rx error into a call on the list result callback. An ApiException passes its server
 * error code, parsed as an int, together with its message. Any other throwable passes -1. A null
 * message arrives as the text "null" because of String.valueOf.
 */
package app.viewmodel;

import app.device.MiscUtils;

import api.ApiException;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.LinkedHashMap;

import kotlin.jvm.internal.Intrinsics;

import network.CommonHeaders;
import network.ResultCallback;

public final class ErrorAcceptor<T> implements Consumer {
   public final ResultCallback callback;

   public ErrorAcceptor(ListResultCallback callback) {
      this.callback = callback;
   }

   @Override
   public final void accept(Object value) {
      Throwable error = (Throwable)value;
      Intrinsics.checkNotNullParameter(error, "error");
      LinkedHashMap headers = CommonHeaders.headers;
      ResultCallback cb = this.callback;

      try {
         if (error instanceof ApiException) {
            if (cb != null) {
               String errorCode = ((ApiException)error).errorCode;
               Intrinsics.checkNotNullExpressionValue(errorCode, "error.errorCode");
               // If the code is not numeric, for example "abc", parseInt throws
               // NumberFormatException. The catch below then prints it and hands the original
               // error to MiscUtils.reportErrorTo with -1.
               cb.onError(Integer.parseInt(errorCode), String.valueOf(error.getMessage()));
            }
         } else if (cb != null) {
            cb.onError(-1, String.valueOf(error.getMessage()));
         }
      } catch (Exception e) {
         e.printStackTrace();
         if (cb != null) {
            MiscUtils.reportErrorTo(error, cb, -1);
         }
      }
   }
}
