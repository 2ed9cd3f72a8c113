// Stand-in for Compose's Shape under an invented name (library code, not served under this name).
package shapes

/** A shape a layer can clip to. */
interface ShapeValue
