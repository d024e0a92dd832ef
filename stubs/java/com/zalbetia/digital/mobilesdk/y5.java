// Stand-in for the feedback-survey SDK's collector parameters (minified name y5; not served by any
// registry). The only collector here (l1) needs none.
package com.zalbetia.digital.mobilesdk;

class y5 {
}
