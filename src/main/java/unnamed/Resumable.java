/*
 * Something waiting for a value, resumed with it once it is there.
 */
package unnamed;

public interface Resumable {
    void resume(Object value);
}
