/*
 * Plain stand-in for the toolkit's runtime piece: an optional receiver of a delivered value.
 */
package unnamed;

public interface ResultSink {
    void accept(Object value);
}
