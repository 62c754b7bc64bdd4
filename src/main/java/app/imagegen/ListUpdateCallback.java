/*
 * Fills the art-style list on the prompt screen from a loaded list. A null or empty list is
 * ignored, so the adapter keeps whatever it already shows instead of being cleared.
 */
package app.imagegen;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import java.util.List;

import kotlin.Unit;

/**
 * TextToImageFragment的内联lambda回调 - ListUpdateCallback
 */
public final class ListUpdateCallback extends Lambda implements Function1 {
    public final TextToImageFragment owner;

    public ListUpdateCallback(TextToImageFragment owner) {
        super(1);
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object result) {
        List list = (List) result;
        boolean isEmpty = true;
        if (!(list == null || list.isEmpty())) {
            isEmpty = false;
        }
        if (!isEmpty) {
            owner.getArtStyleAdapter().setList(list);
        }
        return Unit.INSTANCE;
    }
}
