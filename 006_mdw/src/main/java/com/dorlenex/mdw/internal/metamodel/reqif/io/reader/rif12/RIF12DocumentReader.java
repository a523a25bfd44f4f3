/*
 * Configures the reader for RIF 1.2 input by registering, in its constructor, every refactoring
 * that maps RIF content onto ReqIF. Per-tag entries rename a tag to a ReqIF class or feature, or
 * rename it while recording the former kind under an annotation name. Other per-tag entries turn a
 * tag into an annotation key or remove it. Document-wide refactorings are registered without a
 * tag; each inspects element names in accept and acts in run on what it collected. The private
 * helpers only wrap the matching refactoring type.
 */
package com.dorlenex.mdw.internal.metamodel.reqif.io.reader.rif12;

import com.dorlenex.mdw.internal.metamodel.reqif.io.reader.XMLDocumentRefactorReader;
import com.dorlenex.mdw.internal.metamodel.reqif.io.xml.XMLDocumentBuilder;
import com.dorlenex.mdw.internal.metamodel.reqif.io.xml.XMLDocumentRefactorBuilder;
import com.dorlenex.mdw.metamodel.reqif.ReqifPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;

public class RIF12DocumentReader extends XMLDocumentRefactorReader implements XMLDocumentBuilder {

	public RIF12DocumentReader() {
		// tags
		
		addRename("ATTRIBUTE-DEFINITION-COMPLEX", ReqifPackage.Literals.ATTRIBUTE_DEFINITION_XHTML);
		addRename("ATTRIBUTE-VALUE-EMBEDDED-DOCUMENT", ReqifPackage.Literals.ATTRIBUTE_VALUE_XHTML);
		// Embedded files, file references and XML data all become the XHTML value class, and the
		// given name keeps which RIF kind each one was.
		addRename("ATTRIBUTE-VALUE-EMBEDDED-FILE", "AttributeValueEmbeddedFile", ReqifPackage.Literals.ATTRIBUTE_VALUE_XHTML);
		addRename("ATTRIBUTE-VALUE-FILE-REFERENCE", "AttributeValueFileReference", ReqifPackage.Literals.ATTRIBUTE_VALUE_XHTML);
		addRename("ATTRIBUTE-VALUE-XML-DATA", "AttributeValueXmlData", ReqifPackage.Literals.ATTRIBUTE_VALUE_XHTML);
		addRename("DATATYPE-DEFINITION-DOCUMENT", ReqifPackage.Literals.DATATYPE_DEFINITION_XHTML);
		addRename("DATATYPE-DEFINITION-BINARY-FILE", "DatatypeDefinitionBinaryFile" , ReqifPackage.Literals.DATATYPE_DEFINITION_XHTML);
		addRename("DATATYPE-DEFINITION-XML-DATA", "DatatypeDefinitionXmlData", ReqifPackage.Literals.DATATYPE_DEFINITION_XHTML);
		
		// HEADER and the relation-group entries map to features rather than classes.
		addRename("HEADER", ReqifPackage.Literals.REQ_IF__THE_HEADER);
		add("RIF", new RIFRefactoring());
		addRename("RIF-CONTENT", ReqifPackage.Literals.REQ_IF_CONTENT);
		addRename("RIF-HEADER", ReqifPackage.Literals.REQ_IF_HEADER);
		addRename("RIF-TOOL-EXTENSION", ReqifPackage.Literals.REQ_IF_TOOL_EXTENSION);
		addRename("RELATION-TYPE", ReqifPackage.Literals.RELATION_GROUP__TYPE);
		addRename("RELATION-GROUPS", ReqifPackage.Literals.REQ_IF_CONTENT__SPEC_RELATION_GROUPS);
		addRename("SOURCE-GROUP", ReqifPackage.Literals.RELATION_GROUP__SOURCE_SPECIFICATION);
		// SPEC-GROUPS and SPEC-HIERARCHY-ROOTS both map to the specifications feature, so both
		// kinds of container end up in the same ReqIF list.
		addRename("SPEC-GROUPS", ReqifPackage.Literals.REQ_IF_CONTENT__SPECIFICATIONS);
		addRename("SPEC-HIERARCHY-ROOTS", ReqifPackage.Literals.REQ_IF_CONTENT__SPECIFICATIONS);
		addRename("TARGET-GROUP", ReqifPackage.Literals.RELATION_GROUP__TARGET_SPECIFICATION);
		add("XHTML-CONTENT", new XHTMLRefactoring());
		
		// workarounds
		add("PATH-TO-FILE", new PathToFileRefactoring());

		// annotations
		
		addAnnotation("APPLICATION", "application");
		// Each tag becomes an annotation under the given key, e.g. MIME-TYPE becomes mimeType.
		addAnnotation("AUTHOR", "author");
		addAnnotation("BINARY-CONTENT", "binaryContent");
		addAnnotation("DIR", "dir");
		addAnnotation("EMBEDDED", "embedded");
		addAnnotation("FILENAME-SUFFIX", "filenameSuffix");
		addAnnotation("FORMAT", "format");
		addAnnotation("FORMAT-NAME", "formatName");
		addAnnotation("MIME-TYPE", "mimeType");
		addAnnotation("NAMESPACE-URI", "namespaceURI");
		addAnnotation("SCHEMA-LOCATION", "schemaLocation");
		addAnnotation("XML-CONTENT", "xmlContent");

		// remove
		
		addRemove("SPEC-GROUP-HIERARCHY-ROOTS");
		
		// global and complex transformations 
		
		add(new AttributesRefactoring());
		// These instances have no tag key; each one picks its elements by name inside accept and
		// keeps state across the visit.
		add(new SpecificationRefactoring());
		add(new RelationGroupRefactoring());
		add(new AccessPolicyRefactoring());
		add(new SpecTypeRefactoring());
	}

	/**
	 * The two overloads differ only in whether the rename target is a feature or a class.
	 */
	private void addRename(String oldName, EStructuralFeature feature) {
		add(oldName, new XMLDocumentRefactorBuilder.ElementRename(feature));
	}

	private void addRename(String oldName, EClass eClass) {
		add(oldName, new XMLDocumentRefactorBuilder.ElementRename(eClass));
	}

	private void addRename(String oldName, String annotationName, EClass eClass) {
		add(oldName, new AnnotatedElementRename(eClass, annotationName));
	}

	private void addAnnotation(String oldName, String keyName) {
		add(oldName, new AnnotationCreate(keyName));
	}

	private void addRemove(String oldName) {
		add(oldName, new XMLDocumentRefactorBuilder.ElementRemove());
	}

}
