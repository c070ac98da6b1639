/*
 * Marker annotation with no members, kept in class files but not visible to runtime reflection.
 */
package app.ui;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import kotlin.annotation.AnnotationRetention;

@Retention(RetentionPolicy.CLASS)
@Beta
@kotlin.annotation.Retention(AnnotationRetention.BINARY)
public @interface NetScope {
}
