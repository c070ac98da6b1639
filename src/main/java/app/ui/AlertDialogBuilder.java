package app.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.ListAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

/**
 * The app's alert dialog builder: a Material dialog whose setters return this type, so a chain
 * can be kept as an AlertDialogBuilder.
 */
public class AlertDialogBuilder extends MaterialAlertDialogBuilder {

    public AlertDialogBuilder(@NonNull Context context) {
        super(context);
    }

    @NonNull
    @Override
    public AlertDialogBuilder setTitle(@StringRes int titleId) {
        super.setTitle(titleId);
        return this;
    }

    @NonNull
    @Override
    public AlertDialogBuilder setTitle(@Nullable CharSequence title) {
        super.setTitle(title);
        return this;
    }

    @NonNull
    @Override
    public AlertDialogBuilder setMessage(@StringRes int messageId) {
        super.setMessage(messageId);
        return this;
    }

    @NonNull
    @Override
    public AlertDialogBuilder setMessage(@Nullable CharSequence message) {
        super.setMessage(message);
        return this;
    }

    public AlertDialogBuilder withMessage(@StringRes int messageId) {
        return setMessage(messageId);
    }

    public AlertDialogBuilder withMessageText(@Nullable CharSequence message) {
        return setMessage(message);
    }

    @NonNull
    @Override
    public AlertDialogBuilder setPositiveButton(@StringRes int textId, @Nullable DialogInterface.OnClickListener listener) {
        super.setPositiveButton(textId, listener);
        return this;
    }

    @NonNull
    @Override
    public AlertDialogBuilder setPositiveButton(@Nullable CharSequence text, @Nullable DialogInterface.OnClickListener listener) {
        super.setPositiveButton(text, listener);
        return this;
    }

    public AlertDialogBuilder withPositiveButton(@StringRes int textId, @Nullable DialogInterface.OnClickListener listener) {
        return setPositiveButton(textId, listener);
    }

    @NonNull
    @Override
    public AlertDialogBuilder setNegativeButton(@StringRes int textId, @Nullable DialogInterface.OnClickListener listener) {
        super.setNegativeButton(textId, listener);
        return this;
    }

    @NonNull
    @Override
    public AlertDialogBuilder setNegativeButton(@Nullable CharSequence text, @Nullable DialogInterface.OnClickListener listener) {
        super.setNegativeButton(text, listener);
        return this;
    }

    public AlertDialogBuilder withNegativeButton(@StringRes int textId, @Nullable DialogInterface.OnClickListener listener) {
        return setNegativeButton(textId, listener);
    }

    @NonNull
    @Override
    public AlertDialogBuilder setCancelable(boolean cancelable) {
        super.setCancelable(cancelable);
        return this;
    }

    @NonNull
    @Override
    public AlertDialogBuilder setView(@Nullable View view) {
        super.setView(view);
        return this;
    }

    @NonNull
    @Override
    public AlertDialogBuilder setOnDismissListener(@Nullable DialogInterface.OnDismissListener listener) {
        super.setOnDismissListener(listener);
        return this;
    }

    /** A list of the adapter's items; a tap calls the listener with the item's position. */
    public AlertDialogBuilder setChoiceAdapter(@Nullable ListAdapter adapter, @Nullable DialogInterface.OnClickListener listener) {
        super.setAdapter(adapter, listener);
        return this;
    }
}
