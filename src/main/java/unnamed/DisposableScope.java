/*
 * Plain stand-in for the toolkit's runtime piece: the scope a registration runs in; what it
 * registers it returns as a handle to dispose.
 */
package unnamed;

public final class DisposableScope {
    public static final DisposableScope INSTANCE = new DisposableScope();
}
