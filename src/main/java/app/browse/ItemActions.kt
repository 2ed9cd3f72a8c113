package app.browse

import app.content.CardLayout
import app.content.ContentItem

/** A card's click: hands the item and its row's layout to [onClick]; [kind] names the card. */
class ItemSelectAction(
    private val onClick: (Any?, Any?) -> Any?,
    private val item: ContentItem,
    private val layout: CardLayout,
    private val kind: Int,
) : () -> Unit {
    /**
     * The item and layout pass as Any?, so the receiver must cast them back; onClick's result is
     * dropped.
     */
    override fun invoke() {
        onClick(item, layout)
    }
}

/** A card's other actions (long press, info): hands the item to [action]; [kind] names which. */
class ItemAction(
    private val action: (ContentItem) -> Any?,
    private val item: ContentItem,
    private val kind: Int,
) : () -> Unit {
    /**
     * The action's result is dropped; invoking returns Unit.
     */
    override fun invoke() {
        action(item)
    }
}
