/*
 * Binds the views of the ABM locator screen into an AbmLocatorFragment and connects their clicks
 * to its handlers, with unbind reversing both. Some views are only stored on the fragment, some
 * only receive a click handler, and some get both. Each view with a listener is also kept in a
 * private field here so unbind can remove the listener after the fragment fields are nulled. Every
 * lookup is required, so the constructor throws if the layout lacks an id or holds a view of
 * another type.
 */
package ca.teldelor.MobileBanking.fragments.abm;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import ca.teldelor.MobileBanking.R;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import androidx.cardview.widget.CardView;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class AbmLocatorFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses a null here to detect a second call.
   */
  private AbmLocatorFragment target;

  /**
   * Each of these nine references exists so unbind can detach the listener set on that view.
   */
  private View slidingLayoutTitleView;

  private View clearSearchView;

  private View searchFieldView;

  private View locateMeView;

  private View abmSearchView;

  private View directionsView;

  private View filterView;

  private View showListView;

  private View locationDetailsView;

  public AbmLocatorFragment_ViewBinding(final AbmLocatorFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType looks up and casts in one step, throwing with the quoted description
    // if the id is missing or the view has another type.
    target.buttonBadge = Utils.findRequiredViewAsType(source, R.id.button_badge, "field 'buttonBadge'", TextView.class);
    target.errorHeader = Utils.findRequiredViewAsType(source, R.id.error_header, "field 'errorHeader'", TextView.class);
    target.abmLocationName = Utils.findRequiredViewAsType(source, R.id.location_name, "field 'abmLocationName'", TextView.class);
    target.errorSubheader = Utils.findRequiredViewAsType(source, R.id.error_subheader, "field 'errorSubheader'", TextView.class);
    target.abmLocationAddress = Utils.findRequiredViewAsType(source, R.id.location_address, "field 'abmLocationAddress'", TextView.class);
    target.abmLocationDistance = Utils.findRequiredViewAsType(source, R.id.location_distance, "field 'abmLocationDistance'", TextView.class);
    // The description names both the field and the method, so the error raised for a missing id
    // identifies both uses of this view.
    view = Utils.findRequiredView(source, R.id.text_sliding_layout_fragment_abm_locator, "field 'textSlidingLayoutTitle' and method 'onSlidingLayoutTextClick'");
    target.textSlidingLayoutTitle = Utils.castView(view, R.id.text_sliding_layout_fragment_abm_locator, "field 'textSlidingLayoutTitle'", TextView.class);
    slidingLayoutTitleView = view;
    // The listener captures the final target parameter, so the fragment stays reachable from this
    // view until unbind replaces the listener with null.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The same handler is also bound to the show-list container below, so tapping either the
        // title text or that container has the same effect.
        target.onSlidingLayoutTextClick();
      }
    });
    target.listIcon = Utils.findRequiredViewAsType(source, R.id.list_icon, "field 'listIcon'", ImageView.class);
    target.errorIcon = Utils.findRequiredViewAsType(source, R.id.error_icon, "field 'errorIcon'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.image_view_clear_search_fragment_abm_locator, "field 'imageViewClearSearch' and method 'onImageViewClearSearchClick'");
    target.imageViewClearSearch = Utils.castView(view, R.id.image_view_clear_search_fragment_abm_locator, "field 'imageViewClearSearch'", ImageView.class);
    clearSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onImageViewClearSearchClick();
      }
    });
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar_loading, "field 'progressBar'", ProgressBar.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_fragment_abm_locator, "field 'toolbar'", Toolbar.class);
    // searchView is a TextView that reacts here only to clicks through onSearchViewClick; nothing
    // in this binding listens to text input.
    view = Utils.findRequiredView(source, R.id.search_view_fragment_abm_locator, "field 'searchView' and method 'onSearchViewClick'");
    target.searchView = Utils.castView(view, R.id.search_view_fragment_abm_locator, "field 'searchView'", TextView.class);
    searchFieldView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSearchViewClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.locate_me_button, "field 'locateMeButton' and method 'onLocateMeClick'");
    target.locateMeButton = Utils.castView(view, R.id.locate_me_button, "field 'locateMeButton'", FloatingActionButton.class);
    locateMeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onLocateMeClick();
      }
    });
    // The error card and the info card are separate views with their own ids. Both are cast to
    // CardView, so the layout must use that type for each.
    target.errorCardView = Utils.findRequiredViewAsType(source, R.id.slidingLayout_abm_info_fragment_abm_error, "field 'errorCardView'", CardView.class);
    target.bottomCardView = Utils.findRequiredViewAsType(source, R.id.slidingLayout_abm_info_fragment_abm_locator, "field 'bottomCardView'", CardView.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.slidingLayout_abm_locations_fragment_abm_locator, "field 'nestedScrollView'", NestedScrollView.class);
    target.recyclerViewListLocations = Utils.findRequiredViewAsType(source, R.id.recyclerView_list_locations_fragment_abm_locator, "field 'recyclerViewListLocations'", RecyclerView.class);
    // The search-this-area button is cast to LinearLayout, so the layout must declare it as that
    // type or a subclass.
    view = Utils.findRequiredView(source, R.id.abm_search_button, "field 'abmSearchButton' and method 'searchThisArea'");
    target.abmSearchButton = Utils.castView(view, R.id.abm_search_button, "field 'abmSearchButton'", LinearLayout.class);
    abmSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.searchThisArea();
      }
    });
    target.infoContainer = Utils.findRequiredViewAsType(source, R.id.text_sliding_layout_fragment_abm_locator_container, "field 'infoContainer'", RelativeLayout.class);
    // No fragment field receives this button; only its click is forwarded, so directionsView is
    // the sole reference kept to it.
    view = Utils.findRequiredView(source, R.id.button_directions, "method 'onDirectionsClick'");
    directionsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onDirectionsClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.image_filter_layout_action_button_badge, "method 'onFilter'");
    filterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onFilter();
      }
    });
    // Reuses onSlidingLayoutTextClick, giving the sliding layout two tap targets that behave the
    // same.
    view = Utils.findRequiredView(source, R.id.show_list_container, "method 'onSlidingLayoutTextClick'");
    showListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSlidingLayoutTextClick();
      }
    });
    // The whole location-details row acts as a single tap target for onAbmLocationLayoutClick.
    view = Utils.findRequiredView(source, R.id.layout_row_location_details, "method 'onAbmLocationLayoutClick'");
    locationDetailsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAbmLocationLayoutClick();
      }
    });
  }

  /**
   * May be called only once; nulling this.target before clearing anything makes a repeat call
   * throw rather than act on a released binding.
   */
  @Override
  public void unbind() {
    AbmLocatorFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fragment fields are cleared first; views bound without a field, such as the directions
    // button, are reached only through the private references below.
    target.buttonBadge = null;
    target.errorHeader = null;
    target.abmLocationName = null;
    target.errorSubheader = null;
    target.abmLocationAddress = null;
    target.abmLocationDistance = null;
    target.textSlidingLayoutTitle = null;
    target.listIcon = null;
    target.errorIcon = null;
    target.imageViewClearSearch = null;
    target.progressBar = null;
    target.toolbar = null;
    target.searchView = null;
    target.locateMeButton = null;
    target.errorCardView = null;
    target.bottomCardView = null;
    target.nestedScrollView = null;
    target.recyclerViewListLocations = null;
    target.abmSearchButton = null;
    target.infoContainer = null;

    // Removing each listener breaks the link from the view back to the fragment held by the
    // anonymous listener, and nulling the reference lets the view itself be released.
    slidingLayoutTitleView.setOnClickListener(null);
    slidingLayoutTitleView = null;
    clearSearchView.setOnClickListener(null);
    clearSearchView = null;
    searchFieldView.setOnClickListener(null);
    searchFieldView = null;
    locateMeView.setOnClickListener(null);
    locateMeView = null;
    abmSearchView.setOnClickListener(null);
    abmSearchView = null;
    directionsView.setOnClickListener(null);
    directionsView = null;
    filterView.setOnClickListener(null);
    filterView = null;
    showListView.setOnClickListener(null);
    showListView = null;
    locationDetailsView.setOnClickListener(null);
    locationDetailsView = null;
  }
}
