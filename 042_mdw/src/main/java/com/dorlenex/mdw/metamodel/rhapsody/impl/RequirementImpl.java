/*
 * Adds a single requirement ID string to the annotation behaviour inherited from AnnotationImpl,
 * exposed through a typed getter and setter and through the reflective EMF methods under feature
 * 38. The setter notifies listening adapters on each call, and every other feature ID is handled
 * by the superclass.
 */
package com.dorlenex.mdw.metamodel.rhapsody.impl;

import com.dorlenex.mdw.metamodel.rhapsody.Requirement;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Requirement</b></em>'.
 * <!-- end-user-doc -->
 */
public class RequirementImpl extends AnnotationImpl implements Requirement {

    /**
     * The default value of the '{@link #getRequirementID() <em>Requirement ID</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getRequirementID()
     */
    protected static final String REQUIREMENT_ID_EDEFAULT = "";

    /**
     * The cached value of the '{@link #getRequirementID() <em>Requirement ID</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getRequirementID()
     */
    protected String requirementID = REQUIREMENT_ID_EDEFAULT;

    protected RequirementImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return RhapsodyPackage.eINSTANCE.getRequirement();
    }

    public String getRequirementID() {
        return requirementID;
    }

    /**
     * Stores the ID as given, null included, and sends a SET notification under feature 38 even
     * when the value is unchanged.
     */
    public void setRequirementID( String newRequirementID ) {
        String oldRequirementID = requirementID;
        requirementID = newRequirementID;
        if( eNotificationRequired() )
            eNotify( new ENotificationImpl( this, Notification.SET, 38, oldRequirementID,
                    requirementID ) );
    }

    // Feature ID 38 is the requirement ID; others go to the superclass.
    @Override
    public Object eGet( int featureID, boolean resolve, boolean coreType ) {
        switch( featureID ) {
        case 38:
            return getRequirementID();
        }
        return super.eGet( featureID, resolve, coreType );
    }

    @Override
    public void eSet( int featureID, Object newValue ) {
        switch( featureID ) {
        case 38:
            setRequirementID( (String) newValue );
            return;
        }
        super.eSet( featureID, newValue );
    }

    @Override
    public void eUnset( int featureID ) {
        switch( featureID ) {
        // Resetting goes through the setter, so it writes the empty default and also notifies.
        case 38:
            setRequirementID( REQUIREMENT_ID_EDEFAULT );
            return;
        }
        super.eUnset( featureID );
    }

    @Override
    public boolean eIsSet( int featureID ) {
        switch( featureID ) {
        case 38:
            // The empty string counts as unset and null counts as set. For example, after
            // setRequirementID(null), eIsSet(38) is true, because "".equals(null) is false.
            return REQUIREMENT_ID_EDEFAULT == null ? requirementID != null : !REQUIREMENT_ID_EDEFAULT.equals( requirementID );
        }
        return super.eIsSet( featureID );
    }

} // RequirementImpl
