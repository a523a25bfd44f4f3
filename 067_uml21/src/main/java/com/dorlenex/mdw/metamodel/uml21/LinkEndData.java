package com.dorlenex.mdw.metamodel.uml21;

import com.dorlenex.mdw.core.model.emf.MDWEList;

import org.eclipse.emf.ecore.EClass;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Link End Data</b></em>'.
 * <!-- end-user-doc -->
 * <!-- begin-model-doc -->
 * A link end data is not an action. It is an element that identifies links. It identifies one end of a link to be read or written by the children of a link action. A link cannot be passed as a runtime value to or from an action. Instead, a link is identified by its end objects and qualifier values, if any. This requires more than one piece of data, namely, the statically-specified end in the user model, the object on the end, and the qualifier values for that end, if any. These pieces are brought together around a link end data. Each association end is identified separately with an instance of the LinkEndData class.
 * <!-- end-model-doc -->

 *
 * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getLinkEndData()
 * @model
 * @generated
 */
public interface LinkEndData extends Element {
    /**
     * Returns the value of the '<em><b>Value</b></em>' reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * Input pin that provides the specified object for the given end. This pin is omitted if the link-end data specifies an 'open' end for reading.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Value</em>' reference.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getLinkEndData_Value()
     * @generated
     */
    InputPin getValue();

    /**
     * Sets the value of the '{@link com.dorlenex.mdw.metamodel.uml21.LinkEndData#getValue <em>Value</em>}' reference.
     *
     * @param value the new value of the '<em>Value</em>' reference.
     * @see #getValue()
     * @generated
     */
    void setValue(InputPin value);

    /**
     * Returns the value of the '<em><b>End</b></em>' reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * Association end for which this link-end data specifies values.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>End</em>' reference.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getLinkEndData_End()
     * @generated
     */
    Property getEnd();

    /**
     * Sets the value of the '{@link com.dorlenex.mdw.metamodel.uml21.LinkEndData#getEnd <em>End</em>}' reference.
     *
     * @param value the new value of the '<em>End</em>' reference.
     * @see #getEnd()
     * @generated
     */
    void setEnd(Property value);

    /**
     * Returns the value of the '<em><b>Qualifier</b></em>' containment reference list.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * List of qualifier values
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Qualifier</em>' containment reference list.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getLinkEndData_Qualifier()
     * @generated
     */
    MDWEList<QualifierValue> getQualifiers();

    /**
     * Creates a new {@link QualifierValue}, sets it as (or adds it to) the '<em>Qualifier</em>' containment reference list and returns it.
     * @generated NOT
     */
    QualifierValue createQualifier(EClass eClass);

    /**
     * Creates a new {@link QualifierValue}, sets it as (or adds it to) the '<em>Qualifier</em>' containment reference list and returns it.
     * @generated NOT
     */
    QualifierValue createQualifier();

} // LinkEndData
