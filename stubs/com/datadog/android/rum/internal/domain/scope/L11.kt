// Stand-in for the logging SDK's RUM resource scope under its obfuscated name (library code, not served): its url [c].
package com.datadog.android.rum.internal.domain.scope

class c_2(@JvmField val c: String)
