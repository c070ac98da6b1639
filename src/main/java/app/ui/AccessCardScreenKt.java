/*
 * Builds a Compose dropdown field that picks one item from an ObservableListHolder; the previews
 * fill it with access cards. ValidatedTextField lays out a column. The column holds
 * ValidatedTextFieldContent and, when the holder has an error message and its error flag is set,
 * an ErrorText below it. ValidatedTextFieldContent reads the holder's expanded MutableState and
 * wires toggle and dismiss callbacks to it. It also records the row's reported size in a
 * remembered state, then draws the row through AccessCardRow and the item list through
 * CardListContent. Each composable registers a restart lambda that calls it again with bit 0 of
 * its change flags set.
 */
package app.ui;

import ca.teldelor.MobileBanking.accesscards.data.model.CardStatus;

import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.CompositionLocalsKt;

import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import app.ui.dBK;
import app.ui.dFD;
import app.ui.dIG;
import app.ui.dIc;
import app.ui.dWi;
import app.ui.dWl;
import app.ui.dWy;
import app.ui.duY;
import app.ui.dvx;
import app.ui.oQ;
import app.ui.oR;
import app.ui.u1a8u406;
import app.ui.u249u3f3;
import app.ui.u27du4cf;
import app.ui.u287u575;
import app.ui.u392;
import app.ui.u3b9u3f0;
import app.ui.u406u501;
import app.ui.u432u26a;
import app.ui.u531;
import app.ui.u584;

/**
 * Every method here is static, so calls share nothing except the MutableState objects passed in:
 * the holder's expanded state and the remembered size state.
 */
public final class AccessCardScreenKt {
    // Public accessors used by the dropdown content classes.
    public static final long readRowSize(MutableState mutableState) {
        return getRowSize(mutableState);
    }

    public static final void writeRowSize(MutableState mutableState, long size) {
        setRowSize(mutableState, size);
    }

    public static final void writeExpanded(MutableState mutableState, boolean z) {
        setExpanded(mutableState, z);
    }

    public static final boolean readExpanded(MutableState mutableState) {
        return getExpanded(mutableState);
    }

    /**
     * Unboxes the stored Boolean, so a null value in the state throws NullPointerException here;
     * the expanded state must always hold true or false.
     */
    private static final boolean getExpanded(MutableState<Boolean> mutableState) {
        return ((Boolean) ((State) mutableState).getValue()).booleanValue();
    }

    private static final void setExpanded(MutableState<Boolean> mutableState, boolean z) {
        mutableState.setValue(Boolean.valueOf(z));
    }

    /**
     * The state holds a size object, but callers work with its long form, so this getter and
     * setRowSize convert on every access.
     */
    private static final long getRowSize(MutableState<dBK> mutableState) {
        return ((dBK) ((State) mutableState).getValue()).MediaBrowserCompatSearchResultReceiver();
    }

    private static final void setRowSize(MutableState<dBK> mutableState, long size) {
        mutableState.setValue(dBK.MediaBrowserCompatCustomActionResultReceiver(size));
    }

    /**
     * The requested value z1 is never consulted. When z is true the state is flipped, and when z
     * is false the call changes nothing, so a disabled field never opens or closes.
     */
    private static final Unit toggleExpanded(boolean z, MutableState<Boolean> mutableState, boolean z1) {
        Intrinsics.checkNotNullParameter(mutableState, "");
        if (z) {
            setExpanded(mutableState, !getExpanded(mutableState));
        }
        return Unit.INSTANCE;
    }

    /**
     * Bit n of i2 marks parameter n as defaulted: bit 0 modifier, bit 2 z, bits 3–5 the three
     * composable slots, bit 7 the text callback, bit 9 the selection callback. The holder, str and
     * the item-content lambda have no default and are null-checked first.
     */
    public static final <T> void ValidatedTextField(Modifier modifier, ObservableListHolder<T> observableListHolder, boolean z, Function2<? super Composer, ? super Integer, Unit> function2, Function2<? super Composer, ? super Integer, Unit> function22, Function2<? super Composer, ? super Integer, Unit> function23, String str, Function1<? super String, Unit> function1, Function3<? super T, ? super Composer, ? super Integer, Unit> function3, Function1<? super T, Unit> function12, Composer composer, int i, int i2) {
        Intrinsics.checkNotNullParameter(observableListHolder, "");
        Intrinsics.checkNotNullParameter(str, "");
        Intrinsics.checkNotNullParameter(function3, "");
        Composer startRestartGroup = composer.startRestartGroup(-1611403652);
        Modifier modifier2 = (i2 & 1) != 0 ? Modifier.Companion : modifier;
        // A defaulted z becomes true, the composable slots become null and both callbacks become
        // no-ops, so a defaulted callback is never null past this point.
        boolean z3 = (i2 & 4) != 0 ? true : z;
        Function2<? super Composer, ? super Integer, Unit> function26 = (i2 & 8) != 0 ? null : function2;
        Function2<? super Composer, ? super Integer, Unit> function27 = (i2 & 16) != 0 ? null : function22;
        Function2<? super Composer, ? super Integer, Unit> function28 = (i2 & 32) != 0 ? null : function23;
        Function1<? super String, Unit> function15 = (i2 & 128) != 0 ? AccessCardScreenKt::ignoreValidatedTextFieldValue : function1;
        Function1<? super T, Unit> function16 = (i2 & 512) != 0 ? AccessCardScreenKt::ignoreValidatedTextFieldSelection : function12;
        // Four source markers are opened (here and below) and closed by the four
        // sourceInformationMarkerEnd calls around endNode; the opens and closes must stay paired.
        ComposerKt.sourceInformationMarkerStart(startRestartGroup, -483455358, "CC(Column)P(2,3,1)86@4330L61,87@4396L133:Column.kt#2w3rfo");
        MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(u406u501.INSTANCE.ParcelableVolumeInfo(), Alignment.Companion.getStart(), startRestartGroup, 0);
        ComposerKt.sourceInformationMarkerStart(startRestartGroup, -1323940314, "CC(Layout)P(!1,2)79@3208L23,82@3359L411:Layout.kt#80mrfh");
        int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0);
        CompositionLocalMap currentCompositionLocalMap = startRestartGroup.getCurrentCompositionLocalMap();
        Modifier materializedModifier = ComposedModifierKt.materializeModifier(startRestartGroup, modifier2);
        Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
        ComposerKt.sourceInformationMarkerStart(startRestartGroup, -692256719, "CC(ReusableComposeNode)P(1,2)376@14062L9:Composables.kt#9igjgp");
        // instanceof is false only for a null applier, in which case invalidApplier throws before
        // any node work.
        if (!(startRestartGroup.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        // On first composition (inserting) a new layout node is built from the constructor; on
        // recomposition the existing node is reused, so the column keeps its identity.
        startRestartGroup.startReusableNode();
        if (startRestartGroup.getInserting()) {
            startRestartGroup.createNode(constructor);
        } else {
            startRestartGroup.useNode();
        }
        Composer updater = dvx.MediaBrowserCompatCustomActionResultReceiver(startRestartGroup);
        dvx.read(updater, columnMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
        dvx.read(updater, currentCompositionLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
        Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
        // The composite key hash is written only when inserting or when it differs from the
        // remembered value, which avoids a redundant set on every pass.
        if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(currentCompositeKeyHash))) {
            updater.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash));
            updater.apply(Integer.valueOf(currentCompositeKeyHash), setCompositeKeyHash);
        }
        dvx.read(updater, materializedModifier, ComposeUiNode.Companion.getSetModifier());
        ComposerKt.sourceInformationMarkerStart(startRestartGroup, -384784025, "C88@4444L9:Column.kt#2w3rfo");
        ColumnScope columnScope = (ColumnScope) ColumnScopeInstance.INSTANCE;
        // Modifier.Companion is passed because modifier2 already went to the column. Of 70 = 64 +
        // 6, the 6 marks the modifier slot (bits 1–2) as static for the constant, and the 64 sets
        // the top bit of the holder slot. Slots 2–9 are copied from i. The default mask is 0
        // because every default was resolved above.
        ValidatedTextFieldContent(Modifier.Companion, observableListHolder, z3, function26, function27, function28, str, function15, function3, function16, startRestartGroup, (i & 896) | 70 | (i & 7168) | (57344 & i) | (458752 & i) | (3670016 & i) | (29360128 & i) | (234881024 & i) | (1879048192 & i), 0);
        String error = observableListHolder.getError();
        // The outer replaceable group lets Compose insert or remove the error block as a unit when
        // getError switches between null and a message.
        startRestartGroup.startReplaceableGroup(1539808188);
        if (error != null) {
            startRestartGroup.startReplaceableGroup(1539808736);
            // The message shows only when getError is non-null and isError is true; a message with
            // isError false stays hidden.
            if (observableListHolder.isError()) {
                // Only the second of the four float arguments is supplied (4, as a Dp value). The
                // mask 13 = 0b1101 marks the other three as defaulted.
                TextFieldComposables.ErrorText(error, u1a8u406.IconCompatParcelizer(Modifier.Companion, 0.0f, dWl.read(4), 0.0f, 0.0f, 13, null), startRestartGroup, 48, 0);
            }
            startRestartGroup.endReplaceableGroup();
        }
        startRestartGroup.endReplaceableGroup();
        ComposerKt.sourceInformationMarkerEnd(startRestartGroup);
        startRestartGroup.endNode();
        ComposerKt.sourceInformationMarkerEnd(startRestartGroup);
        ComposerKt.sourceInformationMarkerEnd(startRestartGroup);
        ComposerKt.sourceInformationMarkerEnd(startRestartGroup);
        // endRestartGroup returns null when this scope needs no restart. Otherwise the lambda
        // calls back with the resolved values and the original i and i2, so the same defaults
        // apply again.
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((composer2, changed) -> restartValidatedTextField(modifier2, observableListHolder, z3, function26, function27, function28, str, function15, function3, function16, i, i2, composer2, (int) changed));
        }
    }

    private static final Unit ignoreValidatedTextFieldValue(String str) {
        Intrinsics.checkNotNullParameter(str, "");
        return Unit.INSTANCE;
    }

    /**
     * Takes Object so the method reference fits any T.
     */
    private static final Unit ignoreValidatedTextFieldSelection(Object obj) {
        return Unit.INSTANCE;
    }

    /**
     * Uses the same parameter order and default bits as ValidatedTextField, but has no skip check
     * of its own, so its body runs whenever its group is invoked. Every open and close goes
     * through the holder's expanded MutableState.
     */
    public static final <T> void ValidatedTextFieldContent(Modifier modifier, ObservableListHolder<T> observableListHolder, boolean z, Function2<? super Composer, ? super Integer, Unit> function2, Function2<? super Composer, ? super Integer, Unit> function22, Function2<? super Composer, ? super Integer, Unit> function23, String str, Function1<? super String, Unit> function1, Function3<? super T, ? super Composer, ? super Integer, Unit> function3, Function1<? super T, Unit> function12, Composer composer, int i, int i2) {
        Intrinsics.checkNotNullParameter(observableListHolder, "");
        Intrinsics.checkNotNullParameter(str, "");
        Intrinsics.checkNotNullParameter(function3, "");
        Composer startRestartGroup = composer.startRestartGroup(46944205);
        Modifier modifier2;
        if ((i2 & 1) != 0) {
            modifier2 = Modifier.Companion;
        } else {
            modifier2 = modifier;
        }
        boolean z3 = (i2 & 4) != 0 ? true : z;
        Function2<? super Composer, ? super Integer, Unit> function27 = (i2 & 8) != 0 ? null : function2;
        Function2<? super Composer, ? super Integer, Unit> function28 = (i2 & 16) != 0 ? null : function22;
        Function2<? super Composer, ? super Integer, Unit> function29 = (i2 & 32) != 0 ? null : function23;
        Function1<? super String, Unit> function15 = (i2 & 128) != 0 ? AccessCardScreenKt::ignoreContentValue : function1;
        Function1<? super T, Unit> function16 = (i2 & 512) != 0 ? AccessCardScreenKt::ignoreContentSelection : function12;
        // The lambdas below capture this state instance and are rebuilt when
        // changed(expandedState) reports a different instance.
        MutableState<Boolean> expandedState = observableListHolder.getExpandedState();
        startRestartGroup.startReplaceableGroup(391637567);
        // The size state is remembered without a key, so it is created once per call position and
        // survives recompositions. It holds dBK.ı.IconCompatParcelizer() until storeSize first
        // runs.
        Object rememberedValue = startRestartGroup.rememberedValue();
        if (rememberedValue == Composer.Companion.getEmpty()) {
            rememberedValue = duY.read(dBK.MediaBrowserCompatCustomActionResultReceiver(dBK.ı.IconCompatParcelizer()), null, 2, null);
            startRestartGroup.updateRememberedValue(rememberedValue);
        }
        MutableState<dBK> mutableState = (MutableState) rememberedValue;
        startRestartGroup.endReplaceableGroup();
        // Reading expanded in this scope means a change of the state recomposes this function and
        // passes the new flag to u432u26a.
        boolean flag = getExpanded(expandedState);
        startRestartGroup.startReplaceableGroup(391641661);
        // Slot 2 (bits 7–9) holds z's change flags. At 0 the composer is asked, since 0 ^ 384 =
        // 384 > 256, and at 512 likewise, since 512 ^ 384 = 896. At 256 the second test is true.
        // At 128 or 384 both tests fail and the remembered lambda is kept.
        boolean enabledChanged = ((i & 896) ^ 384) > 256 && startRestartGroup.changed(z3) || (i & 384) == 256;
        boolean changed = startRestartGroup.changed(expandedState);
        Object rememberedValue2 = startRestartGroup.rememberedValue();
        if (enabledChanged | changed || rememberedValue2 == Composer.Companion.getEmpty()) {
            rememberedValue2 = (Function1<Boolean, Unit>) expanded -> toggleExpanded(z3, expandedState, expanded);
            startRestartGroup.updateRememberedValue(rememberedValue2);
        }
        Function1 onExpandedChange = (Function1) rememberedValue2;
        startRestartGroup.endReplaceableGroup();
        // (i << 6) & 896 moves the modifier's flags from slot 0 (bits 1–3) to slot 2 (bits 7–9),
        // where modifier2 sits in this call; for example, bit value 4 becomes 256. The 3072 marks
        // slot 3, the content lambda, as static.
        u432u26a.MediaBrowserCompatCustomActionResultReceiver(flag, onExpandedChange, modifier2, (Function3) ComposableLambdaKt.rememberComposableLambda(-2086793097, true, new Function3() {
            @Override
            public Object invoke(Object o1, Object o2, Object o3) {
                content((u531) o1, (Composer) o2, ((Number) o3).intValue());
                return Unit.INSTANCE;
            }

            public final void content(u531 scope, Composer composer3, int i3) {
                Intrinsics.checkNotNullParameter(scope, "");
                // Skips only when the force bit 0 is clear, the masked flags equal 16 and the
                // composer allows skipping.
                if ((i3 & 81) == 16 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    // Reading the state inside this lambda makes a toggle recompose this content
                    // scope too, not only the enclosing function.
                    boolean expanded = AccessCardScreenKt.readExpanded(expandedState);
                    Modifier fillModifier = u249u3f3.RemoteActionCompatParcelizer(Modifier.Companion, 0.0f, 1, null);
                    composer3.startReplaceableGroup(-1404688374);
                    // Remembered without a key because the callback captures only mutableState,
                    // which is itself remembered at this position, so one instance stays valid.
                    Object rememberedValue3 = composer3.rememberedValue();
                    if (rememberedValue3 == Composer.Companion.getEmpty()) {
                        rememberedValue3 = (Function1<dIc, Unit>) coordinates -> storeSize(mutableState, coordinates);
                        composer3.updateRememberedValue(rememberedValue3);
                    }
                    Function1 onPositioned = (Function1) rememberedValue3;
                    composer3.endReplaceableGroup();
                    Modifier positionedModifier = dIG.IconCompatParcelizer(fillModifier, onPositioned);
                    composer3.startReplaceableGroup(-1404681360);
                    boolean changed2 = composer3.changed(expandedState);
                    Object rememberedValue4 = composer3.rememberedValue();
                    // Rebuilt only when the state instance changes, since that is all toggle
                    // captures.
                    if (changed2 || rememberedValue4 == Composer.Companion.getEmpty()) {
                        rememberedValue4 = (Function0<Unit>) () -> toggle(expandedState);
                        composer3.updateRememberedValue(rememberedValue4);
                    }
                    Function0 onClick = (Function0) rememberedValue4;
                    composer3.endReplaceableGroup();
                    // The row's error flag is true only when isValid is false and isError is true;
                    // isValid false with isError false gives false.
                    AccessCardScreenKt.AccessCardRow(expanded, u27du4cf.write(positionedModifier, z3, null, null, onClick, 6, null), z3, function27, function28, str, !observableListHolder.isValid() && observableListHolder.isError(), function15, composer3, 0, 0);
                    // The dropdown is composed only when the holder has items. With an empty list
                    // nothing is listed even when expanded is true, although the row still flips
                    // the state.
                    if (!((Collection) observableListHolder.getItems()).isEmpty()) {
                        Modifier companion = Modifier.Companion;
                        CompositionLocal<dWi> localDensity = (CompositionLocal) CompositionLocalsKt.getLocalDensity();
                        ComposerKt.sourceInformationMarkerStart(composer3, 2023513938, "CC:CompositionLocal.kt#9igjgp");
                        Object density = composer3.consume(localDensity);
                        ComposerKt.sourceInformationMarkerEnd(composer3);
                        // The stored long goes through dBK.MediaBrowserCompatItemReceiver and the
                        // current density (dWi.read) before becoming the dropdown's modifier. The
                        // dropdown's modifier therefore follows the row's last reported size and
                        // the current density.
                        Modifier widthModifier = u249u3f3.MediaBrowserCompatMediaItem(companion, ((dWi) density).read(dBK.MediaBrowserCompatItemReceiver(AccessCardScreenKt.readRowSize(mutableState))));
                        boolean expanded2 = AccessCardScreenKt.readExpanded(expandedState);
                        composer3.startReplaceableGroup(-1404663956);
                        boolean changed3 = composer3.changed(expandedState);
                        Object rememberedValue5 = composer3.rememberedValue();
                        if (changed3 || rememberedValue5 == Composer.Companion.getEmpty()) {
                            // dismiss writes false instead of flipping, so repeated dismiss calls
                            // leave the list closed rather than reopening it.
                            rememberedValue5 = (Function0<Unit>) () -> dismiss(expandedState);
                            composer3.updateRememberedValue(rememberedValue5);
                        }
                        Function0 onDismiss = (Function0) rememberedValue5;
                        composer3.endReplaceableGroup();
                        // 1572864 = 0b011 << 19 marks slot 6, the content lambda, as static. 56 =
                        // 8 + 16 + 32 marks arguments 3–5 (0L and the two nulls) as defaulted.
                        u3b9u3f0.MediaBrowserCompatCustomActionResultReceiver(expanded2, onDismiss, widthModifier, 0L, null, null, (Function3) ComposableLambdaKt.rememberComposableLambda(612718633, true, new CardListContent(function29, observableListHolder, function16, expandedState, function3), composer3, 54), composer3, 1572864, 56);
                    }
                }
            }

            // Runs with the row's coordinates. It stores the value
            // dWy.MediaBrowserCompatItemReceiver derives from them, which recomposes every reader
            // of the size state, including the width modifier above.
            private static Unit storeSize(MutableState mutableState2, dIc coordinates) {
                Intrinsics.checkNotNullParameter(mutableState2, "");
                Intrinsics.checkNotNullParameter(coordinates, "");
                AccessCardScreenKt.writeRowSize(mutableState2, dWy.MediaBrowserCompatItemReceiver(coordinates.MediaBrowserCompatItemReceiver()));
                return Unit.INSTANCE;
            }

            // Reads the current value before writing its negation, so each click flips whatever
            // the state holds at that moment.
            private static Unit toggle(MutableState mutableState2) {
                Intrinsics.checkNotNullParameter(mutableState2, "");
                AccessCardScreenKt.writeExpanded(mutableState2, !AccessCardScreenKt.readExpanded(mutableState2));
                return Unit.INSTANCE;
            }

            private static Unit dismiss(MutableState mutableState2) {
                Intrinsics.checkNotNullParameter(mutableState2, "");
                AccessCardScreenKt.writeExpanded(mutableState2, false);
                return Unit.INSTANCE;
            }
        }, startRestartGroup, 54), startRestartGroup, (i << 6) & 896 | 3072, 0);
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((composer2, changed4) -> restartValidatedTextFieldContent(modifier2, observableListHolder, z3, function27, function28, function29, str, function15, function3, function16, i, i2, composer2, (int) changed4));
        }
    }

    private static final Unit ignoreContentValue(String str) {
        Intrinsics.checkNotNullParameter(str, "");
        return Unit.INSTANCE;
    }

    /**
     * Takes Object so the method reference fits any T.
     */
    private static final Unit ignoreContentSelection(Object obj) {
        return Unit.INSTANCE;
    }

    /**
     * Bit n of i2 marks parameter n as defaulted. Defaulted z and z3 become false, the two
     * composable slots become null and the text callback becomes a no-op. Parameters 1, 2 and 5
     * (modifier, z2, str) get no substitute value even when their bit is set; only their change
     * slots are marked static.
     */
    public static final void AccessCardRow(boolean z, Modifier modifier, boolean z2, Function2<? super Composer, ? super Integer, Unit> function2, Function2<? super Composer, ? super Integer, Unit> function22, String str, boolean z3, Function1<? super String, Unit> function1, Composer composer, int i, int i2) {
        int i3 = i;
        Intrinsics.checkNotNullParameter(modifier, "");
        Intrinsics.checkNotNullParameter(str, "");
        Composer startRestartGroup = composer.startRestartGroup(1189340535);
        // Parameter n owns bits 3n+1 to 3n+3 of i3. When the caller left a slot at 0 the composer
        // is asked: a change sets the upper value (4, 32, 256 …), no change the lower (2, 16, 128
        // …). Lambdas use changedInstance, which compares by identity.
        int i4 = i2 & 1;
        if (i4 != 0) {
            // A defaulted parameter gets 0b011 in its slot (6, 48, 384 …), which the skip test
            // below reads as unchanged.
            i3 = i | 6;
        } else if ((i & 14) == 0) {
            i3 = (startRestartGroup.changed(z) ? 4 : 2) | i;
        }
        if ((i2 & 2) != 0) {
            i3 |= 48;
        } else if ((i & 112) == 0) {
            i3 |= startRestartGroup.changed(modifier) ? 32 : 16;
        }
        if ((i2 & 4) != 0) {
            i3 |= 384;
        } else if ((i & 896) == 0) {
            i3 |= startRestartGroup.changed(z2) ? 256 : 128;
        }
        int i5 = i2 & 8;
        Function2<? super Composer, ? super Integer, Unit> function23 = function2;
        if (i5 != 0) {
            i3 |= 3072;
        } else if ((i & 7168) == 0) {
            i3 |= startRestartGroup.changedInstance(function2) ? 2048 : 1024;
        }
        int i6 = i2 & 16;
        Function2<? super Composer, ? super Integer, Unit> function24 = function22;
        if (i6 != 0) {
            i3 |= 24576;
        } else if ((57344 & i) == 0) {
            i3 |= startRestartGroup.changedInstance(function22) ? 16384 : 8192;
        }
        if ((i2 & 32) != 0) {
            i3 |= 196608;
        } else if ((458752 & i) == 0) {
            i3 |= startRestartGroup.changed(str) ? 131072 : 65536;
        }
        int i7 = i2 & 64;
        if (i7 != 0) {
            i3 |= 1572864;
        } else if ((3670016 & i) == 0) {
            i3 |= startRestartGroup.changed(z3) ? 1048576 : 524288;
        }
        int i8 = i2 & 128;
        if (i8 != 0) {
            i3 |= 12582912;
        } else if ((29360128 & i) == 0) {
            i3 |= startRestartGroup.changedInstance(function1) ? 8388608 : 4194304;
        }
        Function1<? super String, Unit> function12;
        // 4793490 is the sum of the unchanged values 2 + 16 + 128 + 1024 + 8192 + 65536 + 524288 +
        // 4194304 for the eight slots. The mask keeps bit 0 and the low and top bits of each slot,
        // so skipping needs every slot unchanged and no forced recomposition.
        if ((i3 & 23967451) == 4793490 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
            // When skipping, the passed values are kept as they are so the restart lambda below
            // still receives them.
            function12 = function1;
        } else {
            if (i4 != 0) {
                z = false;
            }
            if (i5 != 0) {
                function23 = null;
            }
            if (i6 != 0) {
                function24 = null;
            }
            if (i7 != 0) {
                z3 = false;
            }
            if (i8 != 0) {
                function12 = AccessCardScreenKt::ignoreAccessCardRowValue;
            } else {
                function12 = function1;
            }
            u584.if_ filledIcons = u584.if_.INSTANCE;
            // The icon follows the expanded flag z, so it changes each time the list opens or
            // closes. It is chosen outside the lambda, which captures the result.
            dFD icon = z ? oR.RemoteActionCompatParcelizer(filledIcons) : oQ.read(filledIcons);
            // This trailing content is always passed, but it composes nothing when z2 is false.
            Function2 function25 = (Function2) ComposableLambdaKt.rememberComposableLambda(619353134, true, new Function2() {
                @Override
                public Object invoke(Object o1, Object o2) {
                    content((Composer) o1, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }

                public final void content(Composer composer3, int i11) {
                    if ((i11 & 11) == 2 && composer3.getSkipping()) {
                        composer3.skipToGroupEnd();
                    } else if (z2) {
                        // The icon's click does nothing. 24582 = 24576 + 6 marks slot 0 (the click
                        // lambda) and slot 4 (the CardIconContent lambda) as static. 14 marks
                        // arguments 1–3 as defaulted.
                        u287u575.read(() -> noOp(), null, false, null, (Function2) ComposableLambdaKt.rememberComposableLambda(2101612055, true, new CardIconContent(icon), composer3, 54), composer3, 24582, 14);
                    }
                }

                private static Unit noOp() {
                    return Unit.INSTANCE;
                }
            }, startRestartGroup, 54);
            // These shifts remap the change bits to the field's parameter order. For example, str's
            // bits 16–18 shift right 15 into slot 0, and z3's bits 19–21 shift right 18 into slot
            // 0 of the second flag word.
            int i9 = i3 >> 18;
            int i10 = i3 << 3;
            // 1046816 = 0xFF920 sets bits 5, 8 and 11–19, exactly the positions given null, false
            // or 0, so the callee applies its own defaults there. Position 4 gets an explicit
            // true.
            u392.RemoteActionCompatParcelizer(str, function12, modifier, z2, true, null, function24, function23, null, function25, z3, null, null, null, false, 0, 0, null, null, null, startRestartGroup, i10 & 7168 | (i3 >> 15 & 14 | 805330944 | i9 & 112 | i10 & 896) | i3 << 6 & 3670016 | i3 << 12 & 29360128, i9 & 14, 1046816);
        }
        // The restart lambda captures the resolved values together with the original i2, so
        // defaulted parameters resolve the same way again.
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            boolean z4 = z;
            Function2<? super Composer, ? super Integer, Unit> function26 = function23;
            Function2<? super Composer, ? super Integer, Unit> function27 = function24;
            boolean z5 = z3;
            Function1<? super String, Unit> function13 = function12;
            endRestartGroup.updateScope((composer2, changed) -> restartAccessCardRow(z4, modifier, z2, function26, function27, str, z5, function13, i, i2, composer2, (int) changed));
        }
    }

    private static final Unit ignoreAccessCardRowValue(String str) {
        Intrinsics.checkNotNullParameter(str, "");
        return Unit.INSTANCE;
    }

    /**
     * Composes only when i is non-zero, as it is after a restart sets bit 0, or when the composer
     * cannot skip.
     */
    @RuntimeAnnotation
    public static final void AccessCardPreview(Composer composer, int i) {
        Composer startRestartGroup = composer.startRestartGroup(1248383865);
        if (i != 0 || !startRestartGroup.getSkipping()) {
            List list = CollectionsKt.listOf(new AccessCard2("*1234", "alice", CardStatus.OPEN, null, CollectionsKt.emptyList(), null, 32, null));
            // The holder is built on every pass through this branch, so each pass works on a fresh
            // holder with one sample card.
            ObservableListHolder observableListHolder = new ObservableListHolder<>(null, list, null, null, 12, null);
            // 384 marks slot 2, the content lambda, as static; 3 marks the first two arguments
            // (false and 0L) as defaulted.
            SnackbarDemoKt.PreviewSurface(false, 0L, (Function2) ComposableLambdaKt.rememberComposableLambda(32555401, true, new Function2() {
                @Override
                public Object invoke(Object o1, Object o2) {
                    content((Composer) o1, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }

                public final void content(Composer composer3, int i1) {
                    if ((i1 & 11) == 2 && composer3.getSkipping()) {
                        composer3.skipToGroupEnd();
                    } else {
                        u406u501.aUx arrangement = (u406u501.aUx) u406u501.INSTANCE.MediaMetadataCompat();
                        ObservableListHolder<AccessCard2> previewHolder = observableListHolder;
                        ComposerKt.sourceInformationMarkerStart(composer3, -483455358, "CC(Column)P(2,3,1)86@4330L61,87@4396L133:Column.kt#2w3rfo");
                        Modifier companion = Modifier.Companion;
                        MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(arrangement, Alignment.Companion.getStart(), composer3, 6);
                        ComposerKt.sourceInformationMarkerStart(composer3, -1323940314, "CC(Layout)P(!1,2)79@3208L23,82@3359L411:Layout.kt#80mrfh");
                        int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer3, 0);
                        CompositionLocalMap currentCompositionLocalMap = composer3.getCurrentCompositionLocalMap();
                        Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer3, companion);
                        Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
                        ComposerKt.sourceInformationMarkerStart(composer3, -692256719, "CC(ReusableComposeNode)P(1,2)376@14062L9:Composables.kt#9igjgp");
                        if (!(composer3.getApplier() instanceof Applier)) {
                            ComposablesKt.invalidApplier();
                        }
                        composer3.startReusableNode();
                        if (composer3.getInserting()) {
                            composer3.createNode(constructor);
                        } else {
                            composer3.useNode();
                        }
                        Composer updater = dvx.MediaBrowserCompatCustomActionResultReceiver(composer3);
                        dvx.read(updater, columnMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                        dvx.read(updater, currentCompositionLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(currentCompositeKeyHash))) {
                            updater.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash));
                            updater.apply(Integer.valueOf(currentCompositeKeyHash), setCompositeKeyHash);
                        }
                        dvx.read(updater, materializedModifier, ComposeUiNode.Companion.getSetModifier());
                        ComposerKt.sourceInformationMarkerStart(composer3, -384784025, "C88@4444L9:Column.kt#2w3rfo");
                        ColumnScope columnScope = (ColumnScope) ColumnScopeInstance.INSTANCE;
                        AccessCard2 selected = previewHolder.getSelected();
                        String label;
                        // An empty label is passed when nothing is selected or the selected card's
                        // label is null.
                        if (selected == null || (label = selected.getLabel()) == null) {
                            label = "";
                        }
                        // 693 = 512 + 128 + 32 + 16 + 4 + 1 marks parameters 0, 2, 4, 5, 7 and 9
                        // as defaulted. The null, false, null, null, null and null passed there
                        // become Modifier.Companion, true, null, null and the two no-op callbacks.
                        // 100666432 sets flags in the slots of the holder, the label lambda and
                        // the item lambda.
                        AccessCardScreenKt.ValidatedTextFieldContent(null, previewHolder, false, AccessCardPreviewLambdas.INSTANCE.previewLabel(), null, null, label, null, AccessCardPreviewLambdas.INSTANCE.previewItemContent(), null, composer3, 100666432, 693);
                        ComposerKt.sourceInformationMarkerEnd(composer3);
                        composer3.endNode();
                        ComposerKt.sourceInformationMarkerEnd(composer3);
                        ComposerKt.sourceInformationMarkerEnd(composer3);
                        ComposerKt.sourceInformationMarkerEnd(composer3);
                    }
                }
            }, startRestartGroup, 54), startRestartGroup, 384, 3);
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((composer2, changed) -> restartAccessCardPreview(i, composer2, (int) changed));
        }
    }

    /**
     * Differs from AccessCardPreview only in opening the holder before composing and in using the
     * expanded preview lambdas.
     */
    @RuntimeAnnotation
    public static final void AccessCardPreviewAlt(Composer composer, int i) {
        Composer startRestartGroup = composer.startRestartGroup(-1216613917);
        if (i != 0 || !startRestartGroup.getSkipping()) {
            List list = CollectionsKt.listOf(new AccessCard2("*1234", "alice", CardStatus.OPEN, null, CollectionsKt.emptyList(), null, 32, null));
            ObservableListHolder observableListHolder = new ObservableListHolder<>(null, list, null, null, 12, null);
            // Set during composition on the fresh holder. ValidatedTextFieldContent therefore
            // reads true and passes it to u432u26a and, since there is one item, to u3b9u3f0.
            observableListHolder.getExpandedState().setValue(true);
            SnackbarDemoKt.PreviewSurface(false, 0L, (Function2) ComposableLambdaKt.rememberComposableLambda(1849579507, true, new Function2() {
                @Override
                public Object invoke(Object o1, Object o2) {
                    content((Composer) o1, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }

                public final void content(Composer composer3, int i1) {
                    if ((i1 & 11) == 2 && composer3.getSkipping()) {
                        composer3.skipToGroupEnd();
                    } else {
                        u406u501.aUx arrangement = (u406u501.aUx) u406u501.INSTANCE.MediaMetadataCompat();
                        ObservableListHolder<AccessCard2> previewHolder = observableListHolder;
                        ComposerKt.sourceInformationMarkerStart(composer3, -483455358, "CC(Column)P(2,3,1)86@4330L61,87@4396L133:Column.kt#2w3rfo");
                        Modifier companion = Modifier.Companion;
                        MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(arrangement, Alignment.Companion.getStart(), composer3, 6);
                        ComposerKt.sourceInformationMarkerStart(composer3, -1323940314, "CC(Layout)P(!1,2)79@3208L23,82@3359L411:Layout.kt#80mrfh");
                        int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer3, 0);
                        CompositionLocalMap currentCompositionLocalMap = composer3.getCurrentCompositionLocalMap();
                        Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer3, companion);
                        Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
                        ComposerKt.sourceInformationMarkerStart(composer3, -692256719, "CC(ReusableComposeNode)P(1,2)376@14062L9:Composables.kt#9igjgp");
                        if (!(composer3.getApplier() instanceof Applier)) {
                            ComposablesKt.invalidApplier();
                        }
                        composer3.startReusableNode();
                        if (composer3.getInserting()) {
                            composer3.createNode(constructor);
                        } else {
                            composer3.useNode();
                        }
                        Composer updater = dvx.MediaBrowserCompatCustomActionResultReceiver(composer3);
                        dvx.read(updater, columnMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                        dvx.read(updater, currentCompositionLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(currentCompositeKeyHash))) {
                            updater.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash));
                            updater.apply(Integer.valueOf(currentCompositeKeyHash), setCompositeKeyHash);
                        }
                        dvx.read(updater, materializedModifier, ComposeUiNode.Companion.getSetModifier());
                        ComposerKt.sourceInformationMarkerStart(composer3, -384784025, "C88@4444L9:Column.kt#2w3rfo");
                        ColumnScope columnScope = (ColumnScope) ColumnScopeInstance.INSTANCE;
                        AccessCard2 selected = previewHolder.getSelected();
                        String label;
                        if (selected == null || (label = selected.getLabel()) == null) {
                            label = "";
                        }
                        // Uses the same masks as the collapsed preview: 693 resolves the same
                        // defaults, including true for the enabled flag.
                        AccessCardScreenKt.ValidatedTextFieldContent(null, previewHolder, false, AccessCardPreviewLambdas.INSTANCE.expandedPreviewLabel(), null, null, label, null, AccessCardPreviewLambdas.INSTANCE.expandedPreviewItemContent(), null, composer3, 100666432, 693);
                        ComposerKt.sourceInformationMarkerEnd(composer3);
                        composer3.endNode();
                        ComposerKt.sourceInformationMarkerEnd(composer3);
                        ComposerKt.sourceInformationMarkerEnd(composer3);
                        ComposerKt.sourceInformationMarkerEnd(composer3);
                    }
                }
            }, startRestartGroup, 54), startRestartGroup, 384, 3);
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((composer2, changed) -> restartAccessCardPreviewAlt(i, composer2, (int) changed));
        }
    }

    /**
     * i | 1 sets the force bit so the re-invoked composable does not skip. updateChangedFlags
     * adjusts the rest, and the incoming i1 is unused.
     */
    private static final Unit restartAccessCardPreviewAlt(int i, Composer composer, int i1) {
        AccessCardPreviewAlt(composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
        return Unit.INSTANCE;
    }

    private static final Unit restartAccessCardPreview(int i, Composer composer, int i1) {
        AccessCardPreview(composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
        return Unit.INSTANCE;
    }

    /**
     * Receives untyped arguments from the restart lambda, re-checks the three non-null ones and
     * passes the original i2, so the same defaults apply on every restart.
     */
    private static final Unit restartValidatedTextField(Modifier modifier, ObservableListHolder observableListHolder, boolean z, Function2 function2, Function2 function22, Function2 function23, String str, Function1 function1, Function3 function3, Function1 function12, int i, int i2, Composer composer, int i3) {
        Intrinsics.checkNotNullParameter(observableListHolder, "");
        Intrinsics.checkNotNullParameter(str, "");
        Intrinsics.checkNotNullParameter(function3, "");
        ValidatedTextField(modifier, observableListHolder, z, function2, function22, function23, str, function1, function3, function12, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1), i2);
        return Unit.INSTANCE;
    }

    /**
     * Same restart pattern for AccessCardRow: force bit set, original default mask i1 passed
     * through, last argument unused.
     */
    private static final Unit restartAccessCardRow(boolean z, Modifier modifier, boolean z1, Function2 function2, Function2 function22, String str, boolean z2, Function1 function1, int i, int i1, Composer composer, int i2) {
        Intrinsics.checkNotNullParameter(modifier, "");
        Intrinsics.checkNotNullParameter(str, "");
        AccessCardRow(z, modifier, z1, function2, function22, str, z2, function1, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1), i1);
        return Unit.INSTANCE;
    }

    /**
     * Same restart pattern for ValidatedTextFieldContent: force bit set and original default mask
     * passed through.
     */
    private static final Unit restartValidatedTextFieldContent(Modifier modifier, ObservableListHolder observableListHolder, boolean z, Function2 function2, Function2 function22, Function2 function23, String str, Function1 function1, Function3 function3, Function1 function12, int i, int i2, Composer composer, int i3) {
        Intrinsics.checkNotNullParameter(observableListHolder, "");
        Intrinsics.checkNotNullParameter(str, "");
        Intrinsics.checkNotNullParameter(function3, "");
        ValidatedTextFieldContent(modifier, observableListHolder, z, function2, function22, function23, str, function1, function3, function12, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1), i2);
        return Unit.INSTANCE;
    }
}
