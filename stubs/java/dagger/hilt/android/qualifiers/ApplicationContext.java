// Stand-in for Hilt's @ApplicationContext qualifier (hilt-android), the one Hilt class the app uses:
// it marks a constructor's Context as the application's. No Hilt graph runs in this build.
package dagger.hilt.android.qualifiers;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import javax.inject.Qualifier;

@Qualifier
@Documented
@Retention(RetentionPolicy.CLASS)
@Target({ElementType.PARAMETER, ElementType.METHOD, ElementType.FIELD})
public @interface ApplicationContext {
}
