package com.dalratra.darkmode.view.settings

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavOptions
import androidx.navigation.Navigator
import androidx.navigation.fragment.NavHostFragment
import base.BaseActivity
import base.BaseViewModel
import com.dalratra.darkmode.R

/**
 * A host as the app's activities are (a BaseActivity with a navigation host), whose graph starts at
 * the settings list. The language destination is a stand-in that only records the navigation: its
 * screen is another issue's.
 */
class SettingsHost : BaseActivity() {
    override fun getViewModel(): BaseViewModel? = null
    override fun setupObservers() {}

    val navController: NavController
        get() = (supportFragmentManager.findFragmentById(android.R.id.content) as NavHostFragment).navController

    val current: Fragment
        get() = supportFragmentManager.findFragmentById(android.R.id.content)!!.childFragmentManager.primaryNavigationFragment!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) return
        val host = NavHostFragment()
        supportFragmentManager.beginTransaction().add(android.R.id.content, host).setPrimaryNavigationFragment(host).commitNow()
        host.navController.navigatorProvider.addNavigator("stand-in", StandIn())
        host.navController.graph = host.navController.navInflater.inflate(R.navigation.nav_graph).apply {
            startDestination = R.id.dest_settings
            addDestination(NavDestination("stand-in").apply { id = R.id.dest_languages })
        }
    }

    class StandIn : Navigator<NavDestination>() {
        override fun createDestination() = NavDestination("stand-in")
        override fun navigate(destination: NavDestination, args: Bundle?, navOptions: NavOptions?, navigatorExtras: Navigator.Extras?) = destination
        override fun popBackStack() = true
    }
}
