/*
 * Supplies tree labels for reference holders: each ReferenceValueHolder shows its reference name
 * with a bracketed count of its current targets and a shared reference icon, while other elements
 * fall back to plain LabelProvider behaviour. The icon is loaded once into a private image
 * registry at construction and released in dispose.
 */
package com.dorlenex.mdw.metamodel.sa.decorator;

import org.eclipse.core.runtime.Platform;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.resource.ImageRegistry;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.graphics.Image;
import org.osgi.framework.Bundle;

/**
 * Label provider that uses {@link ReferenceValueHolder}s.
 * 
 */
public class ReferenceValueLabelProvider extends LabelProvider {
    
    private static final String REFERENCE_KEY = "reference";
    
    private final ImageRegistry registry;
    
    public ReferenceValueLabelProvider() {
        super();
        Bundle bundle = Platform.getBundle("com.dorlenex.mdw.metamodel.sa.edit");
        registry = new ImageRegistry();
        registry.put(REFERENCE_KEY, ImageDescriptor.createFromURL(bundle.getEntry("/icons/full/EReference.gif"))); //$NON-NLS-1$
    }

    @Override
    public void dispose() {
        if (registry != null) {
            registry.dispose();
        }
        super.dispose();
    }   
    
    @Override
    public String getText(Object element) {
        if (element instanceof ReferenceValueHolder) {
            ReferenceValueHolder holder = (ReferenceValueHolder) element;
            // The count comes from a fresh getChildren call on every label request, so a holder
            // named "Owner" with three targets reads "Owner [3]".
            return holder.getReferenceName() + " [" + holder.getChildren().size() + "]";
        }
        return super.getText(element);
    }
    
    @Override
    public Image getImage(Object element) {
        if (element instanceof ReferenceValueHolder) {
            return registry.get(REFERENCE_KEY);
        }
        return super.getImage(element);
    }
}
