/*
 * Renders the notification preferences content with loaded data: an empty account list wrapped in
 * FlowResult.Data, and customer details whose contact holds a fixed email address. All callbacks
 * return Unit without acting. The flag value passed on differs from the sibling renderings.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;

import ca.teldelor.MobileBanking.accounts.data.models.Account;
import ca.teldelor.MobileBanking.models.CustomerDetails;

final class ComposableSingletons5$4 implements Function2 {
    public static final ComposableSingletons5$4 INSTANCE = new ComposableSingletons5$4();

    ComposableSingletons5$4() {
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Content((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    private static final Unit ignoreFirst() {
        return Unit.INSTANCE;
    }

    private static final Unit ignoreSecond() {
        return Unit.INSTANCE;
    }

    private static final Unit ignoreLast() {
        return Unit.INSTANCE;
    }

    private static final Unit ignoreAccount(Account account) {
        return Unit.INSTANCE;
    }

    public final void Content(Composer composer, int i) {
        if ((i & 11) != 2 || !composer.getSkipping()) {
            // The account result is Data holding an empty list, so the content receives a loaded
            // state with zero accounts.
            FlowResult accounts = new FlowResult.Data<>(CollectionsKt.emptyList());
            // The contact is attached to the details before they are wrapped, so the wrapped
            // details carry the email.
            CustomerDetails customerDetails = new CustomerDetails();
            CustomerDetails.Contact contact = new CustomerDetails.Contact();
            contact.setEmail("preview@test.example");
            customerDetails.setContact(contact);
            NotificationPreferencesKt.NotificationPreferencesContent(accounts, new FlowResult.Data(customerDetails), () -> ignoreFirst(),
                    () -> ignoreSecond(), account -> ignoreAccount(account), () -> ignoreLast(), composer, 224712);
        } else {
            composer.skipToGroupEnd();
        }
    }
}
