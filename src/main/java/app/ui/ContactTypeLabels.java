/*
 * Maps a contact type to the string resource id of its label: EMAIL gives the email string, PHONE
 * gives the mobile string, and any other value throws NoWhenBranchMatchedException. A null
 * argument throws before the switch is reached.
 */
package app.ui;

import ca.teldelor.MobileBanking.R;
import ca.teldelor.MobileBanking.etransfer.autodeposit.data.models.ContactType;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.Intrinsics;

public final class ContactTypeLabels {
    public static final int getLabel(ContactType contactType) {
        Intrinsics.checkNotNullParameter(contactType, "");
        switch (contactType){
            case EMAIL:
                return R.string.email;
            case PHONE:
                return R.string.mobile;
        }
        throw new NoWhenBranchMatchedException();
    }
}
