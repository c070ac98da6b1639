/*
 * Binds the row_detail layout: two text views and an image view under a ConstraintLayout. inflate
 * creates the views with a LayoutInflater and delegates to bind, which finds each child by ID,
 * checks that it is present and builds the binding from all of them. Lookups run content, image,
 * title, and the first absent child ends the search with an exception naming its resource.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Views of row_detail: a title, content text and an image. The root field and getRoot() refer to
 * the same ConstraintLayout.
 */
public final class RowDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView detailContent;

  @NonNull
  public final ImageView detailImage;

  @NonNull
  public final TextView detailTitle;

  @NonNull
  public final ConstraintLayout root;

  private RowDetailBinding(@NonNull ConstraintLayout rootView, @NonNull TextView detailContent,
      @NonNull ImageView detailImage, @NonNull TextView detailTitle, @NonNull ConstraintLayout root) {
    this.rootView = rootView;
    this.detailContent = detailContent;
    this.detailImage = detailImage;
    this.detailTitle = detailTitle;
    this.root = root;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater; the view is added with addView instead. A
    // true flag with a null parent therefore fails at that call.
    View root = inflater.inflate(ca.teldelor.MobileBanking.R.layout.row_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowDetailBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up, and a break leaves the labeled block with this value. If
    // detail_image is absent, the message names detail_image even though detail_title was never
    // checked.
    int id;
    missingId: {
      id = ca.teldelor.MobileBanking.R.id.detail_content;
      TextView detailContent = ViewBindings.findChildViewById(rootView, ca.teldelor.MobileBanking.R.id.detail_content);
      if (detailContent == null) {
        break missingId;
      }

      id = ca.teldelor.MobileBanking.R.id.detail_image;
      ImageView detailImage = ViewBindings.findChildViewById(rootView, ca.teldelor.MobileBanking.R.id.detail_image);
      if (detailImage == null) {
        break missingId;
      }

      id = ca.teldelor.MobileBanking.R.id.detail_title;
      TextView detailTitle = ViewBindings.findChildViewById(rootView, ca.teldelor.MobileBanking.R.id.detail_title);
      if (detailTitle == null) {
        break missingId;
      }

      // The root cast runs only after all three children are found. A root that is not a ConstraintLayout
      // throws ClassCastException.
      ConstraintLayout root = (ConstraintLayout) rootView;
      return new RowDetailBinding((ConstraintLayout) rootView, detailContent, detailImage, detailTitle, root);
    }
    // getResourceName gives a name of the form package:type/entry for the failed ID. The method
    // throws NullPointerException rather than returning a partial binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
