/*
 * Draws a contact screen in Jetpack Compose. ContactUsScreenContent resolves a view model,
 * collects two boolean flows and passes them to Sections, which builds a scaffold and fills a
 * scrolling column with a list of ContactItem entries. renderContactItems draws each entry as a
 * header or a tappable row, then a version line. SocialLinks draws a row of icon links whose
 * launch path runs through execute, which routes packed Object[] arguments to a handler chosen by
 * arithmetic on three ints. All methods share the static counters dispatchIndex and
 * dispatchCounter, which each call advances and reduces mod 128.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.media.AudioTrack;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.tooling.preview.Preview;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.StateFlow;
import core.ReflectionCache;

import ca.teldelor.MobileBanking.R;
import ca.teldelor.MobileBanking.helpers.AnalyticsHelper;

import java.lang.reflect.Method;
import java.util.Iterator;
import java.util.List;


public final class ContactUsScreen {
    /**
     * Byte table that decodeStringBytes walks, adding one entry per output byte after the first.
     */
    private static final byte[] encodedStrings = {};
    /**
     * Only its low three bits are used: 41 & 7 = 1 becomes the base for one method-name lookup in
     * decodeString, so start is 0.
     */
    private static final int keyMask;
    /**
     * readIndexA and readIndexB are stepped alternately by the two key-mapping loops in
     * decodeString, each value kept in 0..127.
     */
    private static int readIndexA;
    private static int readIndexB;
    /**
     * dispatchIndex and dispatchCounter are updated by nearly every method: one is read, a
     * constant is added, and the sum mod 128 is stored in the other. The parity of the sum picks
     * branches in several methods.
     */
    private static int dispatchIndex;
    private static int dispatchCounter;
    /**
     * Source of the round keys in decodeString; each element is passed through a reflective
     * int-to-int helper before use, and a null array skips that mapping.
     */
    private static int[] cachedKeys;

    static {
        keyMask = 41;
        readIndexA = 0;
        readIndexB = 1;
        dispatchIndex = 0;
        dispatchCounter = 1;
        cachedKeys = new int[]{};
    }

    // Routes packed arguments to one of the handlers selected by the key arguments.
    public static Object execute(Object[] args, int first, int second, int third) {
        // Equals first & ~second; it is written as a double negation.
        int firstOnly = ~(~first | second);
        // Collapses the three key ints into a small handler number. The chain below sends 1 to the
        // inline link opener, 2 to renderContactItemsArgs, 3 to restartContactUsContentArgs, 4 to
        // restartContactRowArgs, 5 to openLinkArgs, and any other value to showContactItemsArgs.
        int type = first * 71 + second * -69 + (~(second | third) | firstOnly) * -140 + ~(first | second | third) * 70
                + (~(first | third) | (~(~second | first) | firstOnly)) * 70;
        Object result;
        if (type != 1) {
            result = type != 2
                    ? type != 3
                    ? type != 4 ? type != 5 ? showContactItemsArgs(args) : openLinkArgs(args) : restartContactRowArgs(args)
                    : restartContactUsContentArgs(args) : renderContactItemsArgs(args);
        } else {
            // For handler 1, args holds url, description and context in that order, the same
            // layout launchLink and openLink pack.
            String url = (String) args[0];
            String description = (String) args[1];
            Context context = (Context) args[2];
            int zero = 2 % 2;
            int step = dispatchIndex + 95;
            dispatchCounter = step % 128;
            int parity = step % 2;
            // Opens the link under the CONTACT_US_SIGN_IN page name; the description is passed as
            // a CharSequence.
            ExternalLinkHelper.openLink(context, url, AnalyticsHelper.PageName.CONTACT_US_SIGN_IN,
                    (CharSequence) description);
            int step2 = dispatchCounter + 75;
            dispatchIndex = step2 % 128;
            int parity2 = step2 % 2;
            // This branch yields null, so callers that cast the result to Unit receive null here
            // rather than Unit.INSTANCE.
            result = null;
        }
        return result;
    }

    /**
     * Public entry that renders the social link row, passing the caller's changed flags through
     * unchanged.
     */
    public static final void Content(Composer composer, int changed) {
        int zero = 2 % 2;
        int step = dispatchIndex + 109;
        dispatchCounter = step % 128;
        int parity = step % 2;
        SocialLinks(composer, changed);
        if (parity == 0) {
            int crash = 89 / 0;
        }
        int step2 = dispatchCounter + 43;
        dispatchIndex = step2 % 128;
        if (step2 % 2 != 0) {
            int crash2 = 93 / 0;
        }
    }

    /**
     * Delegates to startDialIntent, which opens the dialer rather than placing the call.
     */
    public static final void dialNumber(String number, Context context) {
        int zero = 2 % 2;
        int step = dispatchCounter + 115;
        dispatchIndex = step % 128;
        int parity = step % 2;
        startDialIntent(number, context);
        int step2 = dispatchIndex + 109;
        dispatchCounter = step2 % 128;
        if (step2 % 2 == 0) {
            int crash = 88 / 0;
        }
    }

    /**
     * Thin public wrapper that renders the list through renderContactItems with the same flags.
     */
    public static final void showContactItems(List items, Composer composer, int changed) {
        int zero = 2 % 2;
        int step = dispatchCounter + 75;
        dispatchIndex = step % 128;
        int parity = step % 2;
        renderContactItems(items, composer, changed);
        int step2 = dispatchIndex + 109;
        dispatchCounter = step2 % 128;
        int parity2 = step2 % 2;
    }

    /**
     * The changed int packs one 3-bit slot per parameter after bit 0: viewModel in bits 1-3 (0xe),
     * onInboxClick in 4-6 (0x70), onLiveChatClick in 7-9 (0x380), onRetry in 10-12 (0x1c00). In
     * the defaults mask, bit 0 means viewModel was omitted and bits 1-3 mark the three callbacks.
     */
    public static final void ContactUsScreenContent(ContactUsViewModel viewModel, Function0<Unit> onInboxClick,
            Function0<Unit> onLiveChatClick, Function0<Unit> onRetry, Composer composer, int changed, int defaults) {
        int dirty = changed;
        int zero = 2 % 2;
        Intrinsics.checkNotNullParameter(onInboxClick, "");
        Intrinsics.checkNotNullParameter(onLiveChatClick, "");
        Intrinsics.checkNotNullParameter(onRetry, "");
        Composer restartComposer = composer.startRestartGroup(278035747);
        // Only bit 0 of defaults matters for the view model; it decides both the skip test and
        // whether a view model is created below.
        int viewModelDefault = defaults & 1;
        if (viewModelDefault != 0) {
            // A defaulted view model is reported as unchanged (value 1 in its slot), because it
            // will be obtained from the store rather than compared.
            dirty = changed | 2;
        }
        // For each callback: a defaulted one is marked static (0x30 for onInboxClick), otherwise,
        // when the caller left its slot empty, changedInstance decides between 32 (changed) and 16
        // (same). The later callbacks use the same pattern, shifted by three bits each.
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= restartComposer.changedInstance(onInboxClick) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= restartComposer.changedInstance(onLiveChatClick) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            int counter = dispatchCounter;
            int step = counter + 79;
            dispatchIndex = step % 128;
            int parity = step % 2;
            dirty |= 0xc00;
            int step2 = counter + 89;
            dispatchIndex = step2 % 128;
            int parity2 = step2 % 2;
        } else if ((changed & 0x1c00) == 0) {
            int step = dispatchCounter + 85;
            dispatchIndex = step % 128;
            if (step % 2 != 0) {
                restartComposer.changedInstance(onRetry);
                ((Object) null).hashCode();
                throw null;
            }
            dirty |= restartComposer.changedInstance(onRetry) ? 2048 : 1024;
        }
        ContactUsViewModel resolvedViewModel;
        // 0x16db selects bit 0 and the low two bits of each slot; 1170 is 2 + 16 + 128 + 1024,
        // meaning all four slots say same and no force. Skipping also requires that the view model
        // was defaulted, and it keeps whatever viewModel was passed.
        if (viewModelDefault == 1 && (dirty & 0x16db) == 1170 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
            resolvedViewModel = viewModel;
        } else {
            // startDefaults and endDefaults bracket the default-value computation, so the composer
            // can tell whether the defaults stored earlier are still valid.
            restartComposer.startDefaults();
            defaultsBlock: {
                // When the force bit is set and the stored defaults are still valid, the default
                // group is skipped and the view model given by the caller is used.
                if ((changed & 1) != 0) {
                    int step = dispatchCounter + 31;
                    dispatchIndex = step % 128;
                    int parity = step % 2;
                    if (!restartComposer.getDefaultsInvalid()) {
                        restartComposer.skipToGroupEnd();
                        if (viewModelDefault != 0) {
                            // Clears the view model slot so its earlier same marking is not
                            // forwarded once the value is no longer compared.
                            dirty &= ~0xe;
                        }
                        resolvedViewModel = viewModel;
                        break defaultsBlock;
                    }
                }
                if (viewModelDefault != 0) {
                    int step = dispatchIndex + 73;
                    dispatchCounter = step % 128;
                    int parity = step % 2;
                    restartComposer.startReplaceableGroup(1568527134);
                    // The view model store comes from the composition local; without one the
                    // screen cannot build its view model and fails with IllegalStateException.
                    ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(restartComposer, LocalViewModelStoreOwner.$stable);
                    if (owner == null) {
                        throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
                                .toString());
                    }
                    // Uses the application-wide factory held by BankingApplication.holder, not the
                    // owner's default factory.
                    ViewModelProvider.Factory factory = BankingApplication.holder.getViewModelFactory();
                    restartComposer.startReplaceGroup(1729797275);
                    ComposerKt.sourceInformation(restartComposer,
                            "CC(viewModel)P(3,2,1)*54@2502L7,64@2877L63:ViewModel.kt#3tja67");
                    CreationExtras defaultViewModelCreationExtras;
                    // Owners that supply default creation extras pass them on; any other owner
                    // gets CreationExtras.Empty.
                    if (owner instanceof HasDefaultViewModelProviderFactory) {
                        int extrasStep = dispatchIndex + 119;
                        dispatchCounter = extrasStep % 128;
                        if (extrasStep % 2 == 0) {
                            ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras();
                            throw null;
                        }
                        defaultViewModelCreationExtras = ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras();
                    } else {
                        defaultViewModelCreationExtras = (CreationExtras) CreationExtras.Empty.INSTANCE;
                    }
                    // ViewModelKt.viewModel returns the instance stored in the owner under this
                    // class key, creating it with the factory the first time.
                    ViewModel created = ViewModelKt.viewModel(JvmClassMappingKt.getKotlinClass(ContactUsViewModel.class),
                            owner, null, factory, defaultViewModelCreationExtras, restartComposer, 4160, 0);
                    restartComposer.endReplaceGroup();
                    restartComposer.endReplaceableGroup();
                    resolvedViewModel = (ContactUsViewModel) created;
                    // The view model was produced here, not passed in, so its slot is cleared
                    // before the flags are forwarded.
                    dirty &= ~0xe;
                    int step2 = dispatchIndex + 5;
                    dispatchCounter = step2 % 128;
                    int parity2 = step2 % 2;
                } else {
                    resolvedViewModel = viewModel;
                }
            }
            restartComposer.endDefaults();
            // Reports the page view under CONTACT_US_SIGN_IN on each pass through this branch.
            PageTrackingKt.TrackPageView(AnalyticsHelper.PageName.CONTACT_US_SIGN_IN, restartComposer, 6);
            // Both flows start as false, so the inbox and live chat rows stay hidden until the
            // view model emits true.
            State inboxState = SnapshotStateKt.collectAsState((StateFlow) resolvedViewModel.getSomsCallStatusDidChangeSuccessFlow(), Boolean.valueOf(false), null,
                    restartComposer, 56, 2);
            State liveChatState = SnapshotStateKt.collectAsState((StateFlow) resolvedViewModel.getMaasResultOfChatbotCheckFlow(), Boolean.valueOf(false), null,
                    restartComposer, 56, 2);
            // Sections has two boolean parameters ahead of the callbacks, so shifting left by
            // three moves onInboxClick from bits 4-6 to 7-9, onLiveChatClick to 10-12 and onRetry
            // to 13-15. The mask 0xff80 drops the view model slot and the force bit, leaving the
            // boolean slots empty so Sections compares them itself.
            Sections(readBoolean(inboxState), readBooleanState(liveChatState), onInboxClick, onLiveChatClick,
                    onRetry, restartComposer, dirty << 3 & 0xff80);
        }
        // endRestartGroup returns null when nothing inside read observable state; otherwise the
        // registered lambda lets the runtime recompose just this function.
        ScopeUpdateScope restartScope = restartComposer.endRestartGroup();
        if (restartScope != null) {
            // Captures the resolved view model, so a restart reuses it instead of resolving it
            // again; the original changed and defaults are replayed.
            ContactUsViewModel viewModelCapture = resolvedViewModel;
            restartScope.updateScope((nextComposer, changedObject) -> {
                int nextChanged = (int) changedObject;
                int restartZero = 2 % 2;
                int restartStep = dispatchIndex + 97;
                dispatchCounter = restartStep % 128;
                if (restartStep % 2 == 0) {
                    restartContactUsScreenContent(viewModelCapture, onInboxClick, onLiveChatClick, onRetry, changed,
                            defaults, nextComposer, nextChanged);
                    throw null;
                }
                return restartContactUsScreenContent(viewModelCapture, onInboxClick, onLiveChatClick, onRetry, changed,
                        defaults, nextComposer, nextChanged);
            });
        }
    }

    // Decrypts an obfuscated string through reflectively resolved helper methods.
    private static void decodeString(int[] keys, int length, Object[] out) {
        // Any Throwable raised inside, checked or not, leaves through rethrow, so callers see the
        // raw cause and not a wrapped one.
        try {
            int zero = 2 % 2;
            ByteWordMixer state = new ByteWordMixer();
            char[] block = new char[4];
            // Each key int supplies two output chars, so the buffer holds twice as many chars as
            // there are keys.
            char[] decoded = new char[keys.length * 2];
            int[] sourceKeys = cachedKeys;
            Throwable failure;
            decode: {
                // First pass: each cached key is mapped through a reflective int-to-int helper.
                // Its Method is resolved once and kept in ReflectionCache under its id, so later
                // calls skip the class load and getMethod.
                if (sourceKeys != null) {
                    int keyCount = sourceKeys.length;
                    int[] fixedKeys = new int[keyCount];
                    for (int index = 0; index < keyCount; index++) {
                        int step = readIndexA + 89;
                        readIndexB = step % 128;
                        int parity = step % 2;
                        int original = sourceKeys[index];
                        int intValue;
                        try {
                            Object[] invokeArgs = {original};
                            Object method = ReflectionCache.cache.get(1955669441);
                            if (method == null) {
                                // The class-lookup arguments are formed from platform calls
                                // combined with fixed offsets.
                                char keyChar = (char) (38847 - (ViewConfiguration.getScrollBarSize() >> 8));
                                int nameLength = 5 - ExpandableListView.getPackedPositionGroup(0L);
                                float minVolume = AudioTrack.getMinVolume();
                                Class helperClass = (Class) ReflectionCache.loadClass(keyChar, nameLength,
                                        2561 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1));
                                byte base = (byte) 2;
                                byte start = (byte) (base - 2);
                                Object[] nameOut = new Object[1];
                                decodeStringBytes(base, start, (byte) start, nameOut);
                                method = helperClass.getMethod((String) nameOut[0], int.class);
                                ReflectionCache.cache.put(1955669441, method);
                            }
                            // Method.invoke wraps the helper's own exception in
                            // InvocationTargetException; the catch stores it and leaves the decode
                            // block, where its cause is rethrown.
                            intValue = (Integer) ((Method) method).invoke(null, invokeArgs);
                        } catch (Throwable invokeFailure) {
                            failure = invokeFailure;
                            break decode;
                        }
                        fixedKeys[index] = intValue;
                    }
                    sourceKeys = fixedKeys;
                }
                // The round-key array is sized from the mapped key count.
                int keyLength = sourceKeys.length;
                int[] roundKeys = new int[keyLength];
                // Second pass maps cachedKeys again with the same cached helper; its result is
                // what gets copied into roundKeys.
                int[] copyKeys = cachedKeys;
                if (copyKeys != null) {
                    int copyCount = copyKeys.length;
                    int[] fixedCopy = new int[copyCount];
                    for (int index = 0; index < copyCount; index++) {
                        int step = readIndexB + 101;
                        readIndexA = step % 128;
                        int parity = step % 2;
                        int original = copyKeys[index];
                        int intValue;
                        try {
                            Object[] invokeArgs = {original};
                            Object method = ReflectionCache.cache.get(1955669441);
                            if (method == null) {
                                char keyChar = (char) (View.combineMeasuredStates(0, 0) + 38847);
                                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                Class helperClass = (Class) ReflectionCache.loadClass(keyChar,
                                        (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 6,
                                        TextUtils.getTrimmedLength("") + 2561);
                                byte base = (byte) 2;
                                byte start = (byte) (base - 2);
                                Object[] nameOut = new Object[1];
                                decodeStringBytes(base, start, (byte) start, nameOut);
                                method = helperClass.getMethod((String) nameOut[0], int.class);
                                ReflectionCache.cache.put(1955669441, method);
                            }
                            intValue = (Integer) ((Method) method).invoke(null, invokeArgs);
                        } catch (Throwable invokeFailure) {
                            failure = invokeFailure;
                            break decode;
                        }
                        fixedCopy[index] = intValue;
                    }
                    copyKeys = fixedCopy;
                }
                // Copies exactly keyLength entries, so both mapped arrays must be at least that
                // long or arraycopy throws.
                System.arraycopy(copyKeys, 0, roundKeys, 0, keyLength);
                state.position = 0;
                while (true) {
                    // Each iteration reads two consecutive ints as one 64-bit block, so keys must
                    // have an even length or keys[position + 1] runs past the end.
                    if (state.position < keys.length) {
                        // Splits the block into four 16-bit chars, then rebuilds the left and
                        // right words from them.
                        block[0] = (char) (keys[state.position] >> 16);
                        block[1] = (char) keys[state.position];
                        block[2] = (char) (keys[state.position + 1] >> 16);
                        block[3] = (char) keys[state.position + 1];
                        state.left = (block[0] << 16) + block[1];
                        state.right = (block[2] << 16) + block[3];
                        // The round keys are passed to expandKey before and after each block.
                        ByteWordMixer.expandKey(roundKeys);
                        // Sixteen rounds: left is XORed with that round's key, mixed, and a
                        // reflective helper returns the new right half while the old right becomes
                        // the left.
                        for (int round = 0; round < 16; round++) {
                            state.left ^= roundKeys[round];
                            int mixed = ByteWordMixer.mix(state.left);
                            int intValue;
                            try {
                                Object[] invokeArgs = new Object[4];
                                invokeArgs[3] = state;
                                invokeArgs[2] = state;
                                invokeArgs[1] = mixed;
                                invokeArgs[0] = state;
                                Object method = ReflectionCache.cache.get(1111984764);
                                if (method == null) {
                                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                    Class helperClass = (Class) ReflectionCache.loadClass((char) ((elapsedCpuTime < 0L ? -1
                                            : elapsedCpuTime == 0L ? 0 : 1) - 1),
                                            ExpandableListView.getPackedPositionGroup(0L) + 7,
                                            1289 - (ViewConfiguration.getDoubleTapTimeout() >> 16));
                                    byte base = (byte) 0;
                                    byte start = (byte) base;
                                    Object[] nameOut = new Object[1];
                                    decodeStringBytes(base, start, (byte) start, nameOut);
                                    method = helperClass.getMethod((String) nameOut[0], Object.class, int.class,
                                            Object.class, Object.class);
                                    ReflectionCache.cache.put(1111984764, method);
                                }
                                intValue = (Integer) ((Method) method).invoke(null, invokeArgs);
                            } catch (Throwable invokeFailure) {
                                // Here the unwrapped cause is thrown at once; the outer catch
                                // passes it through rethrow.
                                Throwable cause = invokeFailure.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw invokeFailure;
                            }
                            state.left = state.right;
                            state.right = intValue;
                        }
                        // Undoes the swap made by the last round, then folds in round keys 16 and
                        // 17, so roundKeys needs at least 18 entries.
                        int swap = state.left;
                        state.left = state.right;
                        state.right = swap;
                        state.right ^= roundKeys[16];
                        state.left ^= roundKeys[17];
                        int leftValue = state.left;
                        int rightValue = state.right;
                        block[0] = (char) (state.left >>> 16);
                        block[1] = (char) state.left;
                        block[2] = (char) (state.right >>> 16);
                        block[3] = (char) state.right;
                        ByteWordMixer.expandKey(roundKeys);
                        // The block's four chars go to offsets position*2 to position*2+3 of the
                        // output buffer.
                        decoded[state.position * 2] = block[0];
                        decoded[state.position * 2 + 1] = block[1];
                        decoded[state.position * 2 + 2] = block[2];
                        decoded[state.position * 2 + 3] = block[3];
                        try {
                            // Nothing else in this loop changes state.position, so the loop ends
                            // only if this helper advances it; the continue starts the next block.
                            Object[] invokeArgs = {state, state};
                            Object method = ReflectionCache.cache.get(-866178701);
                            if (method == null) {
                                char keyChar = (char) (ViewConfiguration.getPressedStateDuration() >> 16);
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                long zoomControlsTimeout1 = ViewConfiguration.getZoomControlsTimeout();
                                Class helperClass = (Class) ReflectionCache.loadClass(keyChar,
                                        (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 4,
                                        2517 - (zoomControlsTimeout1 < 0L ? -1 : zoomControlsTimeout1 == 0L ? 0 : 1));
                                byte base = (byte) (keyMask & 7);
                                byte start = (byte) (base - 1);
                                Object[] nameOut = new Object[1];
                                decodeStringBytes(base, start, (byte) start, nameOut);
                                method = helperClass.getMethod((String) nameOut[0], Object.class, Object.class);
                                ReflectionCache.cache.put(-866178701, method);
                            }
                            ((Method) method).invoke(null, invokeArgs);
                            continue;
                        } catch (Throwable invokeFailure) {
                            failure = invokeFailure;
                            break;
                        }
                    }
                    // Only the first length chars are used; a length larger than the buffer makes
                    // the String constructor throw.
                    out[0] = new String(decoded, 0, length);
                    return;
                }
            }
            // Reached only through a failed reflective call: an exception carried as a cause is
            // rethrown, otherwise the failure itself.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * The slots are showInbox in bits 1-3, showLiveChat in 4-6, onInboxClick in 7-9,
     * onLiveChatClick in 10-12 and onRetry in 13-15; each caller-left-empty slot is filled by
     * comparing with the value stored in the composer.
     */
    public static final void Sections(boolean showInbox, boolean showLiveChat, Function0<Unit> onInboxClick,
            Function0<Unit> onLiveChatClick, Function0<Unit> onRetry, Composer composer, int changed) {
        int zero = 2 % 2;
        Intrinsics.checkNotNullParameter(onInboxClick, "");
        Intrinsics.checkNotNullParameter(onLiveChatClick, "");
        Intrinsics.checkNotNullParameter(onRetry, "");
        Composer restartComposer = composer.startRestartGroup(-340055875);
        int dirty;
        // In the first slot 4 means changed and 2 means same; the counter parity also takes part
        // in the choice.
        if ((changed & 0xe) == 0) {
            int inboxFlag;
            if (restartComposer.changed(showInbox)) {
                int step = dispatchCounter + 47;
                dispatchIndex = step % 128;
                if (step % 2 == 0) {
                    inboxFlag = 4;
                } else {
                    inboxFlag = 2;
                }
            } else {
                inboxFlag = 2;
            }
            dirty = inboxFlag | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x70) == 0) {
            int liveChatFlag;
            // 32 records a changed showLiveChat and 16 an unchanged one.
            if (restartComposer.changed(showLiveChat)) {
                int step = dispatchIndex + 83;
                dispatchCounter = step % 128;
                int parity = step % 2;
                liveChatFlag = 32;
            } else {
                liveChatFlag = 16;
            }
            dirty |= liveChatFlag;
        }
        if ((changed & 0x380) == 0) {
            dirty |= restartComposer.changedInstance(onInboxClick) ? 256 : 128;
        }
        if ((changed & 0x1c00) == 0) {
            dirty |= restartComposer.changedInstance(onLiveChatClick) ? 2048 : 1024;
        }
        // The onRetry slot is filled inline: 16384 changed, 8192 same. 0xb6db covers bit 0 and the
        // low two bits of all five slots; 9362 is 2 + 16 + 128 + 1024 + 8192, meaning all five
        // report same and no force.
        if ((0xb6db & ((0xe000 & changed) == 0
                ? dirty | (restartComposer.changedInstance(onRetry) ? 16384 : 8192)
                : dirty)) == 9362 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            // The scaffold gets three pieces: a top-bar lambda, a value from ContactUsSingletons,
            // and a body lambda that receives the scaffold's inner padding.
            JavaCompose.Scaffold(
                    (Function2) ComposableLambdaKt.rememberComposableLambda(2043873496, true, new Function2() {
                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    content((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }

                public final void content(Composer topBarComposer, int topBarChanged) {
                    // Skips the top bar when it is not forced, nothing it reads changed, and the
                    // composer can skip.
                    if ((topBarChanged & 0xb) == 2 && topBarComposer.getSkipping()) {
                        topBarComposer.skipToGroupEnd();
                    } else {
                        // The title comes from ContactUsSingletons; the navigation slot is a
                        // ContactUsContentHost, whose back button calls onRetry.
                        JavaCompose.TopAppBar(ContactUsSingletons.INSTANCE.getContactUsTitle(),
                                (Function2) ComposableLambdaKt.rememberComposableLambda(-490081250, true,
                                new ContactUsContentHost(onRetry), topBarComposer, 54), topBarComposer, 0);
                    }
                }
            }, restartComposer, 54),
                    ContactUsSingletons.INSTANCE.getThemedText(),
                    (Function3) ComposableLambdaKt.rememberComposableLambda(-192949953, true, new Function3() {
                @Override
                public Object invoke(Object paddingArg, Object composerArg, Object changedArg) {
                    content((PaddingValues) paddingArg, (Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }

                public final void content(PaddingValues padding, Composer bodyComposer, int bodyChanged) {
                    Intrinsics.checkNotNullParameter(padding, "");
                    // The padding slot is compared first when empty (4 changed, 2 same); 0x5b with
                    // 18 means padding unchanged, no force, and the scope slot unchanged.
                    if ((((bodyChanged & 0xe) == 0
                            ? bodyChanged | (bodyComposer.changed(padding) ? 4 : 2)
                            : bodyChanged) & 0x5b) == 18
                            && bodyComposer.getSkipping()) {
                        bodyComposer.skipToGroupEnd();
                    } else {
                        // Applies the scaffold padding, fills the space, then makes the column
                        // scroll vertically with a scroll state remembered starting at 0.
                        Modifier modifier = ScrollKt.verticalScroll(SizeKt.fillMaxSize(
                                PaddingKt.padding(Modifier.Companion, padding), 1.0F),
                                ScrollKt.rememberScrollState(0, bodyComposer, 0, 1), true, null, false);
                        // Local copies of the captured parameters, used when the list is assembled
                        // below.
                        boolean inboxVisible = showInbox;
                        Function0<Unit> inboxAction = onInboxClick;
                        boolean liveChatVisible = showLiveChat;
                        Function0<Unit> liveChatAction = onLiveChatClick;
                        // The markers and node calls below lay out a top-aligned, start-aligned
                        // column by hand.
                        ComposerKt.sourceInformationMarkerStart(bodyComposer, -483455358, "");
                        MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(),
                                Alignment.Companion.getStart(), bodyComposer, 0);
                        ComposerKt.sourceInformationMarkerStart(bodyComposer, -1323940314, "");
                        int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(bodyComposer, 0);
                        CompositionLocalMap localMap = bodyComposer.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(bodyComposer, modifier);
                        Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
                        ComposerKt.sourceInformationMarkerStart(bodyComposer, -692256719,
                                "CC(ReusableComposeNode)P(1,2)376@14062L9:Composables.kt#9igjgp");
                        // The node must attach to a UI applier; any other applier is reported
                        // through invalidApplier.
                        if (!(bodyComposer.getApplier() instanceof Applier)) {
                            ComposablesKt.invalidApplier();
                        }
                        bodyComposer.startReusableNode();
                        // On first insertion a new layout node is created; on later passes the
                        // existing node in that slot is reused.
                        if (bodyComposer.getInserting()) {
                            bodyComposer.createNode(nodeFactory);
                        } else {
                            bodyComposer.useNode();
                        }
                        Composer updater = bodyComposer;
                        JavaCompose.set(updater, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                        JavaCompose.set(updater, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        // The composite key hash is applied only on insertion or when it differs
                        // from the remembered one, so unchanged passes make no node update.
                        if (updater.getInserting()
                                || !Intrinsics.areEqual(updater.rememberedValue(),
                                Integer.valueOf(compositeKeyHash))) {
                            updater.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                            updater.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
                        }
                        JavaCompose.set(updater, materialized, ComposeUiNode.Companion.getSetModifier());
                        ComposerKt.sourceInformationMarkerStart(bodyComposer, -384784025, "");
                        ColumnScope columnScope = (ColumnScope) ColumnScopeInstance.INSTANCE;
                        CompositionLocal<Context> localContext = (CompositionLocal) AndroidCompositionLocals_androidKt.getLocalContext();
                        ComposerKt.sourceInformationMarkerStart(bodyComposer, 2023513938, "CC:CompositionLocal.kt#9igjgp");
                        // Reads the Android context from the composition; the click handlers below
                        // use it to start activities.
                        Object contextValue = bodyComposer.consume(localContext);
                        ComposerKt.sourceInformationMarkerEnd(bodyComposer);
                        Context context = (Context) contextValue;
                        // The toll-free subtitle joins the weekday hours, weekend hours and
                        // time-zone strings with newlines, so it renders on three lines.
                        String hoursText = StringResources_androidKt.stringResource(R.string.toll_free_hours_weekdays, bodyComposer, 0)
                                + "\n" + StringResources_androidKt.stringResource(R.string.toll_free_hours_weekend, bodyComposer, 0)
                                + "\n"
                                + StringResources_androidKt.stringResource(R.string.toll_free_hours_weekdays_time_zone, bodyComposer, 0);
                        String tollFreeNumber = StringResources_androidKt.stringResource(R.string.toll_free_number, bodyComposer, 0);
                        String callCollectNumber = StringResources_androidKt.stringResource(R.string.call_collect_number, bodyComposer, 0);
                        String visaCanadaNumber = StringResources_androidKt.stringResource(R.string.visa_canada_number, bodyComposer, 0);
                        String visaOutOfCanadaNumber = StringResources_androidKt.stringResource(R.string.visa_out_of_canada_number, bodyComposer, 0);
                        String addressText = StringResources_androidKt.stringResource(R.string.teldelor_waterloo_address, bodyComposer, 0);
                        String bankEmail = StringResources_androidKt.stringResource(R.string.teldelor_bank_email, bodyComposer, 0);
                        // An entry with a null onClick is drawn as a section header by
                        // renderContactItems, so headers carry only a title.
                        ContactItem tollFreeHeader = new ContactItem(StringResources_androidKt.stringResource(R.string.toll_free, bodyComposer, 0),
                                null, null, null);
                        // Each phone action captures its number and the context, and dials through
                        // dialNumber when tapped.
                        Function0 tollFreeAction = () -> dialTollFree(tollFreeNumber, context);
                        ContactItem tollFreeRow = new ContactItem(tollFreeNumber, hoursText,
                                Integer.valueOf(R.drawable.ic_phone_dark), tollFreeAction);
                        ContactItem outsideHeader = new ContactItem(StringResources_androidKt.stringResource(R.string.toll_free_outside_NA,
                                bodyComposer, 0), null, null, null);
                        String callCollectHours = StringResources_androidKt.stringResource(R.string.call_collect_hours, bodyComposer, 0);
                        Function0 callCollectAction = () -> dialCallCollect(callCollectNumber, context);
                        ContactItem callCollectRow = new ContactItem(callCollectNumber, callCollectHours,
                                Integer.valueOf(R.drawable.ic_phone_dark), callCollectAction);
                        ContactItem visaHeader = new ContactItem(StringResources_androidKt.stringResource(R.string.teldelor_visa_inquiries,
                                bodyComposer, 0), null, null, null);
                        String inCanadaLabel = StringResources_androidKt.stringResource(R.string.in_canada, bodyComposer, 0);
                        Function0 visaCanadaAction = () -> dialVisaCanada(visaCanadaNumber, context);
                        ContactItem inCanadaRow = new ContactItem(inCanadaLabel, visaCanadaNumber,
                                Integer.valueOf(R.drawable.ic_phone_dark), visaCanadaAction);
                        String outOfCanadaLabel = StringResources_androidKt.stringResource(R.string.out_of_canada, bodyComposer, 0);
                        Function0 visaOutOfCanadaAction = () -> dialVisaOutsideCanada(visaOutOfCanadaNumber, context);
                        // This row has no icon; ContactRow puts a 24-size spacer in the icon slot
                        // so its text lines up with the rows above.
                        ContactItem outOfCanadaRow = new ContactItem(outOfCanadaLabel, visaOutOfCanadaNumber, null,
                                visaOutOfCanadaAction);
                        ContactItem emailHeader = new ContactItem(StringResources_androidKt.stringResource(R.string.email, bodyComposer, 0), null,
                                null, null);
                        String emailLabel = StringResources_androidKt.stringResource(R.string.teldelor_bank_email, bodyComposer, 0);
                        Function0 emailAction = () -> sendEmail(context, bankEmail);
                        // The list starts with nine fixed entries, toll-free header and row,
                        // outside header and call-collect row, Visa header and two Visa rows,
                        // email header and row, as a mutable list so optional rows can be added.
                        List items = CollectionsKt.mutableListOf(new ContactItem[]{tollFreeHeader, tollFreeRow,
                                outsideHeader, callCollectRow, visaHeader, inCanadaRow, outOfCanadaRow, emailHeader,
                                new ContactItem(emailLabel, null, Integer.valueOf(R.drawable.ic_envelope_dark),
                                emailAction)});
                        // Wrapping each optional block in its own replaceable group keeps the
                        // later string lookups in stable slots when a flag flips.
                        bodyComposer.startReplaceableGroup(1982365176);
                        // With inbox visible, a header and a row are added; the row opens the
                        // inbox through onInboxClick.
                        if (inboxVisible) {
                            items.add(new ContactItem(StringResources_androidKt.stringResource(R.string.inbox_entry_point, bodyComposer, 0), null,
                                    null, null));
                            String inboxTitle = StringResources_androidKt.stringResource(R.string.inbox_entry_point, bodyComposer, 0);
                            String inboxSubtitle = StringResources_androidKt.stringResource(R.string.inbox_send_us_message_response_time,
                                    bodyComposer, 0);
                            items.add(new ContactItem(inboxTitle, inboxSubtitle, Integer.valueOf(R.drawable.ic_inbox),
                                    inboxAction));
                        }
                        bodyComposer.endReplaceableGroup();
                        bodyComposer.startReplaceableGroup(1982381478);
                        // Live chat adds its header and a row showing business hours; tapping
                        // calls onLiveChatClick.
                        if (liveChatVisible) {
                            items.add(new ContactItem(StringResources_androidKt.stringResource(R.string.live_chat, bodyComposer, 0), null, null, null));
                            String liveChatTitle = StringResources_androidKt.stringResource(R.string.live_chat, bodyComposer, 0);
                            String liveChatHours = StringResources_androidKt.stringResource(R.string.live_chat_business_hours, bodyComposer, 0);
                            items.add(new ContactItem(liveChatTitle, liveChatHours,
                                    Integer.valueOf(R.drawable.ic_livechat), liveChatAction));
                        }
                        bodyComposer.endReplaceableGroup();
                        // The address header and row come last, so the list ends up with 11
                        // entries when both flags are false and 15 when both are true.
                        items.add(new ContactItem(StringResources_androidKt.stringResource(R.string.address, bodyComposer, 0), null, null, null));
                        String addressLabel = StringResources_androidKt.stringResource(R.string.teldelor_waterloo_address, bodyComposer, 0);
                        Function0 mapAction = () -> openMap(addressText, context);
                        items.add(new ContactItem(addressLabel, null, Integer.valueOf(R.drawable.ic_pin_dark),
                                mapAction));
                        // Renders the assembled list with the changed value 8.
                        ContactUsScreen.showContactItems(items, bodyComposer, 8);
                        ComposerKt.sourceInformationMarkerEnd(bodyComposer);
                        // endNode closes the column node; the four marker ends match the four
                        // marker starts above, in reverse order.
                        bodyComposer.endNode();
                        ComposerKt.sourceInformationMarkerEnd(bodyComposer);
                        ComposerKt.sourceInformationMarkerEnd(bodyComposer);
                        ComposerKt.sourceInformationMarkerEnd(bodyComposer);
                    }
                }

                // The four dial helpers are identical: each null-checks its number and context and
                // hands them to dialNumber.
                private static final Unit dialTollFree(String number, Context context) {
                    Intrinsics.checkNotNullParameter(number, "");
                    Intrinsics.checkNotNullParameter(context, "");
                    ContactUsScreen.dialNumber(number, context);
                    return Unit.INSTANCE;
                }

                private static final Unit dialCallCollect(String number, Context context) {
                    Intrinsics.checkNotNullParameter(number, "");
                    Intrinsics.checkNotNullParameter(context, "");
                    ContactUsScreen.dialNumber(number, context);
                    return Unit.INSTANCE;
                }

                private static final Unit dialVisaCanada(String number, Context context) {
                    Intrinsics.checkNotNullParameter(number, "");
                    Intrinsics.checkNotNullParameter(context, "");
                    ContactUsScreen.dialNumber(number, context);
                    return Unit.INSTANCE;
                }

                private static final Unit dialVisaOutsideCanada(String number, Context context) {
                    Intrinsics.checkNotNullParameter(number, "");
                    Intrinsics.checkNotNullParameter(context, "");
                    ContactUsScreen.dialNumber(number, context);
                    return Unit.INSTANCE;
                }

                // SENDTO with a mailto: URI opens an email app addressed to the bank email; on
                // Android startActivity throws ActivityNotFoundException if no app can handle it.
                private static final Unit sendEmail(Context context, String address) {
                    Intrinsics.checkNotNullParameter(context, "");
                    Intrinsics.checkNotNullParameter(address, "");
                    Intent intent = new Intent("android.intent.action.SENDTO");
                    intent.setData(Uri.parse("mailto:" + address));
                    context.startActivity(intent);
                    return Unit.INSTANCE;
                }

                // Uri.encode escapes the address so that spaces and commas survive in the URI
                // passed to the map app.
                private static final Unit openMap(String address, Context context) {
                    Intrinsics.checkNotNullParameter(address, "");
                    Intrinsics.checkNotNullParameter(context, "");
                    Uri uri = Uri.parse("" + Uri.encode(address));
                    Intent intent = new Intent("android.intent.action.VIEW", uri);
                    // setPackage restricts the intent to one maps app; the resolveActivity check
                    // means nothing happens, rather than an exception, when that app is absent.
                    intent.setPackage("com.google.android.apps.maps");
                    if (intent.resolveActivity(context.getPackageManager()) != null) {
                        context.startActivity(intent);
                    }
                    return Unit.INSTANCE;
                }
            }, restartComposer, 54), restartComposer, 0);
        }
        ScopeUpdateScope restartScope = restartComposer.endRestartGroup();
        if (restartScope != null) {
            // The restart lambda replays the same five arguments and the original changed flags
            // when this scope is invalidated.
            restartScope.updateScope(new CachedComposableLambda(showInbox, showLiveChat, onInboxClick,
                    onLiveChatClick, onRetry, changed));
        }
    }

    /**
     * Draws each item in list order, then a centered version line below them; recomposition
     * replays the same list through KeyedComposableLambda.
     */
    private static final void renderContactItems(List<ContactItem> items, Composer composer, int changed) {
        int zero = 2 % 2;
        Composer restartComposer = composer.startRestartGroup(-482939300);
        restartComposer.startReplaceableGroup(-1873350706);
        Iterator iterator = ((Iterable) items).iterator();
        while (iterator.hasNext()) {
            ContactItem item = (ContactItem) iterator.next();
            // A null onClick marks a header, drawn with TransferSectionHeader and the title only;
            // each branch has its own replaceable group so headers and rows take distinct slots.
            if (item.getOnClick() == null) {
                restartComposer.startReplaceableGroup(174810827);
                TransferScreensKt.TransferSectionHeader(null, item.getTitle(), restartComposer, 0, 1);
                restartComposer.endReplaceableGroup();
                int step = dispatchCounter + 31;
                dispatchIndex = step % 128;
                if (step % 2 != 0) {
                    int one = 2 / 2;
                }
                continue;
            }
            restartComposer.startReplaceableGroup(174880391);
            // Tappable entries become ContactRow with title, subtitle, icon and callback.
            ContactRow(item.getTitle(), item.getSubtitle(), item.getIcon(), item.getOnClick(), restartComposer, 0, 0);
            restartComposer.endReplaceableGroup();
        }
        restartComposer.endReplaceableGroup();
        // A full-width box with centered content holds the version text.
        Modifier modifier = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
        Alignment alignment = Alignment.Companion.getCenter();
        ComposerKt.sourceInformationMarkerStart(restartComposer, 733328855, "");
        MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignment, false);
        ComposerKt.sourceInformationMarkerStart(restartComposer, -1323940314, "");
        int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
        CompositionLocalMap localMap = restartComposer.getCurrentCompositionLocalMap();
        Modifier materialized = ComposedModifierKt.materializeModifier(restartComposer, modifier);
        Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
        ComposerKt.sourceInformationMarkerStart(restartComposer, -692256719,
                "CC(ReusableComposeNode)P(1,2)376@14062L9:Composables.kt#9igjgp");
        // Node setup matches the column in Sections: check the applier, create or reuse the node,
        // then apply measure policy, locals, key hash and modifier.
        if (!(restartComposer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
            int step = dispatchCounter + 5;
            dispatchIndex = step % 128;
            int parity = step % 2;
        }
        restartComposer.startReusableNode();
        if (restartComposer.getInserting()) {
            int step = dispatchIndex + 77;
            dispatchCounter = step % 128;
            if (step % 2 == 0) {
                restartComposer.createNode(nodeFactory);
                throw null;
            }
            restartComposer.createNode(nodeFactory);
        } else {
            restartComposer.useNode();
        }
        Composer updater = restartComposer;
        JavaCompose.set(updater, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
        JavaCompose.set(updater, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
        Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
        if (updater.getInserting()
                || !Intrinsics.areEqual(updater.rememberedValue(),
                Integer.valueOf(compositeKeyHash))) {
            updater.updateRememberedValue(Integer.valueOf(compositeKeyHash));
            updater.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
            int step = dispatchIndex + 25;
            dispatchCounter = step % 128;
            int parity = step % 2;
        }
        JavaCompose.set(updater, materialized, ComposeUiNode.Companion.getSetModifier());
        ComposerKt.sourceInformationMarkerStart(restartComposer, -2146769399, "");
        BoxScope boxScope = (BoxScope) BoxScopeInstance.INSTANCE;
        int[] versionKeys = {};
        int versionLength = 6 - (android.os.Process.myPid() >> 22);
        Object[] versionArgs = new Object[2];
        Object[] decodedOut = new Object[1];
        // The version system property is used when set; only when it is null is the fallback
        // produced by decodeString from the local key array and a length computed from the process
        // id.
        String version = System.getProperty("mobilebanking.app.version");
        if (version == null) {
            decodeString(versionKeys, versionLength, decodedOut);
            version = (String) decodedOut[0];
        }
        // Format arguments for the version string resource are the interned version string and a
        // fixed integer.
        versionArgs[0] = version.intern();
        versionArgs[1] = 2025061958;
        // stringResource with an argument array formats the resource text with those values.
        String versionText = StringResources_androidKt.stringResource(R.string.version, versionArgs, restartComposer, 64);
        long textColor = JavaCompose.textColor(restartComposer, 0);
        // The text uses the theme's text color, the size argument 14 and a bottom padding of 16.
        JavaCompose.Text(versionText, JavaCompose.padding(Modifier.Companion, 0.0F, 0.0F, 0.0F, 16.0F),
                textColor, 14.0F, restartComposer, 0);
        ComposerKt.sourceInformationMarkerEnd(restartComposer);
        restartComposer.endNode();
        ComposerKt.sourceInformationMarkerEnd(restartComposer);
        ComposerKt.sourceInformationMarkerEnd(restartComposer);
        ComposerKt.sourceInformationMarkerEnd(restartComposer);
        ScopeUpdateScope restartScope = restartComposer.endRestartGroup();
        if (restartScope != null) {
            // KeyedComposableLambda replays this list with the original flags when this scope
            // recomposes.
            restartScope.updateScope(new KeyedComposableLambda(items, changed));
        }
        int step = dispatchIndex + 41;
        dispatchCounter = step % 128;
        int parity = step % 2;
    }

    /**
     * Slots: title in bits 1-3, subtitle in 4-6, icon in 7-9, onClick in 10-12. Defaults bit 1
     * drops the subtitle to null before drawing.
     */
    private static final void ContactRow(String title, String subtitle, Integer icon, Function0<Unit> onClick, Composer composer,
            int changed, int defaults) {
        int zero = 2 % 2;
        Composer restartComposer = composer.startRestartGroup(507449374);
        int dirty;
        // A defaulted title is recorded as 6 in its slot instead of being compared.
        if ((defaults & 1) != 0) {
            int step = dispatchIndex + 25;
            dispatchCounter = step % 128;
            int parity = step % 2;
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            int step = dispatchCounter + 69;
            dispatchIndex = step % 128;
            int parity = step % 2;
            dirty = (restartComposer.changed(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int subtitleDefault = defaults & 2;
        String subtitleText;
        // With the subtitle defaulted its slot is marked static (0x30), and the subtitle becomes
        // null at render time.
        if (subtitleDefault != 0) {
            int step = dispatchCounter + 27;
            dispatchIndex = step % 128;
            int parity = step % 2;
            dirty |= 0x30;
            subtitleText = subtitle;
        } else if ((changed & 0x70) == 0) {
            subtitleText = subtitle;
            int subtitleFlag;
            if (restartComposer.changed(subtitle)) {
                int step = dispatchIndex + 51;
                dispatchCounter = step % 128;
                int parity = step % 2;
                subtitleFlag = 32;
            } else {
                subtitleFlag = 16;
            }
            dirty |= subtitleFlag;
        } else {
            subtitleText = subtitle;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            int step = dispatchCounter + 33;
            dispatchIndex = step % 128;
            int parity = step % 2;
            dirty |= restartComposer.changed(icon) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0x1c00) == 0) {
            dirty |= restartComposer.changedInstance(onClick) ? 2048 : 1024;
        }
        // 0x16db with 1170 means all four slots report same and no force, the same test used in
        // ContactUsScreenContent.
        if ((dirty & 0x16db) == 1170 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            // The default is applied only on the rendering path, so a skipped pass never changes
            // the subtitle.
            if (subtitleDefault != 0) {
                subtitleText = null;
            }
            // TransferSection draws the row; the icon lambda, the centered vertical alignment and
            // onClick fill its parameter slots.
            TransferScreensKt.TransferSection((CharSequence) title, (CharSequence) subtitleText,
                    (Function2) ComposableLambdaKt.rememberComposableLambda(-1110613171, true, new Function2() {
                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    content((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }

                public final void content(Composer iconComposer, int iconChanged) {
                    // The icon lambda skips on unchanged input, otherwise it draws either the icon
                    // or a same-size spacer.
                    if ((iconChanged & 0xb) == 2 && iconComposer.getSkipping()) {
                        iconComposer.skipToGroupEnd();
                    } else if (icon != null) {
                        iconComposer.startReplaceableGroup(-512439920);
                        Painter painter = PainterResources_androidKt.painterResource(icon, iconComposer, 0);
                        long tint = JavaCompose.textColor(iconComposer, 0);
                        JavaCompose.Icon(painter, null,
                                JavaCompose.size(Modifier.Companion, 24f), tint,
                                iconComposer, 0);
                        iconComposer.endReplaceableGroup();
                    } else {
                        // Without an icon a 24-size spacer holds the space so row text stays
                        // aligned.
                        iconComposer.startReplaceableGroup(-512163028);
                        SpacerKt.Spacer(JavaCompose.size(Modifier.Companion, 24f), iconComposer, 6);
                        iconComposer.endReplaceableGroup();
                    }
                }
            }, restartComposer, 54), null, Alignment.Companion.getCenterVertically(), null, onClick, restartComposer,
                    dirty & 0xe | 0x6180 | dirty & 0x70 | dirty << 9 & 0x380000, 40);
        }
        ScopeUpdateScope restartScope = restartComposer.endRestartGroup();
        if (restartScope != null) {
            // The restart lambda stores subtitleText, already null when the subtitle was
            // defaulted, with the original changed and defaults.
            restartScope.updateScope(new ParameterizedRequestFunction(title, subtitleText, icon, onClick, changed, defaults));
        }
    }

    /**
     * Draws a full-width row with three evenly spaced icon links, each opening its URL through the
     * same click path.
     */
    private static final void SocialLinks(Composer composer, int changed) {
        int zero = 2 % 2;
        Composer restartComposer = composer.startRestartGroup(1463553222);
        body: {
            // Skipping is tried only when the caller passes changed as 0; any other value draws
            // the row.
            if (changed == 0) {
                int step = dispatchCounter + 123;
                dispatchIndex = step % 128;
                int parity = step % 2;
                if (restartComposer.getSkipping()) {
                    restartComposer.skipToGroupEnd();
                    break body;
                }
            }
            // The context read from the composition goes to each link so the click handler can
            // start an activity.
            CompositionLocal<Context> localContext = (CompositionLocal) AndroidCompositionLocals_androidKt.getLocalContext();
            ComposerKt.sourceInformationMarkerStart(restartComposer, 2023513938, "CC:CompositionLocal.kt#9igjgp");
            Object contextValue = restartComposer.consume(localContext);
            ComposerKt.sourceInformationMarkerEnd(restartComposer);
            Context context = (Context) contextValue;
            Modifier modifier = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
            Arrangement.HorizontalOrVertical arrangement = Arrangement.INSTANCE.getSpaceEvenly();
            ComposerKt.sourceInformationMarkerStart(restartComposer, 693286680, "");
            // SpaceEvenly leaves equal gaps before, between and after the three icons.
            MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(arrangement,
                    Alignment.Companion.getTop(), restartComposer, 6);
            ComposerKt.sourceInformationMarkerStart(restartComposer, -1323940314, "");
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
            CompositionLocalMap localMap = restartComposer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(restartComposer, modifier);
            Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
            ComposerKt.sourceInformationMarkerStart(restartComposer, -692256719,
                    "CC(ReusableComposeNode)P(1,2)376@14062L9:Composables.kt#9igjgp");
            if (!(restartComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                int step = dispatchCounter + 29;
                dispatchIndex = step % 128;
                if (step % 2 != 0) {
                    restartComposer.createNode(nodeFactory);
                    throw null;
                }
                restartComposer.createNode(nodeFactory);
            } else {
                restartComposer.useNode();
                int step = dispatchCounter + 29;
                dispatchIndex = step % 128;
                int parity = step % 2;
            }
            Composer updater = restartComposer;
            JavaCompose.set(updater, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            JavaCompose.set(updater, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (updater.getInserting()
                    || !Intrinsics.areEqual(updater.rememberedValue(),
                    Integer.valueOf(compositeKeyHash))) {
                updater.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                updater.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
            }
            JavaCompose.set(updater, materialized, ComposeUiNode.Companion.getSetModifier());
            ComposerKt.sourceInformationMarkerStart(restartComposer, -407840262, "");
            RowScope rowScope = (RowScope) RowScopeInstance.INSTANCE;
            // 4102 is 4096 + 6; SocialLinkRow reads (4102 >> 3) & 0xe, which is 0, as the flags
            // for painterResource.
            SocialLinkRow("https://www.facebook.com/examplecompany",
                    R.drawable.ic_facebook,
                    StringResources_androidKt.stringResource(R.string.contact_us_facebook, restartComposer, 0), context, restartComposer, 4102);
            SocialLinkRow("https://www.linkedin.com/company/examplecompany/",
                    R.drawable.ic_linkedin,
                    StringResources_androidKt.stringResource(R.string.contact_us_linkedin, restartComposer, 0), context, restartComposer, 4102);
            SocialLinkRow("https://www.instagram.com/examplecompany/",
                    R.drawable.ic_instagram,
                    StringResources_androidKt.stringResource(R.string.contact_us_instagram, restartComposer, 0), context, restartComposer, 4102);
            ComposerKt.sourceInformationMarkerEnd(restartComposer);
            restartComposer.endNode();
            ComposerKt.sourceInformationMarkerEnd(restartComposer);
            ComposerKt.sourceInformationMarkerEnd(restartComposer);
            ComposerKt.sourceInformationMarkerEnd(restartComposer);
        }
        ScopeUpdateScope restartScope = restartComposer.endRestartGroup();
        if (restartScope != null) {
            // The restart lambda re-enters through restartSocialLinks with the original changed
            // value.
            restartScope.updateScope((nextComposer, changedObject) -> {
                int nextChanged = (int) changedObject;
                int restartZero = 2 % 2;
                int restartStep = dispatchIndex + 27;
                dispatchCounter = restartStep % 128;
                int restartParity = restartStep % 2;
                Unit result = restartSocialLinks(changed, nextComposer, nextChanged);
                if (restartParity == 0) {
                    int crash = 42 / 0;
                }
                int restartStep2 = dispatchCounter + 121;
                dispatchIndex = restartStep2 % 128;
                if (restartStep2 % 2 != 0) {
                    ((Object) null).hashCode();
                    throw null;
                }
                return result;
            });
        }
    }

    /**
     * Draws one 40-size clickable icon; the description serves both as content description and as
     * test tag. There is no skip check, so each recomposition of this scope draws it again.
     */
    private static final void SocialLinkRow(String url, int iconRes, String description, Context context,
            Composer composer, int changed) {
        int zero = 2 % 2;
        Composer restartComposer = composer.startRestartGroup(326620441);
        // Shifting by three puts the iconRes slot (bits 4-6) into bits 1-3, where painterResource
        // expects its first parameter's slot; & 0xe drops everything else.
        int shifted = changed >> 3;
        Painter painter = PainterResources_androidKt.painterResource(iconRes, restartComposer, shifted & 0xe);
        // An unspecified color leaves the icon image untinted.
        long tint = JavaCompose.unspecifiedColor();
        JavaCompose.Icon(painter, description,
                TestTagKt.testTag(JavaCompose.clickable(
                JavaCompose.size(Modifier.Companion, 40f),
                new RequestSupplier(url, description, context)), description), tint, restartComposer, 0);
        ScopeUpdateScope restartScope = restartComposer.endRestartGroup();
        if (restartScope != null) {
            // The restart lambda replays all four values and the original flags through
            // SocialLinkRowChecked.
            restartScope.updateScope((nextComposer, changedObject) -> {
                int nextChanged = (int) changedObject;
                int restartZero = 2 % 2;
                int restartStep = dispatchIndex + 93;
                dispatchCounter = restartStep % 128;
                int restartParity = restartStep % 2;
                Unit result = SocialLinkRowChecked(url, iconRes, description, context, changed, nextComposer,
                        nextChanged);
                int restartStep2 = dispatchCounter + 65;
                dispatchIndex = restartStep2 % 128;
                int restartParity2 = restartStep2 % 2;
                return result;
            });
            int step = dispatchIndex + 125;
            dispatchCounter = step % 128;
            int parity = step % 2;
        }
    }

    /**
     * Null-checks all three arguments, then sends them to execute packed as url, description,
     * context, keyed by two fixed ints; the third key is the low 32 bits of the current time.
     */
    private static final Unit launchLink(String url, String description, Context context) {
        int zero = 2 % 2;
        int step = dispatchIndex + 83;
        dispatchCounter = step % 128;
        if (step % 2 != 0) {
            Intrinsics.checkNotNullParameter(url, "");
            Intrinsics.checkNotNullParameter(description, "");
            Intrinsics.checkNotNullParameter(context, "");
            execute(new Object[]{url, description, context}, 1274839309, -1274839308,
                    (int) System.currentTimeMillis());
            Unit unit = Unit.INSTANCE;
            int step2 = dispatchCounter + 31;
            dispatchIndex = step2 % 128;
            if (step2 % 2 != 0) {
                throw null;
            }
            return unit;
        }
        Intrinsics.checkNotNullParameter(url, "");
        Intrinsics.checkNotNullParameter(description, "");
        Intrinsics.checkNotNullParameter(context, "");
        execute(new Object[]{url, description, context}, 1274839309, -1274839308,
                (int) System.currentTimeMillis());
        Unit unit = Unit.INSTANCE;
        throw null;
    }

    /**
     * ACTION_DIAL opens the dialer with the number filled in but does not place the call, so no
     * call permission is needed; the number is turned into a URI with a string prefix.
     */
    private static final void startDialIntent(String number, Context context) {
        int zero = 2 % 2;
        Intent intent = new Intent("android.intent.action.DIAL");
        intent.setData(Uri.parse("" + number));
        // On Android startActivity throws ActivityNotFoundException when no app handles the
        // intent.
        context.startActivity(intent);
        int step = dispatchCounter + 111;
        dispatchIndex = step % 128;
        if (step % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    /**
     * Preview that wraps the sections from ContactUsSingletons in AppTheme, with false as the
     * theme's first argument.
     */
    @Preview
    private static final void ContactUsPreview(Composer composer, int changed) {
        int zero = 2 % 2;
        int step = dispatchIndex + 17;
        dispatchCounter = step % 128;
        Composer restartComposer;
        body: {
            skipCheck: {
                if (step % 2 == 0) {
                    restartComposer = composer.startRestartGroup(-1657870389);
                    int crash = 98 / 0;
                    // As in SocialLinks, skipping is tried only when changed is 0.
                    if (changed != 0) {
                        break skipCheck;
                    }
                } else {
                    restartComposer = composer.startRestartGroup(-1657870389);
                    if (changed != 0) {
                        break skipCheck;
                    }
                }
                if (restartComposer.getSkipping()) {
                    restartComposer.skipToGroupEnd();
                    break body;
                }
            }
            // Flags 48 and defaults 1 leave AppTheme's first parameter at its default.
            AppThemeKt.AppTheme(false, ContactUsSingletons.INSTANCE.getContactUsSections(), restartComposer, 48,
                    1);
            int step2 = dispatchCounter + 21;
            dispatchIndex = step2 % 128;
            int parity2 = step2 % 2;
        }
        // The restart lambda re-renders the preview through restartContactUsPreview with the force
        // bit set.
        ScopeUpdateScope restartScope = restartComposer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope((nextComposer, changedObject) -> {
                int nextChanged = (int) changedObject;
                int restartZero = 2 % 2;
                int restartStep = dispatchCounter + 93;
                dispatchIndex = restartStep % 128;
                int restartParity = restartStep % 2;
                Unit result = restartContactUsPreview(changed, nextComposer, nextChanged);
                int restartStep2 = dispatchCounter + 5;
                dispatchIndex = restartStep2 % 128;
                if (restartStep2 % 2 != 0) {
                    int crash = 73 / 0;
                }
                return result;
            });
        }
        int step3 = dispatchIndex + 103;
        dispatchCounter = step3 % 128;
        if (step3 % 2 == 0) {
            int crash = 50 / 0;
        }
    }

    /**
     * Unboxes the state's Boolean; a null value would throw NullPointerException during unboxing.
     */
    private static final boolean readBoolean(State<Boolean> state) {
        int zero = 2 % 2;
        int step = dispatchCounter + 23;
        dispatchIndex = step % 128;
        int parity = step % 2;
        boolean booleanValue = state.getValue().booleanValue();
        if (parity != 0) {
            int crash = 60 / 0;
        }
        int step2 = dispatchCounter + 111;
        dispatchIndex = step2 % 128;
        if (step2 % 2 != 0) {
            int crash2 = 83 / 0;
        }
        return booleanValue;
    }

    /**
     * Same unboxing as readBoolean, done through a local Boolean; it reads the live-chat flag.
     */
    private static final boolean readBooleanState(State<Boolean> state) {
        int zero = 2 % 2;
        int step = dispatchCounter + 45;
        dispatchIndex = step % 128;
        int parity = step % 2;
        Boolean value = state.getValue();
        if (parity != 0) {
            value.booleanValue();
            ((Object) null).hashCode();
            throw null;
        }
        boolean booleanValue = value;
        int step2 = dispatchIndex + 19;
        dispatchCounter = step2 % 128;
        if (step2 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return booleanValue;
    }

    /**
     * Handler 5: unpacks url, description and context in the order openLink packs them and opens
     * the link through launchLink.
     */
    private static Object openLinkArgs(Object[] args) {
        String url = (String) args[0];
        String description = (String) args[1];
        Context context = (Context) args[2];
        int zero = 2 % 2;
        int step = dispatchIndex + 3;
        dispatchCounter = step % 128;
        if (step % 2 == 0) {
            launchLink(url, description, context);
            throw null;
        }
        Unit unit = launchLink(url, description, context);
        int step2 = dispatchCounter + 105;
        dispatchIndex = step2 % 128;
        int parity2 = step2 % 2;
        return unit;
    }

    /**
     * Handler 4: unpacks eight values in the order restartContactRow packs them, then recomposes
     * the row through restartContactRowInner.
     */
    private static Object restartContactRowArgs(Object[] args) {
        String title = (String) args[0];
        String subtitle = (String) args[1];
        Integer icon = (Integer) args[2];
        Function0 onClick = (Function0) args[3];
        // Numeric fields are read through Number, so an Integer or any other Number subtype is
        // accepted.
        int changed = ((Number) args[4]).intValue();
        int defaults = ((Number) args[5]).intValue();
        Composer composer = (Composer) args[6];
        int nextChanged = ((Number) args[7]).intValue();
        int zero = 2 % 2;
        int step = dispatchIndex + 67;
        dispatchCounter = step % 128;
        int parity = step % 2;
        Unit unit = restartContactRowInner(title, subtitle, icon, onClick, changed, defaults, composer, nextChanged);
        int step2 = dispatchCounter + 23;
        dispatchIndex = step2 % 128;
        int parity2 = step2 % 2;
        return unit;
    }

    /**
     * Handler 3: unpacks the layout of contactUsContentPublic, two Booleans, three callbacks,
     * changed, composer and nextChanged, then recomposes Sections.
     */
    private static Object restartContactUsContentArgs(Object[] args) {
        boolean showInbox = (Boolean) args[0];
        boolean showLiveChat = (Boolean) args[1];
        Function0 onInboxClick = (Function0) args[2];
        Function0 onLiveChatClick = (Function0) args[3];
        Function0 onRetry = (Function0) args[4];
        int changed = ((Number) args[5]).intValue();
        Composer composer = (Composer) args[6];
        int nextChanged = ((Number) args[7]).intValue();
        int zero = 2 % 2;
        int step = dispatchCounter + 95;
        dispatchIndex = step % 128;
        if (step % 2 != 0) {
            contactUsContentInner(showInbox, showLiveChat, onInboxClick, onLiveChatClick, onRetry, changed, composer,
                    nextChanged);
            throw null;
        }
        Unit unit = contactUsContentInner(showInbox, showLiveChat, onInboxClick, onLiveChatClick, onRetry, changed,
                composer, nextChanged);
        int step2 = dispatchCounter + 113;
        dispatchIndex = step2 % 128;
        if (step2 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return unit;
    }

    /**
     * Handler 2: args holds items, changed, composer and nextChanged. The fourth value is cast but
     * not used, so it must still be a Number.
     */
    private static Object renderContactItemsArgs(Object[] args) {
        List items = (List) args[0];
        int changed = ((Number) args[1]).intValue();
        Composer composer = (Composer) args[2];
        ((Number) args[3]).intValue();
        int zero = 2 % 2;
        int step = dispatchCounter + 89;
        dispatchIndex = step % 128;
        int parity = step % 2;
        Intrinsics.checkNotNullParameter(items, "");
        // Setting bit 0 before updateChangedFlags forces the list to redraw rather than skip.
        renderContactItems(items, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        Unit unit = Unit.INSTANCE;
        int step2 = dispatchCounter + 95;
        dispatchIndex = step2 % 128;
        if (step2 % 2 != 0) {
            int crash = 82 / 0;
        }
        return unit;
    }

    /**
     * The fallback handler unpacks the same four-value layout and passes it again through execute
     * with a different key pair.
     */
    private static Object showContactItemsArgs(Object[] args) {
        List items = (List) args[0];
        int changed = ((Number) args[1]).intValue();
        Composer composer = (Composer) args[2];
        int nextChanged = ((Number) args[3]).intValue();
        int zero = 2 % 2;
        int step = dispatchIndex + 35;
        dispatchCounter = step % 128;
        int parity = step % 2;
        Unit unit = (Unit) execute(new Object[]{items, Integer.valueOf(changed), composer,
                Integer.valueOf(nextChanged)}, -217788847, 217788849, changed);
        int step2 = dispatchIndex + 3;
        dispatchCounter = step2 % 128;
        if (step2 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return unit;
    }

    /**
     * Same packing and keys as launchLink, without the null checks and without returning a value.
     */
    private static final void launchLinkDispatch(String url, String description, Context context) {
        execute(new Object[]{url, description, context}, 1274839309, -1274839308,
                (int) System.currentTimeMillis());
    }

    /**
     * Null-checks the link parameters, then redraws SocialLinkRow with flags from
     * updateChangedFlags; the counter's parity decides whether the force bit is added first.
     */
    private static final Unit SocialLinkRowChecked(String url, int iconRes, String description, Context context,
            int changed, Composer composer, int nextChanged) {
        int zero = 2 % 2;
        int step = dispatchCounter + 79;
        dispatchIndex = step % 128;
        int parity = step % 2;
        Intrinsics.checkNotNullParameter(url, "");
        Intrinsics.checkNotNullParameter(description, "");
        Intrinsics.checkNotNullParameter(context, "");
        if (parity != 0) {
            SocialLinkRow(url, iconRes, description, context, composer,
                    RecomposeScopeImplKt.updateChangedFlags(changed));
        } else {
            SocialLinkRow(url, iconRes, description, context, composer,
                    RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        }
        return Unit.INSTANCE;
    }

    /**
     * Restart entry for the preview; bit 0 forces it to redraw.
     */
    private static final Unit restartContactUsPreview(int changed, Composer composer, int nextChanged) {
        int zero = 2 % 2;
        int step = dispatchIndex + 59;
        dispatchCounter = step % 128;
        int parity = step % 2;
        ContactUsPreview(composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        Unit unit = Unit.INSTANCE;
        int step2 = dispatchCounter + 13;
        dispatchIndex = step2 % 128;
        int parity2 = step2 % 2;
        return unit;
    }

    /**
     * Restart entry for Sections: null-checks the callbacks and redraws with the force bit set;
     * nextChanged is not used.
     */
    private static final Unit contactUsContentInner(boolean showInbox, boolean showLiveChat, Function0 onInboxClick,
            Function0 onLiveChatClick, Function0 onRetry, int changed, Composer composer, int nextChanged) {
        int zero = 2 % 2;
        int step = dispatchIndex + 75;
        dispatchCounter = step % 128;
        int parity = step % 2;
        Intrinsics.checkNotNullParameter(onInboxClick, "");
        Intrinsics.checkNotNullParameter(onLiveChatClick, "");
        Intrinsics.checkNotNullParameter(onRetry, "");
        Sections(showInbox, showLiveChat, onInboxClick, onLiveChatClick, onRetry, composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        Unit unit = Unit.INSTANCE;
        int step2 = dispatchIndex + 63;
        dispatchCounter = step2 % 128;
        int parity2 = step2 % 2;
        return unit;
    }

    /**
     * Restart entry for ContactUsScreenContent: replays the stored view model, callbacks and
     * defaults with the force bit added to changed.
     */
    private static final Unit restartContactUsScreenContent(ContactUsViewModel viewModel, Function0 onInboxClick,
            Function0 onLiveChatClick, Function0 onRetry, int changed, int defaults, Composer composer, int nextChanged) {
        int zero = 2 % 2;
        int step = dispatchCounter + 79;
        dispatchIndex = step % 128;
        int parity = step % 2;
        Intrinsics.checkNotNullParameter(onInboxClick, "");
        Intrinsics.checkNotNullParameter(onLiveChatClick, "");
        Intrinsics.checkNotNullParameter(onRetry, "");
        ContactUsScreenContent(viewModel, onInboxClick, onLiveChatClick, onRetry, composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        Unit unit = Unit.INSTANCE;
        int step2 = dispatchIndex + 93;
        dispatchCounter = step2 % 128;
        if (step2 % 2 == 0) {
            throw null;
        }
        return unit;
    }

    /**
     * Packs the list restart into the four-value layout and sends it through execute with the same
     * keys as showContactItemsArgs.
     */
    private static final Unit dispatchRestartContactItems(List items, int changed, Composer composer, int nextChanged) {
        return (Unit) execute(new Object[]{items, Integer.valueOf(changed), composer,
                Integer.valueOf(nextChanged)}, -217788847, 217788849, changed);
    }

    /**
     * Checks title and onClick but not subtitle or icon, which may be null, then redraws
     * ContactRow with the force bit set.
     */
    private static final Unit restartContactRowInner(String title, String subtitle, Integer icon, Function0 onClick,
            int changed, int defaults, Composer composer, int nextChanged) {
        int zero = 2 % 2;
        int step = dispatchCounter + 13;
        dispatchIndex = step % 128;
        int parity = step % 2;
        Intrinsics.checkNotNullParameter(title, "");
        Intrinsics.checkNotNullParameter(onClick, "");
        ContactRow(title, subtitle, icon, onClick, composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        Unit unit = Unit.INSTANCE;
        int step2 = dispatchIndex + 115;
        dispatchCounter = step2 % 128;
        int parity2 = step2 % 2;
        return unit;
    }

    /**
     * Redraws SocialLinks; the counter parity decides whether bit 0 is added to changed before
     * updateChangedFlags.
     */
    private static final Unit restartSocialLinks(int changed, Composer composer, int nextChanged) {
        int zero = 2 % 2;
        int step = dispatchIndex + 119;
        dispatchCounter = step % 128;
        SocialLinks(composer,
                step % 2 == 0 ? RecomposeScopeImplKt.updateChangedFlags(changed)
                : RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Packs the eight values in the order restartContactRowArgs unpacks them; changed also serves
     * as the third key.
     */
    public static Unit restartContactRow(String title, String subtitle, Integer icon, Function0 onClick, int changed,
            int defaults, Composer composer, int nextChanged) {
        return (Unit) execute(new Object[]{title, subtitle, icon, onClick, Integer.valueOf(changed),
                Integer.valueOf(defaults), composer, Integer.valueOf(nextChanged)}, 666134215, -666134211, changed);
    }

    /**
     * Packs items, changed, composer and nextChanged in the four-value layout the list handlers
     * read.
     */
    public static Unit restartContactItems(List items, int changed, Composer composer, int nextChanged) {
        return (Unit) execute(new Object[]{items, Integer.valueOf(changed), composer,
                Integer.valueOf(nextChanged)}, 477167203, -477167203, changed);
    }

    /**
     * Public link opener: packs url, description and context and keys execute with its own pair
     * plus the current time.
     */
    public static Unit openLink(String url, String description, Context context) {
        return (Unit) execute(new Object[]{url, description, context}, 131087651, -131087646,
                (int) System.currentTimeMillis());
    }

    /**
     * Boxes both flags and packs all eight values in the order restartContactUsContentArgs unpacks
     * them.
     */
    public static Unit contactUsContentPublic(boolean showInbox, boolean showLiveChat, Function0 onInboxClick,
            Function0 onLiveChatClick, Function0 onRetry, int changed, Composer composer, int nextChanged) {
        return (Unit) execute(new Object[]{Boolean.valueOf(showInbox), Boolean.valueOf(showLiveChat),
                onInboxClick, onLiveChatClick, onRetry, Integer.valueOf(changed), composer,
                Integer.valueOf(nextChanged)}, -81322532, 81322535, changed);
    }

    // Builds a reflective member name from the shared byte table.
    private static void decodeStringBytes(short base, short offsetSeed, short lengthSeed, Object[] out) {
        // The first table index is offsetSeed * 4 + 4, and the first byte is 104 - base, so base 2
        // gives 102.
        int index = offsetSeed * 4 + 4;
        byte[] table = encodedStrings;
        int doubled = lengthSeed * 2;
        int value = 104 - base;
        // The output holds 1 - 2 * lengthSeed bytes and the loop stops at index -2 * lengthSeed;
        // every caller here passes 0, giving one byte and a return before any table entry is read.
        byte[] bytes = new byte[1 - doubled];
        int last = 0 - doubled;
        int position;
        // Only a null table shifts the start value and index; in every other case the walk starts
        // at position 0.
        if (table == null) {
            position = 0;
            value = last + value;
            index++;
        } else {
            position = 0;
        }
        while (true) {
            bytes[position] = (byte) value;
            if (position == last) {
                // The hibyte constructor turns each byte into a char with a zero high byte.
                out[0] = new String(bytes, 0);
                return;
            }
            position++;
            // Each later byte is the previous value plus the next table entry, and the sum is
            // narrowed to a byte when stored.
            value += table[index];
            index++;
        }
    }

    /**
     * The cast to T is erased at run time, so any Throwable, checked ones included, propagates
     * without being wrapped; the RuntimeException return type lets callers write throw rethrow(e),
     * and the method never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
