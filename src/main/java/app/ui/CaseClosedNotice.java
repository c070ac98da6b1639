package app.ui;

import androidx.compose.runtime.Composer;
import ca.teldelor.MobileBanking.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import app.ui.dNX;
import app.ui.u27du408;

final class CaseClosedNotice implements Function3 {
    public static final CaseClosedNotice INSTANCE = new CaseClosedNotice();

    @Override // kotlin.jvm.functions.Function3
    public Object invoke(Object obj, Object obj2, Object obj3) {
        Content((u27du408) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }

    public final void Content(u27du408 scope, Composer composer, int i) {
        Intrinsics.IconCompatParcelizer(scope, "");
        // Only values with bit 4 set and bits 0 and 6 clear, such as 16, skip drawing.
        if ((i & 81) == 16 && composer.addOnConfigurationChangedListener()) {
            composer.ensureViewModelStore();
        } else {
            // This shows inbox_notice_case_closed through NoticeText, the same path
            // NoticeAutoReplyText uses.
            InboxCaseScreenKt.NoticeText((CharSequence) dNX.write(R.string.inbox_notice_case_closed, composer, 0), composer, 0);
        }
    }
}
