// Stand-in for the logging SDK's NDK crash report handler under its obfuscated name (library code, not served): the report file [f].
package Y7

class b_2(@JvmField val f: Any?)
