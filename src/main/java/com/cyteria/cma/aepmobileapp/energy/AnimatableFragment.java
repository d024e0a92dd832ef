package com.cyteria.cma.aepmobileapp.energy;

import com.cyteria.cma.aepmobileapp.fragment.TouchFragment;

/**
 * Fragment that allows animation to be performed.
 */
public abstract class AnimatableFragment extends TouchFragment {
    /**
     * Performs animation of the fragment.
     * @param animationDuration  Time to perform the animation.
     */
    public abstract void animate(final int animationDuration);
}
