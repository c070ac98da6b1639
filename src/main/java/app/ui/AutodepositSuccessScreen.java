/*
 * Draws a success screen: a toolbar titled with the success string whose navigation part uses
 * onContinue, then a page with an Interac-branded title and body from the profile-registered
 * success strings and two actions tied to onAutodepositSetup and onSendETransfer. SuccessScreen
 * folds per-callback change bits into $changed and, when the test passes, draws nothing. After
 * each run it hands the composer a lambda that calls SuccessScreen again with the same callbacks.
 * Preview wraps preview content in AppTheme and re-registers itself the same way.
 */
package app.ui;

import app.ui.dNX;
import app.ui.dON;
import app.ui.dsw;
import app.ui.dun;
import app.ui.duz;
import app.ui.dxz;
import app.ui.eRI;
import app.ui.ibY;
import app.ui.igK;
import app.ui.igO;
import app.ui.igv;
import app.ui.ihA;
import app.ui.u1a8u399;
import app.ui.u287u575;
import app.ui.u51fu3b9;

public final class AutodepositSuccessScreen {
    public static final void SuccessScreen(igv<ibY> onContinue, igv<ibY> onAutodepositSetup, igv<ibY> onSendETransfer, dsw $composer, int $changed) {
        ihA.IconCompatParcelizer(onContinue, "");
        ihA.IconCompatParcelizer(onAutodepositSetup, "");
        ihA.IconCompatParcelizer(onSendETransfer, "");
        // Everything after this uses the composer this call returns rather than the one passed in,
        // including the re-registration at the end.
        dsw composer = $composer.IconCompatParcelizer(-909395850);
        int n2 = $changed;
        // Record whether each callback changed, unless the caller already did.
        if (($changed & 0xE) == 0) {
            // Each callback has its own three-bit slot, which gets 4, 32 or 256 when
            // composer.MediaBrowserCompatCustomActionResultReceiver returns true for it, otherwise
            // 2, 16 or 128.
            n2 |= (composer.MediaBrowserCompatCustomActionResultReceiver(onContinue) ? 4 : 2);
        }
        if (($changed & 0x70) == 0) {
            n2 |= (composer.MediaBrowserCompatCustomActionResultReceiver(onAutodepositSetup) ? 32 : 16);
        }
        if (($changed & 0x380) == 0) {
            n2 |= (composer.MediaBrowserCompatCustomActionResultReceiver(onSendETransfer) ? 256 : 128);
        }
        // 0x2DB keeps bit 0 and part of each slot. If $changed was 0 and all three checks returned
        // false, n2 = 2|16|128 = 146, so nothing is drawn when addOnConfigurationChangedListener()
        // is also true; if only onContinue's check returned true, n2 = 148 and 148 & 0x2DB = 144,
        // so the screen is drawn.
        if ((n2 & 0x2DB) == 146 && composer.addOnConfigurationChangedListener()) {
            composer.ensureViewModelStore();
        } else {
            // The first lambda passed here draws the toolbar and the igO lambda further on draws
            // the page; both capture the callbacks of this call.
            u51fu3b9.MediaBrowserCompatCustomActionResultReceiver(null, null, (igK)dxz.RemoteActionCompatParcelizer(2018046843, true, new igK() {
                @Override
                public Object invoke(Object composerObject, Object changedObject) {
                    Content((dsw)composerObject, ((Number)changedObject).intValue());
                    return ibY.INSTANCE;
                }

                public final void Content(dsw $composer, int $changed) {
                    // Same skip pattern as the outer function, but on fewer bits: the skip branch
                    // runs only when ($changed & 0xB) is exactly 2.
                    if (($changed & 0xB) == 2 && $composer.addOnConfigurationChangedListener()) {
                        $composer.ensureViewModelStore();
                    } else {
                        CharSequence charSequence = (CharSequence)dNX.write(ca.teldelor.MobileBanking.R.string.success, $composer, 0);
                        igK navigationIcon = (igK)dxz.RemoteActionCompatParcelizer(469007058, true, new igK() {
                            @Override
                            public Object invoke(Object composerObject, Object changedObject) {
                                Content((dsw)composerObject, ((Number)changedObject).intValue());
                                return ibY.INSTANCE;
                            }

                            public final void Content(dsw $composer, int $changed) {
                                if (($changed & 0xB) == 2 && $composer.addOnConfigurationChangedListener()) {
                                    $composer.ensureViewModelStore();
                                } else {
                                    // onContinue and NavigationComposables' icon content are
                                    // passed together to u287u575.read; this is the only place
                                    // onContinue is used while drawing.
                                    u287u575.read(onContinue, null, false, null, NavigationComposables.INSTANCE.getIconContent(), $composer, 24576, 14);
                                }
                            }
                        }, $composer, 54);
                        ToolbarKt.Toolbar(charSequence, 0L, 0L, navigationIcon, null, $composer, 3072, 22);
                    }
                }
            }, composer, 54), null, null, null, 0, false, null, false, null, 0.0f, 0L, 0L, 0L, 0L, 0L, (igO)dxz.RemoteActionCompatParcelizer(2029799092, true, new igO() {
                @Override
                public Object invoke(Object scopeObject, Object composerObject, Object changedObject) {
                    Content((u1a8u399)scopeObject, (dsw)composerObject, ((Number)changedObject).intValue());
                    return ibY.INSTANCE;
                }

                public final void Content(u1a8u399 contentScope, dsw $composer, int $changed) {
                    ihA.IconCompatParcelizer(contentScope, "");
                    // Unlike the toolbar lambda, this skip test masks with 0x51 and needs the
                    // value 16.
                    if (($changed & 0x51) == 16 && $composer.addOnConfigurationChangedListener()) {
                        $composer.ensureViewModelStore();
                    } else {
                        // Title and body pass through styleBrandName$default with
                        // InteracConstants.INTERAC, while the setup label is used unchanged.
                        CharSequence titleText = (CharSequence)BrandingKt.styleBrandName$default((CharSequence)dNX.write(ca.teldelor.MobileBanking.R.string.e_transfer_profile_registered_success_title, $composer, 0), InteracConstants.INTERAC, null, false, 6, null);
                        CharSequence bodyText = (CharSequence)BrandingKt.styleBrandName$default((CharSequence)dNX.write(ca.teldelor.MobileBanking.R.string.e_transfer_profile_registered_success_body, $composer, 0), InteracConstants.INTERAC, null, false, 6, null);
                        CharSequence setupText = (CharSequence)dNX.write(ca.teldelor.MobileBanking.R.string.e_transfer_autodeposit_setup, $composer, 0);
                        // The send label goes through the same branding call and then also through
                        // dON.read before use.
                        CharSequence sendText = (CharSequence)dON.read(BrandingKt.styleBrandName$default((CharSequence)dNX.write(ca.teldelor.MobileBanking.R.string.send_e_transfer, $composer, 0), InteracConstants.INTERAC, null, false, 6, null), null, 1, null);
                        PageScreenKt2.PageScreen(null, null, titleText, bodyText, null, setupText, onAutodepositSetup, sendText, onSendETransfer, $composer, 0, 19);
                    }
                }
            }, composer, 54), composer, 384, 0xC00000, 131067);
        }
        dsw composer2 = composer;
        duz scopeUpdateScope = composer2.ActivityViewModelLazyKtviewModelsfactoryPromise1();
        if (scopeUpdateScope != null) {
            // The lambda passes the original $changed, not n2, so the slot bits are worked out
            // again on each re-run.
            scopeUpdateScope.IconCompatParcelizer((nextComposer, flags) -> AutodepositSuccessScreen.recomposeSuccessScreen(onContinue, onAutodepositSetup, onSendETransfer, $changed, nextComposer, (int) flags));
        }
    }

    @eRI
    public static final void Preview(dsw $composer, int $changed) {
        dsw composer = $composer.IconCompatParcelizer(-1112337826);
        if ($changed == 0 && composer.addOnConfigurationChangedListener()) {
            composer.ensureViewModelStore();
        } else {
            SnackbarDemoKt.AppTheme(false, NavigationComposables.INSTANCE.getPreviewContent(), composer, 48, 1);
        }
        dsw composer2 = composer;
        duz scopeUpdateScope = composer2.ActivityViewModelLazyKtviewModelsfactoryPromise1();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.IconCompatParcelizer((nextComposer, flags) -> AutodepositSuccessScreen.recomposePreview($changed, nextComposer, (int) flags));
        }
    }

    private static final ibY recomposeSuccessScreen(igv $onContinue, igv $onAutodepositSetup, igv $onSendETransfer, int $$changed, dsw composer, int n) {
        ihA.IconCompatParcelizer($onContinue, "");
        ihA.IconCompatParcelizer($onAutodepositSetup, "");
        ihA.IconCompatParcelizer($onSendETransfer, "");
        igv function0 = $onContinue;
        igv function02 = $onAutodepositSetup;
        igv function03 = $onSendETransfer;
        int n2 = $$changed;
        dsw composer2 = composer;
        // Bit 0 of the stored $changed is set before the value goes through
        // dun.MediaBrowserCompatCustomActionResultReceiver and back into SuccessScreen.
        AutodepositSuccessScreen.SuccessScreen(function0, function02, function03, composer2, dun.MediaBrowserCompatCustomActionResultReceiver(n2 | 1));
        return ibY.INSTANCE;
    }

    private static final ibY recomposePreview(int $$changed, dsw composer, int n) {
        dsw composer2 = composer;
        AutodepositSuccessScreen.Preview(composer2, dun.MediaBrowserCompatCustomActionResultReceiver($$changed | 1));
        return ibY.INSTANCE;
    }
}
