/*
 * Opens the launch's debug hierarchy file in the debug hierarchy editor and selects the node
 * matching the first selected report element. The action is enabled only while that file exists,
 * checked at construction and on each selection change. A selected report model is matched against
 * the root connector nodes by read flag, connector name and URI. A selected generated file is
 * matched by its path relative to the launch's evaluation directory.
 */
package com.dorlenex.mdw.internal.platform.rdt.ui.views.report;

import com.dorlenex.mdw.core.eval.debug.ConnectorNode;
import com.dorlenex.mdw.core.eval.debug.DebugHierarchy;
import com.dorlenex.mdw.core.eval.debug.DebugNode;
import com.dorlenex.mdw.core.eval.report.GeneratedFile;
import com.dorlenex.mdw.core.eval.report.ReportModel;
import com.dorlenex.mdw.corext.eval.debug.InternalDebugHierarchy;
import com.dorlenex.mdw.ext.platform.rdt.ui.nls.Messages;
import com.dorlenex.mdw.internal.platform.model.ide.report.GeneratedFileUI;
import com.dorlenex.mdw.internal.platform.model.ide.report.ReportModelUI;
import com.dorlenex.mdw.internal.platform.rdt.ui.ExceptionHandler;
import com.dorlenex.mdw.internal.platform.rdt.ui.editors.EditorUtil;
import com.dorlenex.mdw.internal.platform.rdt.ui.editors.debug.InternalDebugEditor;
import com.dorlenex.mdw.platform.rdt.ui.launch.MDWLaunch;

import java.io.File;
import java.util.Iterator;

import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.Path;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkbenchSite;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.actions.SelectionProviderAction;
import org.eclipse.ui.texteditor.IUpdate;

class OpenDebugHierarchyAction extends SelectionProviderAction implements IUpdate {

    private final MDWLaunch launch;

    OpenDebugHierarchyAction(IWorkbenchSite site, MDWLaunch launch) {
        super(site.getSelectionProvider(), Messages.OpenDebugHierarchyAction_text);
        this.launch = launch;
        // Sets the initial enabled state, because no selection change has happened yet.
        update();
    }

    @Override
    public void selectionChanged(IStructuredSelection selection) {
        update();
    }


    @Override
    public void update() {
        File debugHierarchyFile = this.launch.getDebugHierarchyFile();
        setEnabled(debugHierarchyFile != null && debugHierarchyFile.exists());
    }

    @Override
    public void run() {
        // Guards direct calls made while the file is missing.
        if (!isEnabled()) {
            return;
        }

        try {
            IEditorInput editorInput = EditorUtil.createEditorInput(this.launch.getDebugHierarchyFile());
            IWorkbenchPage page = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage();
            // The third argument activates the editor. An editor of any other type is left open
            // without a selection.
            IEditorPart editor = page.openEditor(editorInput, "com.dorlenex.mdw.platform.rdt.ui.debugHierarchyEditor", true); //$NON-NLS-1$
            if (editor instanceof InternalDebugEditor) {
                DebugHierarchy hierarchy = ((InternalDebugEditor) editor).getDebugHierarchy();
                DebugNode node = findClosestDebugNode(hierarchy);
                if (node != null) {
                    ((InternalDebugEditor) editor).setSelection(node);
                }
            }
        } catch (Throwable e) {
            // Any throwable from opening or matching, such as a null model connector name reaching
            // equals, is reported here instead of being passed on.
            ExceptionHandler.handle(Messages.OpenDebugHierarchyAction_text, e);
        }
    }

    private DebugNode findClosestDebugNode(DebugHierarchy hierarchy) {
        // Only the first selected element is used, and any other element type yields no node, so
        // the editor opens with nothing selected.
        Object element = getStructuredSelection().getFirstElement();
        if (element instanceof GeneratedFileUI) {
            return findClosestDebugNode(hierarchy, ((GeneratedFileUI) element).getGeneratedFile());
        } else if (element instanceof ReportModelUI) {
            return findClosestDebugNode(hierarchy, ((ReportModelUI) element).getModel());
        } else {
            return null;
        }
    }

    private DebugNode findClosestDebugNode(DebugHierarchy hierarchy, ReportModel model) {
        // Only root nodes are scanned and the first equal ConnectorNode wins, so nested nodes
        // never match.
        Iterator iterator = hierarchy.getRootNodes().iterator();
        while (iterator.hasNext()) {
            DebugNode node = (DebugNode) iterator.next();
            if (node instanceof ConnectorNode) {
                if (equals(model, (ConnectorNode) node)) {
                    return node;
                }
            }
        }
        return null;
    }

    private boolean equals(ReportModel model, ConnectorNode node) {
        if (model.isRead() != node.isRead()) {
            return false;
        }
        if (!model.getConnectorName().equals(node.getConnectorName())) {
            return false;
        }
        // A non-empty model URI must equal the node's URI. An empty or null model URI matches only
        // a node whose URI is also null or empty, so "" against null gives true.
        if (model.getURI() != null && model.getURI().length() != 0) {
            return model.getURI().equals(node.getURI());
        }
        if (node.getURI() != null && node.getURI().length() != 0) {
            return false;
        }
        return true;
    }

    private DebugNode findClosestDebugNode(DebugHierarchy hierarchy, GeneratedFile file) {
        String generatedFilename = file.getFile().getPath();

        // make it relative:
        File evaluationDirectory = this.launch.getEvaluationDirectory();
        // With evaluation directory /work/eval and file /work/eval/gen/a.txt, the lookup uses
        // gen/a.txt; a file outside that directory is looked up by its full path.
        if (evaluationDirectory != null) {
            IPath evaluationPath = new Path(evaluationDirectory.getPath());
            IPath generatedPath = new Path(generatedFilename);
            if (evaluationPath.isPrefixOf(generatedPath)) {
                generatedPath = generatedPath.removeFirstSegments(evaluationPath.segmentCount());
                // Drops any device, such as a Windows drive letter, that is still on the path
                // after the leading segments are removed.
                generatedPath = generatedPath.setDevice(null);
                // toOSString uses the platform's separator, giving gen\a.txt on Windows.
                generatedFilename = generatedPath.toOSString();
            }
        }
        // Assumes the hierarchy is an InternalDebugHierarchy; run selects a node only when this
        // lookup returns one.
        return ((InternalDebugHierarchy) hierarchy).getTextTemplateNode(generatedFilename);
    }
}
