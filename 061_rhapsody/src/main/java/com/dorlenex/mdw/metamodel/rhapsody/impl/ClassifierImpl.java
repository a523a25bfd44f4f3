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

    protected ClassifierImpl() {
		super();
	}

    @Override
    protected EClass eStaticClass() {
		return RhapsodyPackage.eINSTANCE.getClassifier();
	}

    @Override
    public MDWEList getAttributes() {
		// Lists are created on first access, not in the constructor, so an unused feature holds
		// null. Every list getter below follows this pattern. The third argument is the feature ID
		// (here 46), and it must match the case labels in eGet, eSet, eUnset and eIsSet.
		if (attributes == null) {
			attributes = new MDWEObjectResolvingEList(Attribute.class, this, 46);
		}
		return attributes;
	}

    @Override
    public MDWEList getInterfaceItems() {
		if (interfaceItems == null) {
			interfaceItems = new MDWEObjectResolvingEList(InterfaceItem.class, this, 47);
		}
		return interfaceItems;
	}

    @Override
    public MDWEList getOperations() {
		if (operations == null) {
			operations = new MDWEObjectResolvingEList(Operation.class, this, 48);
		}
		return operations;
	}

    @Override
    public MDWEList getRelations() {
		if (relations == null) {
			relations = new MDWEObjectResolvingEList(Relation.class, this, 49);
		}
		return relations;
	}

    @Override
    public MDWEList getNestedClassifiers() {
		if (nestedClassifiers == null) {
			nestedClassifiers = new MDWEObjectResolvingEList(Classifier.class, this, 50);
		}
		return nestedClassifiers;
	}

    @Override
    public Statechart getStatechart() {
		// The field may hold an unloaded proxy. Resolving stores the real object back in the
		// field, so later calls skip resolution. RESOLVE is sent only when resolution produced a
		// different object and someone is listening.
		if (statechart != null && statechart.eIsProxy()) {
			InternalEObject oldStatechart = (InternalEObject)statechart;
			statechart = (Statechart)eResolveProxy(oldStatechart);
			if (statechart != oldStatechart) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, 51, oldStatechart, statechart));
			}
		}
		return statechart;
	}

    /**
     * Returns the stored value without resolving, so the result may still be a proxy. eGet uses
     * this when called with resolve set to false.
     */
    public Statechart basicGetStatechart() {
		return statechart;
	}

    @Override
    public void setStatechart(Statechart newStatechart) {
		Statechart oldStatechart = statechart;
		statechart = newStatechart;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 51, oldStatechart, statechart));
	}

    @Override
    public Flowchart getActivityDiagram() {
		if (activityDiagram != null && activityDiagram.eIsProxy()) {
			InternalEObject oldActivityDiagram = (InternalEObject)activityDiagram;
			activityDiagram = (Flowchart)eResolveProxy(oldActivityDiagram);
			if (activityDiagram != oldActivityDiagram) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, 52, oldActivityDiagram, activityDiagram));
			}
		}
		return activityDiagram;
	}

    public Flowchart basicGetActivityDiagram() {
		return activityDiagram;
	}

    @Override
    public void setActivityDiagram(Flowchart newActivityDiagram) {
		Flowchart oldActivityDiagram = activityDiagram;
		activityDiagram = newActivityDiagram;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 52, oldActivityDiagram, activityDiagram));
	}

    @Override
    public MDWEList getLinks() {
		if (links == null) {
			links = new MDWEObjectResolvingEList(Link.class, this, 53);
		}
		return links;
	}

    @Override
    public MDWEList getFlows() {
		if (flows == null) {
			flows = new MDWEObjectResolvingEList(Flow.class, this, 54);
		}
		return flows;
	}

    @Override
    public MDWEList getFlowItems() {
		if (flowItems == null) {
			flowItems = new MDWEObjectResolvingEList(FlowItem.class, this, 55);
		}
		return flowItems;
	}

    @Override
    public MDWEList getPorts() {
		if (ports == null) {
			ports = new MDWEObjectResolvingEList(Instance.class, this, 56);
		}
		return ports;
	}

    @Override
    public MDWEList getDerivedClassifiers() {
		// The two IDs are this list's feature (57) and the mirroring feature on the other
		// classifier (58). Adding B to A's derived classifiers also puts A into B's base
		// classifiers. Swapping or changing either number breaks that symmetry.
		if (derivedClassifiers == null) {
			// inverse of the base classifiers feature
			derivedClassifiers = new MDWEObjectWithInverseResolvingEList.ManyInverse(Classifier.class, this, 57, 58);
		}
		return derivedClassifiers;
	}

    @Override
    public MDWEList getBaseClassifiers() {
		// This is the reverse pairing of the list above, so its IDs are 58 then 57. Both lists
		// must stay in agreement.
		if (baseClassifiers == null) {
			// inverse of the derived classifiers feature
			baseClassifiers = new MDWEObjectWithInverseResolvingEList.ManyInverse(Classifier.class, this, 58, 57);
		}
		return baseClassifiers;
	}

    @Override
    public MDWEList getGeneralizations() {
		// The other end is feature 39 on Generalization. The plain list is used rather than
		// ManyInverse, so that end holds a single classifier, not a list.
		if (generalizations == null) {
			// inverse of the generalization's derived classifier feature
			generalizations = new MDWEObjectWithInverseResolvingEList(Generalization.class, this, 59, 39);
		}
		return generalizations;
	}

    @Override
    public MDWEList getBehavioralDiagrams() {
		if (behavioralDiagrams == null) {
			behavioralDiagrams = new MDWEObjectResolvingEList(Statechart.class, this, 60);
		}
		return behavioralDiagrams;
	}

    @Override
    public MDWEList getSequenceDiagrams() {
		if (sequenceDiagrams == null) {
			sequenceDiagrams = new MDWEObjectResolvingEList(SequenceDiagram.class, this, 61);
		}
		return sequenceDiagrams;
	}

    @Override
    public MDWEList getObjectModelDiagrams() {
		if (objectModelDiagrams == null) {
			objectModelDiagrams = new MDWEObjectResolvingEList(ObjectModelDiagram.class, this, 62);
		}
		return objectModelDiagrams;
	}

    @Override
    public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		// This is called by the opposite end when it links to this object. Only 57, 58 and 59 have
		// an opposite end in this class. basicAdd inserts without calling back into the other
		// side, which would otherwise bounce between the two ends without stopping. Any other ID
		// goes to UnitImpl.
		switch (featureID) {
			case 57:
				return ((InternalEList)getDerivedClassifiers()).basicAdd(otherEnd, msgs);
			case 58:
				return ((InternalEList)getBaseClassifiers()).basicAdd(otherEnd, msgs);
			case 59:
				return ((InternalEList)getGeneralizations()).basicAdd(otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		// This mirrors eInverseAdd. Its case list must stay in step so that a link made from the
		// other side can also be undone from it.
		switch (featureID) {
			case 57:
				return ((InternalEList)getDerivedClassifiers()).basicRemove(otherEnd, msgs);
			case 58:
				return ((InternalEList)getBaseClassifiers()).basicRemove(otherEnd, msgs);
			case 59:
				return ((InternalEList)getGeneralizations()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
		// IDs 46 to 62 are this class's own features; any other ID is passed to super. Lists are
		// returned live rather than copied, and are created here if still null.
		switch (featureID) {
			case 46:
				return getAttributes();
			case 47:
				return getInterfaceItems();
			case 48:
				return getOperations();
			case 49:
				return getRelations();
			case 50:
				return getNestedClassifiers();
			case 51:
				// With resolve false, the stored value comes back as is, possibly an unresolved
				// proxy.
				if (resolve) return getStatechart();
				return basicGetStatechart();
			case 52:
				if (resolve) return getActivityDiagram();
				return basicGetActivityDiagram();
			case 53:
				return getLinks();
			case 54:
				return getFlows();
			case 55:
				return getFlowItems();
			case 56:
				return getPorts();
			case 57:
				return getDerivedClassifiers();
			case 58:
				return getBaseClassifiers();
			case 59:
				return getGeneralizations();
			case 60:
				return getBehavioralDiagrams();
			case 61:
				return getSequenceDiagrams();
			case 62:
				return getObjectModelDiagrams();
		}
		return super.eGet(featureID, resolve, coreType);
	}

    @SuppressWarnings("unchecked")
	@Override
    public void eSet(int featureID, Object newValue) {
		// Each list case replaces the whole content by clearing and then adding. For 57 to 59,
		// clearing first unlinks this classifier from every old opposite end before the new ones
		// are linked. newValue must be a Collection, or the cast throws ClassCastException. The
		// generic cast itself does not check element types.
		switch (featureID) {
			case 46:
				getAttributes().clear();
				getAttributes().addAll((Collection<? extends Attribute>)newValue);
				return;
			case 47:
				getInterfaceItems().clear();
				getInterfaceItems().addAll((Collection<? extends InterfaceItem>)newValue);
				return;
			case 48:
				getOperations().clear();
				getOperations().addAll((Collection<? extends Operation>)newValue);
				return;
			case 49:
				getRelations().clear();
				getRelations().addAll((Collection<? extends Relation>)newValue);
				return;
			case 50:
				getNestedClassifiers().clear();
				getNestedClassifiers().addAll((Collection<? extends Classifier>)newValue);
				return;
			case 51:
				// Single references are assigned directly, and a null newValue leaves them empty.
				setStatechart((Statechart)newValue);
				return;
			case 52:
				setActivityDiagram((Flowchart)newValue);
				return;
			case 53:
				getLinks().clear();
				getLinks().addAll((Collection<? extends Link>)newValue);
				return;
			case 54:
				getFlows().clear();
				getFlows().addAll((Collection<? extends Flow>)newValue);
				return;
			case 55:
				getFlowItems().clear();
				getFlowItems().addAll((Collection<? extends FlowItem>)newValue);
				return;
			case 56:
				getPorts().clear();
				getPorts().addAll((Collection<? extends Instance>)newValue);
				return;
			case 57:
				getDerivedClassifiers().clear();
				getDerivedClassifiers().addAll((Collection<? extends Classifier>)newValue);
				return;
			case 58:
				getBaseClassifiers().clear();
				getBaseClassifiers().addAll((Collection<? extends Classifier>)newValue);
				return;
			case 59:
				getGeneralizations().clear();
				getGeneralizations().addAll((Collection<? extends Generalization>)newValue);
				return;
			case 60:
				getBehavioralDiagrams().clear();
				getBehavioralDiagrams().addAll((Collection<? extends Statechart>)newValue);
				return;
			case 61:
				getSequenceDiagrams().clear();
				getSequenceDiagrams().addAll((Collection<? extends SequenceDiagram>)newValue);
				return;
			case 62:
				getObjectModelDiagrams().clear();
				getObjectModelDiagrams().addAll((Collection<? extends ObjectModelDiagram>)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

    @Override
    public void eUnset(int featureID) {
		// Lists are emptied, not reset to null. Unsetting a never-used feature therefore creates
		// an empty list, yet eIsSet still reports false for it.
		switch (featureID) {
			case 46:
				getAttributes().clear();
				return;
			case 47:
				getInterfaceItems().clear();
				return;
			case 48:
				getOperations().clear();
				return;
			case 49:
				getRelations().clear();
				return;
			case 50:
				getNestedClassifiers().clear();
				return;
			case 51:
				setStatechart((Statechart)null);
				return;
			case 52:
				setActivityDiagram((Flowchart)null);
				return;
			case 53:
				getLinks().clear();
				return;
			case 54:
				getFlows().clear();
				return;
			case 55:
				getFlowItems().clear();
				return;
			case 56:
				getPorts().clear();
				return;
			case 57:
				getDerivedClassifiers().clear();
				return;
			case 58:
				getBaseClassifiers().clear();
				return;
			case 59:
				getGeneralizations().clear();
				return;
			case 60:
				getBehavioralDiagrams().clear();
				return;
			case 61:
				getSequenceDiagrams().clear();
				return;
			case 62:
				getObjectModelDiagrams().clear();
				return;
		}
		super.eUnset(featureID);
	}

    @Override
    public boolean eIsSet(int featureID) {
		// A list counts as set only when non-empty, and the null check avoids creating a list just
		// to ask. Single references are compared to null without resolving, so an unresolved proxy
		// counts as set.
		switch (featureID) {
			case 46:
				return attributes != null && !attributes.isEmpty();
			case 47:
				return interfaceItems != null && !interfaceItems.isEmpty();
			case 48:
				return operations != null && !operations.isEmpty();
			case 49:
				return relations != null && !relations.isEmpty();
			case 50:
				return nestedClassifiers != null && !nestedClassifiers.isEmpty();
			case 51:
				return statechart != null;
			case 52:
				return activityDiagram != null;
			case 53:
				return links != null && !links.isEmpty();
			case 54:
				return flows != null && !flows.isEmpty();
			case 55:
				return flowItems != null && !flowItems.isEmpty();
			case 56:
				return ports != null && !ports.isEmpty();
			case 57:
				return derivedClassifiers != null && !derivedClassifiers.isEmpty();
			case 58:
				return baseClassifiers != null && !baseClassifiers.isEmpty();
			case 59:
				return generalizations != null && !generalizations.isEmpty();
			case 60:
				return behavioralDiagrams != null && !behavioralDiagrams.isEmpty();
			case 61:
				return sequenceDiagrams != null && !sequenceDiagrams.isEmpty();
			case 62:
				return objectModelDiagrams != null && !objectModelDiagrams.isEmpty();
		}
		return super.eIsSet(featureID);
	}

} // ClassifierImpl
