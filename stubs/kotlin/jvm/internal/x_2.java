// Kotlin's Reflection factory under its obfuscated name (a Java class: Kotlin code may not declare into package kotlin): the KClass of a Java class, read for its name.
package kotlin.jvm.internal;

public final class x_2 {
    public static final Factory a = new Factory();

    public static final class Factory {
        /** getOrCreateKotlinClass. */
        public ClassName b(Class<?> c) {
            return new ClassName(Reflection.getOrCreateKotlinClass(c));
        }
    }

    public static final class ClassName {
        private final kotlin.reflect.KClass<?> kClass;

        ClassName(kotlin.reflect.KClass<?> kClass) {
            this.kClass = kClass;
        }

        /** The qualified name. */
        public String h() {
            return kClass.getQualifiedName();
        }
    }
}
