/*
 * Extends the EMF editing-domain action bar contributor for the model editor. It adds the same
 * "show tooltip" retarget action as the metamodel contributor and swaps the inherited cut, copy
 * and paste actions for CutInstanceAction, CopyInstanceAction and PasteInstanceAction.
 * setActiveEditor points undo, redo, cut, copy, paste and delete at the active editor's editing
 * domain, or disables all six when the editor offers none. dispose removes the part listener added
 * in the two-argument init and releases the tooltip action.
 */
package com.dorlenex.mdw.ext.platform.model.editors;

import com.dorlenex.mdw.ext.platform.model.nls.Messages;
import com.dorlenex.mdw.platform.model.actions.CopyInstanceAction;
import com.dorlenex.mdw.platform.model.actions.CutInstanceAction;
import com.dorlenex.mdw.platform.model.actions.PasteInstanceAction;

import org.eclipse.emf.edit.domain.EditingDomain;
import org.eclipse.emf.edit.domain.IEditingDomainProvider;
import org.eclipse.emf.edit.ui.action.EditingDomainActionBarContributor;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.Separator;
import org.eclipse.ui.IActionBars;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IEditorSite;
import org.eclipse.ui.IKeyBindingService;
import org.eclipse.ui.ISharedImages;
import org.eclipse.ui.IWorkbenchActionConstants;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.actions.ActionFactory;
import org.eclipse.ui.actions.RetargetAction;

/**
 * Action bar contributor for model editor.
 */
public class ModelActionBarContributor extends EditingDomainActionBarContributor {

	private RetargetAction showTooltipAction;

	/**
	 * Create a new ModelActionBarContributor.
	 */
	public ModelActionBarContributor() {
		super();
	}

	@Override
	public void init(IActionBars bars, IWorkbenchPage page) {
		super.init(bars, page);

		// Create "show tooltip" action
		showTooltipAction = new RetargetAction(getShowTooltipActionId(), Messages.ModelActionBarContributor_tooltipLabel);
		showTooltipAction.setActionDefinitionId(getShowTooltipActionId());
		bars.setGlobalActionHandler(getShowTooltipActionId(), showTooltipAction);
		page.addPartListener(showTooltipAction);
		IMenuManager editMenuManager = bars.getMenuManager().findMenuUsingPath(IWorkbenchActionConstants.M_EDIT);
		if (editMenuManager != null) {
			editMenuManager.appendToGroup(IWorkbenchActionConstants.EDIT_END, new Separator());
			editMenuManager.appendToGroup(IWorkbenchActionConstants.EDIT_END, showTooltipAction);
		}
	}

	@Override
	public void init(IActionBars actionBars) {
		// Runs after the inherited init, so the replacements and handler registrations below
		// override whatever it set for the same fields and global ids.
		super.init(actionBars);
		ISharedImages sharedImages = PlatformUI.getWorkbench().getSharedImages();

		// undo and redo start disabled
		undoAction.setEnabled(false);
		redoAction.setEnabled(false);

		// Each replacement is created disabled, given the workbench's shared icon and registered
		// under the standard global action id, so the standard cut, copy and paste commands reach
		// it.
		cutAction = new CutInstanceAction();
		cutAction.setImageDescriptor(sharedImages.getImageDescriptor(ISharedImages.IMG_TOOL_CUT));
		cutAction.setEnabled(false);
		actionBars.setGlobalActionHandler(ActionFactory.CUT.getId(), cutAction);

		copyAction = new CopyInstanceAction();
		copyAction.setImageDescriptor(sharedImages.getImageDescriptor(ISharedImages.IMG_TOOL_COPY));
		copyAction.setEnabled(false);
		actionBars.setGlobalActionHandler(ActionFactory.COPY.getId(), copyAction);

		pasteAction = new PasteInstanceAction();
		pasteAction.setImageDescriptor(sharedImages.getImageDescriptor(ISharedImages.IMG_TOOL_PASTE));
		pasteAction.setEnabled(false);
		actionBars.setGlobalActionHandler(ActionFactory.PASTE.getId(), pasteAction);

		deleteAction.setEnabled(false);
	}

	@Override
	public void dispose() {
		super.dispose();
		// Removes the listener added by the two-argument init; both fields are used unchecked, so
		// init must have run.
		getPage().removePartListener(showTooltipAction);
		showTooltipAction.dispose();
	}

	@Override
	public void setActiveEditor(IEditorPart part) {
	    // register action for tool tip only
	    IEditorSite editorSite = part.getEditorSite();
		// part must be non-null, because its editor site is read before any check.
		IKeyBindingService keyBindingService = editorSite.getKeyBindingService();
		keyBindingService.registerAction(showTooltipAction);
		// edition actions are registered using standard way, for the edition domain
		EditingDomain editingDomain = null;
		if (part instanceof IEditingDomainProvider) {
			editingDomain = ((IEditingDomainProvider) part).getEditingDomain();
		}
		undoAction.setEditingDomain(editingDomain);
		redoAction.setEditingDomain(editingDomain);
		cutAction.setEditingDomain(editingDomain);
		copyAction.setEditingDomain(editingDomain);
		pasteAction.setEditingDomain(editingDomain);
		deleteAction.setEditingDomain(editingDomain);
		if (editingDomain == null) {
			// when no editing domain, disable all actions
			undoAction.setEnabled(false);
			redoAction.setEnabled(false);
			cutAction.setEnabled(false);
			copyAction.setEnabled(false);
			pasteAction.setEnabled(false);
			deleteAction.setEnabled(false);
			// With no domain, the superclass is handed null rather than the part, so it is given
			// no active editor at all.
			super.setActiveEditor(null);
		}
		else {
			// default behavior, call super
			super.setActiveEditor(part);
		}
	}

	/**
	 * Returns the "show tooltip" action id.
	 * @return the "show tooltip" action id
	 */
	private String getShowTooltipActionId() {
		return "com.dorlenex.mdw.platform.model.showTooltip"; //$NON-NLS-1$
	}
}
