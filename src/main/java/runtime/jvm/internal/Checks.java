package runtime.jvm.internal;

import java.util.Arrays;

import app.util.text.TextMath;

public class Checks {
    /**
     * This drops every frame up to and including the last Checks frame. Example: with 5 frames
     * where 0 and 1 are Checks frames, frames 2 to 4 are kept. If there is no Checks frame, i
     * stays -1 and the whole trace is kept.
     */
    public static <T extends Throwable> T sanitizeStackTrace(T throwable) {
        String name = Checks.class.getName();
        StackTraceElement[] stackTrace = throwable.getStackTrace();
        int length = stackTrace.length;
        int i = -1;
        for (int i2 = 0; i2 < length; i2++) {
            if (name.equals(stackTrace[i2].getClassName())) {
                i = i2;
            }
        }
        throwable.setStackTrace(Arrays.copyOfRange(stackTrace, i + 1, length));
        return throwable;
    }

    /**
     * This is null-safe: two nulls count as equal.
     */
    public static boolean areEqual(Object obj, Object obj2) {
        return obj == null ? obj2 == null : obj.equals(obj2);
    }

    /**
     * str names the value in the message. The trace is trimmed so it starts at the caller.
     */
    public static void checkNotNull(Object obj, String str) {
        if (obj == null) {
            IllegalStateException illegalStateException = new IllegalStateException(TextMath.concat(str, " must not be null"));
            sanitizeStackTrace(illegalStateException);
            throw illegalStateException;
        }
    }

    public static void throwParameterIsNull(String str) {
        // Index 3 assumes a fixed call depth between here and the method being named. Adding or
        // removing a wrapper names a different method.
        StackTraceElement stackTraceElement = Thread.currentThread().getStackTrace()[3];
        String className = stackTraceElement.getClassName();
        String methodName = stackTraceElement.getMethodName();
        IllegalArgumentException illegalArgumentException = new IllegalArgumentException("Parameter specified as non-null is null: method " + className + "." + methodName + ", parameter " + str);
        sanitizeStackTrace(illegalArgumentException);
        throw illegalArgumentException;
    }
}
