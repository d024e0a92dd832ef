// Stand-in for MPAndroidChart's Description (not served by any registry): the chart's description
// label. The callers only switch it off, and the stand-in charts draw no description.
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
}
