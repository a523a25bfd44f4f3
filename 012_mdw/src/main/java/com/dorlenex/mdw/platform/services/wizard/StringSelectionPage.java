/*
 * Asks for a single line of text and turns the trimmed text into a launch argument. createControl
 * builds the base composite through ServiceWizardPage, adds a labelled text field, and computes
 * the page status, and every edit recomputes it. The field is prefilled with the value stored in
 * dialog settings under the page name, or else with the value from setInitialValue.
 * setInitialValue must be called before createControl to take effect. createLaunchArgument stores
 * the trimmed text back under the page name.
 */
package com.dorlenex.mdw.platform.services.wizard;

import com.dorlenex.mdw.ext.platform.services.nls.Messages;
import com.dorlenex.mdw.ext.platform.ui.SWTUtils;
import com.dorlenex.mdw.platform.services.BasicLaunchArgument;
import com.dorlenex.mdw.platform.services.LaunchArgument;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Text;

/**
 * Page asking for a String to users and providing the resulting {@link LaunchArgument} after user has completed the
 * page.
 */
public class StringSelectionPage extends ServiceWizardPage implements LaunchArgumentWizardPage {

    /**
     * Null until createControl runs, so getValue and createLaunchArgument need the control to have
     * been created.
     */
    private Text text;
    private String initialValue;

    /**
     * Creates a new page.
     * 
     * @param pageName
     *            this page name. Used to keep a reference to the selection context in dialog settings
     */
    public StringSelectionPage(String pageName) {
        super(pageName);
        setTitle(Messages.StringSelectionPage_title);
        setDescription(Messages.StringSelectionPage_description);
    }

    /**
     * Sets the initial string value.
     * 
     * @param initialValue
     *            the initial value or <code>null</code>.
     */
    public void setInitialValue(String initialValue) {
        this.initialValue = initialValue;
    }

    // implements

    @Override
    public void createControl(Composite parent) {
        super.createControl(parent);
        Composite composite = (Composite) getControl();
        createStringSelectionArea(composite);
        // Sets the error message and page completeness before the user types anything.
        updateStatus();

    }

    private void createStringSelectionArea(Composite parent) {

        Composite composite = SWTUtils.createComposite(parent);
        SWTUtils.setGridLayout(composite, 1, false, false);
        composite.setLayoutData(new GridData(SWT.FILL, SWT.NONE, true, false));

        Composite uriComposite = SWTUtils.createComposite(composite);
        SWTUtils.setGridLayout(uriComposite, 2, false, false);
        uriComposite.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, true));

        SWTUtils.createLabel(uriComposite, Messages.StringSelectionPage_label);

        text = SWTUtils.createTextSingle(uriComposite);
        GridData data = new GridData(SWT.FILL, SWT.NONE, true, false);
        // The hint gives the field a preferred width of 250 pixels, while the FILL alignment still
        // lets it grow.
        data.widthHint = 250;
        this.text.setLayoutData(data);
        text.addModifyListener(new ModifyListener() {
            @Override
            public void modifyText(ModifyEvent e) {
                updateStatus();
            }
        });

        // Display initial value, if any

        String value = null;

        if (getDialogSettings() != null) {
            value = getDialogSettings().get(getName());
        }
        // An empty stored value counts as absent, so "" falls back to the initial value, and a
        // null initial value leaves the field blank.
        if ((value == null) || (value.length() == 0)) {
            value = this.initialValue;
        }

        if (value != null) {
            text.setText(value);
        }
    }

    /**
     * Returns the string selected by user.
     * 
     * @return the string selected by user.
     */
    public final String getValue() {
        // Surrounding spaces are dropped, so "  abc " gives "abc".
        return this.text.getText().trim();
    }

    @Override
    public LaunchArgument createLaunchArgument() {
        String value = this.getValue();
        if (getDialogSettings() != null) {
            // The trimmed text is saved, so the next time the page opens it shows "abc" rather
            // than the spaced input.
            getDialogSettings().put(getName(), value);
        }
        return new BasicLaunchArgument(value);
    }

    private void updateStatus() {
        IStatus status = computeStatus();

        // An error with an empty message clears the message line but still leaves the page
        // incomplete through setPageComplete below.
        if (status.isOK() || (status.getMessage().length() == 0)) {
            setErrorMessage(null);

        } else {
            setErrorMessage(status.getMessage());
        }

        setPageComplete(status.isOK());
    }

    private IStatus computeStatus() {
        // The status is always OK, so any text, even empty, completes the page.
        return Status.OK_STATUS;
    }

}
