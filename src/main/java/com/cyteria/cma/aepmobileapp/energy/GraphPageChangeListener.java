package com.cyteria.cma.aepmobileapp.energy;

import androidx.viewpager.widget.ViewPager;

/**
 * Page change listener.
 */
public class GraphPageChangeListener implements ViewPager.OnPageChangeListener {
    PageSelectionCallback adapter;

    /**
     * Constructor.
     * @param pageCallback Notification of animation requests.
     */
    public GraphPageChangeListener(final PageSelectionCallback pageCallback) {
        this.adapter = pageCallback;
    }

    @Override
    public void onPageScrolled(final int position, final float positionOffset,
                               final int positionOffsetPixels) {
        // not in use
    }

    /**
     * Fires when a new page becomes selected; position indexes the adapter's fragment list, so
     * each page animates as it comes into view.
     */
    @Override
    public void onPageSelected(final int position) {
        adapter.animatePage(position);
    }

    @Override
    public void onPageScrollStateChanged(final int state) {
        // not in use
    }

    /**
     * Allow animated display of the chart.
     */
    interface PageSelectionCallback {
        /**
         * The chart display has been made visible so can be animated.
         * @param position the ViewPager tab corresponding to the fragment.
         */
        void animatePage(int position);
    }

    public static class GraphPageChangeListenerFactory {
        /**
         * Accepts only EnergyPagerAdapter, though the listener works with any
         * PageSelectionCallback.
         */
        public GraphPageChangeListener create(EnergyPagerAdapter pageCallback) {
            return new GraphPageChangeListener(pageCallback);
        }
    }
}
