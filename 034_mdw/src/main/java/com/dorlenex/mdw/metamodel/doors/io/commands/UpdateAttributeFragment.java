/*
 * Collects attribute changes for a DOORS module as a map from EMF structural features to new
 * values, then builds an immutable-keyed fragment from them. Callers start with builder(name),
 * chain setters that each put one or two map entries, and finish with create(), which hands the
 * name and a copy of the map to the superclass constructor. A setter called twice for the same
 * feature keeps only the last value, and features never set are simply absent from the map.
 */
package com.dorlenex.mdw.metamodel.doors.io.commands;

import com.dorlenex.mdw.core.model.RichText;
import com.dorlenex.mdw.internal.metamodel.doors.io.commands.UpdateAttributeFragmentImpl;
import com.dorlenex.mdw.metamodel.doors.DoorsPackage;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.emf.ecore.EStructuralFeature;

/**
 * An update of a set of Attributes in a DOORS module. 
 */
public class UpdateAttributeFragment extends UpdateAttributeFragmentImpl implements EditModuleFragment {
   
   public static Builder builder(String name) {
      return new Builder(name);
   }
   
   private UpdateAttributeFragment(String name, Map<EStructuralFeature, Object> attributes) {
      super(name, attributes);
   }
   
   public final static class Builder {
      private final String name;
      private final Map<EStructuralFeature, Object> attributes;

      private Builder(String name) {
         this.name = name;
         this.attributes = new HashMap<>();
      }

      public UpdateAttributeFragment create() {
         // Passing a copy means later setter calls on this builder do not alter the map of
         // fragments already created, so one builder can produce several variants.
         return new UpdateAttributeFragment(name, new HashMap<>(attributes));
      }

      public Builder name(String value) {
         // This sets the new NAMED_ELEMENT__NAME value, which is separate from the name given to
         // builder() and passed to the constructor.
         attributes.put(DoorsPackage.Literals.NAMED_ELEMENT__NAME, value);
         return this;
      }
      
      public Builder scope(CreateAttributeFragment.Scope scope) {
         // MODULE gives objects=false, module=true; OBJECT gives objects=true, module=false; any
         // other scope, including null, sets both to true.
         attributes.put(DoorsPackage.Literals.ATTRIBUTE__EXISTS_FOR_OBJECTS, (scope != CreateAttributeFragment.Scope.MODULE));
         attributes.put(DoorsPackage.Literals.ATTRIBUTE__EXISTS_FOR_MODULE  , (scope != CreateAttributeFragment.Scope.OBJECT));
         return this;
      }
      
      public Builder dxl(String value) {
         attributes.put(DoorsPackage.Literals.ATTRIBUTE__DXL, value);
         return this;
      }
      
      public Builder defaultValue(RichText value) {
         attributes.put(DoorsPackage.Literals.ATTRIBUTE__DEFAULT_VALUE, value);
         return this;
      }

      public Builder alterChangeBars(boolean value) {
         attributes.put(DoorsPackage.Literals.ATTRIBUTE__AFFECT_CHANGE_BARS, value);
         return this;
      }

      public Builder alterDates(boolean value) {
         attributes.put(DoorsPackage.Literals.ATTRIBUTE__AFFECT_CHANGE_DATES, value);
         return this;
      }

      public Builder history(boolean value) {
         attributes.put(DoorsPackage.Literals.ATTRIBUTE__GENERATE_HISTORY, value);
         return this;
      }
      public Builder inherit(boolean value) {
         attributes.put(DoorsPackage.Literals.ATTRIBUTE__INHERIT_VALUE, value);
         return this;
      }
      
      public Builder multi(boolean value) {
         attributes.put(DoorsPackage.Literals.ATTRIBUTE__MULTI_VALUED, value);
         return this;
      }
   }

}
