/*
 * Shows the external-account linking terms through TermsAndConditionsScreen. The terms text comes
 * from a string resource, onClose is passed straight through, and the slot content holds a button,
 * labelled from the link_account string, that calls onAccountClick with linkAccount. The function
 * follows the Compose restart-group pattern. It opens a restart group and compares each parameter
 * with the previous call to decide whether the body can be skipped. After closing the group, it
 * registers itself so that a recomposition calls it again with the same arguments.
 */
package app.ui;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScope;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.Unit;

import ca.teldelor.MobileBanking.R;

public final class LinkAccountsTermsKt {
    public static final void LinkAccountsTerms(final LinkAccountKey linkAccount, final Function1<? super LinkAccountKey, Unit> onAccountClick, final Function0<Unit> onClose, Composer composer, final int i) {
        // Each argument must be non-null; checkNotNullParameter throws before any composition
        // starts.
        Intrinsics.checkNotNullParameter(linkAccount, "");
        Intrinsics.checkNotNullParameter(onAccountClick, "");
        Intrinsics.checkNotNullParameter(onClose, "");
        Composer startRestartGroup = composer.startRestartGroup(-1885288691);

        int i3 = i;
        // A parameter is compared only when its bits in i are clear; otherwise the caller's bits
        // in i are used as they are.
        if ((i & 14) == 0) {
            i3 |= startRestartGroup.changed(linkAccount) ? 4 : 2;
        }
        if ((i & 112) == 0) {
            i3 |= startRestartGroup.changedInstance(onAccountClick) ? 32 : 16;
        }
        if ((i & 896) == 0) {
            i3 |= startRestartGroup.changedInstance(onClose) ? 256 : 128;
        }
        // If nothing changed, the bits are 2, 16 and 128, summing to 146, and 146 & 731 is 146, so
        // the body is skipped when the composer allows. A changed linkAccount gives 148, which
        // masks to 144 and forces a render.
        if ((i3 & 731) == 146 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
        } else {

            TermsAndConditionsScreen.content(null, SpannedTextConverter.convert(R.string.link_external_accounts_terms, new Object[0], startRestartGroup, 64), onClose, (Function2) ComposableLambdaKt.composableLambda(306909705, true, new Function2() {
                @Override
                public Object invoke(Object o1, Object o2) {
                    invoke((Composer) o1, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer, int i4) {
                    if ((i4 & 11) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        composer.startReplaceableGroup(-1082782701);
                        // The non-short-circuit | makes both changed calls run every time, so the
                        // composer records both values.
                        boolean changed = composer.changed(onAccountClick) | composer.changed(linkAccount);
                        final Function1<? super LinkAccountKey, Unit> function1 = onAccountClick;
                        final LinkAccountKey linkAccountKey = linkAccount;
                        Object rememberedValue = composer.rememberedValue();
                        // The click lambda is rebuilt only when onAccountClick or linkAccount
                        // changed, or on first composition when nothing is remembered yet;
                        // otherwise the stored instance is reused.
                        if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                            rememberedValue = new Function0() {
                                @Override
                                public final Unit invoke() {
                                    return invokeLinkAccountsTerms$lambda$0$lambda$0(function1, linkAccountKey);
                                }

                                private static final Unit invokeLinkAccountsTerms$lambda$0$lambda$0(Function1 function12, LinkAccountKey linkAccountKey2) {
                                    Intrinsics.checkNotNullParameter(function12, "");
                                    Intrinsics.checkNotNullParameter(linkAccountKey2, "");
                                    function12.invoke(linkAccountKey2);
                                    return Unit.INSTANCE;
                                }
                            };
                            composer.updateRememberedValue(rememberedValue);
                        }
                        Function0 function0 = (Function0) rememberedValue;
                        composer.endReplaceableGroup();

                        // The button is sized with FillModifiers.fillSize and padded using
                        // DimensionConverter.toDp(8).
                        ButtonsKt.button(function0, StringResources_androidKt.stringResource(R.string.link_account, composer, 0), ModifierFactory.padding(FillModifiers.fillSize$default(Modifier.DEFAULT, 0.0f, 1, null), 0.0f, DimensionConverter.toDp(8), 1, null), false, composer, 384, 8);
                    }
                }
            }, startRestartGroup, 54), startRestartGroup, (i3 & 896) | 3072, 1);
        }

        RecomposeScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // On recomposition this lambda reruns LinkAccountsTerms with this call's arguments. It
            // passes the original flags i, with the lowest bit set, through
            // RecomposeScopeImplKt.updateChangedFlags.
            endRestartGroup.updateScope((Function2<? super Composer, ? super Integer, Unit>) new Function2() {
                @Override
                public Object invoke(Object o1, Object o2) {
                    return invoke((Composer) o1, ((Integer) o2).intValue());
                }

                private static final Unit invoke$lambda$0(LinkAccountKey linkAccountKey, Function1 function1, Function0 function0, int i4, Composer composer, int i5) {
                    Intrinsics.checkNotNullParameter(linkAccountKey, "");
                    Intrinsics.checkNotNullParameter(function1, "");
                    Intrinsics.checkNotNullParameter(function0, "");
                    LinkAccountsTerms(linkAccountKey, function1, function0, composer, RecomposeScopeImplKt.updateChangedFlags(i4 | 1));
                    return Unit.INSTANCE;
                }

                public final Unit invoke(Composer composer, int i4) {
                    return invoke$lambda$0(linkAccount, onAccountClick, onClose, i, composer, i4);
                }
            });
        }
    }
}
