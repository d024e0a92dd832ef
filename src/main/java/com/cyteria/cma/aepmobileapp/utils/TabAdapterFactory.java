/*
 * Creates a TabPagerAdapter bound to a fragment manager and a tab layout, giving callers one place
 * to obtain the adapter instead of constructing it.
 */
package com.cyteria.cma.aepmobileapp.utils;

import androidx.fragment.app.FragmentManager;

import com.cyteria.cma.aepmobileapp.fragment.TabPagerAdapter;
import com.google.android.material.tabs.TabLayout;

public class TabAdapterFactory {

    public TabPagerAdapter createTabAdapter(FragmentManager fragmentManager,
                                            TabLayout tabLayout) {
        return new TabPagerAdapter(fragmentManager, tabLayout);
    }
}
