/*
 * Turns form rows into EditText fields and wires input behaviour onto every view holder they
 * create. EditableRowBuilder collects the settings, build copies them onto the row through
 * package-level static setters, and createViewHolder applies them after FormRow has made the
 * holder and restored its earlier content. Focus and keyboard handling work as one path: the IME
 * done action clears focus, and losing focus runs the optional focus listener and then hides the
 * soft keyboard.
 */
package ca.teldelor.MobileBanking.viewmodels.forms;

import android.content.Context;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import app.ui.DollarFormatFocusListener;
import app.ui.EditTextWatcherBase;

/**
 * Form row whose content view is an EditText. The watchers, keyboard type, focus listener, max
 * length and editable flag set on the builder are applied again to every view holder this row
 * creates.
 */
public class EditableRow extends FormRow {
    private List<TextWatcher> textWatchers;
    private View.OnFocusChangeListener focusListener;
    private KeyboardType keyboardType;
    private Integer maxLength;
    private boolean editable = true;

    /**
     * Maps each choice to the InputType flags passed to EditText.setInputType; a combined value
     * ORs a class with a variation or flag, e.g. EMAIL is TYPE_CLASS_TEXT plus the email address
     * variation.
     */
    public enum KeyboardType {
        NUMBER(InputType.TYPE_CLASS_NUMBER),
        PHONE(InputType.TYPE_CLASS_PHONE),
        NUMBER_DECIMAL(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL),
        TEXT(InputType.TYPE_CLASS_TEXT),
        EMAIL(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS),
        DECIMAL(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL),
        NULL(InputType.TYPE_NULL),
        NAME(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PERSON_NAME),
        ALPHA_NUMERIC(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD),
        ADDRESS(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_POSTAL_ADDRESS);

        private int type;

        KeyboardType(int type) {
            this.type = type;
        }

        public int getInputType() {
            return type;
        }
    }

    public EditableRow() {
        super();
    }

    @Override
    public FormViewHolder createViewHolder(ViewGroup parent) {
        FormViewHolder formViewHolder = super.createViewHolder(parent);
        // The cast assumes the layout puts an EditText in contentView; a null content view passes
        // the cast and skips all setup below.
        EditText editText = (EditText) formViewHolder.contentView;
        if (editText != null) {
            // Watchers derived from EditTextWatcherBase are also given the field, so each new
            // holder binds the same watcher objects to its own EditText.
            if (textWatchers != null && !textWatchers.isEmpty()) {
                for (TextWatcher tw : textWatchers) {
                    editText.addTextChangedListener(tw);
                    if (tw instanceof EditTextWatcherBase) {
                        ((EditTextWatcherBase) tw).bindEditText(editText);
                    }
                }
            }
            // With no keyboard type set, the field keeps the input type its layout gives it.
            if (keyboardType != null) {
                editText.setInputType(keyboardType.getInputType());
            }
            bindFocusListener(editText);
            if (maxLength != null) {
                // setFilters replaces every filter on the field, leaving only this one; e.g. a max
                // length of 4 blocks a fifth character.
                InputFilter[] FilterArray = new InputFilter[]{
                        new InputFilter.LengthFilter(maxLength)
                };
                editText.setFilters(FilterArray);
            }
            editText.setOnEditorActionListener((v, actionId, event) -> onEditorAction(editText, v, actionId, event));
            // A row that is not editable shows its content in a disabled field.
            editText.setEnabled(editable);
        }

        return formViewHolder;
    }

    // On "done": drop focus (or notify the focus listener) and hide the keyboard
    private boolean onEditorAction(EditText editText,
                                   TextView v,
                                   int actionId,
                                   KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            // Clearing focus fires onFocusChanged, which runs the focus listener; a field without
            // focus gets no such event, so the listener is called directly with false.
            if (editText.hasFocus()) {
                editText.clearFocus();
            } else if (focusListener != null) {
                focusListener.onFocusChange(editText, false);
            }
            hideKeyboard(v);
            // Returning false leaves the action unconsumed, so the platform's default done
            // handling still runs.
            return false;
        }
        return false;
    }

    private void hideKeyboard(View v) {
        InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context
                .INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }

    private void bindFocusListener(EditText editText) {
        if (focusListener != null) {
            bindFocusAndClick(focusListener, editText);
        }
        // Set even without a focus listener, so losing focus always hides the keyboard.
        editText.setOnFocusChangeListener((view, hasFocus) -> onFocusChanged(view, hasFocus));
    }

    private void onFocusChanged(View view, boolean hasFocus) {
        if (focusListener != null) {
            focusListener.onFocusChange(view, hasFocus);
        }
        if (!hasFocus) {
            hideKeyboard(view);
        }
    }

    private void bindFocusAndClick(View.OnFocusChangeListener onFocusChangeListener,
                                   EditText editText) {
        // Only a DollarFormatFocusListener gets the field and a click hook; a tap on an already
        // focused field fires no focus change, so the click reports focus gained again.
        if (onFocusChangeListener instanceof DollarFormatFocusListener) {
            DollarFormatFocusListener listener = (DollarFormatFocusListener) onFocusChangeListener;
            listener.setEditText(editText);
            editText.setOnClickListener(view -> onFocusChangeListener.onFocusChange(editText, true));
        }
    }

    public static class EditableRowBuilder extends FormRowBuilder {
        public EditableRowBuilder() {
            super();
            // Replaces the plain FormRow made by the super constructor, which build's casts to
            // EditableRow rely on.
            row = new EditableRow();
        }

        public EditableRowBuilder addTextWatcher(TextWatcher tw) {
            // Copies before adding, so a list passed to setTextWatchers, or one already handed to
            // a built row, is never changed by a later add.
            this.textWatchers = this.textWatchers == null ? new ArrayList<>() : new ArrayList<>(this.textWatchers);
            textWatchers.add(tw);
            return this;
        }

        public EditableRowBuilder setTextWatchers(List<TextWatcher> textWatchers) {
            // Stored as given, and build hands this same reference to the row.
            this.textWatchers = textWatchers;
            return this;
        }

        public EditableRowBuilder setFocusListener(View.OnFocusChangeListener listener) {
            this.focusListener = listener;
            return this;
        }

        public EditableRowBuilder setKeyboardType(KeyboardType keyboardType) {
            this.keyboardType = keyboardType;
            return this;
        }

        public EditableRowBuilder setMaxLength(Integer length) {
            this.maxLength = length;
            return this;
        }

        public EditableRowBuilder setEditable(boolean editable) {
            this.editable = editable;
            return this;
        }

        @Override
        public FormRow build(FormViewHolder.Builder formRowBuilder) {
            // super.build attaches the holder builder; the settings then go through static setters
            // because the row's fields are private to EditableRow.
            FormRow row = super.build(formRowBuilder);
            EditableRow.setTextWatchers((EditableRow) row, this.textWatchers);
            EditableRow.setKeyboardType((EditableRow) row, this.keyboardType);
            EditableRow.setFocusListener((EditableRow) row, this.focusListener);
            EditableRow.setMaxLength((EditableRow) row, this.maxLength);
            EditableRow.setEditable((EditableRow) row, this.editable);
            return row;
        }

        private List<TextWatcher> textWatchers;
        private View.OnFocusChangeListener focusListener;
        private KeyboardType keyboardType;
        private Integer maxLength;
        private boolean editable = true;
    }

    static void setMaxLength(EditableRow row, Integer maxLength) {
        row.maxLength = maxLength;
    }

    static void setEditable(EditableRow row, boolean editable) {
        row.editable = editable;
    }

    static void setTextWatchers(EditableRow row, List textWatchers) {
        row.textWatchers = textWatchers;
    }

    static void setKeyboardType(EditableRow row, KeyboardType keyboardType) {
        row.keyboardType = keyboardType;
    }

    static void setFocusListener(EditableRow row, View.OnFocusChangeListener focusListener) {
        row.focusListener = focusListener;
    }
}
