// Stand-ins for the logging SDK's sampler and its sample-rate messages (library code, not served).
package sampling

interface Sampler {
    fun sample(item: Any): Boolean
}

/** A sample rate below 0 (kind 1) or above 100 (kind 2). */
class SampleRateMessage(private val kind: Int, private val rate: Float) : () -> Any? {
    override fun invoke(): Any? =
        if (kind == 1) "Sample rate value provided $rate is below 0, setting it to 0."
        else "Sample rate value provided $rate is above 100, setting it to 100."
}
