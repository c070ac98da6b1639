/*
 * Source-retained annotation whose String constants each hold their own name as the value; the
 * annotation leaves no trace in class files, while the constants stay usable as compile-time
 * values.
 */
package app.ui;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface ApiScopes {

    String COMMON = "COMMON";

    String DRIVE = "DRIVE";

    String FITNESS = "FITNESS";

    String GCM = "GCM";

    String ICING = "ICING";

    String LOCATION = "LOCATION";

    String LOCATION_SHARING = "LOCATION_SHARING";

    String OTA = "OTA";

    String REMINDERS = "REMINDERS";

    String SECURITY = "SECURITY";
}
