/*
 * Builds the GraphXAxisRenderer that draws multi-line X-axis labels, passing through the chart's
 * view port, axis and transformer along with the primary and secondary label colors.
 */
package com.cyteria.cma.aepmobileapp.energy.graphing;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class XAxisRendererFactory {

    public GraphXAxisRenderer createXAxisRenderer(ViewPortHandler viewPortHandler, XAxis xAxis,
                                                  Transformer trans, int primaryColor, int secondaryColor) {
        return new GraphXAxisRenderer(viewPortHandler, xAxis, trans, primaryColor, secondaryColor);
    }
}
