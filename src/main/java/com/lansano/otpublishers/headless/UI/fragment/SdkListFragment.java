package com.lansano.otpublishers.headless.UI.fragment;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.lansano.otpublishers.headless.Internal.Event.UIEventDispatcher;
import com.lansano.otpublishers.headless.Public.DataModel.OTConfiguration;
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK;
import com.lansano.otpublishers.headless.UI.PcActionListener;

/**
 * The list of SDKs per purpose, opened from the preference centre. The preference centre prepares
 * it but offers no way to open it (its data turns the SDK list off), so it has no screen of its own.
 */
public final class SdkListFragment extends BottomSheetDialogFragment {

    public OTPublishersHeadlessSDK sdk;
    public OTConfiguration otConfiguration;
    public PcActionListener actionListener;
    public UIEventDispatcher eventDispatcher;

    public static SdkListFragment newInstance(UIEventDispatcher eventDispatcher, OTConfiguration otConfiguration) {
        SdkListFragment fragment = new SdkListFragment();
        fragment.eventDispatcher = eventDispatcher;
        fragment.otConfiguration = otConfiguration;
        return fragment;
    }
}
