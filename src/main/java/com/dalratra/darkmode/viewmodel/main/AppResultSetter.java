/*
 * Kotlin one-argument function that republishes each App it receives into MainViewModel's
 * appResult as a Resource.Success. MainViewModel registers it, wrapped in ObserverWrapper, as the
 * callback for the repository's app LiveData.
 */
package com.dalratra.darkmode.viewmodel.main;

import com.dalratra.darkmode.model.data.aide.App;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import com.dalratra.darkmode.model.data.Resource;

/**
 * Publishes each app as Resource.Success, including a null app.
 */
public final class AppResultSetter extends Lambda implements Function1 {
      public final MainViewModel viewModel;

      public AppResultSetter(MainViewModel viewModel) {
            super(1);
            this.viewModel = viewModel;
      }

      @Override
      public final Object invoke(Object value) {
            this.invoke((App) value);
            return Unit.INSTANCE;
      }

      private void invoke(App currentApp) {
            // setValue is LiveData's main-thread setter; the mediator's source callbacks run on
            // the main thread.
            this.viewModel.appResult.setValue(new Resource.Success<>(currentApp));
      }
}
