/*
 * Plain stand-in for the toolkit's runtime piece: how a size change animates; the factory may
 * decline (null) to leave the default spec.
 */
package unnamed;

public final class SizeTransform {
    public interface SpecFactory {
        Object create(SizeValue initialSize, SizeValue targetSize);
    }

    public final SpecFactory specFactory;

    public SizeTransform(SpecFactory specFactory) {
        this.specFactory = specFactory;
    }
}
