package com.dorlenex.mdw.metamodel.uml21;

import com.dorlenex.mdw.core.model.emf.MDWEList;

import org.eclipse.emf.ecore.EClass;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Parameter</b></em>'.
 * <!-- end-user-doc -->
 * <!-- begin-model-doc -->
 * A parameter is a specification of an argument used to pass information into or out of an invocation of a behavioral feature.
 * Parameters are allowed to be treated as connectable elements.
 * Parameters have support for streaming, exceptions, and parameter sets.
 * <!-- end-model-doc -->

 *
 * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getParameter()
 * @model
 * @generated
 */
public interface Parameter extends ConnectableElement, MultiplicityElement {
    /**
     * Returns the value of the '<em><b>Parameter Set</b></em>' reference list.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * The parameter sets containing the parameter. See ParameterSet.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Parameter Set</em>' reference list.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getParameter_ParameterSet()
     * @generated
     */
    MDWEList<ParameterSet> getParameterSets();

    /**
     * Returns the first element of '<em>Parameter Set</em>' with the specified name.
     *
     * @param name the name of the element to retrieve
     * @return the matching ParameterSet or null if not found
     * @generated NOT
     */
    ParameterSet getParameterSet(String name);

    /**
     * Returns the first element of '<em>Parameter Set</em>' with the specified name and metaclass.
     *
     * @param name the name of the element to retrieve
     * @param ignoreCase true to ignore the case in the name comparison
     * @param metaClass the EClass of the element to retrieve (can include subclasses), null for any EClass
     * @return the matching ParameterSet or null if not found
     * @generated NOT
     */
    ParameterSet getParameterSet(String name, boolean ignoreCase, EClass metaClass);

    /**
     * Returns the value of the '<em><b>Operation</b></em>' reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * References the Operation owning this parameter.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Operation</em>' reference.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getParameter_Operation()
     * @generated
     */
    Operation getOperation();

    /**
     * Returns the value of the '<em><b>Direction</b></em>' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * Indicates whether a parameter is being sent into or out of a behavioral element.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Direction</em>' attribute.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getParameter_Direction()
     * @generated
     */
    ParameterDirectionKind getDirection();

    /**
     * Sets the value of the '{@link com.dorlenex.mdw.metamodel.uml21.Parameter#getDirection <em>Direction</em>}' attribute.
     *
     * @param value the new value of the '<em>Direction</em>' attribute.
     * @see #getDirection()
     * @generated
     */
    void setDirection(ParameterDirectionKind value);

    /**
     * Returns the value of the '<em><b>Default</b></em>' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * Specifies a String that represents a value to be used when no argument is supplied for the Parameter.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Default</em>' attribute.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getParameter_Default()
     * @generated
     */
    String getDefault();

    /**
     * Sets the value of the '{@link com.dorlenex.mdw.metamodel.uml21.Parameter#getDefault <em>Default</em>}' attribute.
     *
     * @param value the new value of the '<em>Default</em>' attribute.
     * @see #getDefault()
     * @generated
     */
    void setDefault(String value);

    /**
     * Unsets the value of the '{@link com.dorlenex.mdw.metamodel.uml21.Parameter#getDefault <em>Default</em>}' attribute.
     *
     * @see #getDefault()
     * @generated
     */
    void unsetDefault();

    /**
     * Returns whether the value of the '{@link com.dorlenex.mdw.metamodel.uml21.Parameter#getDefault <em>Default</em>}' attribute is set.
     *
     * @return whether the value of the '<em>Default</em>' attribute is set.
     * @generated
     */
    boolean isSetDefault();

    /**
     * Returns the value of the '<em><b>Default Value</b></em>' containment reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * Specifies a ValueSpecification that represents a value to be used when no argument is supplied for the Parameter.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Default Value</em>' containment reference.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getParameter_DefaultValue()
     * @generated
     */
    ValueSpecification getDefaultValue();

    /**
     * Sets the value of the '{@link com.dorlenex.mdw.metamodel.uml21.Parameter#getDefaultValue <em>Default Value</em>}' containment reference.
     *
     * @param value the new value of the '<em>Default Value</em>' containment reference.
     * @see #getDefaultValue()
     * @generated
     */
    void setDefaultValue(ValueSpecification value);

    /**
     * Creates a new {@link ValueSpecification}, sets it as (or adds it to) the '<em>Default Value</em>' containment reference and returns it.
     * @generated NOT
     */
    ValueSpecification createDefaultValue(String name, Type type, EClass eClass);

    /**
     * Returns the value of the '<em><b>Is Exception</b></em>' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * Tells whether an output parameter may emit a value to the exclusion of the other outputs.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Is Exception</em>' attribute.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getParameter_IsException()
     * @generated
     */
    boolean isException();

    /**
     * Sets the value of the '{@link com.dorlenex.mdw.metamodel.uml21.Parameter#isException <em>Is Exception</em>}' attribute.
     *
     * @param value the new value of the '<em>Is Exception</em>' attribute.
     * @see #isException()
     * @generated
     */
    void setIsException(boolean value);

    /**
     * Returns the value of the '<em><b>Is Stream</b></em>' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * Tells whether an input parameter may accept values while its behavior is executing, or whether an output parameter post values while the behavior is executing.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Is Stream</em>' attribute.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getParameter_IsStream()
     * @generated
     */
    boolean isStream();

    /**
     * Sets the value of the '{@link com.dorlenex.mdw.metamodel.uml21.Parameter#isStream <em>Is Stream</em>}' attribute.
     *
     * @param value the new value of the '<em>Is Stream</em>' attribute.
     * @see #isStream()
     * @generated
     */
    void setIsStream(boolean value);

    /**
     * Returns the value of the '<em><b>Effect</b></em>' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * Specifies the effect that the owner of the parameter has on values passed in or out of the parameter.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Effect</em>' attribute.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getParameter_Effect()
     * @generated
     */
    ParameterEffectKind getEffect();

    /**
     * Sets the value of the '{@link com.dorlenex.mdw.metamodel.uml21.Parameter#getEffect <em>Effect</em>}' attribute.
     *
     * @param value the new value of the '<em>Effect</em>' attribute.
     * @see #getEffect()
     * @generated
     */
    void setEffect(ParameterEffectKind value);

    /**
     * Unsets the value of the '{@link com.dorlenex.mdw.metamodel.uml21.Parameter#getEffect <em>Effect</em>}' attribute.
     *
     * @see #getEffect()
     * @generated
     */
    void unsetEffect();

    /**
     * Returns whether the value of the '{@link com.dorlenex.mdw.metamodel.uml21.Parameter#getEffect <em>Effect</em>}' attribute is set.
     *
     * @return whether the value of the '<em>Effect</em>' attribute is set.
     * @generated
     */
    boolean isSetEffect();

} // Parameter
