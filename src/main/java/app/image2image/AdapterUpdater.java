/*
 * Observer callback for the style list: each non-empty list replaces the items of the fragment's
 * ArtStyleAdapter, while a null or empty value leaves the shown items untouched.
 */
package app.image2image;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class AdapterUpdater extends Lambda implements Function1 {
    private final ImageToImageFragment fragment;

    public AdapterUpdater(ImageToImageFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object obj) {
        List list = (List) obj;
        if (list != null && !list.isEmpty()) {
            fragment.getAdapter().setList(list);
        }
        return Unit.INSTANCE;
    }
}
