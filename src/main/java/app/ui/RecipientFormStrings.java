/*
 * Holds the texts for the recipient form: the name error, the additional-information label, the
 * name label and a person icon resource id, together with a Context. The texts are read from the
 * given Resources once, in the constructor, and the protected setters let subclasses replace them.
 */
package app.ui;

import android.content.Context;
import android.content.res.Resources;

public class RecipientFormStrings extends ResourcesHolder {
    // Properties
    private final Context context;
    /**
     * In WireTransferRecipientForm the same name error is shown by both the required check and the
     * pattern check.
     */
    private String nameError;
    private String additionalInfo;
    private String name;
    private int nameIcon;

    public RecipientFormStrings(Resources rsrc, Context cxt) {
        super(rsrc);
        context = cxt;

        // Load string resources for recipient form
        final String errorStr = rsrc.getString(ca.teldelor.MobileBanking.R.string.recipient_name_error);
        // Resources.getString throws NotFoundException for a missing id, so a bad resource fails
        // at construction, not when the form is built.
        nameError = errorStr;

        final String additionalInfoStr = rsrc.getString(ca.teldelor.MobileBanking.R.string.additional_information);
        additionalInfo = additionalInfoStr;

        final String nameStr = rsrc.getString(ca.teldelor.MobileBanking.R.string.recipient_name);
        name = nameStr;

        // Only the resource id is stored; whoever shows the icon loads the drawable.
        nameIcon = ca.teldelor.MobileBanking.R.drawable.ic_person_dark;
    }

    /**
     * Returns the context passed in; the Resources were handed to the superclass separately.
     */
    public Context getContext() {
        return context;
    }

    public String getNameError() {
        return nameError;
    }

    protected void setNameError(String value) {
        nameError = value;
    }

    public String getAdditionalInfo() {
        return additionalInfo;
    }

    protected void setAdditionalInfo(String value) {
        additionalInfo = value;
    }

    public String getName() {
        return name;
    }

    protected void setName(String value) {
        name = value;
    }

    public int getNameIcon() {
        return nameIcon;
    }

    protected void setNameIcon(int value) {
        nameIcon = value;
    }
}
