/*
 * Holds a list of arbitrary values for a field, built on first access, and renders them as one
 * comma-separated string through getValueString. The reflective switches treat
 * FIELD_LIST_VALUE__VALUES as a whole list, which eSet replaces and eUnset empties; other feature
 * IDs go to FieldValueImpl.
 */
package com.dorlenex.mdw.metamodel.integrity.impl;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.corext.model.emf.MDWEDataTypeUniqueEList;
import com.dorlenex.mdw.metamodel.integrity.FieldListValue;
import com.dorlenex.mdw.metamodel.integrity.IntegrityPackage;

import java.util.Collection;

import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>Field List Value</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.dorlenex.mdw.metamodel.integrity.impl.FieldListValueImpl#getValues <em>Values</em>}</li>
 * </ul>
 * </p>
 *
 */
public class FieldListValueImpl extends FieldValueImpl implements FieldListValue {
   /**
    * The cached value of the '{@link #getValues() <em>Values</em>}' attribute list.
    * @see #getValues()
    */
   protected MDWEList<Object> values;

   protected FieldListValueImpl() {
      super();
   }

   @Override
   protected EClass eStaticClass() {
      return IntegrityPackage.Literals.FIELD_LIST_VALUE;
   }

   @Override
   public MDWEList<Object> getValues() {
      // The list is built on the first call, so callers never see null; eIsSet reads the field
      // directly to avoid this creation.
      if (values == null) {
         values = new MDWEDataTypeUniqueEList<Object>(Object.class, this, IntegrityPackage.FIELD_LIST_VALUE__VALUES);
      }
      return values;
   }

   @Override
   public String getValueString(boolean resolve) {
      // values joined with ", "
      StringBuilder buffer = new StringBuilder();
      // Each value is added through StringBuilder.append(Object), so its toString is used and a
      // null element prints as null. The separator goes before each value once the buffer is
      // non-empty, so the values 1, 2 and 3 give the text 1, 2, 3, and no values give an empty
      // result. resolve is ignored.
      for (Object value : getValues()) {
         if (buffer.length() != 0) {
            buffer.append(", ");
         }
         buffer.append(value);
      }
      return buffer.toString();
   }

   @Override
   public Object eGet(int featureID, boolean resolve, boolean coreType) {
      switch (featureID) {
         case IntegrityPackage.FIELD_LIST_VALUE__VALUES:
            return getValues();
      }
      return super.eGet(featureID, resolve, coreType);
   }

   @Override
   public void eSet(int featureID, Object newValue) {
      switch (featureID) {
         case IntegrityPackage.FIELD_LIST_VALUE__VALUES:
            getValues().clear();
            // The contents are replaced wholesale after clearing; newValue must be a Collection or
            // the cast throws ClassCastException.
            getValues().addAll((Collection<? extends Object>)newValue);
            return;
      }
      super.eSet(featureID, newValue);
   }

   @Override
   public void eUnset(int featureID) {
      switch (featureID) {
         case IntegrityPackage.FIELD_LIST_VALUE__VALUES:
            getValues().clear();
            return;
      }
      super.eUnset(featureID);
   }

   @Override
   public boolean eIsSet(int featureID) {
      switch (featureID) {
         case IntegrityPackage.FIELD_LIST_VALUE__VALUES:
            // A list that was never created and an empty list both read as unset.
            return values != null && !values.isEmpty();
      }
      return super.eIsSet(featureID);
   }

} //FieldListValueImpl
