/*
 * Wraps one result value of any type with value equality. Two models are equal when their results
 * are equal or both null, and a null result hashes to 0.
 */
package app.startup;

import kotlin.jvm.internal.Intrinsics;

public final class ResultModel<T> {
    public final T result;

    public ResultModel(T result) {
        this.result = result;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ResultModel) || !Intrinsics.areEqual(this.result, ((ResultModel) obj).result)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        T value = this.result;
        if (value != null) {
            return value.hashCode();
        }
        return 0;
    }

    @Override
    public final String toString() {
        return "ResultModel(result=" + this.result + ")";
    }
}
