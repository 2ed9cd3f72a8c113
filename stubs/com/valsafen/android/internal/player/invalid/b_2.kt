// Stand-in for the player SDK's lazy child serializer under its obfuscated name (player SDK, not served): a serializer named after the member that supplies it.
package com.valsafen.android.internal.player.invalid

class FieldSerializer(@JvmField val serialName: String)

object b_2 {
    @JvmStatic fun a() = FieldSerializer("invalid.b_2.a")
}
