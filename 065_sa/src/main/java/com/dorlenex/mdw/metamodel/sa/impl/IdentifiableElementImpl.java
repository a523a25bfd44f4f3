/*
 * Abstract base for model elements that carry nine string attributes (ids, names, type numbers,
 * update date and time) plus three lists: owned relations, owned properties, and a non-owning
 * linkedBy list paired with Property links. The attribute setters notify listeners, and the lists
 * are built on first access. The reflective eGet, eSet, eUnset and eIsSet methods and the inverse
 * add and remove hooks switch on SaPackage feature ids before falling back to
 * EncyclopediaElementImpl. The property, link and relation helpers delegate to
 * IdentifiableElementOperations, and the cardinality, date and reference-document methods are
 * conversions layered on getProperty and setProperty.
 */
package com.dorlenex.mdw.metamodel.sa.impl;

import com.dorlenex.mdw.core.model.MDWList;
import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.corext.model.emf.MDWEObjectContainmentWithInverseEList;
import com.dorlenex.mdw.corext.model.emf.MDWEObjectWithInverseResolvingEList;
import com.dorlenex.mdw.metamodel.sa.CardinalityKind;
import com.dorlenex.mdw.metamodel.sa.IdentifiableElement;
import com.dorlenex.mdw.metamodel.sa.Property;
import com.dorlenex.mdw.metamodel.sa.Relation;
import com.dorlenex.mdw.metamodel.sa.SaDateFormat;
import com.dorlenex.mdw.metamodel.sa.SaPackage;
import com.dorlenex.mdw.metamodel.sa.operations.IdentifiableElementOperations;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.Enumerator;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * Abstract, so only subclasses are instantiated; they reach these features through the same
 * super-chained eGet and eSet calls.
 */
public abstract class IdentifiableElementImpl extends EncyclopediaElementImpl implements IdentifiableElement {
	protected IdentifiableElementImpl() {
	}

	@Override
	protected EClass eStaticClass() {
		return SaPackage.Literals.IDENTIFIABLE_ELEMENT;
	}

	/**
	 * Each of the nine attributes below defaults to the empty string rather than null; eUnset
	 * writes these defaults back and eIsSet compares against them.
	 */
	protected static final String OBJ_ID_EDEFAULT = "";
	protected String objId = OBJ_ID_EDEFAULT;
	protected static final String OBJ_NAME_EDEFAULT = "";
	protected String objName = OBJ_NAME_EDEFAULT;
	protected static final String OBJ_AUDIT_ID_EDEFAULT = "";
	protected String objAuditId = OBJ_AUDIT_ID_EDEFAULT;
	protected static final String OBJ_FQ_NAME_EDEFAULT = "";
	protected String objFQName = OBJ_FQ_NAME_EDEFAULT;
	protected static final String OBJ_MAJOR_TYPE_NUM_EDEFAULT = "";
	/**
	 * Type numbers are held as strings like the other attributes; this class never parses them.
	 */
	protected String objMajorTypeNum = OBJ_MAJOR_TYPE_NUM_EDEFAULT;
	protected static final String OBJ_MINOR_TYPE_NAME_EDEFAULT = "";
	protected String objMinorTypeName = OBJ_MINOR_TYPE_NAME_EDEFAULT;
	protected static final String OBJ_MINOR_TYPE_NUM_EDEFAULT = "";
	protected String objMinorTypeNum = OBJ_MINOR_TYPE_NUM_EDEFAULT;
	protected static final String OBJ_UPDATE_DATE_EDEFAULT = "";
	/**
	 * The update date and time are separate raw strings. They do not pass through the SaDateFormat
	 * conversion that getDate and setDate apply to properties.
	 */
	protected String objUpdateDate = OBJ_UPDATE_DATE_EDEFAULT;
	protected static final String OBJ_UPDATE_TIME_EDEFAULT = "";
	protected String objUpdateTime = OBJ_UPDATE_TIME_EDEFAULT;
	/**
	 * The three list fields stay null until their getter first runs, which is why eIsSet tests for
	 * null before calling isEmpty.
	 */
	protected MDWEList<Relation> relations;
	protected MDWEList<Property> linkedBy;
	protected MDWEList<Property> properties;

	@Override
	public String getObjId() {
		return objId;
	}

	@Override
	public void setObjId(String newObjId) {
		// The old value is kept for the notification. There is no equality check, so re-setting an
		// identical id still notifies any listening adapters; the other eight setters follow the
		// same pattern.
		String oldObjId = objId;
		objId = newObjId;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, SaPackage.IDENTIFIABLE_ELEMENT__OBJ_ID, oldObjId,
					objId));
		}
	}

	@Override
	public String getObjName() {
		return objName;
	}

	@Override
	public void setObjName(String newObjName) {
		String oldObjName = objName;
		objName = newObjName;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, SaPackage.IDENTIFIABLE_ELEMENT__OBJ_NAME, oldObjName,
					objName));
		}
	}

	@Override
	public String getObjAuditId() {
		return objAuditId;
	}

	@Override
	public void setObjAuditId(String newObjAuditId) {
		String oldObjAuditId = objAuditId;
		objAuditId = newObjAuditId;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, SaPackage.IDENTIFIABLE_ELEMENT__OBJ_AUDIT_ID,
					oldObjAuditId, objAuditId));
		}
	}

	@Override
	public String getObjFQName() {
		return objFQName;
	}

	@Override
	public void setObjFQName(String newObjFQName) {
		String oldObjFQName = objFQName;
		objFQName = newObjFQName;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, SaPackage.IDENTIFIABLE_ELEMENT__OBJ_FQ_NAME,
					oldObjFQName, objFQName));
		}
	}

	@Override
	public String getObjMajorTypeNum() {
		return objMajorTypeNum;
	}

	@Override
	public void setObjMajorTypeNum(String newObjMajorTypeNum) {
		String oldObjMajorTypeNum = objMajorTypeNum;
		objMajorTypeNum = newObjMajorTypeNum;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, SaPackage.IDENTIFIABLE_ELEMENT__OBJ_MAJOR_TYPE_NUM,
					oldObjMajorTypeNum, objMajorTypeNum));
		}
	}

	@Override
	public String getObjMinorTypeName() {
		return objMinorTypeName;
	}

	@Override
	public void setObjMinorTypeName(String newObjMinorTypeName) {
		String oldObjMinorTypeName = objMinorTypeName;
		objMinorTypeName = newObjMinorTypeName;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, SaPackage.IDENTIFIABLE_ELEMENT__OBJ_MINOR_TYPE_NAME,
					oldObjMinorTypeName, objMinorTypeName));
		}
	}

	@Override
	public String getObjMinorTypeNum() {
		return objMinorTypeNum;
	}

	@Override
	public void setObjMinorTypeNum(String newObjMinorTypeNum) {
		String oldObjMinorTypeNum = objMinorTypeNum;
		objMinorTypeNum = newObjMinorTypeNum;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, SaPackage.IDENTIFIABLE_ELEMENT__OBJ_MINOR_TYPE_NUM,
					oldObjMinorTypeNum, objMinorTypeNum));
		}
	}

	@Override
	public String getObjUpdateDate() {
		return objUpdateDate;
	}

	@Override
	public void setObjUpdateDate(String newObjUpdateDate) {
		String oldObjUpdateDate = objUpdateDate;
		objUpdateDate = newObjUpdateDate;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, SaPackage.IDENTIFIABLE_ELEMENT__OBJ_UPDATE_DATE,
					oldObjUpdateDate, objUpdateDate));
		}
	}

	@Override
	public String getObjUpdateTime() {
		return objUpdateTime;
	}

	@Override
	public void setObjUpdateTime(String newObjUpdateTime) {
		String oldObjUpdateTime = objUpdateTime;
		objUpdateTime = newObjUpdateTime;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, SaPackage.IDENTIFIABLE_ELEMENT__OBJ_UPDATE_TIME,
					oldObjUpdateTime, objUpdateTime));
		}
	}

	@Override
	public MDWEList<Relation> getRelations() {
		if (relations == null) {
			// Owned list. The last argument is the feature on Relation that is kept in step when an
			// element is added or removed here.
			relations = (MDWEList<Relation>) new MDWEObjectContainmentWithInverseEList(Relation.class, this,
					SaPackage.IDENTIFIABLE_ELEMENT__RELATIONS, SaPackage.RELATION__OWNER);
		}
		return relations;
	}

	@Override
	public MDWEList<Property> getLinkedBy() {
		if (linkedBy == null) {
			// Unlike relations and properties, this list does not own its elements. It resolves
			// proxies, and each entry is paired with a feature on the Property side.
			linkedBy = (MDWEList<Property>) new MDWEObjectWithInverseResolvingEList.ManyInverse(Property.class, this,
					SaPackage.IDENTIFIABLE_ELEMENT__LINKED_BY, SaPackage.PROPERTY__LINKS);
		}
		return linkedBy;
	}

	@Override
	public MDWEList<Property> getProperties() {
		if (properties == null) {
			// Owned list, paired with the owner feature on Property.
			properties = (MDWEList<Property>) new MDWEObjectContainmentWithInverseEList(Property.class, this,
					SaPackage.IDENTIFIABLE_ELEMENT__PROPERTIES, SaPackage.PROPERTY__OWNER);
		}
		return properties;
	}

	@Override
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
		case SaPackage.IDENTIFIABLE_ELEMENT__RELATIONS:
			// Widening to InternalEList<?> first lets the list be retyped for basicAdd. basicAdd
			// inserts the incoming object without sending the inverse update back, because the
			// other end started the exchange.
			return ((InternalEList<InternalEObject>) (InternalEList<?>) getRelations()).basicAdd(otherEnd, msgs);
		case SaPackage.IDENTIFIABLE_ELEMENT__LINKED_BY:
			// Reached when the paired feature on a Property gains this element, so the entry
			// appears here as well and both sides stay in step.
			return ((InternalEList<InternalEObject>) (InternalEList<?>) getLinkedBy()).basicAdd(otherEnd, msgs);
		case SaPackage.IDENTIFIABLE_ELEMENT__PROPERTIES:
			return ((InternalEList<InternalEObject>) (InternalEList<?>) getProperties()).basicAdd(otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
		case SaPackage.IDENTIFIABLE_ELEMENT__RELATIONS:
			// Counterpart of eInverseAdd: the entry is removed without notifying the other end
			// again, and unknown ids go to the superclass.
			return ((InternalEList<?>) getRelations()).basicRemove(otherEnd, msgs);
		case SaPackage.IDENTIFIABLE_ELEMENT__LINKED_BY:
			return ((InternalEList<?>) getLinkedBy()).basicRemove(otherEnd, msgs);
		case SaPackage.IDENTIFIABLE_ELEMENT__PROPERTIES:
			return ((InternalEList<?>) getProperties()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		// resolve and coreType are not consulted for these features. Each case returns the typed
		// getter, so list features come back as the live list, created on demand.
		case SaPackage.IDENTIFIABLE_ELEMENT__OBJ_ID:
			return getObjId();
		case SaPackage.IDENTIFIABLE_ELEMENT__OBJ_NAME:
			return getObjName();
		case SaPackage.IDENTIFIABLE_ELEMENT__OBJ_AUDIT_ID:
			return getObjAuditId();
		case SaPackage.IDENTIFIABLE_ELEMENT__OBJ_FQ_NAME:
			return getObjFQName();
		case SaPackage.IDENTIFIABLE_ELEMENT__OBJ_MAJOR_TYPE_NUM:
			return getObjMajorTypeNum();
		case SaPackage.IDENTIFIABLE_ELEMENT__OBJ_MINOR_TYPE_NAME:
			return getObjMinorTypeName();
		case SaPackage.IDENTIFIABLE_ELEMENT__OBJ_MINOR_TYPE_NUM:
			return getObjMinorTypeNum();
		case SaPackage.IDENTIFIABLE_ELEMENT__OBJ_UPDATE_DATE:
			return getObjUpdateDate();
		case SaPackage.IDENTIFIABLE_ELEMENT__OBJ_UPDATE_TIME:
			return getObjUpdateTime();
		case SaPackage.IDENTIFIABLE_ELEMENT__RELATIONS:
			return getRelations();
		case SaPackage.IDENTIFIABLE_ELEMENT__LINKED_BY:
			return getLinkedBy();
		case SaPackage.IDENTIFIABLE_ELEMENT__PROPERTIES:
			return getProperties();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case SaPackage.IDENTIFIABLE_ELEMENT__OBJ_ID:
			setObjId((String) newValue);
			return;
		case SaPackage.IDENTIFIABLE_ELEMENT__OBJ_NAME:
			setObjName((String) newValue);
			return;
		case SaPackage.IDENTIFIABLE_ELEMENT__OBJ_AUDIT_ID:
			setObjAuditId((String) newValue);
			return;
		case SaPackage.IDENTIFIABLE_ELEMENT__OBJ_FQ_NAME:
			setObjFQName((String) newValue);
			return;
		case SaPackage.IDENTIFIABLE_ELEMENT__OBJ_MAJOR_TYPE_NUM:
			setObjMajorTypeNum((String) newValue);
			return;
		case SaPackage.IDENTIFIABLE_ELEMENT__OBJ_MINOR_TYPE_NAME:
			setObjMinorTypeName((String) newValue);
			return;
		case SaPackage.IDENTIFIABLE_ELEMENT__OBJ_MINOR_TYPE_NUM:
			setObjMinorTypeNum((String) newValue);
			return;
		case SaPackage.IDENTIFIABLE_ELEMENT__OBJ_UPDATE_DATE:
			setObjUpdateDate((String) newValue);
			return;
		case SaPackage.IDENTIFIABLE_ELEMENT__OBJ_UPDATE_TIME:
			setObjUpdateTime((String) newValue);
			return;
		// List features are replaced in place: first cleared, then filled from newValue cast to a
		// Collection. The list object itself is kept, so anyone holding it sees the new content.
		case SaPackage.IDENTIFIABLE_ELEMENT__RELATIONS:
			getRelations().clear();
			getRelations().addAll((Collection<? extends Relation>) newValue);
			return;
		// Because this list is paired with the links feature on Property, changes made through it
		// pass through the same with-inverse list as an ordinary add or remove.
		case SaPackage.IDENTIFIABLE_ELEMENT__LINKED_BY:
			getLinkedBy().clear();
			getLinkedBy().addAll((Collection<? extends Property>) newValue);
			return;
		case SaPackage.IDENTIFIABLE_ELEMENT__PROPERTIES:
			getProperties().clear();
			getProperties().addAll((Collection<? extends Property>) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		// Attributes go back to "" through their setters, so listeners see a SET notification
		// rather than an UNSET. Lists are only cleared and are not reset to null.
		case SaPackage.IDENTIFIABLE_ELEMENT__OBJ_ID:
			setObjId(OBJ_ID_EDEFAULT);
			return;
		case SaPackage.IDENTIFIABLE_ELEMENT__OBJ_NAME:
			setObjName(OBJ_NAME_EDEFAULT);
			return;
		case SaPackage.IDENTIFIABLE_ELEMENT__OBJ_AUDIT_ID:
			setObjAuditId(OBJ_AUDIT_ID_EDEFAULT);
			return;
		case SaPackage.IDENTIFIABLE_ELEMENT__OBJ_FQ_NAME:
			setObjFQName(OBJ_FQ_NAME_EDEFAULT);
			return;
		case SaPackage.IDENTIFIABLE_ELEMENT__OBJ_MAJOR_TYPE_NUM:
			setObjMajorTypeNum(OBJ_MAJOR_TYPE_NUM_EDEFAULT);
			return;
		case SaPackage.IDENTIFIABLE_ELEMENT__OBJ_MINOR_TYPE_NAME:
			setObjMinorTypeName(OBJ_MINOR_TYPE_NAME_EDEFAULT);
			return;
		case SaPackage.IDENTIFIABLE_ELEMENT__OBJ_MINOR_TYPE_NUM:
			setObjMinorTypeNum(OBJ_MINOR_TYPE_NUM_EDEFAULT);
			return;
		case SaPackage.IDENTIFIABLE_ELEMENT__OBJ_UPDATE_DATE:
			setObjUpdateDate(OBJ_UPDATE_DATE_EDEFAULT);
			return;
		case SaPackage.IDENTIFIABLE_ELEMENT__OBJ_UPDATE_TIME:
			setObjUpdateTime(OBJ_UPDATE_TIME_EDEFAULT);
			return;
		case SaPackage.IDENTIFIABLE_ELEMENT__RELATIONS:
			getRelations().clear();
			return;
		case SaPackage.IDENTIFIABLE_ELEMENT__LINKED_BY:
			getLinkedBy().clear();
			return;
		case SaPackage.IDENTIFIABLE_ELEMENT__PROPERTIES:
			getProperties().clear();
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case SaPackage.IDENTIFIABLE_ELEMENT__OBJ_ID:
			// The defaults are non-null, so each check is !"".equals(value). For example, ""
			// reports unset, "A1" reports set, and null also reports set.
			return OBJ_ID_EDEFAULT == null ? objId != null : !OBJ_ID_EDEFAULT.equals(objId);
		case SaPackage.IDENTIFIABLE_ELEMENT__OBJ_NAME:
			return OBJ_NAME_EDEFAULT == null ? objName != null : !OBJ_NAME_EDEFAULT.equals(objName);
		case SaPackage.IDENTIFIABLE_ELEMENT__OBJ_AUDIT_ID:
			return OBJ_AUDIT_ID_EDEFAULT == null ? objAuditId != null : !OBJ_AUDIT_ID_EDEFAULT.equals(objAuditId);
		case SaPackage.IDENTIFIABLE_ELEMENT__OBJ_FQ_NAME:
			return OBJ_FQ_NAME_EDEFAULT == null ? objFQName != null : !OBJ_FQ_NAME_EDEFAULT.equals(objFQName);
		case SaPackage.IDENTIFIABLE_ELEMENT__OBJ_MAJOR_TYPE_NUM:
			return OBJ_MAJOR_TYPE_NUM_EDEFAULT == null ? objMajorTypeNum != null
					: !OBJ_MAJOR_TYPE_NUM_EDEFAULT.equals(objMajorTypeNum);
		case SaPackage.IDENTIFIABLE_ELEMENT__OBJ_MINOR_TYPE_NAME:
			return OBJ_MINOR_TYPE_NAME_EDEFAULT == null ? objMinorTypeName != null
					: !OBJ_MINOR_TYPE_NAME_EDEFAULT.equals(objMinorTypeName);
		case SaPackage.IDENTIFIABLE_ELEMENT__OBJ_MINOR_TYPE_NUM:
			return OBJ_MINOR_TYPE_NUM_EDEFAULT == null ? objMinorTypeNum != null
					: !OBJ_MINOR_TYPE_NUM_EDEFAULT.equals(objMinorTypeNum);
		case SaPackage.IDENTIFIABLE_ELEMENT__OBJ_UPDATE_DATE:
			return OBJ_UPDATE_DATE_EDEFAULT == null ? objUpdateDate != null
					: !OBJ_UPDATE_DATE_EDEFAULT.equals(objUpdateDate);
		case SaPackage.IDENTIFIABLE_ELEMENT__OBJ_UPDATE_TIME:
			return OBJ_UPDATE_TIME_EDEFAULT == null ? objUpdateTime != null
					: !OBJ_UPDATE_TIME_EDEFAULT.equals(objUpdateTime);
		case SaPackage.IDENTIFIABLE_ELEMENT__RELATIONS:
			// Reading the fields directly keeps this query from creating lists; an empty list
			// counts as unset.
			return relations != null && !relations.isEmpty();
		case SaPackage.IDENTIFIABLE_ELEMENT__LINKED_BY:
			return linkedBy != null && !linkedBy.isEmpty();
		case SaPackage.IDENTIFIABLE_ELEMENT__PROPERTIES:
			return properties != null && !properties.isEmpty();
		}
		return super.eIsSet(featureID);
	}

	@Override
	public boolean isInstanceOf(Enumerator type) {
		return IdentifiableElementOperations.isInstanceOf(this, type);
	}

	@Override
	public String getProperty(String name) {
		return IdentifiableElementOperations.getProperty(this, name);
	}

	/**
	 * The Enumerator overloads pass kind.getName(), so they find the same entries as the String
	 * overloads. A null kind throws NullPointerException before any lookup.
	 */
	@Override
	public String getProperty(Enumerator kind) {
		return IdentifiableElementOperations.getProperty(this, kind.getName());
	}

	@Override
	public String getProperty(String name, String defaultValue) {
		return IdentifiableElementOperations.getProperty(this, name,
				defaultValue);
	}

	@Override
	public String getProperty(Enumerator kind, String defaultValue) {
		return IdentifiableElementOperations.getProperty(this, kind.getName(),
				defaultValue);
	}

	@Override
	public void setProperty(String name, String value) {
		IdentifiableElementOperations.setProperty(this, name, value);
	}

	@Override
	public void setProperty(Enumerator kind, String value) {
		IdentifiableElementOperations.setProperty(this, kind.getName(), value);
	}

	/**
	 * Round trip with setCardinality: the property stores the CardinalityKind literal as text, and
	 * this method converts that text back to a kind.
	 */
	@Override
	public CardinalityKind getCardinality(String name) {
		return CardinalityKind.getCardinality(getProperty(name));
	}

	@Override
	public void setCardinality(String name, CardinalityKind cardinality) {
		// cardinality must be non-null, because getLiteral is called on it.
		setProperty(name, cardinality.getLiteral());
	}

	@Override
	public long getDate(String name) {
		// Dates are kept as text in a property, and SaDateFormat converts between that text and a
		// long in both directions, so getDate reads what setDate writes.
		return SaDateFormat.getLong(getProperty(name));
	}

	@Override
	public void setDate(String name, long value) {
		setProperty(name, SaDateFormat.getString(value));
	}

	/**
	 * The bounds are first mapped to a CardinalityKind and only its literal is stored. Reading the
	 * value back gives the kind, not the two numbers.
	 */
	@Override
	public void setCardinality(String name, int lower, int upper) {
		setProperty(name,
				CardinalityKind.getCardinality(lower, upper).getLiteral());
	}

	/**
	 * E is chosen by the caller's target type. Because of erasure, a mismatch surfaces as a
	 * ClassCastException at the caller, not inside this method.
	 */
	@Override
	public <E extends IdentifiableElement> E getLink(String name) {
		return IdentifiableElementOperations.getLink(this, name);
	}

	@Override
	public <E extends IdentifiableElement> E getLink(Enumerator kind) {
		return IdentifiableElementOperations.getLink(this, kind.getName());
	}

	@Override
	public MDWList<IdentifiableElement> getLinks(String name) {
		return IdentifiableElementOperations.getLinks(this, name);
	}

	@Override
	public MDWList<IdentifiableElement> getLinks(Enumerator kind) {
		return IdentifiableElementOperations.getLinks(this, kind.getName());
	}

	@Override
	public MDWList<IdentifiableElement> createLinks(String name) {
		return IdentifiableElementOperations.createLinks(this, name);
	}

	@Override
	public MDWList<IdentifiableElement> createLinks(Enumerator kind) {
		return IdentifiableElementOperations.createLinks(this, kind.getName());
	}

	/**
	 * A name-filtered result computed by the operations class. It is distinct from the no-argument
	 * getLinkedBy(), which returns the stored list field.
	 */
	@Override
	public MDWList<IdentifiableElement> getLinkedBy(String name) {
		return IdentifiableElementOperations.getLinkedBy(this, name);
	}

	@Override
	public MDWList<IdentifiableElement> getLinkedBy(Enumerator kind) {
		return IdentifiableElementOperations.getLinkedBy(this, kind.getName());
	}

	/**
	 * Relation lookups pass the Enumerator itself, not its name, unlike the property and link
	 * overloads above.
	 */
	@Override
	public <E extends IdentifiableElement> E getRelation(Enumerator type) {
		return IdentifiableElementOperations.getRelation(this, type);
	}

	@Override
	public <E extends IdentifiableElement> MDWList<E> getRelations(Enumerator type) {
		return IdentifiableElementOperations.getRelations(this, type);
	}

	/**
	 * Two addRelation overloads take either one element or an MDWList of them, and both hand the
	 * type on unchanged.
	 */
	@Override
	public void addRelation(Enumerator type, IdentifiableElement value) {
		IdentifiableElementOperations.addRelation(this, type, value);
	}

	@Override
	public void addRelation(Enumerator type, MDWList<? extends IdentifiableElement> values) {
		IdentifiableElementOperations.addRelation(this, type, values);
	}

	@Override
	public void setRelation(Enumerator type, IdentifiableElement element) {
		IdentifiableElementOperations.setRelation(this, type, element);
	}

	@Override
	public String getReferenceDocuments() {
		// Reference documents are an ordinary property under the name "Reference Documents", so
		// getProperty("Reference Documents") reads the same value.
		return getProperty("Reference Documents");
	}

	@Override
	public void setReferenceDocuments(String value) {
		setProperty("Reference Documents", value);
	}

	@Override
	public MDWList<Relation> getRelatedBy() {
		// Unlike getRelations(), which returns the relations this element owns, the related-by
		// results are computed by the operations class from this element.
		return IdentifiableElementOperations.getRelatedBy(this);
	}

	@Override
	public MDWList<Relation> getRelatedBy(Enumerator type) {
		return IdentifiableElementOperations.getRelatedBy(this, type);
	}
}
