/*
 * Action that takes the selected trace node and the text range selected in its result, and finds
 * the deepest descendant whose string result covers that range. It then moves the selection to
 * that descendant and converts the text selection into that child's own text. update recomputes
 * the enabled state from both selections. The search walks children in order and locates each
 * child's text in the parent's text after the previous match.
 */
package com.dorlenex.mdw.internal.platform.rdt.ui.editors.debug;

import com.dorlenex.mdw.core.eval.debug.DebugNode;
import com.dorlenex.mdw.core.eval.debug.DebugValue;
import com.dorlenex.mdw.core.eval.debug.ProjectElementNode;
import com.dorlenex.mdw.ext.platform.rdt.ui.nls.Messages;
import com.dorlenex.mdw.platform.ui.WorkbenchUtils;

import java.util.Iterator;
import java.util.List;

import org.eclipse.jface.text.TextSelection;
import org.eclipse.jface.viewers.ISelectionProvider;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.ui.actions.SelectionProviderAction;

class SearchDebugNodeAction extends SelectionProviderAction {

    /**
     * Supplies the current text selection and receives the translated one after a successful
     * search.
     */
    private final VariablesPart propertiesPart;
    
    SearchDebugNodeAction(ISelectionProvider selectionProvider, VariablesPart propertiesPart) {
        super(selectionProvider, Messages.SearchDebugNodeAction_name);
        this.propertiesPart = propertiesPart;
    }

    private DebugNode getSelectedNode() {
        return (DebugNode) WorkbenchUtils.getSelectedElement(getStructuredSelection(), DebugNode.class);
    }
    
    public void update() {
        // Requires both a selected DebugNode and a text selection in the part.
        setEnabled(getSelectedNode() != null && this.propertiesPart.hasSelectedTextResult());
    }
    
    @Override
    public void run() {
        // run rechecks the enabled state and returns at once when the action is disabled.
        if (!isEnabled()) {
            return;
        }
        
        DebugNode currentNode = getSelectedNode();
        if (currentNode instanceof ProjectElementNode && this.propertiesPart.hasSelectedTextResult()) {
            int start = this.propertiesPart.getTextSelection().getOffset();
            int length = this.propertiesPart.getTextSelection().getLength();
            // The selection is passed as a half-open range [start, start + length) in the node's
            // result text.
            SearchResult result = search(currentNode.getChildren(), ((ProjectElementNode)currentNode).getResult().getStringValue(), start, start + length);
            // Only a different node causes a change; the new text selection keeps the original
            // length at the child-relative offset.
            if (result != null && ! currentNode.equals(result.node)) {
                getSelectionProvider().setSelection(new StructuredSelection(result.node));
                this.propertiesPart.setTextSelection(new TextSelection(result.offset, length));
            }
        }
    }
    
    /**
     * Child texts are assumed to occur in the parent text in child order, and each lookup starts
     * after the previous match, so repeated substrings map to successive occurrences. The method
     * returns the deepest child that fully contains the range, or null.
     */
    private SearchResult search(List children, final String parentText, final int selectionStart, final int selectionEnd) {
        int offset = 0;
        for (Iterator i = children.iterator(); i.hasNext();) {
            DebugNode child = (DebugNode) i.next();
            if (child instanceof ProjectElementNode) {
                DebugValue result = ((ProjectElementNode) child).getResult();
                if (result != null) {
                    // Only results whose class name is java.lang.String take part; other children
                    // are skipped and do not advance the offset.
                    if (result.getClassName().equals(String.class.getName())) {
                        String childText = result.getStringValue();
                        final int childOffset = parentText.indexOf(childText, offset);
                        if (childOffset >= 0) {
                            final int childEnd = childOffset + childText.length();
                            // The child's span [childOffset, childEnd) overlaps the selection.
                            if (childOffset < selectionEnd && childEnd > selectionStart) {
                                // For a full cover the search descends with child-relative
                                // coordinates. For example, with parent text "abcdef", child "cde"
                                // found at 2 and selection [3,5), it searches the grandchildren
                                // with [1,3). If none of them matches, it returns this child with
                                // offset 1.
                                if (childOffset <= selectionStart && childEnd >= selectionEnd) {
                                    SearchResult searchResult = search(child.getChildren(), childText, selectionStart - childOffset, selectionEnd - childOffset);
                                    if (searchResult != null) {
                                        return searchResult;
                                    }
                                    else {
                                        return new SearchResult((ProjectElementNode) child, selectionStart - childOffset);
                                    }
                                }
                                else {
                                    // A partial overlap ends the scan of this level, which then
                                    // returns null, so no node is chosen when the selection
                                    // straddles a child boundary.
                                    break;
                                }
                            }
                            // Children that do not overlap are stepped past so the next lookup
                            // starts after them.
                            offset = childOffset + childText.length();
                        }
                    }
                }
            }
        }
        return null;
    }
    
    /**
     * Holds the found node and the selection start within that node's text.
     */
    private static class SearchResult {
        
        private final ProjectElementNode node;
        private final int offset;
        
        SearchResult(ProjectElementNode node, int offset) {
            this.node = node;
            this.offset = offset;
        }
    }
}
