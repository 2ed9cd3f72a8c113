package app.clerk.coroutines;

import lb.j_2;

/**
 * Abstract, so it cannot be instantiated. It only holds one static value.
 */
public abstract class CoroutineDefaults {
    // Lazily created on first access by DefaultInstanceFactory
    public static final Object defaultInstance = lb.a_2.c(j_2.b, DefaultInstanceFactory.INSTANCE);
}
