/*
 * When the step's JSON data has a tree value equal to StepupTree.ON_DEMAND's raw value, rebuilds
 * the request URL with noSession=true and ForceAuth=true appended. Other steps pass through
 * unchanged, and JSON errors are rethrown unchecked.
 */
package app.ui;

import android.net.Uri;

import com.teldelor.mobile.sdk.secure.conditionalmfaflow.StepupTree;

import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;

public final class TreeUrlInterceptor implements Interceptor<Step> {

    @Override
    public Request process(Request request, Step step) {
        try {
            Intrinsics.checkNotNullParameter(request, "");
            Intrinsics.checkNotNullParameter(step, "");
            JSONObject object = step.getData();
            // has is checked first, because get throws JSONException for a missing key.
            if (object != null && object.has("tree")) {
                if (Intrinsics.areEqual(step.getData().get("tree"), (Object) StepupTree.ON_DEMAND.getRawValue())) {
                    // appendQueryParameter adds rather than replaces, so a URL that already has
                    // these parameters ends up with them twice.
                    Request updated = request.newBuilder().url(Uri.parse(request.url().toString())
                            .buildUpon()
                            .appendQueryParameter("noSession", "true")
                            .appendQueryParameter("ForceAuth", "true")
                            .toString()).build();
                    Intrinsics.checkNotNullExpressionValue(updated, "");
                    request = updated;
                }
            }
            return request;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions such as JSONException without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
