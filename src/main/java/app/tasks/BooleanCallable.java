/*
 * Calling it runs SignalLoader.load with the session's client, the stored request info and the
 * options, then returns Boolean.TRUE, so it can be submitted as a Callable task.
 */
package app.tasks;

import java.util.concurrent.Callable;

public final class BooleanCallable implements Callable {

    public final AdSession target;
    public final adrequest.AdRequestInfo request;
    public final RequestOptions config;

    @Override
    public final Object call() {
        loader.SignalLoader.load(target.client, request, config);
        return Boolean.TRUE;
    }

    public BooleanCallable(AdSession target, adrequest.AdRequestInfo message, RequestOptions config) {
        this.target = target;
        this.request = message;
        this.config = config;
    }
}
