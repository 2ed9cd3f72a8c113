/*
 * Reports a channel choice by id and name; when no program is given, program_name is still sent as
 * a key with a null value.
 */
package analytics.events

data class ChannelSelected(
    private val channelId: String,
    private val channelName: String,
    private val programName: String?,
) : TrackEvent {
    override val name = "Channel Selected"
    override val params = mapOf(
        "channel_id" to channelId,
        "channel_name" to channelName,
        "program_name" to programName
    )
}
