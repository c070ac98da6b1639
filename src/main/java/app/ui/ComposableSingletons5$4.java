package app.ui;

import ca.teldelor.MobileBanking.accounts.data.models.Account;
import ca.teldelor.MobileBanking.models.CustomerDetails;

/**
 * Renders PreferencesScreen with an empty account list and customer details holding only an email,
 * with no-op callbacks.
 */
final class ComposableSingletons5$4 implements Callback2 {
    public static final ComposableSingletons5$4 INSTANCE = new ComposableSingletons5$4();

    ComposableSingletons5$4() {
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Content((ComposeContext) composer, ((Number) changed).intValue());
        return UnitValue.INSTANCE;
    }

    private static final UnitValue ignoreFirst() {
        return UnitValue.INSTANCE;
    }

    private static final UnitValue ignoreSecond() {
        return UnitValue.INSTANCE;
    }

    private static final UnitValue ignoreLast() {
        return UnitValue.INSTANCE;
    }

    private static final UnitValue ignoreAccount(Account account) {
        return UnitValue.INSTANCE;
    }

    public final void Content(ComposeContext composer, int i) {
        if ((i & 11) != 2 || !composer.isSkipping()) {
            // Accounts are passed as Data with an empty list, not as Success, so the screen gets a
            // loaded but empty list.
            FlowResult accounts = new FlowResult.Data<>(CollectionUtils2.emptyList());
            CustomerDetails customerDetails = new CustomerDetails();
            // Only the email is set on the contact; all other CustomerDetails fields keep their
            // defaults.
            CustomerDetails.Contact contact = new CustomerDetails.Contact();
            contact.setEmail("preview@test.example");
            customerDetails.setContact(contact);
            PreferencesScreen.render(accounts, new FlowResult.Data(customerDetails), () -> ignoreFirst(),
                    () -> ignoreSecond(), account -> ignoreAccount(account), () -> ignoreLast(), composer, 224712);
        } else {
            composer.skipToGroupEnd();
        }
    }
}
