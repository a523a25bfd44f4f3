package com.dorlenex.mdw.metamodel.xml;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EcorePackage;

/**
 * <!-- begin-user-doc --> The <b>Package</b> for the model. It contains accessors for the meta objects to represent
 * <ul>
 * <li>each class,</li>
 * <li>each feature of each class,</li>
 * <li>each enum,</li>
 * <li>and each data type</li>
 * </ul>
 * <!-- end-user-doc -->
 * 
 * @see com.dorlenex.mdw.metamodel.xml.XmlFactory
 * @model kind="package"
 * @generated
 */
public interface XmlPackage extends EPackage {
	/**
	 * The package name. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	String eNAME = "xml";

	/**
	 * The package namespace URI. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	String eNS_URI = "http://www.mdworkbench.com/xml";

	/**
	 * The package namespace name. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	String eNS_PREFIX = "xml";

	/**
	 * The singleton instance of the package. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	XmlPackage eINSTANCE = com.dorlenex.mdw.metamodel.xml.impl.XmlPackageImpl.init();

	/**
	 * The meta object id for the '{@link com.dorlenex.mdw.metamodel.xml.impl.DocumentImpl <em>Document</em>}' class. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see com.dorlenex.mdw.metamodel.xml.impl.DocumentImpl
	 * @see com.dorlenex.mdw.metamodel.xml.impl.XmlPackageImpl#getDocument()
	 * @generated
	 */
	int DOCUMENT = 0;

	/**
	 * The feature id for the '<em><b>EAnnotations</b></em>' containment reference list. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @generated
	 * @ordered
	 */
	int DOCUMENT__EANNOTATIONS = EcorePackage.EMODEL_ELEMENT__EANNOTATIONS;

	/**
	 * The feature id for the '<em><b>Xml Decl</b></em>' containment reference. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @generated
	 * @ordered
	 */
	int DOCUMENT__XML_DECL = EcorePackage.EMODEL_ELEMENT_FEATURE_COUNT + 0;

	/**
	 * The feature id for the '<em><b>Document Type</b></em>' containment reference. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @generated
	 * @ordered
	 */
	int DOCUMENT__DOCUMENT_TYPE = EcorePackage.EMODEL_ELEMENT_FEATURE_COUNT + 1;

	/**
	 * The feature id for the '<em><b>Root Element</b></em>' containment reference. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @generated
	 * @ordered
	 */
	int DOCUMENT__ROOT_ELEMENT = EcorePackage.EMODEL_ELEMENT_FEATURE_COUNT + 2;

	/**
	 * The feature id for the '<em><b>Misc Texts</b></em>' containment reference list. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @generated
	 * @ordered
	 */
	int DOCUMENT__MISC_TEXTS = EcorePackage.EMODEL_ELEMENT_FEATURE_COUNT + 3;

	/**
	 * The number of structural features of the '<em>Document</em>' class. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 * @ordered
	 */
	int DOCUMENT_FEATURE_COUNT = EcorePackage.EMODEL_ELEMENT_FEATURE_COUNT + 4;

	/**
	 * The meta object id for the '{@link com.dorlenex.mdw.metamodel.xml.impl.XMLDeclarationImpl <em>XML Declaration</em>}'
	 * class. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see com.dorlenex.mdw.metamodel.xml.impl.XMLDeclarationImpl
	 * @see com.dorlenex.mdw.metamodel.xml.impl.XmlPackageImpl#getXMLDeclaration()
	 * @generated
	 */
	int XML_DECLARATION = 1;

	/**
	 * The feature id for the '<em><b>EAnnotations</b></em>' containment reference list. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @generated
	 * @ordered
	 */
	int XML_DECLARATION__EANNOTATIONS = EcorePackage.EMODEL_ELEMENT__EANNOTATIONS;

	/**
	 * The feature id for the '<em><b>Parent</b></em>' container reference. <!-- begin-user-doc --> <!-- end-user-doc
	 * -->
	 * 
	 * @generated
	 * @ordered
	 */
	int XML_DECLARATION__PARENT = EcorePackage.EMODEL_ELEMENT_FEATURE_COUNT + 0;

	/**
	 * The feature id for the '<em><b>Version Info</b></em>' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 * @ordered
	 */
	int XML_DECLARATION__VERSION_INFO = EcorePackage.EMODEL_ELEMENT_FEATURE_COUNT + 1;

	/**
	 * The feature id for the '<em><b>Standalone</b></em>' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 * @ordered
	 */
	int XML_DECLARATION__STANDALONE = EcorePackage.EMODEL_ELEMENT_FEATURE_COUNT + 2;

	/**
	 * The feature id for the '<em><b>Encoding</b></em>' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 * @ordered
	 */
	int XML_DECLARATION__ENCODING = EcorePackage.EMODEL_ELEMENT_FEATURE_COUNT + 3;

	/**
	 * The feature id for the '<em><b>Misc Texts</b></em>' containment reference list. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @generated
	 * @ordered
	 */
	int XML_DECLARATION__MISC_TEXTS = EcorePackage.EMODEL_ELEMENT_FEATURE_COUNT + 4;

	/**
	 * The number of structural features of the '<em>XML Declaration</em>' class. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @generated
	 * @ordered
	 */
	int XML_DECLARATION_FEATURE_COUNT = EcorePackage.EMODEL_ELEMENT_FEATURE_COUNT + 5;

	/**
	 * The meta object id for the '{@link com.dorlenex.mdw.metamodel.xml.impl.DocumentTypeImpl <em>Document Type</em>}'
	 * class. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see com.dorlenex.mdw.metamodel.xml.impl.DocumentTypeImpl
	 * @see com.dorlenex.mdw.metamodel.xml.impl.XmlPackageImpl#getDocumentType()
	 * @generated
	 */
	int DOCUMENT_TYPE = 2;

	/**
	 * The feature id for the '<em><b>EAnnotations</b></em>' containment reference list. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @generated
	 * @ordered
	 */
	int DOCUMENT_TYPE__EANNOTATIONS = EcorePackage.EMODEL_ELEMENT__EANNOTATIONS;

	/**
	 * The feature id for the '<em><b>Parent</b></em>' container reference. <!-- begin-user-doc --> <!-- end-user-doc
	 * -->
	 * 
	 * @generated
	 * @ordered
	 */
	int DOCUMENT_TYPE__PARENT = EcorePackage.EMODEL_ELEMENT_FEATURE_COUNT + 0;

	/**
	 * The feature id for the '<em><b>Doc Type</b></em>' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 * @ordered
	 */
	int DOCUMENT_TYPE__DOC_TYPE = EcorePackage.EMODEL_ELEMENT_FEATURE_COUNT + 1;

	/**
	 * The feature id for the '<em><b>System ID</b></em>' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 * @ordered
	 */
	int DOCUMENT_TYPE__SYSTEM_ID = EcorePackage.EMODEL_ELEMENT_FEATURE_COUNT + 2;

	/**
	 * The feature id for the '<em><b>Public ID</b></em>' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 * @ordered
	 */
	int DOCUMENT_TYPE__PUBLIC_ID = EcorePackage.EMODEL_ELEMENT_FEATURE_COUNT + 3;

	/**
	 * The feature id for the '<em><b>Misc Texts</b></em>' containment reference list. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @generated
	 * @ordered
	 */
	int DOCUMENT_TYPE__MISC_TEXTS = EcorePackage.EMODEL_ELEMENT_FEATURE_COUNT + 4;

	/**
	 * The number of structural features of the '<em>Document Type</em>' class. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @generated
	 * @ordered
	 */
	int DOCUMENT_TYPE_FEATURE_COUNT = EcorePackage.EMODEL_ELEMENT_FEATURE_COUNT + 5;

	/**
	 * The meta object id for the '{@link com.dorlenex.mdw.metamodel.xml.impl.ContentElementImpl <em>Content Element</em>}'
	 * class. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see com.dorlenex.mdw.metamodel.xml.impl.ContentElementImpl
	 * @see com.dorlenex.mdw.metamodel.xml.impl.XmlPackageImpl#getContentElement()
	 * @generated
	 */
	int CONTENT_ELEMENT = 3;

	/**
	 * The feature id for the '<em><b>EAnnotations</b></em>' containment reference list. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @generated
	 * @ordered
	 */
	int CONTENT_ELEMENT__EANNOTATIONS = EcorePackage.EMODEL_ELEMENT__EANNOTATIONS;

	/**
	 * The feature id for the '<em><b>Parent</b></em>' container reference. <!-- begin-user-doc --> <!-- end-user-doc
	 * -->
	 * 
	 * @generated
	 * @ordered
	 */
	int CONTENT_ELEMENT__PARENT = EcorePackage.EMODEL_ELEMENT_FEATURE_COUNT + 0;

	/**
	 * The number of structural features of the '<em>Content Element</em>' class. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @generated
	 * @ordered
	 */
	int CONTENT_ELEMENT_FEATURE_COUNT = EcorePackage.EMODEL_ELEMENT_FEATURE_COUNT + 1;

	/**
	 * The meta object id for the '{@link com.dorlenex.mdw.metamodel.xml.impl.ElementImpl <em>Element</em>}' class. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see com.dorlenex.mdw.metamodel.xml.impl.ElementImpl
	 * @see com.dorlenex.mdw.metamodel.xml.impl.XmlPackageImpl#getElement()
	 * @generated
	 */
	int ELEMENT = 4;

	/**
	 * The feature id for the '<em><b>EAnnotations</b></em>' containment reference list. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @generated
	 * @ordered
	 */
	int ELEMENT__EANNOTATIONS = CONTENT_ELEMENT__EANNOTATIONS;

	/**
	 * The feature id for the '<em><b>Parent</b></em>' container reference. <!-- begin-user-doc --> <!-- end-user-doc
	 * -->
	 * 
	 * @generated
	 * @ordered
	 */
	int ELEMENT__PARENT = CONTENT_ELEMENT__PARENT;

	/**
	 * The feature id for the '<em><b>Tag Name</b></em>' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 * @ordered
	 */
	int ELEMENT__TAG_NAME = CONTENT_ELEMENT_FEATURE_COUNT + 0;

	/**
	 * The feature id for the '<em><b>Attributes</b></em>' containment reference list. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @generated
	 * @ordered
	 */
	int ELEMENT__ATTRIBUTES = CONTENT_ELEMENT_FEATURE_COUNT + 1;

	/**
	 * The feature id for the '<em><b>Content</b></em>' containment reference list. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @generated
	 * @ordered
	 */
	int ELEMENT__CONTENT = CONTENT_ELEMENT_FEATURE_COUNT + 2;

	/**
	 * The number of structural features of the '<em>Element</em>' class. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 * @ordered
	 */
	int ELEMENT_FEATURE_COUNT = CONTENT_ELEMENT_FEATURE_COUNT + 3;

	/**
	 * The meta object id for the '{@link com.dorlenex.mdw.metamodel.xml.impl.AttributeImpl <em>Attribute</em>}' class. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see com.dorlenex.mdw.metamodel.xml.impl.AttributeImpl
	 * @see com.dorlenex.mdw.metamodel.xml.impl.XmlPackageImpl#getAttribute()
	 * @generated
	 */
	int ATTRIBUTE = 5;

	/**
	 * The feature id for the '<em><b>EAnnotations</b></em>' containment reference list. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @generated
	 * @ordered
	 */
	int ATTRIBUTE__EANNOTATIONS = EcorePackage.EMODEL_ELEMENT__EANNOTATIONS;

	/**
	 * The feature id for the '<em><b>Parent</b></em>' container reference. <!-- begin-user-doc --> <!-- end-user-doc
	 * -->
	 * 
	 * @generated
	 * @ordered
	 */
	int ATTRIBUTE__PARENT = EcorePackage.EMODEL_ELEMENT_FEATURE_COUNT + 0;

	/**
	 * The feature id for the '<em><b>Name</b></em>' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 * @ordered
	 */
	int ATTRIBUTE__NAME = EcorePackage.EMODEL_ELEMENT_FEATURE_COUNT + 1;

	/**
	 * The feature id for the '<em><b>Value</b></em>' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 * @ordered
	 */
	int ATTRIBUTE__VALUE = EcorePackage.EMODEL_ELEMENT_FEATURE_COUNT + 2;

	/**
	 * The number of structural features of the '<em>Attribute</em>' class. <!-- begin-user-doc --> <!-- end-user-doc
	 * -->
	 * 
	 * @generated
	 * @ordered
	 */
	int ATTRIBUTE_FEATURE_COUNT = EcorePackage.EMODEL_ELEMENT_FEATURE_COUNT + 3;

	/**
	 * The meta object id for the '{@link com.dorlenex.mdw.metamodel.xml.impl.TextImpl <em>Text</em>}' class. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see com.dorlenex.mdw.metamodel.xml.impl.TextImpl
	 * @see com.dorlenex.mdw.metamodel.xml.impl.XmlPackageImpl#getText()
	 * @generated
	 */
	int TEXT = 6;

	/**
	 * The feature id for the '<em><b>EAnnotations</b></em>' containment reference list. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @generated
	 * @ordered
	 */
	int TEXT__EANNOTATIONS = CONTENT_ELEMENT__EANNOTATIONS;

	/**
	 * The feature id for the '<em><b>Parent</b></em>' container reference. <!-- begin-user-doc --> <!-- end-user-doc
	 * -->
	 * 
	 * @generated
	 * @ordered
	 */
	int TEXT__PARENT = CONTENT_ELEMENT__PARENT;

	/**
	 * The feature id for the '<em><b>Text String</b></em>' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 * @ordered
	 */
	int TEXT__TEXT_STRING = CONTENT_ELEMENT_FEATURE_COUNT + 0;

	/**
	 * The number of structural features of the '<em>Text</em>' class. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 * @ordered
	 */
	int TEXT_FEATURE_COUNT = CONTENT_ELEMENT_FEATURE_COUNT + 1;

	/**
	 * The meta object id for the '{@link com.dorlenex.mdw.metamodel.xml.impl.MiscTextImpl <em>Misc Text</em>}' class. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see com.dorlenex.mdw.metamodel.xml.impl.MiscTextImpl
	 * @see com.dorlenex.mdw.metamodel.xml.impl.XmlPackageImpl#getMiscText()
	 * @generated
	 */
	int MISC_TEXT = 7;

	/**
	 * The feature id for the '<em><b>EAnnotations</b></em>' containment reference list. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @generated
	 * @ordered
	 */
	int MISC_TEXT__EANNOTATIONS = CONTENT_ELEMENT__EANNOTATIONS;

	/**
	 * The feature id for the '<em><b>Parent</b></em>' container reference. <!-- begin-user-doc --> <!-- end-user-doc
	 * -->
	 * 
	 * @generated
	 * @ordered
	 */
	int MISC_TEXT__PARENT = CONTENT_ELEMENT__PARENT;

	/**
	 * The number of structural features of the '<em>Misc Text</em>' class. <!-- begin-user-doc --> <!-- end-user-doc
	 * -->
	 * 
	 * @generated
	 * @ordered
	 */
	int MISC_TEXT_FEATURE_COUNT = CONTENT_ELEMENT_FEATURE_COUNT + 0;

	/**
	 * The meta object id for the '{@link com.dorlenex.mdw.metamodel.xml.impl.ProcessInstrImpl <em>Process Instr</em>}'
	 * class. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see com.dorlenex.mdw.metamodel.xml.impl.ProcessInstrImpl
	 * @see com.dorlenex.mdw.metamodel.xml.impl.XmlPackageImpl#getProcessInstr()
	 * @generated
	 */
	int PROCESS_INSTR = 8;

	/**
	 * The feature id for the '<em><b>EAnnotations</b></em>' containment reference list. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @generated
	 * @ordered
	 */
	int PROCESS_INSTR__EANNOTATIONS = MISC_TEXT__EANNOTATIONS;

	/**
	 * The feature id for the '<em><b>Parent</b></em>' container reference. <!-- begin-user-doc --> <!-- end-user-doc
	 * -->
	 * 
	 * @generated
	 * @ordered
	 */
	int PROCESS_INSTR__PARENT = MISC_TEXT__PARENT;

	/**
	 * The feature id for the '<em><b>Target</b></em>' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 * @ordered
	 */
	int PROCESS_INSTR__TARGET = MISC_TEXT_FEATURE_COUNT + 0;

	/**
	 * The feature id for the '<em><b>Instruction</b></em>' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 * @ordered
	 */
	int PROCESS_INSTR__INSTRUCTION = MISC_TEXT_FEATURE_COUNT + 1;

	/**
	 * The number of structural features of the '<em>Process Instr</em>' class. <!-- begin-user-doc --> <!-- end-user-doc
	 * -->
	 * 
	 * @generated
	 * @ordered
	 */
	int PROCESS_INSTR_FEATURE_COUNT = MISC_TEXT_FEATURE_COUNT + 2;

	/**
	 * The meta object id for the '{@link com.dorlenex.mdw.metamodel.xml.impl.CommentImpl <em>Comment</em>}' class. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see com.dorlenex.mdw.metamodel.xml.impl.CommentImpl
	 * @see com.dorlenex.mdw.metamodel.xml.impl.XmlPackageImpl#getComment()
	 * @generated
	 */
	int COMMENT = 9;

	/**
	 * The feature id for the '<em><b>EAnnotations</b></em>' containment reference list. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @generated
	 * @ordered
	 */
	int COMMENT__EANNOTATIONS = MISC_TEXT__EANNOTATIONS;

	/**
	 * The feature id for the '<em><b>Parent</b></em>' container reference. <!-- begin-user-doc --> <!-- end-user-doc
	 * -->
	 * 
	 * @generated
	 * @ordered
	 */
	int COMMENT__PARENT = MISC_TEXT__PARENT;

	/**
	 * The feature id for the '<em><b>Comment String</b></em>' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 * @ordered
	 */
	int COMMENT__COMMENT_STRING = MISC_TEXT_FEATURE_COUNT + 0;

	/**
	 * The number of structural features of the '<em>Comment</em>' class. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 * @ordered
	 */
	int COMMENT_FEATURE_COUNT = MISC_TEXT_FEATURE_COUNT + 1;

	/**
	 * Returns the meta object for class '{@link com.dorlenex.mdw.metamodel.xml.Document <em>Document</em>}'. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return the meta object for class '<em>Document</em>'.
	 * @see com.dorlenex.mdw.metamodel.xml.Document
	 * @generated
	 */
	EClass getDocument();

	/**
	 * Returns the meta object for the containment reference '{@link com.dorlenex.mdw.metamodel.xml.Document#getXmlDecl
	 * <em>Xml Decl</em>}'. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return the meta object for the containment reference '<em>Xml Decl</em>'.
	 * @see com.dorlenex.mdw.metamodel.xml.Document#getXmlDecl()
	 * @see #getDocument()
	 * @generated
	 */
	EReference getDocument_XmlDecl();

	/**
	 * Returns the meta object for the containment reference '{@link com.dorlenex.mdw.metamodel.xml.Document#getDocumentType
	 * <em>Document Type</em>}'. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return the meta object for the containment reference '<em>Document Type</em>'.
	 * @see com.dorlenex.mdw.metamodel.xml.Document#getDocumentType()
	 * @see #getDocument()
	 * @generated
	 */
	EReference getDocument_DocumentType();

	/**
	 * Returns the meta object for the containment reference '{@link com.dorlenex.mdw.metamodel.xml.Document#getRootElement
	 * <em>Root Element</em>}'. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return the meta object for the containment reference '<em>Root Element</em>'.
	 * @see com.dorlenex.mdw.metamodel.xml.Document#getRootElement()
	 * @see #getDocument()
	 * @generated
	 */
	EReference getDocument_RootElement();

	/**
	 * Returns the meta object for the containment reference list '{@link com.dorlenex.mdw.metamodel.xml.Document#getMiscTexts
	 * <em>Misc Texts</em>}'. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return the meta object for the containment reference list '<em>Misc Texts</em>'.
	 * @see com.dorlenex.mdw.metamodel.xml.Document#getMiscTexts()
	 * @see #getDocument()
	 * @generated
	 */
	EReference getDocument_MiscTexts();

	/**
	 * Returns the meta object for class '{@link com.dorlenex.mdw.metamodel.xml.XMLDeclaration <em>XML Declaration</em>}'.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return the meta object for class '<em>XML Declaration</em>'.
	 * @see com.dorlenex.mdw.metamodel.xml.XMLDeclaration
	 * @generated
	 */
	EClass getXMLDeclaration();

	/**
	 * Returns the meta object for the container reference '{@link com.dorlenex.mdw.metamodel.xml.XMLDeclaration#getParent
	 * <em>Parent</em>}'. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return the meta object for the container reference '<em>Parent</em>'.
	 * @see com.dorlenex.mdw.metamodel.xml.XMLDeclaration#getParent()
	 * @see #getXMLDeclaration()
	 * @generated
	 */
	EReference getXMLDeclaration_Parent();

	/**
	 * Returns the meta object for the attribute '{@link com.dorlenex.mdw.metamodel.xml.XMLDeclaration#getVersionInfo
	 * <em>Version Info</em>}'. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return the meta object for the attribute '<em>Version Info</em>'.
	 * @see com.dorlenex.mdw.metamodel.xml.XMLDeclaration#getVersionInfo()
	 * @see #getXMLDeclaration()
	 * @generated
	 */
	EAttribute getXMLDeclaration_VersionInfo();

	/**
	 * Returns the meta object for the attribute '{@link com.dorlenex.mdw.metamodel.xml.XMLDeclaration#isStandalone
	 * <em>Standalone</em>}'. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return the meta object for the attribute '<em>Standalone</em>'.
	 * @see com.dorlenex.mdw.metamodel.xml.XMLDeclaration#isStandalone()
	 * @see #getXMLDeclaration()
	 * @generated
	 */
	EAttribute getXMLDeclaration_Standalone();

	/**
	 * Returns the meta object for the attribute '{@link com.dorlenex.mdw.metamodel.xml.XMLDeclaration#getEncoding
	 * <em>Encoding</em>}'. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return the meta object for the attribute '<em>Encoding</em>'.
	 * @see com.dorlenex.mdw.metamodel.xml.XMLDeclaration#getEncoding()
	 * @see #getXMLDeclaration()
	 * @generated
	 */
	EAttribute getXMLDeclaration_Encoding();

	/**
	 * Returns the meta object for the containment reference list '{@link com.dorlenex.mdw.metamodel.xml.XMLDeclaration#getMiscTexts
	 * <em>Misc Texts</em>}'. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return the meta object for the containment reference list '<em>Misc Texts</em>'.
	 * @see com.dorlenex.mdw.metamodel.xml.XMLDeclaration#getMiscTexts()
	 * @see #getXMLDeclaration()
	 * @generated
	 */
	EReference getXMLDeclaration_MiscTexts();

	/**
	 * Returns the meta object for class '{@link com.dorlenex.mdw.metamodel.xml.DocumentType <em>Document Type</em>}'. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return the meta object for class '<em>Document Type</em>'.
	 * @see com.dorlenex.mdw.metamodel.xml.DocumentType
	 * @generated
	 */
	EClass getDocumentType();

	/**
	 * Returns the meta object for the container reference '{@link com.dorlenex.mdw.metamodel.xml.DocumentType#getParent
	 * <em>Parent</em>}'. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return the meta object for the container reference '<em>Parent</em>'.
	 * @see com.dorlenex.mdw.metamodel.xml.DocumentType#getParent()
	 * @see #getDocumentType()
	 * @generated
	 */
	EReference getDocumentType_Parent();

	/**
	 * Returns the meta object for the attribute '{@link com.dorlenex.mdw.metamodel.xml.DocumentType#getDocType
	 * <em>Doc Type</em>}'. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return the meta object for the attribute '<em>Doc Type</em>'.
	 * @see com.dorlenex.mdw.metamodel.xml.DocumentType#getDocType()
	 * @see #getDocumentType()
	 * @generated
	 */
	EAttribute getDocumentType_DocType();

	/**
	 * Returns the meta object for the attribute '{@link com.dorlenex.mdw.metamodel.xml.DocumentType#getSystemID
	 * <em>System ID</em>}'. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return the meta object for the attribute '<em>System ID</em>'.
	 * @see com.dorlenex.mdw.metamodel.xml.DocumentType#getSystemID()
	 * @see #getDocumentType()
	 * @generated
	 */
	EAttribute getDocumentType_SystemID();

	/**
	 * Returns the meta object for the attribute '{@link com.dorlenex.mdw.metamodel.xml.DocumentType#getPublicID
	 * <em>Public ID</em>}'. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return the meta object for the attribute '<em>Public ID</em>'.
	 * @see com.dorlenex.mdw.metamodel.xml.DocumentType#getPublicID()
	 * @see #getDocumentType()
	 * @generated
	 */
	EAttribute getDocumentType_PublicID();

	/**
	 * Returns the meta object for the containment reference list '{@link com.dorlenex.mdw.metamodel.xml.DocumentType#getMiscTexts
	 * <em>Misc Texts</em>}'. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return the meta object for the containment reference list '<em>Misc Texts</em>'.
	 * @see com.dorlenex.mdw.metamodel.xml.DocumentType#getMiscTexts()
	 * @see #getDocumentType()
	 * @generated
	 */
	EReference getDocumentType_MiscTexts();

	/**
	 * Returns the meta object for class '{@link com.dorlenex.mdw.metamodel.xml.ContentElement <em>Content Element</em>}'.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return the meta object for class '<em>Content Element</em>'.
	 * @see com.dorlenex.mdw.metamodel.xml.ContentElement
	 * @generated
	 */
	EClass getContentElement();

	/**
	 * Returns the meta object for the container reference '{@link com.dorlenex.mdw.metamodel.xml.ContentElement#getParent
	 * <em>Parent</em>}'. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return the meta object for the container reference '<em>Parent</em>'.
	 * @see com.dorlenex.mdw.metamodel.xml.ContentElement#getParent()
	 * @see #getContentElement()
	 * @generated
	 */
	EReference getContentElement_Parent();

	/**
	 * Returns the meta object for class '{@link com.dorlenex.mdw.metamodel.xml.Element <em>Element</em>}'. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return the meta object for class '<em>Element</em>'.
	 * @see com.dorlenex.mdw.metamodel.xml.Element
	 * @generated
	 */
	EClass getElement();

	/**
	 * Returns the meta object for the attribute '{@link com.dorlenex.mdw.metamodel.xml.Element#getTagName
	 * <em>Tag Name</em>}'. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return the meta object for the attribute '<em>Tag Name</em>'.
	 * @see com.dorlenex.mdw.metamodel.xml.Element#getTagName()
	 * @see #getElement()
	 * @generated
	 */
	EAttribute getElement_TagName();

	/**
	 * Returns the meta object for the containment reference list '{@link com.dorlenex.mdw.metamodel.xml.Element#getAttributes
	 * <em>Attributes</em>}'. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return the meta object for the containment reference list '<em>Attributes</em>'.
	 * @see com.dorlenex.mdw.metamodel.xml.Element#getAttributes()
	 * @see #getElement()
	 * @generated
	 */
	EReference getElement_Attributes();

	/**
	 * Returns the meta object for the containment reference list '{@link com.dorlenex.mdw.metamodel.xml.Element#getContent
	 * <em>Content</em>}'. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return the meta object for the containment reference list '<em>Content</em>'.
	 * @see com.dorlenex.mdw.metamodel.xml.Element#getContent()
	 * @see #getElement()
	 * @generated
	 */
	EReference getElement_Content();

	/**
	 * Returns the meta object for class '{@link com.dorlenex.mdw.metamodel.xml.Attribute <em>Attribute</em>}'. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return the meta object for class '<em>Attribute</em>'.
	 * @see com.dorlenex.mdw.metamodel.xml.Attribute
	 * @generated
	 */
	EClass getAttribute();

	/**
	 * Returns the meta object for the container reference '{@link com.dorlenex.mdw.metamodel.xml.Attribute#getParent
	 * <em>Parent</em>}'. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return the meta object for the container reference '<em>Parent</em>'.
	 * @see com.dorlenex.mdw.metamodel.xml.Attribute#getParent()
	 * @see #getAttribute()
	 * @generated
	 */
	EReference getAttribute_Parent();

	/**
	 * Returns the meta object for the attribute '{@link com.dorlenex.mdw.metamodel.xml.Attribute#getName <em>Name</em>}'.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return the meta object for the attribute '<em>Name</em>'.
	 * @see com.dorlenex.mdw.metamodel.xml.Attribute#getName()
	 * @see #getAttribute()
	 * @generated
	 */
	EAttribute getAttribute_Name();

	/**
	 * Returns the meta object for the attribute '{@link com.dorlenex.mdw.metamodel.xml.Attribute#getValue <em>Value</em>}'.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return the meta object for the attribute '<em>Value</em>'.
	 * @see com.dorlenex.mdw.metamodel.xml.Attribute#getValue()
	 * @see #getAttribute()
	 * @generated
	 */
	EAttribute getAttribute_Value();

	/**
	 * Returns the meta object for class '{@link com.dorlenex.mdw.metamodel.xml.Text <em>Text</em>}'. <!-- begin-user-doc
	 * --> <!-- end-user-doc -->
	 * 
	 * @return the meta object for class '<em>Text</em>'.
	 * @see com.dorlenex.mdw.metamodel.xml.Text
	 * @generated
	 */
	EClass getText();

	/**
	 * Returns the meta object for the attribute '{@link com.dorlenex.mdw.metamodel.xml.Text#getTextString <em>Text
	 * String</em>}'. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return the meta object for the attribute '<em>Text String</em>'.
	 * @see com.dorlenex.mdw.metamodel.xml.Text#getTextString()
	 * @see #getText()
	 * @generated
	 */
	EAttribute getText_TextString();

	/**
	 * Returns the meta object for class '{@link com.dorlenex.mdw.metamodel.xml.MiscText <em>Misc Text</em>}'. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return the meta object for class '<em>Misc Text</em>'.
	 * @see com.dorlenex.mdw.metamodel.xml.MiscText
	 * @generated
	 */
	EClass getMiscText();

	/**
	 * Returns the meta object for class '{@link com.dorlenex.mdw.metamodel.xml.ProcessInstr <em>Process Instr</em>}'. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return the meta object for class '<em>Process Instr</em>'.
	 * @see com.dorlenex.mdw.metamodel.xml.ProcessInstr
	 * @generated
	 */
	EClass getProcessInstr();

	/**
	 * Returns the meta object for the attribute '{@link com.dorlenex.mdw.metamodel.xml.ProcessInstr#getTarget
	 * <em>Target</em>}'. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return the meta object for the attribute '<em>Target</em>'.
	 * @see com.dorlenex.mdw.metamodel.xml.ProcessInstr#getTarget()
	 * @see #getProcessInstr()
	 * @generated
	 */
	EAttribute getProcessInstr_Target();

	/**
	 * Returns the meta object for the attribute '{@link com.dorlenex.mdw.metamodel.xml.ProcessInstr#getInstruction
	 * <em>Instruction</em>}'. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return the meta object for the attribute '<em>Instruction</em>'.
	 * @see com.dorlenex.mdw.metamodel.xml.ProcessInstr#getInstruction()
	 * @see #getProcessInstr()
	 * @generated
	 */
	EAttribute getProcessInstr_Instruction();

	/**
	 * Returns the meta object for class '{@link com.dorlenex.mdw.metamodel.xml.Comment <em>Comment</em>}'. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return the meta object for class '<em>Comment</em>'.
	 * @see com.dorlenex.mdw.metamodel.xml.Comment
	 * @generated
	 */
	EClass getComment();

	/**
	 * Returns the meta object for the attribute '{@link com.dorlenex.mdw.metamodel.xml.Comment#getCommentString
	 * <em>Comment String</em>}'. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return the meta object for the attribute '<em>Comment String</em>'.
	 * @see com.dorlenex.mdw.metamodel.xml.Comment#getCommentString()
	 * @see #getComment()
	 * @generated
	 */
	EAttribute getComment_CommentString();

	/**
	 * Returns the factory that creates the instances of the model. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return the factory that creates the instances of the model.
	 * @generated
	 */
	XmlFactory getXmlFactory();

	/**
	 * <!-- begin-user-doc --> Defines literals for the meta objects that represent
	 * <ul>
	 * <li>each class,</li>
	 * <li>each feature of each class,</li>
	 * <li>each enum,</li>
	 * <li>and each data type</li>
	 * </ul>
	 * <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	interface Literals {
		/**
		 * The meta object literal for the '{@link com.dorlenex.mdw.metamodel.xml.impl.DocumentImpl <em>Document</em>}' class.
		 * <!-- begin-user-doc --> <!-- end-user-doc -->
		 * 
		 * @see com.dorlenex.mdw.metamodel.xml.impl.DocumentImpl
		 * @see com.dorlenex.mdw.metamodel.xml.impl.XmlPackageImpl#getDocument()
		 * @generated
		 */
		EClass DOCUMENT = eINSTANCE.getDocument();

		/**
		 * The meta object literal for the '<em><b>Xml Decl</b></em>' containment reference feature. <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * 
		 * @generated
		 */
		EReference DOCUMENT__XML_DECL = eINSTANCE.getDocument_XmlDecl();

		/**
		 * The meta object literal for the '<em><b>Document Type</b></em>' containment reference feature. <!--
		 * begin-user-doc --> <!-- end-user-doc -->
		 * 
		 * @generated
		 */
		EReference DOCUMENT__DOCUMENT_TYPE = eINSTANCE.getDocument_DocumentType();

		/**
		 * The meta object literal for the '<em><b>Root Element</b></em>' containment reference feature. <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * 
		 * @generated
		 */
		EReference DOCUMENT__ROOT_ELEMENT = eINSTANCE.getDocument_RootElement();

		/**
		 * The meta object literal for the '<em><b>Misc Texts</b></em>' containment reference list feature. <!--
		 * begin-user-doc --> <!-- end-user-doc -->
		 * 
		 * @generated
		 */
		EReference DOCUMENT__MISC_TEXTS = eINSTANCE.getDocument_MiscTexts();

		/**
		 * The meta object literal for the '{@link com.dorlenex.mdw.metamodel.xml.impl.XMLDeclarationImpl
		 * <em>XML Declaration</em>}' class. <!-- begin-user-doc --> <!-- end-user-doc -->
		 * 
		 * @see com.dorlenex.mdw.metamodel.xml.impl.XMLDeclarationImpl
		 * @see com.dorlenex.mdw.metamodel.xml.impl.XmlPackageImpl#getXMLDeclaration()
		 * @generated
		 */
		EClass XML_DECLARATION = eINSTANCE.getXMLDeclaration();

		/**
		 * The meta object literal for the '<em><b>Parent</b></em>' container reference feature. <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * 
		 * @generated
		 */
		EReference XML_DECLARATION__PARENT = eINSTANCE.getXMLDeclaration_Parent();

		/**
		 * The meta object literal for the '<em><b>Version Info</b></em>' attribute feature. <!-- begin-user-doc --> <!--
		 * end-user-doc -->
		 * 
		 * @generated
		 */
		EAttribute XML_DECLARATION__VERSION_INFO = eINSTANCE.getXMLDeclaration_VersionInfo();

		/**
		 * The meta object literal for the '<em><b>Standalone</b></em>' attribute feature. <!-- begin-user-doc --> <!--
		 * end-user-doc -->
		 * 
		 * @generated
		 */
		EAttribute XML_DECLARATION__STANDALONE = eINSTANCE.getXMLDeclaration_Standalone();

		/**
		 * The meta object literal for the '<em><b>Encoding</b></em>' attribute feature. <!-- begin-user-doc --> <!--
		 * end-user-doc -->
		 * 
		 * @generated
		 */
		EAttribute XML_DECLARATION__ENCODING = eINSTANCE.getXMLDeclaration_Encoding();

		/**
		 * The meta object literal for the '<em><b>Misc Texts</b></em>' containment reference list feature. <!--
		 * begin-user-doc --> <!-- end-user-doc -->
		 * 
		 * @generated
		 */
		EReference XML_DECLARATION__MISC_TEXTS = eINSTANCE.getXMLDeclaration_MiscTexts();

		/**
		 * The meta object literal for the '{@link com.dorlenex.mdw.metamodel.xml.impl.DocumentTypeImpl
		 * <em>Document Type</em>}' class. <!-- begin-user-doc --> <!-- end-user-doc -->
		 * 
		 * @see com.dorlenex.mdw.metamodel.xml.impl.DocumentTypeImpl
		 * @see com.dorlenex.mdw.metamodel.xml.impl.XmlPackageImpl#getDocumentType()
		 * @generated
		 */
		EClass DOCUMENT_TYPE = eINSTANCE.getDocumentType();

		/**
		 * The meta object literal for the '<em><b>Parent</b></em>' container reference feature. <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * 
		 * @generated
		 */
		EReference DOCUMENT_TYPE__PARENT = eINSTANCE.getDocumentType_Parent();

		/**
		 * The meta object literal for the '<em><b>Doc Type</b></em>' attribute feature. <!-- begin-user-doc --> <!--
		 * end-user-doc -->
		 * 
		 * @generated
		 */
		EAttribute DOCUMENT_TYPE__DOC_TYPE = eINSTANCE.getDocumentType_DocType();

		/**
		 * The meta object literal for the '<em><b>System ID</b></em>' attribute feature. <!-- begin-user-doc --> <!--
		 * end-user-doc -->
		 * 
		 * @generated
		 */
		EAttribute DOCUMENT_TYPE__SYSTEM_ID = eINSTANCE.getDocumentType_SystemID();

		/**
		 * The meta object literal for the '<em><b>Public ID</b></em>' attribute feature. <!-- begin-user-doc --> <!--
		 * end-user-doc -->
		 * 
		 * @generated
		 */
		EAttribute DOCUMENT_TYPE__PUBLIC_ID = eINSTANCE.getDocumentType_PublicID();

		/**
		 * The meta object literal for the '<em><b>Misc Texts</b></em>' containment reference list feature. <!--
		 * begin-user-doc --> <!-- end-user-doc -->
		 * 
		 * @generated
		 */
		EReference DOCUMENT_TYPE__MISC_TEXTS = eINSTANCE.getDocumentType_MiscTexts();

		/**
		 * The meta object literal for the '{@link com.dorlenex.mdw.metamodel.xml.impl.ContentElementImpl
		 * <em>Content Element</em>}' class. <!-- begin-user-doc --> <!-- end-user-doc -->
		 * 
		 * @see com.dorlenex.mdw.metamodel.xml.impl.ContentElementImpl
		 * @see com.dorlenex.mdw.metamodel.xml.impl.XmlPackageImpl#getContentElement()
		 * @generated
		 */
		EClass CONTENT_ELEMENT = eINSTANCE.getContentElement();

		/**
		 * The meta object literal for the '<em><b>Parent</b></em>' container reference feature. <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * 
		 * @generated
		 */
		EReference CONTENT_ELEMENT__PARENT = eINSTANCE.getContentElement_Parent();

		/**
		 * The meta object literal for the '{@link com.dorlenex.mdw.metamodel.xml.impl.ElementImpl <em>Element</em>}' class.
		 * <!-- begin-user-doc --> <!-- end-user-doc -->
		 * 
		 * @see com.dorlenex.mdw.metamodel.xml.impl.ElementImpl
		 * @see com.dorlenex.mdw.metamodel.xml.impl.XmlPackageImpl#getElement()
		 * @generated
		 */
		EClass ELEMENT = eINSTANCE.getElement();

		/**
		 * The meta object literal for the '<em><b>Tag Name</b></em>' attribute feature. <!-- begin-user-doc --> <!--
		 * end-user-doc -->
		 * 
		 * @generated
		 */
		EAttribute ELEMENT__TAG_NAME = eINSTANCE.getElement_TagName();

		/**
		 * The meta object literal for the '<em><b>Attributes</b></em>' containment reference list feature. <!--
		 * begin-user-doc --> <!-- end-user-doc -->
		 * 
		 * @generated
		 */
		EReference ELEMENT__ATTRIBUTES = eINSTANCE.getElement_Attributes();

		/**
		 * The meta object literal for the '<em><b>Content</b></em>' containment reference list feature. <!--
		 * begin-user-doc --> <!-- end-user-doc -->
		 * 
		 * @generated
		 */
		EReference ELEMENT__CONTENT = eINSTANCE.getElement_Content();

		/**
		 * The meta object literal for the '{@link com.dorlenex.mdw.metamodel.xml.impl.AttributeImpl <em>Attribute</em>}'
		 * class. <!-- begin-user-doc --> <!-- end-user-doc -->
		 * 
		 * @see com.dorlenex.mdw.metamodel.xml.impl.AttributeImpl
		 * @see com.dorlenex.mdw.metamodel.xml.impl.XmlPackageImpl#getAttribute()
		 * @generated
		 */
		EClass ATTRIBUTE = eINSTANCE.getAttribute();

		/**
		 * The meta object literal for the '<em><b>Parent</b></em>' container reference feature. <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * 
		 * @generated
		 */
		EReference ATTRIBUTE__PARENT = eINSTANCE.getAttribute_Parent();

		/**
		 * The meta object literal for the '<em><b>Name</b></em>' attribute feature. <!-- begin-user-doc --> <!--
		 * end-user-doc -->
		 * 
		 * @generated
		 */
		EAttribute ATTRIBUTE__NAME = eINSTANCE.getAttribute_Name();

		/**
		 * The meta object literal for the '<em><b>Value</b></em>' attribute feature. <!-- begin-user-doc --> <!--
		 * end-user-doc -->
		 * 
		 * @generated
		 */
		EAttribute ATTRIBUTE__VALUE = eINSTANCE.getAttribute_Value();

		/**
		 * The meta object literal for the '{@link com.dorlenex.mdw.metamodel.xml.impl.TextImpl <em>Text</em>}' class. <!--
		 * begin-user-doc --> <!-- end-user-doc -->
		 * 
		 * @see com.dorlenex.mdw.metamodel.xml.impl.TextImpl
		 * @see com.dorlenex.mdw.metamodel.xml.impl.XmlPackageImpl#getText()
		 * @generated
		 */
		EClass TEXT = eINSTANCE.getText();

		/**
		 * The meta object literal for the '<em><b>Text String</b></em>' attribute feature. <!-- begin-user-doc --> <!--
		 * end-user-doc -->
		 * 
		 * @generated
		 */
		EAttribute TEXT__TEXT_STRING = eINSTANCE.getText_TextString();

		/**
		 * The meta object literal for the '{@link com.dorlenex.mdw.metamodel.xml.impl.MiscTextImpl <em>Misc Text</em>}'
		 * class. <!-- begin-user-doc --> <!-- end-user-doc -->
		 * 
		 * @see com.dorlenex.mdw.metamodel.xml.impl.MiscTextImpl
		 * @see com.dorlenex.mdw.metamodel.xml.impl.XmlPackageImpl#getMiscText()
		 * @generated
		 */
		EClass MISC_TEXT = eINSTANCE.getMiscText();

		/**
		 * The meta object literal for the '{@link com.dorlenex.mdw.metamodel.xml.impl.ProcessInstrImpl
		 * <em>Process Instr</em>}' class. <!-- begin-user-doc --> <!-- end-user-doc -->
		 * 
		 * @see com.dorlenex.mdw.metamodel.xml.impl.ProcessInstrImpl
		 * @see com.dorlenex.mdw.metamodel.xml.impl.XmlPackageImpl#getProcessInstr()
		 * @generated
		 */
		EClass PROCESS_INSTR = eINSTANCE.getProcessInstr();

		/**
		 * The meta object literal for the '<em><b>Target</b></em>' attribute feature. <!-- begin-user-doc --> <!--
		 * end-user-doc -->
		 * 
		 * @generated
		 */
		EAttribute PROCESS_INSTR__TARGET = eINSTANCE.getProcessInstr_Target();

		/**
		 * The meta object literal for the '<em><b>Instruction</b></em>' attribute feature. <!-- begin-user-doc --> <!--
		 * end-user-doc -->
		 * 
		 * @generated
		 */
		EAttribute PROCESS_INSTR__INSTRUCTION = eINSTANCE.getProcessInstr_Instruction();

		/**
		 * The meta object literal for the '{@link com.dorlenex.mdw.metamodel.xml.impl.CommentImpl <em>Comment</em>}'
		 * class. <!-- begin-user-doc --> <!-- end-user-doc -->
		 * 
		 * @see com.dorlenex.mdw.metamodel.xml.impl.CommentImpl
		 * @see com.dorlenex.mdw.metamodel.xml.impl.XmlPackageImpl#getComment()
		 * @generated
		 */
		EClass COMMENT = eINSTANCE.getComment();

		/**
		 * The meta object literal for the '<em><b>Comment String</b></em>' attribute feature. <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * 
		 * @generated
		 */
		EAttribute COMMENT__COMMENT_STRING = eINSTANCE.getComment_CommentString();

	}

} // XmlPackage
