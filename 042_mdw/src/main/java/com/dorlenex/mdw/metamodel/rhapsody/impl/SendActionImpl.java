/*
 * Holds the data of a send action: an ordered list of string argument values plus references to a
 * target model element and an event. The argument list is created on first access through its
 * getter and reused afterwards. The target and event references are replaced by the objects their
 * proxies stand for when read through the resolving getters. The reflective methods route this
 * class's three features onto these members and delegate the rest to ActionImpl.
 */
package com.dorlenex.mdw.metamodel.rhapsody.impl;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.corext.model.emf.MDWEDataTypeEList;
import com.dorlenex.mdw.metamodel.rhapsody.Event;
import com.dorlenex.mdw.metamodel.rhapsody.ModelElement;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;
import com.dorlenex.mdw.metamodel.rhapsody.SendAction;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Send Action</b></em>'.
 * <!-- end-user-doc -->
 */
public class SendActionImpl extends ActionImpl implements SendAction {

    /**
     * The cached value of the '{@link #getArgumentValues() <em>Argument Values</em>}' attribute list.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getArgumentValues()
     */
    protected MDWEList argumentValues;

    /**
     * The cached value of the '{@link #getTarget() <em>Target</em>}' reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getTarget()
     */
    protected ModelElement target;

    /**
     * The cached value of the '{@link #getEvent() <em>Event</em>}' reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getEvent()
     */
    protected Event event;

    protected SendActionImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return RhapsodyPackage.eINSTANCE.getSendAction();
    }

    /**
     * Creates the list on first call, with String as element type, this object as owner and 36 as
     * feature ID. That owner and ID link the list to this feature, so later calls get the same
     * instance.
     */
    public MDWEList getArgumentValues() {
        if( argumentValues == null ) {
            argumentValues = new MDWEDataTypeEList( String.class, this, 36 );
        }
        return argumentValues;
    }

    /**
     * If the target is a proxy, it is resolved and cached, and a RESOLVE notification under
     * feature 37 is sent only when a different object came back. An unresolvable proxy is returned
     * unchanged.
     */
    public ModelElement getTarget() {
        if( target != null && target.eIsProxy() ) {
            InternalEObject oldTarget = (InternalEObject) target;
            target = (ModelElement) eResolveProxy( oldTarget );
            if( target != oldTarget ) {
                if( eNotificationRequired() )
                    eNotify( new ENotificationImpl( this, Notification.RESOLVE, 37, oldTarget, target ) );
            }
        }
        return target;
    }

    public ModelElement basicGetTarget() {
        return target;
    }

    /**
     * Replaces the target without resolving it and sends a SET notification under feature 37, even
     * if the same element is set again.
     */
    public void setTarget( ModelElement newTarget ) {
        ModelElement oldTarget = target;
        target = newTarget;
        if( eNotificationRequired() )
            eNotify( new ENotificationImpl( this, Notification.SET, 37, oldTarget, target ) );
    }

    /**
     * Resolves the event the same way as getTarget, reporting under feature 38.
     */
    public Event getEvent() {
        if( event != null && event.eIsProxy() ) {
            InternalEObject oldEvent = (InternalEObject) event;
            event = (Event) eResolveProxy( oldEvent );
            if( event != oldEvent ) {
                if( eNotificationRequired() )
                    eNotify( new ENotificationImpl( this, Notification.RESOLVE, 38, oldEvent, event ) );
            }
        }
        return event;
    }

    public Event basicGetEvent() {
        return event;
    }

    public void setEvent( Event newEvent ) {
        Event oldEvent = event;
        event = newEvent;
        if( eNotificationRequired() )
            eNotify( new ENotificationImpl( this, Notification.SET, 38, oldEvent, event ) );
    }

    // Feature IDs: 36 argument values, 37 target, 38 event; others go to the superclass.
    @Override
    public Object eGet( int featureID, boolean resolve, boolean coreType ) {
        switch( featureID ) {
        case 36:
            return getArgumentValues();
        case 37:
            if( resolve )
                return getTarget();
            return basicGetTarget();
        case 38:
            if( resolve )
                return getEvent();
            return basicGetEvent();
        }
        return super.eGet( featureID, resolve, coreType );
    }

    @Override
    public void eSet( int featureID, Object newValue ) {
        switch( featureID ) {
        case 36:
            // Replaces the list contents: clearing first means the result holds exactly the
            // elements of newValue, in order. The first getArgumentValues call creates the list if
            // needed. newValue must be a Collection, or the cast fails after the list has already
            // been cleared.
            getArgumentValues().clear();
            getArgumentValues().addAll( (Collection< ? >) newValue );
            return;
        case 37:
            setTarget( (ModelElement) newValue );
            return;
        case 38:
            setEvent( (Event) newValue );
            return;
        }
        super.eSet( featureID, newValue );
    }

    @Override
    public void eUnset( int featureID ) {
        switch( featureID ) {
        case 36:
            // Unsetting empties the list but keeps the instance, which creates it first if it did
            // not exist yet.
            getArgumentValues().clear();
            return;
        case 37:
            setTarget( (ModelElement) null );
            return;
        case 38:
            setEvent( (Event) null );
            return;
        }
        super.eUnset( featureID );
    }

    @Override
    public boolean eIsSet( int featureID ) {
        switch( featureID ) {
        case 36:
            // Checks the field directly, so asking does not create the list. A list that was never
            // created and one that was emptied both count as unset.
            return argumentValues != null && !argumentValues.isEmpty();
        case 37:
            return target != null;
        case 38:
            return event != null;
        }
        return super.eIsSet( featureID );
    }

} // SendActionImpl
