package app.country.model

/** One choice of an option grid: its [id] and the [label] shown. */
data class SelectableOption(val id: String, val label: String)
