// Stand-ins for a library's supplier of its default settings (library code, not served).
package provider

interface Provider {
    fun get(): Defaults
}

class Defaults private constructor() {
    companion object {
        @JvmField val INSTANCE = Defaults()
    }
}
