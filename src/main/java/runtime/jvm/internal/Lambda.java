package runtime.jvm.internal;

import java.io.Serializable;
import java.util.Objects;

public abstract class Lambda implements Serializable {
    @Override
    public String toString() {
        // This throws NullPointerException when the factory is unset, before any rendering
        // happens.
        Objects.requireNonNull(ReflectionHolder.factory);
        // getGenericInterfaces lists only the subclass's own interfaces, so a subclass with none
        // throws ArrayIndexOutOfBoundsException.
        String[] strArr = {getClass().getGenericInterfaces()[0].toString()};
        String str = strArr[0];
        // 21 is the length of that prefix, so "kotlin.jvm.functions.Function1<...>" becomes
        // "Function1<...>". Other names are kept whole.
        if (str.startsWith("kotlin.jvm.functions.")) {
            str = str.substring(21);
        }
        Checks.checkNotNull(str, "Reflection.renderLambdaToString(this)");
        return str;
    }

    public Lambda(int i) {
    }
}
