/*
 * Holds an immutable remote-call outcome as three nullable fields (loading flag, data, exception);
 * both public constructors chain down to the private one.
 */
package com.dalratra.darkmode.base.model.data.remote.response;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class Result<T> {

    private final Boolean loading;
    private final T       data;
    private final Exception exception;


    private Result(Boolean loading, T data, Exception exception) {
        this.loading = loading;
        this.data = data;
        this.exception = exception;
    }

    /**
     * Each set bit of {@code mask} leaves the matching argument at its default, {@code null}.
     */
    public Result(Boolean loading, Object data, Exception exception, int mask, DefaultConstructorMarker marker) {
        // Mask 5, for example, sets bits 1 and 4, so loading and exception become null while data
        // is kept before the four-argument constructor runs.
        this((mask & 1) != 0 ? null : loading, (mask & 2) != 0 ? null : data, (mask & 4) != 0 ? null : exception, null);
    }

    public Result(Boolean loading, Object data, Exception exception, DefaultConstructorMarker marker) {
        // The unchecked cast to T lets a mismatched value fail only where getData's result is
        // used.
        this(loading, (T) data, exception);
    }

    public final Boolean getLoading() {
        return loading;
    }

    public final T getData() {
        return data;
    }

    public final Exception getException() {
        return exception;
    }

}
