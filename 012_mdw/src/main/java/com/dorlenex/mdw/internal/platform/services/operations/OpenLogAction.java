/*
 * Toolbar action that passes the report's log file path to the program the operating system
 * associates with it, outside the workbench.
 */
package com.dorlenex.mdw.internal.platform.services.operations;

import com.dorlenex.mdw.platform.services.ServicesImageRegistry;

import org.eclipse.jface.action.Action;
import org.eclipse.swt.program.Program;

class OpenLogAction extends Action {

	private final OperationReport report;

	OpenLogAction(OperationReport report) {
		super("Open Log in External Browser");
		setImageDescriptor(ServicesImageRegistry.getDescriptor(ServicesImageRegistry.ELCL_OPEN_BROWSER));
		this.report = report;
	}

	@Override
	public void run() {
		Program.launch(report.getLogFile().getPath());
	}

}
