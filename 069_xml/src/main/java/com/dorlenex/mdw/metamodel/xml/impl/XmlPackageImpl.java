/*
 * Builds the EMF metamodel for an XML document tree as one package object and registers it under
 * eNS_URI. A caller uses init(), which reuses or constructs the instance, then runs
 * createPackageContents to make empty classes with their features in a fixed order. Next,
 * initializePackageContents sets supertypes, types, bounds, containment and opposite pairs, and
 * adds annotations. Finally init() freezes the package and puts it in the global registry. The
 * feature getters look up features by list position, so they depend on the creation order and must
 * not be called before createPackageContents has run.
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

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * An implementation of the model <b>Package</b>.
 */
public class XmlPackageImpl extends EPackageImpl implements XmlPackage {
	/**
	 * Like the nine class fields below it, this stays null until createPackageContents assigns it,
	 * so every getter and initializePackageContents need that call first.
	 */
	private EClass documentEClass = null;

	private EClass xmlDeclarationEClass = null;

	private EClass documentTypeEClass = null;

	private EClass contentElementEClass = null;

	private EClass elementEClass = null;

	private EClass attributeEClass = null;

	private EClass textEClass = null;

	private EClass miscTextEClass = null;

	private EClass processInstrEClass = null;

	private EClass commentEClass = null;

	/**
	 * Creates an instance of the model <b>Package</b>, registered with
	 * {@link org.eclipse.emf.ecore.EPackage.Registry EPackage.Registry} by the package
	 * package URI value.
	 * <p>Note: the correct way to create the package is via the static
	 * factory method {@link #init init()}, which also performs
	 * initialization of the package, or returns the registered package,
	 * if one already exists.
	 * @see org.eclipse.emf.ecore.EPackage.Registry
	 * @see com.dorlenex.mdw.metamodel.xml.XmlPackage#eNS_URI
	 * @see #init()
	 */
	private XmlPackageImpl() {
		// Binds this package to XmlFactory.eINSTANCE, which getXmlFactory later reads back through
		// getEFactoryInstance and casts.
		super(eNS_URI, XmlFactory.eINSTANCE);
	}

	/**
	 * Static, so it is shared by the whole class: once true, every later init() returns whatever
	 * the registry holds for eNS_URI instead of building again.
	 */
	private static boolean isInited = false;

	/**
	 * Creates, initializes and registers the package, or returns the registered
	 * package if it was already initialized.
	 * @see #eNS_URI
	 * @see #createPackageContents()
	 * @see #initializePackageContents()
	 */
	public static XmlPackage init() {
		// The early return reads the registry rather than a cached field, so the result is
		// whatever is registered under eNS_URI at that moment.
		if (isInited) {
			return (XmlPackage) EPackage.Registry.INSTANCE.getEPackage(XmlPackage.eNS_URI);
		}

		// Obtain or create and register package
		XmlPackageImpl theXmlPackage = (XmlPackageImpl) (EPackage.Registry.INSTANCE
				.get(eNS_URI) instanceof XmlPackageImpl ? EPackage.Registry.INSTANCE
				.get(eNS_URI) : new XmlPackageImpl());

		// Set before the contents are built, so a nested call to init() made while building takes
		// the early-return branch instead of starting a second build.
		isInited = true;

		// Create package meta-data objects
		theXmlPackage.createPackageContents();

		// Initialize created meta-data
		theXmlPackage.initializePackageContents();

		// Mark meta-data to indicate it can't be changed
		theXmlPackage.freeze();

		// Update the registry and return the package
		EPackage.Registry.INSTANCE.put(XmlPackage.eNS_URI, theXmlPackage);
		// The returned package is already frozen and registered, so callers get the same object
		// that registry lookups by eNS_URI return.
		return theXmlPackage;
	}

	@Override
	public EClass getDocument() {
		// Returns null if createPackageContents has not yet run.
		return documentEClass;
	}

	@Override
	public EReference getDocument_XmlDecl() {
		// Index 0 is the first feature created for Document at the createEReference calls in
		// createPackageContents (xmlDecl, then documentType, rootElement, miscTexts at 1, 2, 3);
		// reordering those calls would make these getters return the wrong feature.
		return (EReference) documentEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getDocument_DocumentType() {
		return (EReference) documentEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EReference getDocument_RootElement() {
		return (EReference) documentEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EReference getDocument_MiscTexts() {
		return (EReference) documentEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public EClass getXMLDeclaration() {
		return xmlDeclarationEClass;
	}

	@Override
	public EReference getXMLDeclaration_Parent() {
		return (EReference) xmlDeclarationEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getXMLDeclaration_VersionInfo() {
		// Attributes and references share one list per class, so versionInfo sits at 1 after the
		// parent reference at 0, and miscTexts at 4 after encoding.
		return (EAttribute) xmlDeclarationEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EAttribute getXMLDeclaration_Standalone() {
		return (EAttribute) xmlDeclarationEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EAttribute getXMLDeclaration_Encoding() {
		return (EAttribute) xmlDeclarationEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public EReference getXMLDeclaration_MiscTexts() {
		return (EReference) xmlDeclarationEClass.getEStructuralFeatures().get(4);
	}

	@Override
	public EClass getDocumentType() {
		return documentTypeEClass;
	}

	@Override
	public EReference getDocumentType_Parent() {
		return (EReference) documentTypeEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getDocumentType_DocType() {
		return (EAttribute) documentTypeEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EAttribute getDocumentType_SystemID() {
		return (EAttribute) documentTypeEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EAttribute getDocumentType_PublicID() {
		return (EAttribute) documentTypeEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public EReference getDocumentType_MiscTexts() {
		return (EReference) documentTypeEClass.getEStructuralFeatures().get(4);
	}

	@Override
	public EClass getContentElement() {
		return contentElementEClass;
	}

	@Override
	public EReference getContentElement_Parent() {
		// Parent is the only feature ContentElement declares, so it is at index 0 of its own list.
		return (EReference) contentElementEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EClass getElement() {
		return elementEClass;
	}

	@Override
	public EAttribute getElement_TagName() {
		// The list holds only features Element declares itself, not the inherited parent, so
		// tagName is 0, attributes 1 and content 2, and the cast at 0 is EAttribute because
		// tagName was created with createEAttribute.
		return (EAttribute) elementEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getElement_Attributes() {
		return (EReference) elementEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EReference getElement_Content() {
		return (EReference) elementEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EClass getAttribute() {
		return attributeEClass;
	}

	@Override
	public EReference getAttribute_Parent() {
		return (EReference) attributeEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getAttribute_Name() {
		return (EAttribute) attributeEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EAttribute getAttribute_Value() {
		return (EAttribute) attributeEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EClass getText() {
		return textEClass;
	}

	@Override
	public EAttribute getText_TextString() {
		return (EAttribute) textEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EClass getMiscText() {
		// MiscText declares no features of its own, so only the class getter exists here.
		return miscTextEClass;
	}

	@Override
	public EClass getProcessInstr() {
		return processInstrEClass;
	}

	@Override
	public EAttribute getProcessInstr_Target() {
		return (EAttribute) processInstrEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getProcessInstr_Instruction() {
		return (EAttribute) processInstrEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EClass getComment() {
		return commentEClass;
	}

	@Override
	public EAttribute getComment_CommentString() {
		return (EAttribute) commentEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public XmlFactory getXmlFactory() {
		// The cast relies on the factory passed to the constructor being XmlFactory.eINSTANCE.
		return (XmlFactory) getEFactoryInstance();
	}

	/**
	 * Per-instance guard, separate from the static isInited, so a second call on the same object
	 * cannot create duplicate classes.
	 */
	private boolean isCreated = false;

	/**
	 * Creates the meta-model objects for the package. This method is guarded to have no affect on any invocation but its first.
	 */
	public void createPackageContents() {
		if (isCreated) {
			return;
		}
		isCreated = true;

		// Create classes and their features
		documentEClass = createEClass(DOCUMENT);
		createEReference(documentEClass, DOCUMENT__XML_DECL);
		createEReference(documentEClass, DOCUMENT__DOCUMENT_TYPE);
		createEReference(documentEClass, DOCUMENT__ROOT_ELEMENT);
		createEReference(documentEClass, DOCUMENT__MISC_TEXTS);

		xmlDeclarationEClass = createEClass(XML_DECLARATION);
		createEReference(xmlDeclarationEClass, XML_DECLARATION__PARENT);
		createEAttribute(xmlDeclarationEClass, XML_DECLARATION__VERSION_INFO);
		createEAttribute(xmlDeclarationEClass, XML_DECLARATION__STANDALONE);
		createEAttribute(xmlDeclarationEClass, XML_DECLARATION__ENCODING);
		createEReference(xmlDeclarationEClass, XML_DECLARATION__MISC_TEXTS);

		documentTypeEClass = createEClass(DOCUMENT_TYPE);
		createEReference(documentTypeEClass, DOCUMENT_TYPE__PARENT);
		createEAttribute(documentTypeEClass, DOCUMENT_TYPE__DOC_TYPE);
		createEAttribute(documentTypeEClass, DOCUMENT_TYPE__SYSTEM_ID);
		createEAttribute(documentTypeEClass, DOCUMENT_TYPE__PUBLIC_ID);
		createEReference(documentTypeEClass, DOCUMENT_TYPE__MISC_TEXTS);

		contentElementEClass = createEClass(CONTENT_ELEMENT);
		createEReference(contentElementEClass, CONTENT_ELEMENT__PARENT);

		elementEClass = createEClass(ELEMENT);
		createEAttribute(elementEClass, ELEMENT__TAG_NAME);
		createEReference(elementEClass, ELEMENT__ATTRIBUTES);
		createEReference(elementEClass, ELEMENT__CONTENT);

		attributeEClass = createEClass(ATTRIBUTE);
		createEReference(attributeEClass, ATTRIBUTE__PARENT);
		createEAttribute(attributeEClass, ATTRIBUTE__NAME);
		createEAttribute(attributeEClass, ATTRIBUTE__VALUE);

		textEClass = createEClass(TEXT);
		createEAttribute(textEClass, TEXT__TEXT_STRING);

		// Created with no features, so it only contributes a type that ProcessInstr and Comment
		// later extend.
		miscTextEClass = createEClass(MISC_TEXT);

		processInstrEClass = createEClass(PROCESS_INSTR);
		createEAttribute(processInstrEClass, PROCESS_INSTR__TARGET);
		createEAttribute(processInstrEClass, PROCESS_INSTR__INSTRUCTION);

		commentEClass = createEClass(COMMENT);
		createEAttribute(commentEClass, COMMENT__COMMENT_STRING);
	}

	/**
	 * Guards against adding supertypes, annotations and the resource a second time on repeated
	 * calls.
	 */
	private boolean isInitialized = false;

	/**
	 * Complete the initialization of the package and its meta-model. This method is guarded to have no affect on any invocation but
	 * its first.
	 */
	public void initializePackageContents() {
		if (isInitialized) {
			return;
		}
		isInitialized = true;

		// Initialize package
		setName(eNAME);
		setNsPrefix(eNS_PREFIX);
		setNsURI(eNS_URI);

		// Add supertypes to classes
		documentEClass.getESuperTypes().add(this.ecorePackage.getEModelElement());
		xmlDeclarationEClass.getESuperTypes().add(this.ecorePackage.getEModelElement());
		documentTypeEClass.getESuperTypes().add(this.ecorePackage.getEModelElement());
		contentElementEClass.getESuperTypes().add(this.ecorePackage.getEModelElement());
		// Element, Text and MiscText extend ContentElement and so inherit its parent reference;
		// ProcessInstr and Comment extend MiscText, which makes them ContentElements too and so
		// allowed in Element.content.
		elementEClass.getESuperTypes().add(this.getContentElement());
		attributeEClass.getESuperTypes().add(this.ecorePackage.getEModelElement());
		textEClass.getESuperTypes().add(this.getContentElement());
		miscTextEClass.getESuperTypes().add(this.getContentElement());
		processInstrEClass.getESuperTypes().add(this.getMiscText());
		commentEClass.getESuperTypes().add(this.getMiscText());

		// Initialize classes and features; add operations and parameters
		initEClass(documentEClass, Document.class, "Document", !IS_ABSTRACT,
				!IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Composite 0..1 reference whose opposite is XMLDeclaration.parent, so setting a
		// document's xmlDecl also sets the declaration's parent back to that document.
		initEReference(getDocument_XmlDecl(), this.getXMLDeclaration(),
				this.getXMLDeclaration_Parent(), "xmlDecl", null, 0, 1, Document.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getDocument_DocumentType(), this.getDocumentType(),
				this.getDocumentType_Parent(), "documentType", null, 0, 1, Document.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Lower bound 1 makes the root element required; it has no opposite, so the inherited
		// ContentElement.parent of the root is not tied to this reference, only to
		// Element.content.
		initEReference(getDocument_RootElement(), this.getElement(), null, "rootElement", null, 1,
				1, Document.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE,
				!IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Upper bound -1 means unbounded; the composite list owns each MiscText placed in it.
		initEReference(getDocument_MiscTexts(), this.getMiscText(), null, "miscTexts", null, 0, -1,
				Document.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE,
				!IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(xmlDeclarationEClass, XMLDeclaration.class, "XMLDeclaration", !IS_ABSTRACT,
				!IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Non-composite 1..1 side of the xmlDecl pair; it points to the containing Document and
		// must be set for the object to be valid.
		initEReference(getXMLDeclaration_Parent(), this.getDocument(),
				this.getDocument_XmlDecl(), "parent", null, 1, 1, XMLDeclaration.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Default literal "" with lower bound 0, while standalone below is an EBoolean with a null
		// default literal.
		initEAttribute(getXMLDeclaration_VersionInfo(), this.ecorePackage.getEString(),
				"versionInfo", "", 0, 1, XMLDeclaration.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getXMLDeclaration_Standalone(), this.ecorePackage.getEBoolean(),
				"standalone", null, 0, 1, XMLDeclaration.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getXMLDeclaration_Encoding(), this.ecorePackage.getEString(), "encoding", "",
				0, 1, XMLDeclaration.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
				!IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getXMLDeclaration_MiscTexts(), this.getMiscText(), null, "miscTexts", null, 0, -1,
				XMLDeclaration.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE,
				!IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(documentTypeEClass, DocumentType.class, "DocumentType", !IS_ABSTRACT,
				!IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getDocumentType_Parent(), this.getDocument(), this.getDocument_DocumentType(),
				"parent", null, 1, 1, DocumentType.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		// docType is required (lower bound 1), while systemID and publicID below are optional with
		// lower bound 0.
		initEAttribute(getDocumentType_DocType(), this.ecorePackage.getEString(), "docType", "", 1,
				1, DocumentType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE,
				!IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getDocumentType_SystemID(), this.ecorePackage.getEString(), "systemID", "", 0,
				1, DocumentType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE,
				!IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getDocumentType_PublicID(), this.ecorePackage.getEString(), "publicID", "", 0,
				1, DocumentType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE,
				!IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getDocumentType_MiscTexts(), this.getMiscText(), null, "miscTexts", null, 0, -1,
				DocumentType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE,
				!IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(contentElementEClass, ContentElement.class, "ContentElement", !IS_ABSTRACT,
				!IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Optional 0..1 parent paired with Element.content, so adding a ContentElement to an
		// element's content list sets its parent to that element.
		initEReference(getContentElement_Parent(), this.getElement(), this.getElement_Content(),
				"parent", null, 0, 1, ContentElement.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);

		initEClass(elementEClass, Element.class, "Element", !IS_ABSTRACT, !IS_INTERFACE,
				IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getElement_TagName(), this.ecorePackage.getEString(), "tagName", "", 1, 1,
				Element.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID,
				IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Attributes are owned by their element; the opposite Attribute.parent is 1..1, so an
		// attribute is expected to always have an element.
		initEReference(getElement_Attributes(), this.getAttribute(), this.getAttribute_Parent(),
				"attributes", null, 0, -1, Element.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
				IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Content is an ordered, unbounded composite list typed as ContentElement, so it can hold
		// Element, Text, ProcessInstr and Comment objects, in document order.
		initEReference(getElement_Content(), this.getContentElement(),
				this.getContentElement_Parent(), "content", null, 0, -1, Element.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE,
				IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(attributeEClass, Attribute.class, "Attribute", !IS_ABSTRACT, !IS_INTERFACE,
				IS_GENERATED_INSTANCE_CLASS);
		initEReference(getAttribute_Parent(), this.getElement(), this.getElement_Attributes(),
				"parent", null, 1, 1, Attribute.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
				!IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Name and value are both required strings with "" as the default literal.
		initEAttribute(getAttribute_Name(), this.ecorePackage.getEString(), "name", "", 1, 1,
				Attribute.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID,
				IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getAttribute_Value(), this.ecorePackage.getEString(), "value", "", 1, 1,
				Attribute.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID,
				IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(textEClass, Text.class, "Text", !IS_ABSTRACT, !IS_INTERFACE,
				IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getText_TextString(), this.ecorePackage.getEString(), "textString", "", 1, 1,
				Text.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID,
				IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// Not marked abstract, so plain MiscText instances can be created alongside its two
		// subclasses.
		initEClass(miscTextEClass, MiscText.class, "MiscText", !IS_ABSTRACT, !IS_INTERFACE,
				IS_GENERATED_INSTANCE_CLASS);

		initEClass(processInstrEClass, ProcessInstr.class, "ProcessInstr", !IS_ABSTRACT,
				!IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Target and instruction are both required (1..1) strings with an empty default literal.
		initEAttribute(getProcessInstr_Target(), this.ecorePackage.getEString(), "target", "", 1, 1,
				ProcessInstr.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID,
				IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getProcessInstr_Instruction(), this.ecorePackage.getEString(), "instruction",
				"", 1, 1, ProcessInstr.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
				!IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(commentEClass, Comment.class, "Comment", !IS_ABSTRACT, !IS_INTERFACE,
				IS_GENERATED_INSTANCE_CLASS);
		// Comment adds only this required string to what it inherits from MiscText.
		initEAttribute(getComment_CommentString(), this.ecorePackage.getEString(), "commentString",
				"", 1, 1, Comment.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE,
				!IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// Create resource
		createResource(eNS_URI);

		// Create annotations
		createMDWPropertiesAnnotations();
	}

	/**
	 * Initializes the MDW properties annotations of the classes.
	 */
	protected void createMDWPropertiesAnnotations() {
		// Every class below gets an annotation under this one source, so a single lookup by source
		// finds them all.
		String source = "http://www.dorlenex.com/metamodels/MDWProperties";
		// The String array holds key/value pairs: key "logicalPackage" with value "xml".
		addAnnotation
		  (documentEClass, 
		   source, 
		   new String[] {
			 "logicalPackage", "xml"
		   });
		addAnnotation
		  (xmlDeclarationEClass, 
		   source, 
		   new String[] {
			 "logicalPackage", "xml"
		   });
		addAnnotation
		  (documentTypeEClass, 
		   source, 
		   new String[] {
			 "logicalPackage", "xml"
		   });
		addAnnotation
		  (contentElementEClass, 
		   source, 
		   new String[] {
			 "logicalPackage", "xml"
		   });
		addAnnotation
		  (elementEClass, 
		   source, 
		   new String[] {
			 "logicalPackage", "xml"
		   });
		addAnnotation
		  (attributeEClass, 
		   source, 
		   new String[] {
			 "logicalPackage", "xml"
		   });
		addAnnotation
		  (textEClass, 
		   source, 
		   new String[] {
			 "logicalPackage", "xml"
		   });
		addAnnotation
		  (miscTextEClass, 
		   source, 
		   new String[] {
			 "logicalPackage", "xml"
		   });
		// ProcessInstr and Comment are annotated individually; the annotation on MiscText is not
		// shared with them.
		addAnnotation
		  (processInstrEClass, 
		   source, 
		   new String[] {
			 "logicalPackage", "xml"
		   });
		addAnnotation
		  (commentEClass, 
		   source, 
		   new String[] {
			 "logicalPackage", "xml"
		   });
	}

} // XmlPackageImpl
