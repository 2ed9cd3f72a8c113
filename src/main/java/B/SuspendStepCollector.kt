package B

class SuspendStepCollector(
    private val owner: i1_2
) {

    /*
     * Lets owner.f act before and after the owner's own step and
     * returns how much of the given value was used in total.
     */
    suspend operator fun invoke(offset: f1.x_2): f1.x_2 {
        // owner.f.b runs first, before the owner's own step owner.a.
        val preConsumed = owner.f.b(offset)
        val available = offset.d(preConsumed)

        val remaining = owner.a(available)

        val postConsumed = owner.f.a(available.d(remaining), remaining)

        return offset.d(remaining.d(postConsumed))
    }
}
