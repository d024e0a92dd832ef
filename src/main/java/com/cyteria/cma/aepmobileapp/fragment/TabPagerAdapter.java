/*
 * Feeds a pager from a list of TabFragment instances and copies each fragment's title onto the tab
 * at the same position in a TabLayout. Fragments must be added before the pager asks for them.
 * setTabTitles indexes tabs by position, so it must run only once the TabLayout has at least as
 * many tabs as there are fragments.
 */
package com.cyteria.cma.aepmobileapp.fragment;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class TabPagerAdapter extends FragmentPagerAdapter {

    List<TabFragment> fragmentList = new ArrayList<>();
    TabLayout tabLayout;

    public TabPagerAdapter(FragmentManager fragmentManager, TabLayout tabLayout) {
        super(fragmentManager);
        this.tabLayout = tabLayout;
    }

    public void addFragment(TabFragment fragment) {
        fragmentList.add(fragment);
    }

    public void setTabTitles() {
        for (int i = 0; i < getCount(); i++) {
            tabLayout.getTabAt(i).setText(fragmentList.get(i).getTitle());
        }
    }

    @Override
    public int getCount() {
        return fragmentList.size();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragmentList.get(position);
    }
}
