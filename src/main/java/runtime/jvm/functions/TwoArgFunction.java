/*
 * Defines a two-argument callback: invoke takes two Objects and returns an Object.
 */
package runtime.jvm.functions;

public interface TwoArgFunction {
    Object invoke(Object obj, Object obj2);
}
