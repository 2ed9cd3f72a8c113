/*
 * Wraps a channel UUID as a ContentRef, equal by that UUID.
 */
package app.content

data class Channel(val channelUuid: String) : ContentRef()
