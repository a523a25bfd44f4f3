package com.dorlenex.mdw.platform.services.wizard;

import com.dorlenex.mdw.platform.ui.WorkbenchUtils;

import org.eclipse.jface.viewers.DoubleClickEvent;
import org.eclipse.jface.viewers.IDoubleClickListener;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.StructuredViewer;
import org.eclipse.jface.wizard.WizardDialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;

/**
 * Page to select an element inside a structured viewer.
 */
public abstract class ViewerSelectionPage extends ServiceWizardPage {

    private StructuredViewer viewer;

    /**
     * Creates a new page.
     * 
     * @param pageName
     *            this page name. Used to keep a reference to the selection context in dialog settings
     */
    public ViewerSelectionPage(String pageName) {
        super(pageName);
    }

    @Override
    public void createControl(Composite parent) {
        super.createControl(parent);
        Composite composite = (Composite) getControl();
        createPageContent(composite);
    }

    /**
     * Creates the page content.
     * 
     * @param parent
     *            the parent's content.
     */
    protected void createPageContent(Composite parent) {
        // The subclass creates the viewer first. Its layout data is then replaced so it fills the
        // page.
        this.viewer = createViewer(parent);
        this.viewer.getControl().setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
        // Called once before the listeners are attached, so the completion state reflects any
        // preselection made in createViewer.
        handleSelectionChanged();

        this.viewer.addSelectionChangedListener(new ISelectionChangedListener() {
            @Override
            public void selectionChanged(SelectionChangedEvent event) {
                handleSelectionChanged();
            }
        });

        // A double-click acts as Finish when the wizard can finish, otherwise as Next when a next
        // page can be shown. In any other case it only updates completion.
        this.viewer.addDoubleClickListener(new IDoubleClickListener() {
            @Override
            public void doubleClick(DoubleClickEvent event) {
                // set page complete upon double-click
                handleSelectionChanged();

                // if wizard can finish, run it
                if (getWizard().canFinish()) {
                    // The dialog is closed only when performFinish succeeds. The container must be a
                    // WizardDialog for the cast below.
                    if (getWizard().performFinish()) {
                        // cause the wizard dialog to close (as pressing "Finish" button)
                        ((WizardDialog) getContainer()).close();
                    }
                } else if (canFlipToNextPage()) {
                    getContainer().showPage(getNextPage());
                }
            }
        });

    }

    /**
     * Creates the main viewer of this page.
     * 
     * @param parent
     *            the parent's viewer.
     * @return the viewer.
     */
    protected abstract StructuredViewer createViewer(Composite parent);

    /**
     * Returns the main viewer managed by this page.
     * 
     * @return the main viewer managed by this page, can be <code>null</code>.
     */
    protected final StructuredViewer getViewer() {
        return this.viewer;
    }

    /**
     * Returns the selected object of the {@link #getViewer() main viewer} managed by this page.
     * 
     * @return the selected object, can be <code>null</code>.
     */
    protected Object getSelectedObject() {
        return WorkbenchUtils.getSelectedElement(viewer);
    }

    /**
     * Callback invoked when the selection of the {@link #getViewer() viewer} managed by this page changed.
     */
    protected abstract void handleSelectionChanged();

}
