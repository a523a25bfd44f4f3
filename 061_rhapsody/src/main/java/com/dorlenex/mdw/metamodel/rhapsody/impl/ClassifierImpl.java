/*
 * Keeps the features of a model classifier on top of its superclass: fifteen lazily built
 * reference lists and two single references, a statechart and an activity diagram. Each feature is
 * reached both through a typed getter and through EMF's reflective eGet, eSet, eUnset and eIsSet,
 * which switch on the feature ID and hand any ID not listed here to the superclass. The derived
 * and base classifier lists form a two-way pair, and the generalizations list also has an opposite
 * end; the far side keeps them in step by calling eInverseAdd and eInverseRemove. The single
 * references are resolved from proxies on read and announce every change to listeners.
 */
package com.dorlenex.mdw.metamodel.rhapsody.impl;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.corext.model.emf.MDWEObjectResolvingEList;
import com.dorlenex.mdw.corext.model.emf.MDWEObjectWithInverseResolvingEList;
import com.dorlenex.mdw.metamodel.rhapsody.Attribute;
import com.dorlenex.mdw.metamodel.rhapsody.Classifier;
import com.dorlenex.mdw.metamodel.rhapsody.Flow;
import com.dorlenex.mdw.metamodel.rhapsody.FlowItem;
import com.dorlenex.mdw.metamodel.rhapsody.Flowchart;
import com.dorlenex.mdw.metamodel.rhapsody.Generalization;
import com.dorlenex.mdw.metamodel.rhapsody.Instance;
import com.dorlenex.mdw.metamodel.rhapsody.InterfaceItem;
import com.dorlenex.mdw.metamodel.rhapsody.Link;
import com.dorlenex.mdw.metamodel.rhapsody.ObjectModelDiagram;
import com.dorlenex.mdw.metamodel.rhapsody.Operation;
import com.dorlenex.mdw.metamodel.rhapsody.Relation;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;
import com.dorlenex.mdw.metamodel.rhapsody.SequenceDiagram;
import com.dorlenex.mdw.metamodel.rhapsody.Statechart;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.dorlenex.mdw.metamodel.rhapsody.impl.ClassifierImpl#getAttributes <em>Attributes</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.rhapsody.impl.ClassifierImpl#getInterfaceItems <em>Interface Items</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.rhapsody.impl.ClassifierImpl#getOperations <em>Operations</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.rhapsody.impl.ClassifierImpl#getRelations <em>Relations</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.rhapsody.impl.ClassifierImpl#getNestedClassifiers <em>Nested Classifiers</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.rhapsody.impl.ClassifierImpl#getStatechart <em>Statechart</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.rhapsody.impl.ClassifierImpl#getActivityDiagram <em>Activity Diagram</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.rhapsody.impl.ClassifierImpl#getLinks <em>Links</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.rhapsody.impl.ClassifierImpl#getFlows <em>Flows</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.rhapsody.impl.ClassifierImpl#getFlowItems <em>Flow Items</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.rhapsody.impl.ClassifierImpl#getPorts <em>Ports</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.rhapsody.impl.ClassifierImpl#getDerivedClassifiers <em>Derived Classifiers</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.rhapsody.impl.ClassifierImpl#getBaseClassifiers <em>Base Classifiers</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.rhapsody.impl.ClassifierImpl#getGeneralizations <em>Generalizations</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.rhapsody.impl.ClassifierImpl#getBehavioralDiagrams <em>Behavioral Diagrams</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.rhapsody.impl.ClassifierImpl#getSequenceDiagrams <em>Sequence Diagrams</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.rhapsody.impl.ClassifierImpl#getObjectModelDiagrams <em>Object Model Diagrams</em>}</li>
 * </ul>
 * </p>
 */
public abstract class ClassifierImpl extends UnitImpl implements Classifier {
	/**
	 * The cached value of the '{@link #getAttributes() <em>Attributes</em>}' reference list.
	 * @see #getAttributes()
	 */
    protected MDWEList attributes;

	/**
	 * The cached value of the '{@link #getInterfaceItems() <em>Interface Items</em>}' reference list.
	 * @see #getInterfaceItems()
	 */
    protected MDWEList interfaceItems;

	/**
	 * The cached value of the '{@link #getOperations() <em>Operations</em>}' reference list.
	 * @see #getOperations()
	 */
    protected MDWEList operations;

	/**
	 * The cached value of the '{@link #getRelations() <em>Relations</em>}' reference list.
	 * @see #getRelations()
	 */
    protected MDWEList relations;

	/**
	 * The cached value of the '{@link #getNestedClassifiers() <em>Nested Classifiers</em>}' reference list.
	 * @see #getNestedClassifiers()
	 */
    protected MDWEList nestedClassifiers;

	/**
	 * The cached value of the '{@link #getStatechart() <em>Statechart</em>}' reference.
	 * @see #getStatechart()
	 */
    protected Statechart statechart;

	/**
	 * The cached value of the '{@link #getActivityDiagram() <em>Activity Diagram</em>}' reference.
	 * @see #getActivityDiagram()
	 */
    protected Flowchart activityDiagram;

	/**
	 * The cached value of the '{@link #getLinks() <em>Links</em>}' reference list.
	 * @see #getLinks()
	 */
    protected MDWEList links;

	/**
	 * The cached value of the '{@link #getFlows() <em>Flows</em>}' reference list.
	 * @see #getFlows()
	 */
    protected MDWEList flows;

	/**
	 * The cached value of the '{@link #getFlowItems() <em>Flow Items</em>}' reference list.
	 * @see #getFlowItems()
	 */
    protected MDWEList flowItems;

	/**
	 * The cached value of the '{@link #getPorts() <em>Ports</em>}' reference list.
	 * @see #getPorts()
	 */
    protected MDWEList ports;

	/**
	 * The cached value of the '{@link #getDerivedClassifiers() <em>Derived Classifiers</em>}' reference list.
	 * @see #getDerivedClassifiers()
	 */
    protected MDWEList derivedClassifiers;

	/**
	 * The cached value of the '{@link #getBaseClassifiers() <em>Base Classifiers</em>}' reference list.
	 * @see #getBaseClassifiers()
	 */
    protected MDWEList baseClassifiers;

	/**
	 * The cached value of the '{@link #getGeneralizations() <em>Generalizations</em>}' reference list.
	 * @see #getGeneralizations()
	 */
    protected MDWEList generalizations;

	/**
	 * The cached value of the '{@link #getBehavioralDiagrams() <em>Behavioral Diagrams</em>}' reference list.
	 * @see #getBehavioralDiagrams()
	 */
    protected MDWEList behavioralDiagrams;

	/**
	 * The cached value of the '{@link #getSequenceDiagrams() <em>Sequence Diagrams</em>}' reference list.
	 * @see #getSequenceDiagrams()
	 */
    protected MDWEList sequenceDiagrams;

	/**
	 * The cached value of the '{@link #getObjectModelDiagrams() <em>Object Model Diagrams</em>}' reference list.
	 * @see #getObjectModelDiagrams()
	 */
    protected MDWEList objectModelDiagrams;

    /**
     * Protected, and the class is abstract, so instances come only from concrete subclasses; no
     * list is built here, and every list field stays null until its getter first runs.
     */
    protected ClassifierImpl() {
		super();
	}

    /**
     * Returns the classifier metaclass from the package singleton, which EMF's reflective code
     * uses as this object's type; a subclass can override it with its own metaclass.
     */
    @Override
    protected EClass eStaticClass() {
		return RhapsodyPackage.eINSTANCE.getClassifier();
	}

    /**
     * Builds the list on first call and returns that same instance afterwards, so a caller that
     * keeps the list sees later changes and edits the feature directly. The list is tied to this
     * owner and to the attributes feature ID, which it uses when it reports changes, and its
     * elements are typed as Attribute. For example, two calls in a row return the identical
     * object, and eIsSet for this feature stays false until something is added.
     */
    @Override
    public MDWEList getAttributes() {
		if (attributes == null) {
			attributes = new MDWEObjectResolvingEList(Attribute.class, this, RhapsodyPackage.CLASSIFIER__ATTRIBUTES);
		}
		return attributes;
	}

    /**
     * Same lazy pattern as the attributes list, with InterfaceItem as the element type and the
     * interface items feature ID as the key for change reports.
     */
    @Override
    public MDWEList getInterfaceItems() {
		if (interfaceItems == null) {
			interfaceItems = new MDWEObjectResolvingEList(InterfaceItem.class, this, RhapsodyPackage.CLASSIFIER__INTERFACE_ITEMS);
		}
		return interfaceItems;
	}

    /**
     * A list created here is never replaced, so clearing it through eUnset or eSet leaves the same
     * instance in place for anyone holding a reference to it.
     */
    @Override
    public MDWEList getOperations() {
		if (operations == null) {
			operations = new MDWEObjectResolvingEList(Operation.class, this, RhapsodyPackage.CLASSIFIER__OPERATIONS);
		}
		return operations;
	}

    /**
     * Built without an opposite feature ID, unlike the inverse lists further down, and eInverseAdd
     * has no case for it, so adding a relation here changes nothing on the relation itself.
     */
    @Override
    public MDWEList getRelations() {
		if (relations == null) {
			relations = new MDWEObjectResolvingEList(Relation.class, this, RhapsodyPackage.CLASSIFIER__RELATIONS);
		}
		return relations;
	}

    /**
     * Element type is Classifier itself, so any classifier subtype can be nested; this is a plain
     * reference list, not one of the paired lists handled in eInverseAdd.
     */
    @Override
    public MDWEList getNestedClassifiers() {
		if (nestedClassifiers == null) {
			nestedClassifiers = new MDWEObjectResolvingEList(Classifier.class, this, RhapsodyPackage.CLASSIFIER__NESTED_CLASSIFIERS);
		}
		return nestedClassifiers;
	}

    /**
     * Resolves a proxy only when the field holds one: eResolveProxy returns the loaded object, or
     * the proxy itself if it cannot be resolved. The result overwrites the field, so the next call
     * skips the work. For example, with proxy P that resolves to S, the field becomes S and
     * listeners get a RESOLVE notice from P to S; if P stays unresolved, the field keeps P and
     * nothing is sent.
     */
    @Override
    public Statechart getStatechart() {
		if (statechart != null && statechart.eIsProxy()) {
			InternalEObject oldStatechart = (InternalEObject)statechart;
			statechart = (Statechart)eResolveProxy(oldStatechart);
			// Compared by identity so that a failed resolution, which hands back the same proxy,
			// produces no RESOLVE notice.
			if (statechart != oldStatechart) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, RhapsodyPackage.CLASSIFIER__STATECHART, oldStatechart, statechart));
			}
		}
		return statechart;
	}

    /**
     * Returns the field as stored, proxy or not, without triggering a load; eGet uses it when the
     * caller passes resolve as false.
     */
    public Statechart basicGetStatechart() {
		return statechart;
	}

    /**
     * Overwrites the reference without comparing old and new values, so listeners get a SET notice
     * even when the same statechart is set again; null is accepted and is how eUnset clears it. No
     * opposite end is updated.
     */
    @Override
    public void setStatechart(Statechart newStatechart) {
		Statechart oldStatechart = statechart;
		statechart = newStatechart;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, RhapsodyPackage.CLASSIFIER__STATECHART, oldStatechart, statechart));
	}

    /**
     * Same proxy handling as getStatechart, applied to the activity diagram: a proxy is swapped
     * for its resolved object, and a RESOLVE notice is sent only when the swap changed the field.
     */
    @Override
    public Flowchart getActivityDiagram() {
		if (activityDiagram != null && activityDiagram.eIsProxy()) {
			InternalEObject oldActivityDiagram = (InternalEObject)activityDiagram;
			activityDiagram = (Flowchart)eResolveProxy(oldActivityDiagram);
			if (activityDiagram != oldActivityDiagram) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, RhapsodyPackage.CLASSIFIER__ACTIVITY_DIAGRAM, oldActivityDiagram, activityDiagram));
			}
		}
		return activityDiagram;
	}

    /**
     * Raw read without proxy resolution, matching basicGetStatechart; eGet picks it when resolve
     * is false.
     */
    public Flowchart basicGetActivityDiagram() {
		return activityDiagram;
	}

    /**
     * Stores the value, then notifies with the old and new values when listeners are attached; a
     * null argument clears the reference.
     */
    @Override
    public void setActivityDiagram(Flowchart newActivityDiagram) {
		Flowchart oldActivityDiagram = activityDiagram;
		activityDiagram = newActivityDiagram;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, RhapsodyPackage.CLASSIFIER__ACTIVITY_DIAGRAM, oldActivityDiagram, activityDiagram));
	}

    /**
     * Lazily built; like every list getter here it never returns null, so callers need no null
     * check.
     */
    @Override
    public MDWEList getLinks() {
		if (links == null) {
			links = new MDWEObjectResolvingEList(Link.class, this, RhapsodyPackage.CLASSIFIER__LINKS);
		}
		return links;
	}

    /**
     * Flows are held in a list created on first access, typed by Flow and keyed by the flows
     * feature ID.
     */
    @Override
    public MDWEList getFlows() {
		if (flows == null) {
			flows = new MDWEObjectResolvingEList(Flow.class, this, RhapsodyPackage.CLASSIFIER__FLOWS);
		}
		return flows;
	}

    /**
     * Element type passed in is FlowItem, so the list takes flow items only.
     */
    @Override
    public MDWEList getFlowItems() {
		if (flowItems == null) {
			flowItems = new MDWEObjectResolvingEList(FlowItem.class, this, RhapsodyPackage.CLASSIFIER__FLOW_ITEMS);
		}
		return flowItems;
	}

    /**
     * Ports are stored as Instance elements, the class passed to the list, so only objects of that
     * type fit here.
     */
    @Override
    public MDWEList getPorts() {
		if (ports == null) {
			ports = new MDWEObjectResolvingEList(Instance.class, this, RhapsodyPackage.CLASSIFIER__PORTS);
		}
		return ports;
	}

    @Override
    public MDWEList getDerivedClassifiers() {
		// The two IDs are this list's feature and the mirroring feature on the other
		// classifier. Adding B to A's derived classifiers also puts A into B's base
		// classifiers. Swapping or changing either number breaks that symmetry.
		if (derivedClassifiers == null) {
			// inverse of the base classifiers feature
			derivedClassifiers = new MDWEObjectWithInverseResolvingEList.ManyInverse(Classifier.class, this, RhapsodyPackage.CLASSIFIER__DERIVED_CLASSIFIERS, RhapsodyPackage.CLASSIFIER__BASE_CLASSIFIERS);
		}
		return derivedClassifiers;
	}

    @Override
    public MDWEList getBaseClassifiers() {
		// This is the reverse pairing of the list above, so its IDs come swapped. Both lists
		// must stay in agreement.
		if (baseClassifiers == null) {
			// inverse of the derived classifiers feature
			baseClassifiers = new MDWEObjectWithInverseResolvingEList.ManyInverse(Classifier.class, this, RhapsodyPackage.CLASSIFIER__BASE_CLASSIFIERS, RhapsodyPackage.CLASSIFIER__DERIVED_CLASSIFIERS);
		}
		return baseClassifiers;
	}

    /**
     * The fourth argument is the opposite feature's ID on each Generalization, written as a
     * literal instead of a package constant, so it has to be kept equal to that ID by hand.
     * Additions and removals made from the Generalization side reach this list through the
     * GENERALIZATIONS cases in eInverseAdd and eInverseRemove.
     */
    @Override
    public MDWEList getGeneralizations() {
		if (generalizations == null) {
			// inverse of the generalization's derived classifier feature
			generalizations = new MDWEObjectWithInverseResolvingEList(Generalization.class, this, RhapsodyPackage.CLASSIFIER__GENERALIZATIONS, 39);
		}
		return generalizations;
	}

    /**
     * Holds Statechart elements, the type passed to the list, apart from the single statechart
     * reference; no code here keeps the two in step.
     */
    @Override
    public MDWEList getBehavioralDiagrams() {
		if (behavioralDiagrams == null) {
			behavioralDiagrams = new MDWEObjectResolvingEList(Statechart.class, this, RhapsodyPackage.CLASSIFIER__BEHAVIORAL_DIAGRAMS);
		}
		return behavioralDiagrams;
	}

    /**
     * Created on demand with SequenceDiagram as element type.
     */
    @Override
    public MDWEList getSequenceDiagrams() {
		if (sequenceDiagrams == null) {
			sequenceDiagrams = new MDWEObjectResolvingEList(SequenceDiagram.class, this, RhapsodyPackage.CLASSIFIER__SEQUENCE_DIAGRAMS);
		}
		return sequenceDiagrams;
	}

    /**
     * Like the other lists, it stays null, and counts as unset in eIsSet, until this getter is
     * called.
     */
    @Override
    public MDWEList getObjectModelDiagrams() {
		if (objectModelDiagrams == null) {
			objectModelDiagrams = new MDWEObjectResolvingEList(ObjectModelDiagram.class, this, RhapsodyPackage.CLASSIFIER__OBJECT_MODEL_DIAGRAMS);
		}
		return objectModelDiagrams;
	}

    /**
     * Called by the other end of a paired feature after it has added this object, so this side
     * must only record the link: basicAdd adds without calling back, which would otherwise bounce
     * between the two lists. For example, when A joins B's base classifiers, the far side calls
     * this on A with the derived classifiers ID and B as otherEnd, and B goes into A's derived
     * list. Notifications collect in msgs for the caller to dispatch.
     */
    @Override
    public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case RhapsodyPackage.CLASSIFIER__DERIVED_CLASSIFIERS:
				return ((InternalEList)getDerivedClassifiers()).basicAdd(otherEnd, msgs);
			case RhapsodyPackage.CLASSIFIER__BASE_CLASSIFIERS:
				return ((InternalEList)getBaseClassifiers()).basicAdd(otherEnd, msgs);
			case RhapsodyPackage.CLASSIFIER__GENERALIZATIONS:
				return ((InternalEList)getGeneralizations()).basicAdd(otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

    /**
     * Mirror of eInverseAdd for removals: basicRemove drops otherEnd from the matching list
     * without notifying it back, keeping the pair consistent without recursion; unhandled IDs go
     * to the superclass.
     */
    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case RhapsodyPackage.CLASSIFIER__DERIVED_CLASSIFIERS:
				return ((InternalEList)getDerivedClassifiers()).basicRemove(otherEnd, msgs);
			case RhapsodyPackage.CLASSIFIER__BASE_CLASSIFIERS:
				return ((InternalEList)getBaseClassifiers()).basicRemove(otherEnd, msgs);
			case RhapsodyPackage.CLASSIFIER__GENERALIZATIONS:
				return ((InternalEList)getGeneralizations()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

    /**
     * Single references honour the resolve flag, returning either the resolved object or the raw
     * field; list features ignore it and always return the live list, creating it if absent, so a
     * reflective read alone can allocate a list. coreType is only passed on to the superclass.
     */
    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case RhapsodyPackage.CLASSIFIER__ATTRIBUTES:
				return getAttributes();
			case RhapsodyPackage.CLASSIFIER__INTERFACE_ITEMS:
				return getInterfaceItems();
			case RhapsodyPackage.CLASSIFIER__OPERATIONS:
				return getOperations();
			case RhapsodyPackage.CLASSIFIER__RELATIONS:
				return getRelations();
			case RhapsodyPackage.CLASSIFIER__NESTED_CLASSIFIERS:
				return getNestedClassifiers();
			case RhapsodyPackage.CLASSIFIER__STATECHART:
				if (resolve) return getStatechart();
				return basicGetStatechart();
			case RhapsodyPackage.CLASSIFIER__ACTIVITY_DIAGRAM:
				if (resolve) return getActivityDiagram();
				return basicGetActivityDiagram();
			case RhapsodyPackage.CLASSIFIER__LINKS:
				return getLinks();
			case RhapsodyPackage.CLASSIFIER__FLOWS:
				return getFlows();
			case RhapsodyPackage.CLASSIFIER__FLOW_ITEMS:
				return getFlowItems();
			case RhapsodyPackage.CLASSIFIER__PORTS:
				return getPorts();
			case RhapsodyPackage.CLASSIFIER__DERIVED_CLASSIFIERS:
				return getDerivedClassifiers();
			case RhapsodyPackage.CLASSIFIER__BASE_CLASSIFIERS:
				return getBaseClassifiers();
			case RhapsodyPackage.CLASSIFIER__GENERALIZATIONS:
				return getGeneralizations();
			case RhapsodyPackage.CLASSIFIER__BEHAVIORAL_DIAGRAMS:
				return getBehavioralDiagrams();
			case RhapsodyPackage.CLASSIFIER__SEQUENCE_DIAGRAMS:
				return getSequenceDiagrams();
			case RhapsodyPackage.CLASSIFIER__OBJECT_MODEL_DIAGRAMS:
				return getObjectModelDiagrams();
		}
		return super.eGet(featureID, resolve, coreType);
	}

    /**
     * Replaces a list feature's whole contents with the given collection, and sets single
     * references through their setters so notifications fire. The suppression covers the casts to
     * typed collections, which are checked at run time only as far as Collection.
     */
    @SuppressWarnings("unchecked")
	@Override
    public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case RhapsodyPackage.CLASSIFIER__ATTRIBUTES:
				// Clearing runs before the cast in the next statement, so a value that is not a
				// Collection throws ClassCastException only after the old contents are gone.
				getAttributes().clear();
				getAttributes().addAll((Collection<? extends Attribute>)newValue);
				return;
			case RhapsodyPackage.CLASSIFIER__INTERFACE_ITEMS:
				getInterfaceItems().clear();
				getInterfaceItems().addAll((Collection<? extends InterfaceItem>)newValue);
				return;
			case RhapsodyPackage.CLASSIFIER__OPERATIONS:
				getOperations().clear();
				getOperations().addAll((Collection<? extends Operation>)newValue);
				return;
			case RhapsodyPackage.CLASSIFIER__RELATIONS:
				getRelations().clear();
				getRelations().addAll((Collection<? extends Relation>)newValue);
				return;
			case RhapsodyPackage.CLASSIFIER__NESTED_CLASSIFIERS:
				getNestedClassifiers().clear();
				getNestedClassifiers().addAll((Collection<? extends Classifier>)newValue);
				return;
			case RhapsodyPackage.CLASSIFIER__STATECHART:
				setStatechart((Statechart)newValue);
				return;
			case RhapsodyPackage.CLASSIFIER__ACTIVITY_DIAGRAM:
				setActivityDiagram((Flowchart)newValue);
				return;
			case RhapsodyPackage.CLASSIFIER__LINKS:
				getLinks().clear();
				getLinks().addAll((Collection<? extends Link>)newValue);
				return;
			case RhapsodyPackage.CLASSIFIER__FLOWS:
				getFlows().clear();
				getFlows().addAll((Collection<? extends Flow>)newValue);
				return;
			case RhapsodyPackage.CLASSIFIER__FLOW_ITEMS:
				getFlowItems().clear();
				getFlowItems().addAll((Collection<? extends FlowItem>)newValue);
				return;
			case RhapsodyPackage.CLASSIFIER__PORTS:
				getPorts().clear();
				getPorts().addAll((Collection<? extends Instance>)newValue);
				return;
			case RhapsodyPackage.CLASSIFIER__DERIVED_CLASSIFIERS:
				// Clearing and refilling this paired list also updates the base classifiers lists
				// of the classifiers removed and added, through the inverse mechanism.
				getDerivedClassifiers().clear();
				getDerivedClassifiers().addAll((Collection<? extends Classifier>)newValue);
				return;
			case RhapsodyPackage.CLASSIFIER__BASE_CLASSIFIERS:
				getBaseClassifiers().clear();
				getBaseClassifiers().addAll((Collection<? extends Classifier>)newValue);
				return;
			case RhapsodyPackage.CLASSIFIER__GENERALIZATIONS:
				getGeneralizations().clear();
				getGeneralizations().addAll((Collection<? extends Generalization>)newValue);
				return;
			case RhapsodyPackage.CLASSIFIER__BEHAVIORAL_DIAGRAMS:
				getBehavioralDiagrams().clear();
				getBehavioralDiagrams().addAll((Collection<? extends Statechart>)newValue);
				return;
			case RhapsodyPackage.CLASSIFIER__SEQUENCE_DIAGRAMS:
				getSequenceDiagrams().clear();
				getSequenceDiagrams().addAll((Collection<? extends SequenceDiagram>)newValue);
				return;
			case RhapsodyPackage.CLASSIFIER__OBJECT_MODEL_DIAGRAMS:
				getObjectModelDiagrams().clear();
				getObjectModelDiagrams().addAll((Collection<? extends ObjectModelDiagram>)newValue);
				return;
		}
		// IDs not matched above belong to inherited features and are set by the superclass.
		super.eSet(featureID, newValue);
	}

    /**
     * Unsetting empties a list in place rather than dropping it, and sets a single reference to
     * null through its setter so listeners hear of it; either way eIsSet then reports false.
     */
    @Override
    public void eUnset(int featureID) {
		switch (featureID) {
			case RhapsodyPackage.CLASSIFIER__ATTRIBUTES:
				getAttributes().clear();
				return;
			case RhapsodyPackage.CLASSIFIER__INTERFACE_ITEMS:
				getInterfaceItems().clear();
				return;
			case RhapsodyPackage.CLASSIFIER__OPERATIONS:
				getOperations().clear();
				return;
			case RhapsodyPackage.CLASSIFIER__RELATIONS:
				getRelations().clear();
				return;
			case RhapsodyPackage.CLASSIFIER__NESTED_CLASSIFIERS:
				getNestedClassifiers().clear();
				return;
			case RhapsodyPackage.CLASSIFIER__STATECHART:
				setStatechart((Statechart)null);
				return;
			case RhapsodyPackage.CLASSIFIER__ACTIVITY_DIAGRAM:
				setActivityDiagram((Flowchart)null);
				return;
			case RhapsodyPackage.CLASSIFIER__LINKS:
				getLinks().clear();
				return;
			case RhapsodyPackage.CLASSIFIER__FLOWS:
				getFlows().clear();
				return;
			case RhapsodyPackage.CLASSIFIER__FLOW_ITEMS:
				getFlowItems().clear();
				return;
			case RhapsodyPackage.CLASSIFIER__PORTS:
				getPorts().clear();
				return;
			case RhapsodyPackage.CLASSIFIER__DERIVED_CLASSIFIERS:
				getDerivedClassifiers().clear();
				return;
			case RhapsodyPackage.CLASSIFIER__BASE_CLASSIFIERS:
				getBaseClassifiers().clear();
				return;
			case RhapsodyPackage.CLASSIFIER__GENERALIZATIONS:
				getGeneralizations().clear();
				return;
			case RhapsodyPackage.CLASSIFIER__BEHAVIORAL_DIAGRAMS:
				getBehavioralDiagrams().clear();
				return;
			case RhapsodyPackage.CLASSIFIER__SEQUENCE_DIAGRAMS:
				getSequenceDiagrams().clear();
				return;
			case RhapsodyPackage.CLASSIFIER__OBJECT_MODEL_DIAGRAMS:
				getObjectModelDiagrams().clear();
				return;
		}
		super.eUnset(featureID);
	}

    /**
     * Reads the fields directly instead of calling getters, so asking whether a feature is set
     * never builds a list or resolves a proxy. A list counts as set only when it exists and has at
     * least one element; a single reference counts as set whenever the field is non-null, even if
     * it still holds an unresolved proxy.
     */
    @Override
    public boolean eIsSet(int featureID) {
		switch (featureID) {
			case RhapsodyPackage.CLASSIFIER__ATTRIBUTES:
				return attributes != null && !attributes.isEmpty();
			case RhapsodyPackage.CLASSIFIER__INTERFACE_ITEMS:
				return interfaceItems != null && !interfaceItems.isEmpty();
			case RhapsodyPackage.CLASSIFIER__OPERATIONS:
				return operations != null && !operations.isEmpty();
			case RhapsodyPackage.CLASSIFIER__RELATIONS:
				return relations != null && !relations.isEmpty();
			case RhapsodyPackage.CLASSIFIER__NESTED_CLASSIFIERS:
				return nestedClassifiers != null && !nestedClassifiers.isEmpty();
			case RhapsodyPackage.CLASSIFIER__STATECHART:
				return statechart != null;
			case RhapsodyPackage.CLASSIFIER__ACTIVITY_DIAGRAM:
				return activityDiagram != null;
			case RhapsodyPackage.CLASSIFIER__LINKS:
				return links != null && !links.isEmpty();
			case RhapsodyPackage.CLASSIFIER__FLOWS:
				return flows != null && !flows.isEmpty();
			case RhapsodyPackage.CLASSIFIER__FLOW_ITEMS:
				return flowItems != null && !flowItems.isEmpty();
			case RhapsodyPackage.CLASSIFIER__PORTS:
				return ports != null && !ports.isEmpty();
			case RhapsodyPackage.CLASSIFIER__DERIVED_CLASSIFIERS:
				return derivedClassifiers != null && !derivedClassifiers.isEmpty();
			case RhapsodyPackage.CLASSIFIER__BASE_CLASSIFIERS:
				return baseClassifiers != null && !baseClassifiers.isEmpty();
			case RhapsodyPackage.CLASSIFIER__GENERALIZATIONS:
				return generalizations != null && !generalizations.isEmpty();
			case RhapsodyPackage.CLASSIFIER__BEHAVIORAL_DIAGRAMS:
				return behavioralDiagrams != null && !behavioralDiagrams.isEmpty();
			case RhapsodyPackage.CLASSIFIER__SEQUENCE_DIAGRAMS:
				return sequenceDiagrams != null && !sequenceDiagrams.isEmpty();
			case RhapsodyPackage.CLASSIFIER__OBJECT_MODEL_DIAGRAMS:
				return objectModelDiagrams != null && !objectModelDiagrams.isEmpty();
		}
		return super.eIsSet(featureID);
	}

} // ClassifierImpl
