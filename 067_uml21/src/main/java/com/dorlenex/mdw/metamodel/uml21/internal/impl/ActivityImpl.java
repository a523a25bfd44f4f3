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
            variables = new MDWEObjectContainmentWithInverseEList.Resolving<Variable>(Variable.class, this, 61, 21);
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
            nodes = new MDWEObjectContainmentWithInverseEList.Resolving<ActivityNode>(ActivityNode.class, this, 62, 14);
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
            eNotify(new ENotificationImpl(this, Notification.SET, 63, old, isReadOnly));
        }
    }

    @Override
    public MDWEList<ActivityEdge> getEdges() {
        if (edges == null) {
            edges = new MDWEObjectContainmentWithInverseEList.Resolving<ActivityEdge>(ActivityEdge.class, this, 64, 22);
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
            partitions = new MDWEObjectResolvingEList<ActivityPartition>(ActivityPartition.class, this, 65);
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
            eNotify(new ENotificationImpl(this, Notification.SET, 66, old, isSingleExecution));
        }
    }

    @Override
    public MDWEList<ActivityGroup> getGroups() {
        if (groups == null) {
            groups = new MDWEObjectContainmentWithInverseEList.Resolving<ActivityGroup>(ActivityGroup.class, this, 67, 6);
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
            case 61:
                return ((InternalEList<InternalEObject>)(InternalEList<?>)getVariables()).basicAdd(otherEnd, msgs);
            case 62:
                return ((InternalEList<InternalEObject>)(InternalEList<?>)getNodes()).basicAdd(otherEnd, msgs);
            case 64:
                return ((InternalEList<InternalEObject>)(InternalEList<?>)getEdges()).basicAdd(otherEnd, msgs);
            case 67:
                return ((InternalEList<InternalEObject>)(InternalEList<?>)getGroups()).basicAdd(otherEnd, msgs);
        }
        return super.eInverseAdd(otherEnd, featureID, msgs);
    }

    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case 61:
                return ((InternalEList<?>)getVariables()).basicRemove(otherEnd, msgs);
            case 62:
                return ((InternalEList<?>)getNodes()).basicRemove(otherEnd, msgs);
            case 64:
                return ((InternalEList<?>)getEdges()).basicRemove(otherEnd, msgs);
            case 67:
                return ((InternalEList<?>)getGroups()).basicRemove(otherEnd, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case 60:
                return getStructuredNodes();
            case 61:
                return getVariables();
            case 62:
                return getNodes();
            case 63:
                return isReadOnly();
            case 64:
                return getEdges();
            case 65:
                return getPartitions();
            case 66:
                return isSingleExecution();
            case 67:
                return getGroups();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    @SuppressWarnings({ "unchecked", "rawtypes" })
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case 61:
                getVariables().clear();
                getVariables().addAll((Collection)newValue);
                return;
            case 62:
                getNodes().clear();
                getNodes().addAll((Collection)newValue);
                return;
            case 63:
                setIsReadOnly((Boolean)newValue);
                return;
            case 64:
                getEdges().clear();
                getEdges().addAll((Collection)newValue);
                return;
            case 65:
                getPartitions().clear();
                getPartitions().addAll((Collection)newValue);
                return;
            case 66:
                setIsSingleExecution((Boolean)newValue);
                return;
            case 67:
                getGroups().clear();
                getGroups().addAll((Collection)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case 61:
                getVariables().clear();
                return;
            case 62:
                getNodes().clear();
                return;
            case 63:
                setIsReadOnly(IS_READ_ONLY_EDEFAULT);
                return;
            case 64:
                getEdges().clear();
                return;
            case 65:
                getPartitions().clear();
                return;
            case 66:
                setIsSingleExecution(IS_SINGLE_EXECUTION_EDEFAULT);
                return;
            case 67:
                getGroups().clear();
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case 60:
                return !getStructuredNodes().isEmpty();
            case 61:
                return variables != null && !variables.isEmpty();
            case 62:
                return nodes != null && !nodes.isEmpty();
            case 63:
                return isReadOnly != IS_READ_ONLY_EDEFAULT;
            case 64:
                return edges != null && !edges.isEmpty();
            case 65:
                return partitions != null && !partitions.isEmpty();
            case 66:
                return isSingleExecution != IS_SINGLE_EXECUTION_EDEFAULT;
            case 67:
                return groups != null && !groups.isEmpty();
        }
        return super.eIsSet(featureID);
    }
} // ActivityImpl
