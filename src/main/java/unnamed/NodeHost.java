/*
 * What a tree of nodes belongs to; every node of the tree names the same host.
 */
package unnamed;

public interface NodeHost {
}
