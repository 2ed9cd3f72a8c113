// Stand-in for the logging SDK's start-time content provider (library code, not served): [b] is the nanoTime when the SDK's classes were loaded.
package com.datadog.android.rum

class DdRumContentProvider {
    companion object {
        @JvmField val b: Long = System.nanoTime()
    }
}
