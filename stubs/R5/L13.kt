// Stand-in for an app class under its obfuscated name (SwitchThunk case 18; no caller builds that case): a view model whose [f] sets a flag.
package R5

interface F_2 {
    fun f(value: Boolean)
}
