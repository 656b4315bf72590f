/*
 * Adapts an AppResultSetter to a LiveData Observer for MainViewModel's mediator and passes every
 * changed value to the function. Equality and hashing are delegated to the wrapped function, so
 * wrappers built around the same AppResultSetter compare equal.
 */
package com.dalratra.darkmode.viewmodel.main;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class ObserverWrapper implements Observer, FunctionAdapter {
      public final Function1 function;

      public ObserverWrapper(AppResultSetter function) {
            this.function = function;
      }

      @Override
      public final Function1 getFunctionDelegate() {
            return this.function;
      }

      @Override
      public final void onChanged(Object value) {
            this.function.invoke(value);
      }

      @Override
      public final boolean equals(Object other) {
            // Anything that is not both an Observer and a FunctionAdapter, null included, yields
            // false.
            if (other instanceof Observer && other instanceof FunctionAdapter) {
                  return Intrinsics.areEqual(this.function, ((FunctionAdapter) other).getFunctionDelegate());
            }
            return false;
      }

      @Override
      public final int hashCode() {
            return this.function.hashCode();
      }
}
