// Stand-in for Compose's DisposableEffectScope under an invented name (library code, not served under this name).
package effects

class DisposableScope
