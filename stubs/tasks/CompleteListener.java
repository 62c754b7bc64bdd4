// Stand-in for a Kotlin lambda handed to Play services as an OnCompleteListener (made-up name): runs the function with the task.
package tasks;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import kotlin.jvm.functions.Function1;

public final class CompleteListener implements OnCompleteListener<Object> {
    private final Function1<Object, ?> function;

    @SuppressWarnings("unchecked")
    public CompleteListener(Function1<?, ?> function) {
        this.function = (Function1<Object, ?>) function;
    }

    @Override
    public void onComplete(Task<Object> task) {
        function.invoke(task);
    }
}
