/*
 * Holds a friend's role and status as nullable strings, both defaulting to null.
 */
package app.dto

import json.JsonName

data class FriendDetailsDto(
    @JsonName("role") val role: String? = null,
    @JsonName("status") val status: String? = null
)
