package app.prompt;

import com.dy.android.monet.database.entity.HistoryPromptDBEntity;

import java.util.List;

import box.EntityBox;
import history.HistoryStore;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Gets the newest history rows (FindCallable reads at most MAX_COUNT) and drops every older row,
 * so the prompt history keeps only the latest MAX_COUNT prompts.
 */
public final class TrimHistoryAction extends Lambda implements Function1 {
    public static final TrimHistoryAction INSTANCE = new TrimHistoryAction();
    public static final int MAX_COUNT = 20;

    public TrimHistoryAction() {
        super(1);
    }

    @Override
    public final Object invoke(Object result) {
        List<HistoryPromptDBEntity> newest = (List<HistoryPromptDBEntity>) result;
        if (newest != null && newest.size() >= MAX_COUNT) {
            long oldestKept = newest.get(newest.size() - 1).getTimestamp();
            EntityBox<HistoryPromptDBEntity> box = HistoryStore.instance.getValue().getBox();
            for (HistoryPromptDBEntity row : box.getAll()) {
                if (row.getTimestamp() < oldestKept) {
                    box.remove(row);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
