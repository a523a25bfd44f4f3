package com.dorlenex.mdw.metamodel.uml21;

import com.dorlenex.mdw.core.model.emf.MDWEList;

import org.eclipse.emf.ecore.EClass;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Stereotype</b></em>'.
 * <!-- end-user-doc -->
 * <!-- begin-model-doc -->
 * A stereotype defines how an existing metaclass may be extended, and enables the use of platform or domain specific terminology or notation in place of, or in addition to, the ones used for the extended metaclass.
 * <!-- end-model-doc -->

 *
 * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getStereotype()
 * @model
 * @generated
 */
public interface Stereotype extends com.dorlenex.mdw.metamodel.uml21.Class {
    /**
     * Returns the value of the '<em><b>Icon</b></em>' containment reference list.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * <!-- begin-model-doc -->
     * Stereotype can change the graphical appearance of the extended model element by using attached icons. When this association is not null, it references the location of the icon content to be displayed within diagrams presenting the extended model elements.
     * <!-- end-model-doc -->
     *
     * @return the value of the '<em>Icon</em>' containment reference list.
     * @see com.dorlenex.mdw.metamodel.uml21.UMLPackage#getStereotype_Icon()
     * @generated
     */
    MDWEList<Image> getIcons();

    /**
     * Creates a new {@link Image}, sets it as (or adds it to) the '<em>Icon</em>' containment reference list and returns it.
     * @generated NOT
     */
    Image createIcon(EClass eClass);

    /**
     * Creates a new {@link Image}, sets it as (or adds it to) the '<em>Icon</em>' containment reference list and returns it.
     * @generated NOT
     */
    Image createIcon();

    /**
     * Returns the profile that owns this stereotype, or null.
     */
    Profile getProfile();

    /**
     * Returns the EClass that defines the applications of this stereotype, or null if its profile is not defined.
     */
    EClass getDefinition();

} // Stereotype
