/*
 * Gathers the case-notice item renderers into static wrapped lambdas that callers fetch through
 * INSTANCE. Invoking a wrapper reaches the wrapped class's invoke, which casts the arguments and
 * runs its Content with the scope, composer and flags.
 */
package app.ui;
import androidx.compose.foundation.lazy.LazyItemScope;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Five shared composable lambdas for case notices, each created once at class load. The four
 * Function3 fields take a LazyItemScope scope first, while noticeReplyIcon takes only composer and
 * flags. The fields are mutable, so the getters return the current value.
 */
public final class NoticeComposables {
    public static final NoticeComposables INSTANCE = new NoticeComposables();
    /**
     * noticeReplyIcon draws the ic_reply drawable. The remaining entries are spacers or notice
     * texts for list items.
     */
    public static Function2<Composer, Integer, Unit> noticeReplyIcon = (Function2) ComposableLambdaKt.composableLambdaInstance(-1011519379, false, NoticeReplyIcon.INSTANCE);
    /**
     * noticeSpacer gives a 16 dp tall gap, while noticeIconPadded gives a full-width gap 60 dp
     * tall.
     */
    public static Function3<LazyItemScope, Composer, Integer, Unit> noticeSpacer = (Function3) ComposableLambdaKt.composableLambdaInstance(-315115690, false, NoticeSpacer.INSTANCE);
    /**
     * caseClosedNotice and noticeAutoReplyText both render through InboxCaseScreenKt.NoticeItem
     * and differ only in their string resource.
     */
    public static Function3<LazyItemScope, Composer, Integer, Unit> caseClosedNotice = (Function3) ComposableLambdaKt.composableLambdaInstance(-706296101, false, CaseClosedNotice.INSTANCE);
    public static Function3<LazyItemScope, Composer, Integer, Unit> noticeAutoReplyText = (Function3) ComposableLambdaKt.composableLambdaInstance(-1451793993, false, NoticeAutoReplyText.INSTANCE);
    public static Function3<LazyItemScope, Composer, Integer, Unit> noticeIconPadded = (Function3) ComposableLambdaKt.composableLambdaInstance(1432504959, false, NoticeIconPadded.INSTANCE);

    public final Function2<Composer, Integer, Unit> getNoticeReplyIcon() {
        return noticeReplyIcon;
    }

    public final Function3<LazyItemScope, Composer, Integer, Unit> getNoticeSpacer() {
        return noticeSpacer;
    }

    public final Function3<LazyItemScope, Composer, Integer, Unit> getCaseClosedNotice() {
        return caseClosedNotice;
    }

    public final Function3<LazyItemScope, Composer, Integer, Unit> getNoticeAutoReplyText() {
        return noticeAutoReplyText;
    }

    public final Function3<LazyItemScope, Composer, Integer, Unit> getNoticeIconPadded() {
        return noticeIconPadded;
    }
}
