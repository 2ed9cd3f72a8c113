// Stand-in for the logging SDK's upload site under its obfuscated name (library code, not served): host [a].
package b7

class a_2(@JvmField val a: String)
