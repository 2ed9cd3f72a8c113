// Stand-ins for the player SDK's DRM key request and license request under their obfuscated names (player SDK internals, not served).
package com.valsafen.android.internal.contentprotection

/** A key request the DRM session produced: its opaque [data]. */
class a_2(@JvmField val data: ByteArray)

/** A license request: [data] posted to [url] for the key system [keySystemUuid]. */
class b_2(@JvmField val url: String, @JvmField val keySystemUuid: String, @JvmField val data: ByteArray)
