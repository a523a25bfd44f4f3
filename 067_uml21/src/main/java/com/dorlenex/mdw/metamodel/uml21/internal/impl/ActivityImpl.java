package com.dorlenex.mdw.metamodel.uml21.internal.impl;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.corext.model.emf.MDWEObjectContainmentWithInverseEList;
import com.dorlenex.mdw.corext.model.emf.MDWEObjectResolvingEList;
import com.dorlenex.mdw.metamodel.uml21.Activity;
import com.dorlenex.mdw.metamodel.uml21.ActivityEdge;
import com.dorlenex.mdw.metamodel.uml21.ActivityGroup;
import com.dorlenex.mdw.metamodel.uml21.ActivityNode;
import com.dorlenex.mdw.metamodel.uml21.ActivityPartition;
import com.dorlenex.mdw.metamodel.uml21.StructuredActivityNode;
import com.dorlenex.mdw.metamodel.uml21.Type;
import com.dorlenex.mdw.metamodel.uml21.UMLPackage;
import com.dorlenex.mdw.metamodel.uml21.Variable;
import java.util.Collection;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Activity</b></em>'.
 * <!-- end-user-doc -->
 *
 * @generated
 */
public class ActivityImpl extends BehaviorImpl implements Activity {
    protected MDWEList<Variable> variables;
    protected MDWEList<ActivityNode> nodes;
    protected static final boolean IS_READ_ONLY_EDEFAULT = false;
    protected boolean isReadOnly = IS_READ_ONLY_EDEFAULT;
    protected MDWEList<ActivityEdge> edges;
    protected MDWEList<ActivityPartition> partitions;
    protected static final boolean IS_SINGLE_EXECUTION_EDEFAULT = false;
    protected boolean isSingleExecution = IS_SINGLE_EXECUTION_EDEFAULT;
    protected MDWEList<ActivityGroup> groups;

    protected ActivityImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return UMLPackage.Literals.ACTIVITY;
    }

    @Override
    public MDWEList<StructuredActivityNode> getStructuredNodes() {
        java.util.List<Object> values = new java.util.ArrayList<Object>();
        for (Object value : getGroups()) {
            if (value instanceof StructuredActivityNode) {
                values.add(value);
            }
        }
        return derivedList(UMLPackage.Literals.ACTIVITY__STRUCTURED_NODE, values);
    }

    public StructuredActivityNode getStructuredNode(String name) {
        return getStructuredNode(name, false, null);
    }

    public StructuredActivityNode getStructuredNode(String name, boolean ignoreCase, EClass metaClass) {
        for (StructuredActivityNode element : getStructuredNodes()) {
            if ((metaClass == null || metaClass.isInstance(element)) && (ignoreCase ? name != null && name.equalsIgnoreCase(element.getName()) : name == null ? element.getName() == null : name.equals(element.getName()))) {
                return element;
            }
        }
        return null;
    }

    @Override
    public MDWEList<Variable> getVariables() {
        if (variables == null) {
            variables = new MDWEObjectContainmentWithInverseEList.Resolving<Variable>(Variable.class, this, UMLPackage.ACTIVITY__VARIABLE, UMLPackage.VARIABLE__ACTIVITY_SCOPE);
        }
        return variables;
    }

    public Variable getVariable(String name) {
        return getVariable(name, false, null);
    }

    public Variable getVariable(String name, boolean ignoreCase, EClass metaClass) {
        for (Variable element : getVariables()) {
            if ((metaClass == null || metaClass.isInstance(element)) && (ignoreCase ? name != null && name.equalsIgnoreCase(element.getName()) : name == null ? element.getName() == null : name.equals(element.getName()))) {
                return element;
            }
        }
        return null;
    }

    public Variable getVariable(String name, Type type) {
        for (Variable element : getVariables()) {
            if ((name == null || name.equals(element.getName())) && (type == null || type == element.getType())) {
                return element;
            }
        }
        return null;
    }

    public Variable createVariable(String name, Type type, EClass eClass) {
        Variable newValue = (Variable)create(eClass);
        getVariables().add(newValue);
        newValue.setName(name);
        newValue.setType(type);
        return newValue;
    }

    public Variable createVariable(String name, Type type) {
        return createVariable(name, type, UMLPackage.Literals.VARIABLE);
    }

    @Override
    public MDWEList<ActivityNode> getNodes() {
        if (nodes == null) {
            nodes = new MDWEObjectContainmentWithInverseEList.Resolving<ActivityNode>(ActivityNode.class, this, UMLPackage.ACTIVITY__NODE, UMLPackage.ACTIVITY_NODE__ACTIVITY);
        }
        return nodes;
    }

    public ActivityNode getNode(String name) {
        return getNode(name, false, null);
    }

    public ActivityNode getNode(String name, boolean ignoreCase, EClass metaClass) {
        for (ActivityNode element : getNodes()) {
            if ((metaClass == null || metaClass.isInstance(element)) && (ignoreCase ? name != null && name.equalsIgnoreCase(element.getName()) : name == null ? element.getName() == null : name.equals(element.getName()))) {
                return element;
            }
        }
        return null;
    }

    public ActivityNode createNode(String name, EClass eClass) {
        ActivityNode newValue = (ActivityNode)create(eClass);
        getNodes().add(newValue);
        newValue.setName(name);
        return newValue;
    }

    @Override
    public boolean isReadOnly() {
        return isReadOnly;
    }

    @Override
    public void setIsReadOnly(boolean newValue) {
        boolean old = isReadOnly;
        isReadOnly = newValue;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, UMLPackage.ACTIVITY__IS_READ_ONLY, old, isReadOnly));
        }
    }

    @Override
    public MDWEList<ActivityEdge> getEdges() {
        if (edges == null) {
            edges = new MDWEObjectContainmentWithInverseEList.Resolving<ActivityEdge>(ActivityEdge.class, this, UMLPackage.ACTIVITY__EDGE, UMLPackage.ACTIVITY_EDGE__ACTIVITY);
        }
        return edges;
    }

    public ActivityEdge getEdge(String name) {
        return getEdge(name, false, null);
    }

    public ActivityEdge getEdge(String name, boolean ignoreCase, EClass metaClass) {
        for (ActivityEdge element : getEdges()) {
            if ((metaClass == null || metaClass.isInstance(element)) && (ignoreCase ? name != null && name.equalsIgnoreCase(element.getName()) : name == null ? element.getName() == null : name.equals(element.getName()))) {
                return element;
            }
        }
        return null;
    }

    public ActivityEdge createEdge(String name, EClass eClass) {
        ActivityEdge newValue = (ActivityEdge)create(eClass);
        getEdges().add(newValue);
        newValue.setName(name);
        return newValue;
    }

    @Override
    public MDWEList<ActivityPartition> getPartitions() {
        if (partitions == null) {
            partitions = new MDWEObjectResolvingEList<ActivityPartition>(ActivityPartition.class, this, UMLPackage.ACTIVITY__PARTITION);
        }
        return partitions;
    }

    public ActivityPartition getPartition(String name) {
        return getPartition(name, false, null);
    }

    public ActivityPartition getPartition(String name, boolean ignoreCase, EClass metaClass) {
        for (ActivityPartition element : getPartitions()) {
            if ((metaClass == null || metaClass.isInstance(element)) && (ignoreCase ? name != null && name.equalsIgnoreCase(element.getName()) : name == null ? element.getName() == null : name.equals(element.getName()))) {
                return element;
            }
        }
        return null;
    }

    @Override
    public boolean isSingleExecution() {
        return isSingleExecution;
    }

    @Override
    public void setIsSingleExecution(boolean newValue) {
        boolean old = isSingleExecution;
        isSingleExecution = newValue;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, UMLPackage.ACTIVITY__IS_SINGLE_EXECUTION, old, isSingleExecution));
        }
    }

    @Override
    public MDWEList<ActivityGroup> getGroups() {
        if (groups == null) {
            groups = new MDWEObjectContainmentWithInverseEList.Resolving<ActivityGroup>(ActivityGroup.class, this, UMLPackage.ACTIVITY__GROUP, UMLPackage.ACTIVITY_GROUP__IN_ACTIVITY);
        }
        return groups;
    }

    public ActivityGroup createGroup(EClass eClass) {
        ActivityGroup newValue = (ActivityGroup)create(eClass);
        getGroups().add(newValue);
        return newValue;
    }

    @Override
    @SuppressWarnings("unchecked")
    public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case UMLPackage.ACTIVITY__VARIABLE:
                return ((InternalEList<InternalEObject>)(InternalEList<?>)getVariables()).basicAdd(otherEnd, msgs);
            case UMLPackage.ACTIVITY__NODE:
                return ((InternalEList<InternalEObject>)(InternalEList<?>)getNodes()).basicAdd(otherEnd, msgs);
            case UMLPackage.ACTIVITY__EDGE:
                return ((InternalEList<InternalEObject>)(InternalEList<?>)getEdges()).basicAdd(otherEnd, msgs);
            case UMLPackage.ACTIVITY__GROUP:
                return ((InternalEList<InternalEObject>)(InternalEList<?>)getGroups()).basicAdd(otherEnd, msgs);
        }
        return super.eInverseAdd(otherEnd, featureID, msgs);
    }

    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case UMLPackage.ACTIVITY__VARIABLE:
                return ((InternalEList<?>)getVariables()).basicRemove(otherEnd, msgs);
            case UMLPackage.ACTIVITY__NODE:
                return ((InternalEList<?>)getNodes()).basicRemove(otherEnd, msgs);
            case UMLPackage.ACTIVITY__EDGE:
                return ((InternalEList<?>)getEdges()).basicRemove(otherEnd, msgs);
            case UMLPackage.ACTIVITY__GROUP:
                return ((InternalEList<?>)getGroups()).basicRemove(otherEnd, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case UMLPackage.ACTIVITY__STRUCTURED_NODE:
                return getStructuredNodes();
            case UMLPackage.ACTIVITY__VARIABLE:
                return getVariables();
            case UMLPackage.ACTIVITY__NODE:
                return getNodes();
            case UMLPackage.ACTIVITY__IS_READ_ONLY:
                return isReadOnly();
            case UMLPackage.ACTIVITY__EDGE:
                return getEdges();
            case UMLPackage.ACTIVITY__PARTITION:
                return getPartitions();
            case UMLPackage.ACTIVITY__IS_SINGLE_EXECUTION:
                return isSingleExecution();
            case UMLPackage.ACTIVITY__GROUP:
                return getGroups();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    @SuppressWarnings({ "unchecked", "rawtypes" })
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case UMLPackage.ACTIVITY__VARIABLE:
                getVariables().clear();
                getVariables().addAll((Collection)newValue);
                return;
            case UMLPackage.ACTIVITY__NODE:
                getNodes().clear();
                getNodes().addAll((Collection)newValue);
                return;
            case UMLPackage.ACTIVITY__IS_READ_ONLY:
                setIsReadOnly((Boolean)newValue);
                return;
            case UMLPackage.ACTIVITY__EDGE:
                getEdges().clear();
                getEdges().addAll((Collection)newValue);
                return;
            case UMLPackage.ACTIVITY__PARTITION:
                getPartitions().clear();
                getPartitions().addAll((Collection)newValue);
                return;
            case UMLPackage.ACTIVITY__IS_SINGLE_EXECUTION:
                setIsSingleExecution((Boolean)newValue);
                return;
            case UMLPackage.ACTIVITY__GROUP:
                getGroups().clear();
                getGroups().addAll((Collection)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case UMLPackage.ACTIVITY__VARIABLE:
                getVariables().clear();
                return;
            case UMLPackage.ACTIVITY__NODE:
                getNodes().clear();
                return;
            case UMLPackage.ACTIVITY__IS_READ_ONLY:
                setIsReadOnly(IS_READ_ONLY_EDEFAULT);
                return;
            case UMLPackage.ACTIVITY__EDGE:
                getEdges().clear();
                return;
            case UMLPackage.ACTIVITY__PARTITION:
                getPartitions().clear();
                return;
            case UMLPackage.ACTIVITY__IS_SINGLE_EXECUTION:
                setIsSingleExecution(IS_SINGLE_EXECUTION_EDEFAULT);
                return;
            case UMLPackage.ACTIVITY__GROUP:
                getGroups().clear();
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case UMLPackage.ACTIVITY__STRUCTURED_NODE:
                return !getStructuredNodes().isEmpty();
            case UMLPackage.ACTIVITY__VARIABLE:
                return variables != null && !variables.isEmpty();
            case UMLPackage.ACTIVITY__NODE:
                return nodes != null && !nodes.isEmpty();
            case UMLPackage.ACTIVITY__IS_READ_ONLY:
                return isReadOnly != IS_READ_ONLY_EDEFAULT;
            case UMLPackage.ACTIVITY__EDGE:
                return edges != null && !edges.isEmpty();
            case UMLPackage.ACTIVITY__PARTITION:
                return partitions != null && !partitions.isEmpty();
            case UMLPackage.ACTIVITY__IS_SINGLE_EXECUTION:
                return isSingleExecution != IS_SINGLE_EXECUTION_EDEFAULT;
            case UMLPackage.ACTIVITY__GROUP:
                return groups != null && !groups.isEmpty();
        }
        return super.eIsSet(featureID);
    }
} // ActivityImpl
