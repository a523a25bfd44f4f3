/*
 * Resolves the EClass for a stereotype application by asking the stereotype factory manager of the
 * resource set's MagicDrawURIConverter for a factory matching the stereotype name and expected
 * class. Standard resolution is used only when no factory is found.
 */
package com.dorlenex.mdw.internal.metamodel.uml21.io.md.reader;

import com.dorlenex.mdw.metamodel.uml21.xmi.StereotypeApplicationResolver;
import com.dorlenex.mdw.metamodel.uml21.xmi.XMI2UMLHandlerExt;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.emf.ecore.EFactory;
import org.eclipse.emf.ecore.xmi.XMLHelper;
import org.eclipse.emf.ecore.xmi.XMLResource;

/**
 * This class overrides the resolution of Stereotype applications that can be
 * defined in profile based on Factory
 */
public class MagicDrawStereotypeApplicationResolver extends StereotypeApplicationResolver {

	
	public MagicDrawStereotypeApplicationResolver(XMI2UMLHandlerExt xmi2umlHandler, XMLHelper helper2, XMLResource resource) {
		super(xmi2umlHandler, helper2, resource);
	}
	
	@Override
    protected EClass resolveEClassOfStereotype(String simpleName, String expectedEClassName){
		// Requires the resource set's URI converter to be a MagicDrawURIConverter; any other
		// converter makes this cast throw ClassCastException.
		MagicDrawURIConverter uriConverter = (MagicDrawURIConverter) this.xmlResource.getResourceSet().getURIConverter();

        EFactory factory = uriConverter.getStereotypeEFactoryManager().getFactory(simpleName, expectedEClassName);
        if(factory != null){
            EClassifier eClassifier = helper.getType(factory, expectedEClassName);
            // If a factory exists but has no such type, the result is null and the superclass is
            // not consulted.
            return  (eClassifier != null) ? (EClass) eClassifier : null;
        } else {
			return super.resolveEClassOfStereotype(simpleName, expectedEClassName);
        }
    }
}
