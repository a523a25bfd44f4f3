/*
 * Opens the CSV export wizard for a table template part, in a wizard dialog parented to the part's
 * workbench site shell.
 */
package com.dorlenex.mdw.internal.platform.model.actions;

import com.dorlenex.mdw.ext.platform.model.nls.Messages;
import com.dorlenex.mdw.internal.platform.model.templates.TableTemplatePart;
import com.dorlenex.mdw.internal.platform.model.wizards.CSVExportWizard;
import com.dorlenex.mdw.platform.model.ModelPlugin;
import com.dorlenex.mdw.platform.model.viewsupport.ModelImageRegistry;

import org.eclipse.jface.action.Action;
import org.eclipse.jface.wizard.WizardDialog;

/**
 * Action to export a table of elements to CSV.
 */
public class CSVExportAction extends Action {

    private final TableTemplatePart part;

    public CSVExportAction(TableTemplatePart part) {
        super(Messages.CSVExportAction_text, ModelImageRegistry.getDescriptor(ModelImageRegistry.ETOOL_EXPORT));
        this.part = part;
    }

    @Override
    public void run() {
        CSVExportWizard wizard = new CSVExportWizard(part);
        // The wizard's title is the action's label, and the wizard receives the plugin's dialog
        // settings, where it can keep choices between runs.
        wizard.setWindowTitle(getText());
        wizard.setDialogSettings(ModelPlugin.getDefault().getDialogSettings());
        WizardDialog dialog = new WizardDialog(part.getSite().getWorkbenchSite().getShell(), wizard);
        dialog.open();
    }
}
