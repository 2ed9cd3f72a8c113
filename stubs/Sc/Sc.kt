// Kotlin's sequence internals under their obfuscated names: the Iterable::iterator that flatMap hands
// to FlatteningSequence, and the iterator of a sequence (the served kotlin.sequences values).
package Sc

object p_2 {
    @JvmField val a: (Iterable<*>) -> Iterator<*> = { it.iterator() }
}

class f_2(sequence: Sequence<*>) : Iterator<Any?> by sequence.iterator()
