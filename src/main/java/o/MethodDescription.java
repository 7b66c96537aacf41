/*
 * Runtime-retained annotation for methods that attaches a free-text description, readable through
 * reflection, empty unless set.
 */
package o;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Documented
@Target({ElementType.METHOD})
public @interface MethodDescription {

    String description() default "";
}
