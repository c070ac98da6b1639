package app.ui;

import android.content.Context;

import ca.teldelor.MobileBanking.R;
import ca.teldelor.MobileBanking.dialogs.ModelListDialog;
import ca.teldelor.MobileBanking.models.api.Payee;

/**
 * PayeeListDialog lists payees to pick from.
 *
 */
public class PayeeListDialog extends ModelListDialog<Payee>
{
    /**
     * @param context context of activity where dialog is being shown.
     */
    public PayeeListDialog(final Context context)
    {
        // Both labels are read from this context's resources on every call, so nothing is looked
        // up at construction.
        super(context);
    }

    // Label for creating a new payee
    @Override
    public String getAddText()
    {
        return getContext().getString(R.string.create_payee);
    }

    // Label for selecting a payee
    @Override
    public String getTitleText()
    {
        return getContext().getString(R.string.select_payee);
    }
}
