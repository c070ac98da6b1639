/*
 * Client interface for starting SMS retrieval, reading the autofill permission state and asking
 * whether a package has an ongoing SMS consent. It also declares a source-only annotation that
 * lists scope values 0 to 2.
 */
package app.ui;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import com.google.android.gms.tasks.Task;

public interface SmsRetrieverVersionClient extends ApiOwner<Api.ApiOptions.NoOptions> {

    /**
     * With SOURCE retention the compiler drops this annotation, so it cannot be read at run time.
     */
    @Retention(RetentionPolicy.SOURCE)
    @Target({ElementType.TYPE_PARAMETER, ElementType.TYPE_USE})
    @interface SmsRetrieverScope {
        int SCOPE_DEFAULT = 0;
        int SCOPE_FIRST = 1;
        int SCOPE_SECOND = 2;
    }

    Task<Void> startSmsRetriever();

    Task<Integer> getAutofillPermissionState();

    Task<Boolean> hasOngoingSmsConsent(String packageName);
}
