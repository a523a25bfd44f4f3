/*
 * Two-pane selector for opening a DXL function. The upper list labels elements with
 * DXLLabelProvider, and the lower list shows where each element comes from. The lower provider
 * walks from an ASTNode up through its parents to the editor input's file, then labels that file
 * with its workbench label and its parent folder path.
 */
package com.dorlenex.mdw.internal.platform.doors.dxl.dialogs;

import com.dorlenex.mdw.internal.platform.doors.dxl.DXLLabelProvider;
import com.dorlenex.mdw.internal.platform.doors.dxl.ast.ASTNode;

import org.eclipse.core.resources.IFile;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.IFileEditorInput;
import org.eclipse.ui.dialogs.TwoPaneElementSelector;
import org.eclipse.ui.model.WorkbenchLabelProvider;

public class FunctionSelectionDialog extends TwoPaneElementSelector {

    public FunctionSelectionDialog(Shell parent) {
        super(parent, new DXLLabelProvider(), new NodeInputLabelProvider());
        setMessage("Select a function to open:");
    }

    private static class NodeInputLabelProvider extends LabelProvider {

        @Override
        public String getText(Object element) {
            if (element instanceof ASTNode) {
                // The recursion climbs the AST until it reaches a parent that is not a node. A
                // null parent falls through to the base provider, which returns an empty string.
                return getText(((ASTNode) element).getParent());
            } else if (element instanceof IFileEditorInput) {
                return getText(((IFileEditorInput) element).getFile());
            } else if (element instanceof IFile) {
                String text = WorkbenchLabelProvider.getDecoratingWorkbenchLabelProvider().getText(element);
                String path = ((IFile) element).getParent().getFullPath().toString();
                // For example, a file labelled util.dxl in folder /proj/lib gives "util.dxl -
                // /proj/lib".
                return text + " - " + path;
            } else {
                return super.getText(element);
            }
        }

        @Override
        public Image getImage(Object element) {
            if (element instanceof ASTNode) {
                return getImage(((ASTNode) element).getParent());
            } else if (element instanceof IFileEditorInput) {
                return getImage(((IFileEditorInput) element).getFile());
            } else if (element instanceof IFile) {
                return WorkbenchLabelProvider.getDecoratingWorkbenchLabelProvider().getImage(element);
            } else {
                return super.getImage(element);
            }
        }

    }

}
