package app.content

/** What the item dialog can do to an item besides opening and closing it: save it or remove it from the saved list. */
class ItemOptions(val onSaveChange: (item: ContentItem, save: Boolean) -> Unit = { _, _ -> })
