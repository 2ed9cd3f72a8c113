// Stand-in for the player SDK's global module registry under its obfuscated name (player SDK, not served): [a] gives the modules it holds.
package com.valsafen.android.internal.global

class a_2(@JvmField val modules: List<Any?>) {
    companion object {
        @JvmStatic fun a(registry: a_2): List<Any?> = registry.modules
    }
}
