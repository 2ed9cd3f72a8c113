// Stand-in for a library's small holder under its obfuscated name (library code, not served): a copy-on-write set in [a].
package V1

import java.util.concurrent.CopyOnWriteArraySet

class h_2(@JvmField val kind: Int) {
    @JvmField val a = CopyOnWriteArraySet<Any?>()
}
