/*
 * Serializable base for function objects whose toString reports the first generic interface of the
 * concrete class, stripping a leading kotlin.jvm.functions. package prefix.
 */
package runtime.jvm.internal;

import java.io.Serializable;
import java.util.Objects;

public abstract class Lambda implements Serializable {
    @Override
    public String toString() {
        // Throws NullPointerException before any rendering if ReflectionHolder.factory is null.
        Objects.requireNonNull(ReflectionHolder.factory);
        // Index 0 means a subclass that implements no interface throws
        // ArrayIndexOutOfBoundsException here.
        String name = getClass().getGenericInterfaces()[0].toString();
        if (name.startsWith("kotlin.jvm.functions.")) {
            // 21 is the length of "kotlin.jvm.functions.", so
            // "kotlin.jvm.functions.Function1<...>" becomes "Function1<...>".
            name = name.substring(21);
        }
        Checks.checkNotNull(name, "Reflection.renderLambdaToString(this)");
        return name;
    }

    public Lambda(int arity) {
    }
}
