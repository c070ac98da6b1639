/*
 * Page fragment whose toolbar action shows a dialog handed to it through setDialog and then pops
 * itself off the navigation stack with an exit animation. newInstance packs the image, message and
 * title into the arguments bundle.
 */
package app.ui;

import android.app.Dialog;
import android.os.Bundle;

import ca.teldelor.MobileBanking.R;
import ca.teldelor.MobileBanking.fragments.misc.EmptyPageFragment;
import ca.teldelor.MobileBanking.helpers.AnalyticsHelper;

public class MessageDialogFragment extends EmptyPageFragment {
    private static final String MESSAGE_KEY = "MESSAGE_KEY";
    private static final String IMAGE_KEY = "IMAGE_KEY";
    private static final String TITLE_KEY = "TITLE_KEY";
    /**
     * Kept only in a field and not in the arguments, so a fragment rebuilt by Android has no
     * dialog until setDialog is called again.
     */
    private Dialog mDialog;

    public static MessageDialogFragment newInstance(int image, String message, String title) {
        final Bundle args = new Bundle();
        // The three values go into the arguments bundle, so they come back when Android recreates
        // the fragment.
        args.putString(MESSAGE_KEY, message);
        args.putInt(IMAGE_KEY, image);
        args.putString(TITLE_KEY, title);

        final MessageDialogFragment msgDialog = new MessageDialogFragment();
        msgDialog.setArguments(args);

        return msgDialog;
    }

    public MessageDialogFragment() {
        // Every instance, however it is created, reports the same analytics page name.
        setPageName(AnalyticsHelper.PageName.ORDER_OFFICIAL_CHEQUE_NOACCOUNTS);
    }

    @Override
    public void toolbarAction() {
        // If setDialog has not been called, mDialog is null and no dialog is shown. The dialog is
        // shown before this fragment pops with the exit animation.
        if (mDialog != null) {
            mDialog.show();
        }
        mFragmentNavigation.popFragment(R.anim.exit_to_right);
    }

    public Dialog getDialog() {
        return mDialog;
    }

    public void setDialog(Dialog dialog) {
        mDialog = dialog;
    }
}
