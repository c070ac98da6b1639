package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ca.teldelor.MobileBanking.R;
import app.ui.eAW;
import app.ui.eAX;

/**
 * A view binding for use in a single row.
 */
public final class SingleRowBinding implements eAW {
    @NonNull
    private final RootView rootView;

    /**
     * divider is kept as a plain View. Any view type under that ID is accepted without a cast.
     */
    @NonNull
    public final View divider;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView title;

    @NonNull
    public final RootView singleRow;

    private SingleRowBinding(@NonNull RootView rootView, @NonNull View divider,
            @NonNull ImageView imageView, @NonNull TextView title, @NonNull RootView singleRow) {
        this.rootView = rootView;
        this.divider = divider;
        this.imageView = imageView;
        this.title = title;
        this.singleRow = singleRow;
    }

    @Override
    public View MediaDescriptionCompat() {
        return getRootView();
    }

    @NonNull
    public RootView getRootView() {
        return rootView;
    }

    @NonNull
    public static SingleRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SingleRowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout parameters. When attachToParent is true, parent must be
        // non-null.
        View root = inflater.inflate(R.layout.row_single, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SingleRowBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing child can be reported by name
        int id;
        missingId: {
            id = R.id.divider;
            // No cast is applied, so only a missing divider can fail this step.
            View divider = eAX.IconCompatParcelizer(rootView, id);
            if (divider == null) {
                break missingId;
            }
            id = R.id.image_view;
            ImageView imageView = (ImageView) eAX.IconCompatParcelizer(rootView, id);
            if (imageView == null) {
                break missingId;
            }
            // The title ID comes from a library R class, not the app's own R.
            id = butterknife.R.id.title;
            TextView title = (TextView) eAX.IconCompatParcelizer(rootView, id);
            if (title == null) {
                break missingId;
            }
            // The root is cast last and serves as both rootView and singleRow.
            RootView rootView_ = (RootView) rootView;
            return new SingleRowBinding(rootView_, divider, imageView, title, rootView_);
        }
        // id names the first child whose lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
