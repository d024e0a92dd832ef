package com.cyteria.cma.aepmobileapp.bus.navigation;

import androidx.fragment.app.Fragment;

import java.io.Serializable;

import lombok.Data;

/**
 * This event provides a mechanism for communicating display of a specific class.
 */
@Data
public class DisplayNewFragmentEvent {
    /**
     * A class, not an instance, is carried; the receiver creates the fragment.
     */
    private final Class<? extends Fragment> fragmentClass;
    private final Serializable parameterBlock;

    /**
     * The Display New Fragment event requests display of the associated Fragment.
     *
     * @param fragmentClass The Fragment class
     * @param parameterBlock parameters for the Fragment
     */
    public DisplayNewFragmentEvent(final Class<? extends Fragment> fragmentClass,
                                   final Serializable parameterBlock) {
        this.fragmentClass = fragmentClass;
        this.parameterBlock = parameterBlock;
    }

    /**
     * Leaves the parameter block null, so receivers must accept an event without parameters.
     */
    public DisplayNewFragmentEvent(final Class<? extends Fragment> fragmentClass) {
        this.fragmentClass = fragmentClass;
        this.parameterBlock = null;
    }
}
