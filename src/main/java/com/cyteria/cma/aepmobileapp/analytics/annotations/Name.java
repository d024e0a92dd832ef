package com.cyteria.cma.aepmobileapp.analytics.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Kept at runtime so PojoConverter can read it reflectively: on an event class, value is the event
 * name; on a field, the parameter name its value is sent under.
 */
@Target({ElementType.TYPE, ElementType.FIELD})
@Retention(RetentionPolicy.RUNTIME)
public @interface Name {
    String value();
}
