package com.dorlenex.mdw.metamodel.uml21.internal.impl;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.corext.model.emf.MDWEObjectContainmentEList;
import com.dorlenex.mdw.metamodel.uml21.Behavior;
import com.dorlenex.mdw.metamodel.uml21.Classifier;
import com.dorlenex.mdw.metamodel.uml21.Constraint;
import com.dorlenex.mdw.metamodel.uml21.RedefinableElement;
import com.dorlenex.mdw.metamodel.uml21.Region;
import com.dorlenex.mdw.metamodel.uml21.Transition;
import com.dorlenex.mdw.metamodel.uml21.TransitionKind;
import com.dorlenex.mdw.metamodel.uml21.Trigger;
import com.dorlenex.mdw.metamodel.uml21.UMLPackage;
import com.dorlenex.mdw.metamodel.uml21.Vertex;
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
 * An implementation of the model object '<em><b>Transition</b></em>'.
 * <!-- end-user-doc -->
 *
 * @generated
 */
public class TransitionImpl extends NamespaceImpl implements Transition {
    protected static final boolean IS_LEAF_EDEFAULT = false;
    protected boolean isLeaf = IS_LEAF_EDEFAULT;
    protected static final TransitionKind KIND_EDEFAULT = TransitionKind.EXTERNAL_LITERAL;
    protected TransitionKind kind = KIND_EDEFAULT;
    protected Vertex source;
    protected Vertex target;
    protected Transition redefinedTransition;
    protected Constraint guard;
    protected Behavior effect;
    protected MDWEList<Trigger> triggers;

    protected TransitionImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return UMLPackage.Literals.TRANSITION;
    }

    @Override
    public boolean isLeaf() {
        return isLeaf;
    }

    @Override
    public void setIsLeaf(boolean newValue) {
        boolean old = isLeaf;
        isLeaf = newValue;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, UMLPackage.TRANSITION__IS_LEAF, old, isLeaf));
        }
    }

    @Override
    public MDWEList<RedefinableElement> getRedefinedElements() {
        return derivedUnion(UMLPackage.Literals.REDEFINABLE_ELEMENT__REDEFINED_ELEMENT);
    }

    public boolean isSetRedefinedElements() {
        return !getRedefinedElements().isEmpty();
    }

    public RedefinableElement getRedefinedElement(String name) {
        return getRedefinedElement(name, false, null);
    }

    public RedefinableElement getRedefinedElement(String name, boolean ignoreCase, EClass metaClass) {
        for (RedefinableElement element : getRedefinedElements()) {
            if ((metaClass == null || metaClass.isInstance(element)) && (ignoreCase ? name != null && name.equalsIgnoreCase(element.getName()) : name == null ? element.getName() == null : name.equals(element.getName()))) {
                return element;
            }
        }
        return null;
    }

    @Override
    public MDWEList<Classifier> getRedefinitionContexts() {
        return derivedUnion(UMLPackage.Literals.REDEFINABLE_ELEMENT__REDEFINITION_CONTEXT);
    }

    public boolean isSetRedefinitionContexts() {
        return !getRedefinitionContexts().isEmpty();
    }

    public Classifier getRedefinitionContext(String name) {
        return getRedefinitionContext(name, false, null);
    }

    public Classifier getRedefinitionContext(String name, boolean ignoreCase, EClass metaClass) {
        for (Classifier element : getRedefinitionContexts()) {
            if ((metaClass == null || metaClass.isInstance(element)) && (ignoreCase ? name != null && name.equalsIgnoreCase(element.getName()) : name == null ? element.getName() == null : name.equals(element.getName()))) {
                return element;
            }
        }
        return null;
    }

    @Override
    public TransitionKind getKind() {
        return kind;
    }

    @Override
    public void setKind(TransitionKind newValue) {
        TransitionKind old = kind;
        kind = newValue == null ? KIND_EDEFAULT : newValue;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, UMLPackage.TRANSITION__KIND, old, kind));
        }
    }

    @Override
    public Region getContainer() {
        if (eContainerFeatureID() != UMLPackage.TRANSITION__CONTAINER) {
            return null;
        }
        return (Region)eContainer();
    }

    public Region basicGetContainer() {
        if (eContainerFeatureID() != UMLPackage.TRANSITION__CONTAINER) {
            return null;
        }
        return (Region)eInternalContainer();
    }

    public NotificationChain basicSetContainer(Region newValue, NotificationChain msgs) {
        return eBasicSetContainer((InternalEObject)newValue, UMLPackage.TRANSITION__CONTAINER, msgs);
    }

    @Override
    public void setContainer(Region newValue) {
        if (newValue != eInternalContainer() || (eContainerFeatureID() != UMLPackage.TRANSITION__CONTAINER && newValue != null)) {
            if (EcoreUtil.isAncestor(this, newValue)) {
                throw new IllegalArgumentException("Recursive containment not allowed for " + toString());
            }
            NotificationChain msgs = null;
            if (eInternalContainer() != null) {
                msgs = eBasicRemoveFromContainer(msgs);
            }
            if (newValue != null) {
                msgs = ((InternalEObject)newValue).eInverseAdd(this, UMLPackage.REGION__TRANSITION, Region.class, msgs);
            }
            msgs = basicSetContainer(newValue, msgs);
            if (msgs != null) {
                msgs.dispatch();
            }
        }
        else if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, UMLPackage.TRANSITION__CONTAINER, newValue, newValue));
        }
    }

    @Override
    public Vertex getSource() {
        if (source != null && source.eIsProxy()) {
            InternalEObject old = (InternalEObject)source;
            source = (Vertex)eResolveProxy(old);
            if (source != old && eNotificationRequired()) {
                eNotify(new ENotificationImpl(this, Notification.RESOLVE, UMLPackage.TRANSITION__SOURCE, old, source));
            }
        }
        return source;
    }

    public Vertex basicGetSource() {
        return source;
    }

    public NotificationChain basicSetSource(Vertex newValue, NotificationChain msgs) {
        Vertex old = source;
        source = newValue;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, UMLPackage.TRANSITION__SOURCE, old, newValue);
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
    public void setSource(Vertex newValue) {
        if (newValue != source) {
            NotificationChain msgs = null;
            if (source != null) {
                msgs = ((InternalEObject)source).eInverseRemove(this, UMLPackage.VERTEX__OUTGOING, Vertex.class, msgs);
            }
            if (newValue != null) {
                msgs = ((InternalEObject)newValue).eInverseAdd(this, UMLPackage.VERTEX__OUTGOING, Vertex.class, msgs);
            }
            msgs = basicSetSource(newValue, msgs);
            if (msgs != null) {
                msgs.dispatch();
            }
        }
        else if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, UMLPackage.TRANSITION__SOURCE, newValue, newValue));
        }
    }

    @Override
    public Vertex getTarget() {
        if (target != null && target.eIsProxy()) {
            InternalEObject old = (InternalEObject)target;
            target = (Vertex)eResolveProxy(old);
            if (target != old && eNotificationRequired()) {
                eNotify(new ENotificationImpl(this, Notification.RESOLVE, UMLPackage.TRANSITION__TARGET, old, target));
            }
        }
        return target;
    }

    public Vertex basicGetTarget() {
        return target;
    }

    public NotificationChain basicSetTarget(Vertex newValue, NotificationChain msgs) {
        Vertex old = target;
        target = newValue;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, UMLPackage.TRANSITION__TARGET, old, newValue);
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
    public void setTarget(Vertex newValue) {
        if (newValue != target) {
            NotificationChain msgs = null;
            if (target != null) {
                msgs = ((InternalEObject)target).eInverseRemove(this, UMLPackage.VERTEX__INCOMING, Vertex.class, msgs);
            }
            if (newValue != null) {
                msgs = ((InternalEObject)newValue).eInverseAdd(this, UMLPackage.VERTEX__INCOMING, Vertex.class, msgs);
            }
            msgs = basicSetTarget(newValue, msgs);
            if (msgs != null) {
                msgs.dispatch();
            }
        }
        else if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, UMLPackage.TRANSITION__TARGET, newValue, newValue));
        }
    }

    @Override
    public Transition getRedefinedTransition() {
        if (redefinedTransition != null && redefinedTransition.eIsProxy()) {
            InternalEObject old = (InternalEObject)redefinedTransition;
            redefinedTransition = (Transition)eResolveProxy(old);
            if (redefinedTransition != old && eNotificationRequired()) {
                eNotify(new ENotificationImpl(this, Notification.RESOLVE, UMLPackage.TRANSITION__REDEFINED_TRANSITION, old, redefinedTransition));
            }
        }
        return redefinedTransition;
    }

    public Transition basicGetRedefinedTransition() {
        return redefinedTransition;
    }

    @Override
    public void setRedefinedTransition(Transition newValue) {
        Transition old = redefinedTransition;
        redefinedTransition = newValue;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, UMLPackage.TRANSITION__REDEFINED_TRANSITION, old, redefinedTransition));
        }
    }

    @Override
    public Constraint getGuard() {
        if (guard != null && guard.eIsProxy()) {
            InternalEObject old = (InternalEObject)guard;
            guard = (Constraint)eResolveProxy(old);
            if (guard != old && eNotificationRequired()) {
                eNotify(new ENotificationImpl(this, Notification.RESOLVE, UMLPackage.TRANSITION__GUARD, old, guard));
            }
        }
        return guard;
    }

    public Constraint basicGetGuard() {
        return guard;
    }

    @Override
    public void setGuard(Constraint newValue) {
        Constraint old = guard;
        guard = newValue;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, UMLPackage.TRANSITION__GUARD, old, guard));
        }
    }

    @Override
    public Behavior getEffect() {
        if (effect != null && effect.eIsProxy()) {
            InternalEObject old = (InternalEObject)effect;
            effect = (Behavior)eResolveProxy(old);
            if (effect != old) {
                NotificationChain msgs = old.eInverseRemove(this, EOPPOSITE_FEATURE_BASE - UMLPackage.TRANSITION__EFFECT, null, null);
                if (((InternalEObject)effect).eInternalContainer() == null) {
                    msgs = ((InternalEObject)effect).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - UMLPackage.TRANSITION__EFFECT, null, msgs);
                }
                if (msgs != null) {
                    msgs.dispatch();
                }
                if (eNotificationRequired()) {
                    eNotify(new ENotificationImpl(this, Notification.RESOLVE, UMLPackage.TRANSITION__EFFECT, old, effect));
                }
            }
        }
        return effect;
    }

    public Behavior basicGetEffect() {
        return effect;
    }

    public NotificationChain basicSetEffect(Behavior newValue, NotificationChain msgs) {
        Behavior old = effect;
        effect = newValue;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, UMLPackage.TRANSITION__EFFECT, old, newValue);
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
    public void setEffect(Behavior newValue) {
        if (newValue != effect) {
            NotificationChain msgs = null;
            if (effect != null) {
                msgs = ((InternalEObject)effect).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - UMLPackage.TRANSITION__EFFECT, null, msgs);
            }
            if (newValue != null) {
                msgs = ((InternalEObject)newValue).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - UMLPackage.TRANSITION__EFFECT, null, msgs);
            }
            msgs = basicSetEffect(newValue, msgs);
            if (msgs != null) {
                msgs.dispatch();
            }
        }
        else if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, UMLPackage.TRANSITION__EFFECT, newValue, newValue));
        }
    }

    public Behavior createEffect(String name, EClass eClass) {
        Behavior newValue = (Behavior)create(eClass);
        setEffect(newValue);
        newValue.setName(name);
        return newValue;
    }

    @Override
    public MDWEList<Trigger> getTriggers() {
        if (triggers == null) {
            triggers = new MDWEObjectContainmentEList.Resolving<Trigger>(Trigger.class, this, UMLPackage.TRANSITION__TRIGGER);
        }
        return triggers;
    }

    public Trigger getTrigger(String name) {
        return getTrigger(name, false, null);
    }

    public Trigger getTrigger(String name, boolean ignoreCase, EClass metaClass) {
        for (Trigger element : getTriggers()) {
            if ((metaClass == null || metaClass.isInstance(element)) && (ignoreCase ? name != null && name.equalsIgnoreCase(element.getName()) : name == null ? element.getName() == null : name.equals(element.getName()))) {
                return element;
            }
        }
        return null;
    }

    public Trigger createTrigger(String name, EClass eClass) {
        Trigger newValue = (Trigger)create(eClass);
        getTriggers().add(newValue);
        newValue.setName(name);
        return newValue;
    }

    public Trigger createTrigger(String name) {
        return createTrigger(name, UMLPackage.Literals.TRIGGER);
    }

    @Override
    @SuppressWarnings("unchecked")
    public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case UMLPackage.TRANSITION__CONTAINER:
                if (eInternalContainer() != null) {
                    msgs = eBasicRemoveFromContainer(msgs);
                }
                return basicSetContainer((Region)otherEnd, msgs);
            case UMLPackage.TRANSITION__SOURCE:
                if (source != null) {
                    msgs = ((InternalEObject)source).eInverseRemove(this, UMLPackage.VERTEX__OUTGOING, Vertex.class, msgs);
                }
                return basicSetSource((Vertex)otherEnd, msgs);
            case UMLPackage.TRANSITION__TARGET:
                if (target != null) {
                    msgs = ((InternalEObject)target).eInverseRemove(this, UMLPackage.VERTEX__INCOMING, Vertex.class, msgs);
                }
                return basicSetTarget((Vertex)otherEnd, msgs);
        }
        return super.eInverseAdd(otherEnd, featureID, msgs);
    }

    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case UMLPackage.TRANSITION__CONTAINER:
                return basicSetContainer(null, msgs);
            case UMLPackage.TRANSITION__SOURCE:
                return basicSetSource(null, msgs);
            case UMLPackage.TRANSITION__TARGET:
                return basicSetTarget(null, msgs);
            case UMLPackage.TRANSITION__EFFECT:
                return basicSetEffect(null, msgs);
            case UMLPackage.TRANSITION__TRIGGER:
                return ((InternalEList<?>)getTriggers()).basicRemove(otherEnd, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    @Override
    public NotificationChain eBasicRemoveFromContainerFeature(NotificationChain msgs) {
        switch (eContainerFeatureID()) {
            case UMLPackage.TRANSITION__CONTAINER:
                return eInternalContainer().eInverseRemove(this, UMLPackage.REGION__TRANSITION, Region.class, msgs);
        }
        return super.eBasicRemoveFromContainerFeature(msgs);
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case UMLPackage.TRANSITION__IS_LEAF:
                return isLeaf();
            case UMLPackage.TRANSITION__REDEFINED_ELEMENT:
                return getRedefinedElements();
            case UMLPackage.TRANSITION__REDEFINITION_CONTEXT:
                return getRedefinitionContexts();
            case UMLPackage.TRANSITION__KIND:
                return getKind();
            case UMLPackage.TRANSITION__CONTAINER:
                if (resolve) {
                    return getContainer();
                }
                return basicGetContainer();
            case UMLPackage.TRANSITION__SOURCE:
                if (resolve) {
                    return getSource();
                }
                return basicGetSource();
            case UMLPackage.TRANSITION__TARGET:
                if (resolve) {
                    return getTarget();
                }
                return basicGetTarget();
            case UMLPackage.TRANSITION__REDEFINED_TRANSITION:
                if (resolve) {
                    return getRedefinedTransition();
                }
                return basicGetRedefinedTransition();
            case UMLPackage.TRANSITION__GUARD:
                if (resolve) {
                    return getGuard();
                }
                return basicGetGuard();
            case UMLPackage.TRANSITION__EFFECT:
                if (resolve) {
                    return getEffect();
                }
                return basicGetEffect();
            case UMLPackage.TRANSITION__TRIGGER:
                return getTriggers();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    @SuppressWarnings({ "unchecked", "rawtypes" })
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case UMLPackage.TRANSITION__IS_LEAF:
                setIsLeaf((Boolean)newValue);
                return;
            case UMLPackage.TRANSITION__KIND:
                setKind((TransitionKind)newValue);
                return;
            case UMLPackage.TRANSITION__CONTAINER:
                setContainer((Region)newValue);
                return;
            case UMLPackage.TRANSITION__SOURCE:
                setSource((Vertex)newValue);
                return;
            case UMLPackage.TRANSITION__TARGET:
                setTarget((Vertex)newValue);
                return;
            case UMLPackage.TRANSITION__REDEFINED_TRANSITION:
                setRedefinedTransition((Transition)newValue);
                return;
            case UMLPackage.TRANSITION__GUARD:
                setGuard((Constraint)newValue);
                return;
            case UMLPackage.TRANSITION__EFFECT:
                setEffect((Behavior)newValue);
                return;
            case UMLPackage.TRANSITION__TRIGGER:
                getTriggers().clear();
                getTriggers().addAll((Collection)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case UMLPackage.TRANSITION__IS_LEAF:
                setIsLeaf(IS_LEAF_EDEFAULT);
                return;
            case UMLPackage.TRANSITION__KIND:
                setKind(KIND_EDEFAULT);
                return;
            case UMLPackage.TRANSITION__CONTAINER:
                setContainer((Region)null);
                return;
            case UMLPackage.TRANSITION__SOURCE:
                setSource((Vertex)null);
                return;
            case UMLPackage.TRANSITION__TARGET:
                setTarget((Vertex)null);
                return;
            case UMLPackage.TRANSITION__REDEFINED_TRANSITION:
                setRedefinedTransition((Transition)null);
                return;
            case UMLPackage.TRANSITION__GUARD:
                setGuard((Constraint)null);
                return;
            case UMLPackage.TRANSITION__EFFECT:
                setEffect((Behavior)null);
                return;
            case UMLPackage.TRANSITION__TRIGGER:
                getTriggers().clear();
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case UMLPackage.TRANSITION__IS_LEAF:
                return isLeaf != IS_LEAF_EDEFAULT;
            case UMLPackage.TRANSITION__REDEFINED_ELEMENT:
                return isSetRedefinedElements();
            case UMLPackage.TRANSITION__REDEFINITION_CONTEXT:
                return isSetRedefinitionContexts();
            case UMLPackage.TRANSITION__KIND:
                return kind != KIND_EDEFAULT;
            case UMLPackage.TRANSITION__CONTAINER:
                return basicGetContainer() != null;
            case UMLPackage.TRANSITION__SOURCE:
                return source != null;
            case UMLPackage.TRANSITION__TARGET:
                return target != null;
            case UMLPackage.TRANSITION__REDEFINED_TRANSITION:
                return redefinedTransition != null;
            case UMLPackage.TRANSITION__GUARD:
                return guard != null;
            case UMLPackage.TRANSITION__EFFECT:
                return effect != null;
            case UMLPackage.TRANSITION__TRIGGER:
                return triggers != null && !triggers.isEmpty();
        }
        return super.eIsSet(featureID);
    }
} // TransitionImpl
