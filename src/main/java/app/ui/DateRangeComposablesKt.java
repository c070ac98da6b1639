package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import ca.teldelor.MobileBanking.fragments.misc.DateRangeFragment;
import ca.teldelor.MobileBanking.models.DateFilter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class DateRangeComposablesKt {
    public static final void DateRangeComposable(final Function0<Unit> onShow, final Function1<? super DateFilter, Unit> onSelect, Composer composer, final int i) {
        DateRangeComposableContent(onShow, onSelect, composer, i);
    }

    /**
     * The restart-group flags in i hold two bit fields: the bits under 14 are onShow's slot and
     * the bits under 112 are onSelect's.
     */
    private static final void DateRangeComposableContent(final Function0<Unit> onShow, final Function1<? super DateFilter, Unit> onSelect, Composer composer, final int i) {
        Composer startRestartGroup = composer.startRestartGroup(-845391690);
        int i2;
        // If the caller left onShow's bits unset, the composer is asked instead. A value of 4
        // marks it as changed and 2 as unchanged.
        if ((i & 14) == 0) {
            i2 = (startRestartGroup.changed(onShow) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        // The same rule applies to onSelect: 32 means changed and 16 means unchanged.
        if ((i & 112) == 0) {
            i2 |= startRestartGroup.changed(onSelect) ? 32 : 16;
        }
        // The body is skipped only when both slots read unchanged (2|16 = 18 under mask 91) and
        // the composer allows skipping.
        if (!((i2 & 91) == 18 && startRestartGroup.getSkipping())) {
            startRestartGroup.startReplaceableGroup(921920911);
            boolean onShowChanged = (i2 & 14) == 4;
            boolean onSelectChanged = (i2 & 112) == 32;
            // Reuse the remembered fragment callback unless one of the callbacks changed
            Object remembered = startRestartGroup.rememberedValue();
            // The lambda is rebuilt on first composition or when either callback changed.
            // Otherwise the fragment would keep stale callbacks.
            if (onSelectChanged | onShowChanged || remembered == Composer.Companion.getEmpty()) {
                remembered = (Function2<FragmentTransaction, Integer, Unit>) (transaction, containerId) -> addDateRangeFragment(onShow, onSelect, transaction, (int) containerId);
                startRestartGroup.updateRememberedValue(remembered);
            }
            Function2<FragmentTransaction, Integer, Unit> onUpdate = (Function2<FragmentTransaction, Integer, Unit>) remembered;
            startRestartGroup.endReplaceableGroup();
            FragmentHostKt.FragmentHost(null, onUpdate, startRestartGroup, 0, 1);
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = startRestartGroup.endRestartGroup();
        if (restartScope != null) {
            // This registers how to rerun the content with the same callbacks when the scope
            // restarts. Bit 1 is or-ed into the original flags.
            restartScope.updateScope((nextComposer, changed) -> DateRangeComposableWrapper(onShow, onSelect, i, nextComposer, (int) changed));
        }
    }

    /**
     * Builds a fresh SELECT_DATE date-range fragment, wires both callbacks into it and adds it to
     * the given container id.
     */
    private static final Unit addDateRangeFragment(Function0<Unit> function0, Function1<? super DateFilter, Unit> function1, FragmentTransaction transaction, int i) {
        Intrinsics.checkNotNullParameter(function0, "");
        Intrinsics.checkNotNullParameter(function1, "");
        Intrinsics.checkNotNullParameter(transaction, "");
        DateRangeFragment fragment = DateRangeFragment.newInstance(new DateFilter(DateFilter.Type.SELECT_DATE), true);
        fragment.navigationCallback = function0;
        fragment.setListener(new DateFilterAdapter2(function1));
        transaction.add(i, (Fragment) fragment);
        return Unit.INSTANCE;
    }

    private static final void invokeDateFilterCallback(Function1<? super DateFilter, Unit> function1, DateFilter dateFilter) {
        Intrinsics.checkNotNullParameter(function1, "");
        Intrinsics.checkNotNull(dateFilter);
        function1.invoke(dateFilter);
    }

    private static final Unit DateRangeComposableWrapper(Function0 function0, Function1 function1, int i, Composer composer, int i2) {
        Intrinsics.checkNotNullParameter(function0, "");
        Intrinsics.checkNotNullParameter(function1, "");
        DateRangeComposableContent(function0, function1, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
        return Unit.INSTANCE;
    }

    /**
     * Forwards to the null-checked invoke, so a null filter is rejected before onSelect runs.
     */
    public static void dispatchDateFilter(Function1 function1, DateFilter dateFilter) {
        invokeDateFilterCallback(function1, dateFilter);
    }
}
