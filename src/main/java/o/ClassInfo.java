/*
 * Declares a runtime-retained annotation for types that carries a name, a version defaulting to 1,
 * a description, an id array and a path.
 */
package o;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 클래스 정보를 설정함.
 */

@Target({ElementType.TYPE})
@Retention(RetentionPolicy.RUNTIME)
public @interface ClassInfo {
	String name() default "";

	/**
	 * @return 버전
	 */
	int version() default 1;

	/**
	 * 간단한 설명을 붙여줌.
	 */
	String description() default "";

	int[] ids() default {};

	String path() default "";
}
