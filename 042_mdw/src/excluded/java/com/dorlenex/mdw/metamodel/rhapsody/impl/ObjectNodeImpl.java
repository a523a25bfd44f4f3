/*
 * Gives an ObjectNode, a kind of State, one single-valued reference, represents, to a
 * ModelElement, with EMF proxy resolution. getRepresents swaps a proxy for the resolved object on
 * read, while basicGetRepresents returns the stored value untouched. eGet picks between them by
 * its resolve flag, and the other reflective methods route feature 59 to the same field.
 */
package com.dorlenex.mdw.metamodel.rhapsody.impl;

import com.dorlenex.mdw.metamodel.rhapsody.ModelElement;
import com.dorlenex.mdw.metamodel.rhapsody.ObjectNode;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

public class ObjectNodeImpl extends StateImpl implements ObjectNode {

  protected ModelElement represents;

  protected ObjectNodeImpl() {
    super();
  }

  @Override
  protected EClass eStaticClass() {

    return RhapsodyPackage.eINSTANCE.getObjectNode();

  }

  public ModelElement getRepresents() {

    // A proxy stays in the field until read; the resolved object then replaces it, and a RESOLVE
    // notification is sent only if resolution produced a different object.
    if( represents != null && represents.eIsProxy() ) {
      InternalEObject oldRepresents = (InternalEObject) represents;
      represents = (ModelElement) eResolveProxy( oldRepresents );
      if( represents != oldRepresents ) {
        if( eNotificationRequired() ) {
          eNotify( new ENotificationImpl( this, Notification.RESOLVE,
              59, oldRepresents, represents ) );
        }
      }
    }

    return represents;
  }

  /**
   * Returns the field as stored, possibly an unresolved proxy; eGet uses it when resolve is false.
   */
  public ModelElement basicGetRepresents() {

    return represents;
  }

  public void setRepresents( ModelElement newRepresents ) {

    ModelElement oldRepresents = represents;

    represents = newRepresents;

    if( eNotificationRequired() ) {
      eNotify( new ENotificationImpl( this, Notification.SET,
          59, oldRepresents, represents ) );
    }
  }

  @Override
  public Object eGet( int featureID, boolean resolve, boolean coreType ) {

    switch( featureID ) {

      case 59:
        if( resolve ) {
          return getRepresents();
        }
        return basicGetRepresents();

      default:
        return super.eGet( featureID, resolve, coreType );
    }

  }

  @Override
  public void eSet( int featureID, Object newValue ) {

    switch( featureID ) {

      case 59:
        setRepresents( (ModelElement) newValue );
        return;

      default:
        super.eSet( featureID, newValue );
        return;
    }

  }

  @Override
  public void eUnset( int featureID ) {

    switch( featureID ) {

      case 59:
        // Unsetting stores null, which is also the only state eIsSet treats as not set.
        setRepresents( (ModelElement) null );
        return;

      default:
        super.eUnset( featureID );
        return;
    }

  }

  @Override
  public boolean eIsSet( int featureID ) {

    switch( featureID ) {

      case 59:
        // Checks the raw field without resolving, so an unresolved proxy still counts as set.
        return represents != null;

      default:
        return super.eIsSet( featureID );
    }

  }

}
