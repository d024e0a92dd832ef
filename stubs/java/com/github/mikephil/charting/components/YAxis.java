// Stand-in for MPAndroidChart's YAxis (not served by any registry): a value axis, left or right,
// that leaves room above the data (space top, in percent of the range).
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {

    public enum AxisDependency { LEFT, RIGHT }

    private final AxisDependency axisDependency;
    private float spaceTop = 10f;

    public YAxis(AxisDependency axisDependency) {
        this.axisDependency = axisDependency;
    }

    public AxisDependency getAxisDependency() {
        return axisDependency;
    }

    public void setSpaceTop(float percent) {
        this.spaceTop = percent;
    }

    /** Positive data starts at 0; the space on top applies unless the caller fixed the maximum. */
    @Override
    public void calculate(float dataMin, float dataMax) {
        float min = Math.min(0f, dataMin);
        float max = Math.max(0f, dataMax);
        super.calculate(min, max + (max - min) * spaceTop / 100f);
    }
}
