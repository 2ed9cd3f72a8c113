package app.content

/** Where a panel's focus starts; the watch panel places it itself, by what it shows. */
enum class FocusHint { Default }
