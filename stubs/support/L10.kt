// Stand-in for a merged library helper (library code, not served): a load callback's failure, TLV payload encoding and byte-range copy.
package support

open class SharedOps {
    @JvmField var failure: Throwable? = null

    open fun onFailed(t: Throwable?) {
        failure = t
    }

    companion object {
        /** The payload as stored with [encoding]; TLV blocks are stored as they are. */
        @JvmStatic fun encode(data: ByteArray, encoding: String, logger: log.Logger): ByteArray = data

        /** bytes[from until to]. */
        @JvmStatic fun copyRange(from: Int, bytes: ByteArray, to: Int): ByteArray = bytes.copyOfRange(from, to)
    }
}
