// Stand-in for the feedback-survey SDK's collector base (minified name z5; not served by any
// registry): a subclass names its contract (c) and collects its value (j) for the callback. No
// survey server runs collectors here, so none is run.
package com.zalbetia.digital.mobilesdk;

abstract class z5<T> {

    protected final y5 collectorParams;
    protected final o0 callback;

    protected z5(y5 collectorParams, o0 callback) {
        this.collectorParams = collectorParams;
        this.callback = callback;
    }

    protected abstract CollectorContract c();

    protected abstract T j();
}
