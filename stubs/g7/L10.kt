// Stand-ins for the logging SDK's core instance, its feature scopes and first-party hosts (library code, not served), and the core under its obfuscated name g7.a_2 with its members' short names.
package g7

import log.Logger

/** An SDK instance: its service [name], its own [internalLogger], its features and their shared context. */
interface SdkCore {
    val name: String
    val internalLogger: Logger
    val firstPartyHostResolver: FirstPartyHosts
    fun getFeature(featureName: String): FeatureScope?
    fun updateFeatureContext(featureName: String, useContextThread: Boolean, updateCallback: (MutableMap<String, Any?>) -> Any?)
}

/** A registered feature: the [feature] itself, and the events it takes. */
interface FeatureScope {
    val feature: Any?
    fun sendEvent(event: Any)
}

/** The hosts whose requests are traced, each with the header types it takes. */
class FirstPartyHosts(@JvmField val a: Map<String, Set<M8.c_2>>)

typealias a_2 = SdkCore

fun SdkCore.s(): Logger = internalLogger
fun SdkCore.p(featureName: String): FeatureScope? = getFeature(featureName)
fun SdkCore.m(): String = name
fun SdkCore.u(): FirstPartyHosts = firstPartyHostResolver
fun SdkCore.y(featureName: String, useContextThread: Boolean, updateCallback: (MutableMap<String, Any?>) -> Any?) =
    updateFeatureContext(featureName, useContextThread, updateCallback)
val FeatureScope.c: Any? get() = feature
