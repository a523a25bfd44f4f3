/*
 * A modal dialog for choosing projects from a sorted table filtered by name. Typing in the filter
 * schedules a delayed refresh, which rebuilds the shown list from all projects using a
 * case-insensitive substring match; only the last edit within the delay takes effect. OK is
 * enabled only while the table has a selection, and a double-click confirms. The selection at OK
 * becomes the result; otherwise the initial selection is returned.
 */
package com.dorlenex.mdw.internal.metamodel.integrity.io.ui;

import com.dorlenex.mdw.metamodel.integrity.Project;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Locale;

import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.resource.ImageRegistry;
import org.eclipse.jface.viewers.ArrayContentProvider;
import org.eclipse.jface.viewers.DoubleClickEvent;
import org.eclipse.jface.viewers.IDoubleClickListener;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.ViewerSorter;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

/**
 * A dialog that provides several capabilities to smartly search and select Integrity projects.
 */
public class ProjectSelectionDialog extends Dialog {

    private final Collection<Project> allProjects;
    /**
     * The viewer's input list; refreshViewer changes it in place and then refreshes the viewer,
     * and it is never replaced after create.
     */
    private Collection<Project> displayedProjects;
    /**
     * Starts as a copy of the initial selection and is replaced only when OK is pressed.
     */
    private Collection<Project> selectedProjects;
    private Text filterText;
    private TableViewer viewer;
    /**
     * Counts filter edits; each delayed refresh compares its own number with this counter, so only
     * the latest edit causes a refresh.
     */
    private long filterChange;

    public ProjectSelectionDialog(Shell parentShell, Collection<Project> allProjects, Collection<Project> initialSelection) {
        super(parentShell);
        setShellStyle(getShellStyle() | SWT.RESIZE);
        this.allProjects = allProjects;
        this.selectedProjects = new ArrayList<Project>(initialSelection);
    }

    @Override
    protected void configureShell(Shell newShell) {
        super.configureShell(newShell);
        newShell.setText("Project Selection");
    }

    @Override
    protected Control createDialogArea(Composite parent) {
        Composite composite = (Composite)super.createDialogArea(parent);

        new Label(composite, SWT.NONE).setText("Project Name:");

        createFilterText(composite);

        new Label(composite, SWT.NONE).setText("Matching Projects:");

        createViewer(composite);

        return composite;
    }

    @Override
    public void create() {
        // super.create builds the controls and the buttons, which the steps below and validate
        // need.
        super.create();

        // Viewer input is set once the dialog and its controls are created.
        displayedProjects = new ArrayList<Project>();
        viewer.setInput(displayedProjects);
        refreshViewer();
        // Reveal is true, so the viewer also scrolls the selection into view.
        viewer.setSelection(new StructuredSelection(selectedProjects.toArray()), true);

        validate();
    }

    private void createFilterText(Composite parent) {
        filterText = new Text(parent, SWT.BORDER);
        filterText.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
        filterText.addModifyListener(new ModifyListener() {
            @Override
            public void modifyText(ModifyEvent e) {
                scheduleRefresh();
            }
        });
    }

    private void createViewer(Composite parent) {
        viewer = new TableViewer(parent, SWT.MULTI | SWT.BORDER);
        viewer.setLabelProvider(new ProjectLabelProvider());
        viewer.setContentProvider(new ArrayContentProvider());
        // The default ViewerSorter orders rows by their label text, which here is the project
        // name.
        viewer.setSorter(new ViewerSorter());

        GridData data = new GridData(GridData.FILL_BOTH);
        data.widthHint = 300;
        data.heightHint = 250;
        viewer.getControl().setLayoutData(data);

        viewer.addSelectionChangedListener(new ISelectionChangedListener() {
            @SuppressWarnings("synthetic-access")
            @Override
            public void selectionChanged(SelectionChangedEvent event) {
                validate();
            }
        });
        viewer.addDoubleClickListener(new IDoubleClickListener() {
            @SuppressWarnings("synthetic-access")
            @Override
            public void doubleClick(DoubleClickEvent event) {
                validate();
                // validate runs first so that the OK state reflects the row just clicked; the
                // dialog confirms only if OK is enabled.
                if (getButton(IDialogConstants.OK_ID).isEnabled()) {
                    okPressed();
                }
            }
        });
    }

    private void validate() {
        // Needs the OK button to exist, so it can run only after create.
        getButton(IDialogConstants.OK_ID).setEnabled(!viewer.getSelection().isEmpty());
    }

    private void scheduleRefresh() {
        // Example: edits at 0 ms and 100 ms get requests 1 and 2. At 300 ms the first thread sees
        // counter 2 and does nothing; at 400 ms the second thread matches and refreshes once.
        filterChange++;
        final long filterChangeRequest = filterChange;
        // The display is captured on the UI thread, because the background thread must not touch
        // widgets; the refresh is posted back through asyncExec.
        final Display display = getShell().getDisplay();

        new Thread(new Runnable() {
            @SuppressWarnings("synthetic-access")
            @Override
            public void run() {
                try {
                    Thread.sleep(300);
                    if (filterChangeRequest == filterChange) {
                        display.asyncExec(new Runnable() {
                            @SuppressWarnings("synthetic-access")
                            @Override
                            public void run() {
                                refreshViewer();
                            }
                        });
                    }
                } catch (InterruptedException ie) {
                }
            }
        }).start();
    }

    private void refreshViewer() {
        displayedProjects.clear();
        // Both the filter and the names are trimmed or lower-cased with the default locale, so "
        // Core " matches "MyCORE"; an empty filter shows every project.
        String filter = filterText.getText().trim().toLowerCase(Locale.getDefault());
        if (filter.length() != 0) {
            for (Project project : allProjects) {
                if (project.getName().toLowerCase(Locale.getDefault()).contains(filter)) {
                    displayedProjects.add(project);
                }
            }
        } else {
            displayedProjects.addAll(allProjects);
        }
        viewer.refresh();
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void okPressed() {
        // The table selection becomes the result only here, when OK is pressed.
        selectedProjects = new ArrayList<Project>(((IStructuredSelection)viewer.getSelection()).toList());
        super.okPressed();
    }

    public Collection<Project> getResult() {
        // A read-only view of selectedProjects.
        return Collections.unmodifiableCollection(selectedProjects);
    }

    private static class ProjectLabelProvider extends LabelProvider {
        /**
         * The no-argument ImageRegistry binds to the current thread's display, so the provider
         * must be created on the UI thread.
         */
        private final ImageRegistry registry = new ImageRegistry();

        private ProjectLabelProvider() {
            registry.put("project", ImageDescriptor.createFromURL(getClass().getResource("project.gif")));
        }

        @Override
        public void dispose() {
            super.dispose();
            // Frees the registry's image when the viewer disposes its label provider.
            registry.dispose();
        }

        @Override
        public String getText(Object element) {
            return ((Project)element).getName();
        }

        @Override
        public Image getImage(Object element) {
            // Every project gets the same icon.
            return registry.get("project");
        }
    }
}
