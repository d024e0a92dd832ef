/*
 * ViewPager2 adapter for the usage tabs: it creates a new page fragment for each position and
 * takes the page count from UsageDataTabsImpl.
 */
package com.cyteria.cma.aepmobileapp.usagedata;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

public class UsagePagerAdapter extends FragmentStateAdapter {

    private UsageDataTabsImpl impl;

    public UsagePagerAdapter(FragmentActivity fa, UsageDataTabsImpl dataTabs) {
        super(fa);
        impl = dataTabs;
    }

    @Override
    public Fragment createFragment(int position) {
        // Return a NEW fragment instance in createFragment(int)
        Fragment fragment;
        // Only position 1 is hourly; 0 and any other position get a monthly page, so a count above
        // 2 would repeat monthly pages.
        switch (position) {
            case 1:
                fragment = new HourlyUsageFragment();
                break;
            default:
                fragment = new MonthlyUsageFragment();

        }

        return fragment;
    }

    @Override
    public int getItemCount() {
        return impl.getPageCount();
    }
}
