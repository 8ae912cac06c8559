/*
 * JSR-330 runtime qualifier usable on parameters, methods and fields.
 */
package core.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import javax.inject.Qualifier;

@Qualifier
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.PARAMETER, ElementType.METHOD,ElementType.FIELD})
public @interface Qualified {
    // Required: no default, so each use names an id.
    String id();
}
