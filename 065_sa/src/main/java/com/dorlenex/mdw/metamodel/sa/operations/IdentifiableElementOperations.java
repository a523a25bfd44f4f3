package com.dorlenex.mdw.metamodel.sa.operations;

import com.dorlenex.mdw.core.model.DefaultMDWList;
import com.dorlenex.mdw.core.model.MDWList;
import com.dorlenex.mdw.core.model.MDWObject;
import com.dorlenex.mdw.corext.model.emf.MDWECollections;
import com.dorlenex.mdw.metamodel.sa.Definition;
import com.dorlenex.mdw.metamodel.sa.Diagram;
import com.dorlenex.mdw.metamodel.sa.IdentifiableElement;
import com.dorlenex.mdw.metamodel.sa.MetaClassKind;
import com.dorlenex.mdw.metamodel.sa.Property;
import com.dorlenex.mdw.metamodel.sa.Relation;
import com.dorlenex.mdw.metamodel.sa.SaPackage;
import com.dorlenex.mdw.metamodel.sa.Symbol;

import java.util.List;

import org.eclipse.emf.common.util.Enumerator;
import org.eclipse.emf.ecore.EClass;

/**
 * Operations for the IdentifiableElement model object.
 */
public class IdentifiableElementOperations extends EncyclopediaElementOperations {

	public static final String	REFERENCE_DOCUMENTS_PROPERTY	= "Reference Documents";

	/** Constructor hiding implicit public one. */
	IdentifiableElementOperations() {
		// no op
	}

	/**
	 * Answers true if this object is the specified Minor Type.
	 */
	public static boolean isInstanceOf(IdentifiableElement self, Enumerator minorType) {
		// minorType must not be null. The comparison is against the stored decimal string.
		return Integer.toString(minorType.getValue()).equals(self.getObjMinorTypeNum()) ;
	}

	/**
	 * Set the minor type of the receiver
	 * @param minorType
	 */
	public static void setObjMinorType(IdentifiableElement self, Enumerator minorType) {
		// Name and number are written together so that both stay consistent with the same
		// enumerator.
		self.setObjMinorTypeName(minorType.getName());
		self.setObjMinorTypeNum(Integer.toString(minorType.getValue()));
	}

	/**
	 * Set the correct major type of the receiver
	 */
	public static void setObjMajorType(IdentifiableElement self) {
		// The first matching type wins. Any other element keeps its major type unchanged.
		if (self instanceof Diagram) {
			self.setObjMajorTypeNum(Integer.toString(MetaClassKind.DIAGRAM.getValue()));
		}
		else if (self instanceof Symbol) {
			self.setObjMajorTypeNum(Integer.toString(MetaClassKind.SYMBOL.getValue()));
		}
		else if (self instanceof Definition) {
			self.setObjMajorTypeNum(Integer.toString(MetaClassKind.DEFINITION.getValue()));
		}
	}

	/**
	 * Create and assign an 'owned' model object to an object that is part of an
	 * aggregation
	 * @param knownMetaTypeHierarchy self's metatype that is know in the current
	 *        hierarchy
	 * @param minorType self's minor type
	 * @param aContainer used to locate the mdw when self is part of a model
	 * @return self's domain model object
	 */
	public static IdentifiableElement create(EClass knownMetaTypeHierarchy, Enumerator minorType, MDWObject aContainer) {
		// The major type is taken from the runtime class of the created object, then the minor
		// type is set from the argument.
		IdentifiableElement aBo = (IdentifiableElement) EncyclopediaElementOperations.create(knownMetaTypeHierarchy, aContainer);
		setObjMajorType(aBo);
		setObjMinorType(aBo, minorType);
		return aBo;
	}

	public static IdentifiableElement create(EClass knownMetaTypeHierarchy, String name, Enumerator minorType, MDWObject aContainer) {
		IdentifiableElement aBo = create(knownMetaTypeHierarchy, minorType, aContainer);
		// A null name leaves the object name unset.
		if (name != null) {
			aBo.setObjName(name);
		}

		return aBo;
	}

	/**
	 * Select elements matching self's minor type
	 * @param minorType
	 * @return a collection containing elements
	 */
	public static <E extends IdentifiableElement> MDWList<E> select(MDWList<E> self, Enumerator minorType) {
		DefaultMDWList<E> collection = new DefaultMDWList<E>();
		String minorTypeNum = Integer.toString(minorType.getValue());
		for (E e: self) {
			// The result keeps the order of self.
			if (minorTypeNum.equals(e.getObjMinorTypeNum())) {
				collection.add(e);
			}
		}

		return collection;
	}

	/**
	 * name and minorType must not be null.
	 */
	public static <E extends IdentifiableElement> MDWList<E> select(MDWList<E> self, String name, Enumerator minorType) {

		DefaultMDWList<E> collection = new DefaultMDWList<E>();
		String minorTypeNum = Integer.toString(minorType.getValue());
		for (E e: self) {
			if (minorTypeNum.equals(e.getObjMinorTypeNum()) && name.equals(e.getObjName())) {
				collection.add(e);
			}
		}
		return collection;
	}

	public static <E extends IdentifiableElement> MDWList<E> select(MDWList<E> self, List<? extends Enumerator> minorTypes) {
		DefaultMDWList<E> collection = new DefaultMDWList<E>();
		// Results are grouped by the order of minorTypes, not by the order of self. A minor type
		// listed twice adds its elements twice.
		for (Enumerator minorType : minorTypes) {
			String type = Integer.toString(minorType.getValue());
			for (E e: self) {
				if (type.equals(e.getObjMinorTypeNum())) {
					collection.add(e);
				}
			}
		}
		return collection;
	}

	/**
	 * Returns the first match only, or null when there is none.
	 */
	public static <E extends IdentifiableElement> E detect(MDWList<E> self, String name, Enumerator minorType) {
		String minorTypeNum = Integer.toString(minorType.getValue());

		for (E e: self) {
			if (minorTypeNum.equals(e.getObjMinorTypeNum()) && name.equals(e.getObjName())) {
				return e;
			}
		}
		return null;
	}

	// properties relation

	/**
	 * Get the property having that name
	 * @param aKey
	 * @return the property
	 */
	public static Property getPropertyObject(IdentifiableElement self, String aKey) {
		// aKey must not be null. Names are not unique, so only the first property with the name is
		// ever found.
		for (Property thePropertyObject : self.getProperties()) {
			if (aKey.equals(thePropertyObject.getPrpName())) {
				return thePropertyObject;
			}
		}
		return null;
	}

	/**
	 * Create a property object with a given name (does not check if the name already exist in properties)
	 * @param self
	 * @param aKey
	 * @return the created property object
	 */
	public static Property createPropertyObject(IdentifiableElement self, String aKey) {
		// Creates the property even if one with this name already exists; use setProperty to avoid
		// duplicates.
		Property theProperty = (Property) create(SaPackage.eINSTANCE.getProperty(), self);
		theProperty.setPrpName(aKey);
		theProperty.setOwner(self);
		return theProperty;
	}

	/**
	 * Get the value of the property having that name
	 * @param self
	 * @param aKey
	 * @return the value, null if not found
	 */
	public static String getProperty(IdentifiableElement self, String aKey) {
		Property thePropertyObject = getPropertyObject(self, aKey);
		// Null both when the property is missing and when its value is null.
		return (thePropertyObject != null) ? thePropertyObject.getPrpValue() : null;
	}

	/**
	 * Get the value of the property having that name, defaultValue if not found
	 * @param self
	 * @param aKey
	 * @param defaultValue
	 * @return the value, defaultValue if not found
	 */
	public static String getProperty(IdentifiableElement self, String aKey, String defaultValue) {
		Property aProperty = getPropertyObject(self, aKey);
		// defaultValue applies only when the property is missing. A property with a null value
		// still returns null.
		return (aProperty != null) ? aProperty.getPrpValue() : defaultValue;
	}

	/**
	 * Set the value of the property, create it if does not exist
	 * @param self
	 * @param aKey
	 * @param aValue
	 */
	public static void setProperty(IdentifiableElement self, String aKey, String aValue) {
		Property theProperty = getPropertyObject(self, aKey);
		if ( theProperty == null ) {
			// create property if doesn't exists
			theProperty = createPropertyObject(self, aKey);
		}
		// Only the first property with this name is updated.
		theProperty.setPrpValue(aValue);
	}

	/**
	 * Get the first element linked by named property
	 * @param self
	 * @param aKey
	 * @return the linked element, null if not found
	 */
	public static <E extends IdentifiableElement> E getLink(IdentifiableElement self, String aKey) {
		Property thePropertyObject = getPropertyObject(self, aKey);
		// Unchecked cast: the caller's E must match the type of the linked element.
		return (thePropertyObject != null) ? (E) thePropertyObject.getLinks().first() : null;
	}

	/**
	 * Get elements linked by named property
	 * @param self
	 * @param aKey
	 * @return the linked elements, empty if not found
	 */
	public static MDWList<IdentifiableElement> getLinks(IdentifiableElement self, String aKey) {
		Property thePropertyObject = getPropertyObject(self, aKey);
		// When the property is missing, the returned list is not tied to any property; use
		// createLinks to get a list that is stored.
		return (thePropertyObject != null) ? thePropertyObject.getLinks() : MDWECollections.<IdentifiableElement>emptyList();
	}

	/**
	 * create a new collection of relations
	 * @param self
	 * @param name the relation name
	 */
	public static MDWList<IdentifiableElement> createLinks(IdentifiableElement self, String name) {
		Property aProperty = getPropertyObject(self, name);
		if (aProperty == null) {
			// Ensures the returned list belongs to a property, so additions to it are kept.
			aProperty = createPropertyObject(self, name);
		}
		// Now, returns relations
		return aProperty.getLinks();
	}

	/**
	 * Get model objects linked by property name
	 * @param aName
	 * @return the linked objects
	 */
	public static MDWList<IdentifiableElement> getLinkedBy(IdentifiableElement self, String aName) {
		DefaultMDWList<IdentifiableElement> theBusinessObjects = new DefaultMDWList<IdentifiableElement>();
		// Owners are deduplicated and properties without an owner are skipped.
		for (Property aProperty : self.getLinkedBy()) {
			if (aName.equals(aProperty.getPrpName())) {
				IdentifiableElement aBo = aProperty.getOwner();
				if (aBo != null && !theBusinessObjects.contains(aBo)) {
					theBusinessObjects.add(aBo);
				}
			}
		}
		return theBusinessObjects;
	}

	// relation relation

	/**
	 * get the first relation matching param, null if not found
	 * @param typeName relation name
	 * @return the relation object, null if not found
	 */
	public static Relation getRelationObject(IdentifiableElement self, Enumerator typeName) {
		String theName = typeName.getName();
		String theNum = Integer.toString(typeName.getValue());
		for (Relation relation : self.getRelations()) {
			// Both the name and the number must match. A relation with the same number but a
			// different name is not found.
			if (theName.equals(relation.getRelTypeName()) && theNum.equals(relation.getRelTypeNum())) {
				return relation;
			}
		}
		return null;
	}

	/**
	 * Get the first relation matching param, null if not found
	 * @param self
	 * @param typeName
	 * @param value
	 * @return the relation
	 */
	public static Relation getRelationObject(IdentifiableElement self, Enumerator typeName , IdentifiableElement value) {
		String theName = typeName.getName();
		String theNum = Integer.toString(typeName.getValue());
		for (Relation relation : self.getRelations()) {
			// The target is compared with equals, after the type name and number.
			if (theName.equals(relation.getRelTypeName()) && theNum.equals(relation.getRelTypeNum()) && (relation.getRelTypeElement() == null ? value == null : relation.getRelTypeElement().equals(value))) {
				return relation;
			}
		}
		return null;
	}

	/**
	 * Get related relations collection matching param, empty one if not found
	 * @param typeName
	 * @return the relation objects
	 */
	public static MDWList<Relation> getRelationObjects(IdentifiableElement self, Enumerator typeName) {
		String theName = typeName.getName();
		String theNum = Integer.toString(typeName.getValue());
		DefaultMDWList<Relation> result = new DefaultMDWList<Relation>();
		for (Relation relation : self.getRelations()) {
			if (theName.equals(relation.getRelTypeName()) && theNum.equals(relation.getRelTypeNum())) {
				result.add(relation);
			}
		}
		return result;
	}

	/**
	 * Get model object associated with named relation, null if not found
	 */
	public static <E extends IdentifiableElement> E getRelation(IdentifiableElement self, Enumerator typeName) {
		Relation theLinkObject = getRelationObject(self, typeName);
		return theLinkObject != null ? (E) theLinkObject.getRelTypeElement() : null;
	}

	/**
	 * Get model objects associated with named relation
	 */
	public static <E extends IdentifiableElement> MDWList<E> getRelations(IdentifiableElement self, Enumerator typeName) {
		// Generic method to allow returning near any kind of model objects
		String theName = typeName.getName();
		String theNum = Integer.toString(typeName.getValue());
		DefaultMDWList<E> theBusinessObjects = new DefaultMDWList<E>();
		for (Relation relation : self.getRelations()) {
			// Relations with a null target are skipped, so this list can be shorter than the one
			// from getRelationObjects.
			if (theName.equals(relation.getRelTypeName()) && theNum.equals(relation.getRelTypeNum()) && relation.getRelTypeElement() != null) {
				theBusinessObjects.add((E) relation.getRelTypeElement());
			}
		}
		return theBusinessObjects;
	}

	/**
	 * Get model objects associated with named relation, and whose minor type is valueType
	 */
	public static <E extends IdentifiableElement> MDWList<E> getRelations(IdentifiableElement self, Enumerator typeName , Enumerator valueType) {
		// Generic method to allow returning near any kind of model objects
		String theName = typeName.getName();
		String theNum = Integer.toString(typeName.getValue());
		DefaultMDWList<E> theBusinessObjects = new DefaultMDWList<E>();
		for (Relation relation : self.getRelations()) {
			if (theName.equals(relation.getRelTypeName()) && theNum.equals(relation.getRelTypeNum())) {
				IdentifiableElement theValueObject = relation.getRelTypeElement();
				// valueType is compared to the target's minor type number, not to the relation
				// type.
				if (theValueObject != null && Integer.toString(valueType.getValue()).equals(theValueObject.getObjMinorTypeNum())) {
					theBusinessObjects.add((E) relation.getRelTypeElement());
				}
			}
		}
		return theBusinessObjects;
	}

	/**
	 * create a new relation
	 * @param typeName the relation type
	 */
	public static Relation createRelation(IdentifiableElement self, Enumerator typeName , IdentifiableElement value) {
		// No duplicate check here; addRelation and setRelation do it before calling this method.
		Relation theLink = (Relation) create(SaPackage.eINSTANCE.getRelation(), self);
		theLink.setRelTypeName(typeName.getName());
		theLink.setRelTypeNum(Integer.toString(typeName.getValue()));
		theLink.setRelTypeElement(value);
		theLink.setOwner(self);
		return theLink;
	}

	/**
	 * add a relation with the name to the collection. Do nothing if already exists. Create it if does not exist.
	 * There can be multiple values with a given name.
	 */
	public static void addRelation(IdentifiableElement self, Enumerator typeName , IdentifiableElement value) {
		// The pair of relation type and target identifies the relation, so adding the same pair
		// twice keeps one relation.
		Relation theLink = getRelationObject(self, typeName, value );
		if (theLink == null) {
			// create relation if doesn't exists
			createRelation(self, typeName, value);
		}
	}

	/**
	 * add a relations with the name to the collection. Do nothing if already exists. Create it if does not exist.
	 * There can be multiple values with a given name.
	 */
	public static void addRelation(IdentifiableElement self, Enumerator typeName , MDWList<? extends IdentifiableElement> values) {
		for (IdentifiableElement relation : values) {
			addRelation(self, typeName, relation);
		}
	}


	/**
	 * Set a relation with the name to the collection. Create it if does not exist. Only one with that name
	 */
	public static Relation setRelation(IdentifiableElement self, Enumerator typeName , IdentifiableElement value) {
		// Only the first relation of this type is retargeted. Other relations of the same type
		// added through addRelation are left as they are.
		Relation theLink = getRelationObject(self, typeName);
		if (theLink == null) {
			// create relation if doesn't exists
			theLink = createRelation(self, typeName, value );
		}
		else {
			theLink.setRelTypeElement(value);
		}
		return theLink;
	}

	/**
	 * Get all relations having that as rel_type
	 * @return the relations targeting this element
	 */
	public static MDWList<Relation> getRelatedBy(IdentifiableElement self) {
		DefaultMDWList<Relation> aList = new DefaultMDWList<Relation>();
		// Scans every Relation in the model, so the cost grows with the model size. self must
		// belong to a model, and the target is matched by identity.
		for (Relation aRLo : self.eModel().<Relation>getInstances(SaPackage.eINSTANCE.getRelation())) {
			if (self == aRLo.getRelTypeElement()) {
				aList.add(aRLo);
			}
		}
		return aList;
	}

	/**
	 * Get all relations having that as rel_type with the type number of aMinorType
	 * @return the relations targeting this element
	 */
	public static MDWList<Relation> getRelatedBy(IdentifiableElement self, Enumerator aMinorType ) {
		DefaultMDWList<Relation> aList = new DefaultMDWList<Relation>();
		// Despite the parameter name, its value is compared to the relation's type number, not to
		// a minor type.
		String aType = Integer.toString(aMinorType.getValue());
		for (Relation aRLo : self.eModel().<Relation>getInstances(SaPackage.eINSTANCE.getRelation())) {
			if (aType.equals(aRLo.getRelTypeNum()) && self == aRLo.getRelTypeElement()) {
				aList.add(aRLo);
			}
		}
		return aList;
	}

}
