package pl.fensatia;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Adnotacja nadaje konkretną nazwę dla konkretnego pola.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface Name {
    String value();
}
