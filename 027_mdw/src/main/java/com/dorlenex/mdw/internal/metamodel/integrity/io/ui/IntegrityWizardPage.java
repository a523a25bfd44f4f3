/*
 * Base for the wizard pages, which all share one WizardData. createControl builds a composite that
 * fills the page and hands it to createContents; the helper factories build groups, labels and
 * text fields, and every edit in a field reruns validate. validate maps the three-state result of
 * computeErrorMessage onto the page's error text and completion flag. run executes a long
 * operation in the wizard container with a progress monitor and reports success as a boolean,
 * letting SafeRunner report any failure.
 */
package com.dorlenex.mdw.internal.metamodel.integrity.io.ui;

import java.lang.reflect.InvocationTargetException;

import org.eclipse.core.runtime.SafeRunner;
import org.eclipse.jface.operation.IRunnableWithProgress;
import org.eclipse.jface.util.SafeRunnable;
import org.eclipse.jface.wizard.WizardPage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.FocusAdapter;
import org.eclipse.swt.events.FocusEvent;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;

/**
 * Base class for MDW-Integrity wizard pages: common convenient methods.
 */
abstract class IntegrityWizardPage extends WizardPage {

    /**
     * Shared state that the wizard passes to every page.
     */
    private final WizardData data;

    IntegrityWizardPage(String pageName, WizardData data) {
        super(pageName);
        this.data = data;
    }

    final WizardData getData() {
        return data;
    }

    @Override
    public void createControl(Composite parent) {
        Composite composite = new Composite(parent, SWT.NONE);
        composite.setLayout(new GridLayout());
        composite.setLayoutData(new GridData(GridData.FILL_BOTH));

        createContents(composite);
        setControl(composite);
    }

    /**
     * Allow subclasses to create respective page content within given parent layouted container.
     */
    abstract void createContents(Composite parent);

    Group createGroup(Composite parent, String text) {
        Group group = new Group(parent, SWT.NONE);
        group.setText(text);
        GridData data = new GridData(GridData.FILL_HORIZONTAL);
        // The group spans two columns of its parent grid, while its own children are laid out in
        // three columns.
        data.horizontalSpan = 2;
        group.setLayoutData(data);
        GridLayout layout = new GridLayout(3, false);
        group.setLayout(layout);
        return group;
    }

    final Label createLabel(Composite parent, String label) {
        Label labelWidget = new Label(parent, SWT.NONE);
        labelWidget.setText(label);
        return labelWidget;
    }

    final Text createText(Composite parent, String label, int style) {
        // The label takes the first column and the text spans the other two, so each call fills
        // exactly one row of a three-column group.
        createLabel(parent, label);

        final Text text = new Text(parent, style);
        GridData data = new GridData(GridData.FILL_HORIZONTAL);
        data.horizontalSpan = 2;
        // A width hint of 200 dialog units, converted to pixels with the page's font metrics.
        data.widthHint = convertHorizontalDLUsToPixels(200);
        text.setLayoutData(data);
        text.addModifyListener(new ModifyListener() {
            @Override
            public void modifyText(ModifyEvent e) {
                // Every keystroke revalidates, so page completion and the wizard buttons follow
                // the input.
                validate();
            }
        });
        text.addFocusListener(new FocusAdapter() {
            @Override
            public void focusGained(FocusEvent e) {
                // Focusing a field selects its content, so typing replaces the old value.
                text.selectAll();
            }
        });
        return text;
    }

    final void validate() {
        String message = computeErrorMessage();
        // A null or empty message shows no error text; only null completes the page. For example,
        // an empty host gives "", so the page is incomplete but shows no error, while "Port must
        // be a numeric value" is shown and also keeps the page incomplete.
        setErrorMessage(message == null || message.length() == 0 ? null :  message);
        setPageComplete(message == null);
    }

    /**
     * Validate user inputs in order to compute complete button enablement and displayed error message.
     *
     * @return null when page is compete; error message when page in incomplete due to error; empty string when page is incomplete simply due to
     *         missing inputs.
     */
    abstract String computeErrorMessage();

    /**
     * To be invoked when wizard is finished: allows handlers to perform any suitable user inputs cleanup/computation.
     */
    abstract void performFinish();

    final boolean run(final IRunnableWithProgress operation) {
        // Set to true only if the operation returns without throwing; it is read after SafeRunner
        // returns.
        final boolean[] result = new boolean[1];

        SafeRunner.run(new SafeRunnable() {
            @SuppressWarnings("synthetic-access")
            @Override
            public void run() throws Exception {
                try {
                    // Runs the operation forked (true) and not cancelable (false), and blocks
                    // until it ends.
                    getContainer().run(true, false, operation);
                    result[0] = true;
                } catch (InvocationTargetException e) {
                    // The operation's own exception is unwrapped so that SafeRunner reports the
                    // real cause; a cause that is not an Exception is rethrown in its wrapper. In
                    // both cases result stays false.
                    if (e.getCause() instanceof Exception) {
                        throw (Exception)e.getCause();
                    }
                    throw e;
                }
            }
        });

        return result[0];
    }
}
