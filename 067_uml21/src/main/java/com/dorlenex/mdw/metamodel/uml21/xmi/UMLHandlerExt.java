package com.dorlenex.mdw.metamodel.uml21.xmi;

import com.dorlenex.mdw.core.model.emf.MDWEObject;
import com.dorlenex.mdw.corext.model.io.xmi.SAXXMI2Handler;

import java.util.Map;

import org.eclipse.emf.ecore.EAnnotation;
import org.eclipse.emf.ecore.xmi.XMLHelper;
import org.eclipse.emf.ecore.xmi.XMLResource;

/**
 * SAX handler that restores object IDs from a UUID annotation. It also resolves forward references
 * as soon as a top-level UML element closes.
 */
public class UMLHandlerExt extends SAXXMI2Handler {

    private static final String TOPCASED_UUID_ANNOTATION_SOURCE = "http://www.topcased.org/uuid";
    private static final String TOPCASED_UUID_ANNOTATION_KEY = "uuid";

    public UMLHandlerExt(XMLResource xmiResource, XMLHelper helper, Map options) {
        super(xmiResource, helper, options);
    }

    @Override
    public void endElement(String uri, String localName, String name) {
        // The UUID is read before super.endElement pops the object off the stack.
        if (!objects.isEmpty()) {
            // lookup UUID in the processed object and adjust if necessary
            Object object = objects.peek();
            if (object instanceof MDWEObject) {
                MDWEObject mdwObject = (MDWEObject) object;
                lookupUUID(mdwObject);
            }
        }

        // call super method
        super.endElement(uri, localName, name);

        // Runs after super, so the stack already reflects the element that just closed.
        checkHandleForwardReferences(name);
    }

    private void lookupUUID(MDWEObject mdwObject) {
        // check for UUID annotation
        EAnnotation annotation = mdwObject.getEAnnotation(TOPCASED_UUID_ANNOTATION_SOURCE);
        if (annotation != null) {
            // UUID annotation found, retrieve this UUID
            Object uuid = annotation.getDetails().get(TOPCASED_UUID_ANNOTATION_KEY);
            // A missing detail leaves the object's ID unchanged.
            if (uuid instanceof String) {
                // set the UUID for this object
                mdwObject.eSetUniqueID((String) uuid);
            }
        }
    }

    private void checkHandleForwardReferences(String name) {
        // Fires only when the stack is empty and the closed tag has the "uml:" prefix. Other tags
        // leave forward references to the parent's usual handling.
        if (objects.isEmpty() && name != null && name.startsWith("uml:")) {
            // no more UML objects to load in this resource: call handleForwardReferences() to restore references
            handleForwardReferences();
        }
    }
}
