package app.content

/** A tab of the teams panel: a team, whose players are its entries. */
data class TeamGroup(@JvmField val id: String, @JvmField val name: String)
