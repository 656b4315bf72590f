/*
 * Contract that launches the given Intent unchanged and wraps the returned result code and data
 * intent in an ActivityResult. It never answers synchronously, because it keeps the inherited
 * getSynchronousResult.
 */
package contract;

import android.content.Intent;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResult;

import kotlin.jvm.internal.Intrinsics;

public final class SimpleResultContract extends ResultContract
{


	@Override
	public final Intent createIntent(ComponentActivity context, Object input)
	{
		Intent intent = (Intent)input;
		Intrinsics.checkNotNullParameter(context, "context");
		return intent;
	}

	@Override
	public final Object parseResult(int resultCode, Intent intent)
	{
		return new ActivityResult(resultCode, intent);
	}

}
