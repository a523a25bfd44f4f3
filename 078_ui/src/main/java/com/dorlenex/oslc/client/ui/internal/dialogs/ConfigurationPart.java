/*
 * Lets the user choose between a global and a local configuration selection dialog using two radio
 * buttons, and loads the chosen dialog into the shared browser. Either dialog may be null; its
 * button is then disabled and the area's tooltip says it is unavailable. createContents builds the
 * widgets and must run before setBrowser, because setDefaultLocation, which setBrowser calls,
 * selects one of those radio buttons and prefers the global dialog over the local one.
 */
package com.dorlenex.oslc.client.ui.internal.dialogs;

import com.dorlenex.oslc.client.ui.browser.Browsers;
import com.dorlenex.oslc.client.ui.internal.nls.Messages;
import com.dorlenex.solstice.core.util.NLS;

import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.lyo.oslc4j.core.model.Dialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;

class ConfigurationPart extends DialogProviderPart {

    private final Dialog globalConfigurationDialog;
    private final Dialog localConfigurationDialog;

    private Button radioGlobal;
    private Button radioLocal;

    ConfigurationPart(Dialog globalConfigurationDialog, Dialog localConfigurationDialog) {
        this.globalConfigurationDialog = globalConfigurationDialog;
        this.localConfigurationDialog = localConfigurationDialog;
    }

    @Override
    public void createContents(Composite parent) {
        createConfigurationTypeArea(parent);

        // separator
        Label titleBarSeparator = new Label(parent, SWT.SEPARATOR | SWT.HORIZONTAL);
        titleBarSeparator.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
    }

    private void createConfigurationTypeArea(Composite parent) {
        Composite composite = new Composite(parent, SWT.NONE);
        // Three columns place the label and both radio buttons on one row.
        GridLayoutFactory.fillDefaults().margins(10, 15).numColumns(3).applyTo(composite);
        composite.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));

        Label label = new Label(composite, SWT.NONE);
        label.setText(Messages.ConfigurationPart_LABEL_CHOOSE_TYPE);

        radioGlobal = createRadioButton(composite, Messages.ConfigurationPart_BUTTON_GLOBAL, globalConfigurationDialog);
        radioLocal = createRadioButton(composite, Messages.ConfigurationPart_BUTTON_LOCAL, localConfigurationDialog);
    }

    private Button createRadioButton(Composite parent, String text, Dialog associatedDialog) {
        Button button = new Button(parent, SWT.RADIO);
        button.setText(text);

        if (associatedDialog == null) {
            // The tooltip is set on the parent composite, not on the button; when both dialogs are
            // null, the local message replaces the global one.
            parent.setToolTipText(NLS.bind(Messages.ConfigurationPart_TOOLTIP_NOT_AVAILABLE, new Object[] { text }));
            button.setEnabled(false);
        }

        button.addSelectionListener(new SelectionAdapter() {

            @Override
            public void widgetSelected(SelectionEvent e) {
                // SWT also sends a selection event to the radio button that is being deselected;
                // returning early stops the browser from loading twice.
                if (!button.getSelection()) {
                    return;
                }
                if (associatedDialog != null) {
                    Browsers.setLocation(getBrowser(), associatedDialog);
                } else {
                    // Clears the browser when this button has no dialog.
                    getBrowser().setText(""); //$NON-NLS-1$
                }
            }
        });

        return button;
    }

    @Override
    void setDefaultLocation() {
        // setSelection does not fire selection events, so the location is loaded directly here;
        // when both dialogs are null, nothing is selected and the browser keeps its content.
        if (globalConfigurationDialog != null) {
            radioGlobal.setSelection(true);
            Browsers.setLocation(getBrowser(), globalConfigurationDialog);
        } else if (localConfigurationDialog != null) {
            radioLocal.setSelection(true);
            Browsers.setLocation(getBrowser(), localConfigurationDialog);
        }
    }
}
