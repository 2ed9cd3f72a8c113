// The growable array's add under its obfuscated name (library code, not served under this name).
package Y

/** Adds [element] at the end. */
fun e_2.b(element: Any?) {
    if (c == a.size) a = a.copyOf(a.size * 2)
    a[c++] = element
}
