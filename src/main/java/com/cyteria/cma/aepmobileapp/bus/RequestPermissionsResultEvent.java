package com.cyteria.cma.aepmobileapp.bus;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

/**
 * Carries the result of a permissions request.
 */
@EqualsAndHashCode
@ToString
public class RequestPermissionsResultEvent {

    @Getter
    private final int requestCode;

    @Getter
    private final String[] permissions;

    @Getter
    private final int[] grantResults;

    /**
     * Create the new instance of this object.
     */
    public RequestPermissionsResultEvent(int requestCode, String[] permissions,
                                         int[] grantResults) {
        this.requestCode = requestCode;
        // Both arrays are stored by reference, not copied. grantResults[i] is the result for
        // permissions[i], so the two arrays share a length.
        this.permissions = permissions;
        this.grantResults = grantResults;
    }
}
