/*
 * Thin wrapper over a UsStateReader; each getStates call reads the asset again and returns null
 * when reading fails.
 */
package com.cyteria.cma.aepmobileapp.registration.confirmaccess.view.driverslicense;

import java.util.List;

class UsStateProvider {

    private final UsStateReader usStateReader;

    public UsStateProvider(UsStateReader usStateReader) {
        this.usStateReader = usStateReader;
    }

    public List<UsState> getStates() {
        return usStateReader.loadStates();
    }
}
