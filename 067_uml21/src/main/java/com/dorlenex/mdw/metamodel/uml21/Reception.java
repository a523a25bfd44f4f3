package com.dorlenex.mdw.metamodel.uml21;



/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Reception</b></em>'.
 * <!-- end-user-doc -->
 * <!-- begin-model-doc -->
 * A reception is a declaration stating that a classifier is prepared to react to the receipt of a signal. A reception designates a signal and specifies the expected behavioral response. The details of handling a signal are specified by the behavior associated with the reception or the classifier itself.
 * <!-- end-model-doc -->

 *
 * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getReception()
 * @model
 * @generated
 */
public interface Reception extends BehavioralFeature {
    /**
     * Returns the value of the '<em><b>Signal</b></em>' reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * The signal that this reception handles.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Signal</em>' reference.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getReception_Signal()
     * @generated
     */
    Signal getSignal();

    /**
     * Sets the value of the '{@link com.dorlenex.mdw.metamodel.uml21.Reception#getSignal <em>Signal</em>}' reference.
     *
     * @param value the new value of the '<em>Signal</em>' reference.
     * @see #getSignal()
     * @generated
     */
    void setSignal(Signal value);

} // Reception
