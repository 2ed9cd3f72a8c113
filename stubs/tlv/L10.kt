// Stand-ins for the logging SDK's TLV block format: block types, blocks, parse results and read messages (library code, not served).
package tlv

/** A block type by its raw value. */
enum class TlvType(val rawValue: UShort) {
    VERSION_CODE(0u),
    DATA(1u);

    companion object {
        @JvmField val byRawValue: Map<UShort, TlvType> = entries.associateBy { it.rawValue }
    }
}

class TlvBlock(@JvmField val type: TlvType, @JvmField val data: ByteArray, @JvmField val logger: log.Logger)

/** A parsed [value] and the index after it. */
class ParseResult(@JvmField val value: Any?, @JvmField val nextIndex: Int)

object CorruptedBlockMessage : () -> Any? {
    override fun invoke(): Any? = "Read error - the file is corrupted"
}

class UnknownTypeMessage(private val rawType: Short) : () -> Any? {
    override fun invoke(): Any? = "Read error - unknown block type $rawType"
}
