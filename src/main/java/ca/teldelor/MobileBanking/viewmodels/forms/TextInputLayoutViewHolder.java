/*
 * Builds a Material text field form row from chained setters: each setter only stores a value on
 * the Builder, and create inflates the layout, wraps it in a TextInputLayoutViewHolder, runs the
 * base buildViewHolder, then pushes the stored values onto the holder's TextInputLayout and its
 * EditText. Flags such as isEditable, isDropdown, isGrouped and setMaxTextLength switch the
 * layout, padding, icons and input limits. When a choice adapter is set, tapping the field opens a
 * choice dialog, and the picked entry is written back into the field and passed to the listener.
 */
package ca.teldelor.MobileBanking.viewmodels.forms;

import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;

import ca.teldelor.MobileBanking.R;

import com.google.android.material.textfield.TextInputLayout;

import app.ui.AlertDialogBuilder;
import app.ui.ChoiceFormRow;

/**
 * Adds nothing to FormViewHolder; the field that create styles is the textInputLayout member the
 * holder inherits.
 */
public class TextInputLayoutViewHolder extends FormViewHolder {

    public TextInputLayoutViewHolder(View view) {
        super(view);
    }

    /**
     * No view is touched until create, so the order of setter calls matters only where one setter
     * writes a field another also writes, as isDropdown does with the trailing icon and end icon
     * mode.
     */
    public static class Builder extends FormViewHolder.Builder {
        private String inputText;
        private String errorText;
        private String hintText;
        private String helperText;
        private String prefixText;
        /**
         * These stay 0 when unset; create passes them straight to setStartIconDrawable,
         * setEndIconDrawable and setEndIconMode, where resource id 0 means no icon and mode 0 is
         * END_ICON_NONE.
         */
        private int leadingIcon;
        private int trailingIcon;
        private int endIconMode;
        /**
         * Starts true, so the row uses the row_recipient_input layout chosen in the constructor.
         */
        private boolean isEditable = true;
        private boolean indent;
        private boolean isDividerVisible;
        /**
         * Boxed so that null means unset, letting create skip the outside icon or the length limit
         * entirely instead of treating 0 as a value.
         */
        private Integer iconOutsideRow;
        private Integer maxTextLength;
        /**
         * Marked transient, so the listener and adapter are skipped if the builder is ever
         * serialized.
         */
        private transient ChoiceFormRow.ChoiceListener choiceListener;
        private transient ArrayAdapter<String> adapter;
        private boolean isGrouped;
        private boolean isDropdown;

        public Builder() {
            super(R.layout.row_recipient_input);
        }

        public TextInputLayoutViewHolder.Builder setInputText(String text) {
            inputText = text;
            return this;
        }

        public TextInputLayoutViewHolder.Builder setErrorText(String text) {
            errorText = text;
            return this;
        }

        public TextInputLayoutViewHolder.Builder setHintText(String text) {
            hintText = text;
            return this;
        }

        public TextInputLayoutViewHolder.Builder setLeadingIcon(int drawableId) {
            this.leadingIcon = drawableId;
            return this;
        }

        public TextInputLayoutViewHolder.Builder setTrailingIcon(int drawableId) {
            this.trailingIcon = drawableId;
            return this;
        }

        public TextInputLayoutViewHolder.Builder setHelperText(String text) {
            this.helperText = text;
            return this;
        }

        public TextInputLayoutViewHolder.Builder isIndented() {
            this.indent = true;
            return this;
        }

        public TextInputLayoutViewHolder.Builder isEditable(boolean isEditable) {
            this.isEditable = isEditable;
            // Passing false swaps in row_recipient_static; a later call with true changes the flag
            // back but leaves the static layout in place.
            if (!isEditable) {
                setLayoutRes(R.layout.row_recipient_static);
            }
            return this;
        }

        public TextInputLayoutViewHolder.Builder showDividerRow() {
            this.isDividerVisible = true;
            return this;
        }

        public TextInputLayoutViewHolder.Builder setIconOutsideRow(int iconId) {
            iconOutsideRow = iconId;
            return this;
        }

        public TextInputLayoutViewHolder.Builder setPrefixText(String prefixText) {
            this.prefixText = prefixText;
            return this;
        }

        public TextInputLayoutViewHolder.Builder setEndIconMode(int endIconMode) {
            this.endIconMode = endIconMode;
            return this;
        }

        public TextInputLayoutViewHolder.Builder setAdapterChoiceListener(ArrayAdapter<String> adapter, ChoiceFormRow.ChoiceListener listener) {
            this.adapter = adapter;
            choiceListener = listener;
            return this;
        }

        /**
         * Switches the end icon to custom mode showing ic_dropdown; a later setTrailingIcon or
         * setEndIconMode overwrites either part, and the dialog itself only opens once
         * setAdapterChoiceListener has supplied an adapter.
         */
        public TextInputLayoutViewHolder.Builder isDropdown() {
            isDropdown = true;
            setEndIconMode(TextInputLayout.END_ICON_CUSTOM);
            this.trailingIcon = R.drawable.ic_dropdown;
            return this;
        }

        public TextInputLayoutViewHolder.Builder setMaxTextLength(int length) {
            maxTextLength = length;
            return this;
        }

        public TextInputLayoutViewHolder.Builder isGrouped() {
            isGrouped = true;
            return this;
        }

        @Override
        public FormViewHolder create(ViewGroup parentView) {
            View view = createView(parentView);
            ImageView iconOutside = view.findViewById(R.id.icon);
            TextInputLayoutViewHolder viewHolder = new TextInputLayoutViewHolder(view);

            // Runs before any use of viewHolder.textInputLayout, which the steps below read.
            buildViewHolder(viewHolder, parentView.getContext());

            TextInputLayout tilView = viewHolder.textInputLayout;
            tilView.setError(errorText);
            tilView.setHint(hintText);
            tilView.setStartIconDrawable(leadingIcon);
            tilView.setEndIconDrawable(trailingIcon);
            tilView.getEditText().setText(inputText);
            tilView.setHelperText(helperText);
            tilView.setPrefixText(prefixText);

            // Read-only rows block click, focus and long-press, drop both icons and zero the left
            // padding; the bottom padding is zeroed only when helper text is present, so
            // helperText "Optional" gives bottom 0 while a null or empty helperText keeps the
            // existing bottom padding.
            if (!isEditable) {
                tilView.getEditText().setClickable(false);
                tilView.getEditText().setFocusable(false);
                tilView.getEditText().setLongClickable(false);
                tilView.setEndIconMode(TextInputLayout.END_ICON_NONE);
                //remove icons
                tilView.setStartIconDrawable(null);
                tilView.setEndIconDrawable(null);
                //make display close to the edge
                tilView.getEditText().setPadding(0,
                        tilView.getEditText().getPaddingTop(),
                        tilView.getEditText().getPaddingRight(),
                        TextUtils.isEmpty(helperText) ? tilView.getEditText().getPaddingBottom() : 0);
            }

            if (isGrouped) {
                view.setPadding(view.getPaddingLeft(), 0, view.getPaddingRight(), view.getPaddingBottom());
            }

            // This runs after the read-only block, so any builder mode other than
            // END_ICON_DROPDOWN_MENU replaces the END_ICON_NONE set there; the unset default 0
            // keeps it at none, and a DROPDOWN_MENU value is never applied.
            if (endIconMode != TextInputLayout.END_ICON_DROPDOWN_MENU) {
                tilView.setEndIconMode(endIconMode);
            }

            if (isDropdown) {
                // disables paste option on long press
                tilView.getEditText().setLongClickable(false);
            }

            // With a limit of 50 the counter shows the current length out of 50, and the
            // LengthFilter drops any typed or pasted characters past the 50th; setFilters replaces
            // whatever filters the EditText had.
            if (maxTextLength != null) {
                // shows a character counter up to the max length
                tilView.setCounterEnabled(true);
                tilView.setCounterMaxLength(maxTextLength);
                // limits the length of the input
                tilView.getEditText().setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxTextLength)});
                // removes the bottom padding
                view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), 0);
            }

            // Indenting alone makes the icon slot visible without changing its image; the image is
            // replaced only when setIconOutsideRow gave a resource.
            if (indent || iconOutsideRow != null) {
                iconOutside.setVisibility(View.VISIBLE);
            }

            if (iconOutsideRow != null) {
                iconOutside.setImageResource(iconOutsideRow);
            }

            if (isDividerVisible) {
                view.setBackgroundResource(R.drawable.row_bottom_border);
            }

            // Making the text non-focusable keeps the keyboard from opening, so a tap reaches the
            // click listener, which shows the choice dialog instead of allowing typing.
            if (adapter != null) {
                tilView.getEditText().setFocusable(false);
                tilView.getEditText().setOnClickListener(v -> {
                    showDropdown(tilView.getEditText());
                });
            }

            return viewHolder;
        }

        /**
         * Builds a new dialog on every tap; the chosen position is mapped back through the same
         * adapter, the text is written into the EditText passed from create, the optional listener
         * gets the same string, and the dialog is dismissed.
         */
        private void showDropdown(View view) {
            new AlertDialogBuilder(view.getContext())
                    .setChoiceAdapter(adapter, (dialog, position) -> {
                        String text = adapter.getItem(position);
                        ((EditText) view).setText(text);
                        if (choiceListener != null) {
                            choiceListener.onChoiceChanged(text);
                        }
                        dialog.dismiss();
                    })
                    .create()
                    .show();
        }
    }
}
