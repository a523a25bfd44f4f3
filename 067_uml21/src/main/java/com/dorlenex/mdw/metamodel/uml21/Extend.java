package com.dorlenex.mdw.metamodel.uml21;

import com.dorlenex.mdw.core.model.emf.MDWEList;

import org.eclipse.emf.ecore.EClass;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Extend</b></em>'.
 * <!-- end-user-doc -->
 * <!-- begin-model-doc -->
 * A relationship from an extending use case to an extended use case that specifies how and when the behavior defined in the extending use case can be inserted into the behavior defined in the extended use case.
 * <!-- end-model-doc -->

 *
 * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getExtend()
 * @model
 * @generated
 */
public interface Extend extends NamedElement, DirectedRelationship {
    /**
     * Returns the value of the '<em><b>Extended Case</b></em>' reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * References the use case that is being extended.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Extended Case</em>' reference.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getExtend_ExtendedCase()
     * @generated
     */
    UseCase getExtendedCase();

    /**
     * Sets the value of the '{@link com.dorlenex.mdw.metamodel.uml21.Extend#getExtendedCase <em>Extended Case</em>}' reference.
     *
     * @param value the new value of the '<em>Extended Case</em>' reference.
     * @see #getExtendedCase()
     * @generated
     */
    void setExtendedCase(UseCase value);

    /**
     * Returns the value of the '<em><b>Condition</b></em>' containment reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * References the condition that must hold when the first extension point is reached for the extension to take place. If no constraint is associated with the extend relationship, the extension is unconditional.
     * 
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Condition</em>' containment reference.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getExtend_Condition()
     * @generated
     */
    Constraint getCondition();

    /**
     * Sets the value of the '{@link com.dorlenex.mdw.metamodel.uml21.Extend#getCondition <em>Condition</em>}' containment reference.
     *
     * @param value the new value of the '<em>Condition</em>' containment reference.
     * @see #getCondition()
     * @generated
     */
    void setCondition(Constraint value);

    /**
     * Creates a new {@link Constraint}, sets it as (or adds it to) the '<em>Condition</em>' containment reference and returns it.
     * @generated NOT
     */
    Constraint createCondition(String name, EClass eClass);

    /**
     * Creates a new {@link Constraint}, sets it as (or adds it to) the '<em>Condition</em>' containment reference and returns it.
     * @generated NOT
     */
    Constraint createCondition(String name);

    /**
     * Returns the value of the '<em><b>Extension Location</b></em>' reference list.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * An ordered list of extension points belonging to the extended use case, specifying where the respective behavioral fragments of the extending use case are to be inserted. The first fragment in the extending use case is associated with the first extension point in the list, the second fragment with the second point, and so on. (Note that, in most practical cases, the extending use case has just a single behavior fragment, so that the list of extension points is trivial.)
     * 
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Extension Location</em>' reference list.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getExtend_ExtensionLocation()
     * @generated
     */
    MDWEList<ExtensionPoint> getExtensionLocations();

    /**
     * Returns the first element of '<em>Extension Location</em>' with the specified name.
     *
     * @param name the name of the element to retrieve
     * @return the matching ExtensionPoint or null if not found
     * @generated NOT
     */
    ExtensionPoint getExtensionLocation(String name);

    /**
     * Returns the first element of '<em>Extension Location</em>' with the specified name and metaclass.
     *
     * @param name the name of the element to retrieve
     * @param ignoreCase true to ignore the case in the name comparison
     * @param metaClass the EClass of the element to retrieve (can include subclasses), null for any EClass
     * @return the matching ExtensionPoint or null if not found
     * @generated NOT
     */
    ExtensionPoint getExtensionLocation(String name, boolean ignoreCase, EClass metaClass);

    /**
     * Returns the value of the '<em><b>Extension</b></em>' reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * References the use case that represents the extension and owns the extend relationship.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Extension</em>' reference.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getExtend_Extension()
     * @generated
     */
    UseCase getExtension();

    /**
     * Sets the value of the '{@link com.dorlenex.mdw.metamodel.uml21.Extend#getExtension <em>Extension</em>}' reference.
     *
     * @param value the new value of the '<em>Extension</em>' reference.
     * @see #getExtension()
     * @generated
     */
    void setExtension(UseCase value);

} // Extend
