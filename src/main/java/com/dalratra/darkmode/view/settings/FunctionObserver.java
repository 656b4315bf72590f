package com.dalratra.darkmode.view.settings;

import androidx.lifecycle.x_2;

import da.l_2;

import ea.e;
import ea.g_2;

/**
 * Wraps a one-argument function as a LiveData observer; equality and hash follow the wrapped
 * function, so two wrappers around the same handler count as one observer.
 */
public final class FunctionObserver implements x_2, e {
    public final l_2 function;

    public FunctionObserver(l_2 function) {
        this.function = function;
    }

    @Override
    public final l_2 a() {
        return function;
    }

    @Override
    public final void b(Object o) {
        this.function.c(o);
    }

    @Override
    public final boolean equals(Object other) {
        // Both interfaces are required so that only other function-backed observers can compare
        // equal.
        if (!(other instanceof x_2) || !(other instanceof e)) {
            return false;
        }
        final l_2 thisFunction = ((e) other).a();
        return g_2.a(this.function, thisFunction);
    }

    @Override
    public final int hashCode() {
        return this.function.hashCode();
    }
}
