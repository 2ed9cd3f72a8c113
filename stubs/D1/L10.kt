// Stand-in for androidx.core's ScrollingView (androidx.core, not served).
package D1

interface ScrollingContainer
