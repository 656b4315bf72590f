package com.dalratra.darkmode.model.data;

import com.dalratra.darkmode.base.model.data.remote.response.Result;

/**
 * What a load publishes: the data on success, the loading flag while it runs, or the exception
 * it ended with.
 */
public abstract class Resource<T> extends Result<T> {

    /**
     * The constructor is private, so the three nested kinds are the only subclasses. Each sets one
     * field and leaves the others null.
     */
    private Resource(Boolean loading, T data, Exception exception) {
        // A Resource always passes null for the fourth field of Result.
        super(loading, data, exception, null);
    }

    public static final class Success<T> extends Resource<T> {
        public Success(T data) {
            super(null, data, null);
        }
    }

    public static final class Loading<T> extends Resource<T> {
        public Loading(Boolean loading) {
            super(loading, null, null);
        }
    }

    public static final class Error<T> extends Resource<T> {
        public Error(Exception exception) {
            super(null, null, exception);
        }
    }
}
