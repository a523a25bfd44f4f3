package com.dorlenex.mdw.metamodel.uml21.internal.impl;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.corext.model.emf.MDWEObjectContainmentWithInverseEList;
import com.dorlenex.mdw.corext.model.emf.MDWEObjectResolvingEList;
import com.dorlenex.mdw.metamodel.uml21.AggregationKind;
import com.dorlenex.mdw.metamodel.uml21.Artifact;
import com.dorlenex.mdw.metamodel.uml21.Association;
import com.dorlenex.mdw.metamodel.uml21.ConnectorEnd;
import com.dorlenex.mdw.metamodel.uml21.DataType;
import com.dorlenex.mdw.metamodel.uml21.DeployedArtifact;
import com.dorlenex.mdw.metamodel.uml21.Deployment;
import com.dorlenex.mdw.metamodel.uml21.LiteralString;
import com.dorlenex.mdw.metamodel.uml21.Manifestation;
import com.dorlenex.mdw.metamodel.uml21.PackageableElement;
import com.dorlenex.mdw.metamodel.uml21.Property;
import com.dorlenex.mdw.metamodel.uml21.TemplateParameter;
import com.dorlenex.mdw.metamodel.uml21.Type;
import com.dorlenex.mdw.metamodel.uml21.UMLFactory;
import com.dorlenex.mdw.metamodel.uml21.UMLPackage;
import com.dorlenex.mdw.metamodel.uml21.ValueSpecification;
import java.util.Collection;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Property</b></em>'.
 * <!-- end-user-doc -->
 *
 * @generated
 */
public class PropertyImpl extends StructuralFeatureImpl implements Property {
    protected TemplateParameter templateParameter;
    protected MDWEList<Deployment> deployments;
    protected com.dorlenex.mdw.metamodel.uml21.Class class_;
    protected static final boolean IS_DERIVED_EDEFAULT = false;
    protected boolean isDerived = IS_DERIVED_EDEFAULT;
    protected static final boolean IS_DERIVED_UNION_EDEFAULT = false;
    protected boolean isDerivedUnion = IS_DERIVED_UNION_EDEFAULT;
    protected static final String DEFAULT_EDEFAULT = null;
    protected static final AggregationKind AGGREGATION_EDEFAULT = AggregationKind.NONE_LITERAL;
    protected AggregationKind aggregation = AGGREGATION_EDEFAULT;
    protected static final boolean IS_COMPOSITE_EDEFAULT = false;
    protected MDWEList<Property> redefinedProperties;
    protected ValueSpecification defaultValue;
    protected MDWEList<Property> subsettedProperties;
    protected Association association;
    protected MDWEList<Property> qualifiers;

    protected PropertyImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return UMLPackage.Literals.PROPERTY;
    }

    @Override
    public TemplateParameter getOwningTemplateParameter() {
        if (eContainerFeatureID() != UMLPackage.PROPERTY__OWNING_TEMPLATE_PARAMETER) {
            return null;
        }
        return (TemplateParameter)eContainer();
    }

    public TemplateParameter basicGetOwningTemplateParameter() {
        if (eContainerFeatureID() != UMLPackage.PROPERTY__OWNING_TEMPLATE_PARAMETER) {
            return null;
        }
        return (TemplateParameter)eInternalContainer();
    }

    public NotificationChain basicSetOwningTemplateParameter(TemplateParameter newValue, NotificationChain msgs) {
        return eBasicSetContainer((InternalEObject)newValue, UMLPackage.PROPERTY__OWNING_TEMPLATE_PARAMETER, msgs);
    }

    @Override
    public void setOwningTemplateParameter(TemplateParameter newValue) {
        if (newValue != eInternalContainer() || (eContainerFeatureID() != UMLPackage.PROPERTY__OWNING_TEMPLATE_PARAMETER && newValue != null)) {
            if (EcoreUtil.isAncestor(this, newValue)) {
                throw new IllegalArgumentException("Recursive containment not allowed for " + toString());
            }
            NotificationChain msgs = null;
            if (eInternalContainer() != null) {
                msgs = eBasicRemoveFromContainer(msgs);
            }
            if (newValue != null) {
                msgs = ((InternalEObject)newValue).eInverseAdd(this, UMLPackage.TEMPLATE_PARAMETER__OWNED_PARAMETERED_ELEMENT, TemplateParameter.class, msgs);
            }
            msgs = basicSetOwningTemplateParameter(newValue, msgs);
            if (msgs != null) {
                msgs.dispatch();
            }
        }
        else if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, UMLPackage.PROPERTY__OWNING_TEMPLATE_PARAMETER, newValue, newValue));
        }
    }

    @Override
    public TemplateParameter getTemplateParameter() {
        if (templateParameter != null && templateParameter.eIsProxy()) {
            InternalEObject old = (InternalEObject)templateParameter;
            templateParameter = (TemplateParameter)eResolveProxy(old);
            if (templateParameter != old && eNotificationRequired()) {
                eNotify(new ENotificationImpl(this, Notification.RESOLVE, UMLPackage.PROPERTY__TEMPLATE_PARAMETER, old, templateParameter));
            }
        }
        return templateParameter;
    }

    public TemplateParameter basicGetTemplateParameter() {
        return templateParameter;
    }

    public NotificationChain basicSetTemplateParameter(TemplateParameter newValue, NotificationChain msgs) {
        TemplateParameter old = templateParameter;
        templateParameter = newValue;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, UMLPackage.PROPERTY__TEMPLATE_PARAMETER, old, newValue);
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
    public void setTemplateParameter(TemplateParameter newValue) {
        if (newValue != templateParameter) {
            NotificationChain msgs = null;
            if (templateParameter != null) {
                msgs = ((InternalEObject)templateParameter).eInverseRemove(this, UMLPackage.TEMPLATE_PARAMETER__PARAMETERED_ELEMENT, TemplateParameter.class, msgs);
            }
            if (newValue != null) {
                msgs = ((InternalEObject)newValue).eInverseAdd(this, UMLPackage.TEMPLATE_PARAMETER__PARAMETERED_ELEMENT, TemplateParameter.class, msgs);
            }
            msgs = basicSetTemplateParameter(newValue, msgs);
            if (msgs != null) {
                msgs.dispatch();
            }
        }
        else if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, UMLPackage.PROPERTY__TEMPLATE_PARAMETER, newValue, newValue));
        }
    }

    @Override
    public MDWEList<ConnectorEnd> getEnds() {
        java.util.List<Object> values = new java.util.ArrayList<Object>();
        for (EObject end : inverseReferences(UMLPackage.Literals.CONNECTOR_END__ROLE)) {
            values.add(end);
        }
        return derivedList(UMLPackage.Literals.CONNECTABLE_ELEMENT__END, values);
    }

    @Override
    public MDWEList<Deployment> getDeployments() {
        if (deployments == null) {
            deployments = new MDWEObjectContainmentWithInverseEList.Resolving<Deployment>(Deployment.class, this, UMLPackage.PROPERTY__DEPLOYMENT, UMLPackage.DEPLOYMENT__LOCATION);
        }
        return deployments;
    }

    public Deployment getDeployment(String name) {
        return getDeployment(name, false, null);
    }

    public Deployment getDeployment(String name, boolean ignoreCase, EClass metaClass) {
        for (Deployment element : getDeployments()) {
            if ((metaClass == null || metaClass.isInstance(element)) && (ignoreCase ? name != null && name.equalsIgnoreCase(element.getName()) : name == null ? element.getName() == null : name.equals(element.getName()))) {
                return element;
            }
        }
        return null;
    }

    public Deployment createDeployment(String name, EClass eClass) {
        Deployment newValue = (Deployment)create(eClass);
        getDeployments().add(newValue);
        newValue.setName(name);
        return newValue;
    }

    public Deployment createDeployment(String name) {
        return createDeployment(name, UMLPackage.Literals.DEPLOYMENT);
    }

    @Override
    public MDWEList<PackageableElement> getDeployedElements() {
        java.util.List<Object> values = new java.util.ArrayList<Object>();
        for (Deployment deployment : getDeployments()) {
            for (DeployedArtifact artifact : deployment.getDeployedArtifacts()) {
                if (artifact instanceof Artifact) {
                    for (Manifestation manifestation : ((Artifact)artifact).getManifestations()) {
                        if (manifestation.getUtilizedElement() != null && !values.contains(manifestation.getUtilizedElement())) {
                            values.add(manifestation.getUtilizedElement());
                        }
                    }
                }
            }
        }
        return derivedList(UMLPackage.Literals.DEPLOYMENT_TARGET__DEPLOYED_ELEMENT, values);
    }

    public PackageableElement getDeployedElement(String name) {
        return getDeployedElement(name, false, null);
    }

    public PackageableElement getDeployedElement(String name, boolean ignoreCase, EClass metaClass) {
        for (PackageableElement element : getDeployedElements()) {
            if ((metaClass == null || metaClass.isInstance(element)) && (ignoreCase ? name != null && name.equalsIgnoreCase(element.getName()) : name == null ? element.getName() == null : name.equals(element.getName()))) {
                return element;
            }
        }
        return null;
    }

    @Override
    public com.dorlenex.mdw.metamodel.uml21.Class getClass_() {
        if (class_ != null && class_.eIsProxy()) {
            InternalEObject old = (InternalEObject)class_;
            class_ = (com.dorlenex.mdw.metamodel.uml21.Class)eResolveProxy(old);
            if (class_ != old && eNotificationRequired()) {
                eNotify(new ENotificationImpl(this, Notification.RESOLVE, UMLPackage.PROPERTY__CLASS, old, class_));
            }
        }
        return class_;
    }

    public com.dorlenex.mdw.metamodel.uml21.Class basicGetClass() {
        return class_;
    }

    public void setClass_(com.dorlenex.mdw.metamodel.uml21.Class newValue) {
        com.dorlenex.mdw.metamodel.uml21.Class old = class_;
        class_ = newValue;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, UMLPackage.PROPERTY__CLASS, old, class_));
        }
    }

    @Override
    public DataType getDatatype() {
        if (eContainerFeatureID() != UMLPackage.PROPERTY__DATATYPE) {
            return null;
        }
        return (DataType)eContainer();
    }

    public DataType basicGetDatatype() {
        if (eContainerFeatureID() != UMLPackage.PROPERTY__DATATYPE) {
            return null;
        }
        return (DataType)eInternalContainer();
    }

    public NotificationChain basicSetDatatype(DataType newValue, NotificationChain msgs) {
        return eBasicSetContainer((InternalEObject)newValue, UMLPackage.PROPERTY__DATATYPE, msgs);
    }

    @Override
    public void setDatatype(DataType newValue) {
        if (newValue != eInternalContainer() || (eContainerFeatureID() != UMLPackage.PROPERTY__DATATYPE && newValue != null)) {
            if (EcoreUtil.isAncestor(this, newValue)) {
                throw new IllegalArgumentException("Recursive containment not allowed for " + toString());
            }
            NotificationChain msgs = null;
            if (eInternalContainer() != null) {
                msgs = eBasicRemoveFromContainer(msgs);
            }
            if (newValue != null) {
                msgs = ((InternalEObject)newValue).eInverseAdd(this, UMLPackage.DATA_TYPE__OWNED_ATTRIBUTE, DataType.class, msgs);
            }
            msgs = basicSetDatatype(newValue, msgs);
            if (msgs != null) {
                msgs.dispatch();
            }
        }
        else if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, UMLPackage.PROPERTY__DATATYPE, newValue, newValue));
        }
    }

    @Override
    public boolean isDerived() {
        return isDerived;
    }

    @Override
    public void setIsDerived(boolean newValue) {
        boolean old = isDerived;
        isDerived = newValue;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, UMLPackage.PROPERTY__IS_DERIVED, old, isDerived));
        }
    }

    @Override
    public boolean isDerivedUnion() {
        return isDerivedUnion;
    }

    @Override
    public void setIsDerivedUnion(boolean newValue) {
        boolean old = isDerivedUnion;
        isDerivedUnion = newValue;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, UMLPackage.PROPERTY__IS_DERIVED_UNION, old, isDerivedUnion));
        }
    }

    @Override
    public String getDefault() {
        return stringValue(getDefaultValue());
    }

    @Override
    public void setDefault(String newValue) {
        if (newValue == null) {
            setDefaultValue(null);
        }
        else {
            LiteralString value = UMLFactory.eINSTANCE.createLiteralString();
            value.setValue(newValue);
            setDefaultValue(value);
        }
    }

    @Override
    public void unsetDefault() {
        setDefault(null);
    }

    @Override
    public boolean isSetDefault() {
        return getDefault() != null;
    }

    @Override
    public AggregationKind getAggregation() {
        return aggregation;
    }

    @Override
    public void setAggregation(AggregationKind newValue) {
        AggregationKind old = aggregation;
        aggregation = newValue == null ? AGGREGATION_EDEFAULT : newValue;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, UMLPackage.PROPERTY__AGGREGATION, old, aggregation));
        }
    }

    @Override
    public boolean isComposite() {
        return getAggregation() == AggregationKind.COMPOSITE_LITERAL;
    }

    @Override
    public void setIsComposite(boolean newValue) {
        setAggregation(newValue ? AggregationKind.COMPOSITE_LITERAL : AggregationKind.NONE_LITERAL);
    }

    @Override
    public MDWEList<Property> getRedefinedProperties() {
        if (redefinedProperties == null) {
            redefinedProperties = new MDWEObjectResolvingEList<Property>(Property.class, this, UMLPackage.PROPERTY__REDEFINED_PROPERTY);
        }
        return redefinedProperties;
    }

    public Property getRedefinedProperty(String name) {
        return getRedefinedProperty(name, false, null);
    }

    public Property getRedefinedProperty(String name, boolean ignoreCase, EClass metaClass) {
        for (Property element : getRedefinedProperties()) {
            if ((metaClass == null || metaClass.isInstance(element)) && (ignoreCase ? name != null && name.equalsIgnoreCase(element.getName()) : name == null ? element.getName() == null : name.equals(element.getName()))) {
                return element;
            }
        }
        return null;
    }

    public Property getRedefinedProperty(String name, Type type) {
        for (Property element : getRedefinedProperties()) {
            if ((name == null || name.equals(element.getName())) && (type == null || type == element.getType())) {
                return element;
            }
        }
        return null;
    }

    @Override
    public Association getOwningAssociation() {
        if (eContainerFeatureID() != UMLPackage.PROPERTY__OWNING_ASSOCIATION) {
            return null;
        }
        return (Association)eContainer();
    }

    public Association basicGetOwningAssociation() {
        if (eContainerFeatureID() != UMLPackage.PROPERTY__OWNING_ASSOCIATION) {
            return null;
        }
        return (Association)eInternalContainer();
    }

    public NotificationChain basicSetOwningAssociation(Association newValue, NotificationChain msgs) {
        return eBasicSetContainer((InternalEObject)newValue, UMLPackage.PROPERTY__OWNING_ASSOCIATION, msgs);
    }

    @Override
    public void setOwningAssociation(Association newValue) {
        if (newValue != eInternalContainer() || (eContainerFeatureID() != UMLPackage.PROPERTY__OWNING_ASSOCIATION && newValue != null)) {
            if (EcoreUtil.isAncestor(this, newValue)) {
                throw new IllegalArgumentException("Recursive containment not allowed for " + toString());
            }
            NotificationChain msgs = null;
            if (eInternalContainer() != null) {
                msgs = eBasicRemoveFromContainer(msgs);
            }
            if (newValue != null) {
                msgs = ((InternalEObject)newValue).eInverseAdd(this, UMLPackage.ASSOCIATION__OWNED_END, Association.class, msgs);
            }
            msgs = basicSetOwningAssociation(newValue, msgs);
            if (msgs != null) {
                msgs.dispatch();
            }
        }
        else if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, UMLPackage.PROPERTY__OWNING_ASSOCIATION, newValue, newValue));
        }
    }

    @Override
    public ValueSpecification getDefaultValue() {
        if (defaultValue != null && defaultValue.eIsProxy()) {
            InternalEObject old = (InternalEObject)defaultValue;
            defaultValue = (ValueSpecification)eResolveProxy(old);
            if (defaultValue != old) {
                NotificationChain msgs = old.eInverseRemove(this, EOPPOSITE_FEATURE_BASE - UMLPackage.PROPERTY__DEFAULT_VALUE, null, null);
                if (((InternalEObject)defaultValue).eInternalContainer() == null) {
                    msgs = ((InternalEObject)defaultValue).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - UMLPackage.PROPERTY__DEFAULT_VALUE, null, msgs);
                }
                if (msgs != null) {
                    msgs.dispatch();
                }
                if (eNotificationRequired()) {
                    eNotify(new ENotificationImpl(this, Notification.RESOLVE, UMLPackage.PROPERTY__DEFAULT_VALUE, old, defaultValue));
                }
            }
        }
        return defaultValue;
    }

    public ValueSpecification basicGetDefaultValue() {
        return defaultValue;
    }

    public NotificationChain basicSetDefaultValue(ValueSpecification newValue, NotificationChain msgs) {
        ValueSpecification old = defaultValue;
        defaultValue = newValue;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, UMLPackage.PROPERTY__DEFAULT_VALUE, old, newValue);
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
    public void setDefaultValue(ValueSpecification newValue) {
        if (newValue != defaultValue) {
            NotificationChain msgs = null;
            if (defaultValue != null) {
                msgs = ((InternalEObject)defaultValue).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - UMLPackage.PROPERTY__DEFAULT_VALUE, null, msgs);
            }
            if (newValue != null) {
                msgs = ((InternalEObject)newValue).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - UMLPackage.PROPERTY__DEFAULT_VALUE, null, msgs);
            }
            msgs = basicSetDefaultValue(newValue, msgs);
            if (msgs != null) {
                msgs.dispatch();
            }
        }
        else if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, UMLPackage.PROPERTY__DEFAULT_VALUE, newValue, newValue));
        }
    }

    public ValueSpecification createDefaultValue(String name, Type type, EClass eClass) {
        ValueSpecification newValue = (ValueSpecification)create(eClass);
        setDefaultValue(newValue);
        newValue.setName(name);
        newValue.setType(type);
        return newValue;
    }

    @Override
    public Property getOpposite() {
        Association association = getAssociation();
        if (association != null && association.getMemberEnds().size() == 2 && association.getMemberEnds().contains(this)) {
            return association.getMemberEnds().get(association.getMemberEnds().indexOf(this) == 0 ? 1 : 0);
        }
        return null;
    }

    public Property basicGetOpposite() {
        return getOpposite();
    }

    @Override
    public MDWEList<Property> getSubsettedProperties() {
        if (subsettedProperties == null) {
            subsettedProperties = new MDWEObjectResolvingEList<Property>(Property.class, this, UMLPackage.PROPERTY__SUBSETTED_PROPERTY);
        }
        return subsettedProperties;
    }

    public Property getSubsettedProperty(String name) {
        return getSubsettedProperty(name, false, null);
    }

    public Property getSubsettedProperty(String name, boolean ignoreCase, EClass metaClass) {
        for (Property element : getSubsettedProperties()) {
            if ((metaClass == null || metaClass.isInstance(element)) && (ignoreCase ? name != null && name.equalsIgnoreCase(element.getName()) : name == null ? element.getName() == null : name.equals(element.getName()))) {
                return element;
            }
        }
        return null;
    }

    public Property getSubsettedProperty(String name, Type type) {
        for (Property element : getSubsettedProperties()) {
            if ((name == null || name.equals(element.getName())) && (type == null || type == element.getType())) {
                return element;
            }
        }
        return null;
    }

    @Override
    public Association getAssociation() {
        if (association != null && association.eIsProxy()) {
            InternalEObject old = (InternalEObject)association;
            association = (Association)eResolveProxy(old);
            if (association != old && eNotificationRequired()) {
                eNotify(new ENotificationImpl(this, Notification.RESOLVE, UMLPackage.PROPERTY__ASSOCIATION, old, association));
            }
        }
        return association;
    }

    public Association basicGetAssociation() {
        return association;
    }

    public NotificationChain basicSetAssociation(Association newValue, NotificationChain msgs) {
        Association old = association;
        association = newValue;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, UMLPackage.PROPERTY__ASSOCIATION, old, newValue);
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
    public void setAssociation(Association newValue) {
        if (newValue != association) {
            NotificationChain msgs = null;
            if (association != null) {
                msgs = ((InternalEObject)association).eInverseRemove(this, UMLPackage.ASSOCIATION__MEMBER_END, Association.class, msgs);
            }
            if (newValue != null) {
                msgs = ((InternalEObject)newValue).eInverseAdd(this, UMLPackage.ASSOCIATION__MEMBER_END, Association.class, msgs);
            }
            msgs = basicSetAssociation(newValue, msgs);
            if (msgs != null) {
                msgs.dispatch();
            }
        }
        else if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, UMLPackage.PROPERTY__ASSOCIATION, newValue, newValue));
        }
    }

    @Override
    public MDWEList<Property> getQualifiers() {
        if (qualifiers == null) {
            qualifiers = new MDWEObjectContainmentWithInverseEList.Resolving<Property>(Property.class, this, UMLPackage.PROPERTY__QUALIFIER, UMLPackage.PROPERTY__ASSOCIATION_END);
        }
        return qualifiers;
    }

    public Property getQualifier(String name) {
        return getQualifier(name, false, null);
    }

    public Property getQualifier(String name, boolean ignoreCase, EClass metaClass) {
        for (Property element : getQualifiers()) {
            if ((metaClass == null || metaClass.isInstance(element)) && (ignoreCase ? name != null && name.equalsIgnoreCase(element.getName()) : name == null ? element.getName() == null : name.equals(element.getName()))) {
                return element;
            }
        }
        return null;
    }

    public Property getQualifier(String name, Type type) {
        for (Property element : getQualifiers()) {
            if ((name == null || name.equals(element.getName())) && (type == null || type == element.getType())) {
                return element;
            }
        }
        return null;
    }

    public Property createQualifier(String name, Type type, EClass eClass) {
        Property newValue = (Property)create(eClass);
        getQualifiers().add(newValue);
        newValue.setName(name);
        newValue.setType(type);
        return newValue;
    }

    public Property createQualifier(String name, Type type) {
        return createQualifier(name, type, UMLPackage.Literals.PROPERTY);
    }

    @Override
    public Property getAssociationEnd() {
        if (eContainerFeatureID() != UMLPackage.PROPERTY__ASSOCIATION_END) {
            return null;
        }
        return (Property)eContainer();
    }

    public Property basicGetAssociationEnd() {
        if (eContainerFeatureID() != UMLPackage.PROPERTY__ASSOCIATION_END) {
            return null;
        }
        return (Property)eInternalContainer();
    }

    public NotificationChain basicSetAssociationEnd(Property newValue, NotificationChain msgs) {
        return eBasicSetContainer((InternalEObject)newValue, UMLPackage.PROPERTY__ASSOCIATION_END, msgs);
    }

    @Override
    public void setAssociationEnd(Property newValue) {
        if (newValue != eInternalContainer() || (eContainerFeatureID() != UMLPackage.PROPERTY__ASSOCIATION_END && newValue != null)) {
            if (EcoreUtil.isAncestor(this, newValue)) {
                throw new IllegalArgumentException("Recursive containment not allowed for " + toString());
            }
            NotificationChain msgs = null;
            if (eInternalContainer() != null) {
                msgs = eBasicRemoveFromContainer(msgs);
            }
            if (newValue != null) {
                msgs = ((InternalEObject)newValue).eInverseAdd(this, UMLPackage.PROPERTY__QUALIFIER, Property.class, msgs);
            }
            msgs = basicSetAssociationEnd(newValue, msgs);
            if (msgs != null) {
                msgs.dispatch();
            }
        }
        else if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, UMLPackage.PROPERTY__ASSOCIATION_END, newValue, newValue));
        }
    }

    @Override
    public Property getOtherEnd() {
        Association association = getAssociation();
        if (association != null && association.getMemberEnds().size() == 2) {
            int index = association.getMemberEnds().indexOf(this);
            if (index >= 0) {
                return association.getMemberEnds().get(1 - index);
            }
        }
        return null;
    }

    @Override
    public boolean isID() {
        java.util.List<Object> values = com.dorlenex.mdw.metamodel.uml21.annotations.NewVersionFeatureValuation.getValue(this, com.dorlenex.mdw.metamodel.uml21.annotations.NewVersionFeatureValuation.UML_2_4_PROPERTY_ISID);
        return values != null && !values.isEmpty() && Boolean.parseBoolean(String.valueOf(values.get(0)));
    }

    @Override
    public void setIsID(boolean newValue) {
        com.dorlenex.mdw.metamodel.uml21.annotations.NewVersionFeatureValuation.setUniqueValue(this, com.dorlenex.mdw.metamodel.uml21.annotations.NewVersionFeatureValuation.UML_2_4_PROPERTY_ISID, Boolean.valueOf(newValue), false);
    }

    @Override
    @SuppressWarnings("unchecked")
    public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case UMLPackage.PROPERTY__OWNING_TEMPLATE_PARAMETER:
                if (eInternalContainer() != null) {
                    msgs = eBasicRemoveFromContainer(msgs);
                }
                return basicSetOwningTemplateParameter((TemplateParameter)otherEnd, msgs);
            case UMLPackage.PROPERTY__TEMPLATE_PARAMETER:
                if (templateParameter != null) {
                    msgs = ((InternalEObject)templateParameter).eInverseRemove(this, UMLPackage.TEMPLATE_PARAMETER__PARAMETERED_ELEMENT, TemplateParameter.class, msgs);
                }
                return basicSetTemplateParameter((TemplateParameter)otherEnd, msgs);
            case UMLPackage.PROPERTY__DEPLOYMENT:
                return ((InternalEList<InternalEObject>)(InternalEList<?>)getDeployments()).basicAdd(otherEnd, msgs);
            case UMLPackage.PROPERTY__DATATYPE:
                if (eInternalContainer() != null) {
                    msgs = eBasicRemoveFromContainer(msgs);
                }
                return basicSetDatatype((DataType)otherEnd, msgs);
            case UMLPackage.PROPERTY__OWNING_ASSOCIATION:
                if (eInternalContainer() != null) {
                    msgs = eBasicRemoveFromContainer(msgs);
                }
                return basicSetOwningAssociation((Association)otherEnd, msgs);
            case UMLPackage.PROPERTY__ASSOCIATION:
                if (association != null) {
                    msgs = ((InternalEObject)association).eInverseRemove(this, UMLPackage.ASSOCIATION__MEMBER_END, Association.class, msgs);
                }
                return basicSetAssociation((Association)otherEnd, msgs);
            case UMLPackage.PROPERTY__QUALIFIER:
                return ((InternalEList<InternalEObject>)(InternalEList<?>)getQualifiers()).basicAdd(otherEnd, msgs);
            case UMLPackage.PROPERTY__ASSOCIATION_END:
                if (eInternalContainer() != null) {
                    msgs = eBasicRemoveFromContainer(msgs);
                }
                return basicSetAssociationEnd((Property)otherEnd, msgs);
        }
        return super.eInverseAdd(otherEnd, featureID, msgs);
    }

    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case UMLPackage.PROPERTY__OWNING_TEMPLATE_PARAMETER:
                return basicSetOwningTemplateParameter(null, msgs);
            case UMLPackage.PROPERTY__TEMPLATE_PARAMETER:
                return basicSetTemplateParameter(null, msgs);
            case UMLPackage.PROPERTY__DEPLOYMENT:
                return ((InternalEList<?>)getDeployments()).basicRemove(otherEnd, msgs);
            case UMLPackage.PROPERTY__DATATYPE:
                return basicSetDatatype(null, msgs);
            case UMLPackage.PROPERTY__OWNING_ASSOCIATION:
                return basicSetOwningAssociation(null, msgs);
            case UMLPackage.PROPERTY__DEFAULT_VALUE:
                return basicSetDefaultValue(null, msgs);
            case UMLPackage.PROPERTY__ASSOCIATION:
                return basicSetAssociation(null, msgs);
            case UMLPackage.PROPERTY__QUALIFIER:
                return ((InternalEList<?>)getQualifiers()).basicRemove(otherEnd, msgs);
            case UMLPackage.PROPERTY__ASSOCIATION_END:
                return basicSetAssociationEnd(null, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    @Override
    public NotificationChain eBasicRemoveFromContainerFeature(NotificationChain msgs) {
        switch (eContainerFeatureID()) {
            case UMLPackage.PROPERTY__OWNING_TEMPLATE_PARAMETER:
                return eInternalContainer().eInverseRemove(this, UMLPackage.TEMPLATE_PARAMETER__OWNED_PARAMETERED_ELEMENT, TemplateParameter.class, msgs);
            case UMLPackage.PROPERTY__DATATYPE:
                return eInternalContainer().eInverseRemove(this, UMLPackage.DATA_TYPE__OWNED_ATTRIBUTE, DataType.class, msgs);
            case UMLPackage.PROPERTY__OWNING_ASSOCIATION:
                return eInternalContainer().eInverseRemove(this, UMLPackage.ASSOCIATION__OWNED_END, Association.class, msgs);
            case UMLPackage.PROPERTY__ASSOCIATION_END:
                return eInternalContainer().eInverseRemove(this, UMLPackage.PROPERTY__QUALIFIER, Property.class, msgs);
        }
        return super.eBasicRemoveFromContainerFeature(msgs);
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case UMLPackage.PROPERTY__OWNING_TEMPLATE_PARAMETER:
                if (resolve) {
                    return getOwningTemplateParameter();
                }
                return basicGetOwningTemplateParameter();
            case UMLPackage.PROPERTY__TEMPLATE_PARAMETER:
                if (resolve) {
                    return getTemplateParameter();
                }
                return basicGetTemplateParameter();
            case UMLPackage.PROPERTY__END:
                return getEnds();
            case UMLPackage.PROPERTY__DEPLOYMENT:
                return getDeployments();
            case UMLPackage.PROPERTY__DEPLOYED_ELEMENT:
                return getDeployedElements();
            case UMLPackage.PROPERTY__CLASS:
                if (resolve) {
                    return getClass_();
                }
                return basicGetClass();
            case UMLPackage.PROPERTY__DATATYPE:
                if (resolve) {
                    return getDatatype();
                }
                return basicGetDatatype();
            case UMLPackage.PROPERTY__IS_DERIVED:
                return isDerived();
            case UMLPackage.PROPERTY__IS_DERIVED_UNION:
                return isDerivedUnion();
            case UMLPackage.PROPERTY__DEFAULT:
                return getDefault();
            case UMLPackage.PROPERTY__AGGREGATION:
                return getAggregation();
            case UMLPackage.PROPERTY__IS_COMPOSITE:
                return isComposite();
            case UMLPackage.PROPERTY__REDEFINED_PROPERTY:
                return getRedefinedProperties();
            case UMLPackage.PROPERTY__OWNING_ASSOCIATION:
                if (resolve) {
                    return getOwningAssociation();
                }
                return basicGetOwningAssociation();
            case UMLPackage.PROPERTY__DEFAULT_VALUE:
                if (resolve) {
                    return getDefaultValue();
                }
                return basicGetDefaultValue();
            case UMLPackage.PROPERTY__OPPOSITE:
                if (resolve) {
                    return getOpposite();
                }
                return basicGetOpposite();
            case UMLPackage.PROPERTY__SUBSETTED_PROPERTY:
                return getSubsettedProperties();
            case UMLPackage.PROPERTY__ASSOCIATION:
                if (resolve) {
                    return getAssociation();
                }
                return basicGetAssociation();
            case UMLPackage.PROPERTY__QUALIFIER:
                return getQualifiers();
            case UMLPackage.PROPERTY__ASSOCIATION_END:
                if (resolve) {
                    return getAssociationEnd();
                }
                return basicGetAssociationEnd();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    @SuppressWarnings({ "unchecked", "rawtypes" })
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case UMLPackage.PROPERTY__OWNING_TEMPLATE_PARAMETER:
                setOwningTemplateParameter((TemplateParameter)newValue);
                return;
            case UMLPackage.PROPERTY__TEMPLATE_PARAMETER:
                setTemplateParameter((TemplateParameter)newValue);
                return;
            case UMLPackage.PROPERTY__DEPLOYMENT:
                getDeployments().clear();
                getDeployments().addAll((Collection)newValue);
                return;
            case UMLPackage.PROPERTY__DATATYPE:
                setDatatype((DataType)newValue);
                return;
            case UMLPackage.PROPERTY__IS_DERIVED:
                setIsDerived((Boolean)newValue);
                return;
            case UMLPackage.PROPERTY__IS_DERIVED_UNION:
                setIsDerivedUnion((Boolean)newValue);
                return;
            case UMLPackage.PROPERTY__DEFAULT:
                setDefault((String)newValue);
                return;
            case UMLPackage.PROPERTY__AGGREGATION:
                setAggregation((AggregationKind)newValue);
                return;
            case UMLPackage.PROPERTY__IS_COMPOSITE:
                setIsComposite((Boolean)newValue);
                return;
            case UMLPackage.PROPERTY__REDEFINED_PROPERTY:
                getRedefinedProperties().clear();
                getRedefinedProperties().addAll((Collection)newValue);
                return;
            case UMLPackage.PROPERTY__OWNING_ASSOCIATION:
                setOwningAssociation((Association)newValue);
                return;
            case UMLPackage.PROPERTY__DEFAULT_VALUE:
                setDefaultValue((ValueSpecification)newValue);
                return;
            case UMLPackage.PROPERTY__SUBSETTED_PROPERTY:
                getSubsettedProperties().clear();
                getSubsettedProperties().addAll((Collection)newValue);
                return;
            case UMLPackage.PROPERTY__ASSOCIATION:
                setAssociation((Association)newValue);
                return;
            case UMLPackage.PROPERTY__QUALIFIER:
                getQualifiers().clear();
                getQualifiers().addAll((Collection)newValue);
                return;
            case UMLPackage.PROPERTY__ASSOCIATION_END:
                setAssociationEnd((Property)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case UMLPackage.PROPERTY__OWNING_TEMPLATE_PARAMETER:
                setOwningTemplateParameter((TemplateParameter)null);
                return;
            case UMLPackage.PROPERTY__TEMPLATE_PARAMETER:
                setTemplateParameter((TemplateParameter)null);
                return;
            case UMLPackage.PROPERTY__DEPLOYMENT:
                getDeployments().clear();
                return;
            case UMLPackage.PROPERTY__DATATYPE:
                setDatatype((DataType)null);
                return;
            case UMLPackage.PROPERTY__IS_DERIVED:
                setIsDerived(IS_DERIVED_EDEFAULT);
                return;
            case UMLPackage.PROPERTY__IS_DERIVED_UNION:
                setIsDerivedUnion(IS_DERIVED_UNION_EDEFAULT);
                return;
            case UMLPackage.PROPERTY__DEFAULT:
                unsetDefault();
                return;
            case UMLPackage.PROPERTY__AGGREGATION:
                setAggregation(AGGREGATION_EDEFAULT);
                return;
            case UMLPackage.PROPERTY__IS_COMPOSITE:
                setIsComposite(IS_COMPOSITE_EDEFAULT);
                return;
            case UMLPackage.PROPERTY__REDEFINED_PROPERTY:
                getRedefinedProperties().clear();
                return;
            case UMLPackage.PROPERTY__OWNING_ASSOCIATION:
                setOwningAssociation((Association)null);
                return;
            case UMLPackage.PROPERTY__DEFAULT_VALUE:
                setDefaultValue((ValueSpecification)null);
                return;
            case UMLPackage.PROPERTY__SUBSETTED_PROPERTY:
                getSubsettedProperties().clear();
                return;
            case UMLPackage.PROPERTY__ASSOCIATION:
                setAssociation((Association)null);
                return;
            case UMLPackage.PROPERTY__QUALIFIER:
                getQualifiers().clear();
                return;
            case UMLPackage.PROPERTY__ASSOCIATION_END:
                setAssociationEnd((Property)null);
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case UMLPackage.PROPERTY__OWNING_TEMPLATE_PARAMETER:
                return basicGetOwningTemplateParameter() != null;
            case UMLPackage.PROPERTY__TEMPLATE_PARAMETER:
                return templateParameter != null;
            case UMLPackage.PROPERTY__END:
                return !getEnds().isEmpty();
            case UMLPackage.PROPERTY__DEPLOYMENT:
                return deployments != null && !deployments.isEmpty();
            case UMLPackage.PROPERTY__DEPLOYED_ELEMENT:
                return !getDeployedElements().isEmpty();
            case UMLPackage.PROPERTY__CLASS:
                return class_ != null;
            case UMLPackage.PROPERTY__DATATYPE:
                return basicGetDatatype() != null;
            case UMLPackage.PROPERTY__IS_DERIVED:
                return isDerived != IS_DERIVED_EDEFAULT;
            case UMLPackage.PROPERTY__IS_DERIVED_UNION:
                return isDerivedUnion != IS_DERIVED_UNION_EDEFAULT;
            case UMLPackage.PROPERTY__DEFAULT:
                return DEFAULT_EDEFAULT == null ? getDefault() != null : !DEFAULT_EDEFAULT.equals(getDefault());
            case UMLPackage.PROPERTY__AGGREGATION:
                return aggregation != AGGREGATION_EDEFAULT;
            case UMLPackage.PROPERTY__IS_COMPOSITE:
                return isComposite() != IS_COMPOSITE_EDEFAULT;
            case UMLPackage.PROPERTY__REDEFINED_PROPERTY:
                return redefinedProperties != null && !redefinedProperties.isEmpty();
            case UMLPackage.PROPERTY__OWNING_ASSOCIATION:
                return basicGetOwningAssociation() != null;
            case UMLPackage.PROPERTY__DEFAULT_VALUE:
                return defaultValue != null;
            case UMLPackage.PROPERTY__OPPOSITE:
                return basicGetOpposite() != null;
            case UMLPackage.PROPERTY__SUBSETTED_PROPERTY:
                return subsettedProperties != null && !subsettedProperties.isEmpty();
            case UMLPackage.PROPERTY__ASSOCIATION:
                return association != null;
            case UMLPackage.PROPERTY__QUALIFIER:
                return qualifiers != null && !qualifiers.isEmpty();
            case UMLPackage.PROPERTY__ASSOCIATION_END:
                return basicGetAssociationEnd() != null;
        }
        return super.eIsSet(featureID);
    }
} // PropertyImpl
