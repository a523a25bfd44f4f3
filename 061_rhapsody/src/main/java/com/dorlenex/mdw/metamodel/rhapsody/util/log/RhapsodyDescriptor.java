package com.dorlenex.mdw.metamodel.rhapsody.util.log;

import com.dorlenex.mdw.core.util.StringUtils;
import com.dorlenex.mdw.metamodel.rhapsody.ModelElement;

/**
 * Log descriptor for the {@link ModelElement} class.<br>
 * Describes some properties for <code>guid</code> and the owner path of the element.
 */
public class RhapsodyDescriptor extends EObjectDescriptor {

	private static final String PATH_SEPARATOR = "::"; //$NON-NLS-1$

    @Override
    public Class<?> getHandledClass() {
        return ModelElement.class;
    }

    @Override
    protected String getPropertyID(Object element) {
    	// A null or empty GUID falls back to the EObject identifier rules.
    	String guid = ((ModelElement)element).getGUID();
    	if (!StringUtils.isEmpty(guid)) {
    		return guid;
    	}
    	return super.getPropertyID(element);
    }

    @Override
    protected String getPropertyDescription(Object element) {
    	// Walks getOwner rather than eContainer. An unnamed element shows its meta type name in
    	// parentheses, for example "Pkg::(Type)".
    	ModelElement rhpElement = (ModelElement) element;
		StringBuilder sb = new StringBuilder();
		while (rhpElement != null) {
			if (sb.length() > 0){
				sb.insert(0,PATH_SEPARATOR);
			}
			sb.insert(0, StringUtils.isEmpty(rhpElement.getName()) ? "(" + rhpElement.eMetaTypeName() + ")" : rhpElement.getName()); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
			rhpElement = rhpElement.getOwner();
		}
    	
        return sb.toString();
    }
}
