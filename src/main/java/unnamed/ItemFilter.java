/*
 * Keeps the ids of the root's children that the filter contains, adding them to visibleItems in
 * child order. Children come from TreeNode.children(root, 4), and host is taken from the root.
 */
package unnamed;

import java.util.List;

public final class ItemFilter {
    public final NodeHost host;
    public final MutableIdSet visibleItems;

    public ItemFilter(TreeNode root, IdSet filter) {
        this.host = root.host;
        this.visibleItems = new MutableIdSet();
        List children = TreeNode.children(root, 4);
        int size = children.size();
        for (int i = 0; i < size; i++) {
            TreeNode child = (TreeNode) children.get(i);
            if (filter.contains(child.id)) {
                this.visibleItems.add(child.id);
            }
        }
    }
}
