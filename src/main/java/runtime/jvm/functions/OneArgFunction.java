/*
 * Defines a one-argument callback: invoke takes an Object and returns an Object.
 */
package runtime.jvm.functions;

public interface OneArgFunction {
    Object invoke(Object obj);
}
