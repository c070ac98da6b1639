/*
 * Draws the case-closed notice as a lazy-list item. invoke casts its three arguments, and Content
 * either skips or passes the resolved string to InboxCaseScreenKt.NoticeItem.
 */
package app.ui;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;
import ca.teldelor.MobileBanking.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

final class CaseClosedNotice implements Function3 {
    public static final CaseClosedNotice INSTANCE = new CaseClosedNotice();

    @Override // kotlin.jvm.functions.Function3
    public Object invoke(Object scope, Object composer, Object changed) {
        Content((LazyItemScope) scope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void Content(LazyItemScope scope, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(scope, "");
        // Item lambdas use mask 81 and target 16. i = 16 skips when the composer allows it, while
        // i = 17 gives 17 & 81 = 17 and always redraws.
        if ((i & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // This shows inbox_notice_case_closed through NoticeItem, the same path
            // NoticeAutoReplyText uses.
            InboxCaseScreenKt.NoticeItem(StringResources_androidKt.stringResource(R.string.inbox_notice_case_closed, composer, 0), composer, 0);
        }
    }
}
