/*
 * Runtime-retained annotation whose regex has no default and must be supplied.
 */
package pl.fensatia;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Regex {
    String message() default "";
    String regex();
}
