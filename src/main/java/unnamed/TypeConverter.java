/*
 * Converts an animated value to its AnimVector (toVector) and back (fromVector).
 */
package unnamed;

public final class TypeConverter {
    public final Callback toVector;
    public final Callback fromVector;

    public TypeConverter(Callback toVector, Callback fromVector) {
        this.toVector = toVector;
        this.fromVector = fromVector;
    }
}
