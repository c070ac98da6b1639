package com.lansano.otpublishers.headless;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * J68's other branches (the path from the start is J68ConsentTest): a choice of single purposes
 * confirmed in the preference centre is broadcast as "OTConsentUpdated"; closing the centre drops it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class J68ConsentRulesTest {

    private Application app;
    private final List<Intent> broadcasts = new ArrayList<>();

    @Before
    public void setUp() {
        app = ApplicationProvider.getApplicationContext();
        app.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                broadcasts.add(intent);
            }
        }, new IntentFilter("OTConsentUpdated"), Context.RECEIVER_NOT_EXPORTED);
    }

    @Test
    public void choiceSavedInThePreferenceCentreIsBroadcast() {
        OTPublishersHeadlessSDK sdk = new OTPublishersHeadlessSDK(app);
        assertEquals(0, sdk.getConsentStatusForGroupId("2"));
        AppCompatActivity activity = activity();

        sdk.showPreferenceCenterUI(activity);
        Fragment preferenceCentre = shown(activity, "OT_PC");
        RecyclerView purposes = preferenceCentre.requireView().findViewById(R.id.preferences_list);
        purposes.measure(0, 0);
        purposes.layout(0, 0, 1080, 5000);
        // Rows: strictly necessary (always active), analytics (2), functional (3), ...
        View alwaysActive = purposes.getChildAt(0).findViewById(R.id.purpose_always_active);
        assertEquals(View.VISIBLE, alwaysActive.getVisibility());
        SwitchCompat analytics = purposes.getChildAt(1).findViewById(R.id.purpose_consent_switch);
        assertFalse(analytics.isChecked());
        analytics.performClick();
        assertTrue(broadcasts.isEmpty());

        click(preferenceCentre.requireView(), R.id.btn_confirm_choices);

        assertEquals(1, broadcasts.size());
        assertNull(shown(activity, "OT_PC"));
        assertEquals(1, sdk.getConsentStatusForGroupId("2"));
        assertEquals(0, sdk.getConsentStatusForGroupId("3"));
        assertEquals(1, sdk.getConsentStatusForGroupId("1"));
        assertFalse(sdk.shouldShowBanner());
    }

    @Test
    public void closingThePreferenceCentreDropsTheChoice() {
        OTPublishersHeadlessSDK sdk = new OTPublishersHeadlessSDK(app);
        AppCompatActivity activity = activity();
        sdk.showPreferenceCenterUI(activity);
        Fragment preferenceCentre = shown(activity, "OT_PC");
        RecyclerView purposes = preferenceCentre.requireView().findViewById(R.id.preferences_list);
        purposes.measure(0, 0);
        purposes.layout(0, 0, 1080, 5000);
        purposes.getChildAt(1).findViewById(R.id.purpose_consent_switch).performClick();
        assertEquals(1, sdk.getConsentStatusForGroupId("2"));

        click(preferenceCentre.requireView(), R.id.close_pc);

        assertNull(shown(activity, "OT_PC"));
        assertTrue(broadcasts.isEmpty());
        assertEquals(0, sdk.getConsentStatusForGroupId("2"));
        assertTrue(sdk.shouldShowBanner());
    }

    @Test
    public void rejectAllKeepsOnlyTheAlwaysActivePurpose() {
        OTPublishersHeadlessSDK sdk = new OTPublishersHeadlessSDK(app);
        sdk.saveConsent("Banner - Allow All");
        sdk.saveConsent("Banner - Reject All");
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, sdk.getConsentStatusForGroupId("1"));
        assertEquals(0, sdk.getConsentStatusForGroupId("2"));
        assertEquals(0, sdk.getConsentStatusForGroupId("4"));
        assertEquals(-1, sdk.getConsentStatusForGroupId("9"));
        assertEquals(2, broadcasts.size());
    }

    private static AppCompatActivity activity() {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        controller.get().setTheme(ca.teldelor.MobileBanking.R.style.BankTheme_DayNight);
        return controller.setup().get();
    }

    private static Fragment shown(AppCompatActivity activity, String tag) {
        shadowOf(Looper.getMainLooper()).idle();
        Fragment fragment = activity.getSupportFragmentManager().findFragmentByTag(tag);
        return fragment != null && fragment.isAdded() ? fragment : null;
    }

    private static void click(View root, int id) {
        root.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
