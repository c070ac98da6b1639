/*
 * Holds the three wire transfer description validation messages (empty, invalid length and invalid
 * characters), read from the given Resources in the constructor. Getters return the stored
 * strings. Protected setters let subclasses or same-package code replace them. The Context is only
 * stored and handed back.
 */
package app.ui;

import android.content.Context;
import android.content.res.Resources;

import ca.teldelor.MobileBanking.R;

public class WireTransferDescriptionStrings extends ResourcesHolder {
    public static final int LIMIT = 8;

    /**
     * Not used to resolve the strings; only getContext reads it.
     */
    private final Context context;

    private String descriptionEmpty;

    private String descriptionInvalidLength;

    private String descriptionInvalidCharacters;

    /**
     * Each message is resolved once, here, so later reads return these values unless a setter
     * replaces them.
     */
    public WireTransferDescriptionStrings(Resources resources, Context context) {
        super(resources);
        this.context = context;
        descriptionEmpty = resources.getString(R.string.wire_transfer_error_description_empty);
        descriptionInvalidLength = resources.getString(R.string.wire_transfer_error_description_invalid_length);
        descriptionInvalidCharacters = resources.getString(R.string.wire_transfer_error_description_invalid_characters);
    }

    public Context getContext() {
        return context;
    }

    public String getDescriptionEmpty() {
        return descriptionEmpty;
    }

    /**
     * Setting null is accepted, so later getter calls will then return null.
     */
    protected void setDescriptionEmpty(String value) {
        this.descriptionEmpty = value;
    }

    public String getDescriptionInvalidLength() {
        return descriptionInvalidLength;
    }

    protected void setDescriptionInvalidLength(String descriptionInvalidLength) {
        this.descriptionInvalidLength = descriptionInvalidLength;
    }

    public String getDescriptionInvalidCharacters() {
        return descriptionInvalidCharacters;
    }

    protected void setDescriptionInvalidCharacters(String value) {
        this.descriptionInvalidCharacters = value;
    }
}
