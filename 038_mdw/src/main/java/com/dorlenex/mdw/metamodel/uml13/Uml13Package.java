package com.dorlenex.mdw.metamodel.uml13;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
 * <!-- begin-user-doc -->
 * The <b>Package</b> for the model. It contains accessors for the meta objects to represent
 * <ul>
 * <li>each class,</li>
 * <li>each feature of each class,</li>
 * <li>each enum,</li>
 * <li>and each data type</li>
 * </ul>
 * <!-- end-user-doc -->
 * @see com.dorlenex.mdw.metamodel.uml13.Uml13Factory
 * @generated
 */
public interface Uml13Package extends EPackage {
    String eNAME = "uml13";

    String eNS_URI = "http://www.mdworkbench.com/uml13";

    String eNS_PREFIX = "uml13";

    Uml13Package eINSTANCE = com.dorlenex.mdw.metamodel.uml13.impl.Uml13PackageImpl.init();

    int ELEMENT = 0;

    int ELEMENT__EANNOTATIONS = 0;

    int ELEMENT_FEATURE_COUNT = 1;

    int MODEL_ELEMENT = 1;

    int MODEL_ELEMENT__EANNOTATIONS = 0;

    int MODEL_ELEMENT__NAME = 1;

    int MODEL_ELEMENT__NAMESPACE = 2;

    int MODEL_ELEMENT__TAGGED_VALUE = 3;

    int MODEL_ELEMENT__STEREOTYPE = 4;

    int MODEL_ELEMENT__ELEMENT_RESIDENCE = 5;

    int MODEL_ELEMENT_FEATURE_COUNT = 6;

    int NAMESPACE = 2;

    int NAMESPACE__EANNOTATIONS = 0;

    int NAMESPACE__NAME = 1;

    int NAMESPACE__NAMESPACE = 2;

    int NAMESPACE__TAGGED_VALUE = 3;

    int NAMESPACE__STEREOTYPE = 4;

    int NAMESPACE__ELEMENT_RESIDENCE = 5;

    int NAMESPACE__OWNED_ELEMENT = 6;

    int NAMESPACE_FEATURE_COUNT = 7;

    int GENERALIZABLE_ELEMENT = 3;

    int GENERALIZABLE_ELEMENT__EANNOTATIONS = 0;

    int GENERALIZABLE_ELEMENT__NAME = 1;

    int GENERALIZABLE_ELEMENT__NAMESPACE = 2;

    int GENERALIZABLE_ELEMENT__TAGGED_VALUE = 3;

    int GENERALIZABLE_ELEMENT__STEREOTYPE = 4;

    int GENERALIZABLE_ELEMENT__ELEMENT_RESIDENCE = 5;

    int GENERALIZABLE_ELEMENT__IS_ROOT = 6;

    int GENERALIZABLE_ELEMENT__IS_LEAF = 7;

    int GENERALIZABLE_ELEMENT__IS_ABSTRACT = 8;

    int GENERALIZABLE_ELEMENT__GENERALIZATION = 9;

    int GENERALIZABLE_ELEMENT__SPECIALIZATION = 10;

    int GENERALIZABLE_ELEMENT_FEATURE_COUNT = 11;

    int GENERALIZATION = 4;

    int GENERALIZATION__EANNOTATIONS = 0;

    int GENERALIZATION__NAME = 1;

    int GENERALIZATION__NAMESPACE = 2;

    int GENERALIZATION__TAGGED_VALUE = 3;

    int GENERALIZATION__STEREOTYPE = 4;

    int GENERALIZATION__ELEMENT_RESIDENCE = 5;

    int GENERALIZATION__DISCRIMINATOR = 6;

    int GENERALIZATION__CHILD = 7;

    int GENERALIZATION__PARENT = 8;

    int GENERALIZATION_FEATURE_COUNT = 9;

    int CLASSIFIER = 5;

    int CLASSIFIER__EANNOTATIONS = 0;

    int CLASSIFIER__NAME = 1;

    int CLASSIFIER__NAMESPACE = 2;

    int CLASSIFIER__TAGGED_VALUE = 3;

    int CLASSIFIER__STEREOTYPE = 4;

    int CLASSIFIER__ELEMENT_RESIDENCE = 5;

    int CLASSIFIER__OWNED_ELEMENT = 6;

    int CLASSIFIER__IS_ROOT = 7;

    int CLASSIFIER__IS_LEAF = 8;

    int CLASSIFIER__IS_ABSTRACT = 9;

    int CLASSIFIER__GENERALIZATION = 10;

    int CLASSIFIER__SPECIALIZATION = 11;

    int CLASSIFIER__FEATURE = 12;

    int CLASSIFIER__ASSOCIATION_END = 13;

    int CLASSIFIER__LITERAL = 14;

    int CLASSIFIER_FEATURE_COUNT = 15;

    int CLASS = 6;

    int CLASS__EANNOTATIONS = 0;

    int CLASS__NAME = 1;

    int CLASS__NAMESPACE = 2;

    int CLASS__TAGGED_VALUE = 3;

    int CLASS__STEREOTYPE = 4;

    int CLASS__ELEMENT_RESIDENCE = 5;

    int CLASS__OWNED_ELEMENT = 6;

    int CLASS__IS_ROOT = 7;

    int CLASS__IS_LEAF = 8;

    int CLASS__IS_ABSTRACT = 9;

    int CLASS__GENERALIZATION = 10;

    int CLASS__SPECIALIZATION = 11;

    int CLASS__FEATURE = 12;

    int CLASS__ASSOCIATION_END = 13;

    int CLASS__LITERAL = 14;

    int CLASS__IS_ACTIVE = 15;

    int CLASS_FEATURE_COUNT = 16;

    int DATA_TYPE = 7;

    int DATA_TYPE__EANNOTATIONS = 0;

    int DATA_TYPE__NAME = 1;

    int DATA_TYPE__NAMESPACE = 2;

    int DATA_TYPE__TAGGED_VALUE = 3;

    int DATA_TYPE__STEREOTYPE = 4;

    int DATA_TYPE__ELEMENT_RESIDENCE = 5;

    int DATA_TYPE__OWNED_ELEMENT = 6;

    int DATA_TYPE__IS_ROOT = 7;

    int DATA_TYPE__IS_LEAF = 8;

    int DATA_TYPE__IS_ABSTRACT = 9;

    int DATA_TYPE__GENERALIZATION = 10;

    int DATA_TYPE__SPECIALIZATION = 11;

    int DATA_TYPE__FEATURE = 12;

    int DATA_TYPE__ASSOCIATION_END = 13;

    int DATA_TYPE__LITERAL = 14;

    int DATA_TYPE_FEATURE_COUNT = 15;

    int PRIMITIVE = 8;

    int PRIMITIVE__EANNOTATIONS = 0;

    int PRIMITIVE__NAME = 1;

    int PRIMITIVE__NAMESPACE = 2;

    int PRIMITIVE__TAGGED_VALUE = 3;

    int PRIMITIVE__STEREOTYPE = 4;

    int PRIMITIVE__ELEMENT_RESIDENCE = 5;

    int PRIMITIVE__OWNED_ELEMENT = 6;

    int PRIMITIVE__IS_ROOT = 7;

    int PRIMITIVE__IS_LEAF = 8;

    int PRIMITIVE__IS_ABSTRACT = 9;

    int PRIMITIVE__GENERALIZATION = 10;

    int PRIMITIVE__SPECIALIZATION = 11;

    int PRIMITIVE__FEATURE = 12;

    int PRIMITIVE__ASSOCIATION_END = 13;

    int PRIMITIVE__LITERAL = 14;

    int PRIMITIVE_FEATURE_COUNT = 15;

    int ENUMERATION = 9;

    int ENUMERATION__EANNOTATIONS = 0;

    int ENUMERATION__NAME = 1;

    int ENUMERATION__NAMESPACE = 2;

    int ENUMERATION__TAGGED_VALUE = 3;

    int ENUMERATION__STEREOTYPE = 4;

    int ENUMERATION__ELEMENT_RESIDENCE = 5;

    int ENUMERATION__OWNED_ELEMENT = 6;

    int ENUMERATION__IS_ROOT = 7;

    int ENUMERATION__IS_LEAF = 8;

    int ENUMERATION__IS_ABSTRACT = 9;

    int ENUMERATION__GENERALIZATION = 10;

    int ENUMERATION__SPECIALIZATION = 11;

    int ENUMERATION__FEATURE = 12;

    int ENUMERATION__ASSOCIATION_END = 13;

    int ENUMERATION__LITERAL = 14;

    int ENUMERATION_FEATURE_COUNT = 15;

    int ENUMERATION_LITERAL = 10;

    int ENUMERATION_LITERAL__EANNOTATIONS = 0;

    int ENUMERATION_LITERAL__NAME = 1;

    int ENUMERATION_LITERAL__NAMESPACE = 2;

    int ENUMERATION_LITERAL__TAGGED_VALUE = 3;

    int ENUMERATION_LITERAL__STEREOTYPE = 4;

    int ENUMERATION_LITERAL__ELEMENT_RESIDENCE = 5;

    int ENUMERATION_LITERAL_FEATURE_COUNT = 6;

    int FEATURE = 11;

    int FEATURE__EANNOTATIONS = 0;

    int FEATURE__NAME = 1;

    int FEATURE__NAMESPACE = 2;

    int FEATURE__TAGGED_VALUE = 3;

    int FEATURE__STEREOTYPE = 4;

    int FEATURE__ELEMENT_RESIDENCE = 5;

    int FEATURE__OWNER = 6;

    int FEATURE_FEATURE_COUNT = 7;

    int STRUCTURAL_FEATURE = 12;

    int STRUCTURAL_FEATURE__EANNOTATIONS = 0;

    int STRUCTURAL_FEATURE__NAME = 1;

    int STRUCTURAL_FEATURE__NAMESPACE = 2;

    int STRUCTURAL_FEATURE__TAGGED_VALUE = 3;

    int STRUCTURAL_FEATURE__STEREOTYPE = 4;

    int STRUCTURAL_FEATURE__ELEMENT_RESIDENCE = 5;

    int STRUCTURAL_FEATURE__OWNER = 6;

    int STRUCTURAL_FEATURE__MULTIPLICITY = 7;

    int STRUCTURAL_FEATURE__CHANGEABILITY = 8;

    int STRUCTURAL_FEATURE__TYPE = 9;

    int STRUCTURAL_FEATURE_FEATURE_COUNT = 10;

    int ATTRIBUTE = 13;

    int ATTRIBUTE__EANNOTATIONS = 0;

    int ATTRIBUTE__NAME = 1;

    int ATTRIBUTE__NAMESPACE = 2;

    int ATTRIBUTE__TAGGED_VALUE = 3;

    int ATTRIBUTE__STEREOTYPE = 4;

    int ATTRIBUTE__ELEMENT_RESIDENCE = 5;

    int ATTRIBUTE__OWNER = 6;

    int ATTRIBUTE__MULTIPLICITY = 7;

    int ATTRIBUTE__CHANGEABILITY = 8;

    int ATTRIBUTE__TYPE = 9;

    int ATTRIBUTE__INITIAL_VALUE = 10;

    int ATTRIBUTE_FEATURE_COUNT = 11;

    int ASSOCIATION = 14;

    int ASSOCIATION__EANNOTATIONS = 0;

    int ASSOCIATION__NAME = 1;

    int ASSOCIATION__NAMESPACE = 2;

    int ASSOCIATION__TAGGED_VALUE = 3;

    int ASSOCIATION__STEREOTYPE = 4;

    int ASSOCIATION__ELEMENT_RESIDENCE = 5;

    int ASSOCIATION__IS_ROOT = 6;

    int ASSOCIATION__IS_LEAF = 7;

    int ASSOCIATION__IS_ABSTRACT = 8;

    int ASSOCIATION__GENERALIZATION = 9;

    int ASSOCIATION__SPECIALIZATION = 10;

    int ASSOCIATION__CONNECTION = 11;

    int ASSOCIATION_FEATURE_COUNT = 12;

    int ASSOCIATION_END = 15;

    int ASSOCIATION_END__EANNOTATIONS = 0;

    int ASSOCIATION_END__NAME = 1;

    int ASSOCIATION_END__NAMESPACE = 2;

    int ASSOCIATION_END__TAGGED_VALUE = 3;

    int ASSOCIATION_END__STEREOTYPE = 4;

    int ASSOCIATION_END__ELEMENT_RESIDENCE = 5;

    int ASSOCIATION_END__IS_NAVIGABLE = 6;

    int ASSOCIATION_END__ORDERING = 7;

    int ASSOCIATION_END__AGGREGATION = 8;

    int ASSOCIATION_END__CHANGEABILITY = 9;

    int ASSOCIATION_END__MULTIPLICITY = 10;

    int ASSOCIATION_END__TYPE = 11;

    int ASSOCIATION_END__ASSOCIATION = 12;

    int ASSOCIATION_END_FEATURE_COUNT = 13;

    int MULTIPLICITY = 16;

    int MULTIPLICITY__EANNOTATIONS = 0;

    int MULTIPLICITY__RANGE = 1;

    int MULTIPLICITY_FEATURE_COUNT = 2;

    int MULTIPLICITY_RANGE = 17;

    int MULTIPLICITY_RANGE__EANNOTATIONS = 0;

    int MULTIPLICITY_RANGE__LOWER = 1;

    int MULTIPLICITY_RANGE__UPPER = 2;

    int MULTIPLICITY_RANGE_FEATURE_COUNT = 3;

    int EXPRESSION = 18;

    int EXPRESSION__EANNOTATIONS = 0;

    int EXPRESSION__LANGUAGE = 1;

    int EXPRESSION__BODY = 2;

    int EXPRESSION_FEATURE_COUNT = 3;

    int TAGGED_VALUE = 19;

    int TAGGED_VALUE__EANNOTATIONS = 0;

    int TAGGED_VALUE__TAG = 1;

    int TAGGED_VALUE__VALUE = 2;

    int TAGGED_VALUE__MODEL_ELEMENT = 3;

    int TAGGED_VALUE_FEATURE_COUNT = 4;

    int STEREOTYPE = 20;

    int STEREOTYPE__EANNOTATIONS = 0;

    int STEREOTYPE__NAME = 1;

    int STEREOTYPE__NAMESPACE = 2;

    int STEREOTYPE__TAGGED_VALUE = 3;

    int STEREOTYPE__STEREOTYPE = 4;

    int STEREOTYPE__ELEMENT_RESIDENCE = 5;

    int STEREOTYPE__IS_ROOT = 6;

    int STEREOTYPE__IS_LEAF = 7;

    int STEREOTYPE__IS_ABSTRACT = 8;

    int STEREOTYPE__GENERALIZATION = 9;

    int STEREOTYPE__SPECIALIZATION = 10;

    int STEREOTYPE__BASE_CLASS = 11;

    int STEREOTYPE_FEATURE_COUNT = 12;

    int COMPONENT = 21;

    int COMPONENT__EANNOTATIONS = 0;

    int COMPONENT__NAME = 1;

    int COMPONENT__NAMESPACE = 2;

    int COMPONENT__TAGGED_VALUE = 3;

    int COMPONENT__STEREOTYPE = 4;

    int COMPONENT__ELEMENT_RESIDENCE = 5;

    int COMPONENT__OWNED_ELEMENT = 6;

    int COMPONENT__IS_ROOT = 7;

    int COMPONENT__IS_LEAF = 8;

    int COMPONENT__IS_ABSTRACT = 9;

    int COMPONENT__GENERALIZATION = 10;

    int COMPONENT__SPECIALIZATION = 11;

    int COMPONENT__FEATURE = 12;

    int COMPONENT__ASSOCIATION_END = 13;

    int COMPONENT__LITERAL = 14;

    int COMPONENT_FEATURE_COUNT = 15;

    int ELEMENT_RESIDENCE = 22;

    int ELEMENT_RESIDENCE__EANNOTATIONS = 0;

    int ELEMENT_RESIDENCE__RESIDENT = 1;

    int ELEMENT_RESIDENCE__IMPLEMENTATION_LOCATION = 2;

    int ELEMENT_RESIDENCE_FEATURE_COUNT = 3;

    int PACKAGE = 23;

    int PACKAGE__EANNOTATIONS = 0;

    int PACKAGE__NAME = 1;

    int PACKAGE__NAMESPACE = 2;

    int PACKAGE__TAGGED_VALUE = 3;

    int PACKAGE__STEREOTYPE = 4;

    int PACKAGE__ELEMENT_RESIDENCE = 5;

    int PACKAGE__OWNED_ELEMENT = 6;

    int PACKAGE__IS_ROOT = 7;

    int PACKAGE__IS_LEAF = 8;

    int PACKAGE__IS_ABSTRACT = 9;

    int PACKAGE__GENERALIZATION = 10;

    int PACKAGE__SPECIALIZATION = 11;

    int PACKAGE_FEATURE_COUNT = 12;

    int MODEL = 24;

    int MODEL__EANNOTATIONS = 0;

    int MODEL__NAME = 1;

    int MODEL__NAMESPACE = 2;

    int MODEL__TAGGED_VALUE = 3;

    int MODEL__STEREOTYPE = 4;

    int MODEL__ELEMENT_RESIDENCE = 5;

    int MODEL__OWNED_ELEMENT = 6;

    int MODEL__IS_ROOT = 7;

    int MODEL__IS_LEAF = 8;

    int MODEL__IS_ABSTRACT = 9;

    int MODEL__GENERALIZATION = 10;

    int MODEL__SPECIALIZATION = 11;

    int MODEL_FEATURE_COUNT = 12;

    int AGGREGATION_KIND = 25;

    int CHANGEABLE_KIND = 26;

    int ORDERING_KIND = 27;

    EClass getElement();

    EClass getModelElement();

    EAttribute getModelElement_Name();

    EReference getModelElement_Namespace();

    EReference getModelElement_TaggedValue();

    EReference getModelElement_Stereotype();

    EReference getModelElement_ElementResidence();

    EClass getNamespace();

    EReference getNamespace_OwnedElement();

    EClass getGeneralizableElement();

    EAttribute getGeneralizableElement_IsRoot();

    EAttribute getGeneralizableElement_IsLeaf();

    EAttribute getGeneralizableElement_IsAbstract();

    EReference getGeneralizableElement_Generalization();

    EReference getGeneralizableElement_Specialization();

    EClass getGeneralization();

    EAttribute getGeneralization_Discriminator();

    EReference getGeneralization_Child();

    EReference getGeneralization_Parent();

    EClass getClassifier();

    EReference getClassifier_Feature();

    EReference getClassifier_AssociationEnd();

    EReference getClassifier_Literal();

    EClass getClass_();

    EAttribute getClass_IsActive();

    EClass getDataType();

    EClass getPrimitive();

    EClass getEnumeration();

    EClass getEnumerationLiteral();

    EClass getFeature();

    EReference getFeature_Owner();

    EClass getStructuralFeature();

    EReference getStructuralFeature_Multiplicity();

    EAttribute getStructuralFeature_Changeability();

    EReference getStructuralFeature_Type();

    EClass getAttribute();

    EReference getAttribute_InitialValue();

    EClass getAssociation();

    EReference getAssociation_Connection();

    EClass getAssociationEnd();

    EAttribute getAssociationEnd_IsNavigable();

    EAttribute getAssociationEnd_Ordering();

    EAttribute getAssociationEnd_Aggregation();

    EAttribute getAssociationEnd_Changeability();

    EReference getAssociationEnd_Multiplicity();

    EReference getAssociationEnd_Type();

    EReference getAssociationEnd_Association();

    EClass getMultiplicity();

    EReference getMultiplicity_Range();

    EClass getMultiplicityRange();

    EAttribute getMultiplicityRange_Lower();

    EAttribute getMultiplicityRange_Upper();

    EClass getExpression();

    EAttribute getExpression_Language();

    EAttribute getExpression_Body();

    EClass getTaggedValue();

    EAttribute getTaggedValue_Tag();

    EAttribute getTaggedValue_Value();

    EReference getTaggedValue_ModelElement();

    EClass getStereotype();

    EAttribute getStereotype_BaseClass();

    EClass getComponent();

    EClass getElementResidence();

    EReference getElementResidence_Resident();

    EReference getElementResidence_ImplementationLocation();

    EClass getPackage();

    EClass getModel();

    EEnum getAggregationKind();

    EEnum getChangeableKind();

    EEnum getOrderingKind();

    Uml13Factory getUml13Factory();

    /**
     * Defines literals for the meta objects that represent each class, feature, enum and data type.
     * @generated
     */
    interface Literals {
        EClass ELEMENT = eINSTANCE.getElement();

        EClass MODEL_ELEMENT = eINSTANCE.getModelElement();

        EAttribute MODEL_ELEMENT__NAME = eINSTANCE.getModelElement_Name();

        EReference MODEL_ELEMENT__NAMESPACE = eINSTANCE.getModelElement_Namespace();

        EReference MODEL_ELEMENT__TAGGED_VALUE = eINSTANCE.getModelElement_TaggedValue();

        EReference MODEL_ELEMENT__STEREOTYPE = eINSTANCE.getModelElement_Stereotype();

        EReference MODEL_ELEMENT__ELEMENT_RESIDENCE = eINSTANCE.getModelElement_ElementResidence();

        EClass NAMESPACE = eINSTANCE.getNamespace();

        EReference NAMESPACE__OWNED_ELEMENT = eINSTANCE.getNamespace_OwnedElement();

        EClass GENERALIZABLE_ELEMENT = eINSTANCE.getGeneralizableElement();

        EAttribute GENERALIZABLE_ELEMENT__IS_ROOT = eINSTANCE.getGeneralizableElement_IsRoot();

        EAttribute GENERALIZABLE_ELEMENT__IS_LEAF = eINSTANCE.getGeneralizableElement_IsLeaf();

        EAttribute GENERALIZABLE_ELEMENT__IS_ABSTRACT = eINSTANCE.getGeneralizableElement_IsAbstract();

        EReference GENERALIZABLE_ELEMENT__GENERALIZATION = eINSTANCE.getGeneralizableElement_Generalization();

        EReference GENERALIZABLE_ELEMENT__SPECIALIZATION = eINSTANCE.getGeneralizableElement_Specialization();

        EClass GENERALIZATION = eINSTANCE.getGeneralization();

        EAttribute GENERALIZATION__DISCRIMINATOR = eINSTANCE.getGeneralization_Discriminator();

        EReference GENERALIZATION__CHILD = eINSTANCE.getGeneralization_Child();

        EReference GENERALIZATION__PARENT = eINSTANCE.getGeneralization_Parent();

        EClass CLASSIFIER = eINSTANCE.getClassifier();

        EReference CLASSIFIER__FEATURE = eINSTANCE.getClassifier_Feature();

        EReference CLASSIFIER__ASSOCIATION_END = eINSTANCE.getClassifier_AssociationEnd();

        EReference CLASSIFIER__LITERAL = eINSTANCE.getClassifier_Literal();

        EClass CLASS = eINSTANCE.getClass_();

        EAttribute CLASS__IS_ACTIVE = eINSTANCE.getClass_IsActive();

        EClass DATA_TYPE = eINSTANCE.getDataType();

        EClass PRIMITIVE = eINSTANCE.getPrimitive();

        EClass ENUMERATION = eINSTANCE.getEnumeration();

        EClass ENUMERATION_LITERAL = eINSTANCE.getEnumerationLiteral();

        EClass FEATURE = eINSTANCE.getFeature();

        EReference FEATURE__OWNER = eINSTANCE.getFeature_Owner();

        EClass STRUCTURAL_FEATURE = eINSTANCE.getStructuralFeature();

        EReference STRUCTURAL_FEATURE__MULTIPLICITY = eINSTANCE.getStructuralFeature_Multiplicity();

        EAttribute STRUCTURAL_FEATURE__CHANGEABILITY = eINSTANCE.getStructuralFeature_Changeability();

        EReference STRUCTURAL_FEATURE__TYPE = eINSTANCE.getStructuralFeature_Type();

        EClass ATTRIBUTE = eINSTANCE.getAttribute();

        EReference ATTRIBUTE__INITIAL_VALUE = eINSTANCE.getAttribute_InitialValue();

        EClass ASSOCIATION = eINSTANCE.getAssociation();

        EReference ASSOCIATION__CONNECTION = eINSTANCE.getAssociation_Connection();

        EClass ASSOCIATION_END = eINSTANCE.getAssociationEnd();

        EAttribute ASSOCIATION_END__IS_NAVIGABLE = eINSTANCE.getAssociationEnd_IsNavigable();

        EAttribute ASSOCIATION_END__ORDERING = eINSTANCE.getAssociationEnd_Ordering();

        EAttribute ASSOCIATION_END__AGGREGATION = eINSTANCE.getAssociationEnd_Aggregation();

        EAttribute ASSOCIATION_END__CHANGEABILITY = eINSTANCE.getAssociationEnd_Changeability();

        EReference ASSOCIATION_END__MULTIPLICITY = eINSTANCE.getAssociationEnd_Multiplicity();

        EReference ASSOCIATION_END__TYPE = eINSTANCE.getAssociationEnd_Type();

        EReference ASSOCIATION_END__ASSOCIATION = eINSTANCE.getAssociationEnd_Association();

        EClass MULTIPLICITY = eINSTANCE.getMultiplicity();

        EReference MULTIPLICITY__RANGE = eINSTANCE.getMultiplicity_Range();

        EClass MULTIPLICITY_RANGE = eINSTANCE.getMultiplicityRange();

        EAttribute MULTIPLICITY_RANGE__LOWER = eINSTANCE.getMultiplicityRange_Lower();

        EAttribute MULTIPLICITY_RANGE__UPPER = eINSTANCE.getMultiplicityRange_Upper();

        EClass EXPRESSION = eINSTANCE.getExpression();

        EAttribute EXPRESSION__LANGUAGE = eINSTANCE.getExpression_Language();

        EAttribute EXPRESSION__BODY = eINSTANCE.getExpression_Body();

        EClass TAGGED_VALUE = eINSTANCE.getTaggedValue();

        EAttribute TAGGED_VALUE__TAG = eINSTANCE.getTaggedValue_Tag();

        EAttribute TAGGED_VALUE__VALUE = eINSTANCE.getTaggedValue_Value();

        EReference TAGGED_VALUE__MODEL_ELEMENT = eINSTANCE.getTaggedValue_ModelElement();

        EClass STEREOTYPE = eINSTANCE.getStereotype();

        EAttribute STEREOTYPE__BASE_CLASS = eINSTANCE.getStereotype_BaseClass();

        EClass COMPONENT = eINSTANCE.getComponent();

        EClass ELEMENT_RESIDENCE = eINSTANCE.getElementResidence();

        EReference ELEMENT_RESIDENCE__RESIDENT = eINSTANCE.getElementResidence_Resident();

        EReference ELEMENT_RESIDENCE__IMPLEMENTATION_LOCATION = eINSTANCE.getElementResidence_ImplementationLocation();

        EClass PACKAGE = eINSTANCE.getPackage();

        EClass MODEL = eINSTANCE.getModel();

        EEnum AGGREGATION_KIND = eINSTANCE.getAggregationKind();

        EEnum CHANGEABLE_KIND = eINSTANCE.getChangeableKind();

        EEnum ORDERING_KIND = eINSTANCE.getOrderingKind();

    }

} // Uml13Package
