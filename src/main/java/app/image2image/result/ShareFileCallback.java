/*
 * Receives the file produced for sharing or download. It first dismisses the fragment's loading
 * dialog, then gives a null file straight to onFileReady. A real file instead goes to a
 * FileResultTask on the IO pool, which re-encodes it as PNG and posts the result back.
 */
package app.image2image.result;

import com.blankj.utilcode.util.ThreadUtils;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ShareFileCallback extends Lambda implements Function1 {
	
	public final ImageResultFragment fragment;
	
	public final Function1<File, Unit> onFileReady;
	
	public ShareFileCallback(ImageResultFragment fragment, Function1<? super File, Unit> onFileReady) {
		super(1);
		this.fragment = fragment;
		this.onFileReady = (Function1<File, Unit>)onFileReady;
	}
	
	@Override
	public final Object invoke(Object object) {
		File it = (File)object;
		// The dialog is released on every outcome, including null, so it never stays open after a
		// result arrives.
		this.fragment.releaseLoadingDialog();
		Function1 onFileReady = this.onFileReady;
		if (it == null) {
			onFileReady.invoke(null);
		}
		else {
			// Decoding and PNG saving are kept off the calling thread; success reaches onFileReady
			// via the UI thread, while decode failure calls it with null from the pool thread.
			ThreadUtils.getIoPool().execute(new FileResultTask(it, onFileReady));
		}
		
		return Unit.INSTANCE;
	}
}
