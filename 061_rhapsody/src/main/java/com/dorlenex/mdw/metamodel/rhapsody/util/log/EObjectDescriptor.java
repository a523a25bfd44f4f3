package com.dorlenex.mdw.metamodel.rhapsody.util.log;

import com.dorlenex.mdw.core.model.emf.MDWEObject;
import com.dorlenex.mdw.core.util.StringUtils;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.resource.Resource;

/**
 * Log descriptor for the {@link EObject} class.<br>
 * Describes the containment path, the qualified class name and the identifier of the element.
 */
public class EObjectDescriptor extends DefaultDescriptor {

	private static final String PATH_SEPARATOR = "::"; //$NON-NLS-1$

	@Override
	public Class<?> getHandledClass() {
        return EObject.class;
	}

	/**
	 * Walks eContainer up to the root and builds the path root first, for example "A::B" for B
	 * contained in A.
	 */
	@Override
	protected String getPropertyDescription(Object element) {
		StringBuilder sb = new StringBuilder();
		EObject eObject = (EObject) element;
		while (eObject != null) {
			if (sb.length() > 0){
				sb.insert(0,toString(eObject) + PATH_SEPARATOR);
			} else {

				sb.insert(0,toString(eObject));
			}
			eObject = eObject.eContainer();
		}
		return sb.toString();
	}

	@Override
	protected String getPropertyClassName(Object element) {
		// Yields "package.ClassName" and requires the EClass to belong to a package.
		EClass eClass = ((EObject)element).eClass();
		return eClass.getEPackage().getName() + "." + eClass.getName(); //$NON-NLS-1$ 
	}
	
	/**
	 * Name lookup order: the MDWEObject toString, then a set "name" attribute, then the first set
	 * String attribute, then "anonymous". eIsSet is false for a value left at its default.
	 */
	private String toString(EObject eObject) {
		String result;
		if (eObject instanceof MDWEObject) {
			result = eObject.toString();
		} else {
			EObject current = eObject;

			// See if there is a "name" feature..
			EStructuralFeature feature = eObject.eClass().getEStructuralFeature("name");
			if (feature instanceof EAttribute) {
				if (current.eIsSet(feature)) {
					return current.eGet(feature).toString();
				}
			}
			
			// Check if any String feature is set
			for (EAttribute att : eObject.eClass().getEAllAttributes()) {
				if (String.class.equals(att.getEType().getInstanceClass())) {
					if (eObject.eIsSet(att)) {
						return eObject.eGet(att).toString();
					}
				}
			}
			
			return "anonymous";  //$NON-NLS-1$ 
		}
		
		return result;
	}

	/**
	 * Returns the resource URI and fragment of the element when available,
	 * otherwise the unique id of the element when using {@link MDWEObject}
	 * @see com.dorlenex.mdw.metamodel.rhapsody.util.log.DefaultDescriptor#getPropertyID(java.lang.Object)
	 */
	@Override
	protected String getPropertyID(Object element) {
		// Precedence: resource URI plus "#" plus fragment, then a non-empty eUniqueID, then the
		// hash code.
		EObject eObject = (EObject) element;
		
		// if the element belongs to a resource, use its URI and the relative URI fragment
		Resource resource = eObject.eResource();
		if (resource != null && resource.getURI() != null) {
			String f = resource.getURIFragment(eObject);
			if (f != null) {
				return resource.getURI().toString() + "#" + f; //$NON-NLS-1$
			}
		}
		if (element instanceof MDWEObject) {
			String eUniqueID = ((MDWEObject)element).eUniqueID();
			if (!StringUtils.isEmpty(eUniqueID)) {
				return eUniqueID;
			}
		}
		return super.getPropertyID(element);
	}
	
}
