/*
 * Rewrites a registrar's component list so that each named component's factory is wrapped in a
 * TracingComponentWrapper, which records a trace section named after the component while it is
 * created. Unnamed components pass through unchanged. Order is kept, and every other field is
 * copied into the rebuilt Component.
 */
package firebase.tracing;

import com.google.firebase.components.ComponentRegistrar;

import components.Component;
import components.ComponentRegistrarProcessor;

import java.util.ArrayList;
import java.util.List;

public final class TracingComponentRegistrar implements ComponentRegistrarProcessor {
    @Override
    public final List<Component<?>> processRegistrar(ComponentRegistrar registrar) {
        ArrayList arrayList = new ArrayList<>();
        for (Component<?> component : registrar.getComponents()) {
            String str = component.name;
            if (str != null) {
                TracingComponentWrapper wrapper = new TracingComponentWrapper(str, component);
                component = new Component<>(str, component.providedInterfaces, component.dependencies,
                        component.instantiation, component.type, wrapper, component.publishedEvents);
            }
            arrayList.add(component);
        }
        return arrayList;
    }
}
