/*
 * ComponentFactory that runs the wrapped component's own factory inside an android.os.Trace
 * section named traceName.
 */
package firebase.tracing;

import android.os.Trace;

import components.Component;
import components.ComponentContainer;
import components.ComponentFactory;

public final class TracingComponentWrapper implements ComponentFactory {
    public final String traceName;
    public final Component delegate;

    public TracingComponentWrapper(String traceName, Component delegate) {
        this.traceName = traceName;
        this.delegate = delegate;
    }

    @Override
    public final Object create(ComponentContainer container) {
        String traceName = this.traceName;
        Component delegate = this.delegate;
        // The finally block ends the section even when the delegate factory throws, which keeps
        // beginSection and endSection paired on this thread.
        try {
            Trace.beginSection(traceName);
            return delegate.factory.create(container);
        } finally {
            Trace.endSection();
        }
    }
}
