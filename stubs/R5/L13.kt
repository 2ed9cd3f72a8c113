// Stand-in for an app class under its obfuscated name, standing in until that code is identified and joined: a view model whose [f] sets a flag.
package R5

interface F_2 {
    fun f(value: Boolean)
}
