/*
 * Replaces fragments inside a container view of an activity or of a parent fragment, optionally
 * recording the change on the back stack, and pops that stack by fragment class. Both replace
 * methods funnel into commitFragment, which uses the fragment's class name as both its tag and its
 * back-stack entry name; isFragmentShowing and popFragment look fragments up by that same class
 * name, so they match what was committed here. A Transition set beforehand through setTransition
 * supplies the animations for every later commit until it is changed.
 */
package com.cyteria.cma.aepmobileapp.fragment;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.cyteria.cma.aepmobileapp.R;

public class FragmentNavigator {

    /**
     * Slide animation: the new fragment enters from the right while the old one leaves to the
     * left, and popping reverses the direction.
     */
    public static final Transition LEFTWARD =
            new Transition(
                    R.anim.animate_coming_in_from_right,
                    R.anim.animate_going_out_into_left,
                    R.anim.animate_coming_in_from_left,
                    R.anim.animate_going_out_into_right);

    /**
     * A zero in the enter slots means no enter animation, so only the outgoing fragment fades,
     * both forward and on pop.
     */
    public static final Transition FADE =
            new Transition(
                    0,
                    R.anim.animate_fade_out,
                    0,
                    R.anim.animate_fade_out);

    /**
     * Null means commits keep the FragmentManager's default animations; whatever is set here
     * persists across calls on the same navigator instance.
     */
    private Transition transition = null;

    private void applyTransition(FragmentTransaction fragmentTransaction) {
        if (transition != null) {
            fragmentTransaction.setCustomAnimations(
                    transition.in,
                    transition.out,
                    transition.popIn,
                    transition.popOut);
        }
    }

    /**
     * Custom animations are set before replace so they apply to that operation. The back-stack
     * name doubles as the fragment tag, which is what the lookup and pop methods rely on. commit
     * only schedules the transaction, so the new fragment is not in place yet when this method
     * returns.
     */
    private void commitFragment(Fragment fragment, @IdRes int frameContainer, String backstackName, boolean addToBackstack, @NonNull FragmentManager fragmentManager) {
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        applyTransition(fragmentTransaction);
        if (addToBackstack) {
            fragmentTransaction.addToBackStack(backstackName);
        }
        fragmentTransaction.replace(frameContainer, fragment, backstackName);
        fragmentTransaction.setReorderingAllowed(true);
        fragmentTransaction.commit();
    }

    /**
     * Uses the parent's child FragmentManager, so frameContainer must be a view inside the parent
     * fragment's layout rather than the activity's.
     */
    public void replaceChildFragment(@NonNull Fragment parentFragment, Fragment childFragment, @IdRes int frameContainer, boolean addToBackstack) {
        FragmentManager fragmentManager = parentFragment.getChildFragmentManager();
        commitFragment(
                childFragment,
                frameContainer,
                childFragment.getClass().getName(),
                addToBackstack,
                fragmentManager);
    }

    /**
     * Uses the activity's own FragmentManager, so frameContainer must be a view in the activity's
     * layout.
     */
    public void replaceFragment(@NonNull FragmentActivity activity, Fragment newFragmentObj, @IdRes int frameContainer, boolean addToBackstack) {
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        commitFragment(
                newFragmentObj,
                frameContainer,
                newFragmentObj.getClass().getName(),
                addToBackstack,
                fragmentManager);
    }

    /**
     * Returns false whenever the back stack is empty, even when a fragment with that tag is
     * attached, for example one committed with addToBackstack false. Otherwise it reports whether
     * any fragment carries the class-name tag, not whether that fragment is on top.
     */
    public boolean isFragmentShowing(@NonNull FragmentActivity activity, Class<? extends Fragment> fragmentClass) {
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        if (fragmentManager.getBackStackEntryCount() > 0) {
            String fragmentTag = fragmentClass.getName();
            Fragment currentFragment = fragmentManager.findFragmentByTag(fragmentTag);
            return currentFragment != null;
        }
        return false;
    }

    /**
     * Flag 0 pops every entry above the newest entry with this class name and leaves that entry in
     * place; if no entry has the name, nothing is popped.
     */
    public void popFragment(@NonNull FragmentActivity activity, @NonNull Class<? extends Fragment> fragmentClass) {
        activity
                .getSupportFragmentManager()
                .popBackStack(fragmentClass.getName(), 0);
    }

    /**
     * A null name with POP_BACK_STACK_INCLUSIVE clears the whole back stack, back to the state
     * before the first recorded entry.
     */
    public void popToRoot(@NonNull FragmentActivity activity) {
        activity
                .getSupportFragmentManager()
                .popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
    }

    public void setTransition(Transition transition) {
        this.transition = transition;
    }

    /**
     * Four animation resource ids in setCustomAnimations order: enter, exit, pop enter and pop
     * exit.
     */
    public static class Transition {
        public final int in;
        public final int out;
        public final int popIn;
        public final int popOut;

        public Transition(int in, int out, int popIn, int popOut) {
            this.in = in;
            this.out = out;
            this.popIn = popIn;
            this.popOut = popOut;
        }
    }
}
