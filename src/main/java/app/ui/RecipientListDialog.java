/*
 * A ModelListDialog of Recipient items that supplies its title and add-button text from string
 * resources, leaving all other behavior to the parent.
 */
package app.ui;

import android.content.Context;

import ca.teldelor.MobileBanking.R;
import ca.teldelor.MobileBanking.dialogs.ModelListDialog;
import ca.teldelor.MobileBanking.models.Recipient;

public class RecipientListDialog extends ModelListDialog<Recipient> {

    public RecipientListDialog(Context context) {
        super(context);
    }

    @Override
    public String getTitleText()
    {
        // Resolved through the dialog's context on every call rather than cached.
        return getContext().getString(R.string.select_contact);
    }

    @Override
    public String getAddText()
    {
        return getContext().getString(R.string.add_contact);
    }

}
