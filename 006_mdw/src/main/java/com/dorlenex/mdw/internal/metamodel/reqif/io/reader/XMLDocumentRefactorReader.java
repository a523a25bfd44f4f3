/*
 * Extends the refactoring XML builder so that refactorings can record EMF annotation data against
 * XML elements while build runs. Each annotation is collected in a per-build map keyed by element.
 * After the superclass build finishes, each annotation is written into its element as an
 * eAnnotations child with source, details and contents, and the map is then emptied. The nested
 * refactorings use this to keep old class names, or the text of removed elements, as annotation
 * details.
 */
package com.dorlenex.mdw.internal.metamodel.reqif.io.reader;

import com.dorlenex.mdw.core.model.Model;
import com.dorlenex.mdw.core.model.io.ConnectorContext;
import com.dorlenex.mdw.internal.metamodel.reqif.io.xml.XMLDocument;
import com.dorlenex.mdw.internal.metamodel.reqif.io.xml.XMLDocumentRefactorBuilder;
import com.dorlenex.mdw.internal.metamodel.reqif.io.xml.XMLElement;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.emf.ecore.EAnnotation;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EcoreFactory;
import org.eclipse.emf.ecore.EcorePackage;

public abstract class XMLDocumentRefactorReader extends XMLDocumentRefactorBuilder {

   /**
    * Holds at most one annotation per element. It is null before the first build, so the
    * annotation methods only work from refactorings that run inside build.
    */
   private Map<XMLElement, EAnnotation> annotations;

   @Override
   public void build(XMLDocument document, Model rootElement, ConnectorContext context) {
      this.annotations = new HashMap<XMLElement, EAnnotation>();
      super.build(document, rootElement, context);
      // Runs after super.build so that every value set by the refactorings is collected before
      // anything is written into the XML.
      addAnnotations();
      this.annotations.clear();
   }

   /**
    * Creates the annotation lazily with a fixed source the first time an element asks for one,
    * then returns that same instance on later calls.
    */
   private EAnnotation getAnnotation(XMLElement element) {
      EAnnotation annotation = this.annotations.get(element);
      if (annotation == null) {
         annotation = EcoreFactory.eINSTANCE.createEAnnotation();
         annotation.setSource("http://www.dorlenex.com/reqif/rif"); //$NON-NLS-1$
         this.annotations.put(element, annotation);
      }
      return annotation;
   }

   /**
    * Internal use - Set annotation entry for the specified element.
    */
   public final void setEAnnotationValue(XMLElement element, String key, String value) {
      // A null or empty value adds no detail entry, and it also does not create an annotation for
      // the element. A repeated key replaces the earlier value.
      if ((value == null) || (value.length() == 0)) {
         return;
      }
      EAnnotation annotation = getAnnotation(element);
      annotation.getDetails().put(key, value);
   }

   /**
    * Internal use - Add annotation content for the specified element.
    */
   public final void addEAnnotationContent(XMLElement element, EAnnotation content) {
      EAnnotation annotation = getAnnotation(element);
      annotation.getContents().add(content);
   }

   private void addAnnotations() {
      // HashMap iteration order, so elements are not visited in document order.
      for (XMLElement element : this.annotations.keySet()) {
         EAnnotation annotation = this.annotations.get(element);
         // The element's eAnnotations child is fetched with the flag true and then filled from the
         // collected annotation.
         XMLElement child = element.getElement(EcorePackage.Literals.EMODEL_ELEMENT__EANNOTATIONS.getName(), true);
         addAnnotation(child, annotation);
      }
   }

   /**
    * Writes the source as an attribute, then one details child per entry with key and value
    * attributes, then one contents child per nested object, filled recursively. Every nested
    * content must be an EAnnotation, or the cast fails.
    */
   private void addAnnotation(XMLElement element, EAnnotation annotation) {
      element.setAttribute(EcorePackage.Literals.EANNOTATION__SOURCE.getName(), annotation.getSource());
      for (Map.Entry<String, String> entry : annotation.getDetails().entrySet()) {
         XMLElement details = element.createElement(EcorePackage.Literals.EANNOTATION__DETAILS.getName());
         details.setAttribute(EcorePackage.Literals.ESTRING_TO_STRING_MAP_ENTRY__KEY.getName(), entry.getKey());
         details.setAttribute(EcorePackage.Literals.ESTRING_TO_STRING_MAP_ENTRY__VALUE.getName(), entry.getValue());
      }
      for (EObject object : annotation.getContents()) {
         XMLElement content = element.createElement(EcorePackage.Literals.EANNOTATION__CONTENTS.getName());
         addAnnotation(content, (EAnnotation) object);
      }
   }

   public static class AnnotatedElementRename extends XMLDocumentRefactorBuilder.ElementRename {

      private final String oldEClassName;

      public AnnotatedElementRename(EClass eClass, String oldEClassName) {
         super(eClass);
         this.oldEClassName = oldEClassName;
      }

      @Override
      public boolean accept(XMLDocumentRefactorBuilder builder, XMLElement element) {
         // Works only when the builder is an XMLDocumentRefactorReader.
         XMLDocumentRefactorReader reader = (XMLDocumentRefactorReader) builder;
         // Records the old class name under "eClass" before the superclass rename runs.
         reader.setEAnnotationValue(element, "eClass", oldEClassName); //$NON-NLS-1$
         return super.accept(builder, element);
      }
   }

   public static class AnnotationCreate extends ElementRemove {

      private final String keyName;

      public AnnotationCreate(String keyName) {
         this.keyName = keyName;
      }

      @Override
      public boolean accept(XMLDocumentRefactorBuilder builder, XMLElement element) {
         XMLDocumentRefactorReader reader = (XMLDocumentRefactorReader) builder;
         // The element's text is stored on its parent under keyName. If the text is empty, nothing
         // is recorded. Then ElementRemove handles the element.
         reader.setEAnnotationValue(element.getParent(), this.keyName, element.getText());
         return super.accept(builder, element);
      }

      @Override
      public String toString() {
         return this.keyName;
      }
   }

}
