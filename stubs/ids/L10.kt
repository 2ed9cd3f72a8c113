// Stand-ins for the product-analytics SDK's identity and its storage config (library code, not served).
package ids

import java.io.File

class Identity(@JvmField val userId: String?, @JvmField val deviceId: String?)

class IdentityStorageConfig(
    @JvmField val storageDirectory: File,
    @JvmField val instanceName: String,
    @JvmField val storagePrefix: String?,
    @JvmField val apiKey: String?,
)
