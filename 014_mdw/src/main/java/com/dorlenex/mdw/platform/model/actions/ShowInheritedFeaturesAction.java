/*
 * Checkbox action that shows or hides features inherited from supertypes in a viewer part. The
 * hide flag is kept in the site's preference store under a key made from the part id, so the
 * choice persists. The flag is true when the box is unchecked. The constructor applies the stored
 * state at once, and each run stores the new state and updates the viewer's filter.
 */
package com.dorlenex.mdw.platform.model.actions;

import com.dorlenex.mdw.corext.model.MetaObject;
import com.dorlenex.mdw.corext.model.emf.EMFUtils;
import com.dorlenex.mdw.ext.platform.model.nls.Messages;
import com.dorlenex.mdw.platform.model.parts.ViewerPart;
import com.dorlenex.mdw.platform.ui.MDWPlatformImageRegistry;

import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.viewers.ViewerFilter;

/**
 * An action that shows/hides inherited features.
 */
public class ShowInheritedFeaturesAction extends Action {

    /**
     * Passes every element except a structural feature whose containing class name differs from
     * the name of the viewer's MetaObject input. Inputs that are not a MetaObject filter nothing.
     */
    private static class InheritedFeatureFilter extends ViewerFilter {
        @Override
        public boolean select(Viewer viewer, Object parentElement, Object element) {
            if (viewer.getInput() instanceof MetaObject && element instanceof EStructuralFeature) {
                String typeName = ((MetaObject) viewer.getInput()).getName();
                EStructuralFeature feature = (EStructuralFeature) element;
                // The comparison is by name only. With input "Car", a feature declared in
                // "Vehicle" is hidden, while any feature whose containing class is named "Car" is
                // shown.
                if (!EMFUtils.getEContainingClass(feature).getName().equals(typeName)) {
                    return false;
                }
            }
            return true;
        }
    }

    private final ViewerPart part;
    private final String preferenceName;
    private InheritedFeatureFilter filter;

    public ShowInheritedFeaturesAction(ViewerPart part) {
        super(Messages.ShowInheritedFeaturesAction_label, Action.AS_CHECK_BOX);
        this.part = part;
        // For a part id "p", the key is "p/hideInherited".
        this.preferenceName = part.getId() + '/' + "hideInherited"; //$NON-NLS-1$
        // A stored true means hide, so the box starts unchecked.
        setChecked(!part.getSite().getPreferenceStore().getBoolean(preferenceName));

        setImageDescriptor(MDWPlatformImageRegistry.getDescriptor(MDWPlatformImageRegistry.ELCL_SHOW_INHERITED));
        setToolTipText(getText());

        installFilter();
    }

    private void installFilter() {
        try {
            // Redraw is suspended while the filter changes, and the finally block turns it back on
            // even if the viewer throws.
            this.part.getViewer().getControl().setRedraw(false);
            
            if (!isChecked()) {
                // The same filter instance is reused, so removeFilter later finds the one that was
                // added.
                if (filter == null) {
                    filter = new InheritedFeatureFilter();
                }
                this.part.getViewer().addFilter(filter);

            } else if (filter != null) {
                this.part.getViewer().removeFilter(filter);
            }
        } finally {
            this.part.getViewer().getControl().setRedraw(true);
        }
    }

    @Override
    public void run() {
        // A checkbox action has already toggled its checked state when run is called, so the
        // stored value is the new state inverted.
        part.getSite().getPreferenceStore().setValue(preferenceName, !isChecked());
        installFilter();
    }

}
