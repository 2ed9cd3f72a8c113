// Stand-ins for the product-analytics SDK's client and its config (library code, not served).
package analytics

import zones.ServerZone

/** Where and under which key events are uploaded. */
class AnalyticsConfig(@JvmField val apiKey: String, @JvmField val serverZone: ServerZone)

/** The analytics client of a config. */
class AnalyticsClient(@JvmField val configuration: AnalyticsConfig)
