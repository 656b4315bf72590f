/*
 * Base for activity result contracts. Subclasses build the launch intent and parse the returned
 * result, and they may override getSynchronousResult to answer without launching; its default null
 * means the request is always launched.
 */
package contract;

import android.content.Intent;

import androidx.activity.ComponentActivity;

import kotlin.jvm.internal.Intrinsics;

public abstract class ResultContract<I, O>
{
	public abstract Intent createIntent(ComponentActivity context, Object input);


	public abstract O parseResult(int resultCode, Intent intent);

	public SynchronousResult getSynchronousResult(ComponentActivity context, Object input)
	{
		Intrinsics.checkNotNullParameter(context, "context");
		return null;
	}


	public static final class SynchronousResult<T>
	{
		public final T value;

		public SynchronousResult(T value)
		{
			this.value = value;
		}
	}
}
