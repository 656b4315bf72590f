/*
 * Attaches one throwable to another as suppressed by calling Throwable.addSuppressed through
 * reflection. The nested holder looks the method up once, when it is first used, and leaves it
 * null if no public addSuppressed(Throwable) exists; addSuppressed then does nothing. getStrategy
 * returns a new DefaultStrategy on each call.
 */
package app.suppress;

import checks.Checks;

import java.lang.reflect.Method;

import strategy.DefaultStrategy;
import strategy.Strategy;

public class SuppressedExceptionAdder {
    public static final class ThrowableMethods {
        public static final Method addSuppressedMethod;

        static {
            Method method;
            Method[] methods = Throwable.class.getMethods();
            Checks.requireValue(methods, "throwableMethods");
            int length = methods.length;
            int i = 0;
            // The scan either ends past the last entry with method null, or breaks on the first
            // method named addSuppressed that takes exactly one Throwable parameter.
            while (true) {
                if (i >= length) {
                    method = null;
                    break;
                }
                method = methods[i];
                if (Checks.areEqual(method.getName(), "addSuppressed")) {
                    Class[] parameterTypes = method.getParameterTypes();
                    Checks.requireValue(parameterTypes, "it.parameterTypes");
                    if (Checks.areEqual(parameterTypes.length == 1 ? parameterTypes[0] : null, Throwable.class)) {
                        break;
                    }
                }
                i++;
            }
            addSuppressedMethod = method;
            int length2 = methods.length;
            for (int i2 = 0; i2 < length2 && !Checks.areEqual(methods[i2].getName(), "getSuppressed"); i2++) {
            }
        }
    }

    // Rethrows any throwable without having to declare it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public void addSuppressed(Throwable cause, Throwable exception) {
        try {
            Checks.requireParameter(cause, "cause");
            Checks.requireParameter(exception, "exception");
            Method method = ThrowableMethods.addSuppressedMethod;
            if (method != null) {
                method.invoke(cause, new Object[]{exception});
            }
        } catch (Throwable thrown) {
            // Whatever the checks or invoke throw, including InvocationTargetException, is
            // rethrown as is, without wrapping and without a throws clause.
            throw rethrowUnchecked(thrown);
        }
    }

    public Strategy getStrategy() {
        return new DefaultStrategy();
    }
}
