/*
 * Hosts a DateRangeFragment inside Compose. DateRangeComposable delegates to a restartable body.
 * Unless that body is skipped, it remembers a callback that adds the fragment to a FragmentHost
 * container, with onShow as the fragment's navigation callback and onSelect wrapped as its
 * date-filter listener. When the group ends, the restart scope gets a lambda that re-runs the body
 * with the same two lambdas, so this part can recompose on its own.
 */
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
    public static final void DateRangeComposable(final Function0<Unit> onShow, final Function1<? super DateFilter, Unit> onSelect, Composer composer, final int changed) {
        DateRangeComposableContent(onShow, onSelect, composer, changed);
    }

    /**
     * The restart-group flags in changed hold two bit fields: the bits under 14 are onShow's slot and
     * the bits under 112 are onSelect's.
     */
    private static final void DateRangeComposableContent(final Function0<Unit> onShow, final Function1<? super DateFilter, Unit> onSelect, Composer composer, final int changed) {
        Composer startRestartGroup = composer.startRestartGroup(-845391690);
        int dirty;
        // When the caller left onShow's slot at 0, the composer compares the lambda itself and
        // stores 4 for changed or 2 for unchanged. For example, changed = 0 with a new onShow
        // gives dirty = 4.
        if ((changed & 14) == 0) {
            dirty = (startRestartGroup.changed(onShow) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // The same check for onSelect writes 32 for changed or 16 for unchanged.
        if ((changed & 112) == 0) {
            dirty |= startRestartGroup.changed(onSelect) ? 32 : 16;
        }
        // Skipping needs both slots to read as unchanged (2 and 16, so 18), the other masked bits
        // clear, and a composer that allows skipping. For example, changed = 0 with both lambdas
        // the same gives dirty = 18.
        if (!((dirty & 91) == 18 && startRestartGroup.getSkipping())) {
            startRestartGroup.startReplaceableGroup(921920911);
            boolean onShowChanged = (dirty & 14) == 4;
            boolean onSelectChanged = (dirty & 112) == 32;
            // Reuse the remembered fragment callback unless one of the callbacks changed
            Object remembered = startRestartGroup.rememberedValue();
            // On the first composition the slot holds Composer.Companion.getEmpty(), so the lambda
            // is built then as well.
            if (onSelectChanged | onShowChanged || remembered == Composer.Companion.getEmpty()) {
                remembered = (Function2<FragmentTransaction, Integer, Unit>) (transaction, containerId) -> addDateRangeFragment(onShow, onSelect, transaction, (int) containerId);
                startRestartGroup.updateRememberedValue(remembered);
            }
            Function2<FragmentTransaction, Integer, Unit> onUpdate = (Function2<FragmentTransaction, Integer, Unit>) remembered;
            startRestartGroup.endReplaceableGroup();
            // The remembered lambda is passed to FragmentHost, and its parameters are a
            // FragmentTransaction and an Integer container id.
            FragmentHostKt.FragmentHost(null, onUpdate, startRestartGroup, 0, 1);
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = startRestartGroup.endRestartGroup();
        if (restartScope != null) {
            // The restart lambda captures the original changed value, and the wrapper ORs 1 into
            // it before calling the body again.
            restartScope.updateScope((nextComposer, it) -> DateRangeComposableWrapper(onShow, onSelect, changed, nextComposer, (int) it));
        }
    }

    /**
     * Each call builds a fresh DateRangeFragment with a SELECT_DATE filter. It wires in both
     * callbacks and then adds the fragment to the given container within the caller's transaction.
     */
    private static final Unit addDateRangeFragment(Function0<Unit> onShow, Function1<? super DateFilter, Unit> onSelect, FragmentTransaction transaction, int containerId) {
        Intrinsics.checkNotNullParameter(onShow, "");
        Intrinsics.checkNotNullParameter(onSelect, "");
        Intrinsics.checkNotNullParameter(transaction, "");
        DateRangeFragment fragment = DateRangeFragment.newInstance(new DateFilter(DateFilter.Type.SELECT_DATE), true);
        fragment.navigationCallback = onShow;
        fragment.setListener(new DateFilterAdapter2(onSelect));
        transaction.add(containerId, (Fragment) fragment);
        return Unit.INSTANCE;
    }

    /**
     * checkNotNull throws if dateFilter is null, so onSelect never receives null.
     */
    private static final void invokeDateFilterCallback(Function1<? super DateFilter, Unit> function1, DateFilter dateFilter) {
        Intrinsics.checkNotNullParameter(function1, "");
        Intrinsics.checkNotNull(dateFilter);
        function1.invoke(dateFilter);
    }

    private static final Unit DateRangeComposableWrapper(Function0 onShow, Function1 onSelect, int changed, Composer composer, int it) {
        Intrinsics.checkNotNullParameter(onShow, "");
        Intrinsics.checkNotNullParameter(onSelect, "");
        DateRangeComposableContent(onShow, onSelect, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Public route to the same null-checked invocation of the callback.
     */
    public static void dispatchDateFilter(Function1 function1, DateFilter dateFilter) {
        invokeDateFilterCallback(function1, dateFilter);
    }
}
