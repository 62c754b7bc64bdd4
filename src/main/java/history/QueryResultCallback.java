/*
 * Delivers a list query result to a Kotlin function, always invoking it on the UI thread.
 */
package history;

import com.blankj.utilcode.util.ThreadUtils;

import box.ResultCallback;

import kotlin.jvm.functions.Function1;


import java.util.List;

public final class QueryResultCallback implements ResultCallback {
    public final Function1 queryResult;

    public QueryResultCallback(Function1 queryResult) {
        this.queryResult = queryResult;
    }

    @Override
    public void onResult(Object result, Throwable error) {
        List res = (List) result;
        Function1 queryResult = this.queryResult;
        // An error is only printed. The function is still called, with whatever result arrived.
        if (error != null) {
            error.printStackTrace();
        }

        ThreadUtils.runOnUiThread(() -> queryResult.invoke(res));
    }
}
