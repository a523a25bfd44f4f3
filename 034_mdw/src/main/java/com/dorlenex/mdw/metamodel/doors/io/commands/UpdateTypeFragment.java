/*
 * Collects datatype changes for a DOORS module as a map from EMF structural features to new
 * values, then builds a fragment from them. Callers start with builder(name), chain setters that
 * each put one map entry, and finish with create(), which passes the name and a copy of the map to
 * the superclass constructor. Repeating a setter, or mixing overloads for the same feature, keeps
 * only the last value.
 */
package com.dorlenex.mdw.metamodel.doors.io.commands;

import com.dorlenex.mdw.internal.metamodel.doors.io.commands.UpdateTypeFragmentImpl;
import com.dorlenex.mdw.metamodel.doors.BaseTypeKind;
import com.dorlenex.mdw.metamodel.doors.DoorsPackage;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.emf.ecore.EStructuralFeature;

/**
 * An update of a set of Datatype in a DOORS module.
 */
public class UpdateTypeFragment extends UpdateTypeFragmentImpl implements EditModuleFragment {
   
   public static Builder builder(String name) {
      return new Builder(name);
   }

   private UpdateTypeFragment(String name, Map<EStructuralFeature, Object> attributes) {
      super(name, attributes);
   }
   
   public final static class Builder {
      private final String name;
      private final Map<EStructuralFeature, Object> attributes;

      private Builder(String name) {
         this.name = name;
         this.attributes = new HashMap<>();
      }

      public UpdateTypeFragment create() {
         // The HashMap copy is shallow: the map itself is detached from the builder, but values
         // such as the literals list are shared with the caller.
         return new UpdateTypeFragment(name, new HashMap<>(attributes));
      }

      public Builder name(String value) {
         attributes.put(DoorsPackage.Literals.NAMED_ELEMENT__NAME, value);
         return this;
      }
      
      public Builder literals(List<String> literals) {
         // The list is stored by reference, so changing it after this call also changes what the
         // created fragment holds.
         attributes.put(DoorsPackage.Literals.TYPE__ENUMERATION_LITERALS, literals);
         return this;
      }

      /**
       * The int is autoboxed to Integer; since all three overloads share one key, maxValue(10)
       * followed by maxValue(2.5f) leaves a Float 2.5 in the map.
       */
      public Builder maxValue(int value) {
         attributes.put(DoorsPackage.Literals.TYPE__MAX_VALUE, value);
         return this;
      }
      public Builder maxValue(float value) {
         attributes.put(DoorsPackage.Literals.TYPE__MAX_VALUE, value);
         return this;
      }
      public Builder maxValue(Date value) {
         attributes.put(DoorsPackage.Literals.TYPE__MAX_VALUE, value);
         return this;
      }
      
      /**
       * Like maxValue, the minimum is stored as Integer, Float or Date depending on the overload
       * used, and no check compares it with the maximum.
       */
      public Builder minValue(int value) {
         attributes.put(DoorsPackage.Literals.TYPE__MIN_VALUE, value);
         return this;
      }
      public Builder minValue(float value) {
         attributes.put(DoorsPackage.Literals.TYPE__MIN_VALUE, value);
         return this;
      }
      public Builder minValue(Date value) {
         attributes.put(DoorsPackage.Literals.TYPE__MIN_VALUE, value);
         return this;
      }
      
      public Builder baseType(BaseTypeKind value) {
         attributes.put(DoorsPackage.Literals.TYPE__BASE_TYPE, value);
         return this;
      }
   } 

}
