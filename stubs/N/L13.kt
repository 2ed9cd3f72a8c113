// Stand-ins for Compose modifier nodes under their obfuscated names (library code, not served under these names): nodes holding a reference their detach clears.
package N

class i_2 {
    @JvmField var o: Any? = null
}

class m {
    @JvmField var k: Any? = null
}
