/*
 * Declares the contract for a host that binds a menu model to a list. It is attached to a context
 * and model, takes item lists, creates item views, handles submenu events, answers and changes
 * selection, and saves and restores its state. A nested listener receives item clicks and
 * selection changes.
 */
package app.ui;

import android.content.Context;
import android.os.Parcelable;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuItemImpl;
import androidx.appcompat.view.menu.MenuView;
import androidx.appcompat.view.menu.SubMenuBuilder;

public interface ListAdapterHost {

    void attach(@NonNull Context context, @NonNull MenuBuilder model);
    void setListener(@Nullable Listener listener);
    void setEnabled(boolean enabled);

    void setItems(@NonNull MenuBuilder listModel, boolean adapterOverride);
    MenuView createViewHolder(@NonNull ViewGroup parent);
    boolean handleEvent(@NonNull SubMenuBuilder event);

    boolean isEmpty();
    int getCount();
    boolean isSelected(@NonNull MenuBuilder listModel, @NonNull MenuItemImpl checker);
    boolean select(@NonNull MenuBuilder listModel, @NonNull MenuItemImpl checker);

    Parcelable saveState();
    void restoreState(@Nullable Parcelable state);

    interface Listener {
        boolean onItemClick(@NonNull MenuBuilder listModel);
        void onSelectionChanged(@NonNull MenuBuilder listModel, boolean isSelected);
    }
}
