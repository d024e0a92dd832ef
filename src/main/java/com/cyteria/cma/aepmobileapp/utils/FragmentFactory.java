/*
 * Creates fragments by reflection through their public no-argument constructor and optionally
 * attaches an arguments Bundle, built from a single parameter block or from name/value pairs.
 * newFragmentWithParameters validates the pairs, fills a Bundle from BundleProvider and delegates
 * to newFragmentWithBundle.
 */
package com.cyteria.cma.aepmobileapp.utils;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import java.io.Serializable;

/**
 * Wrapper for fragment instantiation.
 */
public class FragmentFactory {

    BundleProvider bundleFactory = new BundleProvider();

    private void putArgument(@NonNull Bundle bundle, String argumentName, Serializable argument) {
        bundle.putSerializable(argumentName, argument);
    }

    private void checkArgumentCount(@NonNull Serializable[] addtnlArgs) {
        // An odd length means the final name has no value; the String cast relies on
        // checkArgumentNames having run first, as newFragmentWithParameters ensures.
        if (addtnlArgs.length % 2 != 0) {
            String lastArgName = (String) addtnlArgs[addtnlArgs.length - 1];
            throw new IllegalArgumentException(
                    "Parameter '" + lastArgName + "' must have a value");
        }
    }

    private void checkArgumentNames(@NonNull Serializable[] addtnlArgs) {
        for (int i = 0; i < addtnlArgs.length; i += 2) {
            // Names sit at even indexes; the reported number counts the primary argument as
            // parameter 1, so index 0 is parameter 2 and index 4 is parameter 4.
            if (!(addtnlArgs[i] instanceof String)) {
                throw new IllegalArgumentException(
                        "Parameter " + (2 + i / 2) + " must have a String for a name, not "
                                + addtnlArgs[i]);
            }
        }
    }

    public <T extends Fragment> T newFragment(Class<T> fragmentClass) {
        try {
            // getConstructor finds only a public no-argument constructor; its absence, or any
            // exception the constructor throws, is rethrown as IllegalStateException.
            return fragmentClass.getConstructor().newInstance();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public <T extends Fragment> T newFragmentWithBundle(
            Class<T> fragmentClass, Bundle bundle) {
        T fragment;
        try {
            fragment = fragmentClass.getConstructor().newInstance();

            fragment.setArguments(bundle);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }

        return fragment;
    }

    /**
     * Create a fragment instance with a single argument.
     */
    public <T extends Fragment> T newFragmentWithParameter(
            Class<T> fragmentClass,
            Serializable parameterBlock) {
        T fragment;
        try {
            fragment = fragmentClass.getConstructor().newInstance();

            // Bundle creation sits inside the try, so its failures are also wrapped in
            // IllegalStateException.
            Bundle bundle = bundleFactory.createBundle();

            bundle.putSerializable("FRAGMENT_PARAMETER_KEY", parameterBlock);

            fragment.setArguments(bundle);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }

        return fragment;
    }

    public <T extends Fragment> T newFragmentWithParameters(
            Class<T> fragmentClass,
            String primaryArgumentName,
            Serializable primaryArgument,
            Serializable... additionalArgumentNamesAndValues) {

        // Names are checked before the count so the count check's cast cannot fail; for example
        // ("a", 1, "b") passes the name check and then fails with "Parameter 'b' must have a
        // value".
        checkArgumentNames(additionalArgumentNamesAndValues);
        checkArgumentCount(additionalArgumentNamesAndValues);

        Bundle bundle = bundleFactory.createBundle();

        putArgument(bundle, primaryArgumentName, primaryArgument);

        // Pairs are added in order; a repeated name replaces the earlier value in the Bundle,
        // including the primary argument's name.
        for (int i = 0; i < additionalArgumentNamesAndValues.length; i += 2) {
            String argumentName = (String) additionalArgumentNamesAndValues[i];
            Serializable argumentValue = additionalArgumentNamesAndValues[i + 1];

            putArgument(bundle, argumentName, argumentValue);
        }

        return newFragmentWithBundle(fragmentClass, bundle);
    }

}
