// Stand-in: Google-internal Error Prone annotation, in no published error_prone_annotations jar.
// Marks types whose subclassing is restricted; carries the elements the decompiled code sets.
package com.google.errorprone.annotations;

import java.lang.annotation.Annotation;
import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
public @interface RestrictedInheritance {
  String explanation();

  String link();

  String allowedOnPath() default "";

  Class<? extends Annotation>[] allowlistAnnotations() default {};
}
