package com.dorlenex.mdw.internal.metamodel.reqif.io.reader;

import com.dorlenex.mdw.internal.metamodel.reqif.io.xml.XMLElement;

import org.eclipse.emf.ecore.EAnnotation;
import org.eclipse.emf.ecore.EModelElement;
import org.eclipse.emf.ecore.EcoreFactory;
import org.eclipse.emf.ecore.EcorePackage;

/**
 * This reader is responsible to extract an EAnnotation, with its details and nested
 * contents, from an XML element and to attach it to a model element.
 */
class EAnnotationReader implements Runnable {

    /**
     * The {@link EModelElement EModelElement} on which the annotation is to be attached 
     */
    private final EModelElement object;

    /**
     * The {@link XMLElement XMLElement} that serves as a root to the content that is to be read
     */
    private final XMLElement rootElement;

    /**
     * Constructs an EAnnotationReader. 
     * 
     * @param object the element the annotation is attached to 
     * @param rootElement the root element
     */
    EAnnotationReader(EModelElement object, XMLElement rootElement) {
        this.object = object;
        this.rootElement = rootElement;
    }

    /**
     * An annotation is created only when the root element has a source attribute. Without one, the
     * whole subtree is ignored. The new annotation is attached to the object before its content is
     * read.
     */
    public void run() {
        String source = rootElement.getAttribute(EcorePackage.Literals.EANNOTATION__SOURCE.getName());
        if (source != null) {
            EAnnotation annotation = EcoreFactory.eINSTANCE.createEAnnotation();
            annotation.setSource(source);
            annotation.setEModelElement(object);
            buildAnnotation(annotation, rootElement);
        }
    }

    /**
     * Details entries become key/value pairs, and a repeated key overwrites the earlier value.
     * Nested contents are read recursively, and their source may be null. Children with any other
     * name are ignored.
     */
    private void buildAnnotation(EAnnotation annotation, XMLElement element) {
        // process direct children
        for (XMLElement child : element.getElements()) {
            if (EcorePackage.Literals.EANNOTATION__DETAILS.getName().equals(child.getName())) {
                String key = child.getAttribute(EcorePackage.Literals.ESTRING_TO_STRING_MAP_ENTRY__KEY.getName());
                String value = child.getAttribute(EcorePackage.Literals.ESTRING_TO_STRING_MAP_ENTRY__VALUE.getName());
                annotation.getDetails().put(key, value);
            } else if (EcorePackage.Literals.EANNOTATION__CONTENTS.getName().equals(child.getName())) {
                EAnnotation content = EcoreFactory.eINSTANCE.createEAnnotation();
                content.setSource(child.getAttribute(EcorePackage.Literals.EANNOTATION__SOURCE.getName()));
                annotation.getContents().add(content);
                buildAnnotation(content, child);
            }
        }
    }
}
