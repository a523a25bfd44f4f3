package com.dorlenex.mdw.metamodel.uml13;

import org.eclipse.emf.ecore.EFactory;

/**
 * The <b>Factory</b> for the model. It provides a create method for each non-abstract class of the model.
 * @see com.dorlenex.mdw.metamodel.uml13.Uml13Package
 * @generated
 */
public interface Uml13Factory extends EFactory {
    Uml13Factory eINSTANCE = com.dorlenex.mdw.metamodel.uml13.impl.Uml13FactoryImpl.init();

    Generalization createGeneralization();

    com.dorlenex.mdw.metamodel.uml13.Class createClass();

    DataType createDataType();

    Primitive createPrimitive();

    Enumeration createEnumeration();

    EnumerationLiteral createEnumerationLiteral();

    Attribute createAttribute();

    Association createAssociation();

    AssociationEnd createAssociationEnd();

    Multiplicity createMultiplicity();

    MultiplicityRange createMultiplicityRange();

    Expression createExpression();

    TaggedValue createTaggedValue();

    Stereotype createStereotype();

    Component createComponent();

    ElementResidence createElementResidence();

    com.dorlenex.mdw.metamodel.uml13.Package createPackage();

    Model createModel();

    Uml13Package getUml13Package();

} // Uml13Factory
