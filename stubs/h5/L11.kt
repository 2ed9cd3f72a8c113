// Stand-in for the session-replay SDK's recorder under its obfuscated name (library code, not served).
package h5

class v_2(
    @JvmField val provider: d5.e_2.Provider,
    @JvmField val factory: d5.e_2,
    @JvmField val instance: Any?,
    @JvmField val scope: Any?,
    @JvmField val dispatcher: Any?,
    @JvmField val providerValue: Any?,
    @JvmField val state: Any?,
)
