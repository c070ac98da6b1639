package app.ui;

import android.content.Context;
import android.content.Intent;
import android.media.AudioTrack;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import ca.teldelor.MobileBanking.R;
import ca.teldelor.MobileBanking.helpers.AnalyticsHelper;

import java.lang.reflect.Method;
import java.util.Iterator;
import java.util.List;

import app.ui.dCy;
import app.ui.dFB;
import app.ui.dIn;
import app.ui.dJD;
import app.ui.dMY;
import app.ui.dNS;
import app.ui.dNX;
import app.ui.dWA;
import app.ui.dWl;
import app.ui.dsC;
import app.ui.dsH;
import app.ui.dsL;
import app.ui.dsj;
import app.ui.dss;
import app.ui.dsw;
import app.ui.duY;
import app.ui.dun;
import app.ui.duz;
import app.ui.dvk;
import app.ui.dvx;
import app.ui.dxz;
import app.ui.dzA;
import app.ui.dzo;
import app.ui.dzr;
import app.ui.eRI;
import app.ui.eoT;
import app.ui.epO;
import app.ui.epS;
import app.ui.epV;
import app.ui.eqI;
import app.ui.eqm;
import app.ui.eqw;
import app.ui.iED;
import app.ui.ibY;
import app.ui.icA;
import app.ui.igK;
import app.ui.igO;
import app.ui.igv;
import app.ui.ihA;
import app.ui.ihJ;
import app.ui.u1a8u399;
import app.ui.u1a8u406;
import app.ui.u1beu1c3;
import app.ui.u248u1c0;
import app.ui.u248u458;
import app.ui.u249u3f3;
import app.ui.u249u458;
import app.ui.u27du4cf;
import app.ui.u282u237;
import app.ui.u3ea;
import app.ui.u406u501;
import app.ui.u406u582;
import app.ui.u434;
import app.ui.u437u4c0;
import app.ui.u43au269;
import app.ui.u44cu269;
import app.ui.u44cu406;
import app.ui.u44cu4c0;
import app.ui.u51fu279;
import app.ui.u51fu3b9;
import app.ui.u552u131;

public final class ContactUsScreen {
    private static final byte[] encodedStrings = {};
    private static final int keyMask;
    private static int readIndexA;
    private static int readIndexB;
    private static int dispatchIndex;
    private static int dispatchCounter;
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
    public static Object dispatch(Object[] args, int first, int second, int third) {
        int firstOnly = ~(~first | second);
        int type = first * 71 + second * -69 + (~(second | third) | firstOnly) * -140 + ~(first | second | third) * 70
                + (~(first | third) | (~(~second | first) | firstOnly)) * 70;
        Object result;
        if (type != 1) {
            result = type != 2
                    ? type != 3
                    ? type != 4 ? type != 5 ? showContactItemsArgs(args) : openLinkArgs(args) : restartContactRowArgs(args)
                    : restartContactUsContentArgs(args) : renderContactItemsArgs(args);
        } else {
            String url = (String) args[0];
            String description = (String) args[1];
            Context context = (Context) args[2];
            int zero = 2 % 2;
            int step = dispatchIndex + 95;
            dispatchCounter = step % 128;
            int parity = step % 2;
            LinkLauncher.openExternalLink(context, url, AnalyticsHelper.PageName.CONTACT_US_SIGN_IN,
                    (CharSequence) description);
            int step2 = dispatchCounter + 75;
            dispatchIndex = step2 % 128;
            int parity2 = step2 % 2;
            result = null;
        }
        return result;
    }

    public static final void ContactUsEntry(dsw composer, int changed) {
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

    public static final void showContactItems(List items, dsw composer, int changed) {
        int zero = 2 % 2;
        int step = dispatchCounter + 75;
        dispatchIndex = step % 128;
        int parity = step % 2;
        renderContactItems(items, composer, changed);
        int step2 = dispatchIndex + 109;
        dispatchCounter = step2 % 128;
        int parity2 = step2 % 2;
    }

    public static final void ContactUsScreenContent(ContactUsViewModel viewModel, igv<ibY> onInboxClick,
            igv<ibY> onLiveChatClick, igv<ibY> onRetry, dsw composer, int changed, int defaults) {
        int dirty = changed;
        int zero = 2 % 2;
        ihA.IconCompatParcelizer(onInboxClick, "");
        ihA.IconCompatParcelizer(onLiveChatClick, "");
        ihA.IconCompatParcelizer(onRetry, "");
        dsw restartComposer = composer.IconCompatParcelizer(278035747);
        int viewModelDefault = defaults & 1;
        if (viewModelDefault != 0) {
            dirty = changed | 2;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= restartComposer.MediaBrowserCompatCustomActionResultReceiver(onInboxClick) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= restartComposer.MediaBrowserCompatCustomActionResultReceiver(onLiveChatClick) ? 256 : 128;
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
                restartComposer.MediaBrowserCompatCustomActionResultReceiver(onRetry);
                ((Object) null).hashCode();
                throw null;
            }
            dirty |= restartComposer.MediaBrowserCompatCustomActionResultReceiver(onRetry) ? 2048 : 1024;
        }
        ContactUsViewModel resolvedViewModel;
        if (viewModelDefault == 1 && (dirty & 0x16db) == 1170 && restartComposer.addOnConfigurationChangedListener()) {
            restartComposer.ensureViewModelStore();
            resolvedViewModel = viewModel;
        } else {
            restartComposer.addOnTrimMemoryListener();
            defaultsBlock: {
                if ((changed & 1) != 0) {
                    int step = dispatchCounter + 31;
                    dispatchIndex = step % 128;
                    int parity = step % 2;
                    if (!restartComposer.addOnContextAvailableListener()) {
                        restartComposer.ensureViewModelStore();
                        if (viewModelDefault != 0) {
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
                    restartComposer.RemoteActionCompatParcelizer(1568527134);
                    epV owner = eqw.INSTANCE.read(restartComposer, eqw.RemoteActionCompatParcelizer);
                    if (owner == null) {
                        throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
                                .toString());
                    }
                    epS.If factory = AppConfigHolder.holder.getComponent().getViewModelFactory();
                    restartComposer.read(1729797275);
                    dsC.RemoteActionCompatParcelizer(restartComposer,
                            "CC(viewModel)P(3,2,1)*54@2502L7,64@2877L63:ViewModel.kt#3tja67");
                    eqm defaultViewModelCreationExtras;
                    if (owner instanceof eoT) {
                        int extrasStep = dispatchIndex + 119;
                        dispatchCounter = extrasStep % 128;
                        if (extrasStep % 2 == 0) {
                            ((eoT) owner).getDefaultViewModelCreationExtras();
                            throw null;
                        }
                        defaultViewModelCreationExtras = ((eoT) owner).getDefaultViewModelCreationExtras();
                    } else {
                        defaultViewModelCreationExtras = (eqm) eqm.u269.INSTANCE;
                    }
                    epO created = eqI.MediaBrowserCompatCustomActionResultReceiver(ihJ.write(ContactUsViewModel.class),
                            owner, null, factory, defaultViewModelCreationExtras, restartComposer, 4160, 0);
                    restartComposer.ActivityViewModelLazyKtviewModels3();
                    restartComposer.PlaybackStateCompatCustomAction();
                    resolvedViewModel = (ContactUsViewModel) created;
                    dirty &= ~0xe;
                    int step2 = dispatchIndex + 5;
                    dispatchCounter = step2 % 128;
                    int parity2 = step2 % 2;
                } else {
                    resolvedViewModel = viewModel;
                }
            }
            restartComposer.MediaSessionCompatQueueItem();
            PageTrackingKt.trackPageView(AnalyticsHelper.PageName.CONTACT_US_SIGN_IN, restartComposer, 6);
            dvk inboxState = duY.read((iED) resolvedViewModel.getShowInbox(), Boolean.valueOf(false), null,
                    restartComposer, 56, 2);
            dvk liveChatState = duY.read((iED) resolvedViewModel.getShowLiveChat(), Boolean.valueOf(false), null,
                    restartComposer, 56, 2);
            contactUsContent(readBoolean(inboxState), readBooleanState(liveChatState), onInboxClick, onLiveChatClick,
                    onRetry, restartComposer, dirty << 3 & 0xff80);
        }
        duz restartScope = restartComposer.ActivityViewModelLazyKtviewModelsfactoryPromise1();
        if (restartScope != null) {
            ContactUsViewModel viewModelCapture = resolvedViewModel;
            restartScope.IconCompatParcelizer((nextComposer, changedObject) -> {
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
        try {
            int zero = 2 % 2;
            BlockState state = new BlockState();
            char[] block = new char[4];
            char[] decoded = new char[keys.length * 2];
            int[] sourceKeys = cachedKeys;
            Throwable failure;
            decode: {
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
                                char keyChar = (char) (38847 - (ViewConfiguration.getScrollBarSize() >> 8));
                                int nameLength = 5 - ExpandableListView.getPackedPositionGroup(0L);
                                float minVolume = AudioTrack.getMinVolume();
                                Class helperClass = (Class) ReflectionCache.lookup(keyChar, nameLength,
                                        2561 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1));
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
                        fixedKeys[index] = intValue;
                    }
                    sourceKeys = fixedKeys;
                }
                int keyLength = sourceKeys.length;
                int[] roundKeys = new int[keyLength];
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
                                Class helperClass = (Class) ReflectionCache.lookup(keyChar,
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
                System.arraycopy(copyKeys, 0, roundKeys, 0, keyLength);
                state.position = 0;
                while (true) {
                    if (state.position < keys.length) {
                        block[0] = (char) (keys[state.position] >> 16);
                        block[1] = (char) keys[state.position];
                        block[2] = (char) (keys[state.position + 1] >> 16);
                        block[3] = (char) keys[state.position + 1];
                        state.left = (block[0] << 16) + block[1];
                        state.right = (block[2] << 16) + block[3];
                        BlockState.expandKey(roundKeys);
                        for (int round = 0; round < 16; round++) {
                            state.left ^= roundKeys[round];
                            int mixed = BlockState.mix(state.left);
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
                                    Class helperClass = (Class) ReflectionCache.lookup((char) ((elapsedCpuTime < 0L ? -1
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
                                Throwable cause = invokeFailure.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw invokeFailure;
                            }
                            state.left = state.right;
                            state.right = intValue;
                        }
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
                        BlockState.expandKey(roundKeys);
                        decoded[state.position * 2] = block[0];
                        decoded[state.position * 2 + 1] = block[1];
                        decoded[state.position * 2 + 2] = block[2];
                        decoded[state.position * 2 + 3] = block[3];
                        try {
                            Object[] invokeArgs = {state, state};
                            Object method = ReflectionCache.cache.get(-866178701);
                            if (method == null) {
                                char keyChar = (char) (ViewConfiguration.getPressedStateDuration() >> 16);
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                long zoomControlsTimeout1 = ViewConfiguration.getZoomControlsTimeout();
                                Class helperClass = (Class) ReflectionCache.lookup(keyChar,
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
                    out[0] = new String(decoded, 0, length);
                    return;
                }
            }
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    public static final void contactUsContent(boolean showInbox, boolean showLiveChat, igv<ibY> onInboxClick,
            igv<ibY> onLiveChatClick, igv<ibY> onRetry, dsw composer, int changed) {
        int zero = 2 % 2;
        ihA.IconCompatParcelizer(onInboxClick, "");
        ihA.IconCompatParcelizer(onLiveChatClick, "");
        ihA.IconCompatParcelizer(onRetry, "");
        dsw restartComposer = composer.IconCompatParcelizer(-340055875);
        int dirty;
        if ((changed & 0xe) == 0) {
            int inboxFlag;
            if (restartComposer.RemoteActionCompatParcelizer(showInbox)) {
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
            if (restartComposer.RemoteActionCompatParcelizer(showLiveChat)) {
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
            dirty |= restartComposer.MediaBrowserCompatCustomActionResultReceiver(onInboxClick) ? 256 : 128;
        }
        if ((changed & 0x1c00) == 0) {
            dirty |= restartComposer.MediaBrowserCompatCustomActionResultReceiver(onLiveChatClick) ? 2048 : 1024;
        }
        if ((0xb6db & ((0xe000 & changed) == 0
                ? dirty | (restartComposer.MediaBrowserCompatCustomActionResultReceiver(onRetry) ? 16384 : 8192)
                : dirty)) == 9362 && restartComposer.addOnConfigurationChangedListener()) {
            restartComposer.ensureViewModelStore();
        } else {
            u51fu3b9.MediaBrowserCompatCustomActionResultReceiver(null, null,
                    (igK) dxz.RemoteActionCompatParcelizer(2043873496, true, new igK() {
                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    content((dsw) composerArg, ((Number) changedArg).intValue());
                    return ibY.INSTANCE;
                }

                public final void content(dsw topBarComposer, int topBarChanged) {
                    if ((topBarChanged & 0xb) == 2 && topBarComposer.addOnConfigurationChangedListener()) {
                        topBarComposer.ensureViewModelStore();
                    } else {
                        u3ea.MediaBrowserCompatCustomActionResultReceiver(ComposableSingletons9.INSTANCE.getTopBarTitle(),
                                null,
                                (igK) dxz.RemoteActionCompatParcelizer(-490081250, true,
                                new ContactUsContentHost(onRetry), topBarComposer, 54), null, 0L, 0L, 0.0F,
                                topBarComposer, 390, 122);
                    }
                }
            }, restartComposer, 54),
                    ComposableSingletons9.INSTANCE.getBottomBar(),
                    null, null, 0, false, null, false, null, 0.0F, 0L, 0L, 0L, 0L, 0L,
                    (igO) dxz.RemoteActionCompatParcelizer(-192949953, true, new igO() {
                @Override
                public Object invoke(Object paddingArg, Object composerArg, Object changedArg) {
                    content((u1a8u399) paddingArg, (dsw) composerArg, ((Number) changedArg).intValue());
                    return ibY.INSTANCE;
                }

                public final void content(u1a8u399 padding, dsw bodyComposer, int bodyChanged) {
                    ihA.IconCompatParcelizer(padding, "");
                    if ((((bodyChanged & 0xe) == 0
                            ? bodyChanged | (bodyComposer.IconCompatParcelizer(padding) ? 4 : 2)
                            : bodyChanged) & 0x5b) == 18
                            && bodyComposer.addOnConfigurationChangedListener()) {
                        bodyComposer.ensureViewModelStore();
                    } else {
                        dzA modifier = u44cu269.read(u249u3f3.IconCompatParcelizer(
                                u1a8u406.IconCompatParcelizer((dzA) dzA.if__3, padding), 0.0F, 1, null),
                                u44cu269.IconCompatParcelizer(0, bodyComposer, 0, 1), false, null, false, 14, null);
                        boolean inboxVisible = showInbox;
                        igv<ibY> inboxAction = onInboxClick;
                        boolean liveChatVisible = showLiveChat;
                        igv<ibY> liveChatAction = onLiveChatClick;
                        dsC.IconCompatParcelizer(bodyComposer, -483455358, "");
                        dIn measurePolicy = u43au269.IconCompatParcelizer(u406u501.INSTANCE.ParcelableVolumeInfo(),
                                dzo.If_3.addContentView(), bodyComposer, 0);
                        dsC.IconCompatParcelizer(bodyComposer, -1323940314, "");
                        int compositeKeyHash = dss.IconCompatParcelizer(bodyComposer, 0);
                        dsL localMap = bodyComposer.ActivityViewModelLazyKtviewModelsfactoryPromise2();
                        dzA materialized = dzr.MediaBrowserCompatCustomActionResultReceiver(bodyComposer, modifier);
                        igv<dJD> nodeFactory = dJD.If_3.write();
                        dsC.IconCompatParcelizer(bodyComposer, -692256719,
                                "CC(ReusableComposeNode)P(1,2)376@14062L9:Composables.kt#9igjgp");
                        if (!(bodyComposer.ActivityViewModelLazyKtviewModels2() instanceof dsj)) {
                            dss.write();
                        }
                        bodyComposer.getLastCustomNonConfigurationInstance();
                        if (bodyComposer.addOnNewIntentListener()) {
                            bodyComposer.IconCompatParcelizer(nodeFactory);
                        } else {
                            bodyComposer.getFullyDrawnReporter();
                        }
                        dsw updater = dvx.MediaBrowserCompatCustomActionResultReceiver(bodyComposer);
                        dvx.read(updater, measurePolicy, dJD.If_3.MediaBrowserCompatSearchResultReceiver());
                        dvx.read(updater, localMap, dJD.If_3.MediaDescriptionCompat());
                        igK setCompositeKeyHash = dJD.If_3.MediaBrowserCompatCustomActionResultReceiver();
                        if (updater.addOnNewIntentListener()
                                || !ihA.RemoteActionCompatParcelizer(updater.addOnPictureInPictureModeChangedListener(),
                                Integer.valueOf(compositeKeyHash))) {
                            updater.RemoteActionCompatParcelizer(Integer.valueOf(compositeKeyHash));
                            updater.read(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
                        }
                        dvx.read(updater, materialized, dJD.If_3.MediaBrowserCompatMediaItem());
                        dsC.IconCompatParcelizer(bodyComposer, -384784025, "");
                        u44cu4c0 columnScope = (u44cu4c0) u44cu406.INSTANCE;
                        dsH<Context> localContext = (dsH) AndroidCompositionLocals_androidKt.write();
                        dsC.IconCompatParcelizer(bodyComposer, 2023513938, "CC:CompositionLocal.kt#9igjgp");
                        Object contextValue = bodyComposer.IconCompatParcelizer(localContext);
                        dsC.write(bodyComposer);
                        Context context = (Context) contextValue;
                        String hoursText = dNX.write(R.string.toll_free_hours_weekdays, bodyComposer, 0)
                                + "\n" + dNX.write(R.string.toll_free_hours_weekend, bodyComposer, 0)
                                + "\n"
                                + dNX.write(R.string.toll_free_hours_weekdays_time_zone, bodyComposer, 0);
                        String tollFreeNumber = dNX.write(R.string.toll_free_number, bodyComposer, 0);
                        String callCollectNumber = dNX.write(R.string.call_collect_number, bodyComposer, 0);
                        String visaCanadaNumber = dNX.write(R.string.visa_canada_number, bodyComposer, 0);
                        String visaOutOfCanadaNumber = dNX.write(R.string.visa_out_of_canada_number, bodyComposer, 0);
                        String addressText = dNX.write(R.string.teldelor_waterloo_address, bodyComposer, 0);
                        String bankEmail = dNX.write(R.string.teldelor_bank_email, bodyComposer, 0);
                        ContactItem tollFreeHeader = new ContactItem(dNX.write(R.string.toll_free, bodyComposer, 0),
                                null, null, null, 14, null);
                        igv tollFreeAction = () -> dialTollFree(tollFreeNumber, context);
                        ContactItem tollFreeRow = new ContactItem(tollFreeNumber, hoursText,
                                Integer.valueOf(R.drawable.ic_phone_dark), tollFreeAction);
                        ContactItem outsideHeader = new ContactItem(dNX.write(R.string.toll_free_outside_NA,
                                bodyComposer, 0), null, null, null, 14, null);
                        String callCollectHours = dNX.write(R.string.call_collect_hours, bodyComposer, 0);
                        igv callCollectAction = () -> dialCallCollect(callCollectNumber, context);
                        ContactItem callCollectRow = new ContactItem(callCollectNumber, callCollectHours,
                                Integer.valueOf(R.drawable.ic_phone_dark), callCollectAction);
                        ContactItem visaHeader = new ContactItem(dNX.write(R.string.teldelor_visa_inquiries,
                                bodyComposer, 0), null, null, null, 14, null);
                        String inCanadaLabel = dNX.write(R.string.in_canada, bodyComposer, 0);
                        igv visaCanadaAction = () -> dialVisaCanada(visaCanadaNumber, context);
                        ContactItem inCanadaRow = new ContactItem(inCanadaLabel, visaCanadaNumber,
                                Integer.valueOf(R.drawable.ic_phone_dark), visaCanadaAction);
                        String outOfCanadaLabel = dNX.write(R.string.out_of_canada, bodyComposer, 0);
                        igv visaOutOfCanadaAction = () -> dialVisaOutsideCanada(visaOutOfCanadaNumber, context);
                        ContactItem outOfCanadaRow = new ContactItem(outOfCanadaLabel, visaOutOfCanadaNumber, null,
                                visaOutOfCanadaAction);
                        ContactItem emailHeader = new ContactItem(dNX.write(R.string.email, bodyComposer, 0), null,
                                null, null, 14, null);
                        String emailLabel = dNX.write(R.string.teldelor_bank_email, bodyComposer, 0);
                        igv emailAction = () -> sendEmail(context, bankEmail);
                        List items = icA.RemoteActionCompatParcelizer(new ContactItem[]{tollFreeHeader, tollFreeRow,
                                outsideHeader, callCollectRow, visaHeader, inCanadaRow, outOfCanadaRow, emailHeader,
                                new ContactItem(emailLabel, null, Integer.valueOf(R.drawable.ic_envelope_dark),
                                emailAction, 2, null)});
                        bodyComposer.RemoteActionCompatParcelizer(1982365176);
                        if (inboxVisible) {
                            items.add(new ContactItem(dNX.write(R.string.inbox_entry_point, bodyComposer, 0), null,
                                    null, null, 14, null));
                            String inboxTitle = dNX.write(R.string.inbox_entry_point, bodyComposer, 0);
                            String inboxSubtitle = dNX.write(R.string.inbox_send_us_message_response_time,
                                    bodyComposer, 0);
                            items.add(new ContactItem(inboxTitle, inboxSubtitle, Integer.valueOf(R.drawable.ic_inbox),
                                    inboxAction));
                        }
                        bodyComposer.PlaybackStateCompatCustomAction();
                        bodyComposer.RemoteActionCompatParcelizer(1982381478);
                        if (liveChatVisible) {
                            items.add(new ContactItem(dNX.write(R.string.live_chat, bodyComposer, 0), null, null, null,
                                    14, null));
                            String liveChatTitle = dNX.write(R.string.live_chat, bodyComposer, 0);
                            String liveChatHours = dNX.write(R.string.live_chat_business_hours, bodyComposer, 0);
                            items.add(new ContactItem(liveChatTitle, liveChatHours,
                                    Integer.valueOf(R.drawable.ic_livechat), liveChatAction));
                        }
                        bodyComposer.PlaybackStateCompatCustomAction();
                        items.add(new ContactItem(dNX.write(R.string.address, bodyComposer, 0), null, null, null, 14,
                                null));
                        String addressLabel = dNX.write(R.string.teldelor_waterloo_address, bodyComposer, 0);
                        igv mapAction = () -> openMap(addressText, context);
                        items.add(new ContactItem(addressLabel, null, Integer.valueOf(R.drawable.ic_pin_dark),
                                mapAction, 2, null));
                        ContactUsScreen.showContactItems(items, bodyComposer, 8);
                        dsC.write(bodyComposer);
                        bodyComposer.PlaybackStateCompat();
                        dsC.write(bodyComposer);
                        dsC.write(bodyComposer);
                        dsC.write(bodyComposer);
                    }
                }

                private static final ibY dialTollFree(String number, Context context) {
                    ihA.IconCompatParcelizer(number, "");
                    ihA.IconCompatParcelizer(context, "");
                    ContactUsScreen.dialNumber(number, context);
                    return ibY.INSTANCE;
                }

                private static final ibY dialCallCollect(String number, Context context) {
                    ihA.IconCompatParcelizer(number, "");
                    ihA.IconCompatParcelizer(context, "");
                    ContactUsScreen.dialNumber(number, context);
                    return ibY.INSTANCE;
                }

                private static final ibY dialVisaCanada(String number, Context context) {
                    ihA.IconCompatParcelizer(number, "");
                    ihA.IconCompatParcelizer(context, "");
                    ContactUsScreen.dialNumber(number, context);
                    return ibY.INSTANCE;
                }

                private static final ibY dialVisaOutsideCanada(String number, Context context) {
                    ihA.IconCompatParcelizer(number, "");
                    ihA.IconCompatParcelizer(context, "");
                    ContactUsScreen.dialNumber(number, context);
                    return ibY.INSTANCE;
                }

                private static final ibY sendEmail(Context context, String address) {
                    ihA.IconCompatParcelizer(context, "");
                    ihA.IconCompatParcelizer(address, "");
                    Intent intent = new Intent("android.intent.action.SENDTO");
                    intent.setData(Uri.parse("mailto:" + address));
                    context.startActivity(intent);
                    return ibY.INSTANCE;
                }

                private static final ibY openMap(String address, Context context) {
                    ihA.IconCompatParcelizer(address, "");
                    ihA.IconCompatParcelizer(context, "");
                    Uri uri = Uri.parse("" + Uri.encode(address));
                    Intent intent = new Intent("android.intent.action.VIEW", uri);
                    intent.setPackage("com.google.android.apps.maps");
                    if (intent.resolveActivity(context.getPackageManager()) != null) {
                        context.startActivity(intent);
                    }
                    return ibY.INSTANCE;
                }
            }, restartComposer, 54), restartComposer, 3456, 12582912, 131059);
        }
        duz restartScope = restartComposer.ActivityViewModelLazyKtviewModelsfactoryPromise1();
        if (restartScope != null) {
            restartScope.IconCompatParcelizer(new ContactUsConfig(showInbox, showLiveChat, onInboxClick,
                    onLiveChatClick, onRetry, changed));
        }
    }

    private static final void renderContactItems(List<ContactItem> items, dsw composer, int changed) {
        int zero = 2 % 2;
        dsw restartComposer = composer.IconCompatParcelizer(-482939300);
        restartComposer.RemoteActionCompatParcelizer(-1873350706);
        Iterator iterator = ((Iterable) items).iterator();
        while (iterator.hasNext()) {
            ContactItem item = (ContactItem) iterator.next();
            if (item.getOnClick() == null) {
                restartComposer.RemoteActionCompatParcelizer(174810827);
                ChequeTextBlock.SectionHeader(null, item.getTitle(), restartComposer, 0, 1);
                restartComposer.PlaybackStateCompatCustomAction();
                int step = dispatchCounter + 31;
                dispatchIndex = step % 128;
                if (step % 2 != 0) {
                    int one = 2 / 2;
                }
                continue;
            }
            restartComposer.RemoteActionCompatParcelizer(174880391);
            ContactRow(item.getTitle(), item.getSubtitle(), item.getIcon(), item.getOnClick(), restartComposer, 0, 0);
            restartComposer.PlaybackStateCompatCustomAction();
        }
        restartComposer.PlaybackStateCompatCustomAction();
        dzA modifier = u249u3f3.RemoteActionCompatParcelizer((dzA) dzA.if__3, 0.0F, 1, null);
        dzo alignment = dzo.If_3.ActivityViewModelLazyKtviewModels3();
        dsC.IconCompatParcelizer(restartComposer, 733328855, "");
        dIn measurePolicy = u437u4c0.MediaBrowserCompatCustomActionResultReceiver(alignment, false);
        dsC.IconCompatParcelizer(restartComposer, -1323940314, "");
        int compositeKeyHash = dss.IconCompatParcelizer(restartComposer, 0);
        dsL localMap = restartComposer.ActivityViewModelLazyKtviewModelsfactoryPromise2();
        dzA materialized = dzr.MediaBrowserCompatCustomActionResultReceiver(restartComposer, modifier);
        igv<dJD> nodeFactory = dJD.If_3.write();
        dsC.IconCompatParcelizer(restartComposer, -692256719,
                "CC(ReusableComposeNode)P(1,2)376@14062L9:Composables.kt#9igjgp");
        if (!(restartComposer.ActivityViewModelLazyKtviewModels2() instanceof dsj)) {
            dss.write();
            int step = dispatchCounter + 5;
            dispatchIndex = step % 128;
            int parity = step % 2;
        }
        restartComposer.getLastCustomNonConfigurationInstance();
        if (restartComposer.addOnNewIntentListener()) {
            int step = dispatchIndex + 77;
            dispatchCounter = step % 128;
            if (step % 2 == 0) {
                restartComposer.IconCompatParcelizer(nodeFactory);
                throw null;
            }
            restartComposer.IconCompatParcelizer(nodeFactory);
        } else {
            restartComposer.getFullyDrawnReporter();
        }
        dsw updater = dvx.MediaBrowserCompatCustomActionResultReceiver(restartComposer);
        dvx.read(updater, measurePolicy, dJD.If_3.MediaBrowserCompatSearchResultReceiver());
        dvx.read(updater, localMap, dJD.If_3.MediaDescriptionCompat());
        igK setCompositeKeyHash = dJD.If_3.MediaBrowserCompatCustomActionResultReceiver();
        if (updater.addOnNewIntentListener()
                || !ihA.RemoteActionCompatParcelizer(updater.addOnPictureInPictureModeChangedListener(),
                Integer.valueOf(compositeKeyHash))) {
            updater.RemoteActionCompatParcelizer(Integer.valueOf(compositeKeyHash));
            updater.read(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
            int step = dispatchIndex + 25;
            dispatchCounter = step % 128;
            int parity = step % 2;
        }
        dvx.read(updater, materialized, dJD.If_3.MediaBrowserCompatMediaItem());
        dsC.IconCompatParcelizer(restartComposer, -2146769399, "");
        u406u582 boxScope = (u406u582) u434.INSTANCE;
        int[] versionKeys = {};
        int versionLength = 6 - (android.os.Process.myPid() >> 22);
        Object[] versionArgs = new Object[2];
        Object[] decodedOut = new Object[1];
        decodeString(versionKeys, versionLength, decodedOut);
        versionArgs[0] = ((String) decodedOut[0]).intern();
        versionArgs[1] = 2025061958;
        String versionText = dNX.write(R.string.version, versionArgs, restartComposer, 64);
        long fontSize = dWA.IconCompatParcelizer(14);
        long textColor = AppThemeKt.getTextColor(u552u131.INSTANCE.RemoteActionCompatParcelizer(restartComposer,
                u552u131.MediaBrowserCompatCustomActionResultReceiver));
        u51fu279.IconCompatParcelizer(versionText,
                u1a8u406.IconCompatParcelizer((dzA) dzA.if__3, 0.0F, 0.0F, 0.0F, dWl.read(16), 7, null), textColor,
                fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, restartComposer, 3120, 0,
                131056);
        dsC.write(restartComposer);
        restartComposer.PlaybackStateCompat();
        dsC.write(restartComposer);
        dsC.write(restartComposer);
        dsC.write(restartComposer);
        duz restartScope = restartComposer.ActivityViewModelLazyKtviewModelsfactoryPromise1();
        if (restartScope != null) {
            restartScope.IconCompatParcelizer(new RowConfig(items, changed));
        }
        int step = dispatchIndex + 41;
        dispatchCounter = step % 128;
        int parity = step % 2;
    }

    private static final void ContactRow(String title, String subtitle, Integer icon, igv<ibY> onClick, dsw composer,
            int changed, int defaults) {
        int zero = 2 % 2;
        dsw restartComposer = composer.IconCompatParcelizer(507449374);
        int dirty;
        if ((defaults & 1) != 0) {
            int step = dispatchIndex + 25;
            dispatchCounter = step % 128;
            int parity = step % 2;
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            int step = dispatchCounter + 69;
            dispatchIndex = step % 128;
            int parity = step % 2;
            dirty = (restartComposer.IconCompatParcelizer(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int subtitleDefault = defaults & 2;
        String subtitleText;
        if (subtitleDefault != 0) {
            int step = dispatchCounter + 27;
            dispatchIndex = step % 128;
            int parity = step % 2;
            dirty |= 0x30;
            subtitleText = subtitle;
        } else if ((changed & 0x70) == 0) {
            subtitleText = subtitle;
            int subtitleFlag;
            if (restartComposer.IconCompatParcelizer(subtitle)) {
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
            dirty |= restartComposer.IconCompatParcelizer(icon) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0x1c00) == 0) {
            dirty |= restartComposer.MediaBrowserCompatCustomActionResultReceiver(onClick) ? 2048 : 1024;
        }
        if ((dirty & 0x16db) == 1170 && restartComposer.addOnConfigurationChangedListener()) {
            restartComposer.ensureViewModelStore();
        } else {
            if (subtitleDefault != 0) {
                subtitleText = null;
            }
            ChequeTextBlock.ListItem((CharSequence) title, (CharSequence) subtitleText,
                    (igK) dxz.RemoteActionCompatParcelizer(-1110613171, true, new igK() {
                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    content((dsw) composerArg, ((Number) changedArg).intValue());
                    return ibY.INSTANCE;
                }

                public final void content(dsw iconComposer, int iconChanged) {
                    if ((iconChanged & 0xb) == 2 && iconComposer.addOnConfigurationChangedListener()) {
                        iconComposer.ensureViewModelStore();
                    } else if (icon != null) {
                        iconComposer.RemoteActionCompatParcelizer(-512439920);
                        dFB painter = dNS.IconCompatParcelizer(icon, iconComposer, 0);
                        long tint = AppThemeKt.getTextColor(u552u131.INSTANCE.RemoteActionCompatParcelizer(iconComposer,
                                u552u131.MediaBrowserCompatCustomActionResultReceiver));
                        u282u237.RemoteActionCompatParcelizer(painter, null,
                                u249u3f3.MediaBrowserCompatItemReceiver((dzA) dzA.if__3, dWl.read(24)), tint,
                                iconComposer, 440, 0);
                        iconComposer.PlaybackStateCompatCustomAction();
                    } else {
                        iconComposer.RemoteActionCompatParcelizer(-512163028);
                        u249u458.IconCompatParcelizer(u249u3f3.MediaBrowserCompatItemReceiver((dzA) dzA.if__3,
                                dWl.read(24)), iconComposer, 6);
                        iconComposer.PlaybackStateCompatCustomAction();
                    }
                }
            }, restartComposer, 54), null, dzo.If_3.invoke(), null, onClick, restartComposer,
                    dirty & 0xe | 0x6180 | dirty & 0x70 | dirty << 9 & 0x380000, 40);
        }
        duz restartScope = restartComposer.ActivityViewModelLazyKtviewModelsfactoryPromise1();
        if (restartScope != null) {
            restartScope.IconCompatParcelizer(new ContactEntry(title, subtitleText, icon, onClick, changed, defaults));
        }
    }

    private static final void SocialLinks(dsw composer, int changed) {
        int zero = 2 % 2;
        dsw restartComposer = composer.IconCompatParcelizer(1463553222);
        body: {
            if (changed == 0) {
                int step = dispatchCounter + 123;
                dispatchIndex = step % 128;
                int parity = step % 2;
                if (restartComposer.addOnConfigurationChangedListener()) {
                    restartComposer.ensureViewModelStore();
                    break body;
                }
            }
            dsH<Context> localContext = (dsH) AndroidCompositionLocals_androidKt.write();
            dsC.IconCompatParcelizer(restartComposer, 2023513938, "CC:CompositionLocal.kt#9igjgp");
            Object contextValue = restartComposer.IconCompatParcelizer(localContext);
            dsC.write(restartComposer);
            Context context = (Context) contextValue;
            dzA modifier = u249u3f3.RemoteActionCompatParcelizer((dzA) dzA.if__3, 0.0F, 1, null);
            u406u501.u131 arrangement = (u406u501.u131) u406u501.INSTANCE.RatingCompat();
            dsC.IconCompatParcelizer(restartComposer, 693286680, "");
            dIn measurePolicy = u1beu1c3.RemoteActionCompatParcelizer(arrangement,
                    dzo.If_3.ActivityViewModelLazyKtviewModelsfactoryPromise2(), restartComposer, 6);
            dsC.IconCompatParcelizer(restartComposer, -1323940314, "");
            int compositeKeyHash = dss.IconCompatParcelizer(restartComposer, 0);
            dsL localMap = restartComposer.ActivityViewModelLazyKtviewModelsfactoryPromise2();
            dzA materialized = dzr.MediaBrowserCompatCustomActionResultReceiver(restartComposer, modifier);
            igv<dJD> nodeFactory = dJD.If_3.write();
            dsC.IconCompatParcelizer(restartComposer, -692256719,
                    "CC(ReusableComposeNode)P(1,2)376@14062L9:Composables.kt#9igjgp");
            if (!(restartComposer.ActivityViewModelLazyKtviewModels2() instanceof dsj)) {
                dss.write();
            }
            restartComposer.getLastCustomNonConfigurationInstance();
            if (restartComposer.addOnNewIntentListener()) {
                int step = dispatchCounter + 29;
                dispatchIndex = step % 128;
                if (step % 2 != 0) {
                    restartComposer.IconCompatParcelizer(nodeFactory);
                    throw null;
                }
                restartComposer.IconCompatParcelizer(nodeFactory);
            } else {
                restartComposer.getFullyDrawnReporter();
                int step = dispatchCounter + 29;
                dispatchIndex = step % 128;
                int parity = step % 2;
            }
            dsw updater = dvx.MediaBrowserCompatCustomActionResultReceiver(restartComposer);
            dvx.read(updater, measurePolicy, dJD.If_3.MediaBrowserCompatSearchResultReceiver());
            dvx.read(updater, localMap, dJD.If_3.MediaDescriptionCompat());
            igK setCompositeKeyHash = dJD.If_3.MediaBrowserCompatCustomActionResultReceiver();
            if (updater.addOnNewIntentListener()
                    || !ihA.RemoteActionCompatParcelizer(updater.addOnPictureInPictureModeChangedListener(),
                    Integer.valueOf(compositeKeyHash))) {
                updater.RemoteActionCompatParcelizer(Integer.valueOf(compositeKeyHash));
                updater.read(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
            }
            dvx.read(updater, materialized, dJD.If_3.MediaBrowserCompatMediaItem());
            dsC.IconCompatParcelizer(restartComposer, -407840262, "");
            u248u458 rowScope = (u248u458) u248u1c0.INSTANCE;
            SocialLinkRow("https://www.facebook.com/examplecompany",
                    R.drawable.ic_facebook,
                    dNX.write(R.string.contact_us_facebook, restartComposer, 0), context, restartComposer, 4102);
            SocialLinkRow("https://www.linkedin.com/company/examplecompany/",
                    R.drawable.ic_linkedin,
                    dNX.write(R.string.contact_us_linkedin, restartComposer, 0), context, restartComposer, 4102);
            SocialLinkRow("https://www.instagram.com/examplecompany/",
                    R.drawable.ic_instagram,
                    dNX.write(R.string.contact_us_instagram, restartComposer, 0), context, restartComposer, 4102);
            dsC.write(restartComposer);
            restartComposer.PlaybackStateCompat();
            dsC.write(restartComposer);
            dsC.write(restartComposer);
            dsC.write(restartComposer);
        }
        duz restartScope = restartComposer.ActivityViewModelLazyKtviewModelsfactoryPromise1();
        if (restartScope != null) {
            restartScope.IconCompatParcelizer((nextComposer, changedObject) -> {
                int nextChanged = (int) changedObject;
                int restartZero = 2 % 2;
                int restartStep = dispatchIndex + 27;
                dispatchCounter = restartStep % 128;
                int restartParity = restartStep % 2;
                ibY result = restartSocialLinks(changed, nextComposer, nextChanged);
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

    private static final void SocialLinkRow(String url, int iconRes, String description, Context context,
            dsw composer, int changed) {
        int zero = 2 % 2;
        dsw restartComposer = composer.IconCompatParcelizer(326620441);
        int shifted = changed >> 3;
        dFB painter = dNS.IconCompatParcelizer(iconRes, restartComposer, shifted & 0xe);
        long tint = dCy.If.ActivityViewModelLazyKtviewModelsfactoryPromise1();
        u282u237.RemoteActionCompatParcelizer(painter, description,
                dMY.MediaBrowserCompatCustomActionResultReceiver(u27du4cf.write(
                u249u3f3.MediaBrowserCompatItemReceiver((dzA) dzA.if__3, dWl.read(40)), false, null, null,
                new IColorProviderRow(url, description, context), 7, null), description), tint, restartComposer,
                shifted & 0x70 | 0xc08, 0);
        duz restartScope = restartComposer.ActivityViewModelLazyKtviewModelsfactoryPromise1();
        if (restartScope != null) {
            restartScope.IconCompatParcelizer((nextComposer, changedObject) -> {
                int nextChanged = (int) changedObject;
                int restartZero = 2 % 2;
                int restartStep = dispatchIndex + 93;
                dispatchCounter = restartStep % 128;
                int restartParity = restartStep % 2;
                ibY result = SocialLinkRowChecked(url, iconRes, description, context, changed, nextComposer,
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

    private static final ibY launchLink(String url, String description, Context context) {
        int zero = 2 % 2;
        int step = dispatchIndex + 83;
        dispatchCounter = step % 128;
        if (step % 2 != 0) {
            ihA.IconCompatParcelizer(url, "");
            ihA.IconCompatParcelizer(description, "");
            ihA.IconCompatParcelizer(context, "");
            dispatch(new Object[]{url, description, context}, 1274839309, -1274839308,
                    (int) System.currentTimeMillis());
            ibY unit = ibY.INSTANCE;
            int step2 = dispatchCounter + 31;
            dispatchIndex = step2 % 128;
            if (step2 % 2 != 0) {
                throw null;
            }
            return unit;
        }
        ihA.IconCompatParcelizer(url, "");
        ihA.IconCompatParcelizer(description, "");
        ihA.IconCompatParcelizer(context, "");
        dispatch(new Object[]{url, description, context}, 1274839309, -1274839308,
                (int) System.currentTimeMillis());
        ibY unit = ibY.INSTANCE;
        throw null;
    }

    private static final void startDialIntent(String number, Context context) {
        int zero = 2 % 2;
        Intent intent = new Intent("android.intent.action.DIAL");
        intent.setData(Uri.parse("" + number));
        context.startActivity(intent);
        int step = dispatchCounter + 111;
        dispatchIndex = step % 128;
        if (step % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    @eRI
    private static final void ContactUsPreview(dsw composer, int changed) {
        int zero = 2 % 2;
        int step = dispatchIndex + 17;
        dispatchCounter = step % 128;
        dsw restartComposer;
        body: {
            skipCheck: {
                if (step % 2 == 0) {
                    restartComposer = composer.IconCompatParcelizer(-1657870389);
                    int crash = 98 / 0;
                    if (changed != 0) {
                        break skipCheck;
                    }
                } else {
                    restartComposer = composer.IconCompatParcelizer(-1657870389);
                    if (changed != 0) {
                        break skipCheck;
                    }
                }
                if (restartComposer.addOnConfigurationChangedListener()) {
                    restartComposer.ensureViewModelStore();
                    break body;
                }
            }
            AppThemeKt.AppTheme(false, 0L, ComposableSingletons9.INSTANCE.getPreviewContent(), restartComposer, 384,
                    3);
            int step2 = dispatchCounter + 21;
            dispatchIndex = step2 % 128;
            int parity2 = step2 % 2;
        }
        duz restartScope = restartComposer.ActivityViewModelLazyKtviewModelsfactoryPromise1();
        if (restartScope != null) {
            restartScope.IconCompatParcelizer((nextComposer, changedObject) -> {
                int nextChanged = (int) changedObject;
                int restartZero = 2 % 2;
                int restartStep = dispatchCounter + 93;
                dispatchIndex = restartStep % 128;
                int restartParity = restartStep % 2;
                ibY result = restartContactUsPreview(changed, nextComposer, nextChanged);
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

    private static final boolean readBoolean(dvk<Boolean> state) {
        int zero = 2 % 2;
        int step = dispatchCounter + 23;
        dispatchIndex = step % 128;
        int parity = step % 2;
        boolean booleanValue = state.write().booleanValue();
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

    private static final boolean readBooleanState(dvk<Boolean> state) {
        int zero = 2 % 2;
        int step = dispatchCounter + 45;
        dispatchIndex = step % 128;
        int parity = step % 2;
        Boolean value = state.write();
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
        ibY unit = launchLink(url, description, context);
        int step2 = dispatchCounter + 105;
        dispatchIndex = step2 % 128;
        int parity2 = step2 % 2;
        return unit;
    }

    private static Object restartContactRowArgs(Object[] args) {
        String title = (String) args[0];
        String subtitle = (String) args[1];
        Integer icon = (Integer) args[2];
        igv onClick = (igv) args[3];
        int changed = ((Number) args[4]).intValue();
        int defaults = ((Number) args[5]).intValue();
        dsw composer = (dsw) args[6];
        int nextChanged = ((Number) args[7]).intValue();
        int zero = 2 % 2;
        int step = dispatchIndex + 67;
        dispatchCounter = step % 128;
        int parity = step % 2;
        ibY unit = restartContactRowInner(title, subtitle, icon, onClick, changed, defaults, composer, nextChanged);
        int step2 = dispatchCounter + 23;
        dispatchIndex = step2 % 128;
        int parity2 = step2 % 2;
        return unit;
    }

    private static Object restartContactUsContentArgs(Object[] args) {
        boolean showInbox = (Boolean) args[0];
        boolean showLiveChat = (Boolean) args[1];
        igv onInboxClick = (igv) args[2];
        igv onLiveChatClick = (igv) args[3];
        igv onRetry = (igv) args[4];
        int changed = ((Number) args[5]).intValue();
        dsw composer = (dsw) args[6];
        int nextChanged = ((Number) args[7]).intValue();
        int zero = 2 % 2;
        int step = dispatchCounter + 95;
        dispatchIndex = step % 128;
        if (step % 2 != 0) {
            contactUsContentInner(showInbox, showLiveChat, onInboxClick, onLiveChatClick, onRetry, changed, composer,
                    nextChanged);
            throw null;
        }
        ibY unit = contactUsContentInner(showInbox, showLiveChat, onInboxClick, onLiveChatClick, onRetry, changed,
                composer, nextChanged);
        int step2 = dispatchCounter + 113;
        dispatchIndex = step2 % 128;
        if (step2 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return unit;
    }

    private static Object renderContactItemsArgs(Object[] args) {
        List items = (List) args[0];
        int changed = ((Number) args[1]).intValue();
        dsw composer = (dsw) args[2];
        ((Number) args[3]).intValue();
        int zero = 2 % 2;
        int step = dispatchCounter + 89;
        dispatchIndex = step % 128;
        int parity = step % 2;
        ihA.IconCompatParcelizer(items, "");
        renderContactItems(items, composer, dun.MediaBrowserCompatCustomActionResultReceiver(changed | 1));
        ibY unit = ibY.INSTANCE;
        int step2 = dispatchCounter + 95;
        dispatchIndex = step2 % 128;
        if (step2 % 2 != 0) {
            int crash = 82 / 0;
        }
        return unit;
    }

    private static Object showContactItemsArgs(Object[] args) {
        List items = (List) args[0];
        int changed = ((Number) args[1]).intValue();
        dsw composer = (dsw) args[2];
        int nextChanged = ((Number) args[3]).intValue();
        int zero = 2 % 2;
        int step = dispatchIndex + 35;
        dispatchCounter = step % 128;
        int parity = step % 2;
        ibY unit = (ibY) dispatch(new Object[]{items, Integer.valueOf(changed), composer,
                Integer.valueOf(nextChanged)}, -217788847, 217788849, changed);
        int step2 = dispatchIndex + 3;
        dispatchCounter = step2 % 128;
        if (step2 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return unit;
    }

    private static final void launchLinkDispatch(String url, String description, Context context) {
        dispatch(new Object[]{url, description, context}, 1274839309, -1274839308,
                (int) System.currentTimeMillis());
    }

    private static final ibY SocialLinkRowChecked(String url, int iconRes, String description, Context context,
            int changed, dsw composer, int nextChanged) {
        int zero = 2 % 2;
        int step = dispatchCounter + 79;
        dispatchIndex = step % 128;
        int parity = step % 2;
        ihA.IconCompatParcelizer(url, "");
        ihA.IconCompatParcelizer(description, "");
        ihA.IconCompatParcelizer(context, "");
        if (parity != 0) {
            SocialLinkRow(url, iconRes, description, context, composer,
                    dun.MediaBrowserCompatCustomActionResultReceiver(changed));
        } else {
            SocialLinkRow(url, iconRes, description, context, composer,
                    dun.MediaBrowserCompatCustomActionResultReceiver(changed | 1));
        }
        return ibY.INSTANCE;
    }

    private static final ibY restartContactUsPreview(int changed, dsw composer, int nextChanged) {
        int zero = 2 % 2;
        int step = dispatchIndex + 59;
        dispatchCounter = step % 128;
        int parity = step % 2;
        ContactUsPreview(composer, dun.MediaBrowserCompatCustomActionResultReceiver(changed | 1));
        ibY unit = ibY.INSTANCE;
        int step2 = dispatchCounter + 13;
        dispatchIndex = step2 % 128;
        int parity2 = step2 % 2;
        return unit;
    }

    private static final ibY contactUsContentInner(boolean showInbox, boolean showLiveChat, igv onInboxClick,
            igv onLiveChatClick, igv onRetry, int changed, dsw composer, int nextChanged) {
        int zero = 2 % 2;
        int step = dispatchIndex + 75;
        dispatchCounter = step % 128;
        int parity = step % 2;
        ihA.IconCompatParcelizer(onInboxClick, "");
        ihA.IconCompatParcelizer(onLiveChatClick, "");
        ihA.IconCompatParcelizer(onRetry, "");
        contactUsContent(showInbox, showLiveChat, onInboxClick, onLiveChatClick, onRetry, composer,
                dun.MediaBrowserCompatCustomActionResultReceiver(changed | 1));
        ibY unit = ibY.INSTANCE;
        int step2 = dispatchIndex + 63;
        dispatchCounter = step2 % 128;
        int parity2 = step2 % 2;
        return unit;
    }

    private static final ibY restartContactUsScreenContent(ContactUsViewModel viewModel, igv onInboxClick,
            igv onLiveChatClick, igv onRetry, int changed, int defaults, dsw composer, int nextChanged) {
        int zero = 2 % 2;
        int step = dispatchCounter + 79;
        dispatchIndex = step % 128;
        int parity = step % 2;
        ihA.IconCompatParcelizer(onInboxClick, "");
        ihA.IconCompatParcelizer(onLiveChatClick, "");
        ihA.IconCompatParcelizer(onRetry, "");
        ContactUsScreenContent(viewModel, onInboxClick, onLiveChatClick, onRetry, composer,
                dun.MediaBrowserCompatCustomActionResultReceiver(changed | 1), defaults);
        ibY unit = ibY.INSTANCE;
        int step2 = dispatchIndex + 93;
        dispatchCounter = step2 % 128;
        if (step2 % 2 == 0) {
            throw null;
        }
        return unit;
    }

    private static final ibY dispatchRestartContactItems(List items, int changed, dsw composer, int nextChanged) {
        return (ibY) dispatch(new Object[]{items, Integer.valueOf(changed), composer,
                Integer.valueOf(nextChanged)}, -217788847, 217788849, changed);
    }

    private static final ibY restartContactRowInner(String title, String subtitle, Integer icon, igv onClick,
            int changed, int defaults, dsw composer, int nextChanged) {
        int zero = 2 % 2;
        int step = dispatchCounter + 13;
        dispatchIndex = step % 128;
        int parity = step % 2;
        ihA.IconCompatParcelizer(title, "");
        ihA.IconCompatParcelizer(onClick, "");
        ContactRow(title, subtitle, icon, onClick, composer,
                dun.MediaBrowserCompatCustomActionResultReceiver(changed | 1), defaults);
        ibY unit = ibY.INSTANCE;
        int step2 = dispatchIndex + 115;
        dispatchCounter = step2 % 128;
        int parity2 = step2 % 2;
        return unit;
    }

    private static final ibY restartSocialLinks(int changed, dsw composer, int nextChanged) {
        int zero = 2 % 2;
        int step = dispatchIndex + 119;
        dispatchCounter = step % 128;
        SocialLinks(composer,
                step % 2 == 0 ? dun.MediaBrowserCompatCustomActionResultReceiver(changed)
                : dun.MediaBrowserCompatCustomActionResultReceiver(changed | 1));
        return ibY.INSTANCE;
    }

    public static ibY restartContactRow(String title, String subtitle, Integer icon, igv onClick, int changed,
            int defaults, dsw composer, int nextChanged) {
        return (ibY) dispatch(new Object[]{title, subtitle, icon, onClick, Integer.valueOf(changed),
                Integer.valueOf(defaults), composer, Integer.valueOf(nextChanged)}, 666134215, -666134211, changed);
    }

    public static ibY restartContactItems(List items, int changed, dsw composer, int nextChanged) {
        return (ibY) dispatch(new Object[]{items, Integer.valueOf(changed), composer,
                Integer.valueOf(nextChanged)}, 477167203, -477167203, changed);
    }

    public static ibY openLink(String url, String description, Context context) {
        return (ibY) dispatch(new Object[]{url, description, context}, 131087651, -131087646,
                (int) System.currentTimeMillis());
    }

    public static ibY contactUsContentPublic(boolean showInbox, boolean showLiveChat, igv onInboxClick,
            igv onLiveChatClick, igv onRetry, int changed, dsw composer, int nextChanged) {
        return (ibY) dispatch(new Object[]{Boolean.valueOf(showInbox), Boolean.valueOf(showLiveChat),
                onInboxClick, onLiveChatClick, onRetry, Integer.valueOf(changed), composer,
                Integer.valueOf(nextChanged)}, -81322532, 81322535, changed);
    }

    // Builds a reflective member name from the shared byte table.
    private static void decodeStringBytes(short base, short offsetSeed, short lengthSeed, Object[] out) {
        int index = offsetSeed * 4 + 4;
        byte[] table = encodedStrings;
        int doubled = lengthSeed * 2;
        int value = 104 - base;
        byte[] bytes = new byte[1 - doubled];
        int last = 0 - doubled;
        int position;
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
                out[0] = new String(bytes, 0);
                return;
            }
            position++;
            value += table[index];
            index++;
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
