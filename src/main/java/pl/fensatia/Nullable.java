/*
 * Runtime-retained annotation with a message and a boolean that defaults to false.
 */
package pl.fensatia;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Nullable {
    String message() default "Nie mo\u017ce by\u0107 puste";
    boolean value() default false;
}
