// Kotlin's generateSequence and Sequence.last under an invented name (forward to the served functions).
package seq

object SequenceUtils {
    @JvmStatic fun generate(next: (Any?) -> Any?, seed: Any?): Sequence<Any?> = generateSequence(seed) { next(it) }

    @JvmStatic fun last(sequence: Sequence<Any?>): Any? = sequence.last()
}
