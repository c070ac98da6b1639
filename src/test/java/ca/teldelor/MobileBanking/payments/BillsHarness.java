package ca.teldelor.MobileBanking.payments;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.Looper;

import androidx.activity.ComponentActivity;

import app.ui.BankingApiClient;
import app.ui.MobileBankingApi;

import ca.teldelor.MobileBanking.testing.BankServerRule;

import com.google.gson.Gson;

import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Supplier;

import org.robolectric.Robolectric;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The bills tab's client as the app reaches it (BankingApiClient.getInstance() over the
 * MobileBankingApi Retrofit interface), pointed at the bank server stand-in, and an activity whose
 * lifecycle the view models' observers are bound to.
 */
final class BillsHarness {
    final ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();

    BillsHarness(BankServerRule bank) {
        System.setProperty("mobilebanking.payee.hint.lang", "en");
        Gson gson = new Gson();
        MobileBankingApi api = new Retrofit.Builder()
                .baseUrl(bank.url())
                .addConverterFactory(GsonConverterFactory.create(gson))
                // Retrofit on a device answers on the main thread; on the JVM it must be told to.
                .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                .build()
                .create(MobileBankingApi.class);
        BankingApiClient.setInstance(new BankingApiClient(api, gson));
    }

    /** Lets the main looper run until value gives something (10 s at most). */
    static <T> T await(Supplier<T> value) {
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            T v = value.get();
            if (v != null) return v;
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        fail("timed out");
        return null;
    }

    static <T> T await(AtomicReference<T> ref) {
        return await(ref::get);
    }
}
