package base

import android.os.Bundle
import android.view.WindowManager

/** A base activity drawn over the whole screen, without the status bar. */
abstract class BaseFullScreenActivity : BaseActivity() {

    abstract fun initViewModel(): BaseViewModel?

    abstract fun initObservers()

    override fun getViewModel(): BaseViewModel? = initViewModel()

    override fun setupObservers() = initObservers()

    override fun onCreate(savedInstanceState: Bundle?) {
        // The full-screen flag is set before super.onCreate and before any content is laid out.
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN)
        super.onCreate(savedInstanceState)
    }
}
