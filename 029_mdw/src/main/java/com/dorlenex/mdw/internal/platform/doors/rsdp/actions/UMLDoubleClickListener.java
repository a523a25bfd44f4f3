/*
 * Shows the first element of a double-clicked selection in the modeler navigator, through
 * UMLSelectionUtils.
 */
package com.dorlenex.mdw.internal.platform.doors.rsdp.actions;

import org.eclipse.jface.viewers.DoubleClickEvent;
import org.eclipse.jface.viewers.IDoubleClickListener;

public class UMLDoubleClickListener implements IDoubleClickListener {

	public void doubleClick(DoubleClickEvent event) {
		UMLSelectionUtils.navigateToModelerNavigator(event.getSelection());
	}

}
