package app.core;

import androidx.lifecycle.Observer;

import com.dy.android.monet.global.EventWeb;

import web.WebFragment;

/**
 * Reacts to the actions a page posts through its bridge. Mode 1 serves the web page: "close"
 * closes it.
 */
public final class EventObserver implements Observer<EventWeb> {
    public final Object owner;
    public final int mode;

    public EventObserver(Object owner, int mode) {
        this.owner = owner;
        this.mode = mode;
    }

    @Override
    public final void onChanged(EventWeb event) {
        if (this.mode == 1 && event != null && "close".equals(event.getAction())) {
            ((WebFragment) this.owner).onFragmentPop();
        }
    }
}
