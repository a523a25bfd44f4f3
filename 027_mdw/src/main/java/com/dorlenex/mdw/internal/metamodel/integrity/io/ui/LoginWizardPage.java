/*
 * The first wizard page: it chooses between the local client and a server connection and takes
 * host, port, user and password. Initial values come from the integrity.* properties of the shared
 * data and are shown in the widgets. Whenever credentials are requested, a new Credentials
 * snapshot is built from the widgets. As a page-changing listener, the page connects before the
 * user moves on and blocks the move if connecting fails; on finish it writes the current values
 * back to the same properties.
 */
package com.dorlenex.mdw.internal.metamodel.integrity.io.ui;

import com.dorlenex.mdw.internal.metamodel.integrity.io.command.CommandUtils;
import com.dorlenex.mdw.metamodel.integrity.io.IntegrationPointKind;

import org.eclipse.jface.dialogs.IPageChangingListener;
import org.eclipse.jface.dialogs.PageChangingEvent;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Text;

class LoginWizardPage extends IntegrityWizardPage implements IPageChangingListener {

    private Button localIntegrationButton;
    private Button serverIntegrationButton;
    private Text hostField;
    private Text portField;
    private Text usernameField;
    private Text passwordField;
    /**
     * Holds the loaded defaults until createContents shows them; after that, resetCredentials
     * replaces it with widget values each time it is called.
     */
    private Credentials credentials;

    LoginWizardPage(WizardData data) {
        super("login", data);
        setTitle("Integrity Login");
        setMessage("Choose the connection mode and user identity to access Integrity.");
        setImageDescriptor(ImageDescriptor.createFromURL(getClass().getResource("keylock.gif")));

        // Each string property falls back to empty when absent; CommandUtils maps the raw kind
        // property to an IntegrationPointKind.
        credentials = new Credentials(
                CommandUtils.getIntegrationPointKind(getData().getProperty("integrity.integrationPointKind")),
                getData().getProperty("integrity.server", ""),
                getData().getProperty("integrity.port", ""),
                getData().getProperty("integrity.user", ""),
                getData().getProperty("integrity.password", ""));
    }

    @Override
    void createContents(Composite parent) {
        createServerGroup(parent);
        createUserGroup(parent);

        // Initial values
        localIntegrationButton.setSelection(credentials.getIntegrationPointKind() == IntegrationPointKind.LOCAL);
        serverIntegrationButton.setSelection(credentials.getIntegrationPointKind() == IntegrationPointKind.SERVER);
        hostField.setText(credentials.getHost());
        portField.setText(credentials.getPort());
        usernameField.setText(credentials.getUser());
        passwordField.setText(credentials.getPassword());
        // Sets host and port enablement to match the restored mode and revalidates; the
        // validations fired by the setText calls above ran before that enablement was applied.
        handleConnectionModeChanged();

        // Select initial focus
        if (usernameField.getText().length() != 0) {
            passwordField.setFocus();
        } else {
            usernameField.setFocus();
        }
    }

    private void createServerGroup(Composite parent) {
        Composite group = createGroup(parent, "Integrity Connection");
        ((GridLayout)group.getLayout()).numColumns = 1;

        // The group was cut to one column just above, so the two radios and the server composite
        // stack vertically.
        localIntegrationButton = createRadioButton(group, "Local Client");
        serverIntegrationButton = createRadioButton(group, "Server");

        // Space for editable server parameters
        Composite serverComposite = new Composite(group, SWT.NONE);
        GridLayout layout = new GridLayout(3, false);
        // Indents host and port under the Server radio; the nested grid has three columns to fit
        // the label-plus-two-column rows that createText builds.
        layout.marginLeft = 20;
        serverComposite.setLayout(layout);
        serverComposite.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));

        hostField = createText(serverComposite, "Host:", SWT.BORDER);
        portField = createText(serverComposite, "Port:", SWT.BORDER);
    }

    private void handleConnectionModeChanged() {
        // Host and port are enabled only in server mode, and computeErrorMessage uses that
        // enablement to decide whether they are required.
        boolean serverMode = getIntegrationPointKind() == IntegrationPointKind.SERVER;
        hostField.setEnabled(serverMode);
        portField.setEnabled(serverMode);
        validate();
    }

    private void createUserGroup(Composite parent) {
        Composite group = createGroup(parent, "Integrity User");
        usernameField = createText(group, "Name:", SWT.BORDER);
        passwordField = createText(group, "Password:", SWT.BORDER | SWT.PASSWORD);
    }

    private Button createRadioButton(Composite parent, final String text) {
        Button button = new Button(parent, SWT.RADIO);
        button.setText(text);
        button.addSelectionListener(new SelectionAdapter() {
            @Override
            public void widgetSelected(SelectionEvent e) {
                // Both radios share this handler, which reads the mode from the Local button, so
                // it does not matter which radio fired.
                handleConnectionModeChanged();
            }
        });
        return button;
    }

    Credentials getCredentials() {
        // Rebuilt from the widgets, so the result reflects the current input and not the initial
        // properties.
        resetCredentials();
        return credentials;
    }

    private void resetCredentials() {
        credentials = new Credentials(getIntegrationPointKind(), hostField.getText(), portField.getText(), usernameField.getText(),
                passwordField.getText());
    }

    @SuppressWarnings("boxing")
    private IntegrationPointKind getIntegrationPointKind() {
        // Server is chosen whenever Local is not selected, including when neither radio is
        // selected.
        return localIntegrationButton.getSelection() ? IntegrationPointKind.LOCAL : IntegrationPointKind.SERVER;
    }

    @SuppressWarnings("boxing")
    @Override
    String computeErrorMessage() {
        // Example: in server mode, host "h" with port "8o" gives the numeric-port error; port
        // "7001" with an empty user gives "". In local mode the host and port are disabled and
        // skipped, and the user and password are optional.
        if (hostField.isEnabled() && hostField.getText().length() == 0) {
            return "";
        }
        if (portField.isEnabled()) {
            if (portField.getText().length() == 0) {
                return "";
            }
            try {
                Integer.parseInt(portField.getText());
            } catch (Exception e) {
                return "Port must be a numeric value";
            }
        }
        if (getIntegrationPointKind() == IntegrationPointKind.SERVER && usernameField.getText().length() == 0) {
            return "";
        }
        if (getIntegrationPointKind() == IntegrationPointKind.SERVER && passwordField.getText().length() == 0) {
            return "";
        }
        return null;
    }

    @Override
    void performFinish() {
        // Save user input properties
        resetCredentials();
        // The kind is stored as the enum value, while the other properties are stored as strings.
        getData().setProperty("integrity.integrationPointKind", credentials.getIntegrationPointKind());
        getData().setProperty("integrity.server", credentials.getHost());
        getData().setProperty("integrity.port", credentials.getPort());
        getData().setProperty("integrity.user", credentials.getUser());
        getData().setProperty("integrity.password", credentials.getPassword());
    }

    @SuppressWarnings("synthetic-access")
    @Override
    public void handlePageChanging(PageChangingEvent event) {
        // The event fires for every page transition; only leaving this page starts a connection.
        if (event.getCurrentPage() == this) {
            // Associate credentials with wizard data
            getData().setCredentials(getCredentials());

            // Connect before leaving the page; stay on it if the connection fails
            if (!run(getData().createConnectionOperation())) {
                // Cancels the transition so the user stays on this page; run has already let
                // SafeRunner report the failure.
                event.doit = false;
            }
        }
    }
}
