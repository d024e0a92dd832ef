/*
 * Supplies the energy graph fragments to a ViewPager in the order they were added, and animates a
 * page when it is selected. A nested factory creates the adapter for a given fragment manager.
 */
package com.cyteria.cma.aepmobileapp.energy;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class EnergyPagerAdapter extends FragmentPagerAdapter implements GraphPageChangeListener.PageSelectionCallback {
    List<AnimatableFragment> fragmentList = new ArrayList<>();

    /**
     * Animation length passed to each fragment's animate call, both here and for the first page in
     * the delegate.
     */
    static final int ANIMATION_DURATION = 1000;

    public EnergyPagerAdapter(FragmentManager fm) {
        super(fm);
    }
    @Override
    public void animatePage(int position) {
        // The position must be below the number of fragments added; a page is animated each time
        // it is selected.
        fragmentList.get(position).animate(ANIMATION_DURATION);
    }

    public void addFragment(AnimatableFragment fragment) {
        // Only adds to the list; callers must call notifyDataSetChanged so the pager sees the new
        // page.
        fragmentList.add(fragment);
    }

    @Override
    public int getCount() {
        return fragmentList.size();
    }

    @Override
    @NonNull
    public Fragment getItem(int index) {
        return fragmentList.get(index);
    }

    public static class EnergyPagerAdapterFactory {
        public EnergyPagerAdapter create(FragmentManager fm) {
            return new EnergyPagerAdapter(fm);
        }
    }
}
