package com.dorlenex.mdw.metamodel.uml21.internal.impl;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.corext.model.emf.MDWECollections;
import com.dorlenex.mdw.corext.model.emf.MDWEObjectContainmentEList;
import com.dorlenex.mdw.corext.model.emf.MDWEObjectContainmentWithInverseEList;
import com.dorlenex.mdw.corext.model.emf.MDWEObjectResolvingEList;
import com.dorlenex.mdw.corext.model.emf.MDWEObjectWithInverseResolvingEList;
import com.dorlenex.mdw.metamodel.uml21.Classifier;
import com.dorlenex.mdw.metamodel.uml21.CollaborationUse;
import com.dorlenex.mdw.metamodel.uml21.Feature;
import com.dorlenex.mdw.metamodel.uml21.Generalization;
import com.dorlenex.mdw.metamodel.uml21.GeneralizationSet;
import com.dorlenex.mdw.metamodel.uml21.NamedElement;
import com.dorlenex.mdw.metamodel.uml21.Property;
import com.dorlenex.mdw.metamodel.uml21.RedefinableElement;
import com.dorlenex.mdw.metamodel.uml21.Substitution;
import com.dorlenex.mdw.metamodel.uml21.TemplateBinding;
import com.dorlenex.mdw.metamodel.uml21.TemplateParameter;
import com.dorlenex.mdw.metamodel.uml21.TemplateSignature;
import com.dorlenex.mdw.metamodel.uml21.Type;
import com.dorlenex.mdw.metamodel.uml21.UMLPackage;
import com.dorlenex.mdw.metamodel.uml21.UseCase;
import com.dorlenex.mdw.metamodel.uml21.VisibilityKind;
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
 * An implementation of the model object '<em><b>Classifier</b></em>'.
 * <!-- end-user-doc -->
 *
 * @generated
 */
public abstract class ClassifierImpl extends NamespaceImpl implements Classifier {
    protected static final boolean IS_LEAF_EDEFAULT = false;
    protected boolean isLeaf = IS_LEAF_EDEFAULT;
    protected TemplateParameter templateParameter;
    protected MDWEList<TemplateBinding> templateBindings;
    protected TemplateSignature ownedTemplateSignature;
    protected static final boolean IS_ABSTRACT_EDEFAULT = false;
    protected boolean isAbstract = IS_ABSTRACT_EDEFAULT;
    protected MDWEList<Generalization> generalizations;
    protected MDWEList<GeneralizationSet> powertypeExtents;
    protected MDWEList<Classifier> redefinedClassifiers;
    protected MDWEList<Substitution> substitutions;
    protected CollaborationUse representation;
    protected MDWEList<CollaborationUse> collaborationUses;
    protected MDWEList<UseCase> ownedUseCases;
    protected MDWEList<UseCase> useCases;

    protected ClassifierImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return UMLPackage.Literals.CLASSIFIER;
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
            eNotify(new ENotificationImpl(this, Notification.SET, UMLPackage.CLASSIFIER__IS_LEAF, old, isLeaf));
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
    public TemplateParameter getOwningTemplateParameter() {
        if (eContainerFeatureID() != UMLPackage.CLASSIFIER__OWNING_TEMPLATE_PARAMETER) {
            return null;
        }
        return (TemplateParameter)eContainer();
    }

    public TemplateParameter basicGetOwningTemplateParameter() {
        if (eContainerFeatureID() != UMLPackage.CLASSIFIER__OWNING_TEMPLATE_PARAMETER) {
            return null;
        }
        return (TemplateParameter)eInternalContainer();
    }

    public NotificationChain basicSetOwningTemplateParameter(TemplateParameter newValue, NotificationChain msgs) {
        return eBasicSetContainer((InternalEObject)newValue, UMLPackage.CLASSIFIER__OWNING_TEMPLATE_PARAMETER, msgs);
    }

    @Override
    public void setOwningTemplateParameter(TemplateParameter newValue) {
        if (newValue != eInternalContainer() || (eContainerFeatureID() != UMLPackage.CLASSIFIER__OWNING_TEMPLATE_PARAMETER && newValue != null)) {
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
            eNotify(new ENotificationImpl(this, Notification.SET, UMLPackage.CLASSIFIER__OWNING_TEMPLATE_PARAMETER, newValue, newValue));
        }
    }

    @Override
    public TemplateParameter getTemplateParameter() {
        if (templateParameter != null && templateParameter.eIsProxy()) {
            InternalEObject old = (InternalEObject)templateParameter;
            templateParameter = (TemplateParameter)eResolveProxy(old);
            if (templateParameter != old && eNotificationRequired()) {
                eNotify(new ENotificationImpl(this, Notification.RESOLVE, UMLPackage.CLASSIFIER__TEMPLATE_PARAMETER, old, templateParameter));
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
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, UMLPackage.CLASSIFIER__TEMPLATE_PARAMETER, old, newValue);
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
            eNotify(new ENotificationImpl(this, Notification.SET, UMLPackage.CLASSIFIER__TEMPLATE_PARAMETER, newValue, newValue));
        }
    }

    @Override
    public com.dorlenex.mdw.metamodel.uml21.Package getPackage() {
        EObject container = eContainer();
        return container instanceof com.dorlenex.mdw.metamodel.uml21.Package ? (com.dorlenex.mdw.metamodel.uml21.Package)container : null;
    }

    public com.dorlenex.mdw.metamodel.uml21.Package basicGetPackage() {
        return getPackage();
    }

    @Override
    public MDWEList<TemplateBinding> getTemplateBindings() {
        if (templateBindings == null) {
            templateBindings = new MDWEObjectContainmentWithInverseEList.Resolving<TemplateBinding>(TemplateBinding.class, this, UMLPackage.CLASSIFIER__TEMPLATE_BINDING, UMLPackage.TEMPLATE_BINDING__BOUND_ELEMENT);
        }
        return templateBindings;
    }

    public TemplateBinding createTemplateBinding(EClass eClass) {
        TemplateBinding newValue = (TemplateBinding)create(eClass);
        getTemplateBindings().add(newValue);
        return newValue;
    }

    public TemplateBinding createTemplateBinding() {
        return createTemplateBinding(UMLPackage.Literals.TEMPLATE_BINDING);
    }

    @Override
    public TemplateSignature getOwnedTemplateSignature() {
        if (ownedTemplateSignature != null && ownedTemplateSignature.eIsProxy()) {
            InternalEObject old = (InternalEObject)ownedTemplateSignature;
            ownedTemplateSignature = (TemplateSignature)eResolveProxy(old);
            if (ownedTemplateSignature != old) {
                NotificationChain msgs = old.eInverseRemove(this, UMLPackage.TEMPLATE_SIGNATURE__TEMPLATE, TemplateSignature.class, null);
                if (((InternalEObject)ownedTemplateSignature).eInternalContainer() == null) {
                    msgs = ((InternalEObject)ownedTemplateSignature).eInverseAdd(this, UMLPackage.TEMPLATE_SIGNATURE__TEMPLATE, TemplateSignature.class, msgs);
                }
                if (msgs != null) {
                    msgs.dispatch();
                }
                if (eNotificationRequired()) {
                    eNotify(new ENotificationImpl(this, Notification.RESOLVE, UMLPackage.CLASSIFIER__OWNED_TEMPLATE_SIGNATURE, old, ownedTemplateSignature));
                }
            }
        }
        return ownedTemplateSignature;
    }

    public TemplateSignature basicGetOwnedTemplateSignature() {
        return ownedTemplateSignature;
    }

    public NotificationChain basicSetOwnedTemplateSignature(TemplateSignature newValue, NotificationChain msgs) {
        TemplateSignature old = ownedTemplateSignature;
        ownedTemplateSignature = newValue;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, UMLPackage.CLASSIFIER__OWNED_TEMPLATE_SIGNATURE, old, newValue);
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
    public void setOwnedTemplateSignature(TemplateSignature newValue) {
        if (newValue != ownedTemplateSignature) {
            NotificationChain msgs = null;
            if (ownedTemplateSignature != null) {
                msgs = ((InternalEObject)ownedTemplateSignature).eInverseRemove(this, UMLPackage.TEMPLATE_SIGNATURE__TEMPLATE, TemplateSignature.class, msgs);
            }
            if (newValue != null) {
                msgs = ((InternalEObject)newValue).eInverseAdd(this, UMLPackage.TEMPLATE_SIGNATURE__TEMPLATE, TemplateSignature.class, msgs);
            }
            msgs = basicSetOwnedTemplateSignature(newValue, msgs);
            if (msgs != null) {
                msgs.dispatch();
            }
        }
        else if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, UMLPackage.CLASSIFIER__OWNED_TEMPLATE_SIGNATURE, newValue, newValue));
        }
    }

    public TemplateSignature createOwnedTemplateSignature(EClass eClass) {
        TemplateSignature newValue = (TemplateSignature)create(eClass);
        setOwnedTemplateSignature(newValue);
        return newValue;
    }

    public TemplateSignature createOwnedTemplateSignature() {
        return createOwnedTemplateSignature(UMLPackage.Literals.TEMPLATE_SIGNATURE);
    }

    @Override
    public boolean isAbstract() {
        return isAbstract;
    }

    @Override
    public void setIsAbstract(boolean newValue) {
        boolean old = isAbstract;
        isAbstract = newValue;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, UMLPackage.CLASSIFIER__IS_ABSTRACT, old, isAbstract));
        }
    }

    @Override
    public MDWEList<Generalization> getGeneralizations() {
        if (generalizations == null) {
            generalizations = new MDWEObjectContainmentWithInverseEList.Resolving<Generalization>(Generalization.class, this, UMLPackage.CLASSIFIER__GENERALIZATION, UMLPackage.GENERALIZATION__SPECIFIC);
        }
        return generalizations;
    }

    public Generalization createGeneralization(EClass eClass) {
        Generalization newValue = (Generalization)create(eClass);
        getGeneralizations().add(newValue);
        return newValue;
    }

    public Generalization createGeneralization() {
        return createGeneralization(UMLPackage.Literals.GENERALIZATION);
    }

    @Override
    public MDWEList<GeneralizationSet> getPowertypeExtents() {
        if (powertypeExtents == null) {
            powertypeExtents = new MDWEObjectWithInverseResolvingEList<GeneralizationSet>(GeneralizationSet.class, this, UMLPackage.CLASSIFIER__POWERTYPE_EXTENT, UMLPackage.GENERALIZATION_SET__POWERTYPE);
        }
        return powertypeExtents;
    }

    public GeneralizationSet getPowertypeExtent(String name) {
        return getPowertypeExtent(name, false, null);
    }

    public GeneralizationSet getPowertypeExtent(String name, boolean ignoreCase, EClass metaClass) {
        for (GeneralizationSet element : getPowertypeExtents()) {
            if ((metaClass == null || metaClass.isInstance(element)) && (ignoreCase ? name != null && name.equalsIgnoreCase(element.getName()) : name == null ? element.getName() == null : name.equals(element.getName()))) {
                return element;
            }
        }
        return null;
    }

    @Override
    public MDWEList<Feature> getFeatures() {
        return derivedUnion(UMLPackage.Literals.CLASSIFIER__FEATURE);
    }

    public boolean isSetFeatures() {
        return !getFeatures().isEmpty();
    }

    public Feature getFeature(String name) {
        return getFeature(name, false, null);
    }

    public Feature getFeature(String name, boolean ignoreCase, EClass metaClass) {
        for (Feature element : getFeatures()) {
            if ((metaClass == null || metaClass.isInstance(element)) && (ignoreCase ? name != null && name.equalsIgnoreCase(element.getName()) : name == null ? element.getName() == null : name.equals(element.getName()))) {
                return element;
            }
        }
        return null;
    }

    @Override
    public MDWEList<NamedElement> getInheritedMembers() {
        java.util.List<Object> values = new java.util.ArrayList<Object>();
        for (Classifier general : getGenerals()) {
            for (NamedElement member : general.getMembers()) {
                if (member.getVisibility() != VisibilityKind.PRIVATE_LITERAL && !values.contains(member)) {
                    values.add(member);
                }
            }
        }
        return derivedList(UMLPackage.Literals.CLASSIFIER__INHERITED_MEMBER, values);
    }

    public NamedElement getInheritedMember(String name) {
        return getInheritedMember(name, false, null);
    }

    public NamedElement getInheritedMember(String name, boolean ignoreCase, EClass metaClass) {
        for (NamedElement element : getInheritedMembers()) {
            if ((metaClass == null || metaClass.isInstance(element)) && (ignoreCase ? name != null && name.equalsIgnoreCase(element.getName()) : name == null ? element.getName() == null : name.equals(element.getName()))) {
                return element;
            }
        }
        return null;
    }

    @Override
    public MDWEList<Classifier> getRedefinedClassifiers() {
        if (redefinedClassifiers == null) {
            redefinedClassifiers = new MDWEObjectResolvingEList<Classifier>(Classifier.class, this, UMLPackage.CLASSIFIER__REDEFINED_CLASSIFIER);
        }
        return redefinedClassifiers;
    }

    public Classifier getRedefinedClassifier(String name) {
        return getRedefinedClassifier(name, false, null);
    }

    public Classifier getRedefinedClassifier(String name, boolean ignoreCase, EClass metaClass) {
        for (Classifier element : getRedefinedClassifiers()) {
            if ((metaClass == null || metaClass.isInstance(element)) && (ignoreCase ? name != null && name.equalsIgnoreCase(element.getName()) : name == null ? element.getName() == null : name.equals(element.getName()))) {
                return element;
            }
        }
        return null;
    }

    @Override
    public MDWEList<Classifier> getGenerals() {
        java.util.List<Object> values = new java.util.ArrayList<Object>();
        for (Generalization generalization : getGeneralizations()) {
            if (generalization.getGeneral() != null && !values.contains(generalization.getGeneral())) {
                values.add(generalization.getGeneral());
            }
        }
        return derivedList(UMLPackage.Literals.CLASSIFIER__GENERAL, values);
    }

    public Classifier getGeneral(String name) {
        return getGeneral(name, false, null);
    }

    public Classifier getGeneral(String name, boolean ignoreCase, EClass metaClass) {
        for (Classifier element : getGenerals()) {
            if ((metaClass == null || metaClass.isInstance(element)) && (ignoreCase ? name != null && name.equalsIgnoreCase(element.getName()) : name == null ? element.getName() == null : name.equals(element.getName()))) {
                return element;
            }
        }
        return null;
    }

    @Override
    public MDWEList<Substitution> getSubstitutions() {
        if (substitutions == null) {
            substitutions = new MDWEObjectContainmentWithInverseEList.Resolving<Substitution>(Substitution.class, this, UMLPackage.CLASSIFIER__SUBSTITUTION, UMLPackage.SUBSTITUTION__SUBSTITUTING_CLASSIFIER);
        }
        return substitutions;
    }

    public Substitution getSubstitution(String name) {
        return getSubstitution(name, false, null);
    }

    public Substitution getSubstitution(String name, boolean ignoreCase, EClass metaClass) {
        for (Substitution element : getSubstitutions()) {
            if ((metaClass == null || metaClass.isInstance(element)) && (ignoreCase ? name != null && name.equalsIgnoreCase(element.getName()) : name == null ? element.getName() == null : name.equals(element.getName()))) {
                return element;
            }
        }
        return null;
    }

    public Substitution createSubstitution(String name, EClass eClass) {
        Substitution newValue = (Substitution)create(eClass);
        getSubstitutions().add(newValue);
        newValue.setName(name);
        return newValue;
    }

    public Substitution createSubstitution(String name) {
        return createSubstitution(name, UMLPackage.Literals.SUBSTITUTION);
    }

    @Override
    public MDWEList<Property> getAttributes() {
        return derivedUnion(UMLPackage.Literals.CLASSIFIER__ATTRIBUTE);
    }

    public boolean isSetAttributes() {
        return !getAttributes().isEmpty();
    }

    public Property getAttribute(String name) {
        return getAttribute(name, false, null);
    }

    public Property getAttribute(String name, boolean ignoreCase, EClass metaClass) {
        for (Property element : getAttributes()) {
            if ((metaClass == null || metaClass.isInstance(element)) && (ignoreCase ? name != null && name.equalsIgnoreCase(element.getName()) : name == null ? element.getName() == null : name.equals(element.getName()))) {
                return element;
            }
        }
        return null;
    }

    public Property getAttribute(String name, Type type) {
        for (Property element : getAttributes()) {
            if ((name == null || name.equals(element.getName())) && (type == null || type == element.getType())) {
                return element;
            }
        }
        return null;
    }

    @Override
    public CollaborationUse getRepresentation() {
        if (representation != null && representation.eIsProxy()) {
            InternalEObject old = (InternalEObject)representation;
            representation = (CollaborationUse)eResolveProxy(old);
            if (representation != old && eNotificationRequired()) {
                eNotify(new ENotificationImpl(this, Notification.RESOLVE, UMLPackage.CLASSIFIER__REPRESENTATION, old, representation));
            }
        }
        return representation;
    }

    public CollaborationUse basicGetRepresentation() {
        return representation;
    }

    @Override
    public void setRepresentation(CollaborationUse newValue) {
        CollaborationUse old = representation;
        representation = newValue;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, UMLPackage.CLASSIFIER__REPRESENTATION, old, representation));
        }
    }

    @Override
    public MDWEList<CollaborationUse> getCollaborationUses() {
        if (collaborationUses == null) {
            collaborationUses = new MDWEObjectContainmentEList.Resolving<CollaborationUse>(CollaborationUse.class, this, UMLPackage.CLASSIFIER__COLLABORATION_USE);
        }
        return collaborationUses;
    }

    public CollaborationUse getCollaborationUse(String name) {
        return getCollaborationUse(name, false, null);
    }

    public CollaborationUse getCollaborationUse(String name, boolean ignoreCase, EClass metaClass) {
        for (CollaborationUse element : getCollaborationUses()) {
            if ((metaClass == null || metaClass.isInstance(element)) && (ignoreCase ? name != null && name.equalsIgnoreCase(element.getName()) : name == null ? element.getName() == null : name.equals(element.getName()))) {
                return element;
            }
        }
        return null;
    }

    public CollaborationUse createCollaborationUse(String name, EClass eClass) {
        CollaborationUse newValue = (CollaborationUse)create(eClass);
        getCollaborationUses().add(newValue);
        newValue.setName(name);
        return newValue;
    }

    public CollaborationUse createCollaborationUse(String name) {
        return createCollaborationUse(name, UMLPackage.Literals.COLLABORATION_USE);
    }

    @Override
    public MDWEList<UseCase> getOwnedUseCases() {
        if (ownedUseCases == null) {
            ownedUseCases = new MDWEObjectContainmentEList.Resolving<UseCase>(UseCase.class, this, UMLPackage.CLASSIFIER__OWNED_USE_CASE);
        }
        return ownedUseCases;
    }

    public UseCase getOwnedUseCase(String name) {
        return getOwnedUseCase(name, false, null);
    }

    public UseCase getOwnedUseCase(String name, boolean ignoreCase, EClass metaClass) {
        for (UseCase element : getOwnedUseCases()) {
            if ((metaClass == null || metaClass.isInstance(element)) && (ignoreCase ? name != null && name.equalsIgnoreCase(element.getName()) : name == null ? element.getName() == null : name.equals(element.getName()))) {
                return element;
            }
        }
        return null;
    }

    public UseCase createOwnedUseCase(String name, EClass eClass) {
        UseCase newValue = (UseCase)create(eClass);
        getOwnedUseCases().add(newValue);
        newValue.setName(name);
        return newValue;
    }

    public UseCase createOwnedUseCase(String name) {
        return createOwnedUseCase(name, UMLPackage.Literals.USE_CASE);
    }

    @Override
    public MDWEList<UseCase> getUseCases() {
        if (useCases == null) {
            useCases = new MDWEObjectWithInverseResolvingEList.ManyInverse<UseCase>(UseCase.class, this, UMLPackage.CLASSIFIER__USE_CASE, UMLPackage.USE_CASE__SUBJECT);
        }
        return useCases;
    }

    public UseCase getUseCase(String name) {
        return getUseCase(name, false, null);
    }

    public UseCase getUseCase(String name, boolean ignoreCase, EClass metaClass) {
        for (UseCase element : getUseCases()) {
            if ((metaClass == null || metaClass.isInstance(element)) && (ignoreCase ? name != null && name.equalsIgnoreCase(element.getName()) : name == null ? element.getName() == null : name.equals(element.getName()))) {
                return element;
            }
        }
        return null;
    }

    @Override
    public MDWEList<Property> getAllAttributes() {
        java.util.List<Property> attributes = new java.util.ArrayList<Property>();
        collectAttributes(this, attributes, new java.util.HashSet<Classifier>());
        return MDWECollections.unmodifiableMDWEList(attributes);
    }

    private static void collectAttributes(Classifier classifier, java.util.List<Property> attributes, java.util.Set<Classifier> visited) {
        if (!visited.add(classifier)) {
            return;
        }
        for (Property attribute : classifier.getAttributes()) {
            if (!attributes.contains(attribute)) {
                attributes.add(attribute);
            }
        }
        for (Classifier general : classifier.getGenerals()) {
            collectAttributes(general, attributes, visited);
        }
    }

    @Override
    public boolean isFinalSpecialization() {
        java.util.List<Object> values = com.dorlenex.mdw.metamodel.uml21.annotations.NewVersionFeatureValuation.getValue(this, com.dorlenex.mdw.metamodel.uml21.annotations.NewVersionFeatureValuation.UML_2_3_CLASSIFIER_ISFINALSPECIALIZATION);
        return values != null && !values.isEmpty() && Boolean.parseBoolean(String.valueOf(values.get(0)));
    }

    @Override
    public void setIsFinalSpecialization(boolean newValue) {
        com.dorlenex.mdw.metamodel.uml21.annotations.NewVersionFeatureValuation.setUniqueValue(this, com.dorlenex.mdw.metamodel.uml21.annotations.NewVersionFeatureValuation.UML_2_3_CLASSIFIER_ISFINALSPECIALIZATION, Boolean.valueOf(newValue), false);
    }

    @Override
    @SuppressWarnings("unchecked")
    public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case UMLPackage.CLASSIFIER__OWNING_TEMPLATE_PARAMETER:
                if (eInternalContainer() != null) {
                    msgs = eBasicRemoveFromContainer(msgs);
                }
                return basicSetOwningTemplateParameter((TemplateParameter)otherEnd, msgs);
            case UMLPackage.CLASSIFIER__TEMPLATE_PARAMETER:
                if (templateParameter != null) {
                    msgs = ((InternalEObject)templateParameter).eInverseRemove(this, UMLPackage.TEMPLATE_PARAMETER__PARAMETERED_ELEMENT, TemplateParameter.class, msgs);
                }
                return basicSetTemplateParameter((TemplateParameter)otherEnd, msgs);
            case UMLPackage.CLASSIFIER__TEMPLATE_BINDING:
                return ((InternalEList<InternalEObject>)(InternalEList<?>)getTemplateBindings()).basicAdd(otherEnd, msgs);
            case UMLPackage.CLASSIFIER__OWNED_TEMPLATE_SIGNATURE:
                if (ownedTemplateSignature != null) {
                    msgs = ((InternalEObject)ownedTemplateSignature).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - UMLPackage.CLASSIFIER__OWNED_TEMPLATE_SIGNATURE, null, msgs);
                }
                return basicSetOwnedTemplateSignature((TemplateSignature)otherEnd, msgs);
            case UMLPackage.CLASSIFIER__GENERALIZATION:
                return ((InternalEList<InternalEObject>)(InternalEList<?>)getGeneralizations()).basicAdd(otherEnd, msgs);
            case UMLPackage.CLASSIFIER__POWERTYPE_EXTENT:
                return ((InternalEList<InternalEObject>)(InternalEList<?>)getPowertypeExtents()).basicAdd(otherEnd, msgs);
            case UMLPackage.CLASSIFIER__SUBSTITUTION:
                return ((InternalEList<InternalEObject>)(InternalEList<?>)getSubstitutions()).basicAdd(otherEnd, msgs);
            case UMLPackage.CLASSIFIER__USE_CASE:
                return ((InternalEList<InternalEObject>)(InternalEList<?>)getUseCases()).basicAdd(otherEnd, msgs);
        }
        return super.eInverseAdd(otherEnd, featureID, msgs);
    }

    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case UMLPackage.CLASSIFIER__OWNING_TEMPLATE_PARAMETER:
                return basicSetOwningTemplateParameter(null, msgs);
            case UMLPackage.CLASSIFIER__TEMPLATE_PARAMETER:
                return basicSetTemplateParameter(null, msgs);
            case UMLPackage.CLASSIFIER__TEMPLATE_BINDING:
                return ((InternalEList<?>)getTemplateBindings()).basicRemove(otherEnd, msgs);
            case UMLPackage.CLASSIFIER__OWNED_TEMPLATE_SIGNATURE:
                return basicSetOwnedTemplateSignature(null, msgs);
            case UMLPackage.CLASSIFIER__GENERALIZATION:
                return ((InternalEList<?>)getGeneralizations()).basicRemove(otherEnd, msgs);
            case UMLPackage.CLASSIFIER__POWERTYPE_EXTENT:
                return ((InternalEList<?>)getPowertypeExtents()).basicRemove(otherEnd, msgs);
            case UMLPackage.CLASSIFIER__SUBSTITUTION:
                return ((InternalEList<?>)getSubstitutions()).basicRemove(otherEnd, msgs);
            case UMLPackage.CLASSIFIER__COLLABORATION_USE:
                return ((InternalEList<?>)getCollaborationUses()).basicRemove(otherEnd, msgs);
            case UMLPackage.CLASSIFIER__OWNED_USE_CASE:
                return ((InternalEList<?>)getOwnedUseCases()).basicRemove(otherEnd, msgs);
            case UMLPackage.CLASSIFIER__USE_CASE:
                return ((InternalEList<?>)getUseCases()).basicRemove(otherEnd, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    @Override
    public NotificationChain eBasicRemoveFromContainerFeature(NotificationChain msgs) {
        switch (eContainerFeatureID()) {
            case UMLPackage.CLASSIFIER__OWNING_TEMPLATE_PARAMETER:
                return eInternalContainer().eInverseRemove(this, UMLPackage.TEMPLATE_PARAMETER__OWNED_PARAMETERED_ELEMENT, TemplateParameter.class, msgs);
        }
        return super.eBasicRemoveFromContainerFeature(msgs);
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case UMLPackage.CLASSIFIER__IS_LEAF:
                return isLeaf();
            case UMLPackage.CLASSIFIER__REDEFINED_ELEMENT:
                return getRedefinedElements();
            case UMLPackage.CLASSIFIER__REDEFINITION_CONTEXT:
                return getRedefinitionContexts();
            case UMLPackage.CLASSIFIER__OWNING_TEMPLATE_PARAMETER:
                if (resolve) {
                    return getOwningTemplateParameter();
                }
                return basicGetOwningTemplateParameter();
            case UMLPackage.CLASSIFIER__TEMPLATE_PARAMETER:
                if (resolve) {
                    return getTemplateParameter();
                }
                return basicGetTemplateParameter();
            case UMLPackage.CLASSIFIER__PACKAGE:
                if (resolve) {
                    return getPackage();
                }
                return basicGetPackage();
            case UMLPackage.CLASSIFIER__TEMPLATE_BINDING:
                return getTemplateBindings();
            case UMLPackage.CLASSIFIER__OWNED_TEMPLATE_SIGNATURE:
                if (resolve) {
                    return getOwnedTemplateSignature();
                }
                return basicGetOwnedTemplateSignature();
            case UMLPackage.CLASSIFIER__IS_ABSTRACT:
                return isAbstract();
            case UMLPackage.CLASSIFIER__GENERALIZATION:
                return getGeneralizations();
            case UMLPackage.CLASSIFIER__POWERTYPE_EXTENT:
                return getPowertypeExtents();
            case UMLPackage.CLASSIFIER__FEATURE:
                return getFeatures();
            case UMLPackage.CLASSIFIER__INHERITED_MEMBER:
                return getInheritedMembers();
            case UMLPackage.CLASSIFIER__REDEFINED_CLASSIFIER:
                return getRedefinedClassifiers();
            case UMLPackage.CLASSIFIER__GENERAL:
                return getGenerals();
            case UMLPackage.CLASSIFIER__SUBSTITUTION:
                return getSubstitutions();
            case UMLPackage.CLASSIFIER__ATTRIBUTE:
                return getAttributes();
            case UMLPackage.CLASSIFIER__REPRESENTATION:
                if (resolve) {
                    return getRepresentation();
                }
                return basicGetRepresentation();
            case UMLPackage.CLASSIFIER__COLLABORATION_USE:
                return getCollaborationUses();
            case UMLPackage.CLASSIFIER__OWNED_USE_CASE:
                return getOwnedUseCases();
            case UMLPackage.CLASSIFIER__USE_CASE:
                return getUseCases();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    @SuppressWarnings({ "unchecked", "rawtypes" })
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case UMLPackage.CLASSIFIER__IS_LEAF:
                setIsLeaf((Boolean)newValue);
                return;
            case UMLPackage.CLASSIFIER__OWNING_TEMPLATE_PARAMETER:
                setOwningTemplateParameter((TemplateParameter)newValue);
                return;
            case UMLPackage.CLASSIFIER__TEMPLATE_PARAMETER:
                setTemplateParameter((TemplateParameter)newValue);
                return;
            case UMLPackage.CLASSIFIER__TEMPLATE_BINDING:
                getTemplateBindings().clear();
                getTemplateBindings().addAll((Collection)newValue);
                return;
            case UMLPackage.CLASSIFIER__OWNED_TEMPLATE_SIGNATURE:
                setOwnedTemplateSignature((TemplateSignature)newValue);
                return;
            case UMLPackage.CLASSIFIER__IS_ABSTRACT:
                setIsAbstract((Boolean)newValue);
                return;
            case UMLPackage.CLASSIFIER__GENERALIZATION:
                getGeneralizations().clear();
                getGeneralizations().addAll((Collection)newValue);
                return;
            case UMLPackage.CLASSIFIER__POWERTYPE_EXTENT:
                getPowertypeExtents().clear();
                getPowertypeExtents().addAll((Collection)newValue);
                return;
            case UMLPackage.CLASSIFIER__REDEFINED_CLASSIFIER:
                getRedefinedClassifiers().clear();
                getRedefinedClassifiers().addAll((Collection)newValue);
                return;
            case UMLPackage.CLASSIFIER__SUBSTITUTION:
                getSubstitutions().clear();
                getSubstitutions().addAll((Collection)newValue);
                return;
            case UMLPackage.CLASSIFIER__REPRESENTATION:
                setRepresentation((CollaborationUse)newValue);
                return;
            case UMLPackage.CLASSIFIER__COLLABORATION_USE:
                getCollaborationUses().clear();
                getCollaborationUses().addAll((Collection)newValue);
                return;
            case UMLPackage.CLASSIFIER__OWNED_USE_CASE:
                getOwnedUseCases().clear();
                getOwnedUseCases().addAll((Collection)newValue);
                return;
            case UMLPackage.CLASSIFIER__USE_CASE:
                getUseCases().clear();
                getUseCases().addAll((Collection)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case UMLPackage.CLASSIFIER__IS_LEAF:
                setIsLeaf(IS_LEAF_EDEFAULT);
                return;
            case UMLPackage.CLASSIFIER__OWNING_TEMPLATE_PARAMETER:
                setOwningTemplateParameter((TemplateParameter)null);
                return;
            case UMLPackage.CLASSIFIER__TEMPLATE_PARAMETER:
                setTemplateParameter((TemplateParameter)null);
                return;
            case UMLPackage.CLASSIFIER__TEMPLATE_BINDING:
                getTemplateBindings().clear();
                return;
            case UMLPackage.CLASSIFIER__OWNED_TEMPLATE_SIGNATURE:
                setOwnedTemplateSignature((TemplateSignature)null);
                return;
            case UMLPackage.CLASSIFIER__IS_ABSTRACT:
                setIsAbstract(IS_ABSTRACT_EDEFAULT);
                return;
            case UMLPackage.CLASSIFIER__GENERALIZATION:
                getGeneralizations().clear();
                return;
            case UMLPackage.CLASSIFIER__POWERTYPE_EXTENT:
                getPowertypeExtents().clear();
                return;
            case UMLPackage.CLASSIFIER__REDEFINED_CLASSIFIER:
                getRedefinedClassifiers().clear();
                return;
            case UMLPackage.CLASSIFIER__SUBSTITUTION:
                getSubstitutions().clear();
                return;
            case UMLPackage.CLASSIFIER__REPRESENTATION:
                setRepresentation((CollaborationUse)null);
                return;
            case UMLPackage.CLASSIFIER__COLLABORATION_USE:
                getCollaborationUses().clear();
                return;
            case UMLPackage.CLASSIFIER__OWNED_USE_CASE:
                getOwnedUseCases().clear();
                return;
            case UMLPackage.CLASSIFIER__USE_CASE:
                getUseCases().clear();
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case UMLPackage.CLASSIFIER__IS_LEAF:
                return isLeaf != IS_LEAF_EDEFAULT;
            case UMLPackage.CLASSIFIER__REDEFINED_ELEMENT:
                return isSetRedefinedElements();
            case UMLPackage.CLASSIFIER__REDEFINITION_CONTEXT:
                return isSetRedefinitionContexts();
            case UMLPackage.CLASSIFIER__OWNING_TEMPLATE_PARAMETER:
                return basicGetOwningTemplateParameter() != null;
            case UMLPackage.CLASSIFIER__TEMPLATE_PARAMETER:
                return templateParameter != null;
            case UMLPackage.CLASSIFIER__PACKAGE:
                return basicGetPackage() != null;
            case UMLPackage.CLASSIFIER__TEMPLATE_BINDING:
                return templateBindings != null && !templateBindings.isEmpty();
            case UMLPackage.CLASSIFIER__OWNED_TEMPLATE_SIGNATURE:
                return ownedTemplateSignature != null;
            case UMLPackage.CLASSIFIER__IS_ABSTRACT:
                return isAbstract != IS_ABSTRACT_EDEFAULT;
            case UMLPackage.CLASSIFIER__GENERALIZATION:
                return generalizations != null && !generalizations.isEmpty();
            case UMLPackage.CLASSIFIER__POWERTYPE_EXTENT:
                return powertypeExtents != null && !powertypeExtents.isEmpty();
            case UMLPackage.CLASSIFIER__FEATURE:
                return isSetFeatures();
            case UMLPackage.CLASSIFIER__INHERITED_MEMBER:
                return !getInheritedMembers().isEmpty();
            case UMLPackage.CLASSIFIER__REDEFINED_CLASSIFIER:
                return redefinedClassifiers != null && !redefinedClassifiers.isEmpty();
            case UMLPackage.CLASSIFIER__GENERAL:
                return !getGenerals().isEmpty();
            case UMLPackage.CLASSIFIER__SUBSTITUTION:
                return substitutions != null && !substitutions.isEmpty();
            case UMLPackage.CLASSIFIER__ATTRIBUTE:
                return isSetAttributes();
            case UMLPackage.CLASSIFIER__REPRESENTATION:
                return representation != null;
            case UMLPackage.CLASSIFIER__COLLABORATION_USE:
                return collaborationUses != null && !collaborationUses.isEmpty();
            case UMLPackage.CLASSIFIER__OWNED_USE_CASE:
                return ownedUseCases != null && !ownedUseCases.isEmpty();
            case UMLPackage.CLASSIFIER__USE_CASE:
                return useCases != null && !useCases.isEmpty();
        }
        return super.eIsSet(featureID);
    }
} // ClassifierImpl
