package app.ui;

import android.content.Context;
import android.os.Parcelable;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface ListAdapterHost {

    /**
     * Passes the context and model the host works with; both must be non-null.
     */
    void attach(@NonNull Context context, @NonNull ListModel model);
    void setListener(@Nullable Listener listener);
    void setEnabled(boolean enabled);

    void setItems(@NonNull ListModel listModel, boolean adapterOverride);
    ListItemHolder createViewHolder(@NonNull ViewGroup parent);
    boolean handleEvent(@NonNull ItemEvent event);

    boolean isEmpty();
    int getCount();
    boolean isSelected(@NonNull ListModel listModel, @NonNull ItemChecker checker);
    boolean select(@NonNull ListModel listModel, @NonNull ItemChecker checker);

    /**
     * The value returned here is what should later go back into restoreState, which also accepts
     * null.
     */
    Parcelable saveState();
    void restoreState(@Nullable Parcelable state);

    interface Listener {
        /**
         * Returns a boolean for each click, in contrast to onSelectionChanged, which returns
         * nothing.
         */
        boolean onItemClick(@NonNull ListModel listModel);
        void onSelectionChanged(@NonNull ListModel listModel, boolean isSelected);
    }
}
