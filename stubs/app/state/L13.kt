// Stand-in for AbsSavedState's empty-state instance under an invented name (androidx.customview internals, not served): the state that stands for "no parent state".
package app.state

class EmptyState : ViewSavedState()
