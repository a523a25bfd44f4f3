/*
 * Shows the attributes and references of the selected model instance in two sections inside a sash
 * form. The layout can be vertical, horizontal, automatic (chosen from the form's width and
 * height), attributes only or references only. When the content is created, three viewers are
 * registered with the model site, and their selections go through a mediator that becomes the
 * site's selection provider. selectionChanged turns a workbench selection into an MDW instance or
 * a metamodel-backed EObject, makes it the managed form input, and forwards any selected feature
 * holder. The orientation is stored in the plugin's dialog settings and restored on the next
 * creation; toggle actions in the view menu show which one is active.
 */
package com.dorlenex.mdw.platform.model.properties;

import com.dorlenex.mdw.core.model.MDWObject;
import com.dorlenex.mdw.core.model.emf.MDWEObject;
import com.dorlenex.mdw.ext.platform.model.adapter.EObjectUtils;
import com.dorlenex.mdw.ext.platform.model.nls.Messages;
import com.dorlenex.mdw.ext.platform.model.viewsupport.FormUtils;
import com.dorlenex.mdw.ext.platform.model.viewsupport.RevealInstanceAdapter;
import com.dorlenex.mdw.ext.platform.model.viewsupport.SelectionListenerRecorder;
import com.dorlenex.mdw.internal.platform.model.actions.Orientable;
import com.dorlenex.mdw.internal.platform.model.actions.ToggleOrientationAction;
import com.dorlenex.mdw.platform.model.ModelPlugin;
import com.dorlenex.mdw.platform.model.adapter.EMFFeatureHolder;
import com.dorlenex.mdw.platform.model.adapter.EStructuralFeatureHolder;
import com.dorlenex.mdw.platform.model.parts.InstanceAttributesSectionPart;
import com.dorlenex.mdw.platform.model.parts.InstanceReferencesSectionPart;
import com.dorlenex.mdw.platform.model.parts.SectionViewerPart;
import com.dorlenex.mdw.platform.ui.WorkbenchUtils;
import com.dorlenex.mdw.platform.ui.viewsupport.SelectionProviderMediator;
import com.dorlenex.mdw.platform.ui.viewsupport.WeakSelectionProvider;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.MenuManager;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.StructuredViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.SashForm;
import org.eclipse.swt.events.ControlEvent;
import org.eclipse.swt.events.ControlListener;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.IActionBars;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.forms.IManagedForm;
import org.eclipse.ui.forms.widgets.Section;

public class InstanceFeaturesPage extends FeaturesFormPage implements RevealInstanceAdapter, Orientable {
    
    /**
     * Dialog-settings key under which setLayoutOrientation stores the orientation and
     * createFormContent reads it back.
     */
    private static final String SETTING_VIEW_ORIENTATION = "com.dorlenex.mdw.platform.model.featuresPage.orientation"; //$NON-NLS-1$
    
    private SashForm sashForm;
    private SectionViewerPart attributesPart;
    private InstanceReferencesSectionPart referencesPart;
    /**
     * Set while computeOrientation runs, so a nested call made during its layout change returns at
     * once.
     */
    private boolean fInComputeOrientation;
    
    /**
     * Chooses which of the three viewers a structured selection belongs to, based on the type of
     * its first element.
     */
    private class FocusedSelectionProviderMediator extends SelectionProviderMediator {
        FocusedSelectionProviderMediator(StructuredViewer[] viewers) {
            super(viewers);
        }

        /**
         * EAttribute goes to the attributes viewer, EReference to the references viewer, and
         * MDWObject to the instances viewer. A feature holder goes by the kind of its feature:
         * only an EAttribute feature goes to attributes, and anything else, including a null
         * feature, goes to references. Any other element gives null.
         */
        protected StructuredViewer getViewerForSelection(IStructuredSelection selection) {
            Object element = selection.getFirstElement();
            if (element instanceof EAttribute) {
                return getAttributesPart().getViewer();
            }
            else if (element instanceof EReference) {
                return getReferencesPart().getReferencesViewer();
            }
            else if (element instanceof MDWObject) {
                return getReferencesPart().getInstancesViewer();
            }
            else if (element instanceof EStructuralFeatureHolder) {
                EStructuralFeatureHolder holder = (EStructuralFeatureHolder) element;
                if (holder.getFeature() instanceof EAttribute) {
                    return getAttributesPart().getViewer();
                }
                else {
                    return getReferencesPart().getReferencesViewer();
                }
            }
            return null;
        }
    };
    
    // orientations: 0 vertical, 1 horizontal, 2 automatic, 4 attributes only, 5 references only
    private int fOrientation= -1;
    /**
     * One toggle action per supported orientation. The array order is both the order of the Layout
     * submenu and the order updateCheckedState walks through.
     */
    private final ToggleOrientationAction[] fToggleOrientationActions= {
        new ToggleOrientationAction(this, VIEW_ORIENTATION_VERTICAL), 
        new ToggleOrientationAction(this, VIEW_ORIENTATION_HORIZONTAL),
        new ToggleOrientationAction(this, VIEW_ORIENTATION_AUTOMATIC), 
        new ToggleOrientationAction(this, VIEW_ORIENTATION_ATTRIBUTES_ONLY),
        new ToggleOrientationAction(this, VIEW_ORIENTATION_REFERENCES_ONLY) 
    };

    @Override
    protected void createFormContent(IManagedForm managedForm) {
        // A temporary provider is set while the parts are built. moveListeners later hands its
        // listeners to the mediator, and only after that is the wrapped mediator installed at the
        // site.
        SelectionListenerRecorder recorder = new SelectionListenerRecorder();
        getSite().setSelectionProvider(recorder);
        
        // The horizontal style is only a starting value; setLayoutOrientation below applies the
        // real orientation.
        sashForm = new SashForm(managedForm.getForm().getBody(), SWT.HORIZONTAL);
        sashForm.setBackground(managedForm.getForm().getBackground());
        sashForm.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
        
        // Attributes is the sash's first child and references the second, which is the order the
        // 55/45 weights follow.
        createAttributesPart(sashForm);
        createReferencesPart(sashForm);
        
        getModelSite().registerModelViewer(getAttributesPart().getViewer());
        getModelSite().registerModelViewer(getReferencesPart().getReferencesViewer());
        getModelSite().registerModelViewer(getReferencesPart().getInstancesViewer());

        FocusedSelectionProviderMediator mediator = new FocusedSelectionProviderMediator(new StructuredViewer[] {
                getAttributesPart().getViewer(), 
                getReferencesPart().getReferencesViewer(), 
                getReferencesPart().getInstancesViewer(), 
        });

        recorder.moveListeners(mediator);
        getSite().setSelectionProvider(new WeakSelectionProvider(mediator));

        // Attributes gets 55 parts of the space and references 45. Maximized modes ignore these
        // weights until maximization is cleared.
        sashForm.setWeights(new int[] { 55, 45 });
        // A missing, empty or non-numeric saved setting falls back to automatic;
        // NumberFormatException is an IllegalArgumentException, so the catch covers it.
        String orientationValue = ModelPlugin.getDefault().getDialogSettings().get(SETTING_VIEW_ORIENTATION);
        if (orientationValue == null || orientationValue.length() == 0) {
            setLayoutOrientation(VIEW_ORIENTATION_AUTOMATIC);
        } else {
            try {
                // An out-of-range number is also accepted here, because setLayoutOrientation maps
                // any value outside 0..5 to automatic. For example, a stored "9" gives automatic.
                setLayoutOrientation(Integer.parseInt(orientationValue));
            } catch (IllegalArgumentException e) {
                setLayoutOrientation(VIEW_ORIENTATION_AUTOMATIC);
            }
        }
        
        // responsive layout
        managedForm.getForm().getBody().addControlListener(new ControlListener() {
            
            public void controlMoved(ControlEvent e) {
            }
            
            public void controlResized(ControlEvent e) {
                // Every resize of the form body re-evaluates the layout, but computeOrientation
                // only changes anything in automatic mode.
                computeOrientation();
            }
            
        });
    }
    
    protected Section createSection(Composite parent, String title) {
        // Unlike the dialog page, these sections have a title bar.
        Section section = FormUtils.createSection(getManagedForm().getToolkit(), parent, title, Section.TITLE_BAR);
        getManagedForm().getToolkit().paintBordersFor(section);
        return section;
    }

    private void createAttributesPart(Composite parent) {
        Section section = createSection(parent, Messages.InstanceFeaturesPage_sectionAttributes);
        this.attributesPart = createAttributesPart(section);
        // The attributes section does not grab vertical space, while the references section
        // (below) fills and grabs both directions.
        section.setLayoutData(new GridData(SWT.FILL, SWT.NONE, true, false));
        getManagedForm().addPart(attributesPart);
    }
    
    public SectionViewerPart getAttributesPart() {
        return this.attributesPart;
    }
    
    /**
     * Factory method for the attributes part; a subclass can override it to supply a different
     * part for the same section.
     */
    protected SectionViewerPart createAttributesPart(Section section) {
        return new InstanceAttributesSectionPart(getModelSite(), section, "com.dorlenex.mdw.platform.model.instancePropertyPage/attributes"); //$NON-NLS-1$
    }

    private void createReferencesPart(Composite parent) {
        Section section = createSection(parent, Messages.InstanceFeaturesPage_sectionReferences);
        this.referencesPart = createReferencesPart(section);
        section.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
        getManagedForm().addPart(referencesPart);
    }
    
    public InstanceReferencesSectionPart getReferencesPart() {
        return this.referencesPart;
    }
    
    protected InstanceReferencesSectionPart createReferencesPart(Section section) {
        return new InstanceReferencesSectionPart(getModelSite(), section, 
                "com.dorlenex.mdw.platform.model.instancePropertyPage/references", "com.dorlenex.mdw.platform.model.instancePropertyPage/targets"); //$NON-NLS-1$ //$NON-NLS-2$
    }
    
    /**
     * An MDWObject in the selection is cast to MDWEObject, so every selected MDWObject must be
     * one. A removed instance is not used; the source of a selected EMFFeatureHolder is tried
     * next, and only if it is not removed. A non-structured selection gives null.
     */
    protected MDWEObject getInstance(ISelection selection) {
        if (selection instanceof IStructuredSelection) {
            MDWEObject instance = (MDWEObject) WorkbenchUtils.getSelectedElement((IStructuredSelection) selection, MDWObject.class);
            if (instance != null && !instance.eIsRemoved()) {
                return instance;
            }
            else {
                // or from its structural feature holder
                EMFFeatureHolder holder = (EMFFeatureHolder) WorkbenchUtils.getSelectedElement((IStructuredSelection) selection, EMFFeatureHolder.class);
                if (holder != null && !holder.getSource().eIsRemoved()) {
                    return holder.getSource();
                }
            }
        }
        return null;
    }
    
    /**
     * The fallback for plain EObjects: an EObject is accepted only if EObjectUtils finds a
     * metamodel for it, either directly or through the EObject of a selected
     * EStructuralFeatureHolder.
     */
    private EObject getEInstance(ISelection selection) {
        if (selection instanceof IStructuredSelection) {
            EObject instance = (EObject) WorkbenchUtils.getSelectedElement((IStructuredSelection) selection, EObject.class);
            if (instance != null && isEInstance(instance)) {
                return instance;
            }
            else {
                // or from its structural feature holder
                EStructuralFeatureHolder holder = (EStructuralFeatureHolder) WorkbenchUtils.getSelectedElement((IStructuredSelection) selection, EStructuralFeatureHolder.class);
                if (holder != null && isEInstance(holder.getEObject())) {
                    return holder.getEObject();
                }
            }
        }
        return null;
    }
    
    private boolean isEInstance(EObject object) {
        if (object == null) {
            return false;
        }
        if (EObjectUtils.getMetamodel(object) != null) {
            return true;
        }
        return false;
    }
    
    @Override
    public boolean isEnabled(ISelection selection) {
        // The page is enabled when either lookup finds an instance, the MDW one or the
        // metamodel-backed EObject.
        if (getInstance(selection) == null && getEInstance(selection) == null) {
            return false;
        }
        else {
            return true;
        }
    }

    @Override
    public void selectionChanged(IWorkbenchPart part, ISelection selection) {
        // The MDW instance is preferred; the generic EObject lookup is used only when no MDW
        // instance is found.
        EObject instance = getInstance(selection);
        if (instance == null) {
            instance = getEInstance(selection);
        }
        // The input is replaced and the form reflowed when the instance differs from the current
        // input. When nothing is found, this happens on every call, with a null input.
        if (instance == null || instance != getManagedForm().getInput()) {
            getManagedForm().setInput(instance != null ? instance : null);
            getManagedForm().getForm().reflow(true);
        }
        
        // propagate selection of feature holder
        if (instance != null) {
            // This cast holds because a non-null instance means one of the two lookups accepted
            // the selection, and both return null for anything but an IStructuredSelection.
            EStructuralFeatureHolder holder = (EStructuralFeatureHolder) WorkbenchUtils.getSelectedElement((IStructuredSelection) selection, EStructuralFeatureHolder.class);
            if (holder != null) {
                // The holder is handed to the site's selection provider, which is the wrapped
                // mediator installed in createFormContent.
                getSite().getSelectionProvider().setSelection(new StructuredSelection(holder));
            }
        }
    }
    
    private void computeOrientation() {
        // Prevents a nested call while a previous call is still updating the sash.
        if (fInComputeOrientation) {
            return;
        }
        
        fInComputeOrientation= true;
        try {
            if (fOrientation == VIEW_ORIENTATION_AUTOMATIC) {
                Point size = getManagedForm().getForm().getSize();
                // A zero width or height means the form has not been laid out yet, so no
                // orientation is chosen. A later resize calls this again.
                if (size.x != 0 && size.y != 0) {
                    // Strictly wider gives side-by-side sections. For example, 800x400 is
                    // horizontal, while 400x800 and 500x500 are both vertical.
                    if (size.x > size.y) {
                        // view is wider than high: sections side by side
                        updateOrientationView(VIEW_ORIENTATION_HORIZONTAL);
                    } else {
                        // view is higher than wide: sections stacked
                        updateOrientationView(VIEW_ORIENTATION_VERTICAL);
                    }
                }
            }
        } finally {
            // The flag is reset in finally, so an exception while updating the layout does not
            // block later calls.
            fInComputeOrientation= false;
        }
    }

    /*
     * Implements method from Orientable
     */
    @Override
    public void setLayoutOrientation(int orientation) {
        // Any value below 0 or above 5 becomes automatic; for example, -1 and 9 both do.
        if (orientation < 0 || orientation > 5)
            orientation= VIEW_ORIENTATION_AUTOMATIC;
    
        // Work is done only when the value changes. fOrientation starts at -1, so the first valid
        // call always applies and stores its value.
        if (fOrientation != orientation) {
            fOrientation= orientation;
            if (fOrientation == VIEW_ORIENTATION_AUTOMATIC) {
                // Automatic mode picks the real orientation from the form's current size; nothing
                // changes while that size is still zero.
                computeOrientation();
            } else {
                updateOrientationView(orientation);
            }
            updateCheckedState();
            // The stored value is the normalized number, not the string that was read.
            ModelPlugin.getDefault().getDialogSettings().put(SETTING_VIEW_ORIENTATION, orientation);
        }
    }
    
    /*
     * Implements method from Orientable
     */
    @Override
    public int getLayoutOrientation() {
        return fOrientation;
    }
    
    private void updateOrientationView(int orientation) {
        // Once the sash has been disposed, the call does nothing.
        if (!sashForm.isDisposed()) {
            // The attributes-only and references-only modes maximize a single section; every
            // other mode clears maximization and sets the sash direction.
            if (orientation == VIEW_ORIENTATION_ATTRIBUTES_ONLY) {
                sashForm.setMaximizedControl(attributesPart.getSection());
            } else if (orientation == VIEW_ORIENTATION_REFERENCES_ONLY) {
                sashForm.setMaximizedControl(referencesPart.getSection());
            } else {
                // Only VIEW_ORIENTATION_HORIZONTAL gives a horizontal sash; every other value that
                // reaches this branch gives a vertical one.
                sashForm.setOrientation(orientation == VIEW_ORIENTATION_HORIZONTAL ? SWT.HORIZONTAL : SWT.VERTICAL);
                sashForm.setMaximizedControl(null);
            }
        }
    }
    
    private void updateCheckedState() {
        for (ToggleOrientationAction fToggleOrientationAction : fToggleOrientationActions) {
            // Checks the action whose orientation equals fOrientation and unchecks all the others.
            fToggleOrientationAction.setChecked(fOrientation == fToggleOrientationAction.getOrientation());
        }
    }
    
    /*
     * Implements method from Orientable
     */
    @Override
    public ToggleOrientationAction[] getLayoutOrientableActions() {
        return fToggleOrientationActions;
    }

    @Override
    public void setActionBars(IActionBars actionBars) {
        super.setActionBars(actionBars);
        // The Layout submenu is added each time action bars are set, after the superclass has
        // handled them.
        fillMenuManager(actionBars.getMenuManager());
    }

    private void fillMenuManager(IMenuManager manager) {
        IMenuManager layoutSubMenu= new MenuManager(Messages.InstanceFeaturesPage_menuLayout);
        manager.add(layoutSubMenu);
        for (ToggleOrientationAction fToggleOrientationAction : fToggleOrientationActions) {
            layoutSubMenu.add(fToggleOrientationAction);
        }
    }

    @Override
    public void reveal(MDWObject object, EMFFeatureHolder featureHolder) {
        // Without a feature holder this does nothing. Otherwise the holder is selected in the
        // references viewer without revealing it, and then the object is selected in the instances
        // viewer with reveal set to true.
        if (featureHolder != null) {
            getReferencesPart().getReferencesViewer().setSelection(new StructuredSelection(featureHolder), false);
            getReferencesPart().getInstancesViewer().setSelection(new StructuredSelection(object), true);
        }
    }
    
    @SuppressWarnings("unchecked")
    @Override
    public <T> T getAdapter(Class<T> adapter) {
        // RevealInstanceAdapter is answered with this page; every other adapter request goes to
        // the superclass.
        if (adapter == RevealInstanceAdapter.class) {
            return (T) this;
        }
        else {
            return super.getAdapter(adapter);
        }
    }

}
