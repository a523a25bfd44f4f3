/*
 * Holds a field value made of contained Element children, kept in a list that is created on first
 * access. Reflective access by feature ID goes to that list: eSet replaces its whole content and
 * eUnset empties it. eInverseRemove lets the list drop a child when EMF detaches it from the other
 * side of the containment. getValueString renders the children as one comma-separated string.
 */
package com.dorlenex.mdw.metamodel.integrity.impl;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.corext.model.emf.MDWEObjectContainmentEList;
import com.dorlenex.mdw.metamodel.integrity.Element;
import com.dorlenex.mdw.metamodel.integrity.FieldChildListValue;
import com.dorlenex.mdw.metamodel.integrity.IntegrityPackage;

import java.util.Collection;

import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>Field Child List Value</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.dorlenex.mdw.metamodel.integrity.impl.FieldChildListValueImpl#getElements <em>Elements</em>}</li>
 * </ul>
 * </p>
 *
 */
public class FieldChildListValueImpl extends FieldValueImpl implements FieldChildListValue {
   /**
    * The cached value of the '{@link #getElements() <em>Elements</em>}' containment reference list.
    * @see #getElements()
    */
   protected MDWEList<Element> elements;

   protected FieldChildListValueImpl() {
      super();
   }

   @Override
   protected EClass eStaticClass() {
      return IntegrityPackage.Literals.FIELD_CHILD_LIST_VALUE;
   }

   @SuppressWarnings("unchecked")
   @Override
   public MDWEList<Element> getElements() {
      // Created lazily so objects without children carry no list; eIsSet reads the field directly,
      // so a check does not create it.
      if (elements == null) {
         elements = (MDWEList) new MDWEObjectContainmentEList(Element.class, this, IntegrityPackage.FIELD_CHILD_LIST_VALUE__ELEMENTS);
      }
      return elements;
   }

   @Override
   public String getValueString(boolean resolve) {
      // elements joined with ", "
      StringBuilder buffer = new StringBuilder();
      // resolve is not consulted here. Each child goes through StringBuilder.append(Object), that
      // is, its toString. Children rendering as "a" and "b" give "a, b"; an empty list gives an
      // empty string.
      for (Object element : getElements()) {
         // The separator is written before every element except the first, so no trailing comma
         // appears.
         if (buffer.length() != 0) {
            buffer.append(", ");
         }
         buffer.append(element);
      }
      return buffer.toString();
   }

   @Override
   public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
      switch (featureID) {
         case IntegrityPackage.FIELD_CHILD_LIST_VALUE__ELEMENTS:
            // basicRemove takes the child out without starting another inverse update, because the
            // caller is already handling the other end; msgs collects the resulting notification.
            return ((InternalEList<?>)getElements()).basicRemove(otherEnd, msgs);
      }
      return super.eInverseRemove(otherEnd, featureID, msgs);
   }

   @Override
   public Object eGet(int featureID, boolean resolve, boolean coreType) {
      switch (featureID) {
         case IntegrityPackage.FIELD_CHILD_LIST_VALUE__ELEMENTS:
            return getElements();
      }
      return super.eGet(featureID, resolve, coreType);
   }

   @SuppressWarnings("unchecked")
   @Override
   public void eSet(int featureID, Object newValue) {
      switch (featureID) {
         case IntegrityPackage.FIELD_CHILD_LIST_VALUE__ELEMENTS:
            // Clearing first makes eSet a full replacement: afterwards the list holds exactly the
            // elements of newValue, in order. newValue must be a Collection of Element.
            getElements().clear();
            getElements().addAll((Collection<? extends Element>)newValue);
            return;
      }
      super.eSet(featureID, newValue);
   }

   @Override
   public void eUnset(int featureID) {
      switch (featureID) {
         case IntegrityPackage.FIELD_CHILD_LIST_VALUE__ELEMENTS:
            getElements().clear();
            return;
      }
      super.eUnset(featureID);
   }

   @Override
   public boolean eIsSet(int featureID) {
      switch (featureID) {
         case IntegrityPackage.FIELD_CHILD_LIST_VALUE__ELEMENTS:
            return elements != null && !elements.isEmpty();
      }
      return super.eIsSet(featureID);
   }

} //FieldChildListValueImpl
