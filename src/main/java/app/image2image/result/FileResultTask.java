/*
 * Hands a file to a callback in one of two modes, chosen by which constructor built the task. The
 * (File, Function1) form decodes the file to a bitmap, saves it again as PNG and posts the new
 * file to the UI thread. The (Function1, File) form passes the file through unchanged.
 * ShareFileCallback runs the first form on the IO pool.
 */
package app.image2image.result;

import android.graphics.Bitmap;

import core.ResultRunnable;
import app.device.BitmapUtils;
import com.blankj.utilcode.util.ThreadUtils;

import java.io.File;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class FileResultTask implements Runnable {
	
	// 0: re-encode the file as PNG and deliver it on the UI thread, 1: deliver the file as it is.
	public final int mode;
	
	public final File file;
	
	public final Function1 result;
	
	public FileResultTask(File file, Function1 result) {
		super();
		this.mode = 0;
		this.file = file;
		this.result = result;
	}
	
	public FileResultTask(Function1 result, File file) {
		super();
		this.mode = 1;
		this.result = result;
		this.file = file;
	}
	
	@Override
	public final void run() {
		int mode = this.mode;
		File file = this.file;
		Function1 result = this.result;
		switch (mode) {
			case 0: {
				Intrinsics.checkNotNullParameter(result, "$result");
				// Decoding runs on whatever thread executes this task, which is the IO pool when
				// started from ShareFileCallback.
				Bitmap bitmap = BitmapUtils.decodeFile(file);
				if (bitmap != null) {
					File pngFile = BitmapUtils.saveBitmap(bitmap, Bitmap.CompressFormat.PNG);
					ThreadUtils.runOnUiThread(new ResultRunnable(13, result, pngFile));
				}
				else {
					// An undecodable file gives the callback null, invoked directly on the current
					// thread rather than posted to the UI thread.
					result.invoke(null);
				}
				return;
			}
			default: {
				// Any mode other than 0, which in practice is 1, skips decoding and calls the
				// callback synchronously with the original file.
				Intrinsics.checkNotNullParameter(result, "$result");
				result.invoke(file);
				return;
			}
		}
	}
}
