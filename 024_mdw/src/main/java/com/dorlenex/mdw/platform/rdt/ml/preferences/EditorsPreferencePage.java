/*
 * Preference page with no settings of its own: it builds a single-column grid of three links, each
 * of which opens another preference page, by its id, inside the same preferences dialog.
 */
package com.dorlenex.mdw.platform.rdt.ml.preferences;

import com.dorlenex.mdw.ext.platform.rdt.ml.nls.Messages;
import com.dorlenex.mdw.ext.platform.ui.SWTUtils;

import org.eclipse.jface.preference.PreferencePage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchPreferencePage;
import org.eclipse.ui.dialogs.PreferenceLinkArea;
import org.eclipse.ui.preferences.IWorkbenchPreferenceContainer;

/**
 * This class represents a preference page that is contributed to the Preferences dialog. It
 * only shows links to the preference pages of the code templates, the MQL editor and the TGL
 * editor.
 */

public class EditorsPreferencePage extends PreferencePage implements IWorkbenchPreferencePage {

    /**
     * getContainer() is cast to IWorkbenchPreferenceContainer, so the page must be hosted by a
     * workbench preferences dialog or the cast throws ClassCastException; null is passed as the
     * data for the target page.
     */
    private void addLink(Composite parent, String pageId, String destinationLabel) {
        PreferenceLinkArea link = new PreferenceLinkArea(parent, SWT.NONE, pageId, destinationLabel, (IWorkbenchPreferenceContainer) getContainer(), null);
        // FILL_HORIZONTAL makes each link span the full width of the single grid column set up in
        // createContents.
        link.getControl().setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
    }


    /*
     * @see org.eclipse.jface.preference.PreferencePage#createContents(org.eclipse.swt.widgets.Composite)
     */
    protected Control createContents(Composite parent) {

        // The composite fills and grabs space in both directions so that it covers the whole page,
        // and the one-column layout stacks the links vertically.
        Composite composite = SWTUtils.createComposite(parent);
        composite.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
        SWTUtils.setGridLayout(composite, 1, false, false);

        // Each id must match the id under which the target page is registered; the call order sets
        // the top-to-bottom order of the links.
        addLink(composite, "com.dorlenex.mdw.platform.rdt.ml.codeTemplatePreferencePage", Messages.EditorsPreferencePage_linkCodeTemplates); //$NON-NLS-1$
        addLink(composite, "com.dorlenex.mdw.platform.rdt.ml.MQLPreferencePage", Messages.EditorsPreferencePage_linkRules); //$NON-NLS-1$
        addLink(composite, "com.dorlenex.mdw.platform.rdt.ml.TGLPreferencePage", Messages.EditorsPreferencePage_linkTemplates); //$NON-NLS-1$

        return composite;
    }
    
    /*
     * @see IWorkbenchPreferencePage#init(IWorkbench)
     */
    public void init(IWorkbench workbench) {
    }

}
