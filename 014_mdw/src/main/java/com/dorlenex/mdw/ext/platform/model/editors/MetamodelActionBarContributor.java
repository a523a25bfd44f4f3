/*
 * Adds a "show tooltip" retarget action to the metamodel editor's action bars, the Edit menu and
 * the active editor's key bindings. init creates the action and registers it as global handler and
 * page part listener. setActiveEditor registers it with each newly active editor's key binding
 * service, and dispose removes the listener and disposes the action. init must therefore run
 * before setActiveEditor or dispose, both of which use the field unguarded.
 */
package com.dorlenex.mdw.ext.platform.model.editors;

import com.dorlenex.mdw.ext.platform.model.nls.Messages;

import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.Separator;
import org.eclipse.ui.IActionBars;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IEditorSite;
import org.eclipse.ui.IKeyBindingService;
import org.eclipse.ui.IWorkbenchActionConstants;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.actions.RetargetAction;
import org.eclipse.ui.part.EditorActionBarContributor;

/**
 * Action bar contributor for metamodel editor.
 */
public class MetamodelActionBarContributor extends EditorActionBarContributor {

	/**
	 * Created in init and null until then.
	 */
	private RetargetAction showTooltipAction;

	/**
	 * Create a new MetamodelActionBarContributor.
	 */
	public MetamodelActionBarContributor() {
		super();
	}

	@Override
	public void init(IActionBars bars, IWorkbenchPage page) {
		super.init(bars, page);

		// Create "show tooltip" action
		showTooltipAction = new RetargetAction(getShowTooltipActionId(), Messages.ModelActionBarContributor_tooltipLabel);
		// The same id serves as the action id and the command definition id, which ties key
		// bindings to this action.
		showTooltipAction.setActionDefinitionId(getShowTooltipActionId());
		bars.setGlobalActionHandler(getShowTooltipActionId(), showTooltipAction);
		page.addPartListener(showTooltipAction);
		IMenuManager editMenuManager = bars.getMenuManager().findMenuUsingPath(IWorkbenchActionConstants.M_EDIT);
		// Without an Edit menu in the window, the action stays reachable only through its global
		// handler and key binding.
		if (editMenuManager != null) {
			editMenuManager.appendToGroup(IWorkbenchActionConstants.EDIT_END, new Separator());
			editMenuManager.appendToGroup(IWorkbenchActionConstants.EDIT_END, showTooltipAction);
		}
	}

	@Override
	public void dispose() {
		super.dispose();
		getPage().removePartListener(showTooltipAction);
		showTooltipAction.dispose();
	}

	@Override
	public void setActiveEditor(IEditorPart part) {
	    // register action for tool tip
	    IEditorSite editorSite = part.getEditorSite();
		IKeyBindingService keyBindingService = editorSite.getKeyBindingService();
		keyBindingService.registerAction(showTooltipAction);
		super.setActiveEditor(part);
	}

	/**
	 * Returns the "show tooltip" action id.
	 * @return the "show tooltip" action id
	 */
	private String getShowTooltipActionId() {
		return "com.dorlenex.mdw.platform.model.showTooltip"; //$NON-NLS-1$
	}
}
