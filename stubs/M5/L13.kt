// Stand-in for an app class under its obfuscated name, standing in until that code is identified and joined: a view model whose [e] sets a flag.
package M5

interface r_2 {
    fun e(value: Boolean)
}
