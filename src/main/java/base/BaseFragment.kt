package base

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment

/** Base of the app's screens; each names its view model, created once the view is there. */
abstract class BaseFragment : Fragment() {

    abstract fun provideViewModel(): BaseViewModel?

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This creates or fetches the view model, and the returned value is not kept.
        provideViewModel()
    }
}
