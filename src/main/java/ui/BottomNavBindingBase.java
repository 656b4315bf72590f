/*
 * Exposes the BottomNavigationView of the main layout. MainBottomNavBinding supplies it from
 * binding slot 1 and binds no values to it.
 */
package ui;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public abstract class BottomNavBindingBase extends BindingBase {

    public final BottomNavigationView bottomNav;

    public BottomNavBindingBase(Object bindingComponent, View view, BottomNavigationView bottomNavigationView) {
        super(bindingComponent, view, 0);
        this.bottomNav = bottomNavigationView;
    }
}
