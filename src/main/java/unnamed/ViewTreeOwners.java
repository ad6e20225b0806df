/*
 * Plain stand-in for the toolkit's runtime piece: the owners a host view hands to its composition
 * once it is attached.
 */
package unnamed;

public final class ViewTreeOwners {
    public final LifecycleSource lifecycleOwner;

    public ViewTreeOwners(LifecycleSource lifecycleOwner) {
        this.lifecycleOwner = lifecycleOwner;
    }
}
