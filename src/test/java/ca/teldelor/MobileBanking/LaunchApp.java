package ca.teldelor.MobileBanking;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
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
import androidx.test.core.app.ApplicationProvider;

import ca.teldelor.MobileBanking.testing.BankServerRule;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.model.InitializationError;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.pluginapi.config.GlobalConfigProvider;

/**
 * The start command (run-app.sh; README "Start"), not one of the tests: surefire runs it only when
 * asked by name (-Dtest=LaunchApp). It starts the bank server stand-in on a free localhost port,
 * points the app at it (BankServerRule's settings), launches the launcher activity as the home
 * screen does, lets the screen settle, saves a screenshot to target/screenshots/ and prints the
 * texts on the screen.
 * Settings: mobilebanking.launch (the activity, default LoginActivity), mobilebanking.launch.application
 * (an application class to run instead of the manifest's), mobilebanking.launch.seconds (how long
 * the screen may take to settle, default 10).
 */
@RunWith(LaunchApp.Runner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LaunchApp {
    static final String LOGIN = "ca.teldelor.MobileBanking.login.views.LoginActivity";

    @Rule
    public BankServerRule server = new BankServerRule();

    @Test
    public void launch() throws Exception {
        String name = System.getProperty("mobilebanking.launch", LOGIN);
        Class<? extends Activity> type;
        try {
            type = Class.forName(name).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(name + " is not in the build (see excluded-sources.txt)", e);
        }
        System.out.println("Bank server stand-in: " + server.url());
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(ApplicationProvider.getApplicationContext(), type);
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
        long seconds = Long.getLong("mobilebanking.launch.seconds", 10);
        long end = System.currentTimeMillis() + seconds * 1000;
        List<String> texts = texts(controller.get());
        for (int quiet = 0; quiet < 3 && System.currentTimeMillis() < end; ) {
            Thread.sleep(200);
            shadowOf(Looper.getMainLooper()).idle();
            List<String> now = texts(controller.get());
            quiet = now.equals(texts) ? quiet + 1 : 0;
            texts = now;
        }
        Activity shown = controller.get();
        Intent next = shadowOf(shown).getNextStartedActivity();
        File shot = screenshot(shown);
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

    private static List<String> texts(Activity activity) {
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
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

    private static File screenshot(Activity activity) throws Exception {
        View root = activity.getWindow().getDecorView();
        int width = root.getWidth() > 0 ? root.getWidth() : 1080;
        int height = root.getHeight() > 0 ? root.getHeight() : 1920;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        root.draw(canvas);
        File dir = new File("target/screenshots");
        dir.mkdirs();
        File file = new File(dir, activity.getClass().getSimpleName() + ".png");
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
