package com.dorlenex.mdw.metamodel.uml21.internal.impl;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.corext.model.emf.MDWEObjectContainmentEList;
import com.dorlenex.mdw.metamodel.uml21.Clause;
import com.dorlenex.mdw.metamodel.uml21.ConditionalNode;
import com.dorlenex.mdw.metamodel.uml21.ElementImport;
import com.dorlenex.mdw.metamodel.uml21.OutputPin;
import com.dorlenex.mdw.metamodel.uml21.PackageImport;
import com.dorlenex.mdw.metamodel.uml21.PackageableElement;
import com.dorlenex.mdw.metamodel.uml21.Type;
import com.dorlenex.mdw.metamodel.uml21.UMLFactory;
import com.dorlenex.mdw.metamodel.uml21.UMLPackage;
import java.util.Collection;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Conditional Node</b></em>'.
 * <!-- end-user-doc -->
 *
 * @generated
 */
public class ConditionalNodeImpl extends StructuredActivityNodeImpl implements ConditionalNode {
    protected static final boolean IS_DETERMINATE_EDEFAULT = false;
    protected boolean isDeterminate = IS_DETERMINATE_EDEFAULT;
    protected static final boolean IS_ASSURED_EDEFAULT = false;
    protected boolean isAssured = IS_ASSURED_EDEFAULT;
    protected MDWEList<Clause> clauses;
    protected MDWEList<OutputPin> results;

    protected ConditionalNodeImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return UMLPackage.Literals.CONDITIONAL_NODE;
    }

    @Override
    public boolean isDeterminate() {
        return isDeterminate;
    }

    @Override
    public void setIsDeterminate(boolean newValue) {
        boolean old = isDeterminate;
        isDeterminate = newValue;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, UMLPackage.CONDITIONAL_NODE__IS_DETERMINATE, old, isDeterminate));
        }
    }

    @Override
    public boolean isAssured() {
        return isAssured;
    }

    @Override
    public void setIsAssured(boolean newValue) {
        boolean old = isAssured;
        isAssured = newValue;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, UMLPackage.CONDITIONAL_NODE__IS_ASSURED, old, isAssured));
        }
    }

    @Override
    public MDWEList<Clause> getClauses() {
        if (clauses == null) {
            clauses = new MDWEObjectContainmentEList.Resolving<Clause>(Clause.class, this, UMLPackage.CONDITIONAL_NODE__CLAUSE);
        }
        return clauses;
    }

    public Clause createClause(EClass eClass) {
        Clause newValue = (Clause)create(eClass);
        getClauses().add(newValue);
        return newValue;
    }

    public Clause createClause() {
        return createClause(UMLPackage.Literals.CLAUSE);
    }

    @Override
    public MDWEList<OutputPin> getResults() {
        if (results == null) {
            results = new MDWEObjectContainmentEList.Resolving<OutputPin>(OutputPin.class, this, UMLPackage.CONDITIONAL_NODE__RESULT);
        }
        return results;
    }

    public OutputPin getResult(String name) {
        return getResult(name, false, null);
    }

    public OutputPin getResult(String name, boolean ignoreCase, EClass metaClass) {
        for (OutputPin element : getResults()) {
            if ((metaClass == null || metaClass.isInstance(element)) && (ignoreCase ? name != null && name.equalsIgnoreCase(element.getName()) : name == null ? element.getName() == null : name.equals(element.getName()))) {
                return element;
            }
        }
        return null;
    }

    public OutputPin getResult(String name, Type type) {
        for (OutputPin element : getResults()) {
            if ((name == null || name.equals(element.getName())) && (type == null || type == element.getType())) {
                return element;
            }
        }
        return null;
    }

    public OutputPin createResult(String name, Type type, EClass eClass) {
        OutputPin newValue = (OutputPin)create(eClass);
        getResults().add(newValue);
        newValue.setName(name);
        newValue.setType(type);
        return newValue;
    }

    public OutputPin createResult(String name, Type type) {
        return createResult(name, type, UMLPackage.Literals.OUTPUT_PIN);
    }

    @Override
    public PackageImport createPackageImport(com.dorlenex.mdw.metamodel.uml21.Package importedPackage) {
        PackageImport packageImport = UMLFactory.eINSTANCE.createPackageImport();
        getPackageImports().add(packageImport);
        packageImport.setImportedPackage(importedPackage);
        return packageImport;
    }

    @Override
    public ElementImport createElementImport(PackageableElement importedElement) {
        ElementImport elementImport = UMLFactory.eINSTANCE.createElementImport();
        getElementImports().add(elementImport);
        elementImport.setImportedElement(importedElement);
        return elementImport;
    }

    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case UMLPackage.CONDITIONAL_NODE__CLAUSE:
                return ((InternalEList<?>)getClauses()).basicRemove(otherEnd, msgs);
            case UMLPackage.CONDITIONAL_NODE__RESULT:
                return ((InternalEList<?>)getResults()).basicRemove(otherEnd, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case UMLPackage.CONDITIONAL_NODE__IS_DETERMINATE:
                return isDeterminate();
            case UMLPackage.CONDITIONAL_NODE__IS_ASSURED:
                return isAssured();
            case UMLPackage.CONDITIONAL_NODE__CLAUSE:
                return getClauses();
            case UMLPackage.CONDITIONAL_NODE__RESULT:
                return getResults();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    @SuppressWarnings({ "unchecked", "rawtypes" })
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case UMLPackage.CONDITIONAL_NODE__IS_DETERMINATE:
                setIsDeterminate((Boolean)newValue);
                return;
            case UMLPackage.CONDITIONAL_NODE__IS_ASSURED:
                setIsAssured((Boolean)newValue);
                return;
            case UMLPackage.CONDITIONAL_NODE__CLAUSE:
                getClauses().clear();
                getClauses().addAll((Collection)newValue);
                return;
            case UMLPackage.CONDITIONAL_NODE__RESULT:
                getResults().clear();
                getResults().addAll((Collection)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case UMLPackage.CONDITIONAL_NODE__IS_DETERMINATE:
                setIsDeterminate(IS_DETERMINATE_EDEFAULT);
                return;
            case UMLPackage.CONDITIONAL_NODE__IS_ASSURED:
                setIsAssured(IS_ASSURED_EDEFAULT);
                return;
            case UMLPackage.CONDITIONAL_NODE__CLAUSE:
                getClauses().clear();
                return;
            case UMLPackage.CONDITIONAL_NODE__RESULT:
                getResults().clear();
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case UMLPackage.CONDITIONAL_NODE__IS_DETERMINATE:
                return isDeterminate != IS_DETERMINATE_EDEFAULT;
            case UMLPackage.CONDITIONAL_NODE__IS_ASSURED:
                return isAssured != IS_ASSURED_EDEFAULT;
            case UMLPackage.CONDITIONAL_NODE__CLAUSE:
                return clauses != null && !clauses.isEmpty();
            case UMLPackage.CONDITIONAL_NODE__RESULT:
                return results != null && !results.isEmpty();
        }
        return super.eIsSet(featureID);
    }
} // ConditionalNodeImpl
