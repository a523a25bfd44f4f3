/*
 * Holds a Node model object's own two features, a string cpUtype and a lazily built list of
 * ComponentInstance objects, and plugs them into EMF's reflective access. The typed getter and
 * setter hold the values, while eGet, eSet, eUnset and eIsSet route feature IDs 62 and 63 to them
 * and hand every other ID to ClassifierImpl, so both paths read and write the same fields.
 */
package com.dorlenex.mdw.metamodel.rhapsody.impl;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.corext.model.emf.MDWEObjectResolvingEList;
import com.dorlenex.mdw.metamodel.rhapsody.ComponentInstance;
import com.dorlenex.mdw.metamodel.rhapsody.Node;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

public class NodeImpl extends ClassifierImpl implements Node {

  protected static final String CP_UTYPE_EDEFAULT = "";

  protected String cpUtype = CP_UTYPE_EDEFAULT;

  /**
   * Stays null until getComponentInstances first runs; eIsSet reads the field directly so that
   * asking whether the list is set does not create it.
   */
  protected MDWEList componentInstances;

  protected NodeImpl() {
    super();
  }

  @Override
  protected EClass eStaticClass() {

    return RhapsodyPackage.eINSTANCE.getNode();

  }

  public String getCPUtype() {

    return cpUtype;
  }

  public void setCPUtype( String newCPUtype ) {

    String oldCPUtype = cpUtype;

    cpUtype = newCPUtype;

    if( eNotificationRequired() ) {
      // The notification goes out only when adapters are listening, and it carries both old and
      // new value even when they are equal.
      eNotify( new ENotificationImpl( this, Notification.SET,
          62, oldCPUtype, cpUtype ) );
    }
  }

  public MDWEList getComponentInstances() {

    if( componentInstances == null ) {
      componentInstances = new MDWEObjectResolvingEList( ComponentInstance.class, this,
          63 );
    }

    return componentInstances;

  }

  @Override
  public Object eGet( int featureID, boolean resolve, boolean coreType ) {

    switch( featureID ) {

      case 62:
        return getCPUtype();

      case 63:
        return getComponentInstances();

      default:
        return super.eGet( featureID, resolve, coreType );
    }

  }

  @SuppressWarnings("unchecked")
  @Override
  public void eSet( int featureID, Object newValue ) {

    switch( featureID ) {

      case 62:
        setCPUtype( (String) newValue );
        return;

      case 63:
        // Replaces the whole contents: the list is emptied before the new collection is added, so
        // newValue must be a Collection of ComponentInstance.
        getComponentInstances().clear();
        getComponentInstances().addAll( (Collection<? extends ComponentInstance>) newValue );
        return;

      default:
        super.eSet( featureID, newValue );
        return;
    }

  }

  @Override
  public void eUnset( int featureID ) {

    switch( featureID ) {

      case 62:
        setCPUtype( CP_UTYPE_EDEFAULT );
        return;

      case 63:
        getComponentInstances().clear();
        return;

      default:
        super.eUnset( featureID );
        return;
    }

  }

  @Override
  public boolean eIsSet( int featureID ) {

    switch( featureID ) {

      case 62:
        // The default constant is non-null, so the equals branch runs and any other value, null
        // included, counts as set.
        return CP_UTYPE_EDEFAULT == null ? cpUtype != null : !CP_UTYPE_EDEFAULT.equals( cpUtype );

      case 63:
        return componentInstances != null && !componentInstances.isEmpty();

      default:
        return super.eIsSet( featureID );
    }

  }

}
