/*
 * Action that turns alphabetical sorting of instances on or off for a viewer part. The state is
 * stored in the site's preference store under the part id plus "/sortInstances", and it is read
 * without inversion. It only has effect when the viewer's sorter is a ModelViewerSorter, to which
 * it adds or removes its own sorter.
 */
package com.dorlenex.mdw.platform.model.actions;

import com.dorlenex.mdw.ext.platform.model.adapter.InstanceSorter;
import com.dorlenex.mdw.ext.platform.model.nls.Messages;
import com.dorlenex.mdw.platform.model.parts.ViewerPart;
import com.dorlenex.mdw.platform.model.viewsupport.ModelViewerSorter;
import com.dorlenex.mdw.platform.model.viewsupport.Priority;
import com.dorlenex.mdw.platform.ui.MDWPlatformImageRegistry;

import org.eclipse.jface.action.Action;

/**
 * An action that sorts instances.
 */
public class SortInstancesAction extends Action {

    private final ViewerPart part;
    private final String preferenceName;
    private InstanceSorter sorter;
    
    public SortInstancesAction(ViewerPart part) {
        super(Messages.SortInstancesAction_label, MDWPlatformImageRegistry.getDescriptor(MDWPlatformImageRegistry.ELCL_ALPHAB_SORT));
        this.part = part;
        this.preferenceName = part.getId() + '/' + "sortInstances"; //$NON-NLS-1$
        setToolTipText(getText());
        setChecked(part.getSite().getPreferenceStore().getBoolean(preferenceName));
        
        installSorter();
    }
    
    /**
     * If the viewer has any other sorter, nothing is changed, although run still stores the
     * preference.
     */
    private void installSorter() {
        if (part.getViewer().getSorter() instanceof ModelViewerSorter) {
            ModelViewerSorter modelSorter = (ModelViewerSorter) part.getViewer().getSorter();
            if (isChecked()) {
                if (sorter == null) {
                    sorter = new InstanceSorter();
                }
                // The instance sorter is registered at high priority, and the same instance is
                // kept so that a later removal can find it.
                modelSorter.addViewerSorter(sorter, Priority.HIGH);
                
            } else if (sorter != null) {
                modelSorter.removeViewerSorter(sorter);
            }
        }
    }

    @Override
    public void run() {
        // The checked state has already toggled when run is called, so the new state is stored
        // directly.
        part.getSite().getPreferenceStore().setValue(preferenceName, isChecked());
        
        if (part.getViewer().getSorter() instanceof ModelViewerSorter) {
            installSorter();
            
            try {
                // The constructor only installs the sorter, but run also refreshes so the new
                // order appears. Redraw is off during the refresh and restored in finally.
                part.getViewer().getControl().setRedraw(false);
                part.getViewer().refresh();
            } finally {
                part.getViewer().getControl().setRedraw(true);
            }
        }
    }
}
