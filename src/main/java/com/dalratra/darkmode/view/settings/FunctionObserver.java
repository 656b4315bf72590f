/*
 * Adapts a Function1 to a LiveData Observer, and onChanged hands each value straight to the
 * wrapped function. Equality and hashCode follow only the wrapped function. Two wrappers of one
 * function compare equal, and so does any Observer that is also a FunctionAdapter with an equal
 * delegate.
 */
package com.dalratra.darkmode.view.settings;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class FunctionObserver implements Observer, FunctionAdapter {
    public final Function1 function;

    public FunctionObserver(Function1 function) {
        this.function = function;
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
        final kotlin.Function otherFunction = ((FunctionAdapter) other).getFunctionDelegate();
        return Intrinsics.areEqual(this.function, otherFunction);
    }

    @Override
    public final int hashCode() {
        return this.function.hashCode();
    }
}
