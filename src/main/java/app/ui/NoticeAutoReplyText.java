/*
 * Displays the auto-reply notice as a lazy-list item, registered as noticeAutoReplyText in
 * NoticeComposables. Content rejects a null scope, then either skips or forwards the resolved text
 * to InboxCaseScreenKt.NoticeItem.
 */
package app.ui;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;
import ca.teldelor.MobileBanking.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

final class NoticeAutoReplyText implements Function3 {
    public static final NoticeAutoReplyText INSTANCE = new NoticeAutoReplyText();

    @Override // kotlin.jvm.functions.Function3
    public Object invoke(Object scope, Object composer, Object changed) {
        Content((LazyItemScope) scope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void Content(LazyItemScope scope, Composer composer, int i) {
        // A null scope throws here before the skip check, even though nothing else reads the
        // scope.
        Intrinsics.checkNotNullParameter(scope, "");
        if ((i & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // This is the same inbox_notice_autoreply string that AutoReplyDialog uses as its
            // message, shown here through NoticeItem.
            InboxCaseScreenKt.NoticeItem(StringResources_androidKt.stringResource(R.string.inbox_notice_autoreply, composer, 0), composer, 0);
        }
    }
}
