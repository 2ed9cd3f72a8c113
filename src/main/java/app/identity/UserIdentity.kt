/*
 * Holds an optional user id, device id and property map; equals and hashCode both use all three
 * fields, so equal identities always hash alike.
 */
package app.identity

data class UserIdentity(
    val userId: String? = null,
    val deviceId: String? = null,
    val userProperties: Map<String, Any?> = emptyMap()
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UserIdentity) return false
        if (userId != other.userId) return false
        if (deviceId != other.deviceId) return false
        if (userProperties != other.userProperties) return false
        return true
    }

    override fun hashCode(): Int {
        // Works out to h(userId)*961 + h(deviceId)*31 + h(userProperties), with a null id counting
        // as 0.
        val userIdHash = (userId?.hashCode() ?: 0) * 31
        return (userIdHash + (deviceId?.hashCode() ?: 0)) * 31 + userProperties.hashCode()
    }

    override fun toString(): String =
        "Identity(userId=$userId, deviceId=$deviceId, userProperties=$userProperties)"
}
