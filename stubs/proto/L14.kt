// Stand-ins for a protobuf runtime's extendable messages (library internals, not served under these names).
package proto

class FieldDescriptor(val isRepeated: Boolean)

class FieldSet(val fields: MutableMap<FieldDescriptor, Any?> = mutableMapOf())

class GeneratedExtension(val descriptor: FieldDescriptor) {
    fun fromFieldSetType(value: Any?): Any? = value
}

open class ExtendableMessage(val extensions: FieldSet = FieldSet()) {
    fun hasExtension(extension: GeneratedExtension): Boolean = extensions.fields[extension.descriptor] != null
    fun getExtension(extension: GeneratedExtension): Any? = extensions.fields[extension.descriptor]
    /**
     * Checks nothing; protobuf rejects another message's extension.
     */
    fun verifyExtension(extension: GeneratedExtension) {}
}
