/*
 * First wizard page, where the user enters a template name and picks one edit provider and one
 * metamodel. createControl builds the widgets, loads both tables, preselects rows, and only then
 * registers listeners that rerun validate on every change. Preselection prefers an id set by the
 * caller and otherwise uses the id remembered in the dialog settings. createTemplateDescriptor
 * turns the completed page into a new descriptor and stores both choices for the next run.
 */
package com.dorlenex.mdw.internal.platform.model.diagrams.wizards;

import com.dorlenex.mdw.core.model.Metamodel;
import com.dorlenex.mdw.corext.model.InternalMetamodel;
import com.dorlenex.mdw.ext.platform.model.diagrams.nls.Messages;
import com.dorlenex.mdw.ext.platform.model.viewsupport.MetamodelExtensionUtils;
import com.dorlenex.mdw.ext.platform.ui.SWTUtils;
import com.dorlenex.mdw.internal.platform.model.diagrams.edit.DiagramTemplateEditManager;
import com.dorlenex.mdw.internal.platform.model.diagrams.edit.DiagramTemplateLabelProvider;
import com.dorlenex.mdw.platform.PlatformPlugin;
import com.dorlenex.mdw.platform.model.diagrams.edit.DiagramTemplateDescriptor;
import com.dorlenex.mdw.platform.model.diagrams.edit.DiagramTemplateEditProvider;
import com.dorlenex.mdw.platform.model.parts.MetamodelSelectionPart;
import com.dorlenex.mdw.platform.ui.WorkbenchUtils;
import com.dorlenex.mdw.platform.validator.StatusValidator;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.jface.viewers.ArrayContentProvider;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.ViewerComparator;
import org.eclipse.jface.wizard.WizardPage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;

class NameWizardPage extends WizardPage {
    
    /**
     * Dialog settings keys for the last chosen provider page id and metamodel unique id;
     * createTemplateDescriptor writes them and getInitialId reads them when no explicit id is
     * given.
     */
    private static final String KEY_LAST_EDIT_PROVIDER = "com.dorlenex.mdw.platform.model.diagramsnewTemplate.editProvider"; //$NON-NLS-1$
    private static final String KEY_LAST_METAMODEL = "com.dorlenex.mdw.platform.model.diagramsnewTemplate.metamodel"; //$NON-NLS-1$
    
    private final DiagramTemplateEditManager manager;
    /**
     * Explicit ids from the caller; a non-empty value takes precedence over the remembered dialog
     * setting.
     */
    private String initialPageId;
    private String initialMetamodelId;
    private Text textName;
    private TableViewer tableEditProviders;
    private MetamodelSelectionPart metamodelsPart;
    
    NameWizardPage(DiagramTemplateEditManager manager) {
        super("namePage"); //$NON-NLS-1$
        this.manager = manager;
        setTitle(Messages.NameWizardPage_title);
        setDescription(Messages.NameWizardPage_description);
    }
    
    void setInitialMetamodelId(String initialMetamodelId) {
        this.initialMetamodelId = initialMetamodelId;
    }
    
    void setInitialPageId(String initialPageId) {
        this.initialPageId = initialPageId;
    }
    
    @Override
    public void createControl(Composite parent) {
        final Composite composite = new Composite(parent, SWT.NONE);
        SWTUtils.setGridLayout(composite, 2, false, true);
        composite.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
        setControl(composite);
        
        SWTUtils.createLabel(composite, Messages.NameWizardPage_labelName);
        this.textName =SWTUtils.createTextSingle(composite);
        this.textName.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
        
        this.tableEditProviders = createTableViewer(composite, Messages.NameWizardPage_labelType, GridData.FILL_HORIZONTAL);
        this.tableEditProviders.setLabelProvider(new DiagramTemplateLabelProvider());
        
        final Label metamodelLabel = SWTUtils.createLabel(composite, Messages.NameWizardPage_labelMetamodel);
        metamodelLabel.setLayoutData(new GridData(SWT.NONE, SWT.TOP, false, false));
        this.metamodelsPart = new MetamodelSelectionPart();
        this.metamodelsPart.createControl(composite);
        // Relies on the part's control carrying GridData layout data; the 100 pixel height hint
        // keeps the metamodel list compact.
        final GridData gd = (GridData) this.metamodelsPart.getControl().getLayoutData();
        gd.heightHint = 100;
        
        // Inputs are set before the initial selection below, since a selection can only match
        // elements the viewer already holds.
        this.tableEditProviders.setInput(this.manager.getTemplateEditProviders());

        try {
            // If the metamodels cannot be loaded, the viewer keeps no input, so nothing can be
            // selected and validate keeps the page incomplete.
            this.metamodelsPart.getViewer().setInput(PlatformPlugin.getDefault().getWorkbench().getMetamodelManager().getMetamodels());
        } catch (CoreException e) {
            // ignore
        }
        
        // Each id is resolved to an object; an unknown or missing id yields null, and
        // setInitialSelection then falls back to the first row.
        setInitialSelection(tableEditProviders, getInitialEditProvider(getInitialId(this.initialPageId, KEY_LAST_EDIT_PROVIDER)));
        setInitialSelection((TableViewer) metamodelsPart.getViewer(), getInitialMetamodel(getInitialId(this.initialMetamodelId, KEY_LAST_METAMODEL)));
        
        // Listeners are added after the initial selection, so preselecting rows does not run
        // validate or show an error before the user acts.
        this.textName.addModifyListener(new ModifyListener() {
            @Override
            public void modifyText(ModifyEvent e) {
                validate();
            }
        });
        
        this.metamodelsPart.getViewer().addSelectionChangedListener(new ISelectionChangedListener() {
            @Override
            public void selectionChanged(SelectionChangedEvent event) {
                validate();
            }
        });
        
        this.tableEditProviders.addSelectionChangedListener(new ISelectionChangedListener() {
            @Override
            public void selectionChanged(SelectionChangedEvent event) {
                validate();
            }
        });
        
        // The name field starts empty, so the page cannot be complete until the user types a name.
        setPageComplete(false);
    }
    
    /**
     * Treats an empty explicit id like null; for example, "" with no stored setting returns
     * whatever the dialog settings hold for that key, possibly null.
     */
    private String getInitialId(String initialId, String preferenceName) {
        if ((initialId != null) && !(initialId.length() == 0)) {
            return initialId;
        } else {
            return getDialogSettings().get(preferenceName);
        }
    }
    
    /**
     * Returns null when the id is empty or the validator's status carries no metamodel for it.
     */
    private Metamodel getInitialMetamodel(String id) {
        if ((id != null) && !(id.length() == 0)) {
            Metamodel metamodel = StatusValidator.DEFAULT.validateMetamodel(id).getMetamodel();
            if (metamodel != null) {
                return metamodel;
            }
        }
        return null;
    }
    
    private DiagramTemplateEditProvider getInitialEditProvider(String id) {
        if ((id != null) && !(id.length() == 0)) {
            DiagramTemplateEditProvider provider = this.manager.getTemplateEditProvider(id);
            if (provider != null) {
                return provider;
            }
        }
        return null;
    }

    /**
     * Single-selection table fed by ArrayContentProvider, so its input is an array or collection,
     * with rows sorted by the default ViewerComparator.
     */
    private TableViewer createTableViewer(Composite composite, String text, int layoutConstraint) {
        final Label label = SWTUtils.createLabel(composite, text);
        label.setLayoutData(new GridData(SWT.NONE, SWT.TOP, false, false));

        TableViewer viewer = new TableViewer(composite, SWT.SINGLE | SWT.H_SCROLL | SWT.V_SCROLL | SWT.BORDER);
        viewer.setContentProvider(new ArrayContentProvider());
        viewer.setComparator(new ViewerComparator());
        viewer.getControl().setLayoutData(new GridData(layoutConstraint));
        return viewer;
    }
    
    /**
     * Selects and reveals the element; if it is null or not in the table, the selection stays
     * empty and the first row is chosen, while an empty table is left unselected.
     */
    private void setInitialSelection(TableViewer viewer, Object element) {
        if (element != null) {
            viewer.setSelection(new StructuredSelection(element), true);
        }
        if ((viewer.getSelection().isEmpty()) && (viewer.getTable().getItemCount() != 0)) {
            viewer.getTable().select(0);
        }
    }
    
    /**
     * Checks run in a fixed order and stop at the first failure: a name of "A" with no provider
     * selected reports the empty type message even when no metamodel is selected either.
     */
    private void validate() {
        String name = this.textName.getText();
        if (name.length() == 0) {
            setErrorMessage(Messages.NameWizardPage_messageEmptyTemplate);
            setPageComplete(false);
            return;
        }
        if (this.tableEditProviders.getSelection().isEmpty()) {
            setErrorMessage(Messages.NameWizardPage_messageEmptyType);
            setPageComplete(false);
            return;
        }
        if (this.metamodelsPart.getViewer().getSelection().isEmpty()) {
            setErrorMessage(Messages.NameWizardPage_messageEmptyMetamodel);
            setPageComplete(false);
            return;
        }
        setErrorMessage(null);
        setPageComplete(true);
    }
    
    Metamodel getSelectedMetamodel() {
        return this.metamodelsPart.getSelectedMetamodel();
    }
    
    /**
     * Assumes a provider and a metamodel are selected, as validate requires before the page can
     * complete; the metamodel must also be an InternalMetamodel for the cast below.
     */
    DiagramTemplateDescriptor createTemplateDescriptor() {
        DiagramTemplateEditProvider provider = WorkbenchUtils.getSelectedElement(this.tableEditProviders, DiagramTemplateEditProvider.class);
        Metamodel metamodel = getSelectedMetamodel();
        
        // Remembered choices feed getInitialId the next time the wizard opens.
        getDialogSettings().put(KEY_LAST_EDIT_PROVIDER, provider.getPageId());
        getDialogSettings().put(KEY_LAST_METAMODEL, metamodel.getUniqueID());
        
        MetamodelExtensionUtils.setPreferredExtensions(metamodel);
        
        // Each call asks the manager for a new unique id, so calling this twice yields two
        // distinct descriptors.
        DiagramTemplateDescriptor descriptor = this.manager.createTemplateDescriptor(provider, ((InternalMetamodel) metamodel).getExtendedID(), this.manager.generateDescriptorUniqueId());
        descriptor.setName(this.textName.getText());
        return descriptor;
    }
}
