package com.dorlenex.mdw.metamodel.uml21.internal.impl;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.corext.model.emf.MDWEObjectWithInverseResolvingEList;
import com.dorlenex.mdw.metamodel.uml21.ConnectableElement;
import com.dorlenex.mdw.metamodel.uml21.Interaction;
import com.dorlenex.mdw.metamodel.uml21.InteractionFragment;
import com.dorlenex.mdw.metamodel.uml21.Lifeline;
import com.dorlenex.mdw.metamodel.uml21.PartDecomposition;
import com.dorlenex.mdw.metamodel.uml21.Type;
import com.dorlenex.mdw.metamodel.uml21.UMLPackage;
import com.dorlenex.mdw.metamodel.uml21.ValueSpecification;
import java.util.Collection;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Lifeline</b></em>'.
 * <!-- end-user-doc -->
 *
 * @generated
 */
public class LifelineImpl extends NamedElementImpl implements Lifeline {
    protected ConnectableElement represents;
    protected ValueSpecification selector;
    protected PartDecomposition decomposedAs;
    protected MDWEList<InteractionFragment> coveredBys;

    protected LifelineImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return UMLPackage.Literals.LIFELINE;
    }

    @Override
    public ConnectableElement getRepresents() {
        if (represents != null && represents.eIsProxy()) {
            InternalEObject old = (InternalEObject)represents;
            represents = (ConnectableElement)eResolveProxy(old);
            if (represents != old && eNotificationRequired()) {
                eNotify(new ENotificationImpl(this, Notification.RESOLVE, UMLPackage.LIFELINE__REPRESENTS, old, represents));
            }
        }
        return represents;
    }

    public ConnectableElement basicGetRepresents() {
        return represents;
    }

    @Override
    public void setRepresents(ConnectableElement newValue) {
        ConnectableElement old = represents;
        represents = newValue;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, UMLPackage.LIFELINE__REPRESENTS, old, represents));
        }
    }

    @Override
    public Interaction getInteraction() {
        if (eContainerFeatureID() != UMLPackage.LIFELINE__INTERACTION) {
            return null;
        }
        return (Interaction)eContainer();
    }

    public Interaction basicGetInteraction() {
        if (eContainerFeatureID() != UMLPackage.LIFELINE__INTERACTION) {
            return null;
        }
        return (Interaction)eInternalContainer();
    }

    public NotificationChain basicSetInteraction(Interaction newValue, NotificationChain msgs) {
        return eBasicSetContainer((InternalEObject)newValue, UMLPackage.LIFELINE__INTERACTION, msgs);
    }

    @Override
    public void setInteraction(Interaction newValue) {
        if (newValue != eInternalContainer() || (eContainerFeatureID() != UMLPackage.LIFELINE__INTERACTION && newValue != null)) {
            if (EcoreUtil.isAncestor(this, newValue)) {
                throw new IllegalArgumentException("Recursive containment not allowed for " + toString());
            }
            NotificationChain msgs = null;
            if (eInternalContainer() != null) {
                msgs = eBasicRemoveFromContainer(msgs);
            }
            if (newValue != null) {
                msgs = ((InternalEObject)newValue).eInverseAdd(this, UMLPackage.INTERACTION__LIFELINE, Interaction.class, msgs);
            }
            msgs = basicSetInteraction(newValue, msgs);
            if (msgs != null) {
                msgs.dispatch();
            }
        }
        else if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, UMLPackage.LIFELINE__INTERACTION, newValue, newValue));
        }
    }

    @Override
    public ValueSpecification getSelector() {
        if (selector != null && selector.eIsProxy()) {
            InternalEObject old = (InternalEObject)selector;
            selector = (ValueSpecification)eResolveProxy(old);
            if (selector != old) {
                NotificationChain msgs = old.eInverseRemove(this, EOPPOSITE_FEATURE_BASE - UMLPackage.LIFELINE__SELECTOR, null, null);
                if (((InternalEObject)selector).eInternalContainer() == null) {
                    msgs = ((InternalEObject)selector).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - UMLPackage.LIFELINE__SELECTOR, null, msgs);
                }
                if (msgs != null) {
                    msgs.dispatch();
                }
                if (eNotificationRequired()) {
                    eNotify(new ENotificationImpl(this, Notification.RESOLVE, UMLPackage.LIFELINE__SELECTOR, old, selector));
                }
            }
        }
        return selector;
    }

    public ValueSpecification basicGetSelector() {
        return selector;
    }

    public NotificationChain basicSetSelector(ValueSpecification newValue, NotificationChain msgs) {
        ValueSpecification old = selector;
        selector = newValue;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, UMLPackage.LIFELINE__SELECTOR, old, newValue);
            if (msgs == null) {
                msgs = notification;
            }
            else {
                msgs.add(notification);
            }
        }
        return msgs;
    }

    @Override
    public void setSelector(ValueSpecification newValue) {
        if (newValue != selector) {
            NotificationChain msgs = null;
            if (selector != null) {
                msgs = ((InternalEObject)selector).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - UMLPackage.LIFELINE__SELECTOR, null, msgs);
            }
            if (newValue != null) {
                msgs = ((InternalEObject)newValue).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - UMLPackage.LIFELINE__SELECTOR, null, msgs);
            }
            msgs = basicSetSelector(newValue, msgs);
            if (msgs != null) {
                msgs.dispatch();
            }
        }
        else if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, UMLPackage.LIFELINE__SELECTOR, newValue, newValue));
        }
    }

    public ValueSpecification createSelector(String name, Type type, EClass eClass) {
        ValueSpecification newValue = (ValueSpecification)create(eClass);
        setSelector(newValue);
        newValue.setName(name);
        newValue.setType(type);
        return newValue;
    }

    @Override
    public PartDecomposition getDecomposedAs() {
        if (decomposedAs != null && decomposedAs.eIsProxy()) {
            InternalEObject old = (InternalEObject)decomposedAs;
            decomposedAs = (PartDecomposition)eResolveProxy(old);
            if (decomposedAs != old && eNotificationRequired()) {
                eNotify(new ENotificationImpl(this, Notification.RESOLVE, UMLPackage.LIFELINE__DECOMPOSED_AS, old, decomposedAs));
            }
        }
        return decomposedAs;
    }

    public PartDecomposition basicGetDecomposedAs() {
        return decomposedAs;
    }

    @Override
    public void setDecomposedAs(PartDecomposition newValue) {
        PartDecomposition old = decomposedAs;
        decomposedAs = newValue;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, UMLPackage.LIFELINE__DECOMPOSED_AS, old, decomposedAs));
        }
    }

    @Override
    public MDWEList<InteractionFragment> getCoveredBys() {
        if (coveredBys == null) {
            coveredBys = new MDWEObjectWithInverseResolvingEList.ManyInverse<InteractionFragment>(InteractionFragment.class, this, UMLPackage.LIFELINE__COVERED_BY, UMLPackage.INTERACTION_FRAGMENT__COVERED);
        }
        return coveredBys;
    }

    public InteractionFragment getCoveredBy(String name) {
        return getCoveredBy(name, false, null);
    }

    public InteractionFragment getCoveredBy(String name, boolean ignoreCase, EClass metaClass) {
        for (InteractionFragment element : getCoveredBys()) {
            if ((metaClass == null || metaClass.isInstance(element)) && (ignoreCase ? name != null && name.equalsIgnoreCase(element.getName()) : name == null ? element.getName() == null : name.equals(element.getName()))) {
                return element;
            }
        }
        return null;
    }

    @Override
    @SuppressWarnings("unchecked")
    public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case UMLPackage.LIFELINE__INTERACTION:
                if (eInternalContainer() != null) {
                    msgs = eBasicRemoveFromContainer(msgs);
                }
                return basicSetInteraction((Interaction)otherEnd, msgs);
            case UMLPackage.LIFELINE__COVERED_BY:
                return ((InternalEList<InternalEObject>)(InternalEList<?>)getCoveredBys()).basicAdd(otherEnd, msgs);
        }
        return super.eInverseAdd(otherEnd, featureID, msgs);
    }

    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case UMLPackage.LIFELINE__INTERACTION:
                return basicSetInteraction(null, msgs);
            case UMLPackage.LIFELINE__SELECTOR:
                return basicSetSelector(null, msgs);
            case UMLPackage.LIFELINE__COVERED_BY:
                return ((InternalEList<?>)getCoveredBys()).basicRemove(otherEnd, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    @Override
    public NotificationChain eBasicRemoveFromContainerFeature(NotificationChain msgs) {
        switch (eContainerFeatureID()) {
            case UMLPackage.LIFELINE__INTERACTION:
                return eInternalContainer().eInverseRemove(this, UMLPackage.INTERACTION__LIFELINE, Interaction.class, msgs);
        }
        return super.eBasicRemoveFromContainerFeature(msgs);
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case UMLPackage.LIFELINE__REPRESENTS:
                if (resolve) {
                    return getRepresents();
                }
                return basicGetRepresents();
            case UMLPackage.LIFELINE__INTERACTION:
                if (resolve) {
                    return getInteraction();
                }
                return basicGetInteraction();
            case UMLPackage.LIFELINE__SELECTOR:
                if (resolve) {
                    return getSelector();
                }
                return basicGetSelector();
            case UMLPackage.LIFELINE__DECOMPOSED_AS:
                if (resolve) {
                    return getDecomposedAs();
                }
                return basicGetDecomposedAs();
            case UMLPackage.LIFELINE__COVERED_BY:
                return getCoveredBys();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    @SuppressWarnings({ "unchecked", "rawtypes" })
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case UMLPackage.LIFELINE__REPRESENTS:
                setRepresents((ConnectableElement)newValue);
                return;
            case UMLPackage.LIFELINE__INTERACTION:
                setInteraction((Interaction)newValue);
                return;
            case UMLPackage.LIFELINE__SELECTOR:
                setSelector((ValueSpecification)newValue);
                return;
            case UMLPackage.LIFELINE__DECOMPOSED_AS:
                setDecomposedAs((PartDecomposition)newValue);
                return;
            case UMLPackage.LIFELINE__COVERED_BY:
                getCoveredBys().clear();
                getCoveredBys().addAll((Collection)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case UMLPackage.LIFELINE__REPRESENTS:
                setRepresents((ConnectableElement)null);
                return;
            case UMLPackage.LIFELINE__INTERACTION:
                setInteraction((Interaction)null);
                return;
            case UMLPackage.LIFELINE__SELECTOR:
                setSelector((ValueSpecification)null);
                return;
            case UMLPackage.LIFELINE__DECOMPOSED_AS:
                setDecomposedAs((PartDecomposition)null);
                return;
            case UMLPackage.LIFELINE__COVERED_BY:
                getCoveredBys().clear();
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case UMLPackage.LIFELINE__REPRESENTS:
                return represents != null;
            case UMLPackage.LIFELINE__INTERACTION:
                return basicGetInteraction() != null;
            case UMLPackage.LIFELINE__SELECTOR:
                return selector != null;
            case UMLPackage.LIFELINE__DECOMPOSED_AS:
                return decomposedAs != null;
            case UMLPackage.LIFELINE__COVERED_BY:
                return coveredBys != null && !coveredBys.isEmpty();
        }
        return super.eIsSet(featureID);
    }
} // LifelineImpl
