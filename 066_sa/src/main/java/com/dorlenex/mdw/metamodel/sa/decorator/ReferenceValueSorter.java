package com.dorlenex.mdw.metamodel.sa.decorator;

import com.dorlenex.mdw.platform.model.viewsupport.FilteredViewerSorter;

import java.text.Collator;

import org.eclipse.jface.viewers.Viewer;

/**
 * Viewer sorter used to display the SA references (EReferences, i.e. target object types and roles), which displayed values in the
 * SA dialog box are {@link ReferenceValueHolder}s
 * 
 */
public class ReferenceValueSorter extends FilteredViewerSorter {
    
    public boolean isEnabledFor(Object element) {
        return (element instanceof ReferenceValueHolder);
    }
    
    @Override
    public int category(Object element) {
        if (element instanceof ReferenceValueHolder) {
            // Lower categories sort first, so holders come before any element the superclass
            // places in a category above -1.
            return -1;
        }
        return super.category(element);
    }
    
    @Override
    public int compare(Viewer viewer, Object e1, Object e2) {
        if (e1 instanceof ReferenceValueHolder && e2 instanceof ReferenceValueHolder) {
            ReferenceValueHolder h1 = (ReferenceValueHolder) e1;
            ReferenceValueHolder h2 = (ReferenceValueHolder) e2;
            // Holders are ordered by reference name with the default locale's collator. A mixed
            // pair falls back to the superclass.
            return Collator.getInstance().compare(h1.getReferenceName(), h2.getReferenceName());        
        }
        return super.compare(viewer, e1, e2);
    }
}
