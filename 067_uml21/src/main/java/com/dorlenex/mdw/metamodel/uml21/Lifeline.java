package com.dorlenex.mdw.metamodel.uml21;

import com.dorlenex.mdw.core.model.emf.MDWEList;

import org.eclipse.emf.ecore.EClass;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Lifeline</b></em>'.
 * <!-- end-user-doc -->
 * <!-- begin-model-doc -->
 * A lifeline represents an individual participant in the interaction. While parts and structural features may have multiplicity greater than 1, lifelines represent only one interacting entity.
 * <!-- end-model-doc -->

 *
 * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getLifeline()
 * @model
 * @generated
 */
public interface Lifeline extends NamedElement {
    /**
     * Returns the value of the '<em><b>Represents</b></em>' reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * References the ConnectableElement within the classifier that contains the enclosing interaction.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Represents</em>' reference.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getLifeline_Represents()
     * @generated
     */
    ConnectableElement getRepresents();

    /**
     * Sets the value of the '{@link com.dorlenex.mdw.metamodel.uml21.Lifeline#getRepresents <em>Represents</em>}' reference.
     *
     * @param value the new value of the '<em>Represents</em>' reference.
     * @see #getRepresents()
     * @generated
     */
    void setRepresents(ConnectableElement value);

    /**
     * Returns the value of the '<em><b>Interaction</b></em>' reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * References the Interaction enclosing this Lifeline.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Interaction</em>' reference.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getLifeline_Interaction()
     * @generated
     */
    Interaction getInteraction();

    /**
     * Sets the value of the '{@link com.dorlenex.mdw.metamodel.uml21.Lifeline#getInteraction <em>Interaction</em>}' reference.
     *
     * @param value the new value of the '<em>Interaction</em>' reference.
     * @see #getInteraction()
     * @generated
     */
    void setInteraction(Interaction value);

    /**
     * Returns the value of the '<em><b>Selector</b></em>' containment reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * If the referenced ConnectableElement is multivalued, then this specifies the specific individual part within that set.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Selector</em>' containment reference.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getLifeline_Selector()
     * @generated
     */
    ValueSpecification getSelector();

    /**
     * Sets the value of the '{@link com.dorlenex.mdw.metamodel.uml21.Lifeline#getSelector <em>Selector</em>}' containment reference.
     *
     * @param value the new value of the '<em>Selector</em>' containment reference.
     * @see #getSelector()
     * @generated
     */
    void setSelector(ValueSpecification value);

    /**
     * Creates a new {@link ValueSpecification}, sets it as (or adds it to) the '<em>Selector</em>' containment reference and returns it.
     * @generated NOT
     */
    ValueSpecification createSelector(String name, Type type, EClass eClass);

    /**
     * Returns the value of the '<em><b>Decomposed As</b></em>' reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * References the Interaction that represents the decomposition.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Decomposed As</em>' reference.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getLifeline_DecomposedAs()
     * @generated
     */
    PartDecomposition getDecomposedAs();

    /**
     * Sets the value of the '{@link com.dorlenex.mdw.metamodel.uml21.Lifeline#getDecomposedAs <em>Decomposed As</em>}' reference.
     *
     * @param value the new value of the '<em>Decomposed As</em>' reference.
     * @see #getDecomposedAs()
     * @generated
     */
    void setDecomposedAs(PartDecomposition value);

    /**
     * Returns the value of the '<em><b>Covered By</b></em>' reference list.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * References the InteractionFragments in which this Lifeline takes part.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Covered By</em>' reference list.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getLifeline_CoveredBy()
     * @generated
     */
    MDWEList<InteractionFragment> getCoveredBys();

    /**
     * Returns the first element of '<em>Covered By</em>' with the specified name.
     *
     * @param name the name of the element to retrieve
     * @return the matching InteractionFragment or null if not found
     * @generated NOT
     */
    InteractionFragment getCoveredBy(String name);

    /**
     * Returns the first element of '<em>Covered By</em>' with the specified name and metaclass.
     *
     * @param name the name of the element to retrieve
     * @param ignoreCase true to ignore the case in the name comparison
     * @param metaClass the EClass of the element to retrieve (can include subclasses), null for any EClass
     * @return the matching InteractionFragment or null if not found
     * @generated NOT
     */
    InteractionFragment getCoveredBy(String name, boolean ignoreCase, EClass metaClass);

} // Lifeline
