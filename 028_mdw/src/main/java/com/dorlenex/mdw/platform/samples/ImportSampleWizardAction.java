/*
 * Intro action that opens the import-sample wizard, preselected to the sample named by the "id"
 * parameter when the manager knows it; with no id or an unknown id the wizard starts at sample
 * selection.
 */
package com.dorlenex.mdw.platform.samples;

import com.dorlenex.mdw.platform.ui.WorkbenchUtils;

import java.util.Properties;

import org.eclipse.jface.action.Action;
import org.eclipse.jface.wizard.WizardDialog;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.intro.IIntroSite;
import org.eclipse.ui.intro.config.IIntroAction;

public class ImportSampleWizardAction extends Action implements IIntroAction {

    private Sample getSample(Properties params) {
        String sampleID = params.getProperty("id");
        if (sampleID != null) {
            return SamplesPlugin.getDefault().getSampleManager().getSample(sampleID);
        }
        return null;
    }

    @Override
    public void run(IIntroSite site, final Properties params) {
        final Shell currentShell = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell();
        // Opening is deferred with asyncExec, and the dialog's parent is the shell captured here
        // from the active workbench window.
        WorkbenchUtils.getActiveShell().getDisplay().asyncExec(new Runnable() {
            @Override
            public void run() {
                ImportSampleWizard wizard = new ImportSampleWizard(getSample(params));
                WizardDialog dialog = new WizardDialog(currentShell, wizard);
                dialog.setPageSize(450, 300);
                dialog.open();
            }
        });
    }
}
