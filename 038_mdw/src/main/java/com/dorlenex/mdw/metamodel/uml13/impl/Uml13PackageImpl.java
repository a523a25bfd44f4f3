package com.dorlenex.mdw.metamodel.uml13.impl;

import com.dorlenex.mdw.metamodel.uml13.Uml13Factory;
import com.dorlenex.mdw.metamodel.uml13.Uml13Package;

import java.io.IOException;
import java.net.URL;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.common.util.WrappedException;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.impl.EPackageImpl;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.xmi.impl.EcoreResourceFactoryImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model <b>Package</b>. The metaclasses are loaded from the serialized
 * model uml13.ecore beside this class.
 * <!-- end-user-doc -->
 * @see com.dorlenex.mdw.metamodel.uml13.Uml13Package
 * @generated
 */
public class Uml13PackageImpl extends EPackageImpl implements Uml13Package {

    protected String packageFilename = "uml13.ecore";

    private EClass elementEClass = null;
    private EClass modelElementEClass = null;
    private EClass namespaceEClass = null;
    private EClass generalizableElementEClass = null;
    private EClass generalizationEClass = null;
    private EClass classifierEClass = null;
    private EClass classEClass = null;
    private EClass dataTypeEClass = null;
    private EClass primitiveEClass = null;
    private EClass enumerationEClass = null;
    private EClass enumerationLiteralEClass = null;
    private EClass featureEClass = null;
    private EClass structuralFeatureEClass = null;
    private EClass attributeEClass = null;
    private EClass associationEClass = null;
    private EClass associationEndEClass = null;
    private EClass multiplicityEClass = null;
    private EClass multiplicityRangeEClass = null;
    private EClass expressionEClass = null;
    private EClass taggedValueEClass = null;
    private EClass stereotypeEClass = null;
    private EClass componentEClass = null;
    private EClass elementResidenceEClass = null;
    private EClass packageEClass = null;
    private EClass modelEClass = null;
    private EEnum aggregationKindEEnum = null;
    private EEnum changeableKindEEnum = null;
    private EEnum orderingKindEEnum = null;

    private Uml13PackageImpl() {
        super(eNS_URI, Uml13Factory.eINSTANCE);
    }

    private static boolean isInited = false;

    /**
     * Creates, registers and initializes the <b>Package</b> for this model, and for any others upon which it depends.
     * @generated
     */
    public static Uml13Package init() {
        if (isInited) {
            return (Uml13Package)EPackage.Registry.INSTANCE.getEPackage(Uml13Package.eNS_URI);
        }
        Object registered = EPackage.Registry.INSTANCE.getEPackage(eNS_URI);
        Uml13PackageImpl theUml13Package = registered instanceof Uml13PackageImpl ? (Uml13PackageImpl)registered : new Uml13PackageImpl();
        isInited = true;
        EcorePackage.eINSTANCE.eClass();
        theUml13Package.loadPackage();
        theUml13Package.fixPackageContents();
        theUml13Package.freeze();
        return theUml13Package;
    }

    @Override
    public EClass getElement() {
        if (elementEClass == null) {
            elementEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage(Uml13Package.eNS_URI).getEClassifiers().get(0);
        }
        return elementEClass;
    }

    @Override
    public EClass getModelElement() {
        if (modelElementEClass == null) {
            modelElementEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage(Uml13Package.eNS_URI).getEClassifiers().get(1);
        }
        return modelElementEClass;
    }

    @Override
    public EAttribute getModelElement_Name() {
        return (EAttribute)getModelElement().getEStructuralFeatures().get(0);
    }

    @Override
    public EReference getModelElement_Namespace() {
        return (EReference)getModelElement().getEStructuralFeatures().get(1);
    }

    @Override
    public EReference getModelElement_TaggedValue() {
        return (EReference)getModelElement().getEStructuralFeatures().get(2);
    }

    @Override
    public EReference getModelElement_Stereotype() {
        return (EReference)getModelElement().getEStructuralFeatures().get(3);
    }

    @Override
    public EReference getModelElement_ElementResidence() {
        return (EReference)getModelElement().getEStructuralFeatures().get(4);
    }

    @Override
    public EClass getNamespace() {
        if (namespaceEClass == null) {
            namespaceEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage(Uml13Package.eNS_URI).getEClassifiers().get(2);
        }
        return namespaceEClass;
    }

    @Override
    public EReference getNamespace_OwnedElement() {
        return (EReference)getNamespace().getEStructuralFeatures().get(0);
    }

    @Override
    public EClass getGeneralizableElement() {
        if (generalizableElementEClass == null) {
            generalizableElementEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage(Uml13Package.eNS_URI).getEClassifiers().get(3);
        }
        return generalizableElementEClass;
    }

    @Override
    public EAttribute getGeneralizableElement_IsRoot() {
        return (EAttribute)getGeneralizableElement().getEStructuralFeatures().get(0);
    }

    @Override
    public EAttribute getGeneralizableElement_IsLeaf() {
        return (EAttribute)getGeneralizableElement().getEStructuralFeatures().get(1);
    }

    @Override
    public EAttribute getGeneralizableElement_IsAbstract() {
        return (EAttribute)getGeneralizableElement().getEStructuralFeatures().get(2);
    }

    @Override
    public EReference getGeneralizableElement_Generalization() {
        return (EReference)getGeneralizableElement().getEStructuralFeatures().get(3);
    }

    @Override
    public EReference getGeneralizableElement_Specialization() {
        return (EReference)getGeneralizableElement().getEStructuralFeatures().get(4);
    }

    @Override
    public EClass getGeneralization() {
        if (generalizationEClass == null) {
            generalizationEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage(Uml13Package.eNS_URI).getEClassifiers().get(4);
        }
        return generalizationEClass;
    }

    @Override
    public EAttribute getGeneralization_Discriminator() {
        return (EAttribute)getGeneralization().getEStructuralFeatures().get(0);
    }

    @Override
    public EReference getGeneralization_Child() {
        return (EReference)getGeneralization().getEStructuralFeatures().get(1);
    }

    @Override
    public EReference getGeneralization_Parent() {
        return (EReference)getGeneralization().getEStructuralFeatures().get(2);
    }

    @Override
    public EClass getClassifier() {
        if (classifierEClass == null) {
            classifierEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage(Uml13Package.eNS_URI).getEClassifiers().get(5);
        }
        return classifierEClass;
    }

    @Override
    public EReference getClassifier_Feature() {
        return (EReference)getClassifier().getEStructuralFeatures().get(0);
    }

    @Override
    public EReference getClassifier_AssociationEnd() {
        return (EReference)getClassifier().getEStructuralFeatures().get(1);
    }

    @Override
    public EReference getClassifier_Literal() {
        return (EReference)getClassifier().getEStructuralFeatures().get(2);
    }

    @Override
    public EClass getClass_() {
        if (classEClass == null) {
            classEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage(Uml13Package.eNS_URI).getEClassifiers().get(6);
        }
        return classEClass;
    }

    @Override
    public EAttribute getClass_IsActive() {
        return (EAttribute)getClass_().getEStructuralFeatures().get(0);
    }

    @Override
    public EClass getDataType() {
        if (dataTypeEClass == null) {
            dataTypeEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage(Uml13Package.eNS_URI).getEClassifiers().get(7);
        }
        return dataTypeEClass;
    }

    @Override
    public EClass getPrimitive() {
        if (primitiveEClass == null) {
            primitiveEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage(Uml13Package.eNS_URI).getEClassifiers().get(8);
        }
        return primitiveEClass;
    }

    @Override
    public EClass getEnumeration() {
        if (enumerationEClass == null) {
            enumerationEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage(Uml13Package.eNS_URI).getEClassifiers().get(9);
        }
        return enumerationEClass;
    }

    @Override
    public EClass getEnumerationLiteral() {
        if (enumerationLiteralEClass == null) {
            enumerationLiteralEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage(Uml13Package.eNS_URI).getEClassifiers().get(10);
        }
        return enumerationLiteralEClass;
    }

    @Override
    public EClass getFeature() {
        if (featureEClass == null) {
            featureEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage(Uml13Package.eNS_URI).getEClassifiers().get(11);
        }
        return featureEClass;
    }

    @Override
    public EReference getFeature_Owner() {
        return (EReference)getFeature().getEStructuralFeatures().get(0);
    }

    @Override
    public EClass getStructuralFeature() {
        if (structuralFeatureEClass == null) {
            structuralFeatureEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage(Uml13Package.eNS_URI).getEClassifiers().get(12);
        }
        return structuralFeatureEClass;
    }

    @Override
    public EReference getStructuralFeature_Multiplicity() {
        return (EReference)getStructuralFeature().getEStructuralFeatures().get(0);
    }

    @Override
    public EAttribute getStructuralFeature_Changeability() {
        return (EAttribute)getStructuralFeature().getEStructuralFeatures().get(1);
    }

    @Override
    public EReference getStructuralFeature_Type() {
        return (EReference)getStructuralFeature().getEStructuralFeatures().get(2);
    }

    @Override
    public EClass getAttribute() {
        if (attributeEClass == null) {
            attributeEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage(Uml13Package.eNS_URI).getEClassifiers().get(13);
        }
        return attributeEClass;
    }

    @Override
    public EReference getAttribute_InitialValue() {
        return (EReference)getAttribute().getEStructuralFeatures().get(0);
    }

    @Override
    public EClass getAssociation() {
        if (associationEClass == null) {
            associationEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage(Uml13Package.eNS_URI).getEClassifiers().get(14);
        }
        return associationEClass;
    }

    @Override
    public EReference getAssociation_Connection() {
        return (EReference)getAssociation().getEStructuralFeatures().get(0);
    }

    @Override
    public EClass getAssociationEnd() {
        if (associationEndEClass == null) {
            associationEndEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage(Uml13Package.eNS_URI).getEClassifiers().get(15);
        }
        return associationEndEClass;
    }

    @Override
    public EAttribute getAssociationEnd_IsNavigable() {
        return (EAttribute)getAssociationEnd().getEStructuralFeatures().get(0);
    }

    @Override
    public EAttribute getAssociationEnd_Ordering() {
        return (EAttribute)getAssociationEnd().getEStructuralFeatures().get(1);
    }

    @Override
    public EAttribute getAssociationEnd_Aggregation() {
        return (EAttribute)getAssociationEnd().getEStructuralFeatures().get(2);
    }

    @Override
    public EAttribute getAssociationEnd_Changeability() {
        return (EAttribute)getAssociationEnd().getEStructuralFeatures().get(3);
    }

    @Override
    public EReference getAssociationEnd_Multiplicity() {
        return (EReference)getAssociationEnd().getEStructuralFeatures().get(4);
    }

    @Override
    public EReference getAssociationEnd_Type() {
        return (EReference)getAssociationEnd().getEStructuralFeatures().get(5);
    }

    @Override
    public EReference getAssociationEnd_Association() {
        return (EReference)getAssociationEnd().getEStructuralFeatures().get(6);
    }

    @Override
    public EClass getMultiplicity() {
        if (multiplicityEClass == null) {
            multiplicityEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage(Uml13Package.eNS_URI).getEClassifiers().get(16);
        }
        return multiplicityEClass;
    }

    @Override
    public EReference getMultiplicity_Range() {
        return (EReference)getMultiplicity().getEStructuralFeatures().get(0);
    }

    @Override
    public EClass getMultiplicityRange() {
        if (multiplicityRangeEClass == null) {
            multiplicityRangeEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage(Uml13Package.eNS_URI).getEClassifiers().get(17);
        }
        return multiplicityRangeEClass;
    }

    @Override
    public EAttribute getMultiplicityRange_Lower() {
        return (EAttribute)getMultiplicityRange().getEStructuralFeatures().get(0);
    }

    @Override
    public EAttribute getMultiplicityRange_Upper() {
        return (EAttribute)getMultiplicityRange().getEStructuralFeatures().get(1);
    }

    @Override
    public EClass getExpression() {
        if (expressionEClass == null) {
            expressionEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage(Uml13Package.eNS_URI).getEClassifiers().get(18);
        }
        return expressionEClass;
    }

    @Override
    public EAttribute getExpression_Language() {
        return (EAttribute)getExpression().getEStructuralFeatures().get(0);
    }

    @Override
    public EAttribute getExpression_Body() {
        return (EAttribute)getExpression().getEStructuralFeatures().get(1);
    }

    @Override
    public EClass getTaggedValue() {
        if (taggedValueEClass == null) {
            taggedValueEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage(Uml13Package.eNS_URI).getEClassifiers().get(19);
        }
        return taggedValueEClass;
    }

    @Override
    public EAttribute getTaggedValue_Tag() {
        return (EAttribute)getTaggedValue().getEStructuralFeatures().get(0);
    }

    @Override
    public EAttribute getTaggedValue_Value() {
        return (EAttribute)getTaggedValue().getEStructuralFeatures().get(1);
    }

    @Override
    public EReference getTaggedValue_ModelElement() {
        return (EReference)getTaggedValue().getEStructuralFeatures().get(2);
    }

    @Override
    public EClass getStereotype() {
        if (stereotypeEClass == null) {
            stereotypeEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage(Uml13Package.eNS_URI).getEClassifiers().get(20);
        }
        return stereotypeEClass;
    }

    @Override
    public EAttribute getStereotype_BaseClass() {
        return (EAttribute)getStereotype().getEStructuralFeatures().get(0);
    }

    @Override
    public EClass getComponent() {
        if (componentEClass == null) {
            componentEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage(Uml13Package.eNS_URI).getEClassifiers().get(21);
        }
        return componentEClass;
    }

    @Override
    public EClass getElementResidence() {
        if (elementResidenceEClass == null) {
            elementResidenceEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage(Uml13Package.eNS_URI).getEClassifiers().get(22);
        }
        return elementResidenceEClass;
    }

    @Override
    public EReference getElementResidence_Resident() {
        return (EReference)getElementResidence().getEStructuralFeatures().get(0);
    }

    @Override
    public EReference getElementResidence_ImplementationLocation() {
        return (EReference)getElementResidence().getEStructuralFeatures().get(1);
    }

    @Override
    public EClass getPackage() {
        if (packageEClass == null) {
            packageEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage(Uml13Package.eNS_URI).getEClassifiers().get(23);
        }
        return packageEClass;
    }

    @Override
    public EClass getModel() {
        if (modelEClass == null) {
            modelEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage(Uml13Package.eNS_URI).getEClassifiers().get(24);
        }
        return modelEClass;
    }

    @Override
    public EEnum getAggregationKind() {
        if (aggregationKindEEnum == null) {
            aggregationKindEEnum = (EEnum)EPackage.Registry.INSTANCE.getEPackage(Uml13Package.eNS_URI).getEClassifiers().get(25);
        }
        return aggregationKindEEnum;
    }

    @Override
    public EEnum getChangeableKind() {
        if (changeableKindEEnum == null) {
            changeableKindEEnum = (EEnum)EPackage.Registry.INSTANCE.getEPackage(Uml13Package.eNS_URI).getEClassifiers().get(26);
        }
        return changeableKindEEnum;
    }

    @Override
    public EEnum getOrderingKind() {
        if (orderingKindEEnum == null) {
            orderingKindEEnum = (EEnum)EPackage.Registry.INSTANCE.getEPackage(Uml13Package.eNS_URI).getEClassifiers().get(27);
        }
        return orderingKindEEnum;
    }

    @Override
    public Uml13Factory getUml13Factory() {
        return (Uml13Factory)getEFactoryInstance();
    }

    private boolean isLoaded = false;

    /**
     * Loads the package and any sub-packages from their serialized form.
     * @generated
     */
    public void loadPackage() {
        if (isLoaded) {
            return;
        }
        isLoaded = true;
        URL url = getClass().getResource(packageFilename);
        if (url == null) {
            throw new RuntimeException("Missing serialized package: " + packageFilename);
        }
        URI uri = URI.createURI(url.toString());
        Resource resource = new EcoreResourceFactoryImpl().createResource(uri);
        try {
            resource.load(null);
        }
        catch (IOException e) {
            throw new WrappedException(e);
        }
        initializeFromLoadedEPackage(this, (EPackage)resource.getContents().get(0));
        createResource(eNS_URI);
    }

    private boolean isFixed = false;

    /**
     * Fixes up the loaded package, to make it appear as if it had been programmatically built.
     * @generated
     */
    public void fixPackageContents() {
        if (isFixed) {
            return;
        }
        isFixed = true;
        fixEClassifiers();
    }

    /**
     * Sets the instance class name of the given classifier to the matching metamodel interface.
     * @generated
     */
    @Override
    protected void fixInstanceClass(EClassifier eClassifier) {
        if (eClassifier.getInstanceClassName() == null) {
            eClassifier.setInstanceClassName("com.dorlenex.mdw.metamodel.uml13." + eClassifier.getName());
            setGeneratedClassName(eClassifier);
        }
    }

} // Uml13PackageImpl
