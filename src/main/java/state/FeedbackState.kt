package state

import androidx.lifecycle.MutableLiveData

/** The feedback form's four option values; null until an option is first toggled. */
class FeedbackState {
    /**
     * Created with no value: observers are not called until a first value is set.
     */
    @JvmField
    val design = MutableLiveData<Boolean>()
    @JvmField
    val experience = MutableLiveData<Boolean>()
    @JvmField
    val functionality = MutableLiveData<Boolean>()
    @JvmField
    val performance = MutableLiveData<Boolean>()
}
