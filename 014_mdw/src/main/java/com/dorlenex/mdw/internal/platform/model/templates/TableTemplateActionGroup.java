package com.dorlenex.mdw.internal.platform.model.templates;

import com.dorlenex.mdw.ext.platform.model.nls.Messages;
import com.dorlenex.mdw.internal.platform.model.actions.CSVExportAction;
import com.dorlenex.mdw.platform.model.viewsupport.ModelImageRegistry;

import org.eclipse.ui.IActionBars;
import org.eclipse.ui.SubActionBars;
import org.eclipse.ui.actions.ActionGroup;

/**
 * ActionGroup for a table template part. Installs a "Template" dropdown item in the part toolbar.
 */
class TableTemplateActionGroup extends ActionGroup {

    private final TableTemplateDropDownAction templateAction;
    private final ChangeItemHeightAction incHeigthAction;
    private final ChangeItemHeightAction decHeigthAction;
    private final CSVExportAction csvAction;
    /**
     * A separate action bar lets the row height and CSV actions be shown or hidden together as a
     * template is installed or removed.
     */
    private SubActionBars rowHeightBars;

    TableTemplateActionGroup(TableTemplatePart part) {
        // template action: toggle between an automatic layout and a 'custom' template layout.
        templateAction = new TableTemplateDropDownAction(part);
        // Other toolbar items are inserted before this id, so the action must have it before
        // fillActionBars runs.
        templateAction.setId("tableTemplateDropDown");

        // rowHeightFactor actions: increase/decrease row height factor.
        incHeigthAction = new ChangeItemHeightAction(part, ModelImageRegistry.getDescriptor(ModelImageRegistry.ELCL_ROW_PLUS), Messages.TableTemplateActionGroup_increaseRowLabel, 1);
        decHeigthAction = new ChangeItemHeightAction(part, ModelImageRegistry.getDescriptor(ModelImageRegistry.ELCL_ROW_MINUS), Messages.TableTemplateActionGroup_decreaseRowLabel, -1);
        
        // CSV export action
        csvAction = new CSVExportAction(part);
    }

    @Override
    public void dispose() {
        templateAction.dispose();
    }

    @Override
    public void fillActionBars(IActionBars actionBars) {
        // template action: placed before the table template group
        actionBars.getToolBarManager().insertBefore(TableTemplateEnabledPart.GROUP_TABLE_TEMPLATE, templateAction);

        // row actions (inc/dec item height) + CSV action, shown only while a template is installed
        rowHeightBars = new SubActionBars(actionBars);
        // Each item is inserted directly before the template action, so the toolbar order is CSV,
        // increase, decrease, then the template dropdown.
        rowHeightBars.getToolBarManager().insertBefore(templateAction.getId(), csvAction);
        rowHeightBars.getToolBarManager().insertBefore(templateAction.getId(), incHeigthAction);
        rowHeightBars.getToolBarManager().insertBefore(templateAction.getId(), decHeigthAction);
    }

    /**
     * Called when a table template has been activated.
     * @param template installed template (or null if no template)
     */
    void templateInstalled(TableTemplate template) {
        // fillActionBars must have run first; rowHeightBars is null until then.
        if (template != null) {
            // a template is installed, activate actions
            rowHeightBars.activate();
        } else {
            rowHeightBars.deactivate();
        }
        // The toolbar is refreshed so that activating or deactivating the sub bars takes effect on
        // screen.
        rowHeightBars.getToolBarManager().update(false);
    }

    @Override
    public void updateActionBars() {
        templateAction.installPreferredTemplate();
    }

}
