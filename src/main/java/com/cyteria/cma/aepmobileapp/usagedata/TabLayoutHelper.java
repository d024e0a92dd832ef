/*
 * Attaches tab titles to a ViewPager2: position 0 gets "Compare Bills", position 1 "Usage Costs",
 * and any other position no text. It skips attaching when the pager has no adapter, since
 * TabLayoutMediator.attach throws in that case.
 */
package com.cyteria.cma.aepmobileapp.usagedata;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

public class TabLayoutHelper {

    public TabLayoutHelper() {

    }

    private static void setTabText(TabLayout.Tab tab, int position) {
        if (position == 0) {
            tab.setText("Compare Bills");
        }
        if (position == 1) {
            tab.setText("Usage Costs");
        }
    }

    public void attachTabLayout(TabLayout tabLayout, @NonNull ViewPager2 viewPager) {
        if (viewPager.getAdapter() == null) {
            return;
        }

        new TabLayoutMediator(tabLayout, viewPager,
                (tab, position) -> setTabText(tab, position)
        ).attach();
    }
}
