/*
 * Builds the Ecore metamodel for ReqIF exchange documents at runtime: one EClass per model type
 * with its attributes and references, three String-backed data types, supertype links, and two
 * sets of annotations. init() drives the path: it picks or constructs the package object, runs
 * createPackageContents() to make bare classifiers and features, then initializePackageContents()
 * to give them names, types, bounds, opposites and flags. It then freezes the result and registers
 * it under the namespace URI. The two build steps share the classifier fields and must run in that
 * order, and each feature getter reads its class's local feature list by position.
 */
package com.dorlenex.mdw.metamodel.reqif.impl;

import com.dorlenex.mdw.metamodel.reqif.AccessControlledElement;
import com.dorlenex.mdw.metamodel.reqif.AlternativeID;
import com.dorlenex.mdw.metamodel.reqif.AttributeDefinition;
import com.dorlenex.mdw.metamodel.reqif.AttributeDefinitionBoolean;
import com.dorlenex.mdw.metamodel.reqif.AttributeDefinitionDate;
import com.dorlenex.mdw.metamodel.reqif.AttributeDefinitionEnumeration;
import com.dorlenex.mdw.metamodel.reqif.AttributeDefinitionInteger;
import com.dorlenex.mdw.metamodel.reqif.AttributeDefinitionReal;
import com.dorlenex.mdw.metamodel.reqif.AttributeDefinitionSimple;
import com.dorlenex.mdw.metamodel.reqif.AttributeDefinitionString;
import com.dorlenex.mdw.metamodel.reqif.AttributeDefinitionXHTML;
import com.dorlenex.mdw.metamodel.reqif.AttributeValue;
import com.dorlenex.mdw.metamodel.reqif.AttributeValueBoolean;
import com.dorlenex.mdw.metamodel.reqif.AttributeValueDate;
import com.dorlenex.mdw.metamodel.reqif.AttributeValueEnumeration;
import com.dorlenex.mdw.metamodel.reqif.AttributeValueInteger;
import com.dorlenex.mdw.metamodel.reqif.AttributeValueReal;
import com.dorlenex.mdw.metamodel.reqif.AttributeValueSimple;
import com.dorlenex.mdw.metamodel.reqif.AttributeValueString;
import com.dorlenex.mdw.metamodel.reqif.AttributeValueXHTML;
import com.dorlenex.mdw.metamodel.reqif.DatatypeDefinition;
import com.dorlenex.mdw.metamodel.reqif.DatatypeDefinitionBoolean;
import com.dorlenex.mdw.metamodel.reqif.DatatypeDefinitionDate;
import com.dorlenex.mdw.metamodel.reqif.DatatypeDefinitionEnumeration;
import com.dorlenex.mdw.metamodel.reqif.DatatypeDefinitionInteger;
import com.dorlenex.mdw.metamodel.reqif.DatatypeDefinitionReal;
import com.dorlenex.mdw.metamodel.reqif.DatatypeDefinitionSimple;
import com.dorlenex.mdw.metamodel.reqif.DatatypeDefinitionString;
import com.dorlenex.mdw.metamodel.reqif.DatatypeDefinitionXHTML;
import com.dorlenex.mdw.metamodel.reqif.EmbeddedValue;
import com.dorlenex.mdw.metamodel.reqif.EnumValue;
import com.dorlenex.mdw.metamodel.reqif.Identifiable;
import com.dorlenex.mdw.metamodel.reqif.RelationGroup;
import com.dorlenex.mdw.metamodel.reqif.RelationGroupType;
import com.dorlenex.mdw.metamodel.reqif.ReqIF;
import com.dorlenex.mdw.metamodel.reqif.ReqIFContent;
import com.dorlenex.mdw.metamodel.reqif.ReqIFExtensionAttribute;
import com.dorlenex.mdw.metamodel.reqif.ReqIFExtensionContentElement;
import com.dorlenex.mdw.metamodel.reqif.ReqIFExtensionElement;
import com.dorlenex.mdw.metamodel.reqif.ReqIFExtensionNamespace;
import com.dorlenex.mdw.metamodel.reqif.ReqIFExtensionText;
import com.dorlenex.mdw.metamodel.reqif.ReqIFHeader;
import com.dorlenex.mdw.metamodel.reqif.ReqIFToolExtension;
import com.dorlenex.mdw.metamodel.reqif.ReqifFactory;
import com.dorlenex.mdw.metamodel.reqif.ReqifPackage;
import com.dorlenex.mdw.metamodel.reqif.SpecElementWithAttributes;
import com.dorlenex.mdw.metamodel.reqif.SpecHierarchy;
import com.dorlenex.mdw.metamodel.reqif.SpecObject;
import com.dorlenex.mdw.metamodel.reqif.SpecObjectType;
import com.dorlenex.mdw.metamodel.reqif.SpecRelation;
import com.dorlenex.mdw.metamodel.reqif.SpecRelationType;
import com.dorlenex.mdw.metamodel.reqif.SpecType;
import com.dorlenex.mdw.metamodel.reqif.Specification;
import com.dorlenex.mdw.metamodel.reqif.SpecificationType;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * An implementation of the model <b>Package</b>.
 */
public class ReqifPackageImpl extends EPackageImpl implements ReqifPackage {
	/**
	 * Creates an instance of the model <b>Package</b>.
	 * <p>Note: the correct way to create the package is via the static
	 * factory method {@link #init init()}, which also performs
	 * initialization of the package, or returns the registered package,
	 * if one already exists.
	 */
	private ReqifPackageImpl() {
		// EPackageImpl records the namespace URI and the factory singleton passed here, and
		// getReqifFactory() later returns that same factory through getEFactoryInstance(). The URI
		// string is the same literal that init() uses as its registry key and that
		// initializePackageContents() sets again with setNsURI, so all three must change together.
		// Because the constructor is private, the fallback branch inside init() is the only place
		// that creates an instance.
		super("http://www.omg.org/spec/ReqIF", ReqifFactory.eINSTANCE);
	}

	/**
	 * Classifier handles, one per model class. Each stays null until createPackageContents()
	 * assigns it from createEClass, and nothing reassigns it afterwards. The classifier getters
	 * return these fields as they are, and the feature getters call getEStructuralFeatures() on
	 * them. Any getter used before the create step therefore returns null or throws a
	 * NullPointerException. initializePackageContents() reads the fields through those getters and
	 * so has the same precondition.
	 */
	private EClass datatypeDefinitionEClass = null;

	private EClass alternativeIDEClass = null;

	private EClass identifiableEClass = null;

	private EClass specObjectTypeEClass = null;

	private EClass specificationTypeEClass = null;

	private EClass specificationEClass = null;

	private EClass attributeValueEClass = null;

	private EClass specElementWithAttributesEClass = null;

	private EClass specHierarchyEClass = null;

	private EClass accessControlledElementEClass = null;

	private EClass specRelationTypeEClass = null;

	private EClass specRelationEClass = null;

	private EClass specObjectEClass = null;

	private EClass reqIFHeaderEClass = null;

	private EClass reqIFToolExtensionEClass = null;

	private EClass reqIFEClass = null;

	private EClass relationGroupTypeEClass = null;

	private EClass relationGroupEClass = null;

	private EClass reqIFContentEClass = null;

	private EClass specTypeEClass = null;

	private EClass attributeDefinitionEClass = null;

	private EClass attributeDefinitionSimpleEClass = null;

	private EClass attributeValueSimpleEClass = null;

	private EClass datatypeDefinitionSimpleEClass = null;

	private EClass datatypeDefinitionBooleanEClass = null;

	private EClass attributeValueBooleanEClass = null;

	private EClass attributeDefinitionBooleanEClass = null;

	private EClass datatypeDefinitionDateEClass = null;

	private EClass attributeValueDateEClass = null;

	private EClass attributeDefinitionDateEClass = null;

	private EClass embeddedValueEClass = null;

	private EClass attributeValueEnumerationEClass = null;

	private EClass enumValueEClass = null;

	private EClass datatypeDefinitionEnumerationEClass = null;

	private EClass attributeDefinitionEnumerationEClass = null;

	private EClass datatypeDefinitionIntegerEClass = null;

	private EClass attributeValueIntegerEClass = null;

	private EClass attributeDefinitionIntegerEClass = null;

	private EClass datatypeDefinitionRealEClass = null;

	private EClass attributeValueRealEClass = null;

	private EClass attributeDefinitionRealEClass = null;

	private EClass datatypeDefinitionStringEClass = null;

	private EClass attributeValueStringEClass = null;

	private EClass attributeDefinitionStringEClass = null;

	private EClass datatypeDefinitionXHTMLEClass = null;

	private EClass attributeValueXHTMLEClass = null;

	private EClass attributeDefinitionXHTMLEClass = null;

	private EClass reqIFExtensionContentElementEClass = null;

	private EClass reqIFExtensionTextEClass = null;

	private EClass reqIFExtensionAttributeEClass = null;

	private EClass reqIFExtensionElementEClass = null;

	private EClass reqIFExtensionNamespaceEClass = null;

	/**
	 * Handles for the ID, DateTime and XhtmlContent data types, assigned at the end of
	 * createPackageContents(). initializePackageContents() binds all three to java.lang.String.
	 * Attributes typed by them, such as Identifiable.identifier, ReqIFHeader.creationTime and
	 * AttributeValueXHTML.theValue, therefore hold plain strings, and nothing in this package
	 * parses them into dates or markup trees.
	 */
	private EDataType idEDataType = null;

	private EDataType dateTimeEDataType = null;

	private EDataType xhtmlContentEDataType = null;

	/**
	 * Whether {@link #init init()} has already run.
	 */
	private static boolean isInited = false;

	/**
	 * Creates, registers, and initializes the <b>Package</b> for this model, or returns the registered one.
	 */
	public static ReqifPackage init() {
		// After the first call, every later call skips the build and returns what the global
		// registry maps to the namespace URI; getEPackage resolves a registered descriptor to its
		// package when the entry is one. As long as nothing has replaced that registry entry,
		// every caller gets the object registered by the first call, not a new package.
		if (isInited) {
			return (ReqifPackage) EPackage.Registry.INSTANCE.getEPackage("http://www.omg.org/spec/ReqIF");
		}
		// Reuse a registered instance or create a new one
		ReqifPackageImpl theReqifPackage = (ReqifPackageImpl) (EPackage.Registry.INSTANCE.get("http://www.omg.org/spec/ReqIF") instanceof ReqifPackageImpl
				? EPackage.Registry.INSTANCE.get("http://www.omg.org/spec/ReqIF") : new ReqifPackageImpl());
		// The object chosen just above is the registry entry when that entry is already a
		// ReqifPackageImpl, and a new instance otherwise. An entry of any other kind, such as a
		// descriptor, is ignored at that point and overwritten by the put below. The flag is
		// raised before building starts, so a call that re-enters init() while the build runs
		// takes the early branch instead of starting a second build.
		isInited = true;
		// Step one makes the empty classifiers and the feature objects. It is guarded by
		// isCreated, so when the branch above reused an instance that was already built, this call
		// returns at once and leaves the existing classifiers in place.
		theReqifPackage.createPackageContents();
		// Step two reads every classifier and feature through the getters to attach supertypes,
		// types, bounds, opposites and annotations, so it needs the objects made by step one. With
		// the two calls swapped, the first getter it calls would hit a null field. It is guarded
		// by isInitialized in the same way as step one.
		theReqifPackage.initializePackageContents();
		// Called only after both build steps, because freezing marks the package metadata as
		// complete. Code that adds or changes classifiers or features has to do so before this
		// line, not after init() has returned.
		theReqifPackage.freeze();
		// Publishing comes after the build, so a package constructed on this path enters the
		// registry only in its finished state. The put uses the same URI key as the lookups above
		// and replaces whatever was stored there, including a descriptor, so later getEPackage
		// calls return this object directly.
		EPackage.Registry.INSTANCE.put("http://www.omg.org/spec/ReqIF", theReqifPackage);
		// The caller receives the concrete instance typed as the interface; it is the same object
		// the registry now holds under the namespace URI.
		return theReqifPackage;
	}

	/**
	 * Classifier getters return the fields filled by createPackageContents() and create nothing on
	 * demand, so on an instance whose create step has not run they return null.
	 * initializePackageContents() calls them many times to pass classes as supertypes, as
	 * reference types and as owners of opposite ends.
	 */
	@Override
	public EClass getDatatypeDefinition() {
		return datatypeDefinitionEClass;
	}

	/**
	 * Each feature getter indexes the owning class's own feature list. That list holds only the
	 * features created on that class, in the order of its createEReference and createEAttribute
	 * calls; inherited features are not in it. DatatypeDefinition has one created feature, so
	 * index 0. coreContent is paired in initializePackageContents() with ReqIFContent.datatypes, a
	 * containment, so it names the content root that owns the data type.
	 */
	@Override
	public EReference getDatatypeDefinition_CoreContent() {
		return (EReference) datatypeDefinitionEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EClass getAlternativeID() {
		return alternativeIDEClass;
	}

	/**
	 * AlternativeID creates only this attribute, hence index 0. It is a plain EString with lower
	 * bound 1. It is a separate attribute from Identifiable.identifier: the two share a name but
	 * not a class, a data type or a list position.
	 */
	@Override
	public EAttribute getAlternativeID_Identifier() {
		return (EAttribute) alternativeIDEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EClass getIdentifiable() {
		return identifiableEClass;
	}

	/**
	 * Identifiable's features sit at indexes 0 to 4 in the order of its create calls: desc,
	 * identifier, lastChange, longName, alternativeID. Inserting another create call inside that
	 * block shifts every later position: getIdentifiable_LastChange() would then return longName
	 * unless its index were raised in step. Subclasses such as SpecObject do not see these
	 * features in their own lists, because getEStructuralFeatures() holds local features only.
	 */
	@Override
	public EAttribute getIdentifiable_Desc() {
		return (EAttribute) identifiableEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Position 1. identifier is typed by this package's ID data type rather than by EString. Both
	 * end up as java.lang.String, so the distinction shows only in the EDataType object, not in
	 * the Java value.
	 */
	@Override
	public EAttribute getIdentifiable_Identifier() {
		return (EAttribute) identifiableEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Position 2. lastChange uses the DateTime data type. Since that type is bound to String, a
	 * value is kept exactly as assigned, and nothing in this package checks that it is a
	 * well-formed timestamp.
	 */
	@Override
	public EAttribute getIdentifiable_LastChange() {
		return (EAttribute) identifiableEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * Position 3. longName has lower bound 0. Unlike identifier and lastChange, it is therefore
	 * not required by the multiplicities this package declares.
	 */
	@Override
	public EAttribute getIdentifiable_LongName() {
		return (EAttribute) identifiableEClass.getEStructuralFeatures().get(3);
	}

	/**
	 * Position 4, the last Identifiable feature. It is a 0..1 containment with no opposite, so an
	 * AlternativeID has at most one owner and no typed link back to it. Code that needs the owner
	 * has to go through eContainer().
	 */
	@Override
	public EReference getIdentifiable_AlternativeID() {
		return (EReference) identifiableEClass.getEStructuralFeatures().get(4);
	}

	/**
	 * SpecObjectType, SpecificationType, SpecRelationType and RelationGroupType create no features
	 * of their own. All their content comes from SpecType, so the coreContent and specAttributes
	 * getters further down apply to instances of all four.
	 */
	@Override
	public EClass getSpecObjectType() {
		return specObjectTypeEClass;
	}

	@Override
	public EClass getSpecificationType() {
		return specificationTypeEClass;
	}

	@Override
	public EClass getSpecification() {
		return specificationEClass;
	}

	/**
	 * Specification's local list holds coreContent, type and children at 0, 1 and 2. The values
	 * list of attribute values is inherited from SpecElementWithAttributes and lives in that
	 * class's own list, so it is not counted in these positions. coreContent is the container-side
	 * end of ReqIFContent.specifications.
	 */
	@Override
	public EReference getSpecification_CoreContent() {
		return (EReference) specificationEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Position 1. type is a 1..1 link to a SpecificationType that resolves proxies and has no
	 * opposite. The type can therefore sit in another resource, and it keeps no list of the
	 * specifications that use it.
	 */
	@Override
	public EReference getSpecification_Type() {
		return (EReference) specificationEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Position 2. children contains the top-level SpecHierarchy nodes, and its opposite is
	 * SpecHierarchy.root. Adding a node here sets that node's root to this specification; removing
	 * the node clears root again.
	 */
	@Override
	public EReference getSpecification_Children() {
		return (EReference) specificationEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EClass getAttributeValue() {
		return attributeValueEClass;
	}

	/**
	 * specElAt is the only feature created on AttributeValue. It is the opposite of
	 * SpecElementWithAttributes.values, a containment, so it names the element that owns the
	 * value. A value owned instead as some definition's defaultValue hangs under a different
	 * containment, so for that value this end is null.
	 */
	@Override
	public EReference getAttributeValue_SpecElAt() {
		return (EReference) attributeValueEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EClass getSpecElementWithAttributes() {
		return specElementWithAttributesEClass;
	}

	/**
	 * Position 0 and the only local feature. As a containment with upper bound -1 it yields a
	 * list. Each value added gets its specElAt set to this element, and a value moved here from
	 * another element is removed from that element's list.
	 */
	@Override
	public EReference getSpecElementWithAttributes_Values() {
		return (EReference) specElementWithAttributesEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EClass getSpecHierarchy() {
		return specHierarchyEClass;
	}

	/**
	 * SpecHierarchy's six features in create order: isTableInternal 0, parent 1, children 2, root
	 * 3, editableAtts 4, object 5. The attribute comes first only because its create call comes
	 * first. Elsewhere references come earlier (EnumValue, SpecRelation), so indexes must be read
	 * off each class's own create block.
	 */
	@Override
	public EAttribute getSpecHierarchy_IsTableInternal() {
		return (EAttribute) specHierarchyEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * parent and children pair with each other on the same class: children is the containment and
	 * parent is its opposite. Specification.children and SpecHierarchy.children are the only
	 * containments in this package typed SpecHierarchy. A node held by one of them has that
	 * containment's back end set, root or parent, while the other stays null.
	 */
	@Override
	public EReference getSpecHierarchy_Parent() {
		return (EReference) specHierarchyEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EReference getSpecHierarchy_Children() {
		// Position 2. Moving a node into another children list carries its own subtree with it,
		// because that subtree is owned one level down through this same containment.
		return (EReference) specHierarchyEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EReference getSpecHierarchy_Root() {
		// Position 3. root is 0..1 because only top-level nodes are held by
		// Specification.children. Deeper nodes leave it null and can reach the specification by
		// following parent links upward.
		return (EReference) specHierarchyEClass.getEStructuralFeatures().get(3);
	}

	/**
	 * Position 4. editableAtts is a non-containment list of AttributeDefinition that resolves
	 * proxies, so it names definitions without owning them. Their owner remains the SpecType that
	 * lists them in specAttributes.
	 */
	@Override
	public EReference getSpecHierarchy_EditableAtts() {
		return (EReference) specHierarchyEClass.getEStructuralFeatures().get(4);
	}

	/**
	 * Position 5. object has lower bound 1, so a well-formed node names one SpecObject. The object
	 * stays owned by ReqIFContent.specObjects, so several nodes, even in different specifications,
	 * may point at the same object.
	 */
	@Override
	public EReference getSpecHierarchy_Object() {
		return (EReference) specHierarchyEClass.getEStructuralFeatures().get(5);
	}

	@Override
	public EClass getAccessControlledElement() {
		return accessControlledElementEClass;
	}

	/**
	 * The one feature of AccessControlledElement, reached by SpecHierarchy and by every
	 * AttributeDefinition subclass through inheritance. It is an EBoolean with no default literal
	 * and is not unsettable, so a freshly created element reports false.
	 */
	@Override
	public EAttribute getAccessControlledElement_IsEditable() {
		return (EAttribute) accessControlledElementEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EClass getSpecRelationType() {
		return specRelationTypeEClass;
	}

	@Override
	public EClass getSpecRelation() {
		return specRelationEClass;
	}

	/**
	 * SpecRelation's list is coreContent 0, type 1, target 2, source 3. target is created before
	 * source, so the two getters below use 2 and 3 in that order. Swapping those indexes would
	 * silently return the opposite end of every link, because both ends are typed SpecObject and
	 * the cast would not fail.
	 */
	@Override
	public EReference getSpecRelation_CoreContent() {
		return (EReference) specRelationEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Position 1. type points to a SpecRelationType and resolves proxies, so the relation's
	 * attribute definitions can come from a type held elsewhere.
	 */
	@Override
	public EReference getSpecRelation_Type() {
		return (EReference) specRelationEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * target and source are single SpecObject references with no opposite. A SpecObject therefore
	 * records nothing about the relations that point at it; the relations themselves are owned by
	 * ReqIFContent.specRelations.
	 */
	@Override
	public EReference getSpecRelation_Target() {
		return (EReference) specRelationEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * Position 3, the last SpecRelation feature. It is required, like target, by lower bound 1.
	 */
	@Override
	public EReference getSpecRelation_Source() {
		return (EReference) specRelationEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public EClass getSpecObject() {
		return specObjectEClass;
	}

	/**
	 * SpecObject creates type before coreContent, so here type is 0 and coreContent is 1, the
	 * reverse of Specification and SpecRelation. Each class's indexes follow its own create block,
	 * and no shared pattern can be assumed across classes.
	 */
	@Override
	public EReference getSpecObject_Type() {
		return (EReference) specObjectEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Position 1, the container-side end of ReqIFContent.specObjects. It names the content object
	 * that owns this SpecObject, and it is null while the object is held nowhere.
	 */
	@Override
	public EReference getSpecObject_CoreContent() {
		return (EReference) specObjectEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EClass getReqIFHeader() {
		return reqIFHeaderEClass;
	}

	/**
	 * ReqIFHeader's nine features in create order: comment 0, creationTime 1, identifier 2,
	 * sourceToolId 3, title 4, repositoryId 5, reqIFToolId 6, reqIFVersion 7, documentRoot 8. The
	 * header does not extend Identifiable, so its identifier is its own EString attribute at
	 * position 2, not the ID-typed one.
	 */
	@Override
	public EAttribute getReqIFHeader_Comment() {
		return (EAttribute) reqIFHeaderEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Position 1. creationTime is typed DateTime, like Identifiable.lastChange, and is likewise
	 * held as an unchecked string.
	 */
	@Override
	public EAttribute getReqIFHeader_CreationTime() {
		return (EAttribute) reqIFHeaderEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Position 2. This identifier is a plain EString required by lower bound 1. It has no link to
	 * the identifier attribute that Identifiable subclasses carry.
	 */
	@Override
	public EAttribute getReqIFHeader_Identifier() {
		return (EAttribute) reqIFHeaderEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * Position 3. sourceToolId, reqIFToolId, title and identifier all have lower bound 1, while
	 * comment and repositoryId have lower bound 0.
	 */
	@Override
	public EAttribute getReqIFHeader_SourceToolId() {
		return (EAttribute) reqIFHeaderEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public EAttribute getReqIFHeader_Title() {
		return (EAttribute) reqIFHeaderEClass.getEStructuralFeatures().get(4);
	}

	/**
	 * Position 5. repositoryId sits between title and reqIFToolId because that is where it is
	 * created, not because of any grouping among the header fields.
	 */
	@Override
	public EAttribute getReqIFHeader_RepositoryId() {
		return (EAttribute) reqIFHeaderEClass.getEStructuralFeatures().get(5);
	}

	@Override
	public EAttribute getReqIFHeader_ReqIFToolId() {
		return (EAttribute) reqIFHeaderEClass.getEStructuralFeatures().get(6);
	}

	/**
	 * Position 7, read just before documentRoot. reqIFVersion is the header's one attribute with a
	 * non-empty default literal, set in initializePackageContents().
	 */
	@Override
	public EAttribute getReqIFHeader_ReqIFVersion() {
		return (EAttribute) reqIFHeaderEClass.getEStructuralFeatures().get(7);
	}

	/**
	 * Position 8. documentRoot is the opposite of ReqIF.theHeader, a single containment, so it
	 * names the ReqIF object that owns this header and changes whenever theHeader does.
	 */
	@Override
	public EReference getReqIFHeader_DocumentRoot() {
		return (EReference) reqIFHeaderEClass.getEStructuralFeatures().get(8);
	}

	@Override
	public EClass getReqIFToolExtension() {
		return reqIFToolExtensionEClass;
	}

	/**
	 * ReqIFToolExtension's order is elements 0, namespaces 1, documentRoot 2. Both lists are
	 * containments without opposites. An element held here therefore does not get its parent set,
	 * because parent pairs only with ReqIFExtensionElement.elements.
	 */
	@Override
	public EReference getReqIFToolExtension_Elements() {
		return (EReference) reqIFToolExtensionEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Position 1. Namespace entries are owned by the tool extension and have no reference back to
	 * it.
	 */
	@Override
	public EReference getReqIFToolExtension_Namespaces() {
		return (EReference) reqIFToolExtensionEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Position 2, the back end of ReqIF.toolExtensions. A tool extension belongs to at most one
	 * ReqIF root at a time.
	 */
	@Override
	public EReference getReqIFToolExtension_DocumentRoot() {
		return (EReference) reqIFToolExtensionEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EClass getReqIF() {
		return reqIFEClass;
	}

	/**
	 * ReqIF's order is lang 0, theHeader 1, toolExtensions 2, coreContent 3. The last three are
	 * containments, so this object owns the header, any tool extensions and the content tree. Each
	 * of those points back through its own documentRoot reference.
	 */
	@Override
	public EAttribute getReqIF_Lang() {
		return (EAttribute) reqIFEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Position 1. theHeader is a 1..1 containment, so setting a new header detaches the previous
	 * one from this root.
	 */
	@Override
	public EReference getReqIF_TheHeader() {
		return (EReference) reqIFEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Position 2. toolExtensions is the only list among the ReqIF root's references; theHeader and
	 * coreContent are single-valued.
	 */
	@Override
	public EReference getReqIF_ToolExtensions() {
		return (EReference) reqIFEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * Position 3. coreContent owns the ReqIFContent that in turn owns the data types,
	 * specifications, objects, relations, groups and types.
	 */
	@Override
	public EReference getReqIF_CoreContent() {
		return (EReference) reqIFEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public EClass getRelationGroupType() {
		return relationGroupTypeEClass;
	}

	@Override
	public EClass getRelationGroup() {
		return relationGroupEClass;
	}

	/**
	 * RelationGroup's order is specRelations 0, type 1, sourceSpecification 2, targetSpecification
	 * 3, coreContent 4. specRelations is a non-containment list: the group refers to relations
	 * that stay owned by ReqIFContent.specRelations, so one relation may appear in several groups
	 * or in none.
	 */
	@Override
	public EReference getRelationGroup_SpecRelations() {
		return (EReference) relationGroupEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Position 1. type points to a RelationGroupType by proxy, the same pattern as the type
	 * reference of Specification, SpecObject and SpecRelation.
	 */
	@Override
	public EReference getRelationGroup_Type() {
		return (EReference) relationGroupEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Position 2, with targetSpecification at 3. Both are 1..1 references to Specification that
	 * resolve proxies and have no opposites. This package holds no rule tying them to the
	 * relations listed in specRelations.
	 */
	@Override
	public EReference getRelationGroup_SourceSpecification() {
		return (EReference) relationGroupEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * Position 3. If target and source specification were swapped in creation, only these two
	 * indexes would need to change, since both getters cast to the same EReference type.
	 */
	@Override
	public EReference getRelationGroup_TargetSpecification() {
		return (EReference) relationGroupEClass.getEStructuralFeatures().get(3);
	}

	/**
	 * Position 4, the last RelationGroup feature and the container-side end of
	 * ReqIFContent.specRelationGroups.
	 */
	@Override
	public EReference getRelationGroup_CoreContent() {
		return (EReference) relationGroupEClass.getEStructuralFeatures().get(4);
	}

	@Override
	public EClass getReqIFContent() {
		return reqIFContentEClass;
	}

	/**
	 * ReqIFContent's seven features in create order: datatypes 0, specifications 1, specRelations
	 * 2, specObjects 3, documentRoot 4, specRelationGroups 5, specTypes 6. documentRoot is created
	 * between specObjects and specRelationGroups, so the two getters after it read 5 and 6, not 4
	 * and 5.
	 */
	@Override
	public EReference getReqIFContent_Datatypes() {
		return (EReference) reqIFContentEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Position 1. Specifications added here get their coreContent set to this object through the
	 * opposite pairing.
	 */
	@Override
	public EReference getReqIFContent_Specifications() {
		return (EReference) reqIFContentEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Position 2. This list owns every SpecRelation; RelationGroup.specRelations only points into
	 * it.
	 */
	@Override
	public EReference getReqIFContent_SpecRelations() {
		return (EReference) reqIFContentEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * Position 3. This list owns every SpecObject, which hierarchy nodes and relations then
	 * reference without owning.
	 */
	@Override
	public EReference getReqIFContent_SpecObjects() {
		return (EReference) reqIFContentEClass.getEStructuralFeatures().get(3);
	}

	/**
	 * Position 4, the non-containment end opposite ReqIF.coreContent, naming the root that owns
	 * this content.
	 */
	@Override
	public EReference getReqIFContent_DocumentRoot() {
		return (EReference) reqIFContentEClass.getEStructuralFeatures().get(4);
	}

	/**
	 * Position 5, one past documentRoot. A RelationGroup added here gets its coreContent set to
	 * this object.
	 */
	@Override
	public EReference getReqIFContent_SpecRelationGroups() {
		return (EReference) reqIFContentEClass.getEStructuralFeatures().get(5);
	}

	/**
	 * Position 6, the last feature. This list owns the spec types of all four kinds, since each
	 * extends SpecType.
	 */
	@Override
	public EReference getReqIFContent_SpecTypes() {
		return (EReference) reqIFContentEClass.getEStructuralFeatures().get(6);
	}

	@Override
	public EClass getSpecType() {
		return specTypeEClass;
	}

	/**
	 * SpecType's list is coreContent 0, specAttributes 1. The four concrete type classes inherit
	 * both, so these getters serve SpecObjectType, SpecificationType, SpecRelationType and
	 * RelationGroupType alike.
	 */
	@Override
	public EReference getSpecType_CoreContent() {
		return (EReference) specTypeEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Position 1, a containment of AttributeDefinitions, each linked back through specType. Adding
	 * a definition to another type's list removes it from this one, so a definition belongs to at
	 * most one type at a time.
	 */
	@Override
	public EReference getSpecType_SpecAttributes() {
		return (EReference) specTypeEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EClass getAttributeDefinition() {
		return attributeDefinitionEClass;
	}

	/**
	 * specType is the only feature created on AttributeDefinition. The type and defaultValue
	 * references are created on each concrete definition class instead, which is why every typed
	 * definition's getters start again at index 0.
	 */
	@Override
	public EReference getAttributeDefinition_SpecType() {
		return (EReference) attributeDefinitionEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * AttributeDefinitionSimple, AttributeValueSimple and DatatypeDefinitionSimple create no
	 * features. They only give the Boolean, Date, Integer, Real and String variants a shared
	 * supertype, while the Enumeration and XHTML variants skip this layer.
	 */
	@Override
	public EClass getAttributeDefinitionSimple() {
		return attributeDefinitionSimpleEClass;
	}

	@Override
	public EClass getAttributeValueSimple() {
		return attributeValueSimpleEClass;
	}

	@Override
	public EClass getDatatypeDefinitionSimple() {
		return datatypeDefinitionSimpleEClass;
	}

	/**
	 * DatatypeDefinitionBoolean, like DatatypeDefinitionDate and DatatypeDefinitionXHTML, creates
	 * no features. Such a data type is told apart only by its class, and its identity and names
	 * come from Identifiable.
	 */
	@Override
	public EClass getDatatypeDefinitionBoolean() {
		return datatypeDefinitionBooleanEClass;
	}

	@Override
	public EClass getAttributeValueBoolean() {
		return attributeValueBooleanEClass;
	}

	/**
	 * Boolean, Date, Integer, Real and String values share one layout: theValue 0, definition 1,
	 * owningDefinition 2. Enumeration has no theValue and XHTML puts three attributes first, so
	 * those classes differ. Here theValue is an EBoolean, required by lower bound 1, which reads
	 * false until set.
	 */
	@Override
	public EAttribute getAttributeValueBoolean_TheValue() {
		return (EAttribute) attributeValueBooleanEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Position 1. definition is a one-way reference that resolves proxies and names the typed
	 * definition this value conforms to. It does not own the definition, and any number of values
	 * may share one definition.
	 */
	@Override
	public EReference getAttributeValueBoolean_Definition() {
		return (EReference) attributeValueBooleanEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Position 2. owningDefinition is the opposite of AttributeDefinitionBoolean.defaultValue, a
	 * containment. It is set only on a value stored as a definition's default; ordinary values
	 * owned through SpecElementWithAttributes.values leave it null.
	 */
	@Override
	public EReference getAttributeValueBoolean_OwningDefinition() {
		return (EReference) attributeValueBooleanEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EClass getAttributeDefinitionBoolean() {
		return attributeDefinitionBooleanEClass;
	}

	/**
	 * Typed definitions share type 0 and defaultValue 1, except AttributeDefinitionEnumeration,
	 * whose list is multiValued 0, defaultValue 1, type 2. type points by proxy to the matching
	 * typed data type class, and defaultValue owns at most one value of the matching typed value
	 * class.
	 */
	@Override
	public EReference getAttributeDefinitionBoolean_Type() {
		return (EReference) attributeDefinitionBooleanEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Position 1. defaultValue holds an AttributeValueBoolean whose owningDefinition is then this
	 * definition.
	 */
	@Override
	public EReference getAttributeDefinitionBoolean_DefaultValue() {
		return (EReference) attributeDefinitionBooleanEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EClass getDatatypeDefinitionDate() {
		return datatypeDefinitionDateEClass;
	}

	@Override
	public EClass getAttributeValueDate() {
		return attributeValueDateEClass;
	}

	/**
	 * Position 0 of AttributeValueDate. theValue uses the DateTime data type, so unlike the
	 * Boolean, Integer and Real variants it is a String rather than a primitive. The definition
	 * and owningDefinition getters after it follow the shared positions 1 and 2.
	 */
	@Override
	public EAttribute getAttributeValueDate_TheValue() {
		return (EAttribute) attributeValueDateEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Position 1, pointing at an AttributeDefinitionDate by proxy; the definition is not owned
	 * here.
	 */
	@Override
	public EReference getAttributeValueDate_Definition() {
		return (EReference) attributeValueDateEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Position 2, set only when this date value is held as an AttributeDefinitionDate's default.
	 */
	@Override
	public EReference getAttributeValueDate_OwningDefinition() {
		return (EReference) attributeValueDateEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EClass getAttributeDefinitionDate() {
		return attributeDefinitionDateEClass;
	}

	/**
	 * Position 0. type points at a DatatypeDefinitionDate, a class with no features of its own.
	 */
	@Override
	public EReference getAttributeDefinitionDate_Type() {
		return (EReference) attributeDefinitionDateEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Position 1, the 0..1 containment whose back end is AttributeValueDate.owningDefinition.
	 */
	@Override
	public EReference getAttributeDefinitionDate_DefaultValue() {
		return (EReference) attributeDefinitionDateEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EClass getEmbeddedValue() {
		return embeddedValueEClass;
	}

	/**
	 * EmbeddedValue's order is key 0, otherContent 1, enumValue 2. key is an EInt with no default
	 * literal, so an unset key reads 0; otherContent is a required string.
	 */
	@Override
	public EAttribute getEmbeddedValue_Key() {
		return (EAttribute) embeddedValueEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Position 1. otherContent is a plain EString with lower bound 1, and this package imposes no
	 * format on it.
	 */
	@Override
	public EAttribute getEmbeddedValue_OtherContent() {
		return (EAttribute) embeddedValueEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Position 2, the back end of EnumValue.properties, a single containment. An EmbeddedValue
	 * therefore hangs under one enumeration literal, and this reference names it.
	 */
	@Override
	public EReference getEmbeddedValue_EnumValue() {
		return (EReference) embeddedValueEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EClass getAttributeValueEnumeration() {
		return attributeValueEnumerationEClass;
	}

	/**
	 * AttributeValueEnumeration's order is definition 0, owningDefinition 1, values 2. With no
	 * theValue attribute, the choice is carried entirely by the values list.
	 */
	@Override
	public EReference getAttributeValueEnumeration_Definition() {
		return (EReference) attributeValueEnumerationEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Position 1, set only when this value is held as an AttributeDefinitionEnumeration's default.
	 */
	@Override
	public EReference getAttributeValueEnumeration_OwningDefinition() {
		return (EReference) attributeValueEnumerationEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Position 2. values refers to chosen EnumValue literals without owning them; the literals
	 * remain owned by DatatypeDefinitionEnumeration.specifiedValues. The upper bound is -1
	 * whatever multiValued holds, so the multiplicity declared here does not limit a single-choice
	 * enumeration to one entry.
	 */
	@Override
	public EReference getAttributeValueEnumeration_Values() {
		return (EReference) attributeValueEnumerationEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EClass getEnumValue() {
		return enumValueEClass;
	}

	/**
	 * EnumValue's order is properties 0, datatypeDefEnum 1. properties is a 1..1 containment of
	 * one EmbeddedValue, so setting another one detaches the EmbeddedValue held before.
	 */
	@Override
	public EReference getEnumValue_Properties() {
		return (EReference) enumValueEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Position 1, the back end of DatatypeDefinitionEnumeration.specifiedValues, naming the
	 * enumeration data type that owns this literal.
	 */
	@Override
	public EReference getEnumValue_DatatypeDefEnum() {
		return (EReference) enumValueEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EClass getDatatypeDefinitionEnumeration() {
		return datatypeDefinitionEnumerationEClass;
	}

	/**
	 * The one created feature. It is a containment list whose literals point back through
	 * datatypeDefEnum, so adding a literal to another enumeration's list moves it out of this one.
	 */
	@Override
	public EReference getDatatypeDefinitionEnumeration_SpecifiedValues() {
		return (EReference) datatypeDefinitionEnumerationEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EClass getAttributeDefinitionEnumeration() {
		return attributeDefinitionEnumerationEClass;
	}

	/**
	 * multiValued is created first on this class, giving index 0, ahead of defaultValue 1 and type
	 * 2. It is a required EBoolean that reads false until set.
	 */
	@Override
	public EAttribute getAttributeDefinitionEnumeration_MultiValued() {
		return (EAttribute) attributeDefinitionEnumerationEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Position 1, not 0 as in the other definition classes, because multiValued precedes it.
	 */
	@Override
	public EReference getAttributeDefinitionEnumeration_DefaultValue() {
		return (EReference) attributeDefinitionEnumerationEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Position 2. type points by proxy to the DatatypeDefinitionEnumeration whose specifiedValues
	 * are the candidate literals.
	 */
	@Override
	public EReference getAttributeDefinitionEnumeration_Type() {
		return (EReference) attributeDefinitionEnumerationEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EClass getDatatypeDefinitionInteger() {
		return datatypeDefinitionIntegerEClass;
	}

	/**
	 * DatatypeDefinitionInteger creates min before max, so min is 0 and max is 1;
	 * DatatypeDefinitionReal further down does the reverse. Both are EInt with no default literal,
	 * so an unset bound reads 0.
	 */
	@Override
	public EAttribute getDatatypeDefinitionInteger_Min() {
		return (EAttribute) datatypeDefinitionIntegerEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Position 1. A caller reading both bounds by index must not reuse the Real data type's order,
	 * where position 1 is min.
	 */
	@Override
	public EAttribute getDatatypeDefinitionInteger_Max() {
		return (EAttribute) datatypeDefinitionIntegerEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EClass getAttributeValueInteger() {
		return attributeValueIntegerEClass;
	}

	/**
	 * Integer values follow the shared layout: theValue 0 as an EInt reading 0 until set, then
	 * definition 1 and owningDefinition 2.
	 */
	@Override
	public EAttribute getAttributeValueInteger_TheValue() {
		return (EAttribute) attributeValueIntegerEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Position 1, pointing by proxy at the AttributeDefinitionInteger whose type supplies the
	 * bounds.
	 */
	@Override
	public EReference getAttributeValueInteger_Definition() {
		return (EReference) attributeValueIntegerEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EReference getAttributeValueInteger_OwningDefinition() {
		return (EReference) attributeValueIntegerEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EClass getAttributeDefinitionInteger() {
		return attributeDefinitionIntegerEClass;
	}

	/**
	 * Position 0. type points at a DatatypeDefinitionInteger, from which the min and max bounds
	 * can be read.
	 */
	@Override
	public EReference getAttributeDefinitionInteger_Type() {
		return (EReference) attributeDefinitionIntegerEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getAttributeDefinitionInteger_DefaultValue() {
		return (EReference) attributeDefinitionIntegerEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EClass getDatatypeDefinitionReal() {
		return datatypeDefinitionRealEClass;
	}

	/**
	 * DatatypeDefinitionReal's order is max 0, min 1, accuracy 2, the reverse of the Integer min
	 * and max order. max and min are EDouble and accuracy is EInt. All three have lower bound 1,
	 * and an unset one reads 0.
	 */
	@Override
	public EAttribute getDatatypeDefinitionReal_Max() {
		return (EAttribute) datatypeDefinitionRealEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Position 1. Reading the Integer pattern here would return max, since both getters cast to
	 * EAttribute and nothing fails.
	 */
	@Override
	public EAttribute getDatatypeDefinitionReal_Min() {
		return (EAttribute) datatypeDefinitionRealEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Position 2. accuracy is an EInt; this package records it but does not round or check Real
	 * values against it.
	 */
	@Override
	public EAttribute getDatatypeDefinitionReal_Accuracy() {
		return (EAttribute) datatypeDefinitionRealEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EClass getAttributeValueReal() {
		return attributeValueRealEClass;
	}

	/**
	 * Real values follow the shared layout, with theValue an EDouble at 0 and definition and
	 * owningDefinition at 1 and 2.
	 */
	@Override
	public EAttribute getAttributeValueReal_TheValue() {
		return (EAttribute) attributeValueRealEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getAttributeValueReal_Definition() {
		return (EReference) attributeValueRealEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EReference getAttributeValueReal_OwningDefinition() {
		return (EReference) attributeValueRealEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EClass getAttributeDefinitionReal() {
		return attributeDefinitionRealEClass;
	}

	/**
	 * Position 0. type points at a DatatypeDefinitionReal and resolves proxies, like every typed
	 * definition's type reference.
	 */
	@Override
	public EReference getAttributeDefinitionReal_Type() {
		return (EReference) attributeDefinitionRealEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getAttributeDefinitionReal_DefaultValue() {
		return (EReference) attributeDefinitionRealEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EClass getDatatypeDefinitionString() {
		return datatypeDefinitionStringEClass;
	}

	/**
	 * maxLength is the one created feature of DatatypeDefinitionString, an EInt at index 0. This
	 * package records the limit but contains no code comparing it with string values.
	 */
	@Override
	public EAttribute getDatatypeDefinitionString_MaxLength() {
		return (EAttribute) datatypeDefinitionStringEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EClass getAttributeValueString() {
		return attributeValueStringEClass;
	}

	/**
	 * String values follow the shared layout: theValue 0 as a required EString, definition 1,
	 * owningDefinition 2.
	 */
	@Override
	public EAttribute getAttributeValueString_TheValue() {
		return (EAttribute) attributeValueStringEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getAttributeValueString_Definition() {
		return (EReference) attributeValueStringEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EReference getAttributeValueString_OwningDefinition() {
		return (EReference) attributeValueStringEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EClass getAttributeDefinitionString() {
		return attributeDefinitionStringEClass;
	}

	/**
	 * Position 0. type points at a DatatypeDefinitionString, whose maxLength is the only setting
	 * that data type carries.
	 */
	@Override
	public EReference getAttributeDefinitionString_Type() {
		return (EReference) attributeDefinitionStringEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getAttributeDefinitionString_DefaultValue() {
		return (EReference) attributeDefinitionStringEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EClass getDatatypeDefinitionXHTML() {
		return datatypeDefinitionXHTMLEClass;
	}

	@Override
	public EClass getAttributeValueXHTML() {
		return attributeValueXHTMLEClass;
	}

	/**
	 * AttributeValueXHTML's five features: isSimplified 0, theValue 1, theOriginalValue 2,
	 * definition 3, owningDefinition 4. Because three attributes come first, definition and
	 * owningDefinition sit at 3 and 4, not at the 1 and 2 used by the simple value classes.
	 */
	@Override
	public EAttribute getAttributeValueXHTML_IsSimplified() {
		return (EAttribute) attributeValueXHTMLEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Position 1. theValue uses the XhtmlContent data type and therefore holds markup as a single
	 * String, not as a parsed tree.
	 */
	@Override
	public EAttribute getAttributeValueXHTML_TheValue() {
		return (EAttribute) attributeValueXHTMLEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Position 2. theOriginalValue, like theValue, is XhtmlContent-typed. It has lower bound 0,
	 * whereas theValue is required.
	 */
	@Override
	public EAttribute getAttributeValueXHTML_TheOriginalValue() {
		return (EAttribute) attributeValueXHTMLEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * Position 3. definition points by proxy at an AttributeDefinitionXHTML.
	 */
	@Override
	public EReference getAttributeValueXHTML_Definition() {
		return (EReference) attributeValueXHTMLEClass.getEStructuralFeatures().get(3);
	}

	/**
	 * Position 4, set only when this value is held as an AttributeDefinitionXHTML's default.
	 */
	@Override
	public EReference getAttributeValueXHTML_OwningDefinition() {
		return (EReference) attributeValueXHTMLEClass.getEStructuralFeatures().get(4);
	}

	@Override
	public EClass getAttributeDefinitionXHTML() {
		return attributeDefinitionXHTMLEClass;
	}

	/**
	 * Position 0. type points at a DatatypeDefinitionXHTML, which has no features of its own.
	 */
	@Override
	public EReference getAttributeDefinitionXHTML_Type() {
		return (EReference) attributeDefinitionXHTMLEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getAttributeDefinitionXHTML_DefaultValue() {
		return (EReference) attributeDefinitionXHTMLEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EClass getReqIFExtensionContentElement() {
		return reqIFExtensionContentElementEClass;
	}

	/**
	 * parent is the single created feature of ReqIFExtensionContentElement and the back end of
	 * ReqIFExtensionElement.elements. Its lower bound is 0: an element placed directly in
	 * ReqIFToolExtension.elements is owned through a containment without this opposite, so it has
	 * no parent.
	 */
	@Override
	public EReference getReqIFExtensionContentElement_Parent() {
		return (EReference) reqIFExtensionContentElementEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EClass getReqIFExtensionText() {
		return reqIFExtensionTextEClass;
	}

	/**
	 * ReqIFExtensionText is a leaf of the extension tree: a content element whose only own feature
	 * is textString at index 0.
	 */
	@Override
	public EAttribute getReqIFExtensionText_TextString() {
		return (EAttribute) reqIFExtensionTextEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EClass getReqIFExtensionAttribute() {
		return reqIFExtensionAttributeEClass;
	}

	/**
	 * name 0 and value 1 are both required strings. Instances are owned through
	 * ReqIFExtensionElement.attributes, which has no opposite, so an attribute carries no typed
	 * link to its element.
	 */
	@Override
	public EAttribute getReqIFExtensionAttribute_Name() {
		return (EAttribute) reqIFExtensionAttributeEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Position 1, read as the attribute's text value; it is an EString, not an XhtmlContent value.
	 */
	@Override
	public EAttribute getReqIFExtensionAttribute_Value() {
		return (EAttribute) reqIFExtensionAttributeEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EClass getReqIFExtensionElement() {
		return reqIFExtensionElementEClass;
	}

	/**
	 * ReqIFExtensionElement's order is tagName 0, elements 1, attributes 2. elements holds text
	 * nodes and nested elements in one containment list, and each nested element has its own
	 * elements and attributes. An element can therefore record a markup tree of any depth.
	 */
	@Override
	public EAttribute getReqIFExtensionElement_TagName() {
		return (EAttribute) reqIFExtensionElementEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Position 1, the containment whose items point back through parent.
	 */
	@Override
	public EReference getReqIFExtensionElement_Elements() {
		return (EReference) reqIFExtensionElementEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Position 2, a containment of ReqIFExtensionAttribute with no opposite.
	 */
	@Override
	public EReference getReqIFExtensionElement_Attributes() {
		return (EReference) reqIFExtensionElementEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EClass getReqIFExtensionNamespace() {
		return reqIFExtensionNamespaceEClass;
	}

	/**
	 * ReqIFExtensionNamespace's order is namespacePrefix 0, namespaceURI 1, schemaLocation 2. The
	 * first two have lower bound 1, and schemaLocation is optional.
	 */
	@Override
	public EAttribute getReqIFExtensionNamespace_NamespacePrefix() {
		return (EAttribute) reqIFExtensionNamespaceEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Position 1, a plain string holding a namespace URI used by the extension content.
	 */
	@Override
	public EAttribute getReqIFExtensionNamespace_NamespaceURI() {
		return (EAttribute) reqIFExtensionNamespaceEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Position 2, the one optional attribute of this class.
	 */
	@Override
	public EAttribute getReqIFExtensionNamespace_SchemaLocation() {
		return (EAttribute) reqIFExtensionNamespaceEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * The data type getters, like the classifier getters, return fields set by
	 * createPackageContents() and give null before that step.
	 */
	@Override
	public EDataType getID() {
		return idEDataType;
	}

	@Override
	public EDataType getDateTime() {
		return dateTimeEDataType;
	}

	@Override
	public EDataType getXhtmlContent() {
		return xhtmlContentEDataType;
	}

	/**
	 * Casts the factory stored by EPackageImpl, which is the one the constructor passed in, back
	 * to the typed factory interface.
	 */
	@Override
	public ReqifFactory getReqifFactory() {
		return (ReqifFactory) getEFactoryInstance();
	}

	/**
	 * Whether the package contents have already been created.
	 */
	private boolean isCreated = false;

	/**
	 * Creates the meta-model objects for the package.
	 * This method is guarded to have no effect on any invocation but its first.
	 */
	public void createPackageContents() {
		// The guard turns repeat calls into no-ops, and init() relies on this when it reuses an
		// instance that is already built.
		if (isCreated) {
			return;
		}
		// The flag is raised before the first create call, so a call made while this body is still
		// running also returns at once instead of creating a second set of classifiers.
		isCreated = true;

		// Create classes and their features
		datatypeDefinitionEClass = createEClass(ReqifPackage.DATATYPE_DEFINITION);
		// createEClass adds the new classifier to this package's classifier list, and each
		// createEReference or createEAttribute appends a feature to the class passed in. The
		// ReqifPackage constants supply classifier and feature IDs. The feature getters use the
		// list position, not those IDs, and the position is fixed by the order of calls inside
		// each class block.
		createEReference(datatypeDefinitionEClass, ReqifPackage.DATATYPE_DEFINITION__CORE_CONTENT);

		alternativeIDEClass = createEClass(ReqifPackage.ALTERNATIVE_ID);
		createEAttribute(alternativeIDEClass, ReqifPackage.ALTERNATIVE_ID__IDENTIFIER);

		identifiableEClass = createEClass(ReqifPackage.IDENTIFIABLE);
		// These five calls give Identifiable's getters their positions 0 to 4. A new feature on
		// this class needs either a call appended here with a getter reading the next free
		// position, or renumbering of every getter after an inserted call.
		createEAttribute(identifiableEClass, ReqifPackage.IDENTIFIABLE__DESC);
		createEAttribute(identifiableEClass, ReqifPackage.IDENTIFIABLE__IDENTIFIER);
		createEAttribute(identifiableEClass, ReqifPackage.IDENTIFIABLE__LAST_CHANGE);
		createEAttribute(identifiableEClass, ReqifPackage.IDENTIFIABLE__LONG_NAME);
		createEReference(identifiableEClass, ReqifPackage.IDENTIFIABLE__ALTERNATIVE_ID);

		// Classes with no feature calls, such as this one, get all their content from supertypes
		// attached later in initializePackageContents().
		specObjectTypeEClass = createEClass(ReqifPackage.SPEC_OBJECT_TYPE);

		specificationTypeEClass = createEClass(ReqifPackage.SPECIFICATION_TYPE);

		specificationEClass = createEClass(ReqifPackage.SPECIFICATION);
		// coreContent, type and children are created in that order, matching the indexes 0, 1 and
		// 2 read by the Specification getters.
		createEReference(specificationEClass, ReqifPackage.SPECIFICATION__CORE_CONTENT);
		createEReference(specificationEClass, ReqifPackage.SPECIFICATION__TYPE);
		createEReference(specificationEClass, ReqifPackage.SPECIFICATION__CHILDREN);

		attributeValueEClass = createEClass(ReqifPackage.ATTRIBUTE_VALUE);
		// The single AttributeValue feature; the typed value classes create theValue and their
		// references in their own blocks further down.
		createEReference(attributeValueEClass, ReqifPackage.ATTRIBUTE_VALUE__SPEC_EL_AT);

		specElementWithAttributesEClass = createEClass(ReqifPackage.SPEC_ELEMENT_WITH_ATTRIBUTES);
		createEReference(specElementWithAttributesEClass, ReqifPackage.SPEC_ELEMENT_WITH_ATTRIBUTES__VALUES);

		specHierarchyEClass = createEClass(ReqifPackage.SPEC_HIERARCHY);
		// Six calls; isTableInternal is created first and so holds position 0, ahead of the five
		// references.
		createEAttribute(specHierarchyEClass, ReqifPackage.SPEC_HIERARCHY__IS_TABLE_INTERNAL);
		createEReference(specHierarchyEClass, ReqifPackage.SPEC_HIERARCHY__PARENT);
		createEReference(specHierarchyEClass, ReqifPackage.SPEC_HIERARCHY__CHILDREN);
		createEReference(specHierarchyEClass, ReqifPackage.SPEC_HIERARCHY__ROOT);
		createEReference(specHierarchyEClass, ReqifPackage.SPEC_HIERARCHY__EDITABLE_ATTS);
		createEReference(specHierarchyEClass, ReqifPackage.SPEC_HIERARCHY__OBJECT);

		accessControlledElementEClass = createEClass(ReqifPackage.ACCESS_CONTROLLED_ELEMENT);
		createEAttribute(accessControlledElementEClass, ReqifPackage.ACCESS_CONTROLLED_ELEMENT__IS_EDITABLE);

		specRelationTypeEClass = createEClass(ReqifPackage.SPEC_RELATION_TYPE);

		specRelationEClass = createEClass(ReqifPackage.SPEC_RELATION);
		// target is created before source here, which is what places getSpecRelation_Target() at 2
		// and getSpecRelation_Source() at 3.
		createEReference(specRelationEClass, ReqifPackage.SPEC_RELATION__CORE_CONTENT);
		createEReference(specRelationEClass, ReqifPackage.SPEC_RELATION__TYPE);
		createEReference(specRelationEClass, ReqifPackage.SPEC_RELATION__TARGET);
		createEReference(specRelationEClass, ReqifPackage.SPEC_RELATION__SOURCE);

		specObjectEClass = createEClass(ReqifPackage.SPEC_OBJECT);
		// type before coreContent, the opposite of the Specification and SpecRelation blocks
		// above.
		createEReference(specObjectEClass, ReqifPackage.SPEC_OBJECT__TYPE);
		createEReference(specObjectEClass, ReqifPackage.SPEC_OBJECT__CORE_CONTENT);

		reqIFHeaderEClass = createEClass(ReqifPackage.REQ_IF_HEADER);
		// Nine calls in the order read by the header getters, comment at 0 through documentRoot at
		// 8.
		createEAttribute(reqIFHeaderEClass, ReqifPackage.REQ_IF_HEADER__COMMENT);
		createEAttribute(reqIFHeaderEClass, ReqifPackage.REQ_IF_HEADER__CREATION_TIME);
		createEAttribute(reqIFHeaderEClass, ReqifPackage.REQ_IF_HEADER__IDENTIFIER);
		createEAttribute(reqIFHeaderEClass, ReqifPackage.REQ_IF_HEADER__SOURCE_TOOL_ID);
		createEAttribute(reqIFHeaderEClass, ReqifPackage.REQ_IF_HEADER__TITLE);
		createEAttribute(reqIFHeaderEClass, ReqifPackage.REQ_IF_HEADER__REPOSITORY_ID);
		createEAttribute(reqIFHeaderEClass, ReqifPackage.REQ_IF_HEADER__REQ_IF_TOOL_ID);
		createEAttribute(reqIFHeaderEClass, ReqifPackage.REQ_IF_HEADER__REQ_IF_VERSION);
		createEReference(reqIFHeaderEClass, ReqifPackage.REQ_IF_HEADER__DOCUMENT_ROOT);

		reqIFToolExtensionEClass = createEClass(ReqifPackage.REQ_IF_TOOL_EXTENSION);
		// elements, namespaces, then documentRoot, matching positions 0, 1 and 2 of the tool
		// extension getters.
		createEReference(reqIFToolExtensionEClass, ReqifPackage.REQ_IF_TOOL_EXTENSION__ELEMENTS);
		createEReference(reqIFToolExtensionEClass, ReqifPackage.REQ_IF_TOOL_EXTENSION__NAMESPACES);
		createEReference(reqIFToolExtensionEClass, ReqifPackage.REQ_IF_TOOL_EXTENSION__DOCUMENT_ROOT);

		reqIFEClass = createEClass(ReqifPackage.REQ_IF);
		// lang comes first, so the three ReqIF references read positions 1 to 3.
		createEAttribute(reqIFEClass, ReqifPackage.REQ_IF__LANG);
		createEReference(reqIFEClass, ReqifPackage.REQ_IF__THE_HEADER);
		createEReference(reqIFEClass, ReqifPackage.REQ_IF__TOOL_EXTENSIONS);
		createEReference(reqIFEClass, ReqifPackage.REQ_IF__CORE_CONTENT);

		relationGroupTypeEClass = createEClass(ReqifPackage.RELATION_GROUP_TYPE);

		relationGroupEClass = createEClass(ReqifPackage.RELATION_GROUP);
		// specRelations first and coreContent last, giving positions 0 and 4.
		createEReference(relationGroupEClass, ReqifPackage.RELATION_GROUP__SPEC_RELATIONS);
		createEReference(relationGroupEClass, ReqifPackage.RELATION_GROUP__TYPE);
		createEReference(relationGroupEClass, ReqifPackage.RELATION_GROUP__SOURCE_SPECIFICATION);
		createEReference(relationGroupEClass, ReqifPackage.RELATION_GROUP__TARGET_SPECIFICATION);
		createEReference(relationGroupEClass, ReqifPackage.RELATION_GROUP__CORE_CONTENT);

		reqIFContentEClass = createEClass(ReqifPackage.REQ_IF_CONTENT);
		createEReference(reqIFContentEClass, ReqifPackage.REQ_IF_CONTENT__DATATYPES);
		createEReference(reqIFContentEClass, ReqifPackage.REQ_IF_CONTENT__SPECIFICATIONS);
		createEReference(reqIFContentEClass, ReqifPackage.REQ_IF_CONTENT__SPEC_RELATIONS);
		createEReference(reqIFContentEClass, ReqifPackage.REQ_IF_CONTENT__SPEC_OBJECTS);
		// documentRoot is the fifth call, between specObjects and specRelationGroups. Moving this
		// line changes the positions read by getReqIFContent_DocumentRoot(),
		// getReqIFContent_SpecRelationGroups() and getReqIFContent_SpecTypes().
		createEReference(reqIFContentEClass, ReqifPackage.REQ_IF_CONTENT__DOCUMENT_ROOT);
		createEReference(reqIFContentEClass, ReqifPackage.REQ_IF_CONTENT__SPEC_RELATION_GROUPS);
		createEReference(reqIFContentEClass, ReqifPackage.REQ_IF_CONTENT__SPEC_TYPES);

		specTypeEClass = createEClass(ReqifPackage.SPEC_TYPE);
		// coreContent before specAttributes, the order the SpecType getters read as 0 and 1.
		createEReference(specTypeEClass, ReqifPackage.SPEC_TYPE__CORE_CONTENT);
		createEReference(specTypeEClass, ReqifPackage.SPEC_TYPE__SPEC_ATTRIBUTES);

		attributeDefinitionEClass = createEClass(ReqifPackage.ATTRIBUTE_DEFINITION);
		// Only specType is created on the base definition class; each typed subclass below creates
		// its own type and defaultValue.
		createEReference(attributeDefinitionEClass, ReqifPackage.ATTRIBUTE_DEFINITION__SPEC_TYPE);

		attributeDefinitionSimpleEClass = createEClass(ReqifPackage.ATTRIBUTE_DEFINITION_SIMPLE);

		attributeValueSimpleEClass = createEClass(ReqifPackage.ATTRIBUTE_VALUE_SIMPLE);

		datatypeDefinitionSimpleEClass = createEClass(ReqifPackage.DATATYPE_DEFINITION_SIMPLE);

		datatypeDefinitionBooleanEClass = createEClass(ReqifPackage.DATATYPE_DEFINITION_BOOLEAN);

		attributeValueBooleanEClass = createEClass(ReqifPackage.ATTRIBUTE_VALUE_BOOLEAN);
		// Each primitive kind follows one pattern of three blocks: the data type class, then the
		// value class with theValue, definition and owningDefinition, then the definition class
		// with type and defaultValue. Boolean, Date, Integer, Real and String all use it;
		// Enumeration and XHTML vary it.
		createEAttribute(attributeValueBooleanEClass, ReqifPackage.ATTRIBUTE_VALUE_BOOLEAN__THE_VALUE);
		createEReference(attributeValueBooleanEClass, ReqifPackage.ATTRIBUTE_VALUE_BOOLEAN__DEFINITION);
		createEReference(attributeValueBooleanEClass, ReqifPackage.ATTRIBUTE_VALUE_BOOLEAN__OWNING_DEFINITION);

		attributeDefinitionBooleanEClass = createEClass(ReqifPackage.ATTRIBUTE_DEFINITION_BOOLEAN);
		createEReference(attributeDefinitionBooleanEClass, ReqifPackage.ATTRIBUTE_DEFINITION_BOOLEAN__TYPE);
		createEReference(attributeDefinitionBooleanEClass, ReqifPackage.ATTRIBUTE_DEFINITION_BOOLEAN__DEFAULT_VALUE);

		datatypeDefinitionDateEClass = createEClass(ReqifPackage.DATATYPE_DEFINITION_DATE);

		attributeValueDateEClass = createEClass(ReqifPackage.ATTRIBUTE_VALUE_DATE);
		createEAttribute(attributeValueDateEClass, ReqifPackage.ATTRIBUTE_VALUE_DATE__THE_VALUE);
		createEReference(attributeValueDateEClass, ReqifPackage.ATTRIBUTE_VALUE_DATE__DEFINITION);
		createEReference(attributeValueDateEClass, ReqifPackage.ATTRIBUTE_VALUE_DATE__OWNING_DEFINITION);

		attributeDefinitionDateEClass = createEClass(ReqifPackage.ATTRIBUTE_DEFINITION_DATE);
		createEReference(attributeDefinitionDateEClass, ReqifPackage.ATTRIBUTE_DEFINITION_DATE__TYPE);
		createEReference(attributeDefinitionDateEClass, ReqifPackage.ATTRIBUTE_DEFINITION_DATE__DEFAULT_VALUE);

		embeddedValueEClass = createEClass(ReqifPackage.EMBEDDED_VALUE);
		// key, otherContent, enumValue: two attributes, then the back end of EnumValue.properties.
		createEAttribute(embeddedValueEClass, ReqifPackage.EMBEDDED_VALUE__KEY);
		createEAttribute(embeddedValueEClass, ReqifPackage.EMBEDDED_VALUE__OTHER_CONTENT);
		createEReference(embeddedValueEClass, ReqifPackage.EMBEDDED_VALUE__ENUM_VALUE);

		attributeValueEnumerationEClass = createEClass(ReqifPackage.ATTRIBUTE_VALUE_ENUMERATION);
		// Without a theValue call, definition is the first feature here and takes position 0.
		createEReference(attributeValueEnumerationEClass, ReqifPackage.ATTRIBUTE_VALUE_ENUMERATION__DEFINITION);
		createEReference(attributeValueEnumerationEClass, ReqifPackage.ATTRIBUTE_VALUE_ENUMERATION__OWNING_DEFINITION);
		createEReference(attributeValueEnumerationEClass, ReqifPackage.ATTRIBUTE_VALUE_ENUMERATION__VALUES);

		enumValueEClass = createEClass(ReqifPackage.ENUM_VALUE);
		// properties before datatypeDefEnum, positions 0 and 1.
		createEReference(enumValueEClass, ReqifPackage.ENUM_VALUE__PROPERTIES);
		createEReference(enumValueEClass, ReqifPackage.ENUM_VALUE__DATATYPE_DEF_ENUM);

		datatypeDefinitionEnumerationEClass = createEClass(ReqifPackage.DATATYPE_DEFINITION_ENUMERATION);
		// The single call gives specifiedValues position 0.
		createEReference(datatypeDefinitionEnumerationEClass, ReqifPackage.DATATYPE_DEFINITION_ENUMERATION__SPECIFIED_VALUES);

		attributeDefinitionEnumerationEClass = createEClass(ReqifPackage.ATTRIBUTE_DEFINITION_ENUMERATION);
		// multiValued is created before defaultValue and type, unlike the other definition
		// classes, giving the enumeration definition getters positions 0, 1 and 2.
		createEAttribute(attributeDefinitionEnumerationEClass, ReqifPackage.ATTRIBUTE_DEFINITION_ENUMERATION__MULTI_VALUED);
		createEReference(attributeDefinitionEnumerationEClass, ReqifPackage.ATTRIBUTE_DEFINITION_ENUMERATION__DEFAULT_VALUE);
		createEReference(attributeDefinitionEnumerationEClass, ReqifPackage.ATTRIBUTE_DEFINITION_ENUMERATION__TYPE);

		datatypeDefinitionIntegerEClass = createEClass(ReqifPackage.DATATYPE_DEFINITION_INTEGER);
		// min before max, positions 0 and 1.
		createEAttribute(datatypeDefinitionIntegerEClass, ReqifPackage.DATATYPE_DEFINITION_INTEGER__MIN);
		createEAttribute(datatypeDefinitionIntegerEClass, ReqifPackage.DATATYPE_DEFINITION_INTEGER__MAX);

		attributeValueIntegerEClass = createEClass(ReqifPackage.ATTRIBUTE_VALUE_INTEGER);
		createEAttribute(attributeValueIntegerEClass, ReqifPackage.ATTRIBUTE_VALUE_INTEGER__THE_VALUE);
		createEReference(attributeValueIntegerEClass, ReqifPackage.ATTRIBUTE_VALUE_INTEGER__DEFINITION);
		createEReference(attributeValueIntegerEClass, ReqifPackage.ATTRIBUTE_VALUE_INTEGER__OWNING_DEFINITION);

		attributeDefinitionIntegerEClass = createEClass(ReqifPackage.ATTRIBUTE_DEFINITION_INTEGER);
		createEReference(attributeDefinitionIntegerEClass, ReqifPackage.ATTRIBUTE_DEFINITION_INTEGER__TYPE);
		createEReference(attributeDefinitionIntegerEClass, ReqifPackage.ATTRIBUTE_DEFINITION_INTEGER__DEFAULT_VALUE);

		datatypeDefinitionRealEClass = createEClass(ReqifPackage.DATATYPE_DEFINITION_REAL);
		// max is created before min here, the reverse of the Integer block above, which is why
		// getDatatypeDefinitionReal_Max() reads position 0.
		createEAttribute(datatypeDefinitionRealEClass, ReqifPackage.DATATYPE_DEFINITION_REAL__MAX);
		createEAttribute(datatypeDefinitionRealEClass, ReqifPackage.DATATYPE_DEFINITION_REAL__MIN);
		createEAttribute(datatypeDefinitionRealEClass, ReqifPackage.DATATYPE_DEFINITION_REAL__ACCURACY);

		attributeValueRealEClass = createEClass(ReqifPackage.ATTRIBUTE_VALUE_REAL);
		createEAttribute(attributeValueRealEClass, ReqifPackage.ATTRIBUTE_VALUE_REAL__THE_VALUE);
		createEReference(attributeValueRealEClass, ReqifPackage.ATTRIBUTE_VALUE_REAL__DEFINITION);
		createEReference(attributeValueRealEClass, ReqifPackage.ATTRIBUTE_VALUE_REAL__OWNING_DEFINITION);

		attributeDefinitionRealEClass = createEClass(ReqifPackage.ATTRIBUTE_DEFINITION_REAL);
		createEReference(attributeDefinitionRealEClass, ReqifPackage.ATTRIBUTE_DEFINITION_REAL__TYPE);
		createEReference(attributeDefinitionRealEClass, ReqifPackage.ATTRIBUTE_DEFINITION_REAL__DEFAULT_VALUE);

		datatypeDefinitionStringEClass = createEClass(ReqifPackage.DATATYPE_DEFINITION_STRING);
		// The String data type's single feature, position 0.
		createEAttribute(datatypeDefinitionStringEClass, ReqifPackage.DATATYPE_DEFINITION_STRING__MAX_LENGTH);

		attributeValueStringEClass = createEClass(ReqifPackage.ATTRIBUTE_VALUE_STRING);
		createEAttribute(attributeValueStringEClass, ReqifPackage.ATTRIBUTE_VALUE_STRING__THE_VALUE);
		createEReference(attributeValueStringEClass, ReqifPackage.ATTRIBUTE_VALUE_STRING__DEFINITION);
		createEReference(attributeValueStringEClass, ReqifPackage.ATTRIBUTE_VALUE_STRING__OWNING_DEFINITION);

		attributeDefinitionStringEClass = createEClass(ReqifPackage.ATTRIBUTE_DEFINITION_STRING);
		createEReference(attributeDefinitionStringEClass, ReqifPackage.ATTRIBUTE_DEFINITION_STRING__TYPE);
		createEReference(attributeDefinitionStringEClass, ReqifPackage.ATTRIBUTE_DEFINITION_STRING__DEFAULT_VALUE);

		datatypeDefinitionXHTMLEClass = createEClass(ReqifPackage.DATATYPE_DEFINITION_XHTML);

		attributeValueXHTMLEClass = createEClass(ReqifPackage.ATTRIBUTE_VALUE_XHTML);
		// Three attribute calls precede the two references, placing definition and
		// owningDefinition at positions 3 and 4.
		createEAttribute(attributeValueXHTMLEClass, ReqifPackage.ATTRIBUTE_VALUE_XHTML__IS_SIMPLIFIED);
		createEAttribute(attributeValueXHTMLEClass, ReqifPackage.ATTRIBUTE_VALUE_XHTML__THE_VALUE);
		createEAttribute(attributeValueXHTMLEClass, ReqifPackage.ATTRIBUTE_VALUE_XHTML__THE_ORIGINAL_VALUE);
		createEReference(attributeValueXHTMLEClass, ReqifPackage.ATTRIBUTE_VALUE_XHTML__DEFINITION);
		createEReference(attributeValueXHTMLEClass, ReqifPackage.ATTRIBUTE_VALUE_XHTML__OWNING_DEFINITION);

		attributeDefinitionXHTMLEClass = createEClass(ReqifPackage.ATTRIBUTE_DEFINITION_XHTML);
		createEReference(attributeDefinitionXHTMLEClass, ReqifPackage.ATTRIBUTE_DEFINITION_XHTML__TYPE);
		createEReference(attributeDefinitionXHTMLEClass, ReqifPackage.ATTRIBUTE_DEFINITION_XHTML__DEFAULT_VALUE);

		reqIFExtensionContentElementEClass = createEClass(ReqifPackage.REQ_IF_EXTENSION_CONTENT_ELEMENT);
		// parent is the only feature created on the abstract extension content class; text and
		// element subclasses inherit it.
		createEReference(reqIFExtensionContentElementEClass, ReqifPackage.REQ_IF_EXTENSION_CONTENT_ELEMENT__PARENT);

		reqIFExtensionTextEClass = createEClass(ReqifPackage.REQ_IF_EXTENSION_TEXT);
		createEAttribute(reqIFExtensionTextEClass, ReqifPackage.REQ_IF_EXTENSION_TEXT__TEXT_STRING);

		reqIFExtensionAttributeEClass = createEClass(ReqifPackage.REQ_IF_EXTENSION_ATTRIBUTE);
		createEAttribute(reqIFExtensionAttributeEClass, ReqifPackage.REQ_IF_EXTENSION_ATTRIBUTE__NAME);
		createEAttribute(reqIFExtensionAttributeEClass, ReqifPackage.REQ_IF_EXTENSION_ATTRIBUTE__VALUE);

		reqIFExtensionElementEClass = createEClass(ReqifPackage.REQ_IF_EXTENSION_ELEMENT);
		// tagName, elements, attributes, the order read as 0, 1 and 2.
		createEAttribute(reqIFExtensionElementEClass, ReqifPackage.REQ_IF_EXTENSION_ELEMENT__TAG_NAME);
		createEReference(reqIFExtensionElementEClass, ReqifPackage.REQ_IF_EXTENSION_ELEMENT__ELEMENTS);
		createEReference(reqIFExtensionElementEClass, ReqifPackage.REQ_IF_EXTENSION_ELEMENT__ATTRIBUTES);

		reqIFExtensionNamespaceEClass = createEClass(ReqifPackage.REQ_IF_EXTENSION_NAMESPACE);
		// prefix, URI, schema location, the order read as 0, 1 and 2.
		createEAttribute(reqIFExtensionNamespaceEClass, ReqifPackage.REQ_IF_EXTENSION_NAMESPACE__NAMESPACE_PREFIX);
		createEAttribute(reqIFExtensionNamespaceEClass, ReqifPackage.REQ_IF_EXTENSION_NAMESPACE__NAMESPACE_URI);
		createEAttribute(reqIFExtensionNamespaceEClass, ReqifPackage.REQ_IF_EXTENSION_NAMESPACE__SCHEMA_LOCATION);

		// Create data types
		idEDataType = createEDataType(ReqifPackage.ID);
		// Data types are created after all classes, so they follow the classes in the classifier
		// list. Their Java type and name are attached later by initEDataType.
		dateTimeEDataType = createEDataType(ReqifPackage.DATE_TIME);
		xhtmlContentEDataType = createEDataType(ReqifPackage.XHTML_CONTENT);
	}

	/**
	 * Whether the package contents have already been initialized.
	 */
	private boolean isInitialized = false;

	/**
	 * Complete the initialisation of the package and its meta-model.
	 * This method is guarded to have no effect on any invocation but its first.
	 */
	public void initializePackageContents() {
		// Same guard pattern as createPackageContents(). The flag is raised first so that a nested
		// call returns without repeating the wiring.
		if (isInitialized) {
			return;
		}
		// Set before any work, so this method runs its body once per instance even if the body
		// fails partway.
		isInitialized = true;

		// Initialize package
		setName("reqif");
		// Sets name, prefix and namespace URI. The URI is the same literal as the constructor
		// argument and the registry key used in init().
		setNsPrefix("reqif");
		setNsURI("http://www.omg.org/spec/ReqIF");

		// Add supertypes to classes
		datatypeDefinitionEClass.getESuperTypes().add(getIdentifiable());
		// Supertypes are attached before any initEClass call, using classes fetched through the
		// getters, so this section fails if createPackageContents() has not run. Ten classes take
		// Ecore's EModelElement directly, Identifiable among them, and every other class descends
		// from one of those ten. Every instance of this model can therefore carry EAnnotations.
		alternativeIDEClass.getESuperTypes().add(ecorePackage.getEModelElement());
		identifiableEClass.getESuperTypes().add(ecorePackage.getEModelElement());
		// SpecObjectType, SpecificationType, SpecRelationType and RelationGroupType all extend
		// SpecType and thereby share its coreContent and specAttributes.
		specObjectTypeEClass.getESuperTypes().add(getSpecType());
		specificationTypeEClass.getESuperTypes().add(getSpecType());
		// Specification, SpecRelation, SpecObject and RelationGroup all extend
		// SpecElementWithAttributes. From it they inherit the values containment of AttributeValue
		// and, one level up, Identifiable's features.
		specificationEClass.getESuperTypes().add(getSpecElementWithAttributes());
		attributeValueEClass.getESuperTypes().add(getIdentifiable());
		specElementWithAttributesEClass.getESuperTypes().add(getIdentifiable());
		// AccessControlledElement sits between Identifiable and both SpecHierarchy and
		// AttributeDefinition, which is how those two branches gain isEditable.
		specHierarchyEClass.getESuperTypes().add(getAccessControlledElement());
		accessControlledElementEClass.getESuperTypes().add(getIdentifiable());
		specRelationTypeEClass.getESuperTypes().add(getSpecType());
		specRelationEClass.getESuperTypes().add(getSpecElementWithAttributes());
		specObjectEClass.getESuperTypes().add(getSpecElementWithAttributes());
		reqIFHeaderEClass.getESuperTypes().add(ecorePackage.getEModelElement());
		reqIFToolExtensionEClass.getESuperTypes().add(ecorePackage.getEModelElement());
		reqIFEClass.getESuperTypes().add(ecorePackage.getEModelElement());
		relationGroupTypeEClass.getESuperTypes().add(getSpecType());
		relationGroupEClass.getESuperTypes().add(getSpecElementWithAttributes());
		reqIFContentEClass.getESuperTypes().add(ecorePackage.getEModelElement());
		specTypeEClass.getESuperTypes().add(getIdentifiable());
		attributeDefinitionEClass.getESuperTypes().add(getAccessControlledElement());
		// The typed layers start here. The Boolean, Date, Integer, Real and String classes each
		// extend their Simple base, while the Enumeration and XHTML classes attach directly to
		// DatatypeDefinition, AttributeValue or AttributeDefinition.
		attributeDefinitionSimpleEClass.getESuperTypes().add(getAttributeDefinition());
		attributeValueSimpleEClass.getESuperTypes().add(getAttributeValue());
		// DatatypeDefinitionSimple extends DatatypeDefinition and so inherits coreContent; every
		// simple data type therefore sits in ReqIFContent.datatypes like the enumeration and XHTML
		// ones.
		datatypeDefinitionSimpleEClass.getESuperTypes().add(getDatatypeDefinition());
		datatypeDefinitionBooleanEClass.getESuperTypes().add(getDatatypeDefinitionSimple());
		attributeValueBooleanEClass.getESuperTypes().add(getAttributeValueSimple());
		attributeDefinitionBooleanEClass.getESuperTypes().add(getAttributeDefinitionSimple());
		datatypeDefinitionDateEClass.getESuperTypes().add(getDatatypeDefinitionSimple());
		attributeValueDateEClass.getESuperTypes().add(getAttributeValueSimple());
		attributeDefinitionDateEClass.getESuperTypes().add(getAttributeDefinitionSimple());
		embeddedValueEClass.getESuperTypes().add(ecorePackage.getEModelElement());
		// AttributeValueEnumeration extends AttributeValue directly, so it has specElAt but no
		// Simple layer between.
		attributeValueEnumerationEClass.getESuperTypes().add(getAttributeValue());
		enumValueEClass.getESuperTypes().add(getIdentifiable());
		datatypeDefinitionEnumerationEClass.getESuperTypes().add(getDatatypeDefinition());
		attributeDefinitionEnumerationEClass.getESuperTypes().add(getAttributeDefinition());
		datatypeDefinitionIntegerEClass.getESuperTypes().add(getDatatypeDefinitionSimple());
		attributeValueIntegerEClass.getESuperTypes().add(getAttributeValueSimple());
		attributeDefinitionIntegerEClass.getESuperTypes().add(getAttributeDefinitionSimple());
		datatypeDefinitionRealEClass.getESuperTypes().add(getDatatypeDefinitionSimple());
		attributeValueRealEClass.getESuperTypes().add(getAttributeValueSimple());
		attributeDefinitionRealEClass.getESuperTypes().add(getAttributeDefinitionSimple());
		datatypeDefinitionStringEClass.getESuperTypes().add(getDatatypeDefinitionSimple());
		attributeValueStringEClass.getESuperTypes().add(getAttributeValueSimple());
		attributeDefinitionStringEClass.getESuperTypes().add(getAttributeDefinitionSimple());
		datatypeDefinitionXHTMLEClass.getESuperTypes().add(getDatatypeDefinition());
		attributeValueXHTMLEClass.getESuperTypes().add(getAttributeValue());
		attributeDefinitionXHTMLEClass.getESuperTypes().add(getAttributeDefinition());
		reqIFExtensionContentElementEClass.getESuperTypes().add(ecorePackage.getEModelElement());
		// ReqIFExtensionText and ReqIFExtensionElement share ReqIFExtensionContentElement, so both
		// can sit in an element's elements list and both carry parent.
		reqIFExtensionTextEClass.getESuperTypes().add(getReqIFExtensionContentElement());
		reqIFExtensionAttributeEClass.getESuperTypes().add(ecorePackage.getEModelElement());
		reqIFExtensionElementEClass.getESuperTypes().add(getReqIFExtensionContentElement());
		reqIFExtensionNamespaceEClass.getESuperTypes().add(ecorePackage.getEModelElement());

		// Initialize classes and features
		initEClass(datatypeDefinitionEClass, DatatypeDefinition.class, "DatatypeDefinition", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
		// initEClass on the line above set the Java interface, name and abstract flag; an abstract
		// class such as DatatypeDefinition has no direct instances, only subclass ones.
		// initEReference takes the type, the opposite end or null, name, default, lower and upper
		// bounds, container class, then flags; the fourth flag, IS_COMPOSITE, marks containment.
		// This coreContent is 1..1, not containment, and the container-side end of
		// ReqIFContent.datatypes.
		initEReference(getDatatypeDefinition_CoreContent(), this.getReqIFContent(), this.getReqIFContent_Datatypes(), "coreContent", null, 1, 1, DatatypeDefinition.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED); //$NON-NLS-1$

		initEClass(alternativeIDEClass, AlternativeID.class, "AlternativeID", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
		// initEAttribute takes the type, name, default literal, bounds and container class, then
		// flags covering unsettable, ID, unique, derived and ordered. Lower bound 1 marks
		// identifier as required, but EMF checks multiplicities during validation, not when a
		// value is set or left empty.
		initEAttribute(getAlternativeID_Identifier(), ecorePackage.getEString(), "identifier", "", 1, 1, AlternativeID.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED); //$NON-NLS-1$

		initEClass(identifiableEClass, Identifiable.class, "Identifiable", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
		// Every feature in this method is declared not transient, not volatile, changeable and not
		// derived. Each therefore has its own storage in an instance, is kept when a model is
		// saved, and can be changed through eSet.
		initEAttribute(getIdentifiable_Desc(), ecorePackage.getEString(), "desc", "", 0, 1, Identifiable.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED); //$NON-NLS-1$
		// Typed by the package's own ID data type. The !IS_ID flag leaves it unmarked as the
		// class's ID attribute, so EClass.getEIDAttribute() does not return it.
		initEAttribute(getIdentifiable_Identifier(), this.getID(), "identifier", "", 1, 1, Identifiable.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED); //$NON-NLS-1$
		// lastChange is typed by the DateTime data type and has lower bound 1, so validation
		// reports an Identifiable whose lastChange is missing.
		initEAttribute(getIdentifiable_LastChange(), this.getDateTime(), "lastChange", "", 1, 1, Identifiable.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getIdentifiable_LongName(), ecorePackage.getEString(), "longName", "", 0, 1, Identifiable.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED); //$NON-NLS-1$
		// A 0..1 containment with no opposite. In this package every containment and every
		// container-side end is declared without proxy resolution. Cross-links such as type,
		// definition, object, target and source resolve proxies, which lets them refer to objects
		// in other resources.
		initEReference(getIdentifiable_AlternativeID(), this.getAlternativeID(), null, "alternativeID", null, 0, 1, Identifiable.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED); //$NON-NLS-1$

		initEClass(specObjectTypeEClass, SpecObjectType.class, "SpecObjectType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$

		initEClass(specificationTypeEClass, SpecificationType.class, "SpecificationType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$

		initEClass(specificationEClass, Specification.class, "Specification", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
		// The opposite argument names ReqIFContent_Specifications, whose own line further down
		// names this reference back; each pair must agree on both lines.
		initEReference(getSpecification_CoreContent(), this.getReqIFContent(), this.getReqIFContent_Specifications(), "coreContent", null, 1, 1, Specification.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED); //$NON-NLS-1$
		initEReference(getSpecification_Type(), this.getSpecificationType(), null, "type", null, 1, 1, Specification.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED); //$NON-NLS-1$
		// Upper bound -1 means unbounded, so children is an EList, and lower bound 0 lets a
		// specification exist with no nodes at all.
		initEReference(getSpecification_Children(), this.getSpecHierarchy(), this.getSpecHierarchy_Root(), "children", null, 0, -1, Specification.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED); //$NON-NLS-1$

		initEClass(attributeValueEClass, AttributeValue.class, "AttributeValue", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
		// specElAt and values name each other as opposite ends, here and on the line below, and
		// EMF uses that pairing to keep both sides in step when either one changes.
		initEReference(getAttributeValue_SpecElAt(), this.getSpecElementWithAttributes(), this.getSpecElementWithAttributes_Values(), "specElAt", null, 1, 1, AttributeValue.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED); //$NON-NLS-1$

		initEClass(specElementWithAttributesEClass, SpecElementWithAttributes.class, "SpecElementWithAttributes", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
		// values is unique, so adding an AttributeValue already in the list leaves the list
		// unchanged.
		initEReference(getSpecElementWithAttributes_Values(), this.getAttributeValue(), this.getAttributeValue_SpecElAt(), "values", null, 0, -1, SpecElementWithAttributes.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED); //$NON-NLS-1$

		initEClass(specHierarchyEClass, SpecHierarchy.class, "SpecHierarchy", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
		// EBoolean with a null default literal, so isTableInternal reads false until set.
		initEAttribute(getSpecHierarchy_IsTableInternal(), ecorePackage.getEBoolean(), "isTableInternal", null, 0, 1, SpecHierarchy.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED); //$NON-NLS-1$
		// parent is a 0..1 non-containment end; its opposite, children, is the containment on the
		// next line.
		initEReference(getSpecHierarchy_Parent(), this.getSpecHierarchy(), this.getSpecHierarchy_Children(), "parent", null, 0, 1, SpecHierarchy.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED); //$NON-NLS-1$
		initEReference(getSpecHierarchy_Children(), this.getSpecHierarchy(), this.getSpecHierarchy_Parent(), "children", null, 0, -1, SpecHierarchy.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED); //$NON-NLS-1$
		initEReference(getSpecHierarchy_Root(), this.getSpecification(), this.getSpecification_Children(), "root", null, 0, 1, SpecHierarchy.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED); //$NON-NLS-1$
		// editableAtts is a non-containment list with upper bound -1 and, being unique, holds each
		// definition at most once.
		initEReference(getSpecHierarchy_EditableAtts(), this.getAttributeDefinition(), null, "editableAtts", null, 0, -1, SpecHierarchy.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED); //$NON-NLS-1$
		// object is 1..1 and resolves proxies; with no opposite, a SpecObject does not know which
		// hierarchy nodes show it.
		initEReference(getSpecHierarchy_Object(), this.getSpecObject(), null, "object", null, 1, 1, SpecHierarchy.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED); //$NON-NLS-1$

		initEClass(accessControlledElementEClass, AccessControlledElement.class, "AccessControlledElement", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
		// isEditable has lower bound 0; with no default literal and a primitive type, an element
		// that never sets it reads false.
		initEAttribute(getAccessControlledElement_IsEditable(), ecorePackage.getEBoolean(), "isEditable", null, 0, 1, AccessControlledElement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED); //$NON-NLS-1$

		initEClass(specRelationTypeEClass, SpecRelationType.class, "SpecRelationType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$

		initEClass(specRelationEClass, SpecRelation.class, "SpecRelation", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
		// The relation's container end, paired with ReqIFContent.specRelations.
		initEReference(getSpecRelation_CoreContent(), this.getReqIFContent(), this.getReqIFContent_SpecRelations(), "coreContent", null, 1, 1, SpecRelation.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED); //$NON-NLS-1$
		initEReference(getSpecRelation_Type(), this.getSpecRelationType(), null, "type", null, 1, 1, SpecRelation.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED); //$NON-NLS-1$
		// target and source, on the next line, are both required 1..1. A relation missing either
		// end fails multiplicity validation, though the reference itself accepts null.
		initEReference(getSpecRelation_Target(), this.getSpecObject(), null, "target", null, 1, 1, SpecRelation.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED); //$NON-NLS-1$
		initEReference(getSpecRelation_Source(), this.getSpecObject(), null, "source", null, 1, 1, SpecRelation.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED); //$NON-NLS-1$

		initEClass(specObjectEClass, SpecObject.class, "SpecObject", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
		initEReference(getSpecObject_Type(), this.getSpecObjectType(), null, "type", null, 1, 1, SpecObject.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED); //$NON-NLS-1$
		initEReference(getSpecObject_CoreContent(), this.getReqIFContent(), this.getReqIFContent_SpecObjects(), "coreContent", null, 1, 1, SpecObject.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED); //$NON-NLS-1$

		initEClass(reqIFHeaderEClass, ReqIFHeader.class, "ReqIFHeader", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
		// The header's string attributes all give a default literal; comment and repositoryId have
		// lower bound 0, while the others require a value.
		initEAttribute(getReqIFHeader_Comment(), ecorePackage.getEString(), "comment", "", 0, 1, ReqIFHeader.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getReqIFHeader_CreationTime(), this.getDateTime(), "creationTime", "", 1, 1, ReqIFHeader.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getReqIFHeader_Identifier(), ecorePackage.getEString(), "identifier", "", 1, 1, ReqIFHeader.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getReqIFHeader_SourceToolId(), ecorePackage.getEString(), "sourceToolId", "", 1, 1, ReqIFHeader.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getReqIFHeader_Title(), ecorePackage.getEString(), "title", "", 1, 1, ReqIFHeader.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getReqIFHeader_RepositoryId(), ecorePackage.getEString(), "repositoryId", "", 0, 1, ReqIFHeader.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getReqIFHeader_ReqIFToolId(), ecorePackage.getEString(), "reqIFToolId", "", 1, 1, ReqIFHeader.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED); //$NON-NLS-1$
		// The default literal 1.0 is what an unset reqIFVersion reads. Since the attribute is not
		// unsettable, eIsSet stays false while it holds that default.
		initEAttribute(getReqIFHeader_ReqIFVersion(), ecorePackage.getEString(), "reqIFVersion", "1.0", 1, 1, ReqIFHeader.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED); //$NON-NLS-1$
		// The header's container end, paired with ReqIF.theHeader below.
		initEReference(getReqIFHeader_DocumentRoot(), this.getReqIF(), this.getReqIF_TheHeader(), "documentRoot", null, 1, 1, ReqIFHeader.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED); //$NON-NLS-1$

		initEClass(reqIFToolExtensionEClass, ReqIFToolExtension.class, "ReqIFToolExtension", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
		// elements and namespaces are containments with no opposite; only documentRoot, two lines
		// down, links back, pairing with ReqIF.toolExtensions.
		initEReference(getReqIFToolExtension_Elements(), this.getReqIFExtensionElement(), null, "elements", null, 0, -1, ReqIFToolExtension.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED); //$NON-NLS-1$
		initEReference(getReqIFToolExtension_Namespaces(), this.getReqIFExtensionNamespace(), null, "namespaces", null, 0, -1, ReqIFToolExtension.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED); //$NON-NLS-1$
		initEReference(getReqIFToolExtension_DocumentRoot(), this.getReqIF(), this.getReqIF_ToolExtensions(), "documentRoot", null, 1, 1, ReqIFToolExtension.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED); //$NON-NLS-1$

		initEClass(reqIFEClass, ReqIF.class, "ReqIF", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
		// lang is an optional string; this package places no format check on the language tag.
		initEAttribute(getReqIF_Lang(), ecorePackage.getEString(), "lang", "", 0, 1, ReqIF.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED); //$NON-NLS-1$
		// theHeader, toolExtensions and coreContent are the three containments under the ReqIF
		// root, each paired with a documentRoot reference on the owned class.
		initEReference(getReqIF_TheHeader(), this.getReqIFHeader(), this.getReqIFHeader_DocumentRoot(), "theHeader", null, 1, 1, ReqIF.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED); //$NON-NLS-1$
		initEReference(getReqIF_ToolExtensions(), this.getReqIFToolExtension(), this.getReqIFToolExtension_DocumentRoot(), "toolExtensions", null, 0, -1, ReqIF.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED); //$NON-NLS-1$
		initEReference(getReqIF_CoreContent(), this.getReqIFContent(), this.getReqIFContent_DocumentRoot(), "coreContent", null, 1, 1, ReqIF.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED); //$NON-NLS-1$

		initEClass(relationGroupTypeEClass, RelationGroupType.class, "RelationGroupType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$

		initEClass(relationGroupEClass, RelationGroup.class, "RelationGroup", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
		// A non-containment list that resolves proxies. The group refers to SpecRelations that
		// ReqIFContent.specRelations owns, so removing a relation from the group does not detach
		// it from the content.
		initEReference(getRelationGroup_SpecRelations(), this.getSpecRelation(), null, "specRelations", null, 0, -1, RelationGroup.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED); //$NON-NLS-1$
		initEReference(getRelationGroup_Type(), this.getRelationGroupType(), null, "type", null, 1, 1, RelationGroup.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED); //$NON-NLS-1$
		initEReference(getRelationGroup_SourceSpecification(), this.getSpecification(), null, "sourceSpecification", null, 1, 1, RelationGroup.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED); //$NON-NLS-1$
		initEReference(getRelationGroup_TargetSpecification(), this.getSpecification(), null, "targetSpecification", null, 1, 1, RelationGroup.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED); //$NON-NLS-1$
		// The group's container end, paired with ReqIFContent.specRelationGroups.
		initEReference(getRelationGroup_CoreContent(), this.getReqIFContent(), this.getReqIFContent_SpecRelationGroups(), "coreContent", null, 1, 1, RelationGroup.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED); //$NON-NLS-1$

		initEClass(reqIFContentEClass, ReqIFContent.class, "ReqIFContent", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
		// Seven references, six of them containment lists with upper bound -1. Each names the
		// coreContent reference on its item class as opposite, so adding an item sets that item's
		// coreContent to this content object.
		initEReference(getReqIFContent_Datatypes(), this.getDatatypeDefinition(), this.getDatatypeDefinition_CoreContent(), "datatypes", null, 0, -1, ReqIFContent.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED); //$NON-NLS-1$
		initEReference(getReqIFContent_Specifications(), this.getSpecification(), this.getSpecification_CoreContent(), "specifications", null, 0, -1, ReqIFContent.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED); //$NON-NLS-1$
		initEReference(getReqIFContent_SpecRelations(), this.getSpecRelation(), this.getSpecRelation_CoreContent(), "specRelations", null, 0, -1, ReqIFContent.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED); //$NON-NLS-1$
		initEReference(getReqIFContent_SpecObjects(), this.getSpecObject(), this.getSpecObject_CoreContent(), "specObjects", null, 0, -1, ReqIFContent.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED); //$NON-NLS-1$
		// documentRoot is the seventh reference's odd one out: single-valued, non-containment, and
		// paired with ReqIF.coreContent.
		initEReference(getReqIFContent_DocumentRoot(), this.getReqIF(), this.getReqIF_CoreContent(), "documentRoot", null, 1, 1, ReqIFContent.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED); //$NON-NLS-1$
		initEReference(getReqIFContent_SpecRelationGroups(), this.getRelationGroup(), this.getRelationGroup_CoreContent(), "specRelationGroups", null, 0, -1, ReqIFContent.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED); //$NON-NLS-1$
		initEReference(getReqIFContent_SpecTypes(), this.getSpecType(), this.getSpecType_CoreContent(), "specTypes", null, 0, -1, ReqIFContent.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED); //$NON-NLS-1$

		initEClass(specTypeEClass, SpecType.class, "SpecType", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
		// coreContent of SpecType is 1..1 and pairs with ReqIFContent.specTypes.
		initEReference(getSpecType_CoreContent(), this.getReqIFContent(), this.getReqIFContent_SpecTypes(), "coreContent", null, 1, 1, SpecType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED); //$NON-NLS-1$
		// specAttributes pairs with AttributeDefinition.specType. A SpecType owns its definitions,
		// while a SpecHierarchy's editableAtts only points at them.
		initEReference(getSpecType_SpecAttributes(), this.getAttributeDefinition(), this.getAttributeDefinition_SpecType(), "specAttributes", null, 0, -1, SpecType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED); //$NON-NLS-1$

		initEClass(attributeDefinitionEClass, AttributeDefinition.class, "AttributeDefinition", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
		// specType has lower bound 1, so a definition not held by any SpecType fails multiplicity
		// validation.
		initEReference(getAttributeDefinition_SpecType(), this.getSpecType(), this.getSpecType_SpecAttributes(), "specType", null, 1, 1, AttributeDefinition.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED); //$NON-NLS-1$

		initEClass(attributeDefinitionSimpleEClass, AttributeDefinitionSimple.class, "AttributeDefinitionSimple", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$

		initEClass(attributeValueSimpleEClass, AttributeValueSimple.class, "AttributeValueSimple", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$

		initEClass(datatypeDefinitionSimpleEClass, DatatypeDefinitionSimple.class, "DatatypeDefinitionSimple", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$

		initEClass(datatypeDefinitionBooleanEClass, DatatypeDefinitionBoolean.class, "DatatypeDefinitionBoolean", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$

		initEClass(attributeValueBooleanEClass, AttributeValueBoolean.class, "AttributeValueBoolean", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
		// theValue has lower bound 1 and a primitive type, so it always holds a value, false when
		// never set.
		initEAttribute(getAttributeValueBoolean_TheValue(), ecorePackage.getEBoolean(), "theValue", null, 1, 1, AttributeValueBoolean.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED); //$NON-NLS-1$
		initEReference(getAttributeValueBoolean_Definition(), this.getAttributeDefinitionBoolean(), null, "definition", null, 1, 1, AttributeValueBoolean.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED); //$NON-NLS-1$
		// owningDefinition pairs with AttributeDefinitionBoolean.defaultValue below. definition,
		// on the line above, is the ordinary one-way link from any Boolean value to its
		// definition.
		initEReference(getAttributeValueBoolean_OwningDefinition(), this.getAttributeDefinitionBoolean(), this.getAttributeDefinitionBoolean_DefaultValue(), "owningDefinition", null, 1, 1, AttributeValueBoolean.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED); //$NON-NLS-1$

		initEClass(attributeDefinitionBooleanEClass, AttributeDefinitionBoolean.class, "AttributeDefinitionBoolean", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
		initEReference(getAttributeDefinitionBoolean_Type(), this.getDatatypeDefinitionBoolean(), null, "type", null, 1, 1, AttributeDefinitionBoolean.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED); //$NON-NLS-1$
		// defaultValue is a 0..1 containment, so a definition owns at most one default value.
		// Putting a value here removes it from any other container, including a spec element's
		// values list.
		initEReference(getAttributeDefinitionBoolean_DefaultValue(), this.getAttributeValueBoolean(), this.getAttributeValueBoolean_OwningDefinition(), "defaultValue", null, 0, 1, AttributeDefinitionBoolean.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED); //$NON-NLS-1$

		initEClass(datatypeDefinitionDateEClass, DatatypeDefinitionDate.class, "DatatypeDefinitionDate", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$

		initEClass(attributeValueDateEClass, AttributeValueDate.class, "AttributeValueDate", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
		// theValue is typed DateTime, so a date value is a String rather than a primitive, unlike
		// the Boolean, Integer and Real values.
		initEAttribute(getAttributeValueDate_TheValue(), this.getDateTime(), "theValue", "", 1, 1, AttributeValueDate.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED); //$NON-NLS-1$
		initEReference(getAttributeValueDate_Definition(), this.getAttributeDefinitionDate(), null, "definition", null, 1, 1, AttributeValueDate.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED); //$NON-NLS-1$
		initEReference(getAttributeValueDate_OwningDefinition(), this.getAttributeDefinitionDate(), this.getAttributeDefinitionDate_DefaultValue(), "owningDefinition", null, 1, 1, AttributeValueDate.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED); //$NON-NLS-1$

		initEClass(attributeDefinitionDateEClass, AttributeDefinitionDate.class, "AttributeDefinitionDate", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
		initEReference(getAttributeDefinitionDate_Type(), this.getDatatypeDefinitionDate(), null, "type", null, 1, 1, AttributeDefinitionDate.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED); //$NON-NLS-1$
		initEReference(getAttributeDefinitionDate_DefaultValue(), this.getAttributeValueDate(), this.getAttributeValueDate_OwningDefinition(), "defaultValue", null, 0, 1, AttributeDefinitionDate.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED); //$NON-NLS-1$

		initEClass(embeddedValueEClass, EmbeddedValue.class, "EmbeddedValue", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
		// key and the numeric attributes below are declared with a null default literal, so their
		// default comes from the Java primitive type and reads 0.
		initEAttribute(getEmbeddedValue_Key(), ecorePackage.getEInt(), "key", null, 1, 1, EmbeddedValue.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED); //$NON-NLS-1$
		// otherContent is a required EString with a default literal.
		initEAttribute(getEmbeddedValue_OtherContent(), ecorePackage.getEString(), "otherContent", "", 1, 1, EmbeddedValue.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED); //$NON-NLS-1$
		initEReference(getEmbeddedValue_EnumValue(), this.getEnumValue(), this.getEnumValue_Properties(), "enumValue", null, 1, 1, EmbeddedValue.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED); //$NON-NLS-1$

		initEClass(attributeValueEnumerationEClass, AttributeValueEnumeration.class, "AttributeValueEnumeration", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
		// definition resolves proxies and has no opposite, the same as in every typed value class.
		initEReference(getAttributeValueEnumeration_Definition(), this.getAttributeDefinitionEnumeration(), null, "definition", null, 1, 1, AttributeValueEnumeration.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED); //$NON-NLS-1$
		initEReference(getAttributeValueEnumeration_OwningDefinition(), this.getAttributeDefinitionEnumeration(), this.getAttributeDefinitionEnumeration_DefaultValue(), "owningDefinition", null, 1, 1, AttributeValueEnumeration.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED); //$NON-NLS-1$
		// values is unique, so selecting the same EnumValue twice leaves a single entry. With
		// upper bound -1 and no link to multiValued, any number of literals may be chosen.
		initEReference(getAttributeValueEnumeration_Values(), this.getEnumValue(), null, "values", null, 0, -1, AttributeValueEnumeration.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED); //$NON-NLS-1$

		initEClass(enumValueEClass, EnumValue.class, "EnumValue", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
		// properties is a 1..1 containment paired with EmbeddedValue.enumValue. Its lower bound 1
		// makes validation expect one EmbeddedValue for each literal.
		initEReference(getEnumValue_Properties(), this.getEmbeddedValue(), this.getEmbeddedValue_EnumValue(), "properties", null, 1, 1, EnumValue.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED); //$NON-NLS-1$
		initEReference(getEnumValue_DatatypeDefEnum(), this.getDatatypeDefinitionEnumeration(), this.getDatatypeDefinitionEnumeration_SpecifiedValues(), "datatypeDefEnum", null, 1, 1, EnumValue.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED); //$NON-NLS-1$

		initEClass(datatypeDefinitionEnumerationEClass, DatatypeDefinitionEnumeration.class, "DatatypeDefinitionEnumeration", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
		// specifiedValues owns the literals and pairs with EnumValue.datatypeDefEnum.
		initEReference(getDatatypeDefinitionEnumeration_SpecifiedValues(), this.getEnumValue(), this.getEnumValue_DatatypeDefEnum(), "specifiedValues", null, 0, -1, DatatypeDefinitionEnumeration.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED); //$NON-NLS-1$

		initEClass(attributeDefinitionEnumerationEClass, AttributeDefinitionEnumeration.class, "AttributeDefinitionEnumeration", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
		// multiValued is a required EBoolean that reads false until set.
		initEAttribute(getAttributeDefinitionEnumeration_MultiValued(), ecorePackage.getEBoolean(), "multiValued", null, 1, 1, AttributeDefinitionEnumeration.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED); //$NON-NLS-1$
		initEReference(getAttributeDefinitionEnumeration_DefaultValue(), this.getAttributeValueEnumeration(), this.getAttributeValueEnumeration_OwningDefinition(), "defaultValue", null, 0, 1, AttributeDefinitionEnumeration.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED); //$NON-NLS-1$
		initEReference(getAttributeDefinitionEnumeration_Type(), this.getDatatypeDefinitionEnumeration(), null, "type", null, 1, 1, AttributeDefinitionEnumeration.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED); //$NON-NLS-1$

		initEClass(datatypeDefinitionIntegerEClass, DatatypeDefinitionInteger.class, "DatatypeDefinitionInteger", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
		// min and max are EInt values, so this data type cannot record bounds outside the int
		// range.
		initEAttribute(getDatatypeDefinitionInteger_Min(), ecorePackage.getEInt(), "min", null, 1, 1, DatatypeDefinitionInteger.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getDatatypeDefinitionInteger_Max(), ecorePackage.getEInt(), "max", null, 1, 1, DatatypeDefinitionInteger.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED); //$NON-NLS-1$

		initEClass(attributeValueIntegerEClass, AttributeValueInteger.class, "AttributeValueInteger", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
		initEAttribute(getAttributeValueInteger_TheValue(), ecorePackage.getEInt(), "theValue", null, 1, 1, AttributeValueInteger.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED); //$NON-NLS-1$
		initEReference(getAttributeValueInteger_Definition(), this.getAttributeDefinitionInteger(), null, "definition", null, 1, 1, AttributeValueInteger.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED); //$NON-NLS-1$
		initEReference(getAttributeValueInteger_OwningDefinition(), this.getAttributeDefinitionInteger(), this.getAttributeDefinitionInteger_DefaultValue(), "owningDefinition", null, 1, 1, AttributeValueInteger.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED); //$NON-NLS-1$

		initEClass(attributeDefinitionIntegerEClass, AttributeDefinitionInteger.class, "AttributeDefinitionInteger", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
		initEReference(getAttributeDefinitionInteger_Type(), this.getDatatypeDefinitionInteger(), null, "type", null, 1, 1, AttributeDefinitionInteger.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED); //$NON-NLS-1$
		initEReference(getAttributeDefinitionInteger_DefaultValue(), this.getAttributeValueInteger(), this.getAttributeValueInteger_OwningDefinition(), "defaultValue", null, 0, 1, AttributeDefinitionInteger.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED); //$NON-NLS-1$

		initEClass(datatypeDefinitionRealEClass, DatatypeDefinitionReal.class, "DatatypeDefinitionReal", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
		// max and min are EDouble here while accuracy, two lines down, is EInt.
		initEAttribute(getDatatypeDefinitionReal_Max(), ecorePackage.getEDouble(), "max", null, 1, 1, DatatypeDefinitionReal.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getDatatypeDefinitionReal_Min(), ecorePackage.getEDouble(), "min", null, 1, 1, DatatypeDefinitionReal.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getDatatypeDefinitionReal_Accuracy(), ecorePackage.getEInt(), "accuracy", null, 1, 1, DatatypeDefinitionReal.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED); //$NON-NLS-1$

		initEClass(attributeValueRealEClass, AttributeValueReal.class, "AttributeValueReal", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
		initEAttribute(getAttributeValueReal_TheValue(), ecorePackage.getEDouble(), "theValue", null, 1, 1, AttributeValueReal.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED); //$NON-NLS-1$
		initEReference(getAttributeValueReal_Definition(), this.getAttributeDefinitionReal(), null, "definition", null, 1, 1, AttributeValueReal.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED); //$NON-NLS-1$
		initEReference(getAttributeValueReal_OwningDefinition(), this.getAttributeDefinitionReal(), this.getAttributeDefinitionReal_DefaultValue(), "owningDefinition", null, 1, 1, AttributeValueReal.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED); //$NON-NLS-1$

		initEClass(attributeDefinitionRealEClass, AttributeDefinitionReal.class, "AttributeDefinitionReal", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
		initEReference(getAttributeDefinitionReal_Type(), this.getDatatypeDefinitionReal(), null, "type", null, 1, 1, AttributeDefinitionReal.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED); //$NON-NLS-1$
		initEReference(getAttributeDefinitionReal_DefaultValue(), this.getAttributeValueReal(), this.getAttributeValueReal_OwningDefinition(), "defaultValue", null, 0, 1, AttributeDefinitionReal.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED); //$NON-NLS-1$

		initEClass(datatypeDefinitionStringEClass, DatatypeDefinitionString.class, "DatatypeDefinitionString", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
		// maxLength is an EInt with no default literal, so an unset limit reads 0.
		initEAttribute(getDatatypeDefinitionString_MaxLength(), ecorePackage.getEInt(), "maxLength", null, 1, 1, DatatypeDefinitionString.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED); //$NON-NLS-1$

		initEClass(attributeValueStringEClass, AttributeValueString.class, "AttributeValueString", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
		// theValue is a required EString with a default literal, unlike the primitive-typed values
		// of the other simple kinds.
		initEAttribute(getAttributeValueString_TheValue(), ecorePackage.getEString(), "theValue", "", 1, 1, AttributeValueString.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED); //$NON-NLS-1$
		initEReference(getAttributeValueString_Definition(), this.getAttributeDefinitionString(), null, "definition", null, 1, 1, AttributeValueString.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED); //$NON-NLS-1$
		initEReference(getAttributeValueString_OwningDefinition(), this.getAttributeDefinitionString(), this.getAttributeDefinitionString_DefaultValue(), "owningDefinition", null, 1, 1, AttributeValueString.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED); //$NON-NLS-1$

		initEClass(attributeDefinitionStringEClass, AttributeDefinitionString.class, "AttributeDefinitionString", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
		initEReference(getAttributeDefinitionString_Type(), this.getDatatypeDefinitionString(), null, "type", null, 1, 1, AttributeDefinitionString.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED); //$NON-NLS-1$
		initEReference(getAttributeDefinitionString_DefaultValue(), this.getAttributeValueString(), this.getAttributeValueString_OwningDefinition(), "defaultValue", null, 0, 1, AttributeDefinitionString.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED); //$NON-NLS-1$

		initEClass(datatypeDefinitionXHTMLEClass, DatatypeDefinitionXHTML.class, "DatatypeDefinitionXHTML", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$

		initEClass(attributeValueXHTMLEClass, AttributeValueXHTML.class, "AttributeValueXHTML", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
		// isSimplified has lower bound 0 and no default literal, so it reads false until set.
		initEAttribute(getAttributeValueXHTML_IsSimplified(), ecorePackage.getEBoolean(), "isSimplified", null, 0, 1, AttributeValueXHTML.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getAttributeValueXHTML_TheValue(), this.getXhtmlContent(), "theValue", "", 1, 1, AttributeValueXHTML.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED); //$NON-NLS-1$
		// theOriginalValue is typed XhtmlContent and optional, with lower bound 0.
		initEAttribute(getAttributeValueXHTML_TheOriginalValue(), this.getXhtmlContent(), "theOriginalValue", "", 0, 1, AttributeValueXHTML.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED); //$NON-NLS-1$
		initEReference(getAttributeValueXHTML_Definition(), this.getAttributeDefinitionXHTML(), null, "definition", null, 1, 1, AttributeValueXHTML.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED); //$NON-NLS-1$
		initEReference(getAttributeValueXHTML_OwningDefinition(), this.getAttributeDefinitionXHTML(), this.getAttributeDefinitionXHTML_DefaultValue(), "owningDefinition", null, 1, 1, AttributeValueXHTML.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED); //$NON-NLS-1$

		initEClass(attributeDefinitionXHTMLEClass, AttributeDefinitionXHTML.class, "AttributeDefinitionXHTML", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
		initEReference(getAttributeDefinitionXHTML_Type(), this.getDatatypeDefinitionXHTML(), null, "type", null, 1, 1, AttributeDefinitionXHTML.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED); //$NON-NLS-1$
		initEReference(getAttributeDefinitionXHTML_DefaultValue(), this.getAttributeValueXHTML(), this.getAttributeValueXHTML_OwningDefinition(), "defaultValue", null, 0, 1, AttributeDefinitionXHTML.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED); //$NON-NLS-1$

		initEClass(reqIFExtensionContentElementEClass, ReqIFExtensionContentElement.class, "ReqIFExtensionContentElement", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
		// parent, 0..1, pairs with ReqIFExtensionElement.elements below; together they form the
		// only back link in the extension classes.
		initEReference(getReqIFExtensionContentElement_Parent(), this.getReqIFExtensionElement(), this.getReqIFExtensionElement_Elements(), "parent", null, 0, 1, ReqIFExtensionContentElement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED); //$NON-NLS-1$

		initEClass(reqIFExtensionTextEClass, ReqIFExtensionText.class, "ReqIFExtensionText", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
		// textString is a required string with a default literal.
		initEAttribute(getReqIFExtensionText_TextString(), ecorePackage.getEString(), "textString", "", 1, 1, ReqIFExtensionText.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED); //$NON-NLS-1$

		initEClass(reqIFExtensionAttributeEClass, ReqIFExtensionAttribute.class, "ReqIFExtensionAttribute", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
		// name and value are both required strings with default literals.
		initEAttribute(getReqIFExtensionAttribute_Name(), ecorePackage.getEString(), "name", "", 1, 1, ReqIFExtensionAttribute.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getReqIFExtensionAttribute_Value(), ecorePackage.getEString(), "value", "", 1, 1, ReqIFExtensionAttribute.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED); //$NON-NLS-1$

		initEClass(reqIFExtensionElementEClass, ReqIFExtensionElement.class, "ReqIFExtensionElement", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
		// tagName is a required string; this package does not check it as a valid tag name.
		initEAttribute(getReqIFExtensionElement_TagName(), ecorePackage.getEString(), "tagName", "", 1, 1, ReqIFExtensionElement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED); //$NON-NLS-1$
		// elements is typed by the abstract content element class, so one list holds both
		// ReqIFExtensionElement and ReqIFExtensionText children. attributes, on the next line, has
		// no opposite.
		initEReference(getReqIFExtensionElement_Elements(), this.getReqIFExtensionContentElement(), this.getReqIFExtensionContentElement_Parent(), "elements", null, 0, -1, ReqIFExtensionElement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED); //$NON-NLS-1$
		initEReference(getReqIFExtensionElement_Attributes(), this.getReqIFExtensionAttribute(), null, "attributes", null, 0, -1, ReqIFExtensionElement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED); //$NON-NLS-1$

		initEClass(reqIFExtensionNamespaceEClass, ReqIFExtensionNamespace.class, "ReqIFExtensionNamespace", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
		initEAttribute(getReqIFExtensionNamespace_NamespacePrefix(), ecorePackage.getEString(), "namespacePrefix", "", 1, 1, ReqIFExtensionNamespace.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getReqIFExtensionNamespace_NamespaceURI(), ecorePackage.getEString(), "namespaceURI", "", 1, 1, ReqIFExtensionNamespace.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getReqIFExtensionNamespace_SchemaLocation(), ecorePackage.getEString(), "schemaLocation", "", 0, 1, ReqIFExtensionNamespace.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$

		// Initialize data types
		initEDataType(idEDataType, String.class, "ID", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
		// All three data types map to java.lang.String. IS_SERIALIZABLE marks their values as
		// convertible to and from strings through the package factory, and the flag after it marks
		// String as an existing Java class rather than one belonging to this model.
		initEDataType(dateTimeEDataType, String.class, "DateTime", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
		initEDataType(xhtmlContentEDataType, String.class, "XhtmlContent", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$

		// Create resource
		createResource("http://www.omg.org/spec/ReqIF");

		// Create annotations
		// http://www.eclipse.org/emf/2002/GenModel
		createGenModelAnnotations();
		// http://www.dorlenex.com/metamodels/MDWProperties
		createMDWPropertiesAnnotations();
	}

	/**
	 * Initializes the annotations for <b>http://www.eclipse.org/emf/2002/GenModel</b>.
	 */
	protected void createGenModelAnnotations() {
		// addAnnotation attaches an EAnnotation with this source to the element and reads the
		// string array as alternating key and value entries. The documentation key under this
		// source is what EcoreUtil.getDocumentation() reads, so these texts become the model's
		// documentation. Features are reached through the index getters, so this method also
		// depends on the create order.
		String source = "http://www.eclipse.org/emf/2002/GenModel"; //$NON-NLS-1$
		// Not every element receives an entry. The extension classes, the ID and DateTime data
		// types, and ReqIFToolExtension's elements and namespaces references get none, so
		// getDocumentation() returns null for them.
		addAnnotation(datatypeDefinitionEClass, source, new String[]{"documentation", //$NON-NLS-1$
				"Abstract base class for all data types.\nThis is the abstract base class for all data types available to the Exchange Document.\n" //$NON-NLS-1$
		});
		addAnnotation(getDatatypeDefinition_CoreContent(), source, new String[]{"documentation", //$NON-NLS-1$
				"The back linkage to the owning ReqIFContent element." //$NON-NLS-1$
		});
		addAnnotation(alternativeIDEClass, source, new String[]{"documentation", //$NON-NLS-1$
				"Used to provide an alternative, tool-specific identification.\nIn cases where Identifiable::identifier cannot be handled by a requirements authoring tool or ReqIF tool for any reason, an AlternativeID may be associated to provide a tool-consumable alternative identification. " //$NON-NLS-1$
		});
		addAnnotation(getAlternativeID_Identifier(), source, new String[]{"documentation", //$NON-NLS-1$
				"An optional alternative identifier, which may be a requirements management tool identifier or ReqIF tool identifier." //$NON-NLS-1$
		});
		addAnnotation(identifiableEClass, source, new String[]{"documentation", //$NON-NLS-1$
				"Abstract base class providing an identification concept for ReqIF elements.\nThe Identifiable element provides globally unique and lifetime immutable identity to ReqIF elements. In addition, Identifiable provides change tracking for the derived ReqIF element, and provides for an optional human-readable name and an optional textual description for the derived ReqIF element." //$NON-NLS-1$
		});
		addAnnotation(getIdentifiable_Desc(), source, new String[]{"documentation", //$NON-NLS-1$
				"Optional additional description for the information element." //$NON-NLS-1$
		});
		addAnnotation(getIdentifiable_Identifier(), source, new String[]{"documentation", //$NON-NLS-1$
				"The lifetime immutable identifier for an instance of a ReqIF information type.\nThe value of Identifiable::identifier must be globally unique.\n[2]  The value of Identifiable::identifier must constitute a well-formed xsd:ID." //$NON-NLS-1$
		});
		addAnnotation(getIdentifiable_LastChange(), source, new String[]{"documentation", //$NON-NLS-1$
				"The date and time of the last change of the information element. This includes the creation of the information element. lastChange is of the XML Schema data type “dateTime” which specifies the time format as CCYY-MM-DDThh:mm:ss with optional time zone indicator as a suffix ±hh:mm. \nExample: 2005-03-04T10:24:18+01:00 (MET time zone)." //$NON-NLS-1$
		});
		addAnnotation(getIdentifiable_LongName(), source, new String[]{"documentation", //$NON-NLS-1$
				"The human-readable name for the information element.\nWhile the longName attribute is optional from the viewpoint of Identifiable, some ReqIF elements make this long name mandatory. This fact will be stated in the class description of the affected elements." //$NON-NLS-1$
		});
		addAnnotation(getIdentifiable_AlternativeID(), source, new String[]{"documentation", //$NON-NLS-1$
				"The linkage to the optional alternative identification element." //$NON-NLS-1$
		});
		addAnnotation(specObjectTypeEClass, source, new String[]{"documentation", //$NON-NLS-1$
				"Contains a set of attribute definitions for a SpecObject element.\nInherits a set of attribute definitions from SpecType. By using SpecObjectType elements, multiple requirements can be associated with the same set of attribute definitions (attribute names, default values, data types, etc.)." //$NON-NLS-1$
		});
		addAnnotation(specificationTypeEClass, source, new String[]{"documentation", //$NON-NLS-1$
				"Contains a set of attribute definitions for a Specification element.\nInherits a set of attribute definitions from SpecType. By using SpecificationType elements, multiple specifications can be associated with the same set of attribute definitions (attribute names, default values, data types, etc.)." //$NON-NLS-1$
		});
		addAnnotation(specificationEClass, source, new String[]{"documentation", //$NON-NLS-1$
				"Represents a hierarchically structured requirements specification. \nIt is the root node of the tree that hierarchically structures SpecObject instances." //$NON-NLS-1$
		});
		addAnnotation(getSpecification_CoreContent(), source, new String[]{"documentation", //$NON-NLS-1$
				"The back linkage to the owning ReqIFContent element." //$NON-NLS-1$
		});
		addAnnotation(getSpecification_Type(), source, new String[]{"documentation", //$NON-NLS-1$
				"Linkage to the concrete SpecType instance." //$NON-NLS-1$
		});
		addAnnotation(getSpecification_Children(), source, new String[]{"documentation", //$NON-NLS-1$
				"Links to next level of owned SpecHierarchy" //$NON-NLS-1$
		});
		addAnnotation(attributeValueEClass, source, new String[]{"documentation", //$NON-NLS-1$
				"Base class for concrete attribute values.\nThis is the base class for all concrete classes that represent attribute values of requirements authoring tools.\n" //$NON-NLS-1$
		});
		addAnnotation(getAttributeValue_SpecElAt(), source, new String[]{"documentation", //$NON-NLS-1$
				"The linkage between AttributeValue and the owning class SpecElementWithAttributes" //$NON-NLS-1$
		});
		addAnnotation(specElementWithAttributesEClass, source, new String[]{"documentation", //$NON-NLS-1$
				"An abstract super-class for those specification elements that can have user defined attributes (at the moment SpecGroup, SpecHierarchyRoot, SpecObject, SpecRelation).\n" //$NON-NLS-1$
		});
		addAnnotation(specHierarchyEClass, source, new String[]{"documentation", //$NON-NLS-1$
				"Represents a node in a hierarchically structured requirements specification. \n\n" //$NON-NLS-1$
		});
		addAnnotation(getSpecHierarchy_IsTableInternal(), source, new String[]{"documentation", //$NON-NLS-1$
				"Some requirements authoring tools enable the user to use tables as part of a requirement’s content, where parts of the table represent requirements as well. If that is the case, this attribute needs to be set to true for the root node of the table hierarchy and all descendant SpecHierarchy nodes.\nNOTE: the root node of the table hierarchy is related to the SpecObject element that is the root of the table by the object association.\nIn most cases, the isTableInternal attribute may be set to false or left out. However, if at least one isTableInternal flag is set to true in an exchange document, a representation of each whole table must be exported as AttributeValueXHTML element to allow tools that can’t process table internal structures to represent them as formatted content.\n" //$NON-NLS-1$
		});
		addAnnotation(getSpecHierarchy_Parent(), source, new String[]{"documentation", //$NON-NLS-1$
				"Up link to previous level of SpecHierarchy (which owns this level)" //$NON-NLS-1$
		});
		addAnnotation(getSpecHierarchy_Children(), source, new String[]{"documentation", //$NON-NLS-1$
				"Down links to next level of owned SpecHierarchy" //$NON-NLS-1$
		});
		addAnnotation(getSpecHierarchy_Root(), source, new String[]{"documentation", //$NON-NLS-1$
				"Up link to specification hierarchy root (which may own this level)" //$NON-NLS-1$
		});
		addAnnotation(getSpecHierarchy_EditableAtts(), source, new String[]{"documentation", //$NON-NLS-1$
				"The attributes whose values are editable for the SpecHierarchy by a tool user." //$NON-NLS-1$
		});
		addAnnotation(getSpecHierarchy_Object(), source, new String[]{"documentation", //$NON-NLS-1$
				"Pointer to the associated SpecObject" //$NON-NLS-1$
		});
		addAnnotation(accessControlledElementEClass, source, new String[]{"documentation", //$NON-NLS-1$
				"Base class for classes that may restrict user access to their information.\nFor certain information elements, ReqIF allows to specify whether they are editable or read-only by the user of the tool \ncontaining them. Having such access restrictions in place supports exchange processes where partners have different \nrights to modify information.\nSub classes of AccessControlledElement may detail the semantics of “being editable” in their context." //$NON-NLS-1$
		});
		addAnnotation(getAccessControlledElement_IsEditable(), source, new String[]{"documentation", //$NON-NLS-1$
				"True means that the element’s contents may be modified by the user of a tool containing the element. False or \nleaving isEditable out means that the element is read-only to the user of a tool containing the element." //$NON-NLS-1$
		});
		addAnnotation(specRelationTypeEClass, source, new String[]{"documentation", //$NON-NLS-1$
				"Contains a set of attribute definitions for a SpecRelation element.\nInherits a set of attribute definitions from SpecType. By using SpecRelationType elements, multiple relations can be associated with the same set of attribute definitions (attribute names, default values, data types, etc.).\nAs an example, a requirement authoring tool may allow its users to define the new type “contradicts” for relations between two requirements that contradict each other, and associate a comment attribute with each relation that explains the contradiction." //$NON-NLS-1$
		});
		addAnnotation(specRelationEClass, source, new String[]{"documentation", //$NON-NLS-1$
				"Defines relations (links) between two SpecObject instances.\n\n" //$NON-NLS-1$
		});
		addAnnotation(getSpecRelation_CoreContent(), source, new String[]{"documentation", //$NON-NLS-1$
				"The back linkage to the owning ReqIFContent element." //$NON-NLS-1$
		});
		addAnnotation(getSpecRelation_Type(), source, new String[]{"documentation", //$NON-NLS-1$
				" Linkage to the concrete SpecType instance." //$NON-NLS-1$
		});
		addAnnotation(getSpecRelation_Target(), source, new String[]{"documentation", //$NON-NLS-1$
				"Target object of the relationship" //$NON-NLS-1$
		});
		addAnnotation(getSpecRelation_Source(), source, new String[]{"documentation", //$NON-NLS-1$
				"Source object of the relationship" //$NON-NLS-1$
		});
		addAnnotation(specObjectEClass, source, new String[]{"documentation", //$NON-NLS-1$
				"Constitutes an identifiable requirements object.\nConstitutes an identifiable requirements object that can be associated with various attributes. This is the smallest granularity by which requirements are referenced.\nThe SpecObject instance itself does not carry the requirements text or any other user defined content. This data is stored in AttributeValue instances which are associated to the SpecObject instance.\n\n" //$NON-NLS-1$
		});
		addAnnotation(getSpecObject_Type(), source, new String[]{"documentation", //$NON-NLS-1$
				"Linkage to the concrete SpecType instance." //$NON-NLS-1$
		});
		addAnnotation(getSpecObject_CoreContent(), source, new String[]{"documentation", //$NON-NLS-1$
				"The back linkage to the owning ReqIFContent element." //$NON-NLS-1$
		});
		addAnnotation(reqIFHeaderEClass, source, new String[]{"documentation", //$NON-NLS-1$
				"This class holds metadata relevant to the Exchange Document content. Metainformation held in the ReqIFHeader element is applicable to the Exchange Document as a whole.\n\n" //$NON-NLS-1$
		});
		addAnnotation(getReqIFHeader_Comment(), source, new String[]{"documentation", //$NON-NLS-1$
				"Optional comment associated with the Exchange Document as a whole.\n" //$NON-NLS-1$
		});
		addAnnotation(getReqIFHeader_CreationTime(), source, new String[]{"documentation", //$NON-NLS-1$
				"Time of creation of the exchange XML document in the format of the XML Schema data type “dateTime” which specifies the time format as CCYY-MM-DDThh:mm:ss with optional time zone indicator as a suffix ±hh:mm.\nExample: 2005-03-04T10:24:18+01:00 (MET time zone)." //$NON-NLS-1$
		});
		addAnnotation(getReqIFHeader_Identifier(), source, new String[]{"documentation", //$NON-NLS-1$
				"Unique identifier for whole exchange XML document. The value of the identifier is of the XML Schema data type “xsd::ID”.\n" //$NON-NLS-1$
		});
		addAnnotation(getReqIFHeader_SourceToolId(), source, new String[]{"documentation", //$NON-NLS-1$
				"Identifier of the exporting requirements management tool." //$NON-NLS-1$
		});
		addAnnotation(getReqIFHeader_Title(), source, new String[]{"documentation", //$NON-NLS-1$
				"Title of the Exchange Document.\n" //$NON-NLS-1$
		});
		addAnnotation(getReqIFHeader_RepositoryId(), source, new String[]{"documentation", //$NON-NLS-1$
				"Optional unique identifier of the repository containing the requirements that have been exported.\nExamples for repositoryID: databaseId, URL." //$NON-NLS-1$
		});
		addAnnotation(getReqIFHeader_ReqIFToolId(), source, new String[]{"documentation", //$NON-NLS-1$
				"Identifier of the exporting ReqIF tool.\n" //$NON-NLS-1$
		});
		addAnnotation(getReqIFHeader_ReqIFVersion(), source, new String[]{"documentation", //$NON-NLS-1$
				"ReqIF interchange format and protocol version.\nThe value of attribute reqIFVersion must be “1.0.”.\n" //$NON-NLS-1$
		});
		addAnnotation(getReqIFHeader_DocumentRoot(), source, new String[]{"documentation", //$NON-NLS-1$
				"Linking back to the Exchange Document root element." //$NON-NLS-1$
		});
		addAnnotation(reqIFToolExtensionEClass, source, new String[]{"documentation", //$NON-NLS-1$
				"This class allows the optional inclusion of tool-specific information into the Exchange Document. ReqIFToolExtension elements may be used to exchange requirements authoring tool specific concepts for which no ReqIF information types are applicable. As an example, a ReqIFToolExtension element can be used to represent instances of the View type found in requirements authoring tools, as there is no ReqIF information type defined for the concept of a View.\nAs format, type and content of information transferred in ReqIFToolExtension is not specified, preservation and/or correct interpretation of this information cannot be guaranteed if: \n• different ReqIF tools are used for export and import, or \n• different requirements authoring tools are used as source and target for the exchange.\n" //$NON-NLS-1$
		});
		addAnnotation(getReqIFToolExtension_DocumentRoot(), source, new String[]{"documentation", //$NON-NLS-1$
				"Linking back to the Exchange Document root element." //$NON-NLS-1$
		});
		addAnnotation(reqIFEClass, source, new String[]{"documentation", //$NON-NLS-1$
				"This class constitutes the root element of the Exchange Document. Element ReqIF is the document root element, which encapsulates the whole Exchange Document. Any ReqIF Exchange Document must at most contain one ReqIF root element.\n" //$NON-NLS-1$
		});
		addAnnotation(getReqIF_Lang(), source, new String[]{"documentation", //$NON-NLS-1$
				"Default language encoding of the Exchange XML Document content. The format is defined by the standard for specifying languages in XML documents proposed by the W3C. See http://www.w3.org/TR/xml11/#sec-lang-tag.\n" //$NON-NLS-1$
		});
		addAnnotation(getReqIF_TheHeader(), source, new String[]{"documentation", //$NON-NLS-1$
				"This composition links the mandatory Exchange Document header, which contains metadata relevant for this exchange." //$NON-NLS-1$
		});
		addAnnotation(getReqIF_ToolExtensions(), source, new String[]{"documentation", //$NON-NLS-1$
				"This composition links optional Exchange Document content based on tool extensions, if such extensions and content are present." //$NON-NLS-1$
		});
		addAnnotation(getReqIF_CoreContent(), source, new String[]{"documentation", //$NON-NLS-1$
				"This composition links the mandatory Exchange Document content." //$NON-NLS-1$
		});
		addAnnotation(relationGroupTypeEClass, source, new String[]{"documentation", //$NON-NLS-1$
				"Contains a set of attribute definitions for a RelationGroup element.\nInherits a set of attribute definitions from SpecType. By using RelationGroupType elements, RelationGroup elements can be associated with attribute names, default values, data types, etc." //$NON-NLS-1$
		});
		addAnnotation(relationGroupEClass, source, new String[]{"documentation", //$NON-NLS-1$
				"Represents a group of relations.\nRepresents a group of relations between a source specification and a target specification. For example, a RelationGroup instance may represent  a set of relations between a customer requirements specification and a system requirements specification.\n" //$NON-NLS-1$
		});
		addAnnotation(getRelationGroup_SpecRelations(), source, new String[]{"documentation", //$NON-NLS-1$
				"Points to the grouped SpecRelations" //$NON-NLS-1$
		});
		addAnnotation(getRelationGroup_Type(), source, new String[]{"documentation", //$NON-NLS-1$
				"Linkage to the concrete SpecType instance." //$NON-NLS-1$
		});
		addAnnotation(getRelationGroup_SourceSpecification(), source, new String[]{"documentation", //$NON-NLS-1$
				"Reference to the specification that contains SpecObject instances that are source objects of the relations (refered to by the specRelations association)." //$NON-NLS-1$
		});
		addAnnotation(getRelationGroup_TargetSpecification(), source, new String[]{"documentation", //$NON-NLS-1$
				"Reference to the specification that contains SpecObject instances that are target objects of the relations (refered to by the specRelations association)." //$NON-NLS-1$
		});
		addAnnotation(getRelationGroup_CoreContent(), source, new String[]{"documentation", //$NON-NLS-1$
				"The back linkage to the owning ReqIFContent element." //$NON-NLS-1$
		});
		addAnnotation(reqIFContentEClass, source, new String[]{"documentation", //$NON-NLS-1$
				"Core content root.\nThis element represents the root of the Exchange Document core content.\n" //$NON-NLS-1$
		});
		addAnnotation(getReqIFContent_Datatypes(), source, new String[]{"documentation", //$NON-NLS-1$
				"Linkage to the DataTypeDefinition content elements" //$NON-NLS-1$
		});
		addAnnotation(getReqIFContent_Specifications(), source, new String[]{"documentation", //$NON-NLS-1$
				"Linkage to the Specification content elements" //$NON-NLS-1$
		});
		addAnnotation(getReqIFContent_SpecRelations(), source, new String[]{"documentation", //$NON-NLS-1$
				"Linkage to the SpecRelation content elements" //$NON-NLS-1$
		});
		addAnnotation(getReqIFContent_SpecObjects(), source, new String[]{"documentation", //$NON-NLS-1$
				"Linkage to the SpecObject content elements" //$NON-NLS-1$
		});
		addAnnotation(getReqIFContent_DocumentRoot(), source, new String[]{"documentation", //$NON-NLS-1$
				"Linking back to the Exchange Document root element." //$NON-NLS-1$
		});
		addAnnotation(getReqIFContent_SpecRelationGroups(), source, new String[]{"documentation", //$NON-NLS-1$
				"Linkage to the RelationGroup content elements" //$NON-NLS-1$
		});
		addAnnotation(getReqIFContent_SpecTypes(), source, new String[]{"documentation", //$NON-NLS-1$
				"Linkage to the SpecType content elements" //$NON-NLS-1$
		});
		addAnnotation(specTypeEClass, source, new String[]{"documentation", //$NON-NLS-1$
				"Contains a set of attribute definitions.\nBy using an instance of a subclass of SpecType, multiple elements can be associated with the same set of attribute definitions (attribute names, default values, data types, etc.).\n" //$NON-NLS-1$
		});
		addAnnotation(getSpecType_CoreContent(), source, new String[]{"documentation", //$NON-NLS-1$
				"The back linkage to the owning ReqIFContent element." //$NON-NLS-1$
		});
		addAnnotation(getSpecType_SpecAttributes(), source, new String[]{"documentation", //$NON-NLS-1$
				"The set of attribute definitions." //$NON-NLS-1$
		});
		addAnnotation(attributeDefinitionEClass, source, new String[]{"documentation", //$NON-NLS-1$
				"Base class for attribute definitions.\nBase class for Exchange Document content attributes, must be specialized for concrete attributes. \n" //$NON-NLS-1$
		});
		addAnnotation(attributeDefinitionSimpleEClass, source, new String[]{"documentation", //$NON-NLS-1$
				"Abstract base class of simple type attributes.\nEach concrete attribute value that is created in a requirements authoring tool needs to be valid against its related data type. In ReqIF, each attribute value (AttributeValue element) is related to its data type (DatatypeDefinition element) via an attribute definition (AttributeDefinition element). \nAn AttributeDefinitionSimple element therefore relates an AttributeValueSimple element to a DatatypeDefinitionSimple element via its type attribute.\nAn AttributeDefinitionSimple element MAY contain a default value that represents the value that is used as an attribute value  if no attribute value is supplied by the user of the requirements authoring tool.  \n" //$NON-NLS-1$
		});
		addAnnotation(attributeValueSimpleEClass, source, new String[]{"documentation", //$NON-NLS-1$
				"Abstract base class for simple attribute values.\n" //$NON-NLS-1$
		});
		addAnnotation(datatypeDefinitionSimpleEClass, source, new String[]{"documentation", //$NON-NLS-1$
				"Abstract base class for all primitive data types.\nDatatypeDefinitionSimple is the abstract base class from which all primitive data types, except enumeration, are derived." //$NON-NLS-1$
		});
		// The XhtmlContent data type is annotated among the classes. Each call names its target
		// directly, so the order of these calls does not affect the result.
		addAnnotation(xhtmlContentEDataType, source, new String[]{"documentation", //$NON-NLS-1$
				"Class representing XHTML content." //$NON-NLS-1$
		});
		addAnnotation(datatypeDefinitionBooleanEClass, source, new String[]{"documentation", //$NON-NLS-1$
				"This class defines the primitive Boolean data type.\nThis element defines a data type for the representation of Boolean data values in the Exchange Document. The representation of data values shall comply with the definitions in http://www.w3.org/TR/xmlschema-2/#boolean.\n" //$NON-NLS-1$
		});
		addAnnotation(attributeValueBooleanEClass, source, new String[]{"documentation", //$NON-NLS-1$
				"A boolean attribute value." //$NON-NLS-1$
		});
		addAnnotation(getAttributeValueBoolean_TheValue(), source, new String[]{"documentation", //$NON-NLS-1$
				"The attribute value" //$NON-NLS-1$
		});
		addAnnotation(getAttributeValueBoolean_Definition(), source, new String[]{"documentation", //$NON-NLS-1$
				"Reference to the value definition" //$NON-NLS-1$
		});
		addAnnotation(getAttributeValueBoolean_OwningDefinition(), source, new String[]{"documentation", //$NON-NLS-1$
				"Back linkage of the owning attribute definition" //$NON-NLS-1$
		});
		addAnnotation(attributeDefinitionBooleanEClass, source, new String[]{"documentation", //$NON-NLS-1$
				"Definition of a boolean attribute.\nEach concrete attribute value that is created in a requirements authoring tool needs to be valid against its related data type. In ReqIF, each attribute value (AttributeValue element) is related to its data type (DatatypeDefinition element) via an attribute definition (AttributeDefinition element).\nAn AttributeDefinitionBoolean element therefore relates an AttributeValueBoolean element to a DatatypeDefinitionBoolean element via its type attribute\nAn AttributeDefinitionBoolean element MAY contain a default value that represents the value that is used as an attribute value if no attribute value is supplied by the user of the requirements authoring tool.\n" //$NON-NLS-1$
		});
		addAnnotation(getAttributeDefinitionBoolean_Type(), source, new String[]{"documentation", //$NON-NLS-1$
				"Reference to the data type" //$NON-NLS-1$
		});
		addAnnotation(getAttributeDefinitionBoolean_DefaultValue(), source, new String[]{"documentation", //$NON-NLS-1$
				"Linkage of the owned default value that is used if no attribute value is supplied by the user of the requirements \nauthoring tool. " //$NON-NLS-1$
		});
		addAnnotation(datatypeDefinitionDateEClass, source, new String[]{"documentation", //$NON-NLS-1$
				"This class defines the Date and Time data type.\nThis element defines a data type for the representation of Date and Time data values in the Exchange Document. The representation of data values shall comply with the definitions in http://www.w3.org/TR/xmlschema-2/#isoformats." //$NON-NLS-1$
		});
		addAnnotation(attributeValueDateEClass, source, new String[]{"documentation", //$NON-NLS-1$
				"A date/time attribute value." //$NON-NLS-1$
		});
		addAnnotation(getAttributeValueDate_TheValue(), source, new String[]{"documentation", //$NON-NLS-1$
				"The attribute value" //$NON-NLS-1$
		});
		addAnnotation(getAttributeValueDate_Definition(), source, new String[]{"documentation", //$NON-NLS-1$
				"Reference to the value definition" //$NON-NLS-1$
		});
		addAnnotation(getAttributeValueDate_OwningDefinition(), source, new String[]{"documentation", //$NON-NLS-1$
				"Back linkage of the owning attribute definition" //$NON-NLS-1$
		});
		addAnnotation(attributeDefinitionDateEClass, source, new String[]{"documentation", //$NON-NLS-1$
				"Definition of a date and time attribute.\nEach concrete attribute value that is created in a requirements authoring tool needs to be valid against its related data type. In ReqIF, each attribute value (AttributeValue element) is related to its data type (DatatypeDefinition element) via an attribute definition (AttributeDefinition element). \nAn AttributeDefinitionDate element therefore relates an AttributeValueDate element to a DatatypeDefinitionDate element via its type attribute.\nAn AttributeDefinitionDate element MAY contain a default value that represents the value that is used as an attribute value  if no attribute value is supplied by the user of the requirements authoring tool.  " //$NON-NLS-1$
		});
		addAnnotation(getAttributeDefinitionDate_Type(), source, new String[]{"documentation", //$NON-NLS-1$
				"Reference to the data type" //$NON-NLS-1$
		});
		addAnnotation(getAttributeDefinitionDate_DefaultValue(), source, new String[]{"documentation", //$NON-NLS-1$
				"Linkage of the owned default value that is used if no attribute value is supplied by the user of the requirements authoring tool.  " //$NON-NLS-1$
		});
		addAnnotation(embeddedValueEClass, source, new String[]{"documentation", //$NON-NLS-1$
				"Class representing additional information related to enumeration literals.\n" //$NON-NLS-1$
		});
		addAnnotation(getEmbeddedValue_Key(), source, new String[]{"documentation", //$NON-NLS-1$
				"The numerical value corresponding to the enumeration literal. " //$NON-NLS-1$
		});
		addAnnotation(getEmbeddedValue_OtherContent(), source, new String[]{"documentation", //$NON-NLS-1$
				"Arbitrary additional information related to the enumeration literal, for example a color." //$NON-NLS-1$
		});
		addAnnotation(getEmbeddedValue_EnumValue(), source, new String[]{"documentation", //$NON-NLS-1$
				"Back linkage to the owning EnumValue class." //$NON-NLS-1$
		});
		addAnnotation(attributeValueEnumerationEClass, source, new String[]{"documentation", //$NON-NLS-1$
				"Definition of an enumeration attribute value.\nProvides a link to the concrete literals of an enumeration. \n" //$NON-NLS-1$
		});
		addAnnotation(getAttributeValueEnumeration_Definition(), source, new String[]{"documentation", //$NON-NLS-1$
				"Reference to the attribute definition that relates the value to its data type." //$NON-NLS-1$
		});
		addAnnotation(getAttributeValueEnumeration_OwningDefinition(), source, new String[]{"documentation", //$NON-NLS-1$
				"Back linkage of the owning attribute definition" //$NON-NLS-1$
		});
		addAnnotation(getAttributeValueEnumeration_Values(), source, new String[]{"documentation", //$NON-NLS-1$
				"Reference to the enumeration values that are chosen from a set of specified values." //$NON-NLS-1$
		});
		addAnnotation(enumValueEClass, source, new String[]{"documentation", //$NON-NLS-1$
				"Class representing enumeration literals.\n" //$NON-NLS-1$
		});
		addAnnotation(getEnumValue_Properties(), source, new String[]{"documentation", //$NON-NLS-1$
				"Link to owned EmbeddedValue" //$NON-NLS-1$
		});
		addAnnotation(getEnumValue_DatatypeDefEnum(), source, new String[]{"documentation", //$NON-NLS-1$
				"Back linkage to the owning DatatypeDefinitionEnumeration class." //$NON-NLS-1$
		});
		addAnnotation(datatypeDefinitionEnumerationEClass, source, new String[]{"documentation", //$NON-NLS-1$
				"Data type definition for enumeration types.\nData type definition for enumeration types. The set of enumeration values referenced by specifiedValues constrains the possible choices for enumeration attribute values, as described in sub clause 10.8.15\n" //$NON-NLS-1$
		});
		addAnnotation(getDatatypeDefinitionEnumeration_SpecifiedValues(), source, new String[]{"documentation", //$NON-NLS-1$
				"The linkage to the owned enumeration literals" //$NON-NLS-1$
		});
		addAnnotation(attributeDefinitionEnumerationEClass, source, new String[]{"documentation", //$NON-NLS-1$
				"Definition of an enumeration attribute.\nEach concrete attribute value that is created in a requirements authoring tool needs to be valid against its related data type. In ReqIF, each attribute value (AttributeValue element) is related to its data type (DatatypeDefinition element) via an attribute definition (AttributeDefinition element). \nAn AttributeDefinitionEnumeration element therefore relates an AttributeValueEnumeration element to a DatatypeDefinitionEnumeration element via its type attribute.\nAn AttributeDefinitionEnumeration element MAY contain a default value that represents the value that is used as an attribute value  if no attribute value is supplied by the user of the requirements authoring tool.\nThere are basically two kinds of enumerations: “single-choice” and “multiple-choice” enumerations. “Single-choice” enumerations allow the user of a requirements authoring tool to pick exactly one value out of a set of specified values. “Multiple-choice” enumerations allow the user of a requirements authoring tool to pick several values out of a set of specified values. For “multiple-choice” enumerations, the multiValued attribute needs to be set to true, for “single-choice” enumerations it needs to be set to false.\nThe set of specified values is defined by the DatatypeDefinitionEnumeration element that is linked via the type association.\n" //$NON-NLS-1$
		});
		addAnnotation(getAttributeDefinitionEnumeration_MultiValued(), source, new String[]{"documentation", //$NON-NLS-1$
				"If set to true, this means that the user of a requirements authoring tool can pick one or more than one of the values in the set of  specified values as an enumeration attribute value.\nIf set to false, this means that the user of a requirements authoring tool can pick exactly one of the values in the set of specified values as an enumeration  attribute value." //$NON-NLS-1$
		});
		addAnnotation(getAttributeDefinitionEnumeration_DefaultValue(), source, new String[]{"documentation", //$NON-NLS-1$
				"Linkage of the owned default value that is used if no attribute value is supplied by the user of the requirements authoring tool.  " //$NON-NLS-1$
		});
		addAnnotation(getAttributeDefinitionEnumeration_Type(), source, new String[]{"documentation", //$NON-NLS-1$
				"Reference to the data type for enumerations." //$NON-NLS-1$
		});
		addAnnotation(datatypeDefinitionIntegerEClass, source, new String[]{"documentation", //$NON-NLS-1$
				"This class defines the primitive Integer data type.\nThis element defines a data type for the representation of Integer data values in the Exchange Document. The representation of data values shall comply with the definitions in http://www.w3.org/TR/xmlschema-2/#integer.\n" //$NON-NLS-1$
		});
		addAnnotation(getDatatypeDefinitionInteger_Min(), source, new String[]{"documentation", //$NON-NLS-1$
				"Denotes the largest negative data value representable by this data type. " //$NON-NLS-1$
		});
		addAnnotation(getDatatypeDefinitionInteger_Max(), source, new String[]{"documentation", //$NON-NLS-1$
				"Denotes the largest positive data value representable by this data type. " //$NON-NLS-1$
		});
		addAnnotation(attributeValueIntegerEClass, source, new String[]{"documentation", //$NON-NLS-1$
				"An integer attribute value.\nContains an integer attribute value." //$NON-NLS-1$
		});
		addAnnotation(getAttributeValueInteger_TheValue(), source, new String[]{"documentation", //$NON-NLS-1$
				"The attribute value" //$NON-NLS-1$
		});
		addAnnotation(getAttributeValueInteger_Definition(), source, new String[]{"documentation", //$NON-NLS-1$
				"Reference to the value definition" //$NON-NLS-1$
		});
		addAnnotation(getAttributeValueInteger_OwningDefinition(), source, new String[]{"documentation", //$NON-NLS-1$
				"Back linkage of the owning attribute definition" //$NON-NLS-1$
		});
		addAnnotation(attributeDefinitionIntegerEClass, source, new String[]{"documentation", //$NON-NLS-1$
				"Definition of an integer attribute.\nEach concrete attribute value that is created in a requirements authoring tool needs to be valid against its related data type. In ReqIF, each attribute value (AttributeValue element) is related to its data type (DatatypeDefinition element) via an attribute definition (AttributeDefinition element). \nAn AttributeDefinitionInteger element therefore relates an AttributeValueInteger element to a DatatypeDefinitionInteger element via its type attribute.\nAn AttributeDefinitionInteger element MAY contain a default value that represents the value that is used as an attribute value  if no attribute value is supplied by the user of the requirements authoring tool.  " //$NON-NLS-1$
		});
		addAnnotation(getAttributeDefinitionInteger_Type(), source, new String[]{"documentation", //$NON-NLS-1$
				"Reference to the data type" //$NON-NLS-1$
		});
		addAnnotation(getAttributeDefinitionInteger_DefaultValue(), source, new String[]{"documentation", //$NON-NLS-1$
				"Linkage of the owned default value that is used if no attribute value is supplied by the user of the requirements authoring tool.  " //$NON-NLS-1$
		});
		addAnnotation(datatypeDefinitionRealEClass, source, new String[]{"documentation", //$NON-NLS-1$
				"This class defines the primitive Real data type.\nThis element defines a data type for the representation of Real data values in the Exchange Document. The representation of data values shall comply with the definitions in http://www.w3.org/TR/xmlschema-2/#double. The precision of represented values is limited to the precision denoted by DatatypeDefinitionReal::accuracy.\n" //$NON-NLS-1$
		});
		addAnnotation(getDatatypeDefinitionReal_Max(), source, new String[]{"documentation", //$NON-NLS-1$
				"Denotes the largest positive data value representable by this data type. " //$NON-NLS-1$
		});
		addAnnotation(getDatatypeDefinitionReal_Min(), source, new String[]{"documentation", //$NON-NLS-1$
				"Denotes the largest negative data value representable by this data type." //$NON-NLS-1$
		});
		addAnnotation(getDatatypeDefinitionReal_Accuracy(), source, new String[]{"documentation", //$NON-NLS-1$
				"Denotes the supported maximum precision of real numbers represented by this data type." //$NON-NLS-1$
		});
		addAnnotation(attributeValueRealEClass, source, new String[]{"documentation", //$NON-NLS-1$
				"A Real attribute value.\nContains a Real attribute value." //$NON-NLS-1$
		});
		addAnnotation(getAttributeValueReal_TheValue(), source, new String[]{"documentation", //$NON-NLS-1$
				"The attribute value" //$NON-NLS-1$
		});
		addAnnotation(getAttributeValueReal_Definition(), source, new String[]{"documentation", //$NON-NLS-1$
				"Reference to the value definition" //$NON-NLS-1$
		});
		addAnnotation(getAttributeValueReal_OwningDefinition(), source, new String[]{"documentation", //$NON-NLS-1$
				"Back linkage of the owning attribute definition" //$NON-NLS-1$
		});
		addAnnotation(attributeDefinitionRealEClass, source, new String[]{"documentation", //$NON-NLS-1$
				"Definition of an attribute with Real data type.\nEach concrete attribute value that is created in a requirements authoring tool needs to be valid against its related data type. In ReqIF, each attribute value (AttributeValue element) is related to its data type (DatatypeDefinition element) via an attribute definition (AttributeDefinition element).\nAn AttributeDefinitionReal element therefore relates an AttributeValueReal element to a DatatypeDefinitionReal element via its type attribute.\nAn AttributeDefinitionReal element MAY contain a default value that represents the value that is used as an attribute value  if no attribute value is supplied by the user of the requirements authoring tool.  " //$NON-NLS-1$
		});
		addAnnotation(getAttributeDefinitionReal_Type(), source, new String[]{"documentation", //$NON-NLS-1$
				"Reference to the data type" //$NON-NLS-1$
		});
		addAnnotation(getAttributeDefinitionReal_DefaultValue(), source, new String[]{"documentation", //$NON-NLS-1$
				"Linkage of the owned default value that is used if no attribute value is supplied by the user of the requirements authoring tool.  " //$NON-NLS-1$
		});
		addAnnotation(datatypeDefinitionStringEClass, source, new String[]{"documentation", //$NON-NLS-1$
				"This class defines the primitive String data type.\nThis element defines a data type for the representation of String data values in the Exchange Document. The representation of data values shall comply with the definitions in http://www.w3.org/TR/xmlschema-2/#string.\n" //$NON-NLS-1$
		});
		addAnnotation(getDatatypeDefinitionString_MaxLength(), source, new String[]{"documentation", //$NON-NLS-1$
				"The maximum permissible string length.\nThe length of the string value held in any data element defined by DatatypeDefinitionString must not exceed the value of DatatypeDefinitionString::maxlength." //$NON-NLS-1$
		});
		addAnnotation(attributeValueStringEClass, source, new String[]{"documentation", //$NON-NLS-1$
				"A string attribute value.\nContains an string attribute value." //$NON-NLS-1$
		});
		addAnnotation(getAttributeValueString_TheValue(), source, new String[]{"documentation", //$NON-NLS-1$
				"The attribute value" //$NON-NLS-1$
		});
		addAnnotation(getAttributeValueString_Definition(), source, new String[]{"documentation", //$NON-NLS-1$
				"Reference to the value definition" //$NON-NLS-1$
		});
		addAnnotation(getAttributeValueString_OwningDefinition(), source, new String[]{"documentation", //$NON-NLS-1$
				"Back linkage of the owning attribute definition" //$NON-NLS-1$
		});
		addAnnotation(attributeDefinitionStringEClass, source, new String[]{"documentation", //$NON-NLS-1$
				"Definition of an attribute with string data type.\nEach concrete attribute value that is created in a requirements authoring tool needs to be valid against its related data type. In ReqIF, each attribute value (AttributeValue element) is related to its data type (DatatypeDefinition element) via an attribute definition (AttributeDefinition element). \nAn AttributeDefinitionString element therefore relates an AttributeValueString element to a DatatypeDefinitionString element via its type attribute.\nAn AttributeDefinitionString element MAY contain a default value that represents the value that is used as an attribute value  if no attribute value is supplied by the user of the requirements authoring tool. " //$NON-NLS-1$
		});
		addAnnotation(getAttributeDefinitionString_Type(), source, new String[]{"documentation", //$NON-NLS-1$
				"Reference to the data type" //$NON-NLS-1$
		});
		addAnnotation(getAttributeDefinitionString_DefaultValue(), source, new String[]{"documentation", //$NON-NLS-1$
				"Linkage of the owned default value that is used if no attribute value is supplied by the user of the requirements authoring tool.  " //$NON-NLS-1$
		});
		addAnnotation(datatypeDefinitionXHTMLEClass, source, new String[]{"documentation", //$NON-NLS-1$
				"Data type definition for XHTML formatted data.\nData type definition for XHTML formatted data.\n" //$NON-NLS-1$
		});
		addAnnotation(attributeValueXHTMLEClass, source, new String[]{"documentation", //$NON-NLS-1$
				"An attribute value with XHTML contents.\nThere are two main functionalities of ReqIF that are realized through XHTML:\n1.Storing of formatted text. \nRequirement authoring tools support - among other things - the use of the use of bold, italic, underlined and strikethrough text, bullet points, and numbering in attribute values of requirements. Re-Using XHTML is a pragmatic approach to represent this formatted text in exchange documents.\n2.Inclusion of objects that are external to the exchange XML document in the requirements authoring tool. The objects may have binary content. Furthermore, as requirements authoring tools and ReqIF tools have different capabilities, information may be lost during the exchange process (3.)\n3. Handling information loss\nThe purpose of the isSimplified attribute is to mark an AttributeValueXHTML element if an importing tool has been unable to interpret the formatted attribute value and thus create the possibility to inform users about it.\n" //$NON-NLS-1$
		});
		addAnnotation(getAttributeValueXHTML_IsSimplified(), source, new String[]{"documentation", //$NON-NLS-1$
				"Set to true if the attribute value is a simplified representation of the original value." //$NON-NLS-1$
		});
		addAnnotation(getAttributeValueXHTML_TheValue(), source, new String[]{"documentation", //$NON-NLS-1$
				"Linkage to the owned XhtmlContent" //$NON-NLS-1$
		});
		addAnnotation(getAttributeValueXHTML_TheOriginalValue(), source, new String[]{"documentation", //$NON-NLS-1$
				"Linkage to the original attribute value that has been saved if isSimplified is true." //$NON-NLS-1$
		});
		addAnnotation(getAttributeValueXHTML_Definition(), source, new String[]{"documentation", //$NON-NLS-1$
				"Reference to the value definition" //$NON-NLS-1$
		});
		addAnnotation(getAttributeValueXHTML_OwningDefinition(), source, new String[]{"documentation", //$NON-NLS-1$
				"Back linkage of the owning attribute definition" //$NON-NLS-1$
		});
		addAnnotation(attributeDefinitionXHTMLEClass, source, new String[]{"documentation", //$NON-NLS-1$
				"Definition of a XHTML attribute.\nEach concrete attribute value that is created in a requirements authoring tool needs to be valid against its related data type. In ReqIF, each attribute value (AttributeValue element) is related to its data type (DatatypeDefinition element) via an attribute definition (AttributeDefinition element). \nAn AttributeDefinitionXHTML element therefore relates an AttributeValueXHTML element to a DatatypeDefinitionXHTML element via its type attribute.\nAn AttributeDefinitionXHTML element MAY contain a default value that represents the value that is used as an attribute value  if no attribute value is supplied by the user of the requirements authoring tool.  " //$NON-NLS-1$
		});
		addAnnotation(getAttributeDefinitionXHTML_Type(), source, new String[]{"documentation", //$NON-NLS-1$
				"Reference to the data type" //$NON-NLS-1$
		});
		addAnnotation(getAttributeDefinitionXHTML_DefaultValue(), source, new String[]{"documentation", //$NON-NLS-1$
				"Linkage of the owned default value that is used if no attribute value is supplied by the user of the requirements authoring tool.  " //$NON-NLS-1$
		});
	}

	/**
	 * Initializes the annotations for <b>http://www.dorlenex.com/metamodels/MDWProperties</b>.
	 */
	protected void createMDWPropertiesAnnotations() {
		// Adds a logicalPackage entry under a second annotation source to every classifier of this
		// package: all 52 classes and the three data types. The core classes and the data types
		// share one value, while the five ReqIFExtension classes get a value ending in extension.
		// A reader of this key can therefore set the extension types apart from the rest.
		String source = "http://www.dorlenex.com/metamodels/MDWProperties"; //$NON-NLS-1$
		addAnnotation(datatypeDefinitionEClass, source, new String[]{"logicalPackage", "MetaReqIF.reqif"}); //$NON-NLS-1$ //$NON-NLS-2$
		addAnnotation(alternativeIDEClass, source, new String[]{"logicalPackage", "MetaReqIF.reqif"}); //$NON-NLS-1$ //$NON-NLS-2$
		addAnnotation(identifiableEClass, source, new String[]{"logicalPackage", "MetaReqIF.reqif"}); //$NON-NLS-1$ //$NON-NLS-2$
		// The ID and DateTime data types are listed among the classes, and XhtmlContent follows
		// further down, so all three get the core value.
		addAnnotation(idEDataType, source, new String[]{"logicalPackage", "MetaReqIF.reqif"}); //$NON-NLS-1$ //$NON-NLS-2$
		addAnnotation(dateTimeEDataType, source, new String[]{"logicalPackage", "MetaReqIF.reqif"}); //$NON-NLS-1$ //$NON-NLS-2$
		addAnnotation(specObjectTypeEClass, source, new String[]{"logicalPackage", "MetaReqIF.reqif"}); //$NON-NLS-1$ //$NON-NLS-2$
		addAnnotation(specificationTypeEClass, source, new String[]{"logicalPackage", "MetaReqIF.reqif"}); //$NON-NLS-1$ //$NON-NLS-2$
		addAnnotation(specificationEClass, source, new String[]{"logicalPackage", "MetaReqIF.reqif"}); //$NON-NLS-1$ //$NON-NLS-2$
		addAnnotation(attributeValueEClass, source, new String[]{"logicalPackage", "MetaReqIF.reqif"}); //$NON-NLS-1$ //$NON-NLS-2$
		addAnnotation(specElementWithAttributesEClass, source, new String[]{"logicalPackage", "MetaReqIF.reqif"}); //$NON-NLS-1$ //$NON-NLS-2$
		addAnnotation(specHierarchyEClass, source, new String[]{"logicalPackage", "MetaReqIF.reqif"}); //$NON-NLS-1$ //$NON-NLS-2$
		addAnnotation(accessControlledElementEClass, source, new String[]{"logicalPackage", "MetaReqIF.reqif"}); //$NON-NLS-1$ //$NON-NLS-2$
		addAnnotation(specRelationTypeEClass, source, new String[]{"logicalPackage", "MetaReqIF.reqif"}); //$NON-NLS-1$ //$NON-NLS-2$
		addAnnotation(specRelationEClass, source, new String[]{"logicalPackage", "MetaReqIF.reqif"}); //$NON-NLS-1$ //$NON-NLS-2$
		addAnnotation(specObjectEClass, source, new String[]{"logicalPackage", "MetaReqIF.reqif"}); //$NON-NLS-1$ //$NON-NLS-2$
		addAnnotation(reqIFHeaderEClass, source, new String[]{"logicalPackage", "MetaReqIF.reqif"}); //$NON-NLS-1$ //$NON-NLS-2$
		addAnnotation(reqIFToolExtensionEClass, source, new String[]{"logicalPackage", "MetaReqIF.reqif"}); //$NON-NLS-1$ //$NON-NLS-2$
		addAnnotation(reqIFEClass, source, new String[]{"logicalPackage", "MetaReqIF.reqif"}); //$NON-NLS-1$ //$NON-NLS-2$
		addAnnotation(relationGroupTypeEClass, source, new String[]{"logicalPackage", "MetaReqIF.reqif"}); //$NON-NLS-1$ //$NON-NLS-2$
		addAnnotation(relationGroupEClass, source, new String[]{"logicalPackage", "MetaReqIF.reqif"}); //$NON-NLS-1$ //$NON-NLS-2$
		addAnnotation(reqIFContentEClass, source, new String[]{"logicalPackage", "MetaReqIF.reqif"}); //$NON-NLS-1$ //$NON-NLS-2$
		addAnnotation(specTypeEClass, source, new String[]{"logicalPackage", "MetaReqIF.reqif"}); //$NON-NLS-1$ //$NON-NLS-2$
		addAnnotation(attributeDefinitionEClass, source, new String[]{"logicalPackage", "MetaReqIF.reqif"}); //$NON-NLS-1$ //$NON-NLS-2$
		addAnnotation(attributeDefinitionSimpleEClass, source, new String[]{"logicalPackage", "MetaReqIF.reqif"}); //$NON-NLS-1$ //$NON-NLS-2$
		addAnnotation(attributeValueSimpleEClass, source, new String[]{"logicalPackage", "MetaReqIF.reqif"}); //$NON-NLS-1$ //$NON-NLS-2$
		addAnnotation(datatypeDefinitionSimpleEClass, source, new String[]{"logicalPackage", "MetaReqIF.reqif"}); //$NON-NLS-1$ //$NON-NLS-2$
		addAnnotation(xhtmlContentEDataType, source, new String[]{"logicalPackage", "MetaReqIF.reqif"}); //$NON-NLS-1$ //$NON-NLS-2$
		addAnnotation(datatypeDefinitionBooleanEClass, source, new String[]{"logicalPackage", "MetaReqIF.reqif"}); //$NON-NLS-1$ //$NON-NLS-2$
		addAnnotation(attributeValueBooleanEClass, source, new String[]{"logicalPackage", "MetaReqIF.reqif"}); //$NON-NLS-1$ //$NON-NLS-2$
		addAnnotation(attributeDefinitionBooleanEClass, source, new String[]{"logicalPackage", "MetaReqIF.reqif"}); //$NON-NLS-1$ //$NON-NLS-2$
		addAnnotation(datatypeDefinitionDateEClass, source, new String[]{"logicalPackage", "MetaReqIF.reqif"}); //$NON-NLS-1$ //$NON-NLS-2$
		addAnnotation(attributeValueDateEClass, source, new String[]{"logicalPackage", "MetaReqIF.reqif"}); //$NON-NLS-1$ //$NON-NLS-2$
		addAnnotation(attributeDefinitionDateEClass, source, new String[]{"logicalPackage", "MetaReqIF.reqif"}); //$NON-NLS-1$ //$NON-NLS-2$
		addAnnotation(embeddedValueEClass, source, new String[]{"logicalPackage", "MetaReqIF.reqif"}); //$NON-NLS-1$ //$NON-NLS-2$
		addAnnotation(attributeValueEnumerationEClass, source, new String[]{"logicalPackage", "MetaReqIF.reqif"}); //$NON-NLS-1$ //$NON-NLS-2$
		addAnnotation(enumValueEClass, source, new String[]{"logicalPackage", "MetaReqIF.reqif"}); //$NON-NLS-1$ //$NON-NLS-2$
		addAnnotation(datatypeDefinitionEnumerationEClass, source, new String[]{"logicalPackage", "MetaReqIF.reqif"}); //$NON-NLS-1$ //$NON-NLS-2$
		addAnnotation(attributeDefinitionEnumerationEClass, source, new String[]{"logicalPackage", "MetaReqIF.reqif"}); //$NON-NLS-1$ //$NON-NLS-2$
		addAnnotation(datatypeDefinitionIntegerEClass, source, new String[]{"logicalPackage", "MetaReqIF.reqif"}); //$NON-NLS-1$ //$NON-NLS-2$
		addAnnotation(attributeValueIntegerEClass, source, new String[]{"logicalPackage", "MetaReqIF.reqif"}); //$NON-NLS-1$ //$NON-NLS-2$
		addAnnotation(attributeDefinitionIntegerEClass, source, new String[]{"logicalPackage", "MetaReqIF.reqif"}); //$NON-NLS-1$ //$NON-NLS-2$
		addAnnotation(datatypeDefinitionRealEClass, source, new String[]{"logicalPackage", "MetaReqIF.reqif"}); //$NON-NLS-1$ //$NON-NLS-2$
		addAnnotation(attributeValueRealEClass, source, new String[]{"logicalPackage", "MetaReqIF.reqif"}); //$NON-NLS-1$ //$NON-NLS-2$
		addAnnotation(attributeDefinitionRealEClass, source, new String[]{"logicalPackage", "MetaReqIF.reqif"}); //$NON-NLS-1$ //$NON-NLS-2$
		addAnnotation(datatypeDefinitionStringEClass, source, new String[]{"logicalPackage", "MetaReqIF.reqif"}); //$NON-NLS-1$ //$NON-NLS-2$
		addAnnotation(attributeValueStringEClass, source, new String[]{"logicalPackage", "MetaReqIF.reqif"}); //$NON-NLS-1$ //$NON-NLS-2$
		addAnnotation(attributeDefinitionStringEClass, source, new String[]{"logicalPackage", "MetaReqIF.reqif"}); //$NON-NLS-1$ //$NON-NLS-2$
		addAnnotation(datatypeDefinitionXHTMLEClass, source, new String[]{"logicalPackage", "MetaReqIF.reqif"}); //$NON-NLS-1$ //$NON-NLS-2$
		addAnnotation(attributeValueXHTMLEClass, source, new String[]{"logicalPackage", "MetaReqIF.reqif"}); //$NON-NLS-1$ //$NON-NLS-2$
		addAnnotation(attributeDefinitionXHTMLEClass, source, new String[]{"logicalPackage", "MetaReqIF.reqif"}); //$NON-NLS-1$ //$NON-NLS-2$
		// From here on the value switches to the extension variant, for the five ReqIFExtension
		// classes that make up the tool-extension tree.
		addAnnotation(reqIFExtensionContentElementEClass, source,
				new String[]{"logicalPackage", "MetaReqIF.reqif.extension"}); //$NON-NLS-1$ //$NON-NLS-2$
		addAnnotation(reqIFExtensionTextEClass, source, new String[]{"logicalPackage", "MetaReqIF.reqif.extension"}); //$NON-NLS-1$ //$NON-NLS-2$
		addAnnotation(reqIFExtensionAttributeEClass, source,
				new String[]{"logicalPackage", "MetaReqIF.reqif.extension"}); //$NON-NLS-1$ //$NON-NLS-2$
		addAnnotation(reqIFExtensionElementEClass, source,
				new String[]{"logicalPackage", "MetaReqIF.reqif.extension"}); //$NON-NLS-1$ //$NON-NLS-2$
		addAnnotation(reqIFExtensionNamespaceEClass, source,
				new String[]{"logicalPackage", "MetaReqIF.reqif.extension"}); //$NON-NLS-1$ //$NON-NLS-2$
	}

}
