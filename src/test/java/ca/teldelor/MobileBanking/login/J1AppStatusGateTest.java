package ca.teldelor.MobileBanking.login;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import androidx.fragment.app.Fragment;
import androidx.test.core.app.ApplicationProvider;

import app.ui.BankingApplication;
import app.ui.LoginFragment;

import ca.teldelor.MobileBanking.R;
import ca.teldelor.MobileBanking.login.views.LoginActivity;
import ca.teldelor.MobileBanking.testing.BankServerRule;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * J1, the app-status gate before login, run from the start (the manifest's BankingApplication and
 * the launcher LoginActivity) against the bank server stand-in: an allowed app reaches the login
 * screen (activity_login with LoginFragment) once cookie consent is given; an app the bank blocks, or a server that
 * stops answering, shows the full-screen message.
 */
@RunWith(RobolectricTestRunner.class)
public class J1AppStatusGateTest {
    @ClassRule
    public static final BankServerRule BANK = new BankServerRule();

    @Test
    public void anAllowedAppReachesTheLoginScreen() throws Exception {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // A first start asks for cookie consent; the login screen is built once it is given.
        waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("OT_BANNER") != null);
        activity.getSupportFragmentManager().findFragmentByTag("OT_BANNER").requireView()
                .findViewById(com.lansano.otpublishers.headless.R.id.allow_all_button).performClick();

        waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("ciamfragment") != null);

        Fragment login = activity.getSupportFragmentManager().findFragmentByTag("ciamfragment");
        assertTrue(login instanceof LoginFragment);
        assertNotNull(activity.findViewById(R.id.loginFragment));
    }

    @Test
    public void aBlockedAppShowsTheFullScreenMessage() throws Exception {
        String message = "This version of the app is no longer supported.";
        BANK.server().setAppStatus(426, message, "https://example.invalid/update");
        try {
            LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();

            waitFor(() -> texts(activity.getWindow().getDecorView()).contains(message));

            assertTrue(texts(activity.getWindow().getDecorView()).contains(activity.getString(R.string.heimdallr_title)));
            assertTrue(activity.getSupportFragmentManager().findFragmentByTag("ciamfragment") == null);
        } finally {
            BANK.server().setAppStatus(200, "OK", null);
        }
    }

    @Test
    public void aServerThatStopsAnsweringShowsTheUnavailableMessage() throws Exception {
        // A server that takes the connection and never answers: the gate gives up after its timeout.
        try (ServerSocket silent = new ServerSocket(0, 50, InetAddress.getLoopbackAddress())) {
            System.setProperty(BankServerRule.SERVER_PROPERTY, "http://127.0.0.1:" + silent.getLocalPort() + "/");
            ((BankingApplication) ApplicationProvider.getApplicationContext()).initInjector();
            LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();

            String unavailable = activity.getString(R.string.heimdallr_unavailable, "");
            // Its requests (the token and then the app status) go one after another, each given up after 5 s.
            waitFor(() -> texts(activity.getWindow().getDecorView()).stream().anyMatch(text -> text.startsWith(unavailable)), 30_000);

            assertTrue(activity.getSupportFragmentManager().findFragmentByTag("ciamfragment") == null);
        } finally {
            System.setProperty(BankServerRule.SERVER_PROPERTY, BANK.url());
        }
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        waitFor(condition, 10_000);
    }

    private static void waitFor(BooleanSupplier condition, long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** The texts on a screen, Compose ones from their semantics. */
    private static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view instanceof ViewRootForTest) {
            collect(((ViewRootForTest) view).getSemanticsOwner().getUnmergedRootSemanticsNode(), texts);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    private static void collect(SemanticsNode node, List<String> texts) {
        List<AnnotatedString> text = SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsProperties.INSTANCE.getText());
        if (text != null) {
            for (AnnotatedString part : text) {
                texts.add(part.getText());
            }
        }
        for (SemanticsNode child : node.getChildren()) {
            collect(child, texts);
        }
    }
}
