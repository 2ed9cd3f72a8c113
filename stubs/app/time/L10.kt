// Stand-in for the data-transport library's clock.
package app.time

class Clock
