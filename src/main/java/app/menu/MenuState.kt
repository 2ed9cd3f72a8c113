package app.menu

import app.section.Section

/** The rows the hub shows, as the background preview looks through them. */
data class MenuState(@JvmField val items: List<Section>)
