// Stand-in for the video-analytics SDK's monitor (Mux, not served): logs each call under the tag
// "MuxStats" and sends nothing.
package com.mux.stats.sdk.muxstats

import android.util.Log
import com.mux.stats.sdk.core.model.CustomerData

class MuxStats(val environmentKey: String) {
    fun updateCustomerData(data: CustomerData) {
        Log.i("MuxStats", "updateCustomerData env=$environmentKey $data")
    }
}
