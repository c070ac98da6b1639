package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

import com.teldelor.mobile.sdk.secure.R;

import app.ui.eAW;
import app.ui.eAX;

/**
 * Typed view binding for R.layout.frag_promo. Construction asserts that every referenced view ID is present in the inflated layout.
 */
public final class PromoBinding implements eAW {
  @NonNull
  private final RootView rootView;

  @NonNull
  public final TextView acConnect;

  @NonNull
  public final DotsLayoutBinding dotsLayout;

  /**
   * Refers to the same object as rootView. There is no child view with its own ID behind it.
   */
  @NonNull
  public final RootView rootLayout;

  @NonNull
  public final ImageView promoLogo;

  @NonNull
  public final ViewPager2 promoPageHolder;

  /**
   * Root view of the layout: RootView.
   */
  @Override
  @NonNull
  public View MediaDescriptionCompat() {
    return getRootView();
  }

  private PromoBinding(@NonNull RootView rootView, @NonNull TextView acConnect,
      @NonNull DotsLayoutBinding dotsLayout, @NonNull RootView rootLayout,
      @NonNull ImageView promoLogo, @NonNull ViewPager2 promoPageHolder) {
    this.rootView = rootView;
    this.acConnect = acConnect;
    this.dotsLayout = dotsLayout;
    this.rootLayout = rootLayout;
    this.promoLogo = promoLogo;
    this.promoPageHolder = promoPageHolder;
  }

  @NonNull
  public RootView getRootView() {
    return rootView;
  }

  /**
   * Inflate without a parent ViewGroup; the result is NOT yet attached.
   */
  @NonNull
  public static PromoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate into {@code parent}; when {@code attachToParent} is false, the caller attaches.
   */
  @NonNull
  public static PromoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so that the result is the layout root, not parent.
    View root = inflater.inflate(R.layout.frag_promo, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PromoBinding bind(@NonNull View rootView) {
    // After a break, this is the ID of the first view not found, and it alone is reported.
    int id;
    missingId: {
      id = R.id.ac_connect_id;
      TextView acConnect = (TextView) eAX.IconCompatParcelizer(rootView, id);
      if (acConnect == null) {
        break missingId;
      }

      id = R.id.dots_parent;
      View dotsParent = eAX.IconCompatParcelizer(rootView, id);
      if (dotsParent == null) {
        break missingId;
      }
      // The dots view is bound to its own binding immediately, before the remaining lookups.
      DotsLayoutBinding binding_dotsLayout = DotsLayoutBinding.bind(dotsParent);

      // This cast comes after the first two lookups, so a missing ac_connect_id or dots_parent is
      // reported before a wrong root type.
      RootView rootLayout = (RootView) rootView;
      id = R.id.promo_logo;
      ImageView promoLogo = (ImageView) eAX.IconCompatParcelizer(rootView, id);
      if (promoLogo == null) {
        break missingId;
      }

      id = R.id.promo_page_holder;
      ViewPager2 promoPageHolder = (ViewPager2) eAX.IconCompatParcelizer(rootView, id);
      if (promoPageHolder == null) {
        break missingId;
      }

      return new PromoBinding((RootView) rootView, acConnect, binding_dotsLayout, rootLayout,
          promoLogo, promoPageHolder);
    }
    // Example: "Missing required view with ID: <package>:id/promo_logo".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
