// Stand-in for the logging SDK's merged lambda class under its obfuscated name (library code, not served): kind 1, the only one called, makes a view's slow-frame report.
package t7

class f_2(@JvmField val owner: Any?, @JvmField val kind: Int) : () -> Any? {
    override fun invoke(): Any? = o8.c_2()
}
