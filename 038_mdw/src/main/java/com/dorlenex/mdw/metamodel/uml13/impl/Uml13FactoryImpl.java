package com.dorlenex.mdw.metamodel.uml13.impl;

import com.dorlenex.mdw.metamodel.uml13.AggregationKind;
import com.dorlenex.mdw.metamodel.uml13.Association;
import com.dorlenex.mdw.metamodel.uml13.AssociationEnd;
import com.dorlenex.mdw.metamodel.uml13.Attribute;
import com.dorlenex.mdw.metamodel.uml13.ChangeableKind;
import com.dorlenex.mdw.metamodel.uml13.Component;
import com.dorlenex.mdw.metamodel.uml13.DataType;
import com.dorlenex.mdw.metamodel.uml13.ElementResidence;
import com.dorlenex.mdw.metamodel.uml13.Enumeration;
import com.dorlenex.mdw.metamodel.uml13.EnumerationLiteral;
import com.dorlenex.mdw.metamodel.uml13.Expression;
import com.dorlenex.mdw.metamodel.uml13.Generalization;
import com.dorlenex.mdw.metamodel.uml13.Model;
import com.dorlenex.mdw.metamodel.uml13.Multiplicity;
import com.dorlenex.mdw.metamodel.uml13.MultiplicityRange;
import com.dorlenex.mdw.metamodel.uml13.OrderingKind;
import com.dorlenex.mdw.metamodel.uml13.Primitive;
import com.dorlenex.mdw.metamodel.uml13.Stereotype;
import com.dorlenex.mdw.metamodel.uml13.TaggedValue;
import com.dorlenex.mdw.metamodel.uml13.Uml13Factory;
import com.dorlenex.mdw.metamodel.uml13.Uml13Package;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;


/**
 * <!-- begin-user-doc -->
 * An implementation of the model <b>Factory</b>.
 * <!-- end-user-doc -->
 * @generated
 */
public class Uml13FactoryImpl extends EFactoryImpl implements Uml13Factory {

    /**
     * Creates the default factory implementation.
     * @generated
     */
    public static Uml13Factory init() {
        try {
            Uml13Factory theUml13Factory = (Uml13Factory)EPackage.Registry.INSTANCE.getEFactory(Uml13Package.eNS_URI);
            if (theUml13Factory != null) {
                return theUml13Factory;
            }
        }
        catch (Exception exception) {
            EcorePlugin.INSTANCE.log(exception);
        }
        return new Uml13FactoryImpl();
    }

    public Uml13FactoryImpl() {
        super();
    }

    @Override
    public EObject create(EClass eClass) {
        switch (eClass.getClassifierID()) {
            case Uml13Package.GENERALIZATION:
                return createGeneralization();
            case Uml13Package.CLASS:
                return createClass();
            case Uml13Package.DATA_TYPE:
                return createDataType();
            case Uml13Package.PRIMITIVE:
                return createPrimitive();
            case Uml13Package.ENUMERATION:
                return createEnumeration();
            case Uml13Package.ENUMERATION_LITERAL:
                return createEnumerationLiteral();
            case Uml13Package.ATTRIBUTE:
                return createAttribute();
            case Uml13Package.ASSOCIATION:
                return createAssociation();
            case Uml13Package.ASSOCIATION_END:
                return createAssociationEnd();
            case Uml13Package.MULTIPLICITY:
                return createMultiplicity();
            case Uml13Package.MULTIPLICITY_RANGE:
                return createMultiplicityRange();
            case Uml13Package.EXPRESSION:
                return createExpression();
            case Uml13Package.TAGGED_VALUE:
                return createTaggedValue();
            case Uml13Package.STEREOTYPE:
                return createStereotype();
            case Uml13Package.COMPONENT:
                return createComponent();
            case Uml13Package.ELEMENT_RESIDENCE:
                return createElementResidence();
            case Uml13Package.PACKAGE:
                return createPackage();
            case Uml13Package.MODEL:
                return createModel();
            default:
                throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
        }
    }

    @Override
    public Object createFromString(EDataType eDataType, String initialValue) {
        switch (eDataType.getClassifierID()) {
            case Uml13Package.AGGREGATION_KIND:
                return createAggregationKindFromString(eDataType, initialValue);
            case Uml13Package.CHANGEABLE_KIND:
                return createChangeableKindFromString(eDataType, initialValue);
            case Uml13Package.ORDERING_KIND:
                return createOrderingKindFromString(eDataType, initialValue);
            default:
                throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
        }
    }

    @Override
    public String convertToString(EDataType eDataType, Object instanceValue) {
        switch (eDataType.getClassifierID()) {
            case Uml13Package.AGGREGATION_KIND:
                return convertAggregationKindToString(eDataType, instanceValue);
            case Uml13Package.CHANGEABLE_KIND:
                return convertChangeableKindToString(eDataType, instanceValue);
            case Uml13Package.ORDERING_KIND:
                return convertOrderingKindToString(eDataType, instanceValue);
            default:
                throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
        }
    }

    @Override
    public Generalization createGeneralization() {
        GeneralizationImpl generalization = new GeneralizationImpl();
        return generalization;
    }

    @Override
    public com.dorlenex.mdw.metamodel.uml13.Class createClass() {
        ClassImpl class_ = new ClassImpl();
        return class_;
    }

    @Override
    public DataType createDataType() {
        DataTypeImpl dataType = new DataTypeImpl();
        return dataType;
    }

    @Override
    public Primitive createPrimitive() {
        PrimitiveImpl primitive = new PrimitiveImpl();
        return primitive;
    }

    @Override
    public Enumeration createEnumeration() {
        EnumerationImpl enumeration = new EnumerationImpl();
        return enumeration;
    }

    @Override
    public EnumerationLiteral createEnumerationLiteral() {
        EnumerationLiteralImpl enumerationLiteral = new EnumerationLiteralImpl();
        return enumerationLiteral;
    }

    @Override
    public Attribute createAttribute() {
        AttributeImpl attribute = new AttributeImpl();
        return attribute;
    }

    @Override
    public Association createAssociation() {
        AssociationImpl association = new AssociationImpl();
        return association;
    }

    @Override
    public AssociationEnd createAssociationEnd() {
        AssociationEndImpl associationEnd = new AssociationEndImpl();
        return associationEnd;
    }

    @Override
    public Multiplicity createMultiplicity() {
        MultiplicityImpl multiplicity = new MultiplicityImpl();
        return multiplicity;
    }

    @Override
    public MultiplicityRange createMultiplicityRange() {
        MultiplicityRangeImpl multiplicityRange = new MultiplicityRangeImpl();
        return multiplicityRange;
    }

    @Override
    public Expression createExpression() {
        ExpressionImpl expression = new ExpressionImpl();
        return expression;
    }

    @Override
    public TaggedValue createTaggedValue() {
        TaggedValueImpl taggedValue = new TaggedValueImpl();
        return taggedValue;
    }

    @Override
    public Stereotype createStereotype() {
        StereotypeImpl stereotype = new StereotypeImpl();
        return stereotype;
    }

    @Override
    public Component createComponent() {
        ComponentImpl component = new ComponentImpl();
        return component;
    }

    @Override
    public ElementResidence createElementResidence() {
        ElementResidenceImpl elementResidence = new ElementResidenceImpl();
        return elementResidence;
    }

    @Override
    public com.dorlenex.mdw.metamodel.uml13.Package createPackage() {
        PackageImpl package_ = new PackageImpl();
        return package_;
    }

    @Override
    public Model createModel() {
        ModelImpl model = new ModelImpl();
        return model;
    }

    public AggregationKind createAggregationKindFromString(EDataType eDataType, String initialValue) {
        AggregationKind result = AggregationKind.get(initialValue);
        if (result == null) {
            throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
        }
        return result;
    }

    public String convertAggregationKindToString(EDataType eDataType, Object instanceValue) {
        return instanceValue == null ? null : instanceValue.toString();
    }

    public ChangeableKind createChangeableKindFromString(EDataType eDataType, String initialValue) {
        ChangeableKind result = ChangeableKind.get(initialValue);
        if (result == null) {
            throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
        }
        return result;
    }

    public String convertChangeableKindToString(EDataType eDataType, Object instanceValue) {
        return instanceValue == null ? null : instanceValue.toString();
    }

    public OrderingKind createOrderingKindFromString(EDataType eDataType, String initialValue) {
        OrderingKind result = OrderingKind.get(initialValue);
        if (result == null) {
            throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
        }
        return result;
    }

    public String convertOrderingKindToString(EDataType eDataType, Object instanceValue) {
        return instanceValue == null ? null : instanceValue.toString();
    }

    @Override
    public Uml13Package getUml13Package() {
        return (Uml13Package)getEPackage();
    }

} // Uml13FactoryImpl
