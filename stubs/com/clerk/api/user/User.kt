// Stand-in for the sign-in SDK's user.
package com.clerk.api.user

data class User(
    val id: String,
    val firstName: String?,
    val lastName: String?,
    val username: String?,
    val imageUrl: String?,
    val phoneNumber: String?,
)
