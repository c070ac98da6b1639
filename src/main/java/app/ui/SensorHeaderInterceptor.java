/*
 * Adds an X-acf-sensor-data header, taken from MonitorFacade.getSensorData, only when the step
 * type is START_AUTHENTICATE, AUTHENTICATE or RESUME_AUTHENTICATE. Any other type, a null step or
 * a null type leaves the request unchanged.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

public final class SensorHeaderInterceptor implements Interceptor {

    @Override public Request process(Request request, Object step) {
        // The cast to Step throws ClassCastException for any other object.
        return intercept(request, (Step) step);
    }

    public Request intercept(Request request, Step step) {
        Intrinsics.checkNotNullParameter(request, "");
        String type = step != null ? step.getType() : null;
        if (type != null) {
            boolean needsSensorData;
            // The switch on hashCode is followed by equals, so a different string with a colliding
            // hash still yields false.
            switch (type.hashCode()) {
                case -780851278:
                    needsSensorData = type.equals("START_AUTHENTICATE");
                    break;
                case -256569643:
                    needsSensorData = type.equals("AUTHENTICATE");
                    break;
                case 1132572071:
                    needsSensorData = type.equals("RESUME_AUTHENTICATE");
                    break;
                default:
                    needsSensorData = false;
            }
            if (needsSensorData) {
                String sensorData = MonitorFacade.getSensorData();
                // A null sensor value fails this check with a NullPointerException before the
                // header is added.
                Intrinsics.checkNotNullExpressionValue(sensorData, "");
                Request updated = request.newBuilder().header("X-acf-sensor-data", sensorData).build();
                Intrinsics.checkNotNullExpressionValue(updated, "");
                request = updated;
            }
        }
        return request;
    }
}
