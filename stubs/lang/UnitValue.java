// Kotlin's Unit under an invented name (returns the served kotlin.Unit; a Java class so Java callers can name it).
package lang;

public final class UnitValue {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;
}
