package app.content

/** The signed-in user as the account screen shows them: avatar URL ([avatarUrl]), names and phone number. */
data class AccountUser(
    val avatarUrl: String?,
    val displayName: String?,
    val login: String?,
    val phone: String?,
)
