package ca.teldelor.MobileBanking;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.test.core.app.ApplicationProvider;

import ca.teldelor.MobileBanking.testing.BankServerRule;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.model.InitializationError;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.pluginapi.config.GlobalConfigProvider;
import org.robolectric.shadows.ShadowChoreographer;

/**
 * The start command (run-app.sh; README "Start"), not one of the tests: surefire runs it only when
 * asked by name (-Dtest=LaunchApp). It starts the bank server stand-in on a free localhost port,
 * points the app at it (BankServerRule's settings), launches the launcher activity as the home
 * screen does, lets the screen settle, saves a screenshot to target/screenshots/ and prints the
 * texts on the screen.
 * Settings: mobilebanking.launch (the activity, default LoginActivity), mobilebanking.launch.application
 * (an application class to run instead of the manifest's), mobilebanking.launch.seconds (how long
 * the screen may take to settle, default 10). A cookie consent banner is printed, then given.
 */
@RunWith(LaunchApp.Runner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LaunchApp {
    static final String LOGIN = "ca.teldelor.MobileBanking.login.views.LoginActivity";

    @ClassRule
    public static final BankServerRule SERVER = new BankServerRule();

    @Test
    public void launch() throws Exception {
        String name = System.getProperty("mobilebanking.launch", LOGIN);
        Class<? extends Activity> type;
        try {
            type = Class.forName(name).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(name + " is not in the build (see excluded-sources.txt)", e);
        }
        System.out.println("Bank server stand-in: " + SERVER.url());
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(ApplicationProvider.getApplicationContext(), type);
        // Frames wait for the clock, so an endless animation can't keep the looper busy forever.
        ShadowChoreographer.setPaused(true);
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
        long seconds = Long.getLong("mobilebanking.launch.seconds", 10);
        Activity shown = controller.get();
        List<String> texts = settle(shown, seconds);
        // A first start shows the cookie consent banner over the login screen: it is printed, then
        // given ("Allow all") as a new user would, and the login screen behind it is printed.
        Fragment banner = shown instanceof FragmentActivity
                ? ((FragmentActivity) shown).getSupportFragmentManager().findFragmentByTag("OT_BANNER") : null;
        if (banner != null && banner.getView() != null) {
            report(shown, texts, "-consent");
            banner.requireView().findViewById(com.lansano.otpublishers.headless.R.id.allow_all_button).performClick();
            texts = settle(shown, seconds);
        }
        report(shown, texts, "");
    }

    /** Lets the screen settle: until its texts stay the same for three rounds, or the time is up. */
    private static List<String> settle(Activity activity, long seconds) throws InterruptedException {
        long end = System.currentTimeMillis() + seconds * 1000;
        List<String> texts = texts(activity);
        for (int quiet = 0; quiet < 3 && System.currentTimeMillis() < end; ) {
            Thread.sleep(200);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            List<String> now = texts(activity);
            quiet = now.equals(texts) ? quiet + 1 : 0;
            texts = now;
        }
        return texts;
    }

    private static void report(Activity shown, List<String> texts, String suffix) throws Exception {
        Intent next = shadowOf(shown).peekNextStartedActivity();
        File shot = screenshot(shown, suffix);
        System.out.println("Screen: " + shown.getClass().getName() + (shown.isFinishing() ? " (finishing)" : ""));
        if (next != null && next.getComponent() != null) {
            System.out.println("Started: " + next.getComponent().getClassName());
        }
        System.out.println("Screenshot: " + shot);
        System.out.println("Texts on the screen:");
        for (String text : texts) {
            System.out.println("  " + text);
        }
    }

    /** The activity's window and the windows of the dialogs shown over it. */
    private static List<View> windows(Activity activity) {
        List<View> roots = new ArrayList<>();
        roots.add(activity.getWindow().getDecorView());
        if (activity instanceof FragmentActivity) {
            for (Fragment fragment : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
                Dialog dialog = fragment instanceof DialogFragment ? ((DialogFragment) fragment).getDialog() : null;
                if (dialog != null && dialog.isShowing()) {
                    roots.add(dialog.getWindow().getDecorView());
                }
            }
        }
        return roots;
    }

    private static List<String> texts(Activity activity) {
        List<String> texts = new ArrayList<>();
        for (View root : windows(activity)) {
            collect(root, texts);
        }
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof ViewRootForTest) {
            collect(((ViewRootForTest) view).getSemanticsOwner().getUnmergedRootSemanticsNode(), texts);
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) {
                texts.add(text.toString());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }

    /** The texts of a Compose screen, from its semantics. */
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

    private static File screenshot(Activity activity, String suffix) throws Exception {
        View root = activity.getWindow().getDecorView();
        int width = root.getWidth() > 0 ? root.getWidth() : 1080;
        int height = root.getHeight() > 0 ? root.getHeight() : 1920;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        for (View window : windows(activity)) {
            window.draw(canvas);
        }
        File dir = new File("target/screenshots");
        dir.mkdirs();
        File file = new File(dir, activity.getClass().getSimpleName() + suffix + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getAbsoluteFile();
    }

    /** Runs the launch under the manifest's application, or the one the setting names. */
    public static final class Runner extends RobolectricTestRunner {
        public Runner(Class<?> testClass) throws InitializationError {
            super(testClass, defaultInjector()
                    .bind(GlobalConfigProvider.class, (GlobalConfigProvider) Runner::globalConfig).build());
        }

        private static Config globalConfig() {
            Config.Builder config = new Config.Builder();
            String application = System.getProperty("mobilebanking.launch.application");
            if (application != null && !application.isEmpty()) {
                try {
                    config.setApplication(Class.forName(application).asSubclass(android.app.Application.class));
                } catch (ClassNotFoundException e) {
                    throw new IllegalArgumentException(application, e);
                }
            }
            return config.build();
        }
    }
}
