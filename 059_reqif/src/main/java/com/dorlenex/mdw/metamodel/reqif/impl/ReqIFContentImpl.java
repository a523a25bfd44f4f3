/*
 * Holds the body of a ReqIF document as six lazily created containment lists: datatypes,
 * specifications, spec relations, spec objects, relation groups and spec types. It also keeps a
 * container reference back to the ReqIF root. Each list is given this object's feature ID together
 * with the matching coreContent feature ID on the child, the opposite end that the child's own
 * eInverseAdd and eInverseRemove handle. Children joining or leaving from their side call this
 * object's eInverseAdd and eInverseRemove, which edit the lists through basicAdd and basicRemove.
 * The reflective eGet, eSet, eUnset and eIsSet map feature IDs onto the typed accessors. The
 * create methods at the end pass this content as the first argument to ReqIFContentOperations and
 * return whatever it builds.
 */
package com.dorlenex.mdw.metamodel.reqif.impl;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.corext.model.emf.DefaultMDWEObject;
import com.dorlenex.mdw.corext.model.emf.MDWEObjectContainmentWithInverseEList;
import com.dorlenex.mdw.metamodel.reqif.DatatypeDefinition;
import com.dorlenex.mdw.metamodel.reqif.DatatypeDefinitionInteger;
import com.dorlenex.mdw.metamodel.reqif.DatatypeDefinitionReal;
import com.dorlenex.mdw.metamodel.reqif.RelationGroup;
import com.dorlenex.mdw.metamodel.reqif.ReqIF;
import com.dorlenex.mdw.metamodel.reqif.ReqIFContent;
import com.dorlenex.mdw.metamodel.reqif.ReqifPackage;
import com.dorlenex.mdw.metamodel.reqif.SpecObject;
import com.dorlenex.mdw.metamodel.reqif.SpecRelation;
import com.dorlenex.mdw.metamodel.reqif.SpecType;
import com.dorlenex.mdw.metamodel.reqif.Specification;
import com.dorlenex.mdw.metamodel.reqif.operations.ReqIFContentOperations;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>ReqIFContent</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 * <li>{@link com.dorlenex.mdw.metamodel.reqif.impl.ReqIFContentImpl#getDatatypes <em>datatypes</em>}</li>
 * <li>{@link com.dorlenex.mdw.metamodel.reqif.impl.ReqIFContentImpl#getSpecifications <em>specifications</em>}</li>
 * <li>{@link com.dorlenex.mdw.metamodel.reqif.impl.ReqIFContentImpl#getSpecRelations <em>specRelations</em>}</li>
 * <li>{@link com.dorlenex.mdw.metamodel.reqif.impl.ReqIFContentImpl#getSpecObjects <em>specObjects</em>}</li>
 * <li>{@link com.dorlenex.mdw.metamodel.reqif.impl.ReqIFContentImpl#getDocumentRoot <em>documentRoot</em>}</li>
 * <li>{@link com.dorlenex.mdw.metamodel.reqif.impl.ReqIFContentImpl#getSpecRelationGroups <em>specRelationGroups</em>}</li>
 * <li>{@link com.dorlenex.mdw.metamodel.reqif.impl.ReqIFContentImpl#getSpecTypes <em>specTypes</em>}</li>
 * </ul>
 */
public class ReqIFContentImpl extends DefaultMDWEObject implements ReqIFContent {
	/**
	 * The cached value of the '{@link #getDatatypes() <em>datatypes</em>}' containment reference list.
	 *
	 * @see #getDatatypes()
	 */
	protected MDWEList<DatatypeDefinition> datatypes;

	/**
	 * The cached value of the '{@link #getSpecifications() <em>specifications</em>}' containment reference list.
	 *
	 * @see #getSpecifications()
	 */
	protected MDWEList<Specification> specifications;

	/**
	 * The cached value of the '{@link #getSpecRelations() <em>specRelations</em>}' containment reference list.
	 *
	 * @see #getSpecRelations()
	 */
	protected MDWEList<SpecRelation> specRelations;

	/**
	 * The cached value of the '{@link #getSpecObjects() <em>specObjects</em>}' containment reference list.
	 *
	 * @see #getSpecObjects()
	 */
	protected MDWEList<SpecObject> specObjects;

	/**
	 * The cached value of the '{@link #getSpecRelationGroups() <em>specRelationGroups</em>}' containment reference list.
	 *
	 * @see #getSpecRelationGroups()
	 */
	protected MDWEList<RelationGroup> specRelationGroups;

	/**
	 * The cached value of the '{@link #getSpecTypes() <em>specTypes</em>}' containment reference list.
	 *
	 * @see #getSpecTypes()
	 */
	protected MDWEList<SpecType> specTypes;

	protected ReqIFContentImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		// Names the REQ_IF_CONTENT metadata class, against which the feature IDs used in the
		// switches below belong.
		return ReqifPackage.Literals.REQ_IF_CONTENT;
	}

	/**
	 * Built on the first call and kept; the final argument, DATATYPE_DEFINITION__CORE_CONTENT,
	 * names the feature on each datatype that points back to this content.
	 */
	public MDWEList<DatatypeDefinition> getDatatypes() {
		if (datatypes == null) {
			datatypes = new MDWEObjectContainmentWithInverseEList<DatatypeDefinition>(DatatypeDefinition.class, this, ReqifPackage.REQ_IF_CONTENT__DATATYPES, ReqifPackage.DATATYPE_DEFINITION__CORE_CONTENT);
		}
		return datatypes;
	}

	/**
	 * Same lazy pattern; SPECIFICATION__CORE_CONTENT is the back-pointing feature on each
	 * specification.
	 */
	public MDWEList<Specification> getSpecifications() {
		if (specifications == null) {
			specifications = new MDWEObjectContainmentWithInverseEList<Specification>(Specification.class, this, ReqifPackage.REQ_IF_CONTENT__SPECIFICATIONS, ReqifPackage.SPECIFICATION__CORE_CONTENT);
		}
		return specifications;
	}

	/**
	 * Same lazy pattern; SPEC_RELATION__CORE_CONTENT is the back-pointing feature on each
	 * relation.
	 */
	public MDWEList<SpecRelation> getSpecRelations() {
		if (specRelations == null) {
			specRelations = new MDWEObjectContainmentWithInverseEList<SpecRelation>(SpecRelation.class, this, ReqifPackage.REQ_IF_CONTENT__SPEC_RELATIONS, ReqifPackage.SPEC_RELATION__CORE_CONTENT);
		}
		return specRelations;
	}

	/**
	 * Same lazy pattern; SPEC_OBJECT__CORE_CONTENT is the back-pointing feature on each spec
	 * object.
	 */
	public MDWEList<SpecObject> getSpecObjects() {
		if (specObjects == null) {
			specObjects = new MDWEObjectContainmentWithInverseEList<SpecObject>(SpecObject.class, this, ReqifPackage.REQ_IF_CONTENT__SPEC_OBJECTS, ReqifPackage.SPEC_OBJECT__CORE_CONTENT);
		}
		return specObjects;
	}

	/**
	 * Derived from the container: null when there is no container or when this content is held by
	 * some feature other than the root's coreContent.
	 */
	public ReqIF getDocumentRoot() {
		if (eContainerFeatureID() != ReqifPackage.REQ_IF_CONTENT__DOCUMENT_ROOT) return null;
		return (ReqIF)eContainer();
	}

	/**
	 * Only records the container and feature ID, adding any event to msgs; the ReqIF side must be
	 * updated by the caller.
	 */
	public NotificationChain basicSetDocumentRoot(ReqIF newDocumentRoot, NotificationChain msgs) {
		msgs = eBasicSetContainer((InternalEObject)newDocumentRoot, ReqifPackage.REQ_IF_CONTENT__DOCUMENT_ROOT, msgs);
		return msgs;
	}

	/**
	 * Example: if the same root already holds this content through DOCUMENT_ROOT and the argument
	 * is that root, both tests are false, so only a SET event is sent and the tree is unchanged.
	 */
	public void setDocumentRoot(ReqIF newDocumentRoot) {
		if (newDocumentRoot != eInternalContainer() || (eContainerFeatureID() != ReqifPackage.REQ_IF_CONTENT__DOCUMENT_ROOT && newDocumentRoot != null)) {
			// Throws if the new root is this content or lies below it, since that would form a
			// containment cycle.
			if (EcoreUtil.isAncestor(this, newDocumentRoot))
				throw new IllegalArgumentException("Recursive containment not allowed for " + toString()); //$NON-NLS-1$
			NotificationChain msgs = null;
			// Detach from the old container first so it drops this content before the new root
			// takes it.
			if (eInternalContainer() != null)
				msgs = eBasicRemoveFromContainer(msgs);
			// The new root records this content on its REQ_IF__CORE_CONTENT feature from its side;
			// the container pointer is set right after.
			if (newDocumentRoot != null)
				msgs = ((InternalEObject)newDocumentRoot).eInverseAdd(this, ReqifPackage.REQ_IF__CORE_CONTENT, ReqIF.class, msgs);
			msgs = basicSetDocumentRoot(newDocumentRoot, msgs);
			// Events from both ends are fired together once both sides agree.
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ReqifPackage.REQ_IF_CONTENT__DOCUMENT_ROOT, newDocumentRoot, newDocumentRoot));
	}

	/**
	 * Pairs with RelationGroupImpl: RELATION_GROUP__CORE_CONTENT is the feature there that reads
	 * this content back from the container.
	 */
	public MDWEList<RelationGroup> getSpecRelationGroups() {
		if (specRelationGroups == null) {
			specRelationGroups = new MDWEObjectContainmentWithInverseEList<RelationGroup>(RelationGroup.class, this, ReqifPackage.REQ_IF_CONTENT__SPEC_RELATION_GROUPS, ReqifPackage.RELATION_GROUP__CORE_CONTENT);
		}
		return specRelationGroups;
	}

	/**
	 * Same lazy pattern; SPEC_TYPE__CORE_CONTENT is the back-pointing feature on each spec type.
	 */
	public MDWEList<SpecType> getSpecTypes() {
		if (specTypes == null) {
			specTypes = new MDWEObjectContainmentWithInverseEList<SpecType>(SpecType.class, this, ReqifPackage.REQ_IF_CONTENT__SPEC_TYPES, ReqifPackage.SPEC_TYPE__CORE_CONTENT);
		}
		return specTypes;
	}

	@SuppressWarnings("unchecked")
	@Override
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		// Entry point used when a child sets its own coreContent. basicAdd puts the child in the
		// list without asking the child to update its container again, which would start a loop.
		// The double cast is needed because the lists are typed by element class.
		switch (featureID) {
			case ReqifPackage.REQ_IF_CONTENT__DATATYPES:
				return ((InternalEList<InternalEObject>)(InternalEList<?>)getDatatypes()).basicAdd(otherEnd, msgs);
			case ReqifPackage.REQ_IF_CONTENT__SPECIFICATIONS:
				return ((InternalEList<InternalEObject>)(InternalEList<?>)getSpecifications()).basicAdd(otherEnd, msgs);
			case ReqifPackage.REQ_IF_CONTENT__SPEC_RELATIONS:
				return ((InternalEList<InternalEObject>)(InternalEList<?>)getSpecRelations()).basicAdd(otherEnd, msgs);
			case ReqifPackage.REQ_IF_CONTENT__SPEC_OBJECTS:
				return ((InternalEList<InternalEObject>)(InternalEList<?>)getSpecObjects()).basicAdd(otherEnd, msgs);
			// For the root link, leave any present container first so this content is never held
			// in two places.
			case ReqifPackage.REQ_IF_CONTENT__DOCUMENT_ROOT:
				if (eInternalContainer() != null)
					msgs = eBasicRemoveFromContainer(msgs);
				return basicSetDocumentRoot((ReqIF)otherEnd, msgs);
			case ReqifPackage.REQ_IF_CONTENT__SPEC_RELATION_GROUPS:
				return ((InternalEList<InternalEObject>)(InternalEList<?>)getSpecRelationGroups()).basicAdd(otherEnd, msgs);
			case ReqifPackage.REQ_IF_CONTENT__SPEC_TYPES:
				return ((InternalEList<InternalEObject>)(InternalEList<?>)getSpecTypes()).basicAdd(otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		// Called when a child leaves from its side; basicRemove drops it from the list without
		// calling back into the child.
		switch (featureID) {
			case ReqifPackage.REQ_IF_CONTENT__DATATYPES:
				return ((InternalEList<?>)getDatatypes()).basicRemove(otherEnd, msgs);
			case ReqifPackage.REQ_IF_CONTENT__SPECIFICATIONS:
				return ((InternalEList<?>)getSpecifications()).basicRemove(otherEnd, msgs);
			case ReqifPackage.REQ_IF_CONTENT__SPEC_RELATIONS:
				return ((InternalEList<?>)getSpecRelations()).basicRemove(otherEnd, msgs);
			case ReqifPackage.REQ_IF_CONTENT__SPEC_OBJECTS:
				return ((InternalEList<?>)getSpecObjects()).basicRemove(otherEnd, msgs);
			// The root has already let go, so only the container pointer is cleared here.
			case ReqifPackage.REQ_IF_CONTENT__DOCUMENT_ROOT:
				return basicSetDocumentRoot(null, msgs);
			case ReqifPackage.REQ_IF_CONTENT__SPEC_RELATION_GROUPS:
				return ((InternalEList<?>)getSpecRelationGroups()).basicRemove(otherEnd, msgs);
			case ReqifPackage.REQ_IF_CONTENT__SPEC_TYPES:
				return ((InternalEList<?>)getSpecTypes()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eBasicRemoveFromContainerFeature(NotificationChain msgs) {
		// When held by a root, asks the root to drop this content from its REQ_IF__CORE_CONTENT
		// feature; other container features go to the superclass.
		switch (eContainerFeatureID()) {
			case ReqifPackage.REQ_IF_CONTENT__DOCUMENT_ROOT:
				return eInternalContainer().eInverseRemove(this, ReqifPackage.REQ_IF__CORE_CONTENT, ReqIF.class, msgs);
		}
		return super.eBasicRemoveFromContainerFeature(msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		// Lists are returned as they are; resolve and coreType are not used in these cases.
		switch (featureID) {
			case ReqifPackage.REQ_IF_CONTENT__DATATYPES:
				return getDatatypes();
			case ReqifPackage.REQ_IF_CONTENT__SPECIFICATIONS:
				return getSpecifications();
			case ReqifPackage.REQ_IF_CONTENT__SPEC_RELATIONS:
				return getSpecRelations();
			case ReqifPackage.REQ_IF_CONTENT__SPEC_OBJECTS:
				return getSpecObjects();
			case ReqifPackage.REQ_IF_CONTENT__DOCUMENT_ROOT:
				return getDocumentRoot();
			case ReqifPackage.REQ_IF_CONTENT__SPEC_RELATION_GROUPS:
				return getSpecRelationGroups();
			case ReqifPackage.REQ_IF_CONTENT__SPEC_TYPES:
				return getSpecTypes();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		// Each list feature is cleared and then refilled from newValue, which must be a Collection
		// or the cast throws. Clearing a containment list detaches the current children before the
		// new ones are added.
		switch (featureID) {
			case ReqifPackage.REQ_IF_CONTENT__DATATYPES:
				getDatatypes().clear();
				getDatatypes().addAll((Collection<? extends DatatypeDefinition>)newValue);
				return;
			case ReqifPackage.REQ_IF_CONTENT__SPECIFICATIONS:
				getSpecifications().clear();
				getSpecifications().addAll((Collection<? extends Specification>)newValue);
				return;
			case ReqifPackage.REQ_IF_CONTENT__SPEC_RELATIONS:
				getSpecRelations().clear();
				getSpecRelations().addAll((Collection<? extends SpecRelation>)newValue);
				return;
			case ReqifPackage.REQ_IF_CONTENT__SPEC_OBJECTS:
				getSpecObjects().clear();
				getSpecObjects().addAll((Collection<? extends SpecObject>)newValue);
				return;
			case ReqifPackage.REQ_IF_CONTENT__DOCUMENT_ROOT:
				// Goes through setDocumentRoot so both ends are updated and the cycle check runs.
				setDocumentRoot((ReqIF)newValue);
				return;
			case ReqifPackage.REQ_IF_CONTENT__SPEC_RELATION_GROUPS:
				getSpecRelationGroups().clear();
				getSpecRelationGroups().addAll((Collection<? extends RelationGroup>)newValue);
				return;
			case ReqifPackage.REQ_IF_CONTENT__SPEC_TYPES:
				getSpecTypes().clear();
				getSpecTypes().addAll((Collection<? extends SpecType>)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		// Unset means an empty list or no root; clearing detaches the children held in that list.
		switch (featureID) {
			case ReqifPackage.REQ_IF_CONTENT__DATATYPES:
				getDatatypes().clear();
				return;
			case ReqifPackage.REQ_IF_CONTENT__SPECIFICATIONS:
				getSpecifications().clear();
				return;
			case ReqifPackage.REQ_IF_CONTENT__SPEC_RELATIONS:
				getSpecRelations().clear();
				return;
			case ReqifPackage.REQ_IF_CONTENT__SPEC_OBJECTS:
				getSpecObjects().clear();
				return;
			case ReqifPackage.REQ_IF_CONTENT__DOCUMENT_ROOT:
				setDocumentRoot((ReqIF)null);
				return;
			case ReqifPackage.REQ_IF_CONTENT__SPEC_RELATION_GROUPS:
				getSpecRelationGroups().clear();
				return;
			case ReqifPackage.REQ_IF_CONTENT__SPEC_TYPES:
				getSpecTypes().clear();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		// A list counts as set only when it exists and holds at least one element, so reading a
		// list never marks it set.
		switch (featureID) {
			case ReqifPackage.REQ_IF_CONTENT__DATATYPES:
				return datatypes != null && !datatypes.isEmpty();
			case ReqifPackage.REQ_IF_CONTENT__SPECIFICATIONS:
				return specifications != null && !specifications.isEmpty();
			case ReqifPackage.REQ_IF_CONTENT__SPEC_RELATIONS:
				return specRelations != null && !specRelations.isEmpty();
			case ReqifPackage.REQ_IF_CONTENT__SPEC_OBJECTS:
				return specObjects != null && !specObjects.isEmpty();
			case ReqifPackage.REQ_IF_CONTENT__DOCUMENT_ROOT:
				// Checked through the container, since the root link has no field.
				return getDocumentRoot() != null;
			case ReqifPackage.REQ_IF_CONTENT__SPEC_RELATION_GROUPS:
				return specRelationGroups != null && !specRelationGroups.isEmpty();
			case ReqifPackage.REQ_IF_CONTENT__SPEC_TYPES:
				return specTypes != null && !specTypes.isEmpty();
		}
		return super.eIsSet(featureID);
	}

	/**
	 * The caller picks E and the EClass together; no check here ties them to each other, and the
	 * object is built by ReqIFContentOperations.
	 */
	public <E extends DatatypeDefinition> E createDataType(String name, EClass type) {
		return ReqIFContentOperations.createDataType(this, name, type);
	}

	/**
	 * Forwards the name and the integer bounds unchanged to ReqIFContentOperations along with this
	 * content.
	 */
	public DatatypeDefinitionInteger createDatatypeInteger(String name, int min, int max) {
		return ReqIFContentOperations.createDatatypeInteger(this, name, min, max);
	}

	/**
	 * Forwards the name and the real bounds unchanged to ReqIFContentOperations along with this
	 * content.
	 */
	public DatatypeDefinitionReal createDatatypeReal(String name, double min, double max) {
		return ReqIFContentOperations.createDatatypeReal(this, name, min, max);
	}

	public Specification createSpecification(SpecType type) {
		return ReqIFContentOperations.createSpecification(this, type);
	}

	/**
	 * Source and target here are spec objects, while createRelationGroup below links two
	 * specifications.
	 */
	public SpecRelation createSpecRelation(SpecType type, SpecObject source, SpecObject target) {
		return ReqIFContentOperations.createSpecRelation(this, type, source, target);
	}

	public SpecObject createSpecObject(SpecType type) {
		return ReqIFContentOperations.createSpecObject(this, type);
	}

	/**
	 * Delegates with this content, the type and both specifications; the result is whatever
	 * ReqIFContentOperations returns.
	 */
	public RelationGroup createRelationGroup(SpecType type, Specification sourceSpec, Specification targetSpec) {
		return ReqIFContentOperations.createRelationGroup(this, type, sourceSpec, targetSpec);
	}

	/**
	 * Like createDataType, the caller picks E, and the EClass names which spec type to build.
	 */
	public <E extends SpecType> E createSpecType(String name, EClass type) {
		return ReqIFContentOperations.createSpecType(this, name, type);
	}

} //ReqIFContentImpl
