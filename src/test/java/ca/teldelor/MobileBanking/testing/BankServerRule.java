package ca.teldelor.MobileBanking.testing;

import app.ui.BankingApiClient;

import org.forgerock.android.auth.FRSession;
import org.junit.rules.ExternalResource;

import stubs.bank.BankServer;
import stubs.device.DeviceKeyStore;

/**
 * Starts the bank server stand-in (stubs/bank-server) on a free localhost port for one test and
 * points the app at it through the system property mobilebanking.server, which NetModule and the
 * sign-in stand-in read. It also gives the settings that stand in for the values the code hides
 * behind empty decoding tables (README, "Hidden values and settings"): this build's own values, which
 * the stand-ins accept. Afterwards it stops the server and restores the properties.
 */
public final class BankServerRule extends ExternalResource {
    public static final String SERVER_PROPERTY = "mobilebanking.server";

    /** The hidden values' settings, as name and value pairs. */
    static final String[][] SETTINGS = {
        {"mobilebanking.class.5.0.5", "app.ui.BuildFlags"},
        {"mobilebanking.token.scope.first", "bank-api/.default"},
        {"mobilebanking.token.scope.second", "bank-profile/.default"},
        {"mobilebanking.token.scope.third", "bank-etransfer/.default"},
        {"mobilebanking.token.scope.fourth", "bank-documents/.default"},
        {"mobilebanking.token.client.id", "stand-in-client"},
        {"mobilebanking.token.client.secret", "stand-in-secret"},
        {"mobilebanking.medallia.key", "stand-in-survey"},
        {"mobilebanking.app.version", "1.0.0"},
        {"mobilebanking.telephony.service", android.content.Context.TELEPHONY_SERVICE},
        {"mobilebanking.app.id", "mobile-banking-android"},
        {"mobilebanking.adobe.app.id", "stand-in-analytics"},
        {"mobilebanking.newrelic.token", "stand-in-monitoring"},
        {"mobilebanking.consent.domain", "stand-in-consent"},
        {"mobilebanking.secure.apikey", "stand-in-api-key"},
        {"mobilebanking.secure.environment", "test"},
        {"mobilebanking.payee.hint.lang", "en"},
        {"mobilebanking.smi.sdk.version", "1.0.0"},
        {"mobilebanking.chat.serviceUrl", "https://messaging.invalid/"},
        {"mobilebanking.chat.organizationId", "org-test"},
        {"mobilebanking.chat.survey.timeout", "1800000"},
        {"mobilebanking.transactions.headerDateFormat", "EEEE, MMMM d"},
        {"mobilebanking.limits.reversedText", "stand-in-limits-first"},
        {"mobilebanking.limits.forwardText", "stand-in-limits-second"},
        {"mobilebanking.limits.secondReversedText", "stand-in-limits-third"},
        // CurrencyTextWatcher: the amount row strips the dollar sign and commas, then groups the digits.
        {"mobilebanking.currency.grouping", "[$,]"},
        {"mobilebanking.currency.format", "%,d"},
    };

    private BankServer server;
    private String url;
    private String previous;

    @Override
    protected void before() {
        DeviceKeyStore.install();
        // Each test class starts as a fresh install: no sign-in session and no API client kept in a
        // static field from an earlier class, whose server has stopped.
        if (FRSession.getCurrentSession() != null) {
            FRSession.getCurrentSession().logout();
        }
        BankingApiClient.setInstance(null);
        // Nor a screen of an earlier class that still takes the SDK's sign-in requests: the SDK's page
        // events are process-wide, they go to the newest taker, and Robolectric destroys no activity
        // that a class left open (a login screen's would hold every later sign-in, waiting on its terms).
        app.ui.PageEvents.Navigation navigation = com.teldelor.mobile.sdk.secure.MobileSecureSdk.Companion.getPageEvents().navigation();
        try {
            java.lang.reflect.Field handlers = app.ui.PageEvents.Navigation.class.getDeclaredField("handlers");
            handlers.setAccessible(true);
            for (Object owner : new java.util.ArrayList<>(((java.util.Map<?, ?>) handlers.get(navigation)).keySet())) {
                navigation.cancel((androidx.lifecycle.LifecycleOwner) owner);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        server = new BankServer();
        url = server.start();
        previous = System.getProperty(SERVER_PROPERTY);
        System.setProperty(SERVER_PROPERTY, url);
        for (String[] setting : SETTINGS) {
            System.setProperty(setting[0], setting[1]);
        }
    }

    @Override
    protected void after() {
        // ButterKnife turns clicks off until a task it posts on the main looper runs; a class that
        // ends right after a click drops that task, which would leave every later class's clicks off.
        // (Its class needs the main looper, which exists once a test has run.)
        if (android.os.Looper.getMainLooper() != null) {
            try {
                java.lang.reflect.Field enabled = Class.forName("butterknife.internal.DebouncingOnClickListener").getDeclaredField("enabled");
                enabled.setAccessible(true);
                enabled.setBoolean(null, true);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
            // Compose's main-thread dispatcher is one for the whole run: a class that ends with its
            // dispatch queued on the main looper drops that task, and the dispatcher, still marked
            // as scheduled, would never run a later class's recompositions. It is marked idle again (once a
            // class has made it).
            try {
                java.lang.reflect.Field main = androidx.compose.ui.platform.AndroidUiDispatcher.class.getDeclaredField("Main$delegate");
                main.setAccessible(true);
                kotlin.Lazy<?> made = (kotlin.Lazy<?>) main.get(null);
                Object compose = made.isInitialized() ? ((kotlin.coroutines.CoroutineContext) made.getValue())
                        .get(kotlin.coroutines.ContinuationInterceptor.Key) : null;
                for (String name : new String[] {"scheduledTrampolineDispatch", "scheduledFrameDispatch"}) {
                    if (compose == null) break;
                    java.lang.reflect.Field scheduled = compose.getClass().getDeclaredField(name);
                    scheduled.setAccessible(true);
                    scheduled.setBoolean(compose, false);
                }
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
        // The chat client is kept in a static field and reaches the server that ran when it was made;
        // the chat settings are the same for every class, so a later class would be handed this
        // class's client, talking to a stopped server. It goes with its server (destroy reads no context).
        app.ui.CoreClientProvider.INSTANCE.destroy(new android.content.ContextWrapper(null));
        server.stop();
        for (String[] setting : SETTINGS) {
            System.clearProperty(setting[0]);
        }
        if (previous == null) {
            System.clearProperty(SERVER_PROPERTY);
        } else {
            System.setProperty(SERVER_PROPERTY, previous);
        }
    }

    /** The running stand-in: its demo customer, balances, sent codes and recorded requests. */
    public BankServer server() {
        return server;
    }

    /** The stand-in's base URL, e.g. "http://127.0.0.1:12345/". */
    public String url() {
        return url;
    }
}
