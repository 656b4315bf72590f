package base

import androidx.fragment.app.Fragment
import app.feedback.FeedbackComponent
import app.settings2.SettingsFragmentInjector
import app.theme.ui.FragmentInjector
import dagger.hilt.android.components.FragmentComponent
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.builders.FragmentComponentBuilder
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponent
import recreation.Refreshable

/**
 * What Hilt's annotation processor would generate: the application's component (it answers the
 * fragment context-fix entry point, an empty set leaves the fix on), the activity's component that
 * builds fragment components, and the fragment component the Hilt fragment bases inject through.
 * The fragments have no injected fields, so injecting does nothing.
 */
class ApplicationComponent : GeneratedComponent, FragmentGetContextFix.FragmentGetContextFixEntryPoint {
    override fun getDisableFragmentGetContextFix(): Set<Boolean> = emptySet()
}

/**
 * The activity's component only builds fragment components.
 */
class ActivityComponent : GeneratedComponent, FragmentComponentManager.FragmentComponentBuilderEntryPoint {
    override fun fragmentComponentBuilder(): FragmentComponentBuilder = object : FragmentComponentBuilder {
        // The fragment is not kept; every fragment gets the same empty component.
        override fun fragment(fragment: Fragment): FragmentComponentBuilder = this
        // Each build returns a new component, one per fragment.
        override fun build(): FragmentComponent = FragmentComponentImpl()
    }
}

class FragmentComponentImpl : GeneratedComponent, FragmentComponent, Refreshable, SettingsFragmentInjector,
    FragmentInjector, FeedbackComponent {
    override fun refresh() {}
    override fun inject() {}
    override fun onInject() {}
}
