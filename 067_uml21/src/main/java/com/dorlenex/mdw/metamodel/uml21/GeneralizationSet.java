package com.dorlenex.mdw.metamodel.uml21;

import com.dorlenex.mdw.core.model.emf.MDWEList;


/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Generalization Set</b></em>'.
 * <!-- end-user-doc -->
 * <!-- begin-model-doc -->
 * A generalization set is a packageable element whose instances define collections of subsets of generalization relationships.
 * <!-- end-model-doc -->

 *
 * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getGeneralizationSet()
 * @model
 * @generated
 */
public interface GeneralizationSet extends PackageableElement {
    /**
     * Returns the value of the '<em><b>Is Covering</b></em>' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * Indicates (via the associated Generalizations) whether or not the set of specific Classifiers are covering for a particular general classifier. When isCovering is true, every instance of a particular general Classifier is also an instance of at least one of its specific Classifiers for the GeneralizationSet. When isCovering is false, there are one or more instances of the particular general Classifier that are not instances of at least one of its specific Classifiers defined for the GeneralizationSet.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Is Covering</em>' attribute.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getGeneralizationSet_IsCovering()
     * @generated
     */
    boolean isCovering();

    /**
     * Sets the value of the '{@link com.dorlenex.mdw.metamodel.uml21.GeneralizationSet#isCovering <em>Is Covering</em>}' attribute.
     *
     * @param value the new value of the '<em>Is Covering</em>' attribute.
     * @see #isCovering()
     * @generated
     */
    void setIsCovering(boolean value);

    /**
     * Returns the value of the '<em><b>Is Disjoint</b></em>' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * Indicates whether or not the set of specific Classifiers in a Generalization relationship have instance in common. If isDisjoint is true, the specific Classifiers for a particular GeneralizationSet have no members in common; that is, their intersection is empty. If isDisjoint is false, the specific Classifiers in a particular GeneralizationSet have one or more members in common; that is, their intersection is not empty. For example, Person could have two Generalization relationships, each with the different specific Classifier: Manager or Staff. This would be disjoint because every instance of Person must either be a Manager or Staff. In contrast, Person could have two Generalization relationships involving two specific (and non-covering) Classifiers: Sales Person and Manager. This GeneralizationSet would not be disjoint because there are instances of Person which can be a Sales Person and a Manager.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Is Disjoint</em>' attribute.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getGeneralizationSet_IsDisjoint()
     * @generated
     */
    boolean isDisjoint();

    /**
     * Sets the value of the '{@link com.dorlenex.mdw.metamodel.uml21.GeneralizationSet#isDisjoint <em>Is Disjoint</em>}' attribute.
     *
     * @param value the new value of the '<em>Is Disjoint</em>' attribute.
     * @see #isDisjoint()
     * @generated
     */
    void setIsDisjoint(boolean value);

    /**
     * Returns the value of the '<em><b>Powertype</b></em>' reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * Designates the Classifier that is defined as the power type for the associated GeneralizationSet.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Powertype</em>' reference.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getGeneralizationSet_Powertype()
     * @generated
     */
    Classifier getPowertype();

    /**
     * Sets the value of the '{@link com.dorlenex.mdw.metamodel.uml21.GeneralizationSet#getPowertype <em>Powertype</em>}' reference.
     *
     * @param value the new value of the '<em>Powertype</em>' reference.
     * @see #getPowertype()
     * @generated
     */
    void setPowertype(Classifier value);

    /**
     * Returns the value of the '<em><b>Generalization</b></em>' reference list.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * Designates the instances of Generalization which are members of a given GeneralizationSet.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Generalization</em>' reference list.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getGeneralizationSet_Generalization()
     * @generated
     */
    MDWEList<Generalization> getGeneralizations();

} // GeneralizationSet
