/*
 * Gives typed access to the views of the fragment_abm_locator_info layout. Either inflate overload
 * builds the tree and hands it to bind, which resolves eleven children by ID, casts the root to
 * RelativeLayout and passes all of them to the private constructor. A binding is only returned
 * when every lookup succeeds, so its final fields are never null and callers can use them without
 * further lookups.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.teldelor.MobileBanking.R;

import com.google.android.material.appbar.AppBarLayout;

public final class AbmLocatorInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarFragmentAbmLocatorInfo;

  @NonNull
  public final Button buttonDirections;

  @NonNull
  public final LinearLayout layoutRowAbmLocatorAddress;

  @NonNull
  public final LinearLayout layoutRowAbmLocatorName;

  @NonNull
  public final LinearLayout layoutRowAbmLocatorWorkingHours;

  @NonNull
  public final TextView textAbmFeatureList;

  @NonNull
  public final TextView textHoursFragmentAbmLocatorInfo;

  @NonNull
  public final TextView textRowAbmLocatorAddress;

  @NonNull
  public final TextView textRowAbmLocatorName;

  @NonNull
  public final TextView textShowMap;

  @NonNull
  public final Toolbar toolbarFragmentAbmLocatorInfo;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument.
   */
  private AbmLocatorInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarFragmentAbmLocatorInfo, @NonNull Button buttonDirections,
      @NonNull LinearLayout layoutRowAbmLocatorAddress,
      @NonNull LinearLayout layoutRowAbmLocatorName,
      @NonNull LinearLayout layoutRowAbmLocatorWorkingHours, @NonNull TextView textAbmFeatureList,
      @NonNull TextView textHoursFragmentAbmLocatorInfo,
      @NonNull TextView textRowAbmLocatorAddress, @NonNull TextView textRowAbmLocatorName,
      @NonNull TextView textShowMap, @NonNull Toolbar toolbarFragmentAbmLocatorInfo) {
    this.rootView = rootView;
    this.appBarFragmentAbmLocatorInfo = appBarFragmentAbmLocatorInfo;
    this.buttonDirections = buttonDirections;
    this.layoutRowAbmLocatorAddress = layoutRowAbmLocatorAddress;
    this.layoutRowAbmLocatorName = layoutRowAbmLocatorName;
    this.layoutRowAbmLocatorWorkingHours = layoutRowAbmLocatorWorkingHours;
    this.textAbmFeatureList = textAbmFeatureList;
    this.textHoursFragmentAbmLocatorInfo = textHoursFragmentAbmLocatorInfo;
    this.textRowAbmLocatorAddress = textRowAbmLocatorAddress;
    this.textRowAbmLocatorName = textRowAbmLocatorName;
    this.textShowMap = textShowMap;
    this.toolbarFragmentAbmLocatorInfo = toolbarFragmentAbmLocatorInfo;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, so callers get the concrete root
   * without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AbmLocatorInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing no parent and no attachment; the root then gets no layout params from
    // a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AbmLocatorInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false here because an attached inflate returns the parent instead of
    // the layout root, and bind must receive the layout root; the parent still supplies layout
    // params.
    View root = inflater.inflate(R.layout.fragment_abm_locator_info, parent, false);
    // With attachToParent true the parent must be non-null, or addView throws NullPointerException
    // before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a tree inflated elsewhere; rootView must be a RelativeLayout with all eleven
   * IDs among its descendants, because rootView itself is not searched.
   */
  @NonNull
  public static AbmLocatorInfoBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // The labelled block routes every failed lookup to one error path; id is assigned before each
    // lookup, so after a break it names the absent view, for example R.id.button_directions when
    // the directions button is missing.
    missingId: {
      id = R.id.appBar_fragment_abm_locator_info;
      // findChildViewById is generic, so a view with this ID but of another class throws
      // ClassCastException on assignment instead of being reported as missing.
      AppBarLayout appBarFragmentAbmLocatorInfo = ViewBindings.findChildViewById(rootView, id);
      if (appBarFragmentAbmLocatorInfo == null) {
        break missingId;
      }

      id = R.id.button_directions;
      Button buttonDirections = ViewBindings.findChildViewById(rootView, id);
      if (buttonDirections == null) {
        break missingId;
      }

      id = R.id.layout_row_abm_locator_address;
      LinearLayout layoutRowAbmLocatorAddress = ViewBindings.findChildViewById(rootView, id);
      if (layoutRowAbmLocatorAddress == null) {
        break missingId;
      }

      id = R.id.layout_row_abm_locator_name;
      LinearLayout layoutRowAbmLocatorName = ViewBindings.findChildViewById(rootView, id);
      if (layoutRowAbmLocatorName == null) {
        break missingId;
      }

      id = R.id.layout_row_abm_locator_working_hours;
      LinearLayout layoutRowAbmLocatorWorkingHours = ViewBindings.findChildViewById(rootView, id);
      if (layoutRowAbmLocatorWorkingHours == null) {
        break missingId;
      }

      id = R.id.text_abm_feature_list;
      TextView textAbmFeatureList = ViewBindings.findChildViewById(rootView, id);
      if (textAbmFeatureList == null) {
        break missingId;
      }

      id = R.id.text_hours_fragment_abm_locator_info;
      TextView textHoursFragmentAbmLocatorInfo = ViewBindings.findChildViewById(rootView, id);
      if (textHoursFragmentAbmLocatorInfo == null) {
        break missingId;
      }

      id = R.id.text_row_abm_locator_address;
      TextView textRowAbmLocatorAddress = ViewBindings.findChildViewById(rootView, id);
      if (textRowAbmLocatorAddress == null) {
        break missingId;
      }

      id = R.id.text_row_abm_locator_name;
      TextView textRowAbmLocatorName = ViewBindings.findChildViewById(rootView, id);
      if (textRowAbmLocatorName == null) {
        break missingId;
      }

      id = R.id.text_show_map;
      TextView textShowMap = ViewBindings.findChildViewById(rootView, id);
      if (textShowMap == null) {
        break missingId;
      }

      id = R.id.toolbar_fragment_abm_locator_info;
      Toolbar toolbarFragmentAbmLocatorInfo = ViewBindings.findChildViewById(rootView, id);
      if (toolbarFragmentAbmLocatorInfo == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed, so a missing child is reported before a
      // root of the wrong class can throw ClassCastException here.
      return new AbmLocatorInfoBinding((RelativeLayout) rootView, appBarFragmentAbmLocatorInfo,
          buttonDirections, layoutRowAbmLocatorAddress, layoutRowAbmLocatorName,
          layoutRowAbmLocatorWorkingHours, textAbmFeatureList, textHoursFragmentAbmLocatorInfo,
          textRowAbmLocatorAddress, textRowAbmLocatorName, textShowMap,
          toolbarFragmentAbmLocatorInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view in lookup order is named; IDs after it are never checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
