/*
 * Previews one access card item for an open card. render builds a fixed AccessCard2 and passes it,
 * together with a click callback that does nothing, to AccessCardItem.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import ca.teldelor.MobileBanking.accesscards.data.model.CardStatus;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;

final class OpenCardPreview implements Function2 {
    public static final OpenCardPreview INSTANCE = new OpenCardPreview();

    @Override
    public Object invoke(Object composer, Object changed) {
        render((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void render(Composer composer, int i) {
        if ((i & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        // The sample card has status OPEN and an empty list in the position where
        // RestrictedCardPreview passes CardLinkedAccounts, so the item is shown with no linked
        // entries.
        AccessCard2 accessCard = new AccessCard2("****1234", "1234", CardStatus.OPEN, null, CollectionsKt.emptyList(), null);
        // The callback only returns Unit.INSTANCE.
        AccessCardItemKt.AccessCardItem(accessCard, () -> onCardClick(), composer, 56);
    }

    private static final Unit onCardClick() {
        return Unit.INSTANCE;
    }
}
