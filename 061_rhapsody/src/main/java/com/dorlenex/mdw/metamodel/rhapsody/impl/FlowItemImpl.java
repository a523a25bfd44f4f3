/*
 * Holds a Flow Item's Represented list of ModelElement references, which is created on first
 * access. The EMF reflective eGet, eSet, eUnset and eIsSet switches route feature ID 63 to that
 * list and pass every other feature ID to ClassifierImpl.
 */
package com.dorlenex.mdw.metamodel.rhapsody.impl;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.corext.model.emf.MDWEObjectResolvingEList;
import com.dorlenex.mdw.metamodel.rhapsody.FlowItem;
import com.dorlenex.mdw.metamodel.rhapsody.ModelElement;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;

import java.util.Collection;

import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>Flow Item</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.dorlenex.mdw.metamodel.rhapsody.impl.FlowItemImpl#getRepresented <em>Represented</em>}</li>
 * </ul>
 */
public class FlowItemImpl extends ClassifierImpl implements FlowItem {
   /**
    * The cached value of the '{@link #getRepresented() <em>Represented</em>}' reference list.
    * @see #getRepresented()
    */
   protected MDWEList represented;

   protected FlowItemImpl() {
      super();
   }

   @Override
   protected EClass eStaticClass() {
      return RhapsodyPackage.eINSTANCE.getFlowItem();
   }

   /**
    * Creates the list on the first call and keeps it in the field, so later calls return the same
    * instance. The list is bound to this owner and to feature ID 63, the same ID that the
    * reflective switches below use.
    */
   public MDWEList getRepresented() {
      if (represented == null) {
         represented = new MDWEObjectResolvingEList(ModelElement.class, this, 63);
      }
      return represented;
   }

   @Override
   public Object eGet(int featureID, boolean resolve, boolean coreType) {
      switch (featureID) {
         case 63:
            return getRepresented();
      }
      return super.eGet(featureID, resolve, coreType);
   }

   /**
    * For feature 63 the content is replaced, not merged: the list is cleared first and then every
    * element of newValue is added, so newValue must be a Collection of ModelElement objects.
    */
   @SuppressWarnings("unchecked")
   @Override
   public void eSet(int featureID, Object newValue) {
      switch (featureID) {
         case 63:
            getRepresented().clear();
            getRepresented().addAll((Collection<? extends ModelElement>)newValue);
            return;
      }
      super.eSet(featureID, newValue);
   }

   @Override
   public void eUnset(int featureID) {
      switch (featureID) {
         case 63:
            getRepresented().clear();
            return;
      }
      super.eUnset(featureID);
   }

   /**
    * A list that was never created and a list that is empty both count as unset, which matches
    * eUnset, since that only clears the list.
    */
   @Override
   public boolean eIsSet(int featureID) {
      switch (featureID) {
         case 63:
            return represented != null && !represented.isEmpty();
      }
      return super.eIsSet(featureID);
   }

} //FlowItemImpl
