// Stand-in for the data-transport library's event store (nothing is stored here).
package app.persistence

class EventStore
