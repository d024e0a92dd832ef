/*
 * Each call builds a new processor for the given activity and bus.
 */
package com.cyteria.cma.aepmobileapp.barcodescanner;

import com.cyteria.cma.aepmobileapp.activity.BaseActivity;

import org.greenrobot.eventbus.EventBus;

/**
 * Creates BarcodeScanProcessors
 */

public class BarcodeScanProcessorFactory {

    public BarcodeScanProcessor create(BaseActivity qtn, EventBus bus) {
        return new BarcodeScanProcessor(qtn,bus);
    }
}
