/*
 * Implements ResultContract for a request of several permissions. The input is a String array and
 * the output is a map from permission name to a granted flag. createIntent packs the names into an
 * intent with the androidx request-permissions action. getSynchronousResult returns a ready map
 * when nothing needs asking and null when the request must be launched. parseResult builds the map
 * from the returned names and grant codes.
 */
package contract;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;

import androidx.activity.ComponentActivity;
import androidx.core.content.ContextCompat;


import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

public final class PermissionsContract extends ResultContract
{


	@Override
	public final Intent createIntent(ComponentActivity context, Object input)
	{
		// The input must be a String array; any other type throws ClassCastException.
		final String[] permissions = (String[]) input;
		Intrinsics.checkNotNullParameter(context, "context");
		Intent intent = (new Intent("androidx.activity.result.contract.action.REQUEST_PERMISSIONS")).putExtra("androidx.activity.result.contract.extra.PERMISSIONS",
																											  permissions);
		return intent;
	}

	@Override
	public final SynchronousResult getSynchronousResult(ComponentActivity context, Object input)
	{
		String[] permissions = (String[]) input;
		Intrinsics.checkNotNullParameter(context, "context");
		// An empty request succeeds at once with an empty map, without checking anything.
		if (permissions.length != 0) {
			boolean allPermissionsGranted = true;
			for (String permission : permissions) {
				// The loop stops at the first permission that is not held, because one missing
				// permission is enough to require the request.
				if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
					allPermissionsGranted = false;
					break;
				}
			}
			// Everything already held: answer without launching the request
			if (allPermissionsGranted) {
				// The capacity is the size a map of this many keys would need, raised to at least
				// 16; for example, 3 permissions give a value below 16, so 16 is used.
				int capacity = MapsKt.mapCapacity(permissions.length);
				Map grantedMap = new LinkedHashMap(capacity < 16 ? 16 : capacity);
				for (String permission : permissions) {
					// Entries keep the order of the input array, and a repeated name leaves a
					// single entry.
					grantedMap.put(permission, Boolean.TRUE);
				}
				return new SynchronousResult<>(grantedMap);
			}
			// Null tells the caller there is no synchronous answer, so the request has to be
			// launched.
			return null;
		}
		return new SynchronousResult<>(MapsKt.emptyMap());
	}

	@Override
	public final Object parseResult(int resultCode, Intent intent)
	{
		Map result = MapsKt.emptyMap();
		// A result code other than RESULT_OK, a missing intent, or a missing array in either extra
		// all leave the empty map.
		if (resultCode == Activity.RESULT_OK && intent != null) {
			String[] permissions = intent.getStringArrayExtra("androidx.activity.result.contract.extra.PERMISSIONS");
			int[] grantResults = intent.getIntArrayExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS");
			if (grantResults != null && permissions != null) {
				ArrayList grantedList = new ArrayList(grantResults.length);
				for (int grantResult : grantResults) {
					// Only PERMISSION_GRANTED maps to true; every other code maps to false.
					grantedList.add(Boolean.valueOf(grantResult == PackageManager.PERMISSION_GRANTED));
				}

				ArrayList permissionList = new ArrayList();
				for (String permission : permissions) {
					// Null entries in the names array are dropped before pairing.
					if (permission != null) {
						permissionList.add(permission);
					}
				}

				Iterator permissionIterator = permissionList.iterator();
				Iterator grantedIterator = grantedList.iterator();
				// The capacity is the smaller of the two list sizes, which is the number of pairs
				// produced.
				ArrayList pairs = new ArrayList(Math.min(CollectionsKt.collectionSizeOrDefault(permissionList, 10), CollectionsKt.collectionSizeOrDefault(grantedList, 10)));
				// Pair each permission with its grant result, stopping at the shorter list
				while (permissionIterator.hasNext() && grantedIterator.hasNext()) {
					Object permission = permissionIterator.next();
					Object granted = grantedIterator.next();
					pairs.add(new Pair(permission, granted));
				}
				// toMap keeps the last value for a repeated name; for names [A, B, C] and codes
				// [0, -1] the result is {A=true, B=false}, and C is left out.
				result = MapsKt.toMap(pairs);
			}
		}

		return result;
	}


}
