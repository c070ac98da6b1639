/*
 * Binds the transaction row layout: a ConstraintLayout root with an amount, a check mark image and
 * three detail text views. inflate creates the hierarchy and hands it to bind. bind looks up
 * amount, check mark, frequency, outgoing and source details in that order, and throws a
 * NullPointerException naming the first one that is missing. The root doubles as the
 * transactionRow field, so rootView and transactionRow refer to one object.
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

import ca.teldelor.MobileBanking.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding for a transaction row.
 */
public final class TransactionRowBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The same object as rootView; bind passes the cast root for both.
     */
    @NonNull
    public final ConstraintLayout transactionRow;

    @NonNull
    public final TextView amount;

    /**
     * bind casts this view to ImageView, so the layout must use that type under
     * row_transaction_check_mark.
     */
    @NonNull
    public final ImageView checkMark;

    @NonNull
    public final TextView frequencyDetails;

    @NonNull
    public final TextView outgoingDetails;

    @NonNull
    public final TextView sourceDetails;

    private TransactionRowBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout transactionRow,
            @NonNull TextView amount, @NonNull ImageView checkMark,
            @NonNull TextView frequencyDetails, @NonNull TextView outgoingDetails,
            @NonNull TextView sourceDetails) {
        this.rootView = rootView;
        this.transactionRow = transactionRow;
        this.amount = amount;
        this.checkMark = checkMark;
        this.frequencyDetails = frequencyDetails;
        this.outgoingDetails = outgoingDetails;
        this.sourceDetails = sourceDetails;
    }

    @Override
    public View getRoot() {
        // Returns the ConstraintLayout from getRootView, widened to View for the interface.
        return getRootView();
    }

    @NonNull
    public ConstraintLayout getRootView() {
        return rootView;
    }

    @NonNull
    public static TransactionRowBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root's XML layout params are not applied and the row is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TransactionRowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params here; when attachToParent is true, parent must be
        // non-null for addView.
        View root = inflater.inflate(R.layout.row_transaction, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TransactionRowBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing child can be reported by name
        int id;
        missingId: {
            // The root is cast before any lookup, so a root that is not a ConstraintLayout throws
            // ClassCastException even if all five children exist.
            ConstraintLayout transactionRow = (ConstraintLayout) rootView;
            id = R.id.row_transaction_amount;
            TextView amount = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (amount == null) {
                break missingId;
            }
            id = R.id.row_transaction_check_mark;
            ImageView checkMark = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (checkMark == null) {
                break missingId;
            }
            id = R.id.row_transaction_frequency_details;
            TextView frequencyDetails = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (frequencyDetails == null) {
                break missingId;
            }
            id = R.id.row_transaction_outgoing_details;
            TextView outgoingDetails = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (outgoingDetails == null) {
                break missingId;
            }
            // Source details are checked last; when several details are missing, only the first
            // one in this order is reported.
            id = R.id.row_transaction_source_details;
            TextView sourceDetails = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (sourceDetails == null) {
                break missingId;
            }
            // transactionRow fills both the rootView and transactionRow parameters.
            return new TransactionRowBinding(transactionRow, transactionRow, amount, checkMark, frequencyDetails, outgoingDetails, sourceDetails);
        }
        // Example: a layout with amount and check mark but no frequency details breaks at the
        // third lookup, and the message names row_transaction_frequency_details.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
