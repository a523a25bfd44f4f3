package com.dorlenex.mdw.ext.platform.model.viewsupport;

import java.util.ArrayList;

import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.swt.widgets.TreeItem;

/**
 * Utility methods and constants that simplify the use of JFace.
 * 
 */
public final class JFaceUtils {

    /**
     * Separates the paths of several selected items.
     */
    private static final String PATHS_SEPARATOR = ",";

    /**
     * Separates indices within one path. It is a regex metacharacter, hence the escaping when
     * splitting.
     */
    private static final String PATH_SEPARATOR = "|";

    /**
     * Returns a string identifying the paths that lead to the view selection. Each path is made of item indices
     * relative to their parent, separated by |, and the paths are separated by ,.
     * 
     * @param viewer the view where the selection lies
     * @return a string that identifies this selection
     */
    public static String getSelectionPaths(TreeViewer viewer) {
        // Each selected item yields its index path from the root. For example, a selection of root
        // item 2 → child 0 → child 3, plus root item 1, gives "2|0|3,1". An empty selection gives
        // "".
        StringBuffer paths = new StringBuffer();
        for (TreeItem selectedItem : viewer.getTree().getSelection()) {
            TreeItem child = selectedItem;
            TreeItem parent = child.getParentItem();
            String path = "";
            // Walks up to the top-level item, prepending the item's index within its parent at
            // each step.
            while (parent != null) {
                if (path.length() != 0) {
                    path = PATH_SEPARATOR + path;
                }
                path = parent.indexOf(child) + path;
                child = parent;
                parent = child.getParentItem();
            }
            if (path.length() != 0) {
                path = PATH_SEPARATOR + path;
            }
            // Top-level items have no parent item, so their index is taken from the Tree itself.
            path = viewer.getTree().indexOf(child) + path;
            if (paths.length() != 0) {
                paths.append(PATHS_SEPARATOR);
            }
            paths.append(path);
        }
        return paths.toString();
    }

    /**
     * Selects the elements identified in the paths parameter passed.
     * 
     * @param viewer the view where the selection must take place
     * @param paths the relative paths to selected elements against the viewer's root
     */
    public static void setSelectionPaths(TreeViewer viewer, String paths) {
        // An empty or malformed string yields no item, and the selection is then cleared.
        String[] pathsSegments = paths.split(PATHS_SEPARATOR);
        ArrayList<TreeItem> selectedItems = new ArrayList<TreeItem>();
        for (String pathsSegment : pathsSegments) {
            // Splitting on "|" unescaped would split between every character.
            String[] pathSegments = pathsSegment.split("\\" + PATH_SEPARATOR);
            TreeItem item = getTreeItem(viewer, pathSegments);
            if (item != null) {
                selectedItems.add(item);
            }
        }
        viewer.getTree().setSelection(selectedItems.toArray(new TreeItem[selectedItems.size()]));
        // Tree.setSelection notifies no listeners; setting the viewer's selection to itself makes
        // the viewer fire a selection change.
        viewer.setSelection(viewer.getSelection());
    }

    /**
     * Finds a {@link TreeItem} described by a path of successive item indices in the viewer's tree, expanding the
     * intermediate items.
     * 
     * @param viewer the viewer that contains the tree
     * @param path the path to the element to return
     * @return the {@link TreeItem} identified by the path parameter, the deepest item found if an index is out of
     *         range, or null if a segment is not a number
     */
    private static TreeItem getTreeItem(TreeViewer viewer, String[] path) {
        TreeItem parent = null;
        for (int i = 0; i < path.length; i++) {
            try {
                int index = Integer.parseInt(path[i]);
                TreeItem child = null;
                if (i == 0) {
                    // An out-of-range index keeps the deepest item reached; at the first level
                    // that is null, so the path is skipped.
                    if (index >= viewer.getTree().getItemCount()) {
                        return parent;
                    }
                    child = viewer.getTree().getItem(index);
                }
                else {
                    if (index >= parent.getItemCount()) {
                        return parent;
                    }
                    child = parent.getItem(index);
                }
                if (i < path.length - 1) {
                    // Expand only for intermediate nodes.
                    if (child.getData() != null) {
                        viewer.setExpandedState(child.getData(), true);
                    }
                    else {
                        child.setExpanded(true);
                    }
                }
                parent = child;
            }
            catch (NumberFormatException e) {
                // One non-numeric segment discards the whole path, not just the remaining
                // segments.
                return null;
            }
        }
        return parent;
    }

    /**
     * Private constructor to prevent instantiation.
     */
    private JFaceUtils() {
        // Does nothing
    }

}
