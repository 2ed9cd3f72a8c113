package app.content

/** The signed-in user as the account screen shows them: avatar URL ([code]), names and phone number. */
data class CmsBodyItemDto(
    val code: String?,
    val displayName: String?,
    val login: String?,
    val phone: String?,
)
