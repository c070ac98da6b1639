/*
 * Binds the ot_banner_dialog layout to twenty-four typed child fields plus its RelativeLayout
 * root, so dialog code reads buttons, texts, images and containers by field. inflate builds the
 * view tree from the layout resource and hands its root to bind. bind finds every child by id and
 * calls the constructor, and it can also be used on a tree inflated elsewhere. Once built, a
 * binding holds fixed references and no other state.
 */
package com.lansano.otpublishers.headless.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lansano.otpublishers.headless.R;

public final class OtBannerDialogBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final TextView dialogDescription;

  @NonNull
  public final TextView dialogPolicy;

  @NonNull
  public final TextView dialogSubtitle;

  @NonNull
  public final TextView dialogBody;

  @NonNull
  public final TextView dialogFooter;

  @NonNull
  public final RelativeLayout dialogHeader;

  @NonNull
  public final ImageView dialogLogo;

  @NonNull
  public final TextView dialogHeading;

  @NonNull
  public final LinearLayout partnersLayout;

  @NonNull
  public final Button allowAllButton;

  @NonNull
  public final Button rejectAllButton;

  @NonNull
  public final LinearLayout preferenceButtonsLayout;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final TextView vendorsText;

  @NonNull
  public final TextView cookieText;

  @NonNull
  public final TextView privacyText;

  @NonNull
  public final Button settingsButton;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final TextView bodyText;

  @NonNull
  public final RelativeLayout contentLayout;

  /**
   * Parameters map one to one onto the fields in declaration order. bind passes its lookups in
   * this same order, so any reorder here must be mirrored there.
   */
  public OtBannerDialogBinding(@NonNull RelativeLayout rootView, @NonNull TextView dialogTitle,
      @NonNull TextView dialogDescription, @NonNull TextView dialogPolicy,
      @NonNull TextView dialogSubtitle, @NonNull TextView dialogBody,
      @NonNull TextView dialogFooter, @NonNull RelativeLayout dialogHeader,
      @NonNull ImageView dialogLogo, @NonNull TextView dialogHeading,
      @NonNull LinearLayout partnersLayout, @NonNull Button allowAllButton,
      @NonNull Button rejectAllButton, @NonNull LinearLayout preferenceButtonsLayout,
      @NonNull ImageView closeIcon, @NonNull Button confirmButton, @NonNull TextView vendorsText,
      @NonNull TextView cookieText, @NonNull TextView privacyText, @NonNull Button settingsButton,
      @NonNull ScrollView scrollView, @NonNull TextView titleText, @NonNull ImageView logoImage,
      @NonNull TextView bodyText, @NonNull RelativeLayout contentLayout) {
    this.rootView = rootView;
    this.dialogTitle = dialogTitle;
    this.dialogDescription = dialogDescription;
    this.dialogPolicy = dialogPolicy;
    this.dialogSubtitle = dialogSubtitle;
    this.dialogBody = dialogBody;
    this.dialogFooter = dialogFooter;
    this.dialogHeader = dialogHeader;
    this.dialogLogo = dialogLogo;
    this.dialogHeading = dialogHeading;
    this.partnersLayout = partnersLayout;
    this.allowAllButton = allowAllButton;
    this.rejectAllButton = rejectAllButton;
    this.preferenceButtonsLayout = preferenceButtonsLayout;
    this.closeIcon = closeIcon;
    this.confirmButton = confirmButton;
    this.vendorsText = vendorsText;
    this.cookieText = cookieText;
    this.privacyText = privacyText;
    this.settingsButton = settingsButton;
    this.scrollView = scrollView;
    this.titleText = titleText;
    this.logoImage = logoImage;
    this.bodyText = bodyText;
    this.contentLayout = contentLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Returns the binding for a freshly inflated dialog view. When attachToParent is true, parent
   * must be non-null, because addView is called on it directly.
   */
  @NonNull
  public static OtBannerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root rather than parent, and bind
    // needs that root to cast to RelativeLayout. A non-null parent still supplies layout params
    // for the root.
    View root = inflater.inflate(R.layout.ot_banner_dialog, parent, false);
    // Attaching here, after inflation, keeps root as the value handed to bind instead of the
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the inflated root whether or not it was attached.
    return bind(root);
  }

  /**
   * Casts rootView to RelativeLayout, so a root of any other class throws ClassCastException. Each
   * findViewById result is inferred to the type of the matching constructor parameter and cast
   * there. If dialog_logo resolved to a TextView, for example, the call would fail at run time
   * with ClassCastException rather than at compile time.
   */
  @NonNull
  public static OtBannerDialogBinding bind(@NonNull View rootView) {
    return new OtBannerDialogBinding((RelativeLayout) rootView,
        rootView.findViewById(R.id.dialog_title), rootView.findViewById(R.id.dialog_description),
        rootView.findViewById(R.id.dialog_policy), rootView.findViewById(R.id.dialog_subtitle),
        rootView.findViewById(R.id.dialog_body), rootView.findViewById(R.id.dialog_footer),
        rootView.findViewById(R.id.dialog_header), rootView.findViewById(R.id.dialog_logo),
        rootView.findViewById(R.id.dialog_heading), rootView.findViewById(R.id.partners_layout),
        rootView.findViewById(R.id.allow_all_button), rootView.findViewById(R.id.reject_all_button),
        rootView.findViewById(R.id.preference_buttons_layout), rootView.findViewById(R.id.close_icon),
        rootView.findViewById(R.id.confirm_button), rootView.findViewById(R.id.vendors_text),
        rootView.findViewById(R.id.cookie_text), rootView.findViewById(R.id.privacy_text),
        rootView.findViewById(R.id.settings_button), rootView.findViewById(R.id.scroll_view),
        rootView.findViewById(R.id.title_text), rootView.findViewById(R.id.logo_image),
        rootView.findViewById(R.id.body_text), rootView.findViewById(R.id.content_layout));
  }
}
