package com.dalratra.darkmode.view.settings.language;

import androidx.lifecycle.x_2;

import da.l_2;

import ea.e;
import ea.g_2;

/**
 * Observer wrapping a LanguageListHandler; equality and hash follow the handler, so wrappers
 * around the same handler are treated as the same observer.
 */
public final class FunctionObserver implements x_2, e {
    public final l_2 function;

    public FunctionObserver(LanguageListHandler handler) {
        this.function = handler;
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
        // Only other function-backed observers can compare equal.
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
