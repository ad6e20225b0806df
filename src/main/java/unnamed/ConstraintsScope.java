/*
 * What content laid out under constraints can read: the density and the packed constraints.
 */
package unnamed;

public final class ConstraintsScope {
    public final DensityScope density;
    public final long constraints;

    public ConstraintsScope(DensityScope density, long constraints) {
        this.density = density;
        this.constraints = constraints;
    }
}
