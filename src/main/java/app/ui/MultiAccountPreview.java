package app.ui;

import ca.teldelor.MobileBanking.accounts.data.models.Account;
import ca.teldelor.MobileBanking.accounts.data.models.AccountsGroup;

import java.math.BigDecimal;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.ui.dIn;
import app.ui.dJD;
import app.ui.dWl;
import app.ui.dsC;
import app.ui.dsL;
import app.ui.dsj;
import app.ui.dss;
import app.ui.dsw;
import app.ui.dvx;
import app.ui.dxz;
import app.ui.dzA;
import app.ui.dzo;
import app.ui.dzr;
import app.ui.icA;
import app.ui.igv;
import app.ui.ihA;
import app.ui.u1a8u406;
import app.ui.u26du142;
import app.ui.u406u501;
import app.ui.u43au269;
import app.ui.u44cu406;
import app.ui.u44cu4c0;
import app.ui.u552u131;
import app.ui.u56cu26a;

/**
 * Stacks every variant in one column, in this order: single account, then SC2 without and with the
 * flag, SC3, SC4A without and with, and SC4B without and with.
 */
final class MultiAccountPreview implements Function2 {
    public static final MultiAccountPreview INSTANCE = new MultiAccountPreview();

    @Override
    public Object invoke(Object obj, Object obj2) {
        Content((dsw) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void Content(dsw composer, int i) {
        if ((i & 11) == 2 && composer.addOnConfigurationChangedListener()) {
            composer.ensureViewModelStore();
        } else {
            // Same scaffold as LayoutPreview up to the first entry, including the shared 8 for
            // padding and the u406u501 call.
            dzA backgroundModifier = u26du142.MediaBrowserCompatCustomActionResultReceiver((dzA) dzA.if__3, u552u131.INSTANCE.RemoteActionCompatParcelizer(composer, u552u131.MediaBrowserCompatCustomActionResultReceiver).RemoteActionCompatParcelizer(), null, 2, null);
            float f = 8;
            dzA paddedModifier = u1a8u406.RemoteActionCompatParcelizer(backgroundModifier, dWl.read(f));
            u406u501.aUx typographyTokens = (u406u501.aUx) u406u501.INSTANCE.MediaBrowserCompatCustomActionResultReceiver(dWl.read(f));
            dsC.IconCompatParcelizer(composer, -483455358, "CC(Column)P(2,3,1)86@4330L61,87@4396L133:Column.kt#2w3rfo");
            dIn columnMeasurePolicy = u43au269.IconCompatParcelizer(typographyTokens, dzo.If_3.addContentView(), composer, 6);
            dsC.IconCompatParcelizer(composer, -1323940314, "CC(Layout)P(!1,2)79@3208L23,82@3359L411:Layout.kt#80mrfh");
            int compositeKeyHash = dss.IconCompatParcelizer(composer, 0);
            dsL recomposeScope = composer.ActivityViewModelLazyKtviewModelsfactoryPromise2();
            dzA matchParentSize = dzr.MediaBrowserCompatCustomActionResultReceiver(composer, paddedModifier);
            igv<dJD> constructor = dJD.If_3.write();
            dsC.IconCompatParcelizer(composer, -692256719, "CC(ReusableComposeNode)P(1,2)376@14062L9:Composables.kt#9igjgp");
            if (!(composer.ActivityViewModelLazyKtviewModels2() instanceof dsj)) {
                dss.write();
            }
            composer.getLastCustomNonConfigurationInstance();
            if (composer.addOnNewIntentListener()) {
                composer.IconCompatParcelizer(constructor);
            } else {
                composer.getFullyDrawnReporter();
            }
            dsw composerOf = dvx.MediaBrowserCompatCustomActionResultReceiver(composer);
            dvx.read(composerOf, columnMeasurePolicy, dJD.If_3.MediaBrowserCompatSearchResultReceiver());
            dvx.read(composerOf, recomposeScope, dJD.If_3.MediaDescriptionCompat());
            Function2 setCompositeKeyHash = dJD.If_3.MediaBrowserCompatCustomActionResultReceiver();
            if (composerOf.addOnNewIntentListener() || !ihA.RemoteActionCompatParcelizer(composerOf.addOnPictureInPictureModeChangedListener(), Integer.valueOf(compositeKeyHash))) {
                composerOf.RemoteActionCompatParcelizer(Integer.valueOf(compositeKeyHash));
                composerOf.read(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
            }
            dvx.read(composerOf, matchParentSize, dJD.If_3.MediaBrowserCompatMediaItem());
            dsC.IconCompatParcelizer(composer, -384784025, "C88@4444L9:Column.kt#2w3rfo");
            u44cu4c0 columnScopeHolder = (u44cu4c0) u44cu406.INSTANCE;
            // Single and SC3 reuse the static lambdas from AccountsPreviews. The group previews
            // below are wrapped here because they capture groups that are rebuilt each time this
            // branch runs.
            u56cu26a.write(null, null, 0L, 0L, null, 0.0f, AccountsPreviews.INSTANCE.getSingleAccountPreview(), composer, 1572864, 63);
            // SC2 group: one asset and one liability account, each with a balance of
            // BigDecimal.TEN.
            AccountsGroup accountsGroup = new AccountsGroup();
            AccountsGroup.SubAccountGroup assetAccountGroup = accountsGroup.getAssetAccountGroup();
            Account account = new Account();
            account.setDisplayName("Vacation Fund SC2");
            account.setBalance(BigDecimal.TEN);
            assetAccountGroup.setAccounts(icA.IconCompatParcelizer(account));
            AccountsGroup.SubAccountGroup liabilityAccountGroup = accountsGroup.getLiabilityAccountGroup();
            Account account2 = new Account();
            account2.setDisplayName("Vacances");
            account2.setBalance(BigDecimal.TEN);
            liabilityAccountGroup.setAccounts(icA.IconCompatParcelizer(account2));
            // Both SC2 entries get the same accountsGroup object and differ only in the flag given
            // to duY.read.
            u56cu26a.write(null, null, 0L, 0L, null, 0.0f, (Function2) dxz.RemoteActionCompatParcelizer(-469875480, true, new Sc2GroupPreview(accountsGroup), composer, 54), composer, 1572864, 63);
            u56cu26a.write(null, null, 0L, 0L, null, 0.0f, (Function2) dxz.RemoteActionCompatParcelizer(-1506885881, true, new Sc2GroupFlagSetPreview(accountsGroup), composer, 54), composer, 1572864, 63);
            u56cu26a.write(null, null, 0L, 0L, null, 0.0f, AccountsPreviews.INSTANCE.getSc3AccountPreview(), composer, 1572864, 63);
            // SC4A group: one asset account and two liability accounts, all at BigDecimal.TEN.
            AccountsGroup accountsGroup2 = new AccountsGroup();
            AccountsGroup.SubAccountGroup assetAccountGroup2 = accountsGroup2.getAssetAccountGroup();
            Account account3 = new Account();
            account3.setDisplayName("Vacation Fund SC4A");
            account3.setBalance(BigDecimal.TEN);
            assetAccountGroup2.setAccounts(icA.IconCompatParcelizer(account3));
            AccountsGroup.SubAccountGroup liabilityAccountGroup2 = accountsGroup2.getLiabilityAccountGroup();
            Account account4 = new Account();
            account4.setDisplayName("Vacances");
            account4.setBalance(BigDecimal.TEN);
            Unit unit = Unit.INSTANCE;
            Account account5 = new Account();
            account5.setDisplayName("Vacaciones");
            account5.setBalance(BigDecimal.TEN);
            Unit unit2 = Unit.INSTANCE;
            liabilityAccountGroup2.setAccounts(icA.MediaBrowserCompatCustomActionResultReceiver(new Account[]{account4, account5}));
            u56cu26a.write(null, null, 0L, 0L, null, 0.0f, (Function2) dxz.RemoteActionCompatParcelizer(714060613, true, new Sc4aGroupPreview(accountsGroup2), composer, 54), composer, 1572864, 63);
            u56cu26a.write(null, null, 0L, 0L, null, 0.0f, (Function2) dxz.RemoteActionCompatParcelizer(-322949788, true, new Sc4aGroupFlagSetPreview(accountsGroup2), composer, 54), composer, 1572864, 63);
            // SC4B group: two asset accounts, one of them non-Canadian, and two liability accounts
            // of type ONE with their own available balances.
            AccountsGroup accountsGroup3 = new AccountsGroup();
            AccountsGroup.SubAccountGroup assetAccountGroup3 = accountsGroup3.getAssetAccountGroup();
            Account account6 = new Account();
            account6.setDisplayName("Vacation Fund SC4B");
            account6.setBalance(BigDecimal.TEN);
            Unit unit3 = Unit.INSTANCE;
            Account account7 = new Account();
            account7.setDisplayName("Vacanza");
            // BigDecimal.valueOf(double) goes through Double.toString, so this is exactly 17.32
            // with scale 2. new BigDecimal(17.32d) would carry the binary expansion instead.
            account7.setBalance(BigDecimal.valueOf(17.32d));
            // This is the only account in these previews with setCanadianCurrency called; all
            // others leave it unset.
            account7.setCanadianCurrency(false);
            Unit unit4 = Unit.INSTANCE;
            assetAccountGroup3.setAccounts(icA.MediaBrowserCompatCustomActionResultReceiver(new Account[]{account6, account7}));
            AccountsGroup.SubAccountGroup liabilityAccountGroup3 = accountsGroup3.getLiabilityAccountGroup();
            Account account8 = new Account();
            account8.setDisplayName("Vacances");
            account8.setBalance(BigDecimal.TEN);
            account8.setAccountType("ONE");
            // BigDecimal.valueOf(100L) has scale 0, so it prints as 100, unlike the scale-2 value
            // above.
            account8.setAvailableBalance(BigDecimal.valueOf(100L));
            Unit unit5 = Unit.INSTANCE;
            Account account9 = new Account();
            account9.setDisplayName("Vacaciones");
            account9.setBalance(BigDecimal.TEN);
            account9.setAccountType("ONE");
            account9.setAvailableBalance(BigDecimal.valueOf(256L));
            Unit unit6 = Unit.INSTANCE;
            liabilityAccountGroup3.setAccounts(icA.MediaBrowserCompatCustomActionResultReceiver(new Account[]{account8, account9}));
            // The eight lambda keys in this method and the five in AccountsPreviews are all
            // distinct.
            u56cu26a.write(null, null, 0L, 0L, null, 0.0f, (Function2) dxz.RemoteActionCompatParcelizer(-1359960189, true, new Sc4bGroupPreview(accountsGroup3), composer, 54), composer, 1572864, 63);
            u56cu26a.write(null, null, 0L, 0L, null, 0.0f, (Function2) dxz.RemoteActionCompatParcelizer(1897996706, true, new Sc4bGroupFlagSetPreview(accountsGroup3), composer, 54), composer, 1572864, 63);
            // These four dsC.write calls close the four groups opened above, the same as in
            // LayoutPreview.
            dsC.write(composer);
            composer.PlaybackStateCompat();
            dsC.write(composer);
            dsC.write(composer);
            dsC.write(composer);
        }
    }
}
