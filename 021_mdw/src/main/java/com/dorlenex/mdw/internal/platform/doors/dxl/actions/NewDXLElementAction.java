/*
 * Opens a wizard built by a subclass, on the current structured selection, from any of three entry
 * points: a workbench window delegate, an intro page action or a plain JFace action. Each entry
 * point ends in run(). The window is remembered between init and dispose, and the selection is
 * updated by selectionChanged.
 */
package com.dorlenex.mdw.internal.platform.doors.dxl.actions;

import java.util.Properties;

import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.wizard.WizardDialog;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.IWorkbenchWindowActionDelegate;
import org.eclipse.ui.IWorkbenchWizard;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.intro.IIntroSite;
import org.eclipse.ui.intro.config.IIntroAction;

/**
 * Opens the wizard creating a DXL element (project, file) on the selection of the window, from a
 * menu, a tool bar or the intro page.
 */
public abstract class NewDXLElementAction extends Action implements IWorkbenchWindowActionDelegate, IIntroAction {

	/**
	 * This is null before init and after dispose; run then falls back to the active workbench
	 * window.
	 */
	private IWorkbenchWindow window;
	/**
	 * It starts as EMPTY and is never set to null, so wizard.init always gets a selection.
	 */
	private IStructuredSelection selection = StructuredSelection.EMPTY;

	/**
	 * Creates the wizard to open.
	 */
	abstract IWorkbenchWizard createWizard();

	/**
	 * Returns the id of the help context of the wizard dialog.
	 */
	abstract String getHelpContentId();

	@Override
	public void init(IWorkbenchWindow window) {
		this.window = window;
	}

	@Override
	public void dispose() {
		this.window = null;
	}

	@Override
	public void selectionChanged(IAction action, ISelection selection) {
		// Any selection that is not structured, such as a text selection, is replaced by EMPTY.
		this.selection = selection instanceof IStructuredSelection ? (IStructuredSelection) selection : StructuredSelection.EMPTY;
	}

	@Override
	public void run(IAction action) {
		run();
	}

	@Override
	public void run(IIntroSite site, Properties params) {
		run();
	}

	@Override
	public void run() {
		// With no window remembered and no active window, the shell stays null and the dialog
		// opens without a parent.
		IWorkbenchWindow activeWindow = this.window != null ? this.window : PlatformUI.getWorkbench().getActiveWorkbenchWindow();
		Shell shell = activeWindow != null ? activeWindow.getShell() : null;
		IWorkbenchWizard wizard = createWizard();
		wizard.init(PlatformUI.getWorkbench(), this.selection);
		WizardDialog dialog = new WizardDialog(shell, wizard);
		// The dialog's shell exists only after create, so setHelp must come after it.
		dialog.create();
		PlatformUI.getWorkbench().getHelpSystem().setHelp(dialog.getShell(), getHelpContentId());
		dialog.open();
	}
}
