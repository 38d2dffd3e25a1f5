/*
 * Renders a lambda's type from its arity alone, showing every parameter and the result as Any?;
 * arity 0 gives "() -> Any?".
 */
package unnamed;

public final class ReflectionRenderer {
    /** Renders a lambda as its function type, for example "(Any?, Any?) -> Any?" for arity 2. */
    public static String render(FunctionWithArity lambda) {
        StringBuilder text = new StringBuilder("(");
        for (int i = 0; i < lambda.getArity(); i++) {
            text.append(i == 0 ? "Any?" : ", Any?");
        }
        return text.append(") -> Any?").toString();
    }
}
