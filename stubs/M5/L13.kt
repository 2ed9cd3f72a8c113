// Stand-in for an app class under its obfuscated name (SwitchThunk case 12; no caller builds that case): a view model whose [e] sets a flag.
package M5

interface r_2 {
    fun e(value: Boolean)
}
