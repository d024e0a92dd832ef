// Stand-in for the feedback-survey SDK's collector callback (minified name o0; not served by any
// registry): what a collector reports to. Nothing reports here (see z5).
package com.zalbetia.digital.mobilesdk;

interface o0 {
}
