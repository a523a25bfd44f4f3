package com.dorlenex.mdw.metamodel.uml21;

import com.dorlenex.mdw.core.model.emf.MDWEList;


/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Comment</b></em>'.
 * <!-- end-user-doc -->
 * <!-- begin-model-doc -->
 * A comment is a textual annotation that can be attached to a set of elements.
 * <!-- end-model-doc -->

 *
 * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getComment()
 * @model
 * @generated
 */
public interface Comment extends Element {
    /**
     * Returns the value of the '<em><b>Body</b></em>' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * Specifies a string that is the comment.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Body</em>' attribute.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getComment_Body()
     * @generated
     */
    String getBody();

    /**
     * Sets the value of the '{@link com.dorlenex.mdw.metamodel.uml21.Comment#getBody <em>Body</em>}' attribute.
     *
     * @param value the new value of the '<em>Body</em>' attribute.
     * @see #getBody()
     * @generated
     */
    void setBody(String value);

    /**
     * Unsets the value of the '{@link com.dorlenex.mdw.metamodel.uml21.Comment#getBody <em>Body</em>}' attribute.
     *
     * @see #getBody()
     * @generated
     */
    void unsetBody();

    /**
     * Returns whether the value of the '{@link com.dorlenex.mdw.metamodel.uml21.Comment#getBody <em>Body</em>}' attribute is set.
     *
     * @return whether the value of the '<em>Body</em>' attribute is set.
     * @generated
     */
    boolean isSetBody();

    /**
     * Returns the value of the '<em><b>Annotated Element</b></em>' reference list.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * References the Element(s) being commented.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Annotated Element</em>' reference list.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getComment_AnnotatedElement()
     * @generated
     */
    MDWEList<Element> getAnnotatedElements();

} // Comment
