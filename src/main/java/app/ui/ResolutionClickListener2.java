/*
 * Click handler that launches a stored intent from a stored context.
 */
package app.ui;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.newrelic.agent.android.instrumentation.LogInstrumentation;

final class ResolutionClickListener2 implements View.OnClickListener {

    final Context context;

    final Intent intent;

    ResolutionClickListener2(Context context, Intent intent) {
        this.context = context;
        this.intent = intent;
    }

    @Override
    public final void onClick(View view) {
        // When no activity can handle the intent, the ActivityNotFoundException is logged under
        // the DeferredLifecycleHelper tag and the click simply does nothing more, instead of
        // crashing the app.
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            LogInstrumentation.e("DeferredLifecycleHelper", "Failed to start resolution intent", e);
        }
    }
}
