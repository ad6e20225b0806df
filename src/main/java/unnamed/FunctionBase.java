/*
 * Base of the function objects, remembering how many arguments they take.
 */
package unnamed;

public abstract class FunctionBase {
    public final int arity;

    protected FunctionBase(int arity) {
        this.arity = arity;
    }
}
