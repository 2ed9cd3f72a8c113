/*
 * Five log levels, declared from DEBUG through ERROR, then OFF.
 */
package app.log;

public enum LogLevel {
    DEBUG,
    INFO,
    WARN,
    ERROR,
    OFF,
}
