package app.clerk.coroutines;

/**
 * Abstract, so it cannot be instantiated. It only holds one static value.
 */
public abstract class CoroutineDefaults {
    // Lazily created on first access by DefaultInstanceFactory
    public static final Object defaultInstance = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.PUBLICATION, DefaultInstanceFactory.INSTANCE);
}
