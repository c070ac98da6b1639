/*
 * Keeps a form row's state apart from its view holder: validators, enabled and hidden flags, a
 * click listener and the builder that makes holders. createViewHolder makes a fresh holder and
 * carries content, hint, message, image and content description over from the previous one. Value,
 * error and content calls go to the current holder and do nothing when there is none. Hiding,
 * enabling, reset and showErrorRes report to the owning FormRowList when one is set;
 * FormRowBuilder assembles rows and attaches the holder builder in build.
 */
package ca.teldelor.MobileBanking.viewmodels.forms;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import ca.teldelor.MobileBanking.helpers.CustomViewUtils;

import java.io.Serializable;
import java.util.ArrayList;

import app.ui.FormRowList;
import app.ui.Validator;

public class FormRow {
    public OnClickListener onClickListener;
    public FormViewHolder.Builder builder;

    public FormViewHolder viewHolder;
    /**
     * Rows start disabled unless the builder sets enabled.
     */
    private boolean enabled = false;
    /**
     * Set only through the builder; handleClick ignores it and reports the row's position in the
     * list instead.
     */
    private int index;
    private FormRowList rowList;
    private boolean hidden;

    protected ArrayList<Validator> validators;

    public FormRow() {
        validators = new ArrayList<>();
    }

    public boolean isHidden() {
        return hidden;
    }

    /** Hides or shows the row; a row in a list is taken out of or put back into its visible rows. */
    public void setHidden(boolean hidden) {
        // The list hears only of a real change, so hiding an already hidden row does nothing;
        // without a list only the flag changes.
        boolean changed = this.hidden != hidden;
        this.hidden = hidden;
        if (changed && rowList != null) {
            rowList.setRowVisible(this, !hidden);
        }
    }

    public int getIndex() {
        return index;
    }

    public void addValidator(Validator validator) {
        if (validator != null) {
            validators.add(validator);
        }
    }

    public void clearValidators() {
        validators.clear();
    }

    public ArrayList<Validator> getValidators() {
        return validators;
    }

    public boolean validate() {
        return validate(true);
    }

    /**
     * Validators run in order on getValue, which is null without a holder. With validators A then
     * B, if A passes and B fails, A's pass clears the error state, then B's message shows (when
     * showErrors) and false returns; later validators are skipped. No validators gives true.
     */
    public boolean validate(boolean showErrors) {
        if (validators != null) {
            if (!validators.isEmpty()) {
                for (Validator validator : validators) {
                    Validator.ValidationResult result = validator.validate(getValue());
                    // Drops focus whether or not the validator passes; on an EditableRow that runs
                    // its focus listener and hides the keyboard.
                    if(validator instanceof Validator.DecimalAmountValidator &&
                            this.viewHolder != null &&
                            this.viewHolder.contentView != null){
                        this.viewHolder.contentView.clearFocus();
                    }
                    if (!result.isValid()) {
                        if (showErrors) {
                            showError(result.getMessage());
                        }
                        return false;
                    } else if (showErrors) {
                        clearErrorState();
                    }
                }
            }
        }
        return true;
    }

    private void clearErrorState() {
        if (viewHolder != null) {
            if (viewHolder.textInputLayout != null) {
                viewHolder.textInputLayout.setError(null);
                viewHolder.textInputLayout.setErrorEnabled(false);
            } else {
                viewHolder.clearMessage();
            }
        }
    }

    public String getValue() {
        if (viewHolder != null)
            return viewHolder.getContent2().toString();
        return null;
    }

    public void setContent(String content) {
        if (viewHolder != null)
            viewHolder.setContent(content);
    }

    public void showError(String error) {
        if (viewHolder != null) {
            if (viewHolder.textInputLayout != null) {
                // A TextInputLayout gets the error converted from HTML; other holders get it as
                // plain message text.
                viewHolder.textInputLayout.setError(CustomViewUtils.htmlToSpanned(error));
            } else {
                viewHolder.setMessage(error);
            }
        }
    }

    public void showErrorRes(int errorRes) {
        if (viewHolder != null) {
            // Unlike showError this always uses the holder's message, and the list is notified
            // even with no holder.
            viewHolder.setMessage(viewHolder.itemView.getContext().getString(errorRes));
        }
        notifyRowChanged();
    }

    public void setContentDescription(String contentDesc) {
        if (viewHolder != null) {
            viewHolder.itemView.setContentDescription(contentDesc);
        }
    }

    public void setErrorText(String error) {
        if (viewHolder != null) {
            viewHolder.setError(error);
        }
    }

    public FormViewHolder createViewHolder(ViewGroup parent) {
        CharSequence content = null;
        String hint = null;
        String helpMessage = null;
        Drawable drawable = null;
        String contentDescription = null;
        // Keep the previous holder's state so it can be restored on the new one
        if (viewHolder != null) {
            content = viewHolder.getContent2();
            hint = viewHolder.hintView != null ? viewHolder.hintView.getText().toString() : null;
            helpMessage = viewHolder.getMessage();
            drawable = viewHolder.getImageDrawable();
            contentDescription = viewHolder.itemView.getContentDescription() != null ? viewHolder.itemView.getContentDescription().toString() : null;
        }
        // builder must already be set by build, setBuilder or reset, or this call throws a
        // NullPointerException.
        viewHolder = builder.create(parent);
        if (onClickListener != null) {
            if (viewHolder.itemView != null)
                viewHolder.itemView.setOnClickListener((view) -> handleClick(this, view));
        }
        // Only non-empty values are carried over, so an empty previous value leaves the new
        // holder's own.
        if (content != null && content.length() > 0) {
            viewHolder.setContent(content);
        }
        if (hint != null && !hint.isEmpty()) {
            if (viewHolder.hintView != null) viewHolder.hintView.setText(hint);
        }
        if (helpMessage != null && !helpMessage.isEmpty()) {
            viewHolder.setMessage(helpMessage);
        }
        if (drawable != null) {
            viewHolder.setImageDrawable(drawable);
        }
        if (contentDescription != null && !contentDescription.isEmpty()) {
            viewHolder.itemView.setContentDescription(contentDescription);
        }
        return viewHolder;
    }

    private void handleClick(FormRow row, View view) {
        // Rows outside a list report position -1 to the click listener.
        int position = rowList != null ? rowList.indexOf(row) : -1;
        onClickListener.onClick(row, position);
    }

    public FormViewHolder getViewHolder() {
        return viewHolder;
    }

    public FormViewHolder.Builder getBuilder() {
        return builder;
    }

    public void setBuilder(FormViewHolder.Builder builder) {
        this.builder = builder;
    }

    public void reset(FormViewHolder.Builder builder) {
        this.builder = builder;
        // Dropping the holder means the next createViewHolder uses the new builder and restores
        // nothing.
        viewHolder = null;
        notifyRowChanged();
    }

    public void notifyRowChanged() {
        if (rowList != null) {
            rowList.notifyDataChanged();
        }
    }

    public void setRowList(FormRowList rowList) {
        this.rowList = rowList;
    }

    public FormRowList getRowList() {
        return rowList;
    }

    protected Context getContext() {
        if (viewHolder != null && viewHolder.itemView != null) {
            return viewHolder.itemView.getContext();
        }
        return null;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        if (rowList != null) {
            // The list is given the disabled state, the inverse of enabled.
            rowList.onRowDisabledChanged(this, !enabled);
        }
    }

    public static class FormRowBuilder {
        public FormRowBuilder() {
            row = new FormRow();
        }

        public FormRowBuilder addValidator(Validator validator) {
            if (validator != null) {
                row.validators.add(validator);
            }
            return this;
        }

        public FormRowBuilder addValidators(ArrayList<Validator> value) {
            if (value != null) {
                row.validators.addAll(value);
            }
            return this;
        }

        public FormRowBuilder setEnabled(boolean enabled) {
            // Writes the field directly, so unlike FormRow.setEnabled no list is told.
            setEnabledField(row, enabled);
            return this;
        }

        public FormRow build(FormViewHolder.Builder formRowBuilder) {
            // Each call returns the same row object with this holder builder attached.
            row.builder = formRowBuilder;
            return row;
        }

        public FormRowBuilder setOnClickListener(OnClickListener onClickListener) {
            row.onClickListener = onClickListener;
            return this;
        }

        public FormRowBuilder setVisible(boolean visible) {
            // Goes through setHidden; while the row has no list only the flag changes.
            row.setHidden(!visible);
            return this;
        }

        public FormRowBuilder setIndex(int index) {
            FormRow.setIndex(row, index);
            return this;
        }

        public FormRow row;
    }

    public interface OnClickListener extends Serializable {
        void onClick(FormRow row, int position);
    }

    static void setEnabledField(FormRow row, boolean enabled) {
        row.enabled = enabled;
    }

    static void setIndex(FormRow formRow, int index) {
        formRow.index = index;
    }
}
