package db;

import com.blankj.utilcode.util.ThreadUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import box.EntityBox;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Base of the stores of one entity class: the subclass names the box, reads run on the store's
 * thread pool and come back on the main thread.
 */
public abstract class BaseDBManager<T extends BaseDBEntity> {

    public abstract EntityBox<T> getBox();

    /** All rows, newest first (ids grow with each put), or null when the read failed. */
    public final void findAll(Function1<? super List<T>, Unit> callback) {
        EntityBox<T> box = getBox();
        box.store.j.submit(() -> {
            List<T> rows = null;
            try {
                rows = new ArrayList<>(box.getAll());
                Collections.sort(rows, Comparator.comparingLong(BaseDBEntity::getId).reversed());
            } catch (Throwable e) {
                e.printStackTrace();
            }
            List<T> result = rows;
            ThreadUtils.runOnUiThread(() -> callback.invoke(result));
        });
    }
}
