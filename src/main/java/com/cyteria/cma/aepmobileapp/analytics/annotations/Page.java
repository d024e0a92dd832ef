/*
 * Type-level annotation that links a type to one AnalyticsEvent class; runtime retention lets code
 * read that link through reflection.
 */
package com.cyteria.cma.aepmobileapp.analytics.annotations;

import com.cyteria.cma.aepmobileapp.analytics.AnalyticsEvent;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.TYPE})
@Retention(RetentionPolicy.RUNTIME)
public @interface Page {
    Class<? extends AnalyticsEvent> value();
}
