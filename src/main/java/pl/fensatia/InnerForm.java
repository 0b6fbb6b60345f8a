/*
 * Runtime-visible repeatable marker annotation with no members; InnerForms holds repeats.
 */
package pl.fensatia;

import java.lang.annotation.Repeatable;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Repeatable(InnerForms.class)
@Retention(RetentionPolicy.RUNTIME)
public @interface InnerForm {
}
