/*
 * Global layout listener that measures the decor view's hidden height on each layout pass and acts
 * only when it differs from the value kept in heightHolder[0]. The first element of that
 * caller-supplied array is the only state carried between calls.
 */
package app.device;

import android.view.ViewTreeObserver;
import android.view.Window;

import com.dy.android.monet.global.EventKeyBoardChange;
import com.jeremyliao.liveeventbus.LiveEventBus;

import storage.KeyValueStore;

// Logs, stores and broadcasts the soft keyboard height whenever it changes
public final class KeyboardHeightListener implements ViewTreeObserver.OnGlobalLayoutListener {
      public KeyboardHeightListener(Window window,int[] heightHolder,KeyboardHeightHandler callback){
            this.window=window;
            this.heightHolder=heightHolder;
            this.callback=callback;
      }

      public final Window window;
      public final int[] heightHolder;
      public final KeyboardUtils.KeyboardListener callback;
      @Override
      public  final void onGlobalLayout() {
            // This value is net of the cached bar offset in KeyboardUtils: with 80 cached and a
            // raw gap of 880 it is 800, and a gap within the combined bar heights gives 0.
            final int keyboardHeight = KeyboardUtils.getDecorViewInvisibleHeight(window);
            if (heightHolder[0] != keyboardHeight) {
                  com.blankj.utilcode.util.LogUtils.d(MiscUtils.appendInt("\u952e\u76d8\u9ad8\u5ea6=", keyboardHeight));
                  // only a changed, positive height is persisted
                  if (KeyValueStore.keyboardHeight().getOrDefault(0) != keyboardHeight && keyboardHeight > 0) {
                        KeyValueStore.putInt(keyboardHeight, "KEYBOARD_HIGH");
                  }
                  EventKeyBoardChange change = new EventKeyBoardChange(keyboardHeight);
                  LiveEventBus.get(EventKeyBoardChange.class).post(change);
                  heightHolder[0] = keyboardHeight;
            }
      }
}
