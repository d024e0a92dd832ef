// Stand-in for the feedback-survey SDK's list of collector contracts (minified names t0_2, a_2, n;
// not served by any registry).
package com.zalbetia.digital.mobilesdk;

final class t0_2 {

    private t0_2() {
    }

    static final class a_2 {

        /** The device id collector (l1). */
        static final CollectorContract n = new CollectorContract("device_id");

        private a_2() {
        }
    }
}
