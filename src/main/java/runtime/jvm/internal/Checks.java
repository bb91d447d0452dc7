package runtime.jvm.internal;

import java.util.Arrays;

import app.util.text.TextMath;

public class Checks {
    /**
     * This drops every frame up to and including the last Checks frame. Example: with 5 frames
     * where 0 and 1 are Checks frames, frames 2 to 4 are kept. If there is no Checks frame,
     * lastChecksFrame stays -1 and the whole trace is kept.
     */
    public static <T extends Throwable> T sanitizeStackTrace(T throwable) {
        String name = Checks.class.getName();
        StackTraceElement[] stackTrace = throwable.getStackTrace();
        int length = stackTrace.length;
        int lastChecksFrame = -1;
        for (int frame = 0; frame < length; frame++) {
            if (name.equals(stackTrace[frame].getClassName())) {
                lastChecksFrame = frame;
            }
        }
        throwable.setStackTrace(Arrays.copyOfRange(stackTrace, lastChecksFrame + 1, length));
        return throwable;
    }

    /**
     * This is null-safe: two nulls count as equal.
     */
    public static boolean areEqual(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }

    /**
     * expression names the value in the message. The trace is trimmed so it starts at the caller.
     */
    public static void checkNotNull(Object value, String expression) {
        if (value == null) {
            throw sanitizeStackTrace(new IllegalStateException(TextMath.concat(expression, " must not be null")));
        }
    }

    public static void throwParameterIsNull(String paramName) {
        // Index 3 assumes a fixed call depth between here and the method being named. Adding or
        // removing a wrapper names a different method.
        StackTraceElement stackTraceElement = Thread.currentThread().getStackTrace()[3];
        String className = stackTraceElement.getClassName();
        String methodName = stackTraceElement.getMethodName();
        throw sanitizeStackTrace(new IllegalArgumentException("Parameter specified as non-null is null: method " + className + "." + methodName + ", parameter " + paramName));
    }
}
