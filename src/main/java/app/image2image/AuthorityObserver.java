package app.image2image;

import com.dy.android.monet.main.entity.SubAbleEntity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Keeps the latest picture authority answer; a null answer counts as not passed.
 */
public final class AuthorityObserver extends Lambda implements Function1 {
    public final ImageToImageFragment fragment;

    public AuthorityObserver(ImageToImageFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object obj) {
        SubAbleEntity entity = (SubAbleEntity) obj;
        fragment.isPass = entity != null && entity.isPass();
        return Unit.INSTANCE;
    }
}
