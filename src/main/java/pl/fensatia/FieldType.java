/*
 * Enumerates the choices for FormField.type, where DEFAULT is the default.
 */
package pl.fensatia;

public enum FieldType {
    DEFAULT,
    TEXTAREA,
    PASSWORD;
}
