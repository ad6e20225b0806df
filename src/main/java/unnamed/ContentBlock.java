/*
 * Plain stand-in for the toolkit's runtime piece: content run with a composer and its change
 * flags. Kind 1 is a wrapped composition's content, which stops once that composition is disposed.
 */
package unnamed;

public final class ContentBlock implements BinaryFunction {
    public final Object receiver;
    public final Object content;
    public final byte kind;

    public ContentBlock(Object receiver, Object content, byte kind) {
        this.receiver = receiver;
        this.content = content;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        if (kind == 1 && ((WrappedComposition) receiver).disposed) return UnitValue.INSTANCE;
        return ((BinaryFunction) content).invoke(composer, changed);
    }
}
