/*
 * Connects the views of one location row to the public fields of a location view holder and later
 * releases them. The constructor looks up five views by id inside the row and assigns each to its
 * matching holder field. unbind() nulls those fields and the link to the holder, so it can run
 * only once per binding.
 */
package ca.teldelor.MobileBanking.adapters;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import ca.teldelor.MobileBanking.R;

import butterknife.internal.Utils;

public class AbmLocationListAdapter$LocationViewHolder_ViewBinding implements Unbinder {
  private AbmLocationListAdapter.LocationViewHolder target;

  public AbmLocationListAdapter$LocationViewHolder_ViewBinding(AbmLocationListAdapter.LocationViewHolder target,
                                                               View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the row or the view is not the
    // requested class; the quoted field name is used only in that error message.
    target.name = Utils.findRequiredViewAsType(source, R.id.location_name, "field 'name'", TextView.class);
    target.hours = Utils.findRequiredViewAsType(source, R.id.location_hours, "field 'hours'", TextView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.location_address, "field 'address'", TextView.class);
    target.distance = Utils.findRequiredViewAsType(source, R.id.location_distance, "field 'distance'", TextView.class);
    target.layout = Utils.findRequiredViewAsType(source, R.id.layout_row_location_details, "field 'layout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AbmLocationListAdapter.LocationViewHolder target = this.target;
    // The target is nulled just below, so a second unbind() call lands here and throws instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references lets the row's views be collected even while the holder object
    // itself is still reachable.
    target.name = null;
    target.hours = null;
    target.address = null;
    target.distance = null;
    target.layout = null;
  }
}
