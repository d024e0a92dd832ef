package com.cyteria.cma.aepmobileapp.bus.hem;

import com.cyteria.cma.aepmobileapp.usagedata.h_2;

import lombok.Data;

@Data
public class HEMErrorEvent {

    private h_2 errorType;

    public HEMErrorEvent(h_2 errorType) {
        this.errorType = errorType;
    }

}
