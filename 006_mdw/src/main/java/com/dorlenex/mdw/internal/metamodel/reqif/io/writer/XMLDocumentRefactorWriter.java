/*
 * Gives refactoring builders an element-rename step that can also copy values from an EAnnotation
 * on the element's EObject into new child elements or attributes. Values are looked up by key in
 * the details of the annotation that the EObject carries under one fixed source URI.
 */
package com.dorlenex.mdw.internal.metamodel.reqif.io.writer;

import com.dorlenex.mdw.internal.metamodel.reqif.io.xml.XMLDocumentRefactorBuilder;
import com.dorlenex.mdw.internal.metamodel.reqif.io.xml.XMLElement;

import org.eclipse.emf.ecore.EAnnotation;
import org.eclipse.emf.ecore.EModelElement;
import org.eclipse.emf.ecore.EObject;

/**
 * Set of utility methods to easy implementation of XMLDocumentRefactorBuilder's writer.
 * 
 */
public abstract class XMLDocumentRefactorWriter extends XMLDocumentRefactorBuilder {

    public static abstract class AnnotationElementRename extends XMLDocumentRefactorBuilder.ElementRename {

        public AnnotationElementRename(String newName) {
            super(newName);
        }

        /**
         * Same as the four-argument form with no default, so no child is created when the key is
         * missing.
         */
        protected XMLElement createTextElement(XMLElement annotatedElement, String keyName, String elementName) {
            return createTextElement(annotatedElement, keyName, elementName, null);
        }

        protected XMLElement createTextElement(XMLElement annotatedElement, String keyName, String elementName, String defaultValue) {
            // The annotation value wins over the default. For example, an absent key with default
            // "1" yields a child whose text is "1", while both being null yields null and no
            // child.
            String value = getAnnotationValue(annotatedElement, keyName);
            if (value == null) {
                value = defaultValue;
            }
            if (value != null) {
                XMLElement child = annotatedElement.createElement(elementName);
                child.setText(value);
                return child;
            }
            // no created element
            return null;
        }

        /**
         * Returns true only when the annotation holds the key, and leaves the element untouched
         * otherwise.
         */
        protected boolean createAttribute(XMLElement annotatedElement, String keyName, String attributeName) {
            String value = getAnnotationValue(annotatedElement, keyName);
            if (value != null) {
                annotatedElement.setAttribute(attributeName, value);
                return true;
            }
            // no created attribute
            return false;
        }

        protected String getAnnotationValue(XMLElement annotatedElement, String keyName) {
            EObject object = annotatedElement.getEObject();
            // Returns null when the element's EObject is not an EModelElement, has no annotation
            // with that source, or has no entry for the key.
            if (object instanceof EModelElement) {
                EAnnotation annotation = ((EModelElement) object).getEAnnotation("http://www.dorlenex.com/reqif/rif");
                if (annotation != null) {
                    return annotation.getDetails().get(keyName);
                }
            }
            return null;
        }

    }

}
