package com.dorlenex.mdw.platform.services.wizard;

import com.dorlenex.mdw.core.util.StringUtils;
import com.dorlenex.mdw.ext.platform.ui.SWTUtils;
import com.dorlenex.mdw.platform.services.SelectionContext;

import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.wizard.WizardPage;
import org.eclipse.swt.graphics.FontMetrics;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.PlatformUI;

/**
 * The abstract class of visualization service wizard pages.
 */
public abstract class ServiceWizardPage extends WizardPage {

    /**
     * Stays null until init is called.
     */
    private SelectionContext context;
    private String helpContextId;

    /**
     * Creates a new page.
     * 
     * @param pageName
     *            this page name.
     */
    public ServiceWizardPage(String pageName) {
        super(pageName);
    }

    /**
     * Sets the page selection context.
     * 
     * @param context
     *            the selection context.
     */
    public void init(SelectionContext context) {
        this.context = context;
    }

    /**
     * Returns the page select context.
     * 
     * @return the selection context, <code>null</code> if none.
     */
    protected final SelectionContext getSelectionContext() {
        return this.context;
    }

    /**
     * Returns the help context Id.
     * 
     * @return the help context Id, "" if none.
     */
    public String getHelp() {
        if (helpContextId != null) {
            return helpContextId;
        } else {
            return "";
        }
    }

    /**
     * Sets the help context Id.
     * 
     * @param helpContextId
     *            the help context Id, possibly <code>null</code> if none.
     */
    public void setHelp(String helpContextId) {
        this.helpContextId = helpContextId;
    }

    // implements

    @Override
    public void createControl(Composite parent) {
        // Sets up the font metrics that this page's dialog-unit conversion methods use, so
        // subclasses can call them while building their content.
        initializeDialogUnits(parent);

        Composite composite = SWTUtils.createComposite(parent);
        GridLayout layout = SWTUtils.setGridLayout(composite, 1, false, false);
        FontMetrics fm = SWTUtils.getFontMetrics(composite);
        // Only the horizontal margin is converted from dialog units, so it scales with the dialog
        // font. The other margins keep the values from setGridLayout.
        layout.marginWidth = Dialog.convertHorizontalDLUsToPixels(fm, IDialogConstants.HORIZONTAL_MARGIN);
        // Subclasses get this composite back through getControl() and add their own content to it.
        setControl(composite);

        // getHelp never returns null, so an unset help id becomes "" and no help is registered.
        if (!StringUtils.isEmpty(getHelp())) {
            PlatformUI.getWorkbench().getHelpSystem().setHelp(getControl(), getHelp());
        }
    }

}
