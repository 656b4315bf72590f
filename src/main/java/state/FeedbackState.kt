package state

import androidx.lifecycle.MutableLiveData

/** The feedback form's four option values; null until an option is first toggled. */
class FeedbackState {
    @JvmField
    val loading = MutableLiveData<Boolean>()
    @JvmField
    val refreshing = MutableLiveData<Boolean>()
    @JvmField
    val empty = MutableLiveData<Boolean>()
    @JvmField
    val enabled = MutableLiveData<Boolean>()
}
