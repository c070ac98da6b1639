/*
 * Compose preview body that builds a sample case message and customer in memory and renders them
 * with InboxReplyScreenKt.CaseInfo. No data is loaded.
 */
package app.ui;

import androidx.compose.runtime.Composer;

import ca.teldelor.MobileBanking.models.CustomerDetails;

import java.util.Date;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class ChatMessagePreviewContent implements Function2 {
    public static final ChatMessagePreviewContent INSTANCE = new ChatMessagePreviewContent();

    ChatMessagePreviewContent() {
    }

    public final void Content(Composer composer, int changed) {
        if ((changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // New sample objects are created on every composition that isn't skipped.
            CreatedBy createdBy = new CreatedBy("", "You");
            // The message date is the current time, so it changes on each composition.
            Date createdDate = new Date();
            CaseMessage mockMessage = new CaseMessage("1", "Hello", createdDate, "now", true, createdBy);
            CustomerDetails mockCustomer = new CustomerDetails();
            mockCustomer.setFirstName("Alice");
            mockCustomer.setLastName("Zappa");
            // A new ActionEventChannel is passed, so events raised in the preview go to a channel
            // that nothing else here holds.
            InboxReplyScreenKt.CaseInfo(mockMessage, mockCustomer, new ActionEventChannel(), composer, 72);
        }
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Content((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
