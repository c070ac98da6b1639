/*
 * Binds MainActivity's bottom navigation bar from a view tree and clears it again on unbind. The
 * one-argument constructor searches the window's decor view, and unbind may run only once per
 * binding.
 */
package ca.teldelor.MobileBanking;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public class MainActivity_ViewBinding implements Unbinder {

    private MainActivity target;

    @UiThread
    public MainActivity_ViewBinding(MainActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MainActivity_ViewBinding(MainActivity target, View source) {
        this.target = target;

        // Throws if the layout has no bottom_bar view of type BottomNavigationView.
        target.mBottomTabBar = Utils.findRequiredViewAsType(source, R.id.bottom_bar, "field 'mBottomTabBar'", BottomNavigationView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        // The target is nulled before the field is cleared, so a second unbind call throws.
        MainActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mBottomTabBar = null;
    }
}
