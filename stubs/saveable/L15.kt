// Stand-ins for Compose saveable's state-holder configuration under invented names (library code, not served under these names).
package saveable

/** How a state holder saves its entries. */
class FlowConfig

/** Where a state holder's restored values come from. */
class FlowSource
