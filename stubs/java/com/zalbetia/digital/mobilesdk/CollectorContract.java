// Stand-in for the feedback-survey SDK's collector contract (not served by any registry): the name
// under which a collector's value is reported.
package com.zalbetia.digital.mobilesdk;

final class CollectorContract {

    final String name;

    CollectorContract(String name) {
        this.name = name;
    }
}
