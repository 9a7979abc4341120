/*
 * Drawer menu listener that marks the tapped item checked, closes every open drawer and returns
 * true so the item is shown as selected; it does no navigation itself.
 */
package app.ui;

import android.view.MenuItem;

import com.google.android.material.navigation.NavigationView;
import com.beldemex.docademic.MainActivity;

import app.ui.binding2.MainDrawerBinding;

import kotlin.jvm.internal.Intrinsics;

public final class DrawerItemSelectedListener implements NavigationView.OnNavigationItemSelectedListener {
    public final MainActivity activity;
    
    public DrawerItemSelectedListener(MainActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final boolean onNavigationItemSelected(MenuItem menuItem) {
        Intrinsics.checkNotNullParameter(menuItem, "menuItem");
        menuItem.setChecked(true);
        MainDrawerBinding mainDrawerBinding = this.activity.binding;
        if (mainDrawerBinding != null) {
            mainDrawerBinding.drawerLayout.closeDrawers();
            return true;
        }
        // Throws Kotlin's uninitialized-property exception when the activity's binding was never
        // set; the throw null after it never runs.
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
