// Stand-in for the logging SDK's block file reader/writer (library code, not served).
package storage

import java.io.File

class BlockFileOperator {
    fun write(file: File, data: ByteArray, append: Boolean): Boolean {
        file.parentFile?.mkdirs()
        if (append) file.appendBytes(data) else file.writeBytes(data)
        return true
    }

    fun read(file: File): Any? = file.readBytes()
}

/** The product-analytics SDK's properties file of an instance: [file], its [properties], and its [logger]. */
class PropertiesStore(storageDirectory: File, instanceName: String, prefix: String?, @JvmField val logger: Any? = null) {
    @JvmField val file: Any? = File(storageDirectory, "${prefix ?: "amplitude"}-identity-$instanceName.properties")
    @JvmField val properties: Any? = java.util.Properties()

    fun save() {
        (file as File).outputStream().use { (properties as java.util.Properties).store(it, null) }
    }

    fun putString(key: String, value: String) {
        (properties as java.util.Properties).setProperty(key, value)
        save()
    }
}
