// Stand-in for a Compose modifier chain under an invented name (library code, not served under this name).
package modifiers

interface ModifierChain
