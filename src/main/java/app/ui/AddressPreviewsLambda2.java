/*
 * Preview content that builds a sample address and shows it filled in on the address screen. Its
 * save, cancel and dismiss callbacks do nothing but return Unit.
 */
package app.ui;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import ca.teldelor.MobileBanking.models.CustomerDetails;

final class AddressPreviewsLambda2 implements Function2<Composer, Integer, Unit> {
    public static final AddressPreviewsLambda2 INSTANCE = new AddressPreviewsLambda2();

    public final void content(Composer composer, int changed) {
        if ((changed & 11) != 2 || !composer.getSkipping()) {
            CustomerDetails.Address address = new CustomerDetails.Address();
            address.setAddressLine1("1 Sample Street");
            address.setCity("Exampleton");
            address.setProvince("ON");
            address.setPostalCode("A1A 1A1");
            address.setCountry("Canada");
            // 3512 differs from AddressErrorPreview's 3510 only in the low bits of the first
            // argument, which here is a newly built object rather than a constant null.
            AddressScreenKt.AddressContent(address, AddressPreviewsLambda2::onSave, AddressPreviewsLambda2::onCancel, AddressPreviewsLambda2::onDismiss, composer, 3512);
        } else {
            composer.skipToGroupEnd();
        }
    }

    private static final Unit onDismiss() {
        return Unit.INSTANCE;
    }

    private static final Unit onSave() {
        return Unit.INSTANCE;
    }

    private static final Unit onCancel() {
        return Unit.INSTANCE;
    }

    @Override
    public Unit invoke(Composer composer, Integer num) {
        content(composer, num.intValue());
        return Unit.INSTANCE;
    }
}
