/*
 * Base for a provider of one item kind in a list adapter: a subclass gives the layout id and item
 * type and binds an item of type T to a BaseViewHolder in convert. Each provider holds two lazy
 * lists, headers and footers; their factories build a new empty ArrayList only when the lazy value
 * is first asked for.
 */
package app.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import kotlin.jvm.functions.Function0;

import helpers.LazyFactory;

import java.util.ArrayList;

import kotlin.jvm.internal.Lambda;

import types.LazyValue;

public abstract class ItemProvider<T> {
    public final LazyValue headers = LazyFactory.create(3, HeaderListFactory.INSTANCE);
    public final LazyValue footers = LazyFactory.create(3, FooterListFactory.INSTANCE);

    public abstract void convert(BaseViewHolder baseViewHolder, T t);
    public abstract int getItemType();
    public abstract int getLayoutId();
    /**
     * Zero-argument Kotlin function, which is why the Lambda superclass is given arity 0; a single
     * shared INSTANCE serves every provider, and each invoke returns a new list, so providers
     * never share one.
     */
    public static final class HeaderListFactory extends Lambda implements Function0 {
        public static final HeaderListFactory INSTANCE = new HeaderListFactory();
        public HeaderListFactory() {
            super(0);
        }
        @Override
        public final Object invoke() {
            return new ArrayList<>();
        }
    }
    public static final class FooterListFactory extends Lambda implements Function0 {
        public static final FooterListFactory INSTANCE = new FooterListFactory();
        public FooterListFactory() {
            super(0);
        }
        @Override
        public final Object invoke() {
            return new ArrayList<>();
        }
    }
}
