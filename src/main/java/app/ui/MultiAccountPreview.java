/*
 * Builds a column of eight account-screen previews, each wrapped by JavaCompose.Surface, on a
 * surface-colored background with 8 of padding and 8 of spacing. The column node is emitted
 * through the composer by hand: marker groups and a reusable node are opened, the node's measure
 * policy, locals, key hash and modifier are set, the children are composed, and everything is
 * closed in reverse order. Two entries come from AccountsPreviews. The other six are built here
 * from three locally assembled AccountsGroup objects, each shown twice through a pair of preview
 * classes that differ only in a flag.
 */
package app.ui;

import ca.teldelor.MobileBanking.accounts.data.models.Account;
import ca.teldelor.MobileBanking.accounts.data.models.AccountsGroup;

import java.math.BigDecimal;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Stateless singleton; AccountsPreviews wraps INSTANCE as multiAccountLambda.
 */
final class MultiAccountPreview implements Function2 {
    public static final MultiAccountPreview INSTANCE = new MultiAccountPreview();

    @Override
    public Object invoke(Object composer, Object changed) {
        // Unboxes the changed flags and delegates; a non-Composer first argument or a null second
        // one fails before anything is composed.
        Content((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void Content(Composer composer, int i) {
        // With i = 2, i & 11 is 2, so the body is skipped when the composer is skipping; with i =
        // 0 or i = 3 the masked value is 0 or 3 and everything below runs.
        if ((i & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Same scaffold as LayoutPreview up to the first entry, including the shared 8 for
            // padding and spacing.
            Modifier backgroundModifier = JavaCompose.background((Modifier) Modifier.Companion, JavaCompose.surfaceColor(composer, 0));
            float f = 8;
            Modifier paddedModifier = JavaCompose.padding(backgroundModifier, f);
            Arrangement.Vertical verticalArrangement = JavaCompose.spacedBy(f);
            ComposerKt.sourceInformationMarkerStart(composer, -483455358, "CC(Column)P(2,3,1)86@4330L61,87@4396L133:Column.kt#2w3rfo");
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, Alignment.Companion.getStart(), composer, 6);
            ComposerKt.sourceInformationMarkerStart(composer, -1323940314, "CC(Layout)P(!1,2)79@3208L23,82@3359L411:Layout.kt#80mrfh");
            // The key hash, locals and materialized modifier are all taken from the composer
            // before startReusableNode, and are written into the node only after it exists.
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, paddedModifier);
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            ComposerKt.sourceInformationMarkerStart(composer, -692256719, "CC(ReusableComposeNode)P(1,2)376@14062L9:Composables.kt#9igjgp");
            // Fails through invalidApplier if the composer's applier is not an Applier, before any
            // node is started.
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            // Opens the node that endNode closes near the end; createNode runs on first insertion,
            // useNode when the node already exists from an earlier composition.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            JavaCompose.set(composer, columnMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            JavaCompose.set(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                composer.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                composer.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
            }
            JavaCompose.set(composer, materializedModifier, ComposeUiNode.Companion.getSetModifier());
            ComposerKt.sourceInformationMarkerStart(composer, -384784025, "C88@4444L9:Column.kt#2w3rfo");
            ColumnScope columnScopeHolder = (ColumnScope) ColumnScopeInstance.INSTANCE;
            // First entry: the single-account preview, fetched from AccountsPreviews rather than
            // built here, so its data lives in SingleAccountPreview.
            JavaCompose.Surface(AccountsPreviews.INSTANCE.getSingleAccountPreview(), composer, 6);
            // SC2 data: one asset account and, below, one liability account, both with balance
            // BigDecimal.TEN. The group and its accounts are built anew on each run of this
            // branch.
            AccountsGroup accountsGroup = new AccountsGroup();
            AccountsGroup.SubAccountGroup assetAccountGroup = accountsGroup.getAssetAccountGroup();
            Account account = new Account();
            account.setDisplayName("Vacation Fund SC2");
            account.setBalance(BigDecimal.TEN);
            assetAccountGroup.setAccounts(CollectionsKt.listOf(account));
            AccountsGroup.SubAccountGroup liabilityAccountGroup = accountsGroup.getLiabilityAccountGroup();
            Account account2 = new Account();
            account2.setDisplayName("Vacances");
            account2.setBalance(BigDecimal.TEN);
            liabilityAccountGroup.setAccounts(CollectionsKt.listOf(account2));
            // Both SC2 entries get the same accountsGroup object and differ only in the flag given
            // to mutableStateOf.
            JavaCompose.Surface((Function2) ComposableLambdaKt.rememberComposableLambda(-469875480, true, new Sc2GroupPreview(accountsGroup), composer, 54), composer, 6);
            JavaCompose.Surface((Function2) ComposableLambdaKt.rememberComposableLambda(-1506885881, true, new Sc2GroupFlagSetPreview(accountsGroup), composer, 54), composer, 6);
            // SC3 also comes from AccountsPreviews; its group is built in Sc3AccountPreview.
            JavaCompose.Surface(AccountsPreviews.INSTANCE.getSc3AccountPreview(), composer, 6);
            // SC4A data: one asset account and two liability accounts, all with balance 10.
            AccountsGroup accountsGroup2 = new AccountsGroup();
            AccountsGroup.SubAccountGroup assetAccountGroup2 = accountsGroup2.getAssetAccountGroup();
            Account account3 = new Account();
            account3.setDisplayName("Vacation Fund SC4A");
            account3.setBalance(BigDecimal.TEN);
            assetAccountGroup2.setAccounts(CollectionsKt.listOf(account3));
            AccountsGroup.SubAccountGroup liabilityAccountGroup2 = accountsGroup2.getLiabilityAccountGroup();
            Account account4 = new Account();
            account4.setDisplayName("Vacances");
            account4.setBalance(BigDecimal.TEN);
            Unit unit = Unit.INSTANCE;
            Account account5 = new Account();
            account5.setDisplayName("Vacaciones");
            account5.setBalance(BigDecimal.TEN);
            Unit unit2 = Unit.INSTANCE;
            // listOf keeps argument order, so account4 precedes account5 in the liability list.
            liabilityAccountGroup2.setAccounts(CollectionsKt.listOf(new Account[]{account4, account5}));
            // Both SC4A entries receive accountsGroup2 itself, so they render the same accounts.
            JavaCompose.Surface((Function2) ComposableLambdaKt.rememberComposableLambda(714060613, true, new Sc4aGroupPreview(accountsGroup2), composer, 54), composer, 6);
            JavaCompose.Surface((Function2) ComposableLambdaKt.rememberComposableLambda(-322949788, true, new Sc4aGroupFlagSetPreview(accountsGroup2), composer, 54), composer, 6);
            // SC4B data: two asset accounts and two liability accounts, the fullest of the three
            // groups.
            AccountsGroup accountsGroup3 = new AccountsGroup();
            AccountsGroup.SubAccountGroup assetAccountGroup3 = accountsGroup3.getAssetAccountGroup();
            Account account6 = new Account();
            account6.setDisplayName("Vacation Fund SC4B");
            account6.setBalance(BigDecimal.TEN);
            Unit unit3 = Unit.INSTANCE;
            Account account7 = new Account();
            account7.setDisplayName("Vacanza");
            // BigDecimal.valueOf(double) goes through Double.toString, giving 17.32 with scale 2,
            // unlike the scale-0 TEN used elsewhere.
            account7.setBalance(BigDecimal.valueOf(17.32d));
            // Only account7 has setCanadianCurrency called; every other account in this column
            // keeps whatever the Account constructor sets.
            account7.setCanadianCurrency(false);
            Unit unit4 = Unit.INSTANCE;
            assetAccountGroup3.setAccounts(CollectionsKt.listOf(new Account[]{account6, account7}));
            AccountsGroup.SubAccountGroup liabilityAccountGroup3 = accountsGroup3.getLiabilityAccountGroup();
            Account account8 = new Account();
            account8.setDisplayName("Vacances");
            account8.setBalance(BigDecimal.TEN);
            // account8 and account9 are the only accounts here given an account type and an
            // available balance; valueOf(long) yields 100 and 256 with scale 0.
            account8.setAccountType("ONE");
            account8.setAvailableBalance(BigDecimal.valueOf(100L));
            Unit unit5 = Unit.INSTANCE;
            Account account9 = new Account();
            account9.setDisplayName("Vacaciones");
            account9.setBalance(BigDecimal.TEN);
            account9.setAccountType("ONE");
            account9.setAvailableBalance(BigDecimal.valueOf(256L));
            Unit unit6 = Unit.INSTANCE;
            liabilityAccountGroup3.setAccounts(CollectionsKt.listOf(new Account[]{account8, account9}));
            // The last two entries both render accountsGroup3.
            JavaCompose.Surface((Function2) ComposableLambdaKt.rememberComposableLambda(-1359960189, true, new Sc4bGroupPreview(accountsGroup3), composer, 54), composer, 6);
            JavaCompose.Surface((Function2) ComposableLambdaKt.rememberComposableLambda(1897996706, true, new Sc4bGroupFlagSetPreview(accountsGroup3), composer, 54), composer, 6);
            // These four sourceInformationMarkerEnd calls close the four groups opened above, the
            // same as in LayoutPreview.
            ComposerKt.sourceInformationMarkerEnd(composer);
            // endNode pairs with startReusableNode above; it runs after the marker end for the
            // content group and before the three that close the ReusableComposeNode, Layout and
            // Column markers, mirroring the order they were opened.
            composer.endNode();
            ComposerKt.sourceInformationMarkerEnd(composer);
            ComposerKt.sourceInformationMarkerEnd(composer);
            ComposerKt.sourceInformationMarkerEnd(composer);
        }
    }
}
