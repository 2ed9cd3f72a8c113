// Stand-in for media3's SimpleDecoder as its decode thread sees it (media3, not served).
package app.decoder

/** Decodes one buffer; false when decoding has ended. */
interface Decoder {
    @Throws(InterruptedException::class)
    fun decode(): Boolean
}
