package com.dorlenex.mdw.ext.platform.rdt.ui.dialogs;

import com.dorlenex.mdw.internal.platform.rdt.ui.dialogs.InternalTypeSelectionDialog;
import com.dorlenex.mdw.platform.rdt.MDWProject;

import org.eclipse.jface.operation.IRunnableContext;
import org.eclipse.swt.widgets.Shell;

/**
 * A dialog to allow the user to select a type from a list of types.
 */
public class TypeSelectionDialog extends InternalTypeSelectionDialog {

	/**
	 * Creates a new instance of the class <code>TypeSelectionDialog</code>.
	 * 
	 * @param parent
	 *            The parent for the dialog.
	 * @param project
	 *            Project in which types are searched.
	 * @param runnableContext
	 *            The runnable context in which the operation to search types is executed.
	 */
	public TypeSelectionDialog(Shell parent, MDWProject project, IRunnableContext runnableContext) {
		super(parent, project, runnableContext);
	}

	/**
	 * Redeclared to delegate unchanged to the inherited open() and return its result.
	 */
	public int open() {
		return super.open();
	}

	/**
	 * Passes the name straight to the inherited setter without checking it.
	 */
	public void setInitialTypeName(String typeName) {
		super.setInitialTypeName(typeName);
	}

}
