package ca.teldelor.MobileBanking.bankservices;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.Looper;

import androidx.activity.ComponentActivity;

import app.ui.BankingApiClient;
import app.ui.DisplayableError;
import app.ui.MobileBankingApi;

import ca.teldelor.MobileBanking.interfaces.ResponseInterface;
import ca.teldelor.MobileBanking.testing.BankServerRule;

import com.google.gson.Gson;

import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Supplier;

import org.robolectric.Robolectric;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Bank services' client as the app reaches it (BankingApiClient.getInstance() over the
 * MobileBankingApi Retrofit interface), pointed at the bank server stand-in, and an activity whose
 * lifecycle the view models' observers are bound to.
 */
final class BankServicesHarness {
    final ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();

    BankServicesHarness(BankServerRule bank) {
        Gson gson = new Gson();
        MobileBankingApi api = new Retrofit.Builder().baseUrl(bank.url())
                .addConverterFactory(GsonConverterFactory.create(gson))
                // Retrofit on a device answers on the main thread; on the JVM it must be told to.
                .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                .build().create(MobileBankingApi.class);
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

    /** A callback that keeps the answer, or the error. */
    static final class Answer<T> implements ResponseInterface<T> {
        final AtomicReference<T> value = new AtomicReference<>();
        final AtomicReference<DisplayableError> error = new AtomicReference<>();

        @Override public void onSuccess(T response) { value.set(response); }
        @Override public void onFailure(DisplayableError e) { error.set(e); }

        T await() {
            BankServicesHarness.await(() -> value.get() != null || error.get() != null ? Boolean.TRUE : null);
            if (value.get() == null) fail("refused: " + error.get());
            return value.get();
        }

        DisplayableError awaitError() {
            BankServicesHarness.await(() -> value.get() != null || error.get() != null ? Boolean.TRUE : null);
            return error.get();
        }
    }
}
