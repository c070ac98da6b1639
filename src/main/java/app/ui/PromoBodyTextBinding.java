/*
 * Gives typed access to the promo body layout: its single TextView and its ConstraintLayout root.
 * inflate creates the view unattached, attaches it to the given parent only on request, then calls
 * bind. bind finds the text view by id and throws NullPointerException naming that id if it is
 * absent.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.teldelor.mobile.sdk.secure.R;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PromoBodyTextBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView tvPromo1Body;

  private PromoBodyTextBinding(ConstraintLayout rootView, TextView tvPromo1Body) {
    this.rootView = rootView;
    this.tvPromo1Body = tvPromo1Body;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static PromoBodyTextBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static PromoBodyTextBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_promo1_body_text, parent, false);
    // When attachToParent is true, parent must be non-null. The inflated view is bound whether or
    // not it was attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PromoBodyTextBinding bind(View rootView) {
    int id;
    missingId: {
      // id is set before the lookup so the error path after the block can report which view was
      // missing.
      id = R.id.tv_promo1_body;
      TextView tvPromo1Body = ViewBindings.findChildViewById(rootView, id);
      if (tvPromo1Body == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after the child is found, so a wrong root type shows up
      // as ClassCastException.
      return new PromoBodyTextBinding((ConstraintLayout) rootView, tvPromo1Body);
    }
    // Resolves the id to its resource name so the exception message names the view instead of a
    // raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
