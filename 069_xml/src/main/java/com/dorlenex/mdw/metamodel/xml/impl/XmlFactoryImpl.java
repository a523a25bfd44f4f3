/*
 * Creates the objects of the XML metamodel. create switches on the classifier id of the given
 * EClass and calls one typed method per metaclass, and each such method returns a new
 * implementation instance. init first asks the global EPackage registry for a factory already
 * registered under the package's namespace URI and returns it if found. Otherwise it logs any
 * lookup error and builds a new XmlFactoryImpl.
 */
package com.dorlenex.mdw.metamodel.xml.impl;

import com.dorlenex.mdw.metamodel.xml.Attribute;
import com.dorlenex.mdw.metamodel.xml.Comment;
import com.dorlenex.mdw.metamodel.xml.ContentElement;
import com.dorlenex.mdw.metamodel.xml.Document;
import com.dorlenex.mdw.metamodel.xml.DocumentType;
import com.dorlenex.mdw.metamodel.xml.Element;
import com.dorlenex.mdw.metamodel.xml.MiscText;
import com.dorlenex.mdw.metamodel.xml.ProcessInstr;
import com.dorlenex.mdw.metamodel.xml.Text;
import com.dorlenex.mdw.metamodel.xml.XMLDeclaration;
import com.dorlenex.mdw.metamodel.xml.XmlFactory;
import com.dorlenex.mdw.metamodel.xml.XmlPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

public class XmlFactoryImpl extends EFactoryImpl implements XmlFactory {

   /**
    * Creates the default factory implementation.
    */
   public static XmlFactory init() {
      try {
         // A null result from the registry or an exception both lead to a fresh factory. The
         // exception is only logged, so init never throws for a failed lookup.
         XmlFactory theXmlFactory = (XmlFactory) EPackage.Registry.INSTANCE.getEFactory("http://www.mdworkbench.com/xml"); //$NON-NLS-1$ 
         if (theXmlFactory != null) {
            return theXmlFactory;
         }
      } catch (Exception exception) {
         EcorePlugin.INSTANCE.log(exception);
      }
      return new XmlFactoryImpl();
   }

   /**
    * Creates an instance of the factory.
    */
   public XmlFactoryImpl() {
      super();
   }

   @Override
   public EObject create(EClass eClass) {
      // Only the ten classifier ids listed here are accepted. Any other EClass, such as one from
      // another package whose id happens to differ, throws IllegalArgumentException naming the
      // class.
      switch (eClass.getClassifierID()) {
         case XmlPackage.DOCUMENT:
            return createDocument();
         case XmlPackage.XML_DECLARATION:
            return createXMLDeclaration();
         case XmlPackage.DOCUMENT_TYPE:
            return createDocumentType();
         case XmlPackage.CONTENT_ELEMENT:
            return createContentElement();
         case XmlPackage.ELEMENT:
            return createElement();
         case XmlPackage.ATTRIBUTE:
            return createAttribute();
         case XmlPackage.TEXT:
            return createText();
         case XmlPackage.MISC_TEXT:
            return createMiscText();
         case XmlPackage.PROCESS_INSTR:
            return createProcessInstr();
         case XmlPackage.COMMENT:
            return createComment();
         default:
            throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier"); //$NON-NLS-1$ //$NON-NLS-2$
      }
   }

   public Document createDocument() {
      DocumentImpl document = new DocumentImpl();
      return document;
   }

   public XMLDeclaration createXMLDeclaration() {
      XMLDeclarationImpl xmlDeclaration = new XMLDeclarationImpl();
      return xmlDeclaration;
   }

   public DocumentType createDocumentType() {
      DocumentTypeImpl documentType = new DocumentTypeImpl();
      return documentType;
   }

   /**
    * Returns a plain ContentElementImpl, so CONTENT_ELEMENT itself can be created, not only its
    * subclasses.
    */
   public ContentElement createContentElement() {
      ContentElementImpl contentElement = new ContentElementImpl();
      return contentElement;
   }

   public Element createElement() {
      ElementImpl element = new ElementImpl();
      return element;
   }

   public Attribute createAttribute() {
      AttributeImpl attribute = new AttributeImpl();
      return attribute;
   }

   public Text createText() {
      TextImpl text = new TextImpl();
      return text;
   }

   public MiscText createMiscText() {
      MiscTextImpl miscText = new MiscTextImpl();
      return miscText;
   }

   public ProcessInstr createProcessInstr() {
      ProcessInstrImpl processInstr = new ProcessInstrImpl();
      return processInstr;
   }

   public Comment createComment() {
      CommentImpl comment = new CommentImpl();
      return comment;
   }

   /**
    * Casts whatever package EFactoryImpl holds for this factory to XmlPackage.
    */
   public XmlPackage getXmlPackage() {
      return (XmlPackage) getEPackage();
   }

   @Deprecated
   public static XmlPackage getPackage() {
      return XmlPackage.eINSTANCE;
   }

} //XmlFactoryImpl
