/*
 * Runtime-retained class annotation naming the ActivityResource whose layout ActivityBinder
 * inflates; getAnnotation can read it only because of RUNTIME retention.
 */
package com.cyteria.cma.aepmobileapp.tools.databinding;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE})
public @interface BindingInfo {

        ActivityResource resource();
}
