/*
 * Stores each incoming value in owner.k, then passes owner.l to action.
 */
package B

class CollectorStep(
    private val owner: i1_2,
    private val action: suspend (Any?) -> Unit,
) {

    suspend operator fun invoke(value: F0_2) {
        owner.k = value

        action(owner.l)
    }
}
