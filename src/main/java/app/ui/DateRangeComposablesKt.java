package app.ui;

import androidx.fragment.app.Fragment;

import ca.teldelor.MobileBanking.fragments.misc.DateRangeFragment;
import ca.teldelor.MobileBanking.models.DateFilter;

public final class DateRangeComposablesKt {
    public static final void DateRangeComposable(final Callback0<VoidResult> onShow, final Callback1<? super DateFilter, VoidResult> onSelect, UiComposer composer, final int i) {
        DateRangeComposableContent(onShow, onSelect, composer, i);
    }

    /**
     * The restart-group flags in i hold two bit fields: the bits under 14 are onShow's slot and
     * the bits under 112 are onSelect's.
     */
    private static final void DateRangeComposableContent(final Callback0<VoidResult> onShow, final Callback1<? super DateFilter, VoidResult> onSelect, UiComposer composer, final int i) {
        UiComposer startRestartGroup = composer.startRestartGroup(-845391690);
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
        if (!((i2 & 91) == 18 && startRestartGroup.isSkipping())) {
            startRestartGroup.startReplaceableGroup(921920911);
            boolean onShowChanged = (i2 & 14) == 4;
            boolean onSelectChanged = (i2 & 112) == 32;
            // Reuse the remembered fragment callback unless one of the callbacks changed
            Object remembered = startRestartGroup.rememberedValue();
            // The lambda is rebuilt on first composition or when either callback changed.
            // Otherwise the fragment would keep stale callbacks.
            if (onSelectChanged | onShowChanged || remembered == UiComposer.Companion.emptyValue()) {
                remembered = (Callback2<FragmentTransactionScope, Integer, VoidResult>) (transaction, containerId) -> addDateRangeFragment(onShow, onSelect, transaction, (int) containerId);
                startRestartGroup.updateRememberedValue(remembered);
            }
            Callback2 onUpdate = (Callback2) remembered;
            startRestartGroup.endReplaceableGroup();
            FragmentHostKt.FragmentHost(null, onUpdate, startRestartGroup, 0, 1);
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        RestartScope restartScope = startRestartGroup.endRestartGroup();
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
    private static final VoidResult addDateRangeFragment(Callback0<VoidResult> function0, Callback1<? super DateFilter, VoidResult> function1, FragmentTransactionScope transaction, int i) {
        NullChecks.checkParameter(function0, "");
        NullChecks.checkParameter(function1, "");
        NullChecks.checkParameter(transaction, "");
        DateRangeFragment fragment = DateRangeFragment.newInstance(new DateFilter(DateFilter.Type.SELECT_DATE), true);
        fragment.onShow = function0;
        fragment.setOnDateSelected(new DateFilterAdapter2(function1));
        transaction.addFragment(i, (Fragment) fragment);
        return VoidResult.INSTANCE;
    }

    private static final void invokeDateFilterCallback(Callback1<? super DateFilter, VoidResult> function1, DateFilter dateFilter) {
        NullChecks.checkParameter(function1, "");
        NullChecks.checkNotNull(dateFilter);
        function1.invoke(dateFilter);
    }

    private static final VoidResult DateRangeComposableWrapper(Callback0 function0, Callback1 function1, int i, UiComposer composer, int i2) {
        NullChecks.checkParameter(function0, "");
        NullChecks.checkParameter(function1, "");
        DateRangeComposableContent(function0, function1, composer, BitMaskHelper.updateChangedFlags(i | 1));
        return VoidResult.INSTANCE;
    }

    /**
     * Forwards to the null-checked invoke, so a null filter is rejected before onSelect runs.
     */
    public static void dispatchDateFilter(Callback1 function1, DateFilter dateFilter) {
        invokeDateFilterCallback(function1, dateFilter);
    }
}
