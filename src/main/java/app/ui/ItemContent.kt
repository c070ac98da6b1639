/*
 * Emits one row of a lazy list. It looks up the account at the given index, builds a modifier that
 * carries an AccountSelectAction for that account, and lays out a row node holding
 * ChequeTextField.AccountDetails. Before the skip test, the changed bitmask is widened with bits
 * taken from the composer for the scope and the index. When
 * dsC.ActivityViewModelLazyKtviewModels3() is true, a call tagged with the items lambda's source
 * name opens the body and dsC.invoke() closes it.
 */
package app.ui

import ca.teldelor.MobileBanking.accounts.data.models.Account
import app.ui.dJD
import app.ui.dWl
import app.ui.dsC
import app.ui.dsj
import app.ui.dss
import app.ui.dsw
import app.ui.dvx
import app.ui.dzA
import app.ui.dzo
import app.ui.dzr
import app.ui.u1beu1c3
import app.ui.u248u1c0
import app.ui.u248u458
import app.ui.u249u3f3
import app.ui.u27du408
import app.ui.u27du4cf
import app.ui.u406u501

// Content of one list item: a clickable row that shows the account.
class ItemContent(
    private val items: List<Account>,
    private val onClick: (Account) -> Unit,
) : Function4<@ParameterName(name = "\$this\$items") u27du408, @ParameterName(name = "index") Int, @ParameterName(name = "\$composer") dsw, @ParameterName(name = "\$changed") Int, Unit> {

    override fun invoke(
        scope: u27du408,
        index: Int,
        composer: dsw,
        changed: Int,
    ) {
        // changed is copied into a var so that the bits learned from the composer can be OR-ed in.
        var changed = changed
        dsC.RemoteActionCompatParcelizer(composer, "C152@7074L22:LazyDsl.kt#428nma")
        // If neither bit in mask 6 is set, the scope is checked: true adds 4 and false adds 2.
        if ((changed and 6) == 0) {
            changed = changed or if (composer.IconCompatParcelizer(scope)) 4 else 2
        }
        // The index is handled the same way in mask 48: true adds 32 and false adds 16.
        if ((changed and 48) == 0) {
            changed = changed or if (composer.MediaBrowserCompatCustomActionResultReceiver(index)) 32 else 16
        }
        // Mask 147 keeps bits 0, 1, 4 and 7, so the body is skipped only with bits 1, 4 and 7 set,
        // bit 0 clear and addOnConfigurationChangedListener() true. For example, changed = 128
        // becomes 130 and then 146, which passes; if the scope check returns true it becomes 132
        // instead and never skips, and changed = 0 ends at 18.
        if ((changed and 147) == 146 && composer.addOnConfigurationChangedListener()) {
            composer.ensureViewModelStore()
        } else {
            if (dsC.ActivityViewModelLazyKtviewModels3()) {
                dsC.MediaBrowserCompatCustomActionResultReceiver(
                    -632812321,
                    changed,
                    -1,
                    "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:152)",
                )
            }
            // An index outside the list throws IndexOutOfBoundsException here.
            val account = items[index]
            composer.RemoteActionCompatParcelizer(-489903050)
            // The modifier chain starts from dzA.if__3, goes through u249u3f3.read with
            // dWl.read(48) and u249u3f3.RemoteActionCompatParcelizer, and ends in u27du4cf.write.
            // A new AccountSelectAction bound to this row's account is created on each
            // composition.
            val modifier = u27du4cf.write(
                u249u3f3.RemoteActionCompatParcelizer(
                    u249u3f3.read(dzA.if__3, dWl.read(48), 0.0f, 2, null),
                    0.0f,
                    1,
                    null,
                ),
                false,
                null,
                null,
                AccountSelectAction(onClick, account),
                7,
                null,
            )
            val centerVertically = dzo.If_3.invoke()
            dsC.IconCompatParcelizer(
                composer,
                693286680,
                "CC(Row)P(2,1,3)99@5018L58,100@5081L130:Row.kt#2w3rfo",
            )
            val rowMeasurePolicy = u1beu1c3.RemoteActionCompatParcelizer(
                u406u501.INSTANCE.MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver(),
                centerVertically,
                composer,
                48,
            )
            dsC.IconCompatParcelizer(
                composer,
                -1323940314,
                "CC(Layout)P(!1,2)79@3208L23,82@3359L411:Layout.kt#80mrfh",
            )
            val currentCompositeKeyHash = dss.IconCompatParcelizer(composer, 0)
            val currentCompositionLocalScope = composer.ActivityViewModelLazyKtviewModelsfactoryPromise2()
            val modifier2 = dzr.MediaBrowserCompatCustomActionResultReceiver(composer, modifier)
            val factory = dJD.If_3.write()
            dsC.IconCompatParcelizer(
                composer,
                -692256719,
                "CC(ReusableComposeNode)P(1,2)376@14062L9:Composables.kt#9igjgp",
            )
            // When the composer's applier is not an Applier, invalidApplier() runs before the node is
            // created.
            if (composer.ActivityViewModelLazyKtviewModels2() !is dsj) {
                dss.write()
            }
            composer.getLastCustomNonConfigurationInstance()
            // The factory is only handed over while the composer is inserting. Otherwise the
            // existing node is reused (useNode).
            if (composer.addOnNewIntentListener()) {
                composer.IconCompatParcelizer(factory)
            } else {
                composer.getFullyDrawnReporter()
            }
            val updater = dvx.MediaBrowserCompatCustomActionResultReceiver(composer)
            dvx.read(
                updater,
                rowMeasurePolicy,
                dJD.If_3.MediaBrowserCompatSearchResultReceiver(),
            )
            dvx.read(
                updater,
                currentCompositionLocalScope,
                dJD.If_3.MediaDescriptionCompat(),
            )
            val function2 = dJD.If_3.MediaBrowserCompatCustomActionResultReceiver()
            // As in AccountDetailsContent, the hash write and read(hash, function2) run only when
            // addOnNewIntentListener() is true or the stored hash differs from the current one.
            if (updater.addOnNewIntentListener() ||
                updater.addOnPictureInPictureModeChangedListener() != currentCompositeKeyHash
            ) {
                updater.RemoteActionCompatParcelizer(currentCompositeKeyHash)
                updater.read(currentCompositeKeyHash, function2)
            }
            dvx.read(
                updater,
                modifier2,
                dJD.If_3.MediaBrowserCompatMediaItem(),
            )
            dsC.IconCompatParcelizer(composer, -407840262, "C101@5126L9:Row.kt#2w3rfo")
            val rowScopeInstance: u248u458 = u248u1c0.INSTANCE
            // AccountDetails is the only child of the row, and it receives the row's account.
            ChequeTextField.AccountDetails(null, account, false, null, composer, 64, 13)
            // Four dsC.write calls close the body, one for each dsC.IconCompatParcelizer call in
            // it.
            dsC.write(composer)
            composer.PlaybackStateCompat()
            dsC.write(composer)
            dsC.write(composer)
            dsC.write(composer)
            composer.PlaybackStateCompatCustomAction()
            // This uses the same condition as the guarded call at the top, so the opening and
            // closing calls are paired only while that result stays the same.
            if (dsC.ActivityViewModelLazyKtviewModels3()) {
                dsC.invoke()
            }
        }
    }
}
