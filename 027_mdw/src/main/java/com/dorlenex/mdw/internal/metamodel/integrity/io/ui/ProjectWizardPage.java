/*
 * Provides a wizard page where the user chooses to read either all projects or only a named set of
 * projects. The page starts from the project configuration held in the shared WizardData. It
 * copies that configuration's project names into selectedProjectNames and sets the matching radio
 * button. The Browse button connects through WizardData, lists the database projects in a dialog
 * and replaces the names with the user's choice. The names are shown comma-joined in a read-only
 * field, and performFinish writes either null or the names back under the same key.
 */
package com.dorlenex.mdw.internal.metamodel.integrity.io.ui;

import com.dorlenex.mdw.metamodel.integrity.Project;
import com.dorlenex.mdw.metamodel.integrity.io.DatabaseConfiguration;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Collection;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.operation.IRunnableWithProgress;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Text;

/**
 * Project selection Wizard page.<p>
 * This page allows the user to select one or several Project to read from Integrity Database.
 */
class ProjectWizardPage extends IntegrityWizardPage {
    
    private Button allProjectsButton;
    private Button selectedProjectsButton;
    private Text textProjects;
    private Button browseProjectsButton;
    /**
     * Project names chosen so far; the read-only text field, validation and performFinish are all
     * driven from this list.
     */
    private Collection<String> selectedProjectNames;
    
    
    ProjectWizardPage(WizardData data) {
        super("project", data);
        setTitle("Project Selection");
        setMessage("Choose the scope of projects to read.");
    }

    @Override
    void createContents(Composite parent) {
        createLabel(parent, "Choose the projects to read:");
        allProjectsButton = createRadioButton(parent, "All Projects");
        selectedProjectsButton = createRadioButton(parent, "Selected Projects Only:");
        
        Composite viewerComposite = new Composite(parent, SWT.NONE);
        GridLayout layout = new GridLayout(2, false);
        layout.marginLeft = 20;
        viewerComposite.setLayout(layout);
        viewerComposite.setLayoutData(new GridData(GridData.FILL_BOTH));
        createProjectsArea(viewerComposite);

        // WizardData answers this key with a DatabaseConfiguration, taken from the context or
        // rebuilt from the saved preference, so a list from an earlier session appears here.
        DatabaseConfiguration configuration = (DatabaseConfiguration) getData().getProperty("integrity.database.configuration");
        // The names are copied, so changes made on this page reach the configuration only through
        // performFinish.
        selectedProjectNames = new ArrayList<String>(configuration.getProjects());
        // A non-empty saved list preselects "Selected Projects Only", and an empty one selects
        // "All Projects".
        if (!selectedProjectNames.isEmpty()) {
            selectedProjectsButton.setSelection(true);
        }
        else {
            allProjectsButton.setSelection(true);
        }
        // Both calls need the radio selection set above: the text shows the names, then Browse is
        // enabled to match the mode and the page is validated.
        refreshSelectedProjects();
        handleProjectModeChanged();
    }

    private void createProjectsArea(Composite parent) {
        // The field is read-only, so its text changes only through refreshSelectedProjects after a
        // Browse dialog.
        textProjects = new Text(parent, SWT.BORDER | SWT.READ_ONLY);
        GridData data = new GridData(GridData.FILL_HORIZONTAL);
        textProjects.setLayoutData(data);
        browseProjectsButton = new Button(parent, SWT.PUSH);
        browseProjectsButton.setText("    Browse...    ");
        browseProjectsButton.addSelectionListener(new SelectionAdapter() {
            @Override
            public void widgetSelected(SelectionEvent e) {
                handleBrowseProjects();
            }
        });
    }

    private void handleBrowseProjects() {
        // The Display is captured here so the progress runnable can post the dialog back to the UI
        // thread with asyncExec.
        final Display display = textProjects.getDisplay();
        run(new IRunnableWithProgress() {
            public void run(IProgressMonitor monitor) throws InvocationTargetException, InterruptedException {
                final Collection<Project> projects = new ArrayList<Project>();
                // Connects through WizardData if no model is cached yet, then fills projects with
                // the database's projects.
                getData().createProjectSelectionOperation(projects).run(monitor);
                final Collection<Project> initialSelection = new ArrayList<Project>();
                // Only loaded projects whose names are already selected are preselected, so a
                // saved name that no longer matches any project drops out of the dialog's initial
                // selection.
                if (!selectedProjectNames.isEmpty()) {
                    for (Project project : projects) {
                        if (selectedProjectNames.contains(project.getName())) {
                            initialSelection.add(project);
                        }
                    }
                }
                // The dialog is queued to the UI thread, and the names are replaced only when it
                // closes with OK; Cancel leaves the previous list and text as they were.
                display.asyncExec(new Runnable() {
                    public void run() {
                        ProjectSelectionDialog dialog = new ProjectSelectionDialog(getShell(), projects, initialSelection);
                        if (dialog.open() == IDialogConstants.OK_ID) {
                            selectedProjectNames.clear();
                            for (Project project : dialog.getResult()) {
                                selectedProjectNames.add(project.getName());
                            }
                            refreshSelectedProjects();
                            validate();
                        }
                    }
                });
            }
        });
        // This runs as soon as the operation returns, which may be before the queued dialog
        // closes; the validate inside the OK branch covers the new selection.
        validate();
    }
    
    private void handleProjectModeChanged() {
        // Browse is usable only in "Selected Projects Only" mode.
        browseProjectsButton.setEnabled(selectedProjectsButton.getSelection());
        validate();
    }
    
    private void refreshSelectedProjects() {
        StringBuilder buffer = new StringBuilder();
        // Names are joined with ", ", so a list of A and B is shown as "A, B", and an empty list
        // gives empty text.
        for (String name : selectedProjectNames) {
            if (buffer.length() != 0) {
                buffer.append(", ");
            }
            buffer.append(name);
        }
        textProjects.setText(buffer.toString());
    }
    
    private Button createRadioButton(Composite parent, String text) {
        Button button = new Button(parent, SWT.RADIO);
        button.setText(text);
        // Both radio buttons share this listener, so any mode change re-enables Browse and
        // revalidates.
        button.addSelectionListener(new SelectionAdapter() {
            @Override
            public void widgetSelected(SelectionEvent e) {
                handleProjectModeChanged();
            }
        });
        return button;
    }

    @Override
    String computeErrorMessage() {
        // Returns an empty message instead of null only when "Selected Projects Only" is chosen
        // and no project name is shown.
        if (selectedProjectsButton.getSelection() && textProjects.getText().length() == 0) {
            return "";
        }
        return null;
    }

    @Override
    void performFinish() {
        // Passing null makes WizardData clear the configuration's project list and remove the
        // saved preference, while a name list is stored and saved joined by '|'.
        if (allProjectsButton.getSelection()) {
            getData().setProperty("integrity.database.configuration", null);
        }
        else {
            getData().setProperty("integrity.database.configuration", selectedProjectNames);
        }
    }
    
}
