/*
 * Shows a scrolling list of location rows, each giving institution, street address, readable
 * opening hours and distance. setLocations replaces the whole list and triggers a full rebind.
 * Each new view holder binds its views and hands its context back to the adapter. bindLocation
 * later uses that context to format the hours, so hours are only formatted after at least one
 * holder exists, which RecyclerView guarantees before any bind. A tap on a row's layout passes the
 * tapped view and its current position to the listener given at construction.
 */
package ca.teldelor.MobileBanking.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import ca.teldelor.MobileBanking.R;
import ca.teldelor.MobileBanking.models.AbmLocation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.ui.RecyclerClickListener;

public class AbmLocationListAdapter extends RecyclerView.Adapter<AbmLocationListAdapter.LocationViewHolder> {

  /**
   * Starts as an empty list, so getItemCount() returns 0 and nothing binds before setLocations is
   * first called.
   */
  private List<AbmLocation> locations = Collections.emptyList();
  private RecyclerClickListener listener;
  private Context context;

  public AbmLocationListAdapter(RecyclerClickListener listener) {
    this.listener = listener;
  }

  @Override
  public LocationViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View v = LayoutInflater
        .from(parent.getContext())
        .inflate(R.layout.row_location_details, parent, false);

    return new LocationViewHolder(v);
  }

  @Override
  public void onBindViewHolder(LocationViewHolder holder, int position) {
    bindLocation(holder, position);
  }

  public void bindLocation(final LocationViewHolder holder, int position) {

    AbmLocation location = locations.get(position);

    holder.name.setText(location.getInstitution());
    holder.address.setText(location.getStreetAddress());
    holder.hours.setText(location.getReadableHours(context));
    holder.distance.setText(location.getDistanceText());
    // The listener is replaced on every bind, so a recycled row never keeps the click of its
    // earlier item. It captures the holder, not the bind position.
    holder.layout.setOnClickListener(v -> onLocationClicked(holder, v));

  }

  /**
   * A null listener makes row taps do nothing.
   */
  private void onLocationClicked(LocationViewHolder holder, View v) {
    if (listener != null) {
      // The position is read at click time, so it reflects inserts or removals made since the
      // bind. It can be RecyclerView.NO_POSITION (-1) while a layout is pending.
      listener.recyclerViewListClicked(v, holder.getAdapterPosition());
    }
  }

  @Override
  public int getItemCount() {
    return locations.size();
  }

  public void setLocations(List<AbmLocation> locations) {
    // Copies the caller's list, so later edits to that list cannot change what the adapter shows
    // until setLocations is called again.
    this.locations = new ArrayList<>(locations);
    notifyDataSetChanged();
  }

  public class LocationViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.location_name) public TextView name;
    @BindView(R.id.location_hours) public TextView hours;
    @BindView(R.id.location_address) public TextView address;
    @BindView(R.id.location_distance) public TextView distance;
    @BindView(R.id.layout_row_location_details) public LinearLayout layout;

    LocationViewHolder(View view) {
      super(view);
      ButterKnife.bind(this, view);
      // Every holder overwrites the shared context; all holders come from the same parent, so the
      // value stays the same in practice.
      AbmLocationListAdapter.this.setContext(view.getContext());
    }
  }

  private void setContext(Context context) {
    this.context = context;
  }

}
