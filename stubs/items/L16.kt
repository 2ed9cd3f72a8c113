// Stand-in for a lazy list's measured item under an invented name (Compose foundation internals, not public).
package items

interface ItemSlot
