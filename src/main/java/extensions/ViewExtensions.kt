/*
 * Hides a view and frees its layout space, using GONE.
 */
package extensions

import android.view.View

fun View.beGone() {
    visibility = View.GONE
}
