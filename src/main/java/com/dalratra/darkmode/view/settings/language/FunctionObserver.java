/*
 * Adapts the language list handler to a LiveData Observer, and onChanged passes each value
 * straight to it. The constructor accepts only a LanguageListHandler. Equals and hashCode follow
 * only the wrapped function, so any Observer that is also a FunctionAdapter with an equal delegate
 * compares equal to this one.
 */
package com.dalratra.darkmode.view.settings.language;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class FunctionObserver implements Observer, FunctionAdapter {
    public final Function1 function;

    public FunctionObserver(LanguageListHandler handler) {
        this.function = handler;
    }

    @Override
    public final Function1 getFunctionDelegate() {
        return function;
    }

    @Override
    public final void onChanged(Object o) {
        this.function.invoke(o);
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof Observer) || !(other instanceof FunctionAdapter)) {
            return false;
        }
        final Function otherFunction = ((FunctionAdapter) other).getFunctionDelegate();
        return Intrinsics.areEqual(this.function, otherFunction);
    }

    @Override
    public final int hashCode() {
        return this.function.hashCode();
    }
}
