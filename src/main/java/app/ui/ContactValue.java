package app.ui;

import ca.teldelor.MobileBanking.etransfer.autodeposit.data.models.ContactType;
import ca.teldelor.MobileBanking.helpers.Utility;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

/**
 * A data class that represents a unique contact information (phone number or email) of a contact
 */
public final class ContactValue {
    public static final int INITIAL_VALUE = 0;

    private final ContactType type;
    private final String value;

    /**
     * The {@link ContactValue} data class constructor
     * @param value - The value of contact (Phone Number or Email)
     * @param type - The {@link ContactType} of the contact value
     */
    public ContactValue(String value, ContactType type) {
        // A null value or type throws before anything is stored.
        Intrinsics.checkNotNullParameter(value, "");
        Intrinsics.checkNotNullParameter(type, "");

        this.type = type;

        // Phone numbers are formatted here, so getValue returns the formatted form; emails are
        // stored as given. Any other type throws NoWhenBranchMatchedException.
        switch (type) {
            case EMAIL:
                break;
            case PHONE:
                value = Utility.formatPhoneNumber(value);
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }

        this.value = value;
    }

    public final ContactType getType() {
        return this.type;
    }

    public final String getValue() {
        return this.value;
    }

}
