/*
 * An immutable, Serializable pair of enter and exit animation resources; Lombok @Data supplies
 * getters, equals, hashCode and toString.
 */
package com.cyteria.cma.aepmobileapp.activity;

import androidx.annotation.AnimRes;

import java.io.Serializable;

import lombok.Data;

@Data
public class ActivityAnimation implements Serializable {

    @AnimRes
    private final int enterAnimation;
    @AnimRes
    private final int exitAnimation;

    public ActivityAnimation(final int enterAnimation, final int exitAnimation) {
        this.enterAnimation = enterAnimation;
        this.exitAnimation = exitAnimation;
    }
}
