package com.dorlenex.mdw.metamodel.uml21.internal.impl;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.corext.model.emf.MDWEObjectContainmentWithInverseEList;
import com.dorlenex.mdw.metamodel.uml21.Activity;
import com.dorlenex.mdw.metamodel.uml21.ActivityEdge;
import com.dorlenex.mdw.metamodel.uml21.ActivityGroup;
import com.dorlenex.mdw.metamodel.uml21.ActivityNode;
import com.dorlenex.mdw.metamodel.uml21.Constraint;
import com.dorlenex.mdw.metamodel.uml21.ElementImport;
import com.dorlenex.mdw.metamodel.uml21.InputPin;
import com.dorlenex.mdw.metamodel.uml21.NamedElement;
import com.dorlenex.mdw.metamodel.uml21.OutputPin;
import com.dorlenex.mdw.metamodel.uml21.PackageImport;
import com.dorlenex.mdw.metamodel.uml21.PackageableElement;
import com.dorlenex.mdw.metamodel.uml21.StructuredActivityNode;
import com.dorlenex.mdw.metamodel.uml21.Type;
import com.dorlenex.mdw.metamodel.uml21.UMLFactory;
import com.dorlenex.mdw.metamodel.uml21.UMLPackage;
import com.dorlenex.mdw.metamodel.uml21.Variable;
import com.dorlenex.mdw.metamodel.uml21.VisibilityKind;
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
 * An implementation of the model object '<em><b>Structured Activity Node</b></em>'.
 * <!-- end-user-doc -->
 *
 * @generated
 */
public class StructuredActivityNodeImpl extends ActionImpl implements StructuredActivityNode {
    protected MDWEList<ElementImport> elementImports;
    protected MDWEList<PackageImport> packageImports;
    protected MDWEList<Constraint> ownedRules;
    protected MDWEList<Variable> variables;
    protected MDWEList<ActivityEdge> edges;
    protected static final boolean MUST_ISOLATE_EDEFAULT = false;
    protected boolean mustIsolate = MUST_ISOLATE_EDEFAULT;
    protected MDWEList<ActivityNode> nodes;

    protected StructuredActivityNodeImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return UMLPackage.Literals.STRUCTURED_ACTIVITY_NODE;
    }

    @Override
    public MDWEList<ElementImport> getElementImports() {
        if (elementImports == null) {
            elementImports = new MDWEObjectContainmentWithInverseEList.Resolving<ElementImport>(ElementImport.class, this, UMLPackage.STRUCTURED_ACTIVITY_NODE__ELEMENT_IMPORT, UMLPackage.ELEMENT_IMPORT__IMPORTING_NAMESPACE);
        }
        return elementImports;
    }

    public ElementImport createElementImport(EClass eClass) {
        ElementImport newValue = (ElementImport)create(eClass);
        getElementImports().add(newValue);
        return newValue;
    }

    public ElementImport createElementImport() {
        return createElementImport(UMLPackage.Literals.ELEMENT_IMPORT);
    }

    @Override
    public MDWEList<PackageImport> getPackageImports() {
        if (packageImports == null) {
            packageImports = new MDWEObjectContainmentWithInverseEList.Resolving<PackageImport>(PackageImport.class, this, UMLPackage.STRUCTURED_ACTIVITY_NODE__PACKAGE_IMPORT, UMLPackage.PACKAGE_IMPORT__IMPORTING_NAMESPACE);
        }
        return packageImports;
    }

    public PackageImport createPackageImport(EClass eClass) {
        PackageImport newValue = (PackageImport)create(eClass);
        getPackageImports().add(newValue);
        return newValue;
    }

    public PackageImport createPackageImport() {
        return createPackageImport(UMLPackage.Literals.PACKAGE_IMPORT);
    }

    @Override
    public MDWEList<Constraint> getOwnedRules() {
        if (ownedRules == null) {
            ownedRules = new MDWEObjectContainmentWithInverseEList.Resolving<Constraint>(Constraint.class, this, UMLPackage.STRUCTURED_ACTIVITY_NODE__OWNED_RULE, UMLPackage.CONSTRAINT__CONTEXT);
        }
        return ownedRules;
    }

    public Constraint getOwnedRule(String name) {
        return getOwnedRule(name, false, null);
    }

    public Constraint getOwnedRule(String name, boolean ignoreCase, EClass metaClass) {
        for (Constraint element : getOwnedRules()) {
            if ((metaClass == null || metaClass.isInstance(element)) && (ignoreCase ? name != null && name.equalsIgnoreCase(element.getName()) : name == null ? element.getName() == null : name.equals(element.getName()))) {
                return element;
            }
        }
        return null;
    }

    public Constraint createOwnedRule(String name, EClass eClass) {
        Constraint newValue = (Constraint)create(eClass);
        getOwnedRules().add(newValue);
        newValue.setName(name);
        return newValue;
    }

    public Constraint createOwnedRule(String name) {
        return createOwnedRule(name, UMLPackage.Literals.CONSTRAINT);
    }

    @Override
    public MDWEList<NamedElement> getMembers() {
        return derivedUnion(UMLPackage.Literals.NAMESPACE__MEMBER);
    }

    public boolean isSetMembers() {
        return !getMembers().isEmpty();
    }

    public NamedElement getMember(String name) {
        return getMember(name, false, null);
    }

    public NamedElement getMember(String name, boolean ignoreCase, EClass metaClass) {
        for (NamedElement element : getMembers()) {
            if ((metaClass == null || metaClass.isInstance(element)) && (ignoreCase ? name != null && name.equalsIgnoreCase(element.getName()) : name == null ? element.getName() == null : name.equals(element.getName()))) {
                return element;
            }
        }
        return null;
    }

    @Override
    public MDWEList<PackageableElement> getImportedMembers() {
        java.util.List<Object> values = new java.util.ArrayList<Object>();
        for (ElementImport elementImport : getElementImports()) {
            if (elementImport.getImportedElement() != null && !values.contains(elementImport.getImportedElement())) {
                values.add(elementImport.getImportedElement());
            }
        }
        for (PackageImport packageImport : getPackageImports()) {
            if (packageImport.getImportedPackage() != null) {
                for (NamedElement member : packageImport.getImportedPackage().getOwnedMembers()) {
                    if (member instanceof PackageableElement && member.getVisibility() != VisibilityKind.PRIVATE_LITERAL && !values.contains(member)) {
                        values.add(member);
                    }
                }
            }
        }
        return derivedList(UMLPackage.Literals.NAMESPACE__IMPORTED_MEMBER, values);
    }

    public PackageableElement getImportedMember(String name) {
        return getImportedMember(name, false, null);
    }

    public PackageableElement getImportedMember(String name, boolean ignoreCase, EClass metaClass) {
        for (PackageableElement element : getImportedMembers()) {
            if ((metaClass == null || metaClass.isInstance(element)) && (ignoreCase ? name != null && name.equalsIgnoreCase(element.getName()) : name == null ? element.getName() == null : name.equals(element.getName()))) {
                return element;
            }
        }
        return null;
    }

    @Override
    public MDWEList<NamedElement> getOwnedMembers() {
        return derivedUnion(UMLPackage.Literals.NAMESPACE__OWNED_MEMBER);
    }

    public boolean isSetOwnedMembers() {
        return !getOwnedMembers().isEmpty();
    }

    public NamedElement getOwnedMember(String name) {
        return getOwnedMember(name, false, null);
    }

    public NamedElement getOwnedMember(String name, boolean ignoreCase, EClass metaClass) {
        for (NamedElement element : getOwnedMembers()) {
            if ((metaClass == null || metaClass.isInstance(element)) && (ignoreCase ? name != null && name.equalsIgnoreCase(element.getName()) : name == null ? element.getName() == null : name.equals(element.getName()))) {
                return element;
            }
        }
        return null;
    }

    @Override
    public MDWEList<ActivityGroup> getSubgroups() {
        return derivedUnion(UMLPackage.Literals.ACTIVITY_GROUP__SUBGROUP);
    }

    public boolean isSetSubgroups() {
        return !getSubgroups().isEmpty();
    }

    @Override
    public ActivityGroup getSuperGroup() {
        return (ActivityGroup)derivedUnionSingle(UMLPackage.Literals.ACTIVITY_GROUP__SUPER_GROUP);
    }

    public ActivityGroup basicGetSuperGroup() {
        return getSuperGroup();
    }

    public boolean isSetSuperGroup() {
        return getSuperGroup() != null;
    }

    @Override
    public Activity getInActivity() {
        if (eContainerFeatureID() != UMLPackage.STRUCTURED_ACTIVITY_NODE__IN_ACTIVITY) {
            return null;
        }
        return (Activity)eContainer();
    }

    public Activity basicGetInActivity() {
        if (eContainerFeatureID() != UMLPackage.STRUCTURED_ACTIVITY_NODE__IN_ACTIVITY) {
            return null;
        }
        return (Activity)eInternalContainer();
    }

    public NotificationChain basicSetInActivity(Activity newValue, NotificationChain msgs) {
        return eBasicSetContainer((InternalEObject)newValue, UMLPackage.STRUCTURED_ACTIVITY_NODE__IN_ACTIVITY, msgs);
    }

    @Override
    public void setInActivity(Activity newValue) {
        if (newValue != eInternalContainer() || (eContainerFeatureID() != UMLPackage.STRUCTURED_ACTIVITY_NODE__IN_ACTIVITY && newValue != null)) {
            if (EcoreUtil.isAncestor(this, newValue)) {
                throw new IllegalArgumentException("Recursive containment not allowed for " + toString());
            }
            NotificationChain msgs = null;
            if (eInternalContainer() != null) {
                msgs = eBasicRemoveFromContainer(msgs);
            }
            if (newValue != null) {
                msgs = ((InternalEObject)newValue).eInverseAdd(this, UMLPackage.ACTIVITY__GROUP, Activity.class, msgs);
            }
            msgs = basicSetInActivity(newValue, msgs);
            if (msgs != null) {
                msgs.dispatch();
            }
        }
        else if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, UMLPackage.STRUCTURED_ACTIVITY_NODE__IN_ACTIVITY, newValue, newValue));
        }
    }

    @Override
    public MDWEList<ActivityEdge> getContainedEdges() {
        return derivedUnion(UMLPackage.Literals.ACTIVITY_GROUP__CONTAINED_EDGE);
    }

    public boolean isSetContainedEdges() {
        return !getContainedEdges().isEmpty();
    }

    public ActivityEdge getContainedEdge(String name) {
        return getContainedEdge(name, false, null);
    }

    public ActivityEdge getContainedEdge(String name, boolean ignoreCase, EClass metaClass) {
        for (ActivityEdge element : getContainedEdges()) {
            if ((metaClass == null || metaClass.isInstance(element)) && (ignoreCase ? name != null && name.equalsIgnoreCase(element.getName()) : name == null ? element.getName() == null : name.equals(element.getName()))) {
                return element;
            }
        }
        return null;
    }

    @Override
    public MDWEList<ActivityNode> getContainedNodes() {
        return derivedUnion(UMLPackage.Literals.ACTIVITY_GROUP__CONTAINED_NODE);
    }

    public boolean isSetContainedNodes() {
        return !getContainedNodes().isEmpty();
    }

    public ActivityNode getContainedNode(String name) {
        return getContainedNode(name, false, null);
    }

    public ActivityNode getContainedNode(String name, boolean ignoreCase, EClass metaClass) {
        for (ActivityNode element : getContainedNodes()) {
            if ((metaClass == null || metaClass.isInstance(element)) && (ignoreCase ? name != null && name.equalsIgnoreCase(element.getName()) : name == null ? element.getName() == null : name.equals(element.getName()))) {
                return element;
            }
        }
        return null;
    }

    @Override
    public MDWEList<Variable> getVariables() {
        if (variables == null) {
            variables = new MDWEObjectContainmentWithInverseEList.Resolving<Variable>(Variable.class, this, UMLPackage.STRUCTURED_ACTIVITY_NODE__VARIABLE, UMLPackage.VARIABLE__SCOPE);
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
    public MDWEList<ActivityEdge> getEdges() {
        if (edges == null) {
            edges = new MDWEObjectContainmentWithInverseEList.Resolving<ActivityEdge>(ActivityEdge.class, this, UMLPackage.STRUCTURED_ACTIVITY_NODE__EDGE, UMLPackage.ACTIVITY_EDGE__IN_STRUCTURED_NODE);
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
    public boolean isMustIsolate() {
        return mustIsolate;
    }

    @Override
    public void setMustIsolate(boolean newValue) {
        boolean old = mustIsolate;
        mustIsolate = newValue;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, UMLPackage.STRUCTURED_ACTIVITY_NODE__MUST_ISOLATE, old, mustIsolate));
        }
    }

    @Override
    public MDWEList<ActivityNode> getNodes() {
        if (nodes == null) {
            nodes = new MDWEObjectContainmentWithInverseEList.Resolving<ActivityNode>(ActivityNode.class, this, UMLPackage.STRUCTURED_ACTIVITY_NODE__NODE, UMLPackage.ACTIVITY_NODE__IN_STRUCTURED_NODE);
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
    public MDWEList<InputPin> getStructuredNodeInputs() {
        @SuppressWarnings({ "unchecked", "rawtypes" })
        MDWEList<InputPin> pins = (MDWEList)com.dorlenex.mdw.metamodel.uml21.annotations.NewVersionFeatureValuation.getEAnnotationContents(this, com.dorlenex.mdw.metamodel.uml21.annotations.NewVersionFeatureValuation.UML_2_3_STRUCTURED_ACTIVITY_NODE_STRUCTURENODEINPUT);
        return pins;
    }

    @Override
    public MDWEList<OutputPin> getStructuredNodeOutputs() {
        @SuppressWarnings({ "unchecked", "rawtypes" })
        MDWEList<OutputPin> pins = (MDWEList)com.dorlenex.mdw.metamodel.uml21.annotations.NewVersionFeatureValuation.getEAnnotationContents(this, com.dorlenex.mdw.metamodel.uml21.annotations.NewVersionFeatureValuation.UML_2_3_STRUCTURED_ACTIVITY_NODE_STRUCTURENODEOUTPUT);
        return pins;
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
    @SuppressWarnings("unchecked")
    public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case UMLPackage.STRUCTURED_ACTIVITY_NODE__ELEMENT_IMPORT:
                return ((InternalEList<InternalEObject>)(InternalEList<?>)getElementImports()).basicAdd(otherEnd, msgs);
            case UMLPackage.STRUCTURED_ACTIVITY_NODE__PACKAGE_IMPORT:
                return ((InternalEList<InternalEObject>)(InternalEList<?>)getPackageImports()).basicAdd(otherEnd, msgs);
            case UMLPackage.STRUCTURED_ACTIVITY_NODE__OWNED_RULE:
                return ((InternalEList<InternalEObject>)(InternalEList<?>)getOwnedRules()).basicAdd(otherEnd, msgs);
            case UMLPackage.STRUCTURED_ACTIVITY_NODE__IN_ACTIVITY:
                if (eInternalContainer() != null) {
                    msgs = eBasicRemoveFromContainer(msgs);
                }
                return basicSetInActivity((Activity)otherEnd, msgs);
            case UMLPackage.STRUCTURED_ACTIVITY_NODE__VARIABLE:
                return ((InternalEList<InternalEObject>)(InternalEList<?>)getVariables()).basicAdd(otherEnd, msgs);
            case UMLPackage.STRUCTURED_ACTIVITY_NODE__EDGE:
                return ((InternalEList<InternalEObject>)(InternalEList<?>)getEdges()).basicAdd(otherEnd, msgs);
            case UMLPackage.STRUCTURED_ACTIVITY_NODE__NODE:
                return ((InternalEList<InternalEObject>)(InternalEList<?>)getNodes()).basicAdd(otherEnd, msgs);
        }
        return super.eInverseAdd(otherEnd, featureID, msgs);
    }

    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case UMLPackage.STRUCTURED_ACTIVITY_NODE__ELEMENT_IMPORT:
                return ((InternalEList<?>)getElementImports()).basicRemove(otherEnd, msgs);
            case UMLPackage.STRUCTURED_ACTIVITY_NODE__PACKAGE_IMPORT:
                return ((InternalEList<?>)getPackageImports()).basicRemove(otherEnd, msgs);
            case UMLPackage.STRUCTURED_ACTIVITY_NODE__OWNED_RULE:
                return ((InternalEList<?>)getOwnedRules()).basicRemove(otherEnd, msgs);
            case UMLPackage.STRUCTURED_ACTIVITY_NODE__IN_ACTIVITY:
                return basicSetInActivity(null, msgs);
            case UMLPackage.STRUCTURED_ACTIVITY_NODE__VARIABLE:
                return ((InternalEList<?>)getVariables()).basicRemove(otherEnd, msgs);
            case UMLPackage.STRUCTURED_ACTIVITY_NODE__EDGE:
                return ((InternalEList<?>)getEdges()).basicRemove(otherEnd, msgs);
            case UMLPackage.STRUCTURED_ACTIVITY_NODE__NODE:
                return ((InternalEList<?>)getNodes()).basicRemove(otherEnd, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    @Override
    public NotificationChain eBasicRemoveFromContainerFeature(NotificationChain msgs) {
        switch (eContainerFeatureID()) {
            case UMLPackage.STRUCTURED_ACTIVITY_NODE__IN_ACTIVITY:
                return eInternalContainer().eInverseRemove(this, UMLPackage.ACTIVITY__GROUP, Activity.class, msgs);
        }
        return super.eBasicRemoveFromContainerFeature(msgs);
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case UMLPackage.STRUCTURED_ACTIVITY_NODE__ELEMENT_IMPORT:
                return getElementImports();
            case UMLPackage.STRUCTURED_ACTIVITY_NODE__PACKAGE_IMPORT:
                return getPackageImports();
            case UMLPackage.STRUCTURED_ACTIVITY_NODE__OWNED_RULE:
                return getOwnedRules();
            case UMLPackage.STRUCTURED_ACTIVITY_NODE__MEMBER:
                return getMembers();
            case UMLPackage.STRUCTURED_ACTIVITY_NODE__IMPORTED_MEMBER:
                return getImportedMembers();
            case UMLPackage.STRUCTURED_ACTIVITY_NODE__OWNED_MEMBER:
                return getOwnedMembers();
            case UMLPackage.STRUCTURED_ACTIVITY_NODE__SUBGROUP:
                return getSubgroups();
            case UMLPackage.STRUCTURED_ACTIVITY_NODE__SUPER_GROUP:
                if (resolve) {
                    return getSuperGroup();
                }
                return basicGetSuperGroup();
            case UMLPackage.STRUCTURED_ACTIVITY_NODE__IN_ACTIVITY:
                if (resolve) {
                    return getInActivity();
                }
                return basicGetInActivity();
            case UMLPackage.STRUCTURED_ACTIVITY_NODE__CONTAINED_EDGE:
                return getContainedEdges();
            case UMLPackage.STRUCTURED_ACTIVITY_NODE__CONTAINED_NODE:
                return getContainedNodes();
            case UMLPackage.STRUCTURED_ACTIVITY_NODE__VARIABLE:
                return getVariables();
            case UMLPackage.STRUCTURED_ACTIVITY_NODE__EDGE:
                return getEdges();
            case UMLPackage.STRUCTURED_ACTIVITY_NODE__MUST_ISOLATE:
                return isMustIsolate();
            case UMLPackage.STRUCTURED_ACTIVITY_NODE__NODE:
                return getNodes();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    @SuppressWarnings({ "unchecked", "rawtypes" })
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case UMLPackage.STRUCTURED_ACTIVITY_NODE__ELEMENT_IMPORT:
                getElementImports().clear();
                getElementImports().addAll((Collection)newValue);
                return;
            case UMLPackage.STRUCTURED_ACTIVITY_NODE__PACKAGE_IMPORT:
                getPackageImports().clear();
                getPackageImports().addAll((Collection)newValue);
                return;
            case UMLPackage.STRUCTURED_ACTIVITY_NODE__OWNED_RULE:
                getOwnedRules().clear();
                getOwnedRules().addAll((Collection)newValue);
                return;
            case UMLPackage.STRUCTURED_ACTIVITY_NODE__IN_ACTIVITY:
                setInActivity((Activity)newValue);
                return;
            case UMLPackage.STRUCTURED_ACTIVITY_NODE__VARIABLE:
                getVariables().clear();
                getVariables().addAll((Collection)newValue);
                return;
            case UMLPackage.STRUCTURED_ACTIVITY_NODE__EDGE:
                getEdges().clear();
                getEdges().addAll((Collection)newValue);
                return;
            case UMLPackage.STRUCTURED_ACTIVITY_NODE__MUST_ISOLATE:
                setMustIsolate((Boolean)newValue);
                return;
            case UMLPackage.STRUCTURED_ACTIVITY_NODE__NODE:
                getNodes().clear();
                getNodes().addAll((Collection)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case UMLPackage.STRUCTURED_ACTIVITY_NODE__ELEMENT_IMPORT:
                getElementImports().clear();
                return;
            case UMLPackage.STRUCTURED_ACTIVITY_NODE__PACKAGE_IMPORT:
                getPackageImports().clear();
                return;
            case UMLPackage.STRUCTURED_ACTIVITY_NODE__OWNED_RULE:
                getOwnedRules().clear();
                return;
            case UMLPackage.STRUCTURED_ACTIVITY_NODE__IN_ACTIVITY:
                setInActivity((Activity)null);
                return;
            case UMLPackage.STRUCTURED_ACTIVITY_NODE__VARIABLE:
                getVariables().clear();
                return;
            case UMLPackage.STRUCTURED_ACTIVITY_NODE__EDGE:
                getEdges().clear();
                return;
            case UMLPackage.STRUCTURED_ACTIVITY_NODE__MUST_ISOLATE:
                setMustIsolate(MUST_ISOLATE_EDEFAULT);
                return;
            case UMLPackage.STRUCTURED_ACTIVITY_NODE__NODE:
                getNodes().clear();
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case UMLPackage.STRUCTURED_ACTIVITY_NODE__ELEMENT_IMPORT:
                return elementImports != null && !elementImports.isEmpty();
            case UMLPackage.STRUCTURED_ACTIVITY_NODE__PACKAGE_IMPORT:
                return packageImports != null && !packageImports.isEmpty();
            case UMLPackage.STRUCTURED_ACTIVITY_NODE__OWNED_RULE:
                return ownedRules != null && !ownedRules.isEmpty();
            case UMLPackage.STRUCTURED_ACTIVITY_NODE__MEMBER:
                return isSetMembers();
            case UMLPackage.STRUCTURED_ACTIVITY_NODE__IMPORTED_MEMBER:
                return !getImportedMembers().isEmpty();
            case UMLPackage.STRUCTURED_ACTIVITY_NODE__OWNED_MEMBER:
                return isSetOwnedMembers();
            case UMLPackage.STRUCTURED_ACTIVITY_NODE__SUBGROUP:
                return isSetSubgroups();
            case UMLPackage.STRUCTURED_ACTIVITY_NODE__SUPER_GROUP:
                return isSetSuperGroup();
            case UMLPackage.STRUCTURED_ACTIVITY_NODE__IN_ACTIVITY:
                return basicGetInActivity() != null;
            case UMLPackage.STRUCTURED_ACTIVITY_NODE__CONTAINED_EDGE:
                return isSetContainedEdges();
            case UMLPackage.STRUCTURED_ACTIVITY_NODE__CONTAINED_NODE:
                return isSetContainedNodes();
            case UMLPackage.STRUCTURED_ACTIVITY_NODE__VARIABLE:
                return variables != null && !variables.isEmpty();
            case UMLPackage.STRUCTURED_ACTIVITY_NODE__EDGE:
                return edges != null && !edges.isEmpty();
            case UMLPackage.STRUCTURED_ACTIVITY_NODE__MUST_ISOLATE:
                return mustIsolate != MUST_ISOLATE_EDEFAULT;
            case UMLPackage.STRUCTURED_ACTIVITY_NODE__NODE:
                return nodes != null && !nodes.isEmpty();
        }
        return super.eIsSet(featureID);
    }
} // StructuredActivityNodeImpl
