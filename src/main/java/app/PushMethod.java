/*
 * Runtime-retained, documented marker for methods, with an optional string value that defaults to
 * empty. Code reads it by reflection at runtime.
 */
package app;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD})
public @interface PushMethod {
    String value() default "";
}
