/*
 * Carries channel settings read from JSON; csidBase and profBase map snake_case keys, and every
 * field defaults to null.
 */
package app.dto

import json.JsonName

data class FreewheelChannelConfigDto(
    @JsonName("afid") val afid: String? = null,
    @JsonName("caid") val caid: String? = null,
    @JsonName("csid_base") val csidBase: String? = null,
    @JsonName("prof_base") val profBase: String? = null
)
