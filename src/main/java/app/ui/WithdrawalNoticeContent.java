/*
 * Column-scoped composable body that renders the withdrawal_notice string in the theme's brand
 * colour. Unlike the other bodies here, it has no skip check, so it runs on every invocation.
 */
package app.ui;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

final class WithdrawalNoticeContent implements Function3 {
    public static final WithdrawalNoticeContent instance = new WithdrawalNoticeContent();

    public void content(ColumnScope3 scope, Composer composer, int changed) {
        Intrinsics.IconCompatParcelizer(scope, "");

        // The resource is converted by SpannedTextConverter.htmlString and passed on as a
        // CharSequence.
        CharSequence htmlText = (CharSequence) SpannedTextConverter.htmlString(ca.teldelor.MobileBanking.R.string.withdrawal_notice, composer, 0);

        // The brand colour is unwrapped with value() before being passed to textBlock.
        TransferScreensKt.textBlock(
                htmlText,
                null, null,
                ThemeTokens.INSTANCE.brandColor(composer, ThemeTokens.themeKey).value(),
                composer, 0, 6
        );
    }

    @Override
    public Object invoke(Object o1, Object o2, Object o3) {
        content((ColumnScope3) o1, (Composer) o2, ((Number) o3).intValue());
        return Unit.INSTANCE;
    }
}
