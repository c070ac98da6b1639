/*
 * Marker annotation with no elements that reflection can see at runtime and that is listed in
 * generated API documentation.
 */
package app.ui;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;


@Documented
@Retention(RetentionPolicy.RUNTIME)
@kotlin.annotation.MustBeDocumented
public @interface DocumentedRuntimeAnnotation {
}
