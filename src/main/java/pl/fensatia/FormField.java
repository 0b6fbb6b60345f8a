/*
 * Describes one form field as a runtime-visible annotation that can be repeated; every element has
 * a default, so a bare @FormField is valid.
 */
package pl.fensatia;

import java.lang.annotation.Repeatable;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Repeating FormField on one element makes the compiler wrap the copies in FormFields.
 */
@Repeatable(FormFields.class)
@Retention(RetentionPolicy.RUNTIME)
public @interface FormField {
    String name() default "";
    String value() default "";
    FormName formName() default FormName.NONE;
    int position() default 1;
    boolean display() default true;
    boolean disable() default false;
    FieldType type() default FieldType.DEFAULT;
    Class<?> componentClass() default FormField.class;
    int width() default -1;
}
