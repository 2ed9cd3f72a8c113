// Compose focus types under their obfuscated names (the served types themselves).
package p0

typealias w_2 = androidx.compose.ui.focus.FocusRequester
typealias A_2 = androidx.compose.ui.focus.FocusState
