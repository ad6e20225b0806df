/*
 * A node of a host's tree: its id, its host and its children in order. A hidden child is left
 * out of children unless bit 4 of the flags asks for hidden ones too.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class TreeNode {
    public final int id;
    public final NodeHost host;
    public final List<TreeNode> childNodes = new ArrayList<>();
    public boolean hidden;

    public TreeNode(int id, NodeHost host) {
        this.id = id;
        this.host = host;
    }

    public static List children(TreeNode node, int flags) {
        List<TreeNode> result = new ArrayList<>();
        for (TreeNode child : node.childNodes) {
            if (!child.hidden || (flags & 4) != 0) {
                result.add(child);
            }
        }
        return result;
    }
}
