// Stand-in for the player SDK's lazy child serializer under its obfuscated name (player SDK, not served): the serializer of one field, by name.
package com.valsafen.android.internal.player.invalid

class FieldSerializer(@JvmField val serialName: String)

object b_2 {
    @JvmStatic fun a() = FieldSerializer("InvalidSource.reasons")
}
