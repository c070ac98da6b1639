/*
 * Draws the transfer empty states with Compose. NoAccounts and OneAccount show PageWithIcon with
 * an empty-box icon and a message, OneAccount adding a link-account button wired to its callback;
 * the two snackbar functions wrap the shared lambdas from NoAccountsComposables in a Snackbar.
 * Each function opens a restart group, either draws or skips to its end, closes the group, and
 * registers a lambda that calls the same function again with the same arguments so the runtime can
 * redraw just this part.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import ca.teldelor.MobileBanking.R;
import ca.teldelor.MobileBanking.helpers.AnalyticsHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TransferAccountStatesKt {
    public static final void NoAccounts(Composer composer, final int changed) {
        // The fixed key identifies this group; every path must reach endRestartGroup below so
        // start and end stay paired.
        Composer startRestartGroup = composer.startRestartGroup(1801024779);
        // With no parameters, the only reason to skip is changed being 0 while the composer allows
        // skipping.
        if (changed != 0 || !startRestartGroup.getSkipping()) {
            PageScreenKt.PageWithIcon(AnalyticsHelper.PageName.FUND_TRANSFER_NO_ACCOUNTS, PainterResources_androidKt.painterResource(R.drawable.ic_empty_box, startRestartGroup, 0), null, StringResources_androidKt.stringResource(R.string.transfer_funds_no_accounts, startRestartGroup, 0), null, null, null, null, null, startRestartGroup, 70, 500);
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        // The result may be null, and then no restart lambda is registered.
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new Function2<Composer, Integer, Unit>() {
                @Override
                public Unit invoke(Composer scopeComposer, Integer flags) {
                    invoke(scopeComposer, flags.intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer scopeComposer, int flags) {
                    // Restarts reuse the original flags with bit 0 set before updateChangedFlags
                    // adjusts them.
                    TransferAccountStatesKt.NoAccounts(scopeComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }
            });
        }
    }

    public static final void OneAccount(final Function0<Unit> onLinkAccount, Composer composer, final int changed) {
        int dirty;
        Composer startRestartGroup = composer.startRestartGroup(1444917389);
        // Record whether the callback changed when the caller did not say
        if ((changed & 14) == 0) {
            // changed() reports whether the callback differs from the stored one: 4 if it does, 2
            // if not. For example changed 0 with the same callback gives dirty 2.
            dirty = (startRestartGroup.changed(onLinkAccount) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Draws unless the masked bits equal exactly 2 and skipping is allowed; dirty 4 from a new
        // callback always draws.
        if (((dirty & 11) ^ 2) != 0 || !startRestartGroup.getSkipping()) {
            // Shifting dirty by 18 and masking with 3670016 (bits 19 to 21) moves its bits 1 to 3
            // into PageWithIcon's flag word, joined with 70; dirty 4 becomes 1048576.
            PageScreenKt.PageWithIcon(AnalyticsHelper.PageName.FUND_TRANSFER_ONLY_ONE, PainterResources_androidKt.painterResource(R.drawable.ic_empty_box, startRestartGroup, 0), null, StringResources_androidKt.stringResource(R.string.transfer_funds_one_account, startRestartGroup, 0), null, StringResources_androidKt.stringResource(R.string.link_an_account, startRestartGroup, 0), onLinkAccount, null, null, startRestartGroup, ((dirty << 18) & 3670016) | 70, 404);
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new Function2<Composer, Integer, Unit>() {
                @Override
                public Unit invoke(Composer scopeComposer, Integer flags) {
                    invoke(scopeComposer, flags.intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer scopeComposer, int flags) {
                    // The callback captured from the first call is passed again on restart.
                    TransferAccountStatesKt.OneAccount(onLinkAccount, scopeComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }
            });
        }
    }

    @RuntimeAnnotation
    public static final void NoAccountsSnackbar(Composer composer, final int changed) {
        Composer startRestartGroup = composer.startRestartGroup(-552557909);
        if (changed != 0 || !startRestartGroup.getSkipping()) {
            // Snackbar receives the same static lambda on every call, so its content argument does
            // not change across redraws.
            JavaCompose.Snackbar(false, 0L, NoAccountsComposables.INSTANCE.getNoAccountsLambda(), startRestartGroup, 384, 3);
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new Function2<Composer, Integer, Unit>() {
                @Override
                public Unit invoke(Composer scopeComposer, Integer flags) {
                    invoke(scopeComposer, flags.intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer scopeComposer, int flags) {
                    TransferAccountStatesKt.NoAccountsSnackbar(scopeComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }
            });
        }
    }

    @RuntimeAnnotation
    public static final void OneAccountSnackbar(Composer composer, final int changed) {
        // Same shape as NoAccountsSnackbar, but with the one-account content lambda.
        Composer startRestartGroup = composer.startRestartGroup(-604964707);
        if (changed != 0 || !startRestartGroup.getSkipping()) {
            JavaCompose.Snackbar(false, 0L, NoAccountsComposables.INSTANCE.getOneAccountLambda(), startRestartGroup, 384, 3);
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new Function2<Composer, Integer, Unit>() {
                @Override
                public Unit invoke(Composer scopeComposer, Integer flags) {
                    invoke(scopeComposer, flags.intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer scopeComposer, int flags) {
                    TransferAccountStatesKt.OneAccountSnackbar(scopeComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }
            });
        }
    }
}
