package com.dorlenex.mdw.metamodel.uml21;

import com.dorlenex.mdw.core.model.emf.MDWEList;

import org.eclipse.emf.ecore.EClass;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Consider Ignore Fragment</b></em>'.
 * <!-- end-user-doc -->
 * <!-- begin-model-doc -->
 * A consider ignore fragment is a kind of combined fragment that is used for the consider and ignore cases, which require lists of pertinent messages to be specified.
 * <!-- end-model-doc -->

 *
 * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getConsiderIgnoreFragment()
 * @model
 * @generated
 */
public interface ConsiderIgnoreFragment extends CombinedFragment {
    /**
     * Returns the value of the '<em><b>Message</b></em>' reference list.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * The set of messages that apply to this fragment
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Message</em>' reference list.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getConsiderIgnoreFragment_Message()
     * @generated
     */
    MDWEList<NamedElement> getMessages();

    /**
     * Returns the first element of '<em>Message</em>' with the specified name.
     *
     * @param name the name of the element to retrieve
     * @return the matching NamedElement or null if not found
     * @generated NOT
     */
    NamedElement getMessage(String name);

    /**
     * Returns the first element of '<em>Message</em>' with the specified name and metaclass.
     *
     * @param name the name of the element to retrieve
     * @param ignoreCase true to ignore the case in the name comparison
     * @param metaClass the EClass of the element to retrieve (can include subclasses), null for any EClass
     * @return the matching NamedElement or null if not found
     * @generated NOT
     */
    NamedElement getMessage(String name, boolean ignoreCase, EClass metaClass);

} // ConsiderIgnoreFragment
