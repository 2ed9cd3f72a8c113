// Stand-in for the player SDK's cached item (library code, not served).
package com.valsafen.android.internal.cache.model

class b_2(@JvmField val complete: Boolean)
