/*
 * Exposes a Rhapsody tag as an EMF model object: its meta class, value, multiplicity, owning
 * profile, base tag and value specifications. Each scalar or reference getter reads from the
 * IRPTag COM accessor on first access and caches the result. Strings cache a null result as "",
 * and references cache it as the NULL marker, so a field left at null always means "not loaded".
 * Value specifications are served by a CustomizableList wired to static strategy objects that
 * delegate to this class's api methods. Each setter writes through its api method, then clears its
 * cache and reloads it from COM. Of these api writes, apiSetValue alone does not throw
 * UnsupportedOperationException as written.
 */
package com.dorlenex.mdw.metamodel.rhapsody.updater.impl;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.metamodel.rhapsody.Profile;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;
import com.dorlenex.mdw.metamodel.rhapsody.Tag;
import com.dorlenex.mdw.metamodel.rhapsody.updater.ProxyObject;
import com.telelogic.rhapsody.core.IRPCollection;
import com.telelogic.rhapsody.core.IRPTag;
import com.telelogic.rhapsody.core.RhapsodyRuntimeException;

import java.util.Collection;

import org.eclipse.emf.ecore.EClass;

public class TagImpl extends VariableImpl implements Tag {
   /**
    * Typed as Object, like fromProfile, so it can hold the NULL marker for a loaded but absent
    * reference, apart from the unloaded null.
    */
   protected Object base = null;

   protected Object fromProfile = null;

   /**
    * The three string caches use null for "not loaded" and "" for a COM value that came back null.
    */
   protected String multiplicity = null;

   protected String tagMetaClass = null;

   protected String value = null;

   /**
    * Created lazily by getValueSpecification. For eIsSet, a null here means the list was never
    * built.
    */
   protected MDWEList valueSpecification = null;

   /**
    * Strategy objects handed to the CustomizableList, each delegating to one api method of the tag
    * passed as source. They are static and stateless, so one set serves every tag. This one
    * supplies the raw COM collection of value specifications.
    */
   private static final ProxyObject.CollectionGetter<TagImpl> VALUESPECIFICATION_GET = new ProxyObject.IRPCollectionGetter<TagImpl>() {
      public IRPCollection get(final TagImpl source) {
         return source.apiGetValueSpecification();
      }
   };

   /**
    * Add and remove hooks for list edits. They forward to apiSetValueSpecification_add and
    * apiSetValueSpecification_remove, which throw UnsupportedOperationException as written.
    */
   private static final ProxyObject.Modifier<TagImpl, ValueSpecificationImpl> VALUESPECIFICATION_ADD = new ProxyObject.Modifier<TagImpl, ValueSpecificationImpl>() {
      public void run(final TagImpl source, final ValueSpecificationImpl target) {
         source.apiSetValueSpecification_add(target);
      }
   };

   private static final ProxyObject.Modifier<TagImpl, ValueSpecificationImpl> VALUESPECIFICATION_REMOVE = new ProxyObject.Modifier<TagImpl, ValueSpecificationImpl>() {
      public void run(final TagImpl source, final ValueSpecificationImpl target) {
         source.apiSetValueSpecification_remove(target);
      }
   };

   /**
    * Both refresh hooks call no-op api methods here, but a subclass can override those methods to
    * give them effect.
    */
   private static final ProxyObject.RefreshObjectMethod<TagImpl, TagImpl> VALUESPECIFICATION_REFRESH_SELF = new ProxyObject.RefreshObjectMethod<TagImpl, TagImpl>() {
      public void run(final TagImpl source, final TagImpl target) {
         source.apiSetValueSpecification_refreshSelf();
      }
   };

   private static final ProxyObject.RefreshObjectMethod<TagImpl, ValueSpecificationImpl> VALUESPECIFICATION_REFRESH_TARGET = new ProxyObject.RefreshObjectMethod<TagImpl, ValueSpecificationImpl>() {
      public void run(final TagImpl source, final ValueSpecificationImpl target) {
         source.apiSetValueSpecification_refreshTarget(target);
      }
   };

   protected TagImpl() {
      super();
   }

   /**
    * Unlike the other api setters in this class, this one writes to the COM tag, so setValue's
    * write can reach the Rhapsody model.
    */
   protected void apiSetValue(final String newValue) {
      getComAccessor(IRPTag.class).setValue(newValue);
   }

   /**
    * IDs 38 to 43 map in order to tagMetaClass, value, multiplicity, fromProfile, base and
    * valueSpecification; any other ID goes to VariableImpl.
    */
   public Object eGet(final int featureID, final boolean resolve, final boolean coreType) {
      switch (featureID) {
      case 38:
         return this.getTagMetaClass();
      case 39:
         return this.getValue();
      case 40:
         return this.getMultiplicity();
      case 41:
         return this.getFromProfile();
      case 42:
         return this.getBase();
      case 43:
         return this.getValueSpecification();
      }
      return super.eGet(featureID, resolve, coreType);
   }

   public boolean eIsSet(final int featureID) {
      switch (featureID) {
      case 38:
         return true;
      case 39:
         return true;
      case 40:
         return true;
      case 41:
         // IDs 41 and 42 call the getters, so this query can load the reference from COM and can
         // throw as the getters do.
         return this.getFromProfile() != null;
      case 42:
         return this.getBase() != null;
      case 43:
         // Reads the field rather than the getter, so this neither builds the list nor touches
         // COM; a list never built counts as unset.
         return this.valueSpecification != null && !this.valueSpecification.isEmpty();
      }
      return super.eIsSet(featureID);
   }

   public void eSet(final int featureID, final Object newValue) {
      switch (featureID) {
      case 38:
         this.setTagMetaClass((java.lang.String) newValue);
         return;
      case 39:
         this.setValue((java.lang.String) newValue);
         return;
      case 40:
         this.setMultiplicity((java.lang.String) newValue);
         return;
      case 41:
         this.setFromProfile((com.dorlenex.mdw.metamodel.rhapsody.Profile) newValue);
         return;
      case 42:
         this.setBase((com.dorlenex.mdw.metamodel.rhapsody.Tag) newValue);
         return;
      case 43:
         // Replaces the whole content by clearing the list and adding everything back through it,
         // so the list's remove and add strategies run. newValue must be a Collection, or a
         // ClassCastException is raised.
         this.getValueSpecification().clear();
         this.getValueSpecification().addAll((Collection) newValue);
         return;
      }
      super.eSet(featureID, newValue);
   }

   protected EClass eStaticClass() {
      return RhapsodyPackage.eINSTANCE.getTag();
   }

   public void eUnset(final int featureID) {
      switch (featureID) {
      case 38:
         this.tagMetaClass = null;
         return;
      case 39:
         this.value = null;
         return;
      case 40:
         this.multiplicity = null;
         return;
      case 41:
         this.fromProfile = null;
         return;
      case 42:
         this.base = null;
         return;
      case 43:
         // Drops the list object itself, so the next getValueSpecification builds a fresh one.
         this.valueSpecification = null;
         return;
      }
      super.eUnset(featureID);
   }

   IRPTag getTypedComAccessor() {
      return super.getComAccessor(IRPTag.class);
   }

   /**
    * If the COM read fails, the cache stays null and the error message is wrapped in a
    * RuntimeException, so a later call retries.
    */
   public Tag getBase() {
      // attribute 'base' is lazy loaded (first access)
      if (this.base == null) {

         try {
            basicSetBase(this.apiGetBase());
         }
         catch (final RhapsodyRuntimeException e) {
            throw new java.lang.RuntimeException("Cannot get base: " + this.getComApplication().getErrorMessage());
         }
      }
      return this.basicGetBase();
   }

   public Profile getFromProfile() {
      // attribute 'fromProfile' is lazy loaded (first access)
      if (this.fromProfile == null) {

         try {
            basicSetFromProfile(this.apiGetFromProfile());
         }
         catch (final RhapsodyRuntimeException e) {
            throw new java.lang.RuntimeException("Cannot get fromProfile: " + this.getComApplication().getErrorMessage());
         }
      }
      return this.basicGetFromProfile();
   }

   /**
    * Same pattern as the other getters. A COM null becomes "", so getMultiplicity never returns
    * null.
    */
   public String getMultiplicity() {
      // attribute 'multiplicity' is lazy loaded (first access)
      if (this.multiplicity == null) {

         try {
            basicSetMultiplicity(this.apiGetMultiplicity());
         }
         catch (final RhapsodyRuntimeException e) {
            throw new java.lang.RuntimeException("Cannot get multiplicity: " + this.getComApplication().getErrorMessage());
         }
      }
      return this.basicGetMultiplicity();
   }

   public String getTagMetaClass() {
      // attribute 'tagMetaClass' is lazy loaded (first access)
      if (this.tagMetaClass == null) {

         try {
            basicSetTagMetaClass(this.apiGetTagMetaClass());
         }
         catch (final RhapsodyRuntimeException e) {
            throw new java.lang.RuntimeException("Cannot get tagMetaClass: " + this.getComApplication().getErrorMessage());
         }
      }
      return this.basicGetTagMetaClass();
   }

   public String getValue() {
      // attribute 'value' is lazy loaded (first access)
      if (this.value == null) {

         try {
            basicSetValue(this.apiGetValue());
         }
         catch (final RhapsodyRuntimeException e) {
            throw new java.lang.RuntimeException("Cannot get value: " + this.getComApplication().getErrorMessage());
         }
      }
      return this.basicGetValue();
   }

   /**
    * Built once and reused until eUnset drops it. The list is bound to this tag and the Tag
    * valueSpecification feature, and it receives the five strategy objects declared above.
    */
   public MDWEList getValueSpecification() {
      if (this.valueSpecification == null) {
         this.valueSpecification = new ProxyObject.CustomizableList<>(this, RhapsodyPackage.eINSTANCE.getTag_ValueSpecification(), VALUESPECIFICATION_ADD, VALUESPECIFICATION_REMOVE, VALUESPECIFICATION_GET, VALUESPECIFICATION_REFRESH_SELF,
            VALUESPECIFICATION_REFRESH_TARGET);
      }
      return this.valueSpecification;
   }

   /**
    * Turns the NULL marker back into null, so callers never see the marker.
    */
   public Tag basicGetBase() {
      return this.base != NULL ? (com.dorlenex.mdw.metamodel.rhapsody.Tag) this.base : null;
   }

   public Profile basicGetFromProfile() {
      return this.fromProfile != NULL ? (com.dorlenex.mdw.metamodel.rhapsody.Profile) this.fromProfile : null;
   }

   public String basicGetMultiplicity() {
      return this.multiplicity != NULL ? this.multiplicity : "";
   }

   public String basicGetTagMetaClass() {
      return this.tagMetaClass != NULL ? this.tagMetaClass : "";
   }

   public String basicGetValue() {
      return this.value != NULL ? this.value : "";
   }

   /**
    * Stores NULL for a null reference so the field no longer reads as unloaded;
    * basicSetFromProfile works the same way.
    */
   public void basicSetBase(final Tag newBase) {

      if (newBase == null) {
         this.base = NULL;
      }
      else {
         this.base = newBase;

      }

   }

   public void basicSetFromProfile(final Profile newFromProfile) {

      if (newFromProfile == null) {
         this.fromProfile = NULL;
      }
      else {
         this.fromProfile = newFromProfile;

      }

   }

   public void basicSetMultiplicity(final java.lang.String newMultiplicity) {

      this.multiplicity = newMultiplicity;

      if (this.multiplicity == null) {
         this.multiplicity = "";

      }

   }

   public void basicSetTagMetaClass(final java.lang.String newTagMetaClass) {

      this.tagMetaClass = newTagMetaClass;

      if (this.tagMetaClass == null) {
         this.tagMetaClass = "";

      }

   }

   /**
    * Normalizes null to "". For example, a COM getValue() returning null leaves value as "", and
    * getValue() then returns "" without another COM read.
    */
   public void basicSetValue(final java.lang.String newValue) {

      this.value = newValue;

      if (this.value == null) {
         this.value = "";

      }

   }

   /**
    * The COM base tag is passed through resolve and cast to Tag; a result of any other kind raises
    * ClassCastException.
    */
   protected Tag apiGetBase() {

      return (com.dorlenex.mdw.metamodel.rhapsody.Tag) resolve(getTypedComAccessor().getBase());
   }

   protected void apiSetBase_refreshSelf() {
      // NOP
   }

   protected void apiSetBase_refreshTarget(final TagImpl base) {
      // NOP
   }

   protected void apiSetBase(final TagImpl newBase) {
      throw new UnsupportedOperationException();

   }

   protected Profile apiGetFromProfile() {

      return (com.dorlenex.mdw.metamodel.rhapsody.Profile) resolve(getTypedComAccessor().getFromProfile());
   }

   protected void apiSetFromProfile_refreshSelf() {
      // NOP
   }

   protected void apiSetFromProfile_refreshTarget(final ProfileImpl fromProfile) {
      // NOP
   }

   protected void apiSetFromProfile(final ProfileImpl newFromProfile) {
      throw new UnsupportedOperationException();

   }

   protected String apiGetMultiplicity() {
      return getTypedComAccessor().getMultiplicity();
   }

   protected void apiSetMultiplicity_refreshSelf() {
      // NOP
   }

   protected void apiSetMultiplicity(final String newMultiplicity) {
      throw new UnsupportedOperationException();

   }

   protected String apiGetTagMetaClass() {
      return getTypedComAccessor().getTagMetaClass();
   }

   protected void apiSetTagMetaClass_refreshSelf() {
      // NOP
   }

   protected void apiSetTagMetaClass(final String newTagMetaClass) {
      throw new UnsupportedOperationException();

   }

   protected String apiGetValue() {
      return getTypedComAccessor().getValue();
   }

   protected void apiSetValue_refreshSelf() {
      // NOP
   }

   /**
    * Returns the raw COM collection. The list reaches it only through VALUESPECIFICATION_GET.
    */
   protected IRPCollection apiGetValueSpecification() {

      return getTypedComAccessor().getValueSpecifications();
   }

   protected void apiSetValueSpecification_refreshSelf() {
      // NOP
   }

   protected void apiSetValueSpecification_refreshTarget(final ValueSpecificationImpl valueSpecification) {
      // NOP
   }

   /**
    * As written this throws, so any list edit that runs VALUESPECIFICATION_ADD ends in
    * UnsupportedOperationException.
    */
   protected void apiSetValueSpecification_add(final ValueSpecificationImpl newvalueSpecification) {
      throw new UnsupportedOperationException();

   }

   protected void apiSetValueSpecification_remove(final ValueSpecificationImpl removedvalueSpecification) {
      throw new UnsupportedOperationException();

   }

   public void setBase(final Tag newBase) {
      String error = null;

      // The old base is read first, possibly from COM, so that both the previous and the new base
      // tag can get a target refresh after the write.
      final Tag oldBase = this.getBase();

      // set new value
      try {
         // apiSetBase throws UnsupportedOperationException, which the RhapsodyRuntimeException
         // handler does not catch, so setBase exits here without the reload. A non-TagImpl
         // argument fails earlier, at the cast.
         this.apiSetBase((TagImpl) newBase);
      }
      catch (final RhapsodyRuntimeException e) {
         error = this.getComApplication().getErrorMessage();
      }

      try {
         // refresh self
         this.apiSetBase_refreshSelf();

         // refresh content: force & refresh self
         this.base = null;
         this.getBase();

         // refresh target
         if (oldBase != null) {
            this.apiSetBase_refreshTarget((TagImpl) oldBase);
         }
         if (newBase != null) {
            this.apiSetBase_refreshTarget((TagImpl) newBase);
         }
      }
      catch (final RhapsodyRuntimeException e) {
         if (error != null) {
            throw new java.lang.RuntimeException("Cannot set value: " + error + " AND Impossible to access to new value :" + this.getComApplication().getErrorMessage());
         }
         throw new java.lang.RuntimeException("Impossible to access to new value :" + this.getComApplication().getErrorMessage());
      }

      // report set error if needed
      if (error != null) {
         throw new java.lang.RuntimeException("Cannot set value: " + error);
      }
   }

   public void setFromProfile(final Profile newFromProfile) {
      String error = null;

      // Same shape as setBase: the old profile is captured first, and non-ProfileImpl arguments
      // fail at the cast.
      final Profile oldFromProfile = this.getFromProfile();

      // set new value
      try {
         this.apiSetFromProfile((ProfileImpl) newFromProfile);
      }
      catch (final RhapsodyRuntimeException e) {
         error = this.getComApplication().getErrorMessage();
      }

      try {
         // refresh self
         this.apiSetFromProfile_refreshSelf();

         // refresh content: force & refresh self
         this.fromProfile = null;
         this.getFromProfile();

         // refresh target
         if (oldFromProfile != null) {
            this.apiSetFromProfile_refreshTarget((ProfileImpl) oldFromProfile);
         }
         if (newFromProfile != null) {
            this.apiSetFromProfile_refreshTarget((ProfileImpl) newFromProfile);
         }
      }
      catch (final RhapsodyRuntimeException e) {
         if (error != null) {
            throw new java.lang.RuntimeException("Cannot set value: " + error + " AND Impossible to access to new value :" + this.getComApplication().getErrorMessage());
         }
         throw new java.lang.RuntimeException("Impossible to access to new value :" + this.getComApplication().getErrorMessage());
      }

      // report set error if needed
      if (error != null) {
         throw new java.lang.RuntimeException("Cannot set value: " + error);
      }
   }

   public void setMultiplicity(final String newMultiplicity) {
      String error = null;

      // set new value
      try {
         // apiSetMultiplicity throws UnsupportedOperationException as written, so the reload below
         // is not reached; setTagMetaClass behaves the same way.
         this.apiSetMultiplicity(newMultiplicity);
      }
      catch (final RhapsodyRuntimeException e) {
         error = this.getComApplication().getErrorMessage();
      }

      try {
         // refresh self
         this.apiSetMultiplicity_refreshSelf();

         // refresh content: force & refresh self
         this.multiplicity = null;
         this.getMultiplicity();

      }
      catch (final RhapsodyRuntimeException e) {
         if (error != null) {
            throw new java.lang.RuntimeException("Cannot set value: " + error + " AND Impossible to access to new value :" + this.getComApplication().getErrorMessage());
         }
         throw new java.lang.RuntimeException("Impossible to access to new value :" + this.getComApplication().getErrorMessage());
      }

      // report set error if needed
      if (error != null) {
         throw new java.lang.RuntimeException("Cannot set value: " + error);
      }
   }

   public void setTagMetaClass(final String newTagMetaClass) {
      String error = null;

      // set new value
      try {
         this.apiSetTagMetaClass(newTagMetaClass);
      }
      catch (final RhapsodyRuntimeException e) {
         error = this.getComApplication().getErrorMessage();
      }

      try {
         // refresh self
         this.apiSetTagMetaClass_refreshSelf();

         // refresh content: force & refresh self
         this.tagMetaClass = null;
         this.getTagMetaClass();

      }
      catch (final RhapsodyRuntimeException e) {
         if (error != null) {
            throw new java.lang.RuntimeException("Cannot set value: " + error + " AND Impossible to access to new value :" + this.getComApplication().getErrorMessage());
         }
         throw new java.lang.RuntimeException("Impossible to access to new value :" + this.getComApplication().getErrorMessage());
      }

      // report set error if needed
      if (error != null) {
         throw new java.lang.RuntimeException("Cannot set value: " + error);
      }
   }

   /**
    * Example: after setValue("x") the COM tag is written and the cache is cleared. getValue then
    * reloads from COM, so the cache holds whatever Rhapsody returns; if that is null, the cache
    * holds "".
    */
   public void setValue(final String newValue) {
      String error = null;

      // set new value
      try {
         this.apiSetValue(newValue);
      }
      catch (final RhapsodyRuntimeException e) {
         // The write failure is only recorded here, so that the cache is still reloaded before the
         // error is reported as "Cannot set value".
         error = this.getComApplication().getErrorMessage();
      }

      try {
         // refresh self
         this.apiSetValue_refreshSelf();

         // refresh content: force & refresh self
         this.value = null;
         // Reloading even after a failed write keeps the cache from showing a value that the COM
         // side did not accept.
         this.getValue();

      }
      catch (final RhapsodyRuntimeException e) {
         if (error != null) {
            throw new java.lang.RuntimeException("Cannot set value: " + error + " AND Impossible to access to new value :" + this.getComApplication().getErrorMessage());
         }
         throw new java.lang.RuntimeException("Impossible to access to new value :" + this.getComApplication().getErrorMessage());
      }

      // report set error if needed
      if (error != null) {
         throw new java.lang.RuntimeException("Cannot set value: " + error);
      }
   }
}
