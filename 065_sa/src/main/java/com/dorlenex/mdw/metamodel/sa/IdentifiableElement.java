package com.dorlenex.mdw.metamodel.sa;

import com.dorlenex.mdw.core.model.MDWList;
import com.dorlenex.mdw.core.model.emf.MDWEList;

import org.eclipse.emf.common.util.Enumerator;

/**
 * Abstract element for encyclopedia and diagram elements.
 */
public interface IdentifiableElement extends EncyclopediaElement {

	/**
	 * The normal ObjectID associated with an object.
	 */
	String getObjId();

	/**
	 * The normal ObjectID associated with an object.
	 */
	void setObjId(String value);

	/**
	 * Object name.
	 */
	String getObjName();

	/**
	 * Object name.
	 */
	void setObjName(String value);

	/**
	 * The normal AuditID associated with an object.
	 */
	String getObjAuditId();

	/**
	 * The normal AuditID associated with an object.
	 */
	void setObjAuditId(String value);

	/**
	 * Object name in fully qualified form.
	 */
	String getObjFQName();

	/**
	 * Object name in fully qualified form.
	 */
	void setObjFQName(String value);

	/**
	 * ID of the major type specified in the infopack.
	 */
	String getObjMajorTypeNum();

	/**
	 * ID of the major type specified in the infopack.
	 */
	void setObjMajorTypeNum(String value);

	/**
	 * Name of the minor type specified in the infopack.
	 */
	String getObjMinorTypeName();

	/**
	 * Name of the minor type specified in the infopack.
	 */
	void setObjMinorTypeName(String value);

	/**
	 * ID of the minor type specified in the infopack.
	 */
	String getObjMinorTypeNum();

	/**
	 * ID of the minor type specified in the infopack.
	 */
	void setObjMinorTypeNum(String value);

	/**
	 * The date the object was last updated in YYYYMMDD format (BCD).
	 */
	String getObjUpdateDate();

	/**
	 * The date the object was last updated in YYYYMMDD format (BCD).
	 */
	void setObjUpdateDate(String value);

	/**
	 * The time of the last update of the object (HHMMSSMS) in 24 hour format
	 * (BCD).
	 */
	String getObjUpdateTime();

	/**
	 * The time of the last update of the object (HHMMSSMS) in 24 hour format
	 * (BCD).
	 */
	void setObjUpdateTime(String value);

	/**
	 * The relationship that links a specific metadata instance to its typical
	 * relationships.
	 */
	MDWEList<Relation> getRelations();

	/**
	 * The properties attached to this element.
	 */
	MDWEList<Property> getLinkedBy();

	/**
	 * All property records of this element; getProperty and setProperty read and write single
	 * values by key.
	 */
	MDWEList<Property> getProperties();

	/**
	 * Checks if this definition is an instance (directly or indirectly) of the given metaclass.
	 */
	boolean isInstanceOf(Enumerator metaClass);

	/**
	 * Gets a property by name.
	 */
	String getProperty(String key);

	/**
	 * Gets a property by key.
	 */
	String getProperty(Enumerator key);

	/**
	 * Gets a property by name.
	 */
	String getProperty(String key, String defaultValue);

	/**
	 * Gets a property by key.
	 */
	String getProperty(Enumerator key, String defaultValue);

	/**
	 * Sets a property value by name.
	 */
	void setProperty(String key, String value);

	/**
	 * Sets a property value by key.
	 */
	void setProperty(Enumerator key, String value);

	/**
	 * Reads the cardinality kept under the given prefix; distinct prefixes keep distinct
	 * cardinalities on the same element.
	 */
	CardinalityKind getCardinality(String prefix);

	/**
	 * Stores a cardinality under the prefix; read it back with getCardinality using the same
	 * prefix.
	 */
	void setCardinality(String prefix, CardinalityKind cardinality);

	/**
	 * Bounds follow the CardinalityKind convention, where an upper of -1 means many: (1, -1) and
	 * (1, 3) both map to ONE_OR_MANY, and (0, 1) maps to ZERO_OR_ONE.
	 */
	void setCardinality(String prefix, int lower, int upper);

	/**
	 * Gets a property as a date (YYYYMMDD format).
	 */
	long getDate(String key);

	/**
	 * Sets a property as a date (YYYYMMDD format).
	 */
	void setDate(String key, long date);

	/**
	 * Gets the single property link by its name.
	 */
	<E extends IdentifiableElement> E getLink(String key);

	/**
	 * Gets the single property link by its name.
	 */
	<E extends IdentifiableElement> E getLink(Enumerator key);

	/**
	 * Gets the property links by their name.
	 */
	<E extends IdentifiableElement> MDWList<E> getLinks(String key);

	/**
	 * Gets the property links by their name.
	 */
	<E extends IdentifiableElement> MDWList<E> getLinks(Enumerator key);

	/**
	 * Get the metadata elements linked to this element through a listed
	 * property.
	 */
	<E extends IdentifiableElement> MDWList<E> createLinks(String key);

	/**
	 * Get the metadata elements linked to this element through a listed
	 * property.
	 */
	<E extends IdentifiableElement> MDWList<E> createLinks(Enumerator key);

	/**
	 * Gets the properties attached to this element.
	 */
	<E extends IdentifiableElement> MDWList<E> getLinkedBy(String key);

	/**
	 * Gets the properties attached to this element.
	 */
	<E extends IdentifiableElement> MDWList<E> getLinkedBy(Enumerator key);

	/**
	 * Gets the relation of this element, following the given relation kind.
	 * Throw Exception if there are several (use getRelations() instead)
	 */
	<E extends IdentifiableElement> E getRelation(Enumerator kind);

	/**
	 * Gets the relations of this element, following the given relation kind.
	 */
	<E extends IdentifiableElement> MDWList<E> getRelations(Enumerator kind);

	/**
	 * Adds a relation of this element. The relation kind is added to the
	 * relation if not already set.
	 */
	void addRelation(Enumerator kind, IdentifiableElement relatedElement);

	/**
	 * List form of addRelation(Enumerator, IdentifiableElement), relating this element to every
	 * target under the same kind.
	 */
	void addRelation(Enumerator kind, MDWList<? extends IdentifiableElement> targets);

	/**
	 * Sets the relation of this element, following the given relation kind.
	 */
	void setRelation(Enumerator kind, IdentifiableElement relatedElement);

	/**
	 * Get relations of the element.
	 */
	MDWList<Relation> getRelatedBy();

	/**
	 * Get relations of the element of the specified kind.
	 */
	MDWList<Relation> getRelatedBy(Enumerator relationTypeName);

	/**
	 * Reference documents for this object.
	 */
	String getReferenceDocuments();

	/**
	 * Reference documents for this object.
	 */
	void setReferenceDocuments(String value);

}
