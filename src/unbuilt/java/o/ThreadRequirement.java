/*
 * Method annotation, kept at run time so it can be read by reflection, that names the
 * ThreadRules.Mode a method requires.
 */
package o;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD})
public @interface ThreadRequirement {
    ThreadRules.Mode value();
}
