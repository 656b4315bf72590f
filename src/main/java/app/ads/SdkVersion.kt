/*
 * Checks whether the device runs API 33 (Tiramisu) or newer.
 */
package app.ads

import android.os.Build

object SdkVersion {
    @JvmStatic
    fun isTiramisuOrAbove(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
}
