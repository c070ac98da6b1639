/*
 * Sends a named analytics event tagged with this app's package name and version name. sendEvent
 * forwards to a private helper, which builds the event, reads the package info from the Context
 * and hands all three to the AuthTokenManager's suspending sendEvent. Any throwable, checked or
 * not, propagates unchanged.
 */
package app.ui;

import android.content.Context;
import android.content.pm.PackageInfo;

import java.util.Map;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.internal.Intrinsics;

public final class AnalyticsEventSender {


    public static final Object sendEvent(AuthTokenManager tokenManager, Context context, String name, Continuation<? super Unit> continuation) {
        return sendEventSuspend(tokenManager, context, name, continuation);
    }

    private static final Object sendEventSuspend(AuthTokenManager tokenManager, Context context, String name, Continuation<? super Unit> continuation) {
        try {
            // The event reports the given name, with attributes module set to bank-app and
            // event_type repeating the name; e.g. the name login gives {module=bank-app,
            // event_type=login}.
            AnalyticsEvent event = new AnalyticsEvent() {
                private final String eventName;
                private final Map<String, String> params;

                {
                    this.eventName = name;
                    this.params = MapsKt.mapOf(TuplesKt.to("module", "bank-app"), TuplesKt.to("event_type", name));
                }

                @Override
                public String getName() {
                    return this.eventName;
                }

                @Override
                public Map<String, String> getAttributes() {
                    return this.params;
                }
            };
            // Looks up this app's own package with no flags. getPackageInfo declares a checked
            // NameNotFoundException, which is why the catch rethrows through sneakyThrow instead
            // of wrapping.
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            String packageName = packageInfo.packageName;
            Intrinsics.checkNotNullExpressionValue(packageName, "");
            String versionName = packageInfo.versionName;
            // A null versionName makes this check throw, so no event is sent.
            Intrinsics.checkNotNullExpressionValue(versionName, "");
            Object result = tokenManager.sendEvent(event, packageName, versionName, continuation);
            // The suspension marker is passed back so the coroutine resumes later; a send that
            // finished at once is reported as Unit.
            return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
