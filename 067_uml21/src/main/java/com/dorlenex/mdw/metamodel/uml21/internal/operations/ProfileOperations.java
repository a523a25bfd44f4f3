/*
 * Static helpers for profile definitions: one reads the annotation whose source is the UML
 * namespace URI, one creates an annotation with a given source and attaches it, and one finds or
 * creates the element import through which a profile references a metaclass. The class holds no
 * state, and its constructor is protected, so callers use the static methods directly.
 */
package com.dorlenex.mdw.metamodel.uml21.internal.operations;

import com.dorlenex.mdw.metamodel.uml21.ElementImport;
import com.dorlenex.mdw.metamodel.uml21.Profile;
import com.dorlenex.mdw.metamodel.uml21.UMLFactory;
import com.dorlenex.mdw.metamodel.uml21.UMLPackage;

import org.eclipse.emf.ecore.EAnnotation;
import org.eclipse.emf.ecore.EModelElement;
import org.eclipse.emf.ecore.EcoreFactory;

/**
 * Operations on profiles and on the annotations that hold their definitions.
 */
public class ProfileOperations {

    protected ProfileOperations() {
        super();
    }

    /**
     * Returns the annotation of the given element that holds (a profile) or refers to (a profile
     * application) the profile definition, or null.
     */
    public static EAnnotation getDefinitionAnnotation(EModelElement element) {
        // getEAnnotation returns null when the element has no annotation with this source.
        return element.getEAnnotation(UMLPackage.eNS_URI);
    }

    /**
     * Creates an annotation with the given source, adds it to the given element and returns it.
     */
    public static EAnnotation createEAnnotation(EModelElement element, String source) {
        EAnnotation annotation = EcoreFactory.eINSTANCE.createEAnnotation();
        annotation.setSource(source);
        element.getEAnnotations().add(annotation);
        return annotation;
    }

    /**
     * Makes the given profile reference the given metaclass through a metaclass reference, unless
     * it already does, and returns that reference.
     */
    public static ElementImport createMetaclassReference(Profile profile, com.dorlenex.mdw.metamodel.uml21.Class metaclass) {
        // Imports are compared by identity, so a metaclass that is already imported is not
        // imported twice, and its existing reference is returned.
        for (ElementImport reference : profile.getMetaclassReferences()) {
            if (reference.getImportedElement() == metaclass) {
                return reference;
            }
        }
        // A null metaclass matches any reference without an imported element; if there is none, it
        // gets a new reference with nothing set.
        ElementImport reference = UMLFactory.eINSTANCE.createElementImport();
        profile.getMetaclassReferences().add(reference);
        reference.setImportedElement(metaclass);
        return reference;
    }
}
