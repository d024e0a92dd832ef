/*
 * Subclasses the library's FabSpeedDial without changing its behaviour.
 */
package com.cyteria.cma.aepmobileapp.view.floatingactionbutton;

import android.content.Context;
import android.util.AttributeSet;

import io.github.kobakei.materialfabspeeddial.FabSpeedDial;

public class CMASpeedDial extends FabSpeedDial {

    /**
     * Android's LayoutInflater uses this two-argument constructor when the view is declared in
     * XML.
     */
    public CMASpeedDial(Context context, AttributeSet attr){super(context, attr);}
}
