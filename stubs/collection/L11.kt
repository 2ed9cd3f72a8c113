// Compose's MutableVector of modifier nodes under this name (vectors.MutableVector).
package collection

typealias MutableVector = vectors.MutableVector<modifier.ModifierNode>
