// WorkManager's logger under a second invented name: the one stand-in (WorkLog).
package worklog

typealias WorkLogger = WorkLog
