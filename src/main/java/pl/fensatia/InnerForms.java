/*
 * Runtime-retained annotation that holds an array of InnerForm annotations.
 */
package pl.fensatia;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface InnerForms {
    InnerForm[] value();
}
