/*
 * One shared instance, created when the class loads and held in a static final field.
 */
package runtime.jvm.internal;

/**
 * Holds the factory that Lambda.toString requires to be set before it renders a lambda.
 */
public class ReflectionHolder {
    public static final ReflectionHolder factory = new ReflectionHolder();
}
