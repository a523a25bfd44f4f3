package com.dorlenex.mdw.internal.platform.doors.rsdp.actions;

import com.dorlenex.mdw.internal.platform.doors.rsdp.operations.UMLSurrogateModuleRebuildOperation;
import com.dorlenex.mdw.platform.doors.DoorsFolder;
import com.dorlenex.mdw.platform.doors.ui.dnd.DoorsDropContext;
import com.dorlenex.mdw.platform.doors.ui.dnd.DoorsDropTargetHandler;
import com.dorlenex.mdw.platform.doors.ui.operations.OperationUIRunner;
import com.dorlenex.mdw.platform.ui.WorkbenchUtils;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.viewers.ISelectionProvider;
import org.eclipse.ui.IViewPart;
import org.eclipse.ui.part.PluginTransferData;

/**
 * Support for building a surrogate module by dropping a UML package from the Project Explorer onto a DOORS folder.
 */
public class SurrogateModuleDropHandler implements DoorsDropTargetHandler {

	public IStatus drop(Object source, Object target, DoorsDropContext context) {
		// The drag source only identifies where the drag came from, not what was dragged. The
		// package is therefore read from the Project Explorer's current selection.
		if ((target instanceof DoorsFolder) && isProjectExplorerDrop(source)) {
			// a selection in the Project Explorer is dropped onto a folder in DOORS
			// view to create a surrogate module for the selected UML package
			IViewPart view = WorkbenchUtils.getActivePage().findView("org.eclipse.ui.navigator.ProjectExplorer");
			if (view != null) {
				ISelectionProvider provider = view.getSite().getSelectionProvider();
				Object selected = UMLSelectionUtils.getNamedElement(provider.getSelection());
				if (selected instanceof org.eclipse.uml2.uml.Package) {
					// build and run operation
					UMLSurrogateModuleRebuildOperation op = new UMLSurrogateModuleRebuildOperation((org.eclipse.uml2.uml.Package) selected, (DoorsFolder) target);
					// Selects the resulting surrogate module once the operation completes.
					op.setSelectSurrogateModule(true); // make newly created surrogate selected upon operation completion
					OperationUIRunner.schedule("Refresh Surrogate Module", op);

				}
			}
		}
		// Returned on every path, including a scheduled rebuild, which then runs asynchronously.
		return Status.CANCEL_STATUS;
	}

	public boolean validateDrop(Object target, DoorsDropContext context) {
		// Any DoorsFolder the context accepts is a valid target here. The source is checked only
		// in drop.
		return (target instanceof DoorsFolder) && context.validateDrop(target);
	}

	/**
	 * Tells whether the dragged source is a selection in the RSDP Project Explorer view.
	 */
	private static boolean isProjectExplorerDrop(Object source) {
		if (source instanceof PluginTransferData) {
			PluginTransferData data = (PluginTransferData) source;
			return ("org.eclipse.ui.navigator.PluginDropAction".equals(data.getExtensionId()))
					&& ("org.eclipse.ui.navigator.ProjectExplorer".equals(new String(data.getData())));
		}
		return false;
	}

}
