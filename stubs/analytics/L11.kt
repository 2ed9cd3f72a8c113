// The analytics SDK's API object under this name (na.o_2), with the members the code names as forwarders.
package analytics

import org.json.JSONObject

typealias MixpanelClient = na.o_2

fun na.o_2.hasOptedOut(): Boolean = f()

fun na.o_2.track(eventName: String, properties: JSONObject, isAutomatic: Boolean) = j(eventName, properties, isAutomatic)
