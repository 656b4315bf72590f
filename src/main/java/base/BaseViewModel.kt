package base

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * Common view model: a loading flag that `setLoading()` flips around each task, and the last error.
 */
abstract class BaseViewModel : ViewModel() {
    @JvmField
    val loading = MutableLiveData(false)
    @JvmField
    val error = MutableLiveData<Exception?>(null)

    fun setLoading() {
        // The flag toggles: false or null becomes true, and true becomes false. Calls therefore
        // have to come in pairs.
        loading.value = loading.value != true
    }

    fun handleError(e: Exception) {
        Log.e(javaClass.simpleName, e.toString())
        // An error also ends loading, whatever the toggle count.
        loading.value = false
        error.value = e
    }
}
