/*
 * Typed holder for a drawer screen's data-bound views: the coordinator layout, the drawer layout,
 * the navigation view and the binding of an included menu layout, plus the DrawerViewModel
 * variable. MainDrawerBindingImpl builds it from the views it maps and implements setViewModel,
 * which stores the model, flags it dirty and requests a rebind.
 */
package app.ui.binding2;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;

import app.presentation.DrawerViewModel;

public abstract class MainDrawerBinding extends ViewDataBinding {
    public DrawerViewModel viewModel;
    public final CoordinatorLayout coordinatorLayout;
    public final DrawerLayout drawerLayout;
    public final MenuBaseBinding drawerContents;
    public final NavigationView navigationView;

    public MainDrawerBinding(Object bindingComponent, View root, int localFieldCount, CoordinatorLayout coordinatorLayout, DrawerLayout drawerLayout, MenuBaseBinding menuBaseBinding, NavigationView navigationView) {
        super(bindingComponent, root, localFieldCount);
        this.coordinatorLayout = coordinatorLayout;
        this.drawerLayout = drawerLayout;
        this.drawerContents = menuBaseBinding;
        this.navigationView = navigationView;
    }

    public abstract void setViewModel(DrawerViewModel drawerViewModel);
}
