// Stand-in for Kotlin's Ref.ObjectRef under its obfuscated name (the box a lambda captures a var in; compiler-internal, its values never reach the Kotlin library).
package kotlin.jvm.internal;

public final class w_2 {
    public Object a;
}
