/*
 * Lists the values FormField.formName can take, with NONE as the default.
 */
package pl.fensatia;

public enum FormName {
    NONE,
    COL1,
    COL2,
    COL3,
    COL4,
    COL5,
    COL6,
    COL7,
    COL8,
    COL9,
    COL10;
}
