/*
 * Callable that, only when constructed with enabled true, hands a u_2 built from the component and
 * report to the component's executor l, wrapped in a g_2 together with that executor and a fresh
 * j_2. call() returns null on every path, so callers get no result from it.
 */
package app.analytics;

import androidx.emoji2.text.g_2;

import h7.p0_2;
import h7.u_2;
import h7.w_2;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

import n5.j_2;

public final class DeferredInitTask implements Callable {

    public final boolean enabled;
    public final w_2 component;
    public final o7.d_2 report;

    public DeferredInitTask(boolean enabled, w_2 component, o7.d_2 report) {
        this.enabled = enabled;
        this.component = component;
        this.report = report;
    }

    @Override
    public final Object call() {
        if (this.enabled) {
            w_2 sCrashReporter = this.component;
            // Calling getClass() makes a null component fail here with a NullPointerException.
            sCrashReporter.getClass();

            o7.d_2 sSettings = this.report;
            u_2 sReportTask = new u_2(sCrashReporter, sSettings);

            ExecutorService executorService = p0_2.a;
            j_2 sTaskCompletionSource = new j_2<>();
            Executor sIExecutor = sCrashReporter.l;

            sIExecutor.execute(new g_2(sReportTask, sIExecutor, sTaskCompletionSource, 1));
        }
        return null;
    }
}
