/*
 * Connects AbmLocatorInfoFragment to its inflated layout. The constructor looks up each required
 * view by id, assigns the four text fields and the toolbar, and attaches debounced listeners that
 * forward the directions and show-map taps to the fragment. unbind reverses all of this and can
 * succeed only once.
 */
package ca.teldelor.MobileBanking.fragments.abm;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ca.teldelor.MobileBanking.R;

public class AbmLocatorInfoFragment_ViewBinding implements Unbinder {

    /**
     * The bound fragment; it is set to null in unbind, which is how a second unbind is detected.
     */
    private AbmLocatorInfoFragment target;

    /**
     * The two clickable views are kept so that unbind can remove their listeners.
     */
    private View directionsView;
    private View showMapView;

    public AbmLocatorInfoFragment_ViewBinding(AbmLocatorInfoFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the id is absent from the layout or the view has
        // another type, and the description string names the field in that error.
        target.locationAddress = Utils.findRequiredViewAsType(source, R.id.text_row_abm_locator_address,
                "field 'locationAddress'", TextView.class);
        target.locationName = Utils.findRequiredViewAsType(source, R.id.text_row_abm_locator_name,
                "field 'locationName'", TextView.class);
        target.featureList = Utils.findRequiredViewAsType(source, R.id.text_abm_feature_list,
                "field 'featureList'", TextView.class);
        target.locationHours = Utils.findRequiredViewAsType(source, R.id.text_hours_fragment_abm_locator_info,
                "field 'locationHours'", TextView.class);
        target.abmLocatorInfoToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_fragment_abm_locator_info,
                "field 'abmLocatorInfoToolbar'", Toolbar.class);

        View view;
        view = Utils.findRequiredView(source, R.id.button_directions, "method 'onDirectionsClick'");
        directionsView = view;
        // The debouncing listener drops further clicks until the main thread has handled the
        // current one, so a quick double tap calls onDirectionsClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onDirectionsClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.text_show_map, "method 'onShowMapClick'");
        showMapView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onShowMapClick();
            }
        });
    }

    @Override
    public void unbind() {
        AbmLocatorInfoFragment target = this.target;
        // A second unbind throws instead of clearing the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.locationAddress = null;
        target.locationName = null;
        target.featureList = null;
        target.locationHours = null;
        target.abmLocatorInfoToolbar = null;

        // The listeners are removed so that the views no longer call back into a fragment whose
        // fields are already null.
        directionsView.setOnClickListener(null);
        directionsView = null;
        showMapView.setOnClickListener(null);
        showMapView = null;
    }
}
