/*
 * Action that terminates the single launch wrapped by an MDWLaunch, enabled only while that launch
 * is still running. Callers must invoke update after the launch state changes, because enablement
 * is set only in the constructor and in update.
 */
package com.dorlenex.mdw.internal.platform.rdt.ui.views.report;

import com.dorlenex.mdw.ext.platform.rdt.ui.nls.Messages;
import com.dorlenex.mdw.internal.platform.rdt.ui.ExceptionHandler;
import com.dorlenex.mdw.platform.rdt.ui.launch.MDWLaunch;
import com.dorlenex.mdw.platform.ui.MDWPlatformImageRegistry;

import org.eclipse.debug.core.DebugException;
import org.eclipse.jface.action.Action;

/**
 * Terminate launch.
 */
class TerminateAction extends Action {
	
	private final MDWLaunch launch;

	TerminateAction(MDWLaunch launch) {
		super(Messages.TerminateAction_text);
		setImageDescriptor(MDWPlatformImageRegistry.getDescriptor(MDWPlatformImageRegistry.ELCL_TERMINATE));
		setDisabledImageDescriptor(MDWPlatformImageRegistry.getDescriptor(MDWPlatformImageRegistry.DLCL_TERMINATE));
		this.launch = launch;
		update();
	}
	
	@Override
	public void run() {
		// An already terminated launch is not terminated again, for example on a second click made
		// before update has run.
		if (! launch.getLaunch().isTerminated()) {
			try {
				launch.getLaunch().terminate();
			} catch (DebugException e) {
				// A failed terminate is reported through the handler rather than thrown out of the
				// action.
				ExceptionHandler.handle(e);
			}
		}
	}
	
	void update() {
		setEnabled(! launch.getLaunch().isTerminated());
	}
}
