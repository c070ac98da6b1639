/*
 * Composes the account picker field as a composable lambda that takes a composer and a changed
 * bitmask. Inside one layout node, whose trace strings name Column, it places
 * ChequeTextField.AccountSelector, fed from the holder's selected value and error flag.
 * ChequeTextField.ErrorText follows when the holder reports an error with a non-null message. The
 * selector's callback is expand(), which sets the holder's field to expanded;
 * AccountSelectionContent sets it back to false once an account is chosen.
 */
package app.ui

import ca.teldelor.MobileBanking.accounts.data.models.Account
import app.ui.dFD
import app.ui.dJD
import app.ui.dsC
import app.ui.dsj
import app.ui.dss
import app.ui.dsw
import app.ui.dvx
import app.ui.dzA
import app.ui.dzo
import app.ui.dzr
import app.ui.u249u3f3
import app.ui.u406u501
import app.ui.u43au269
import app.ui.u44cu406
import app.ui.u44cu4c0

internal class AccountDetailsContent(
    private val holder: ObservableListHolder<Account>,
    private val label: String,
    private val icon: dFD,
    private val flag: Boolean,
) : Function2<@ParameterName(name = "\$composer") dsw, @ParameterName(name = "\$changed") Int, Unit> {

    override fun invoke(composer: dsw, changed: Int) {
        // The body is skipped only when the masked bits equal 2 (for example changed = 2 or 6, but
        // not 3 or 10) and addOnConfigurationChangedListener() also returns true; then
        // ensureViewModelStore() is the only call made.
        if ((changed and 11) == 2 && composer.addOnConfigurationChangedListener()) {
            composer.ensureViewModelStore()
        } else {
            val label = label
            val icon = icon
            val enabled = flag
            dsC.IconCompatParcelizer(
                composer,
                -483455358,
                "CC(Column)P(2,3,1)86@4330L61,87@4396L133:Column.kt#2w3rfo",
            )
            val modifier = dzA.if__3
            // The measure policy is read before the node is created, and so are the key hash,
            // local scope and modifier below it, because the updater calls that follow consume
            // them.
            val columnMeasurePolicy = u43au269.IconCompatParcelizer(
                u406u501.INSTANCE.ParcelableVolumeInfo(),
                dzo.If_3.addContentView(),
                composer,
                0,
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
            if (composer.ActivityViewModelLazyKtviewModels2() !is dsj) {
                dss.write()
            }
            composer.getLastCustomNonConfigurationInstance()
            if (composer.addOnNewIntentListener()) {
                composer.IconCompatParcelizer(factory)
            } else {
                composer.getFullyDrawnReporter()
            }
            val updater = dvx.MediaBrowserCompatCustomActionResultReceiver(composer)
            dvx.read(
                updater,
                columnMeasurePolicy,
                dJD.If_3.MediaBrowserCompatSearchResultReceiver(),
            )
            dvx.read(
                updater,
                currentCompositionLocalScope,
                dJD.If_3.MediaDescriptionCompat(),
            )
            val function22 = dJD.If_3.MediaBrowserCompatCustomActionResultReceiver()
            // The hash write and read(hash, function22) are both skipped when
            // addOnNewIntentListener() is false and the stored hash already equals the current
            // one; for example, a stored 7 against a current 9 runs both.
            if (updater.addOnNewIntentListener() ||
                updater.addOnPictureInPictureModeChangedListener() != currentCompositeKeyHash
            ) {
                updater.RemoteActionCompatParcelizer(currentCompositeKeyHash)
                updater.read(currentCompositeKeyHash, function22)
            }
            dvx.read(
                updater,
                modifier2,
                dJD.If_3.MediaBrowserCompatMediaItem(),
            )
            dsC.IconCompatParcelizer(composer, -384784025, "C88@4444L9:Column.kt#2w3rfo")
            val columnScope: u44cu4c0 = u44cu406.INSTANCE
            val modifier4 = u249u3f3.RemoteActionCompatParcelizer(dzA.if__3, 0.0f, 1, null)
            // The selected value and the error flag are read on every composition rather than
            // kept, so the selector reflects the holder's state at that moment.
            val account = holder.selectedValue()
            val isError = holder.isError()
            ChequeTextField.AccountSelector(
                modifier4,
                account,
                ::expand,
                label,
                isError,
                icon,
                enabled,
                composer,
                70,
                0,
            )
            // This call and PlaybackStateCompatCustomAction() below run whatever the error state,
            // so the bracket around the error block is the same on every path.
            composer.RemoteActionCompatParcelizer(1649704497)
            // isError() is read again here instead of reusing the local; an error with a null
            // message emits no ErrorText.
            if (holder.isError()) {
                val errorMessage = holder.errorMessage()
                if (errorMessage != null) {
                    ChequeTextField.ErrorText(errorMessage, null, composer, 0, 2)
                }
            }
            composer.PlaybackStateCompatCustomAction()
            // Four dsC.write calls close the body, one for each dsC.IconCompatParcelizer call made
            // above.
            dsC.write(composer)
            composer.PlaybackStateCompat()
            dsC.write(composer)
            dsC.write(composer)
            dsC.write(composer)
        }
    }

    // Opens the account list.
    private fun expand() {
        // Only sets the flag; selectAccount in AccountSelectionContent clears it after a choice.
        holder.field.setExpanded(true)
    }
}
