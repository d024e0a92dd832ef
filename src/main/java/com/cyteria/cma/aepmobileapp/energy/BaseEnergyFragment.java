/*
 * Base fragment for the energy graphs. It holds an injected density helper, the fragment's view,
 * the date at creation and a flag for whether setup has run. It also has two chart axis formatters
 * that turn an x value into a label from a list, plus a helper that rounds a scaled value up to a
 * multiple of 100.
 */
package com.cyteria.cma.aepmobileapp.energy;

import android.view.View;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.fragment.InjectedFragment;
import com.cyteria.cma.aepmobileapp.utils.DensityHolder;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.Date;
import java.util.List;

import javax.inject.Inject;

abstract class BaseEnergyFragment extends InjectedFragment {
    @Inject
    protected DensityHolder pixelDensityCalculator;
    protected View view;

    private static final int LEFT_ALIGNED_PADDING_DP = 20;

    /**
     * Captured once, when the fragment object is constructed.
     */
    Date today =  new Date();
    protected boolean hasBeenInitialized = false;

    /**
     * Scales the number and rounds it up to the next multiple of 100. For example, 250 with scale
     * 1.1 gives 275, then 2.75, then ceil 3, then 300.
     */
    float roundUpScaled(float number, float scale) {
        return (float) (Math.ceil(number * scale / 100) * 100);
    }

    class IndexedLabelFormatter extends ValueFormatter {
        private final List<String> labels;

        public IndexedLabelFormatter(List<String> labels) {
            this.labels = labels;
        }

        @Override
        public String getAxisLabel(float value, AxisBase axis) {
            // The x value is truncated to an index. With 3 labels, 2.0 gives the third label and
            // 3.0 gives an empty label.
            return value < labels.size() ? labels.get((int) value) : "";
        }
    }

    /**
     * Right-aligns the labels within 13 slots, so a short list fills the last positions on the
     * axis.
     */
    class AlignedLabelFormatter extends ValueFormatter {
        private static final int MAX_DATA_DISPLAYED = 13;
        private final int labelIndexDiff;
        private final List<String> labels;

        public AlignedLabelFormatter(@NonNull List<String> labels) {
            this.labels = labels;
            // For 10 labels the difference is 3, so slots 0 to 2 stay blank and slot 3 shows the
            // first label.
            this.labelIndexDiff = MAX_DATA_DISPLAYED - labels.size();
        }

        @Override
        public String getAxisLabel(float value, AxisBase axis) {
            int realIndex = (int)value;
            return (realIndex - labelIndexDiff) >= 0 ? labels.get(realIndex - labelIndexDiff) : "";

        }
    }
}
