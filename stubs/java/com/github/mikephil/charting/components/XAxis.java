// Stand-in for MPAndroidChart's XAxis (not served by any registry): the axis of the entries' x
// values (below or above the bars; left of them in a horizontal bar chart).
package com.github.mikephil.charting.components;

public class XAxis extends AxisBase {

    public enum XAxisPosition { TOP, BOTTOM }

    private XAxisPosition position = XAxisPosition.TOP;

    public XAxisPosition getPosition() {
        return position;
    }

    public void setPosition(XAxisPosition position) {
        this.position = position;
    }
}
