package com.dorlenex.mdw.platform.model.validator;

import com.dorlenex.mdw.core.model.MDWObject;
import com.dorlenex.mdw.core.model.Metamodel;
import com.dorlenex.mdw.core.model.Model;
import com.dorlenex.mdw.corext.model.InternalMDWObject;
import com.dorlenex.mdw.corext.model.MetaObject;
import com.dorlenex.mdw.platform.model.adapter.EMFFeatureHolder;
import com.dorlenex.mdw.platform.model.command.MDWEditingDomain;

import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.edit.domain.EditingDomain;
import org.eclipse.emf.edit.domain.IEditingDomainProvider;

/**
 * The context of elements enabling a given operation. According to the operation, some context data have
 * different interpretations for the determination of operation enablement.
 */
public final class EditOperationContext implements IEditingDomainProvider {

   /**
    * The only final field; the others are reassigned on copies made by derive.
    */
   private final IEditingDomainProvider domainProvider;

   private MetaObject type;

   private MDWObject instance;

   private EStructuralFeature feature;

   /**
    * Shallow copy: the domain provider and model objects are shared, not duplicated.
    */
   private EditOperationContext(EditOperationContext parent) {
      this.domainProvider = parent.domainProvider;
      this.type = parent.type;
      this.instance = parent.instance;
      this.feature = parent.feature;
   }

   /**
    * Creates a context able to host all knowledge aware of editing domain, but required
    * for the specific checks done at each individual operation enablement.
    * @param domainProvider the domain
    */
   public EditOperationContext(IEditingDomainProvider domainProvider) {
      // Type, instance and feature all stay null until a derived copy sets them.
      this.domainProvider = domainProvider;
   }

   /**
    * Creates a context for a type.
    * @param domainProvider the domain
    * @param type the type
    */
   public EditOperationContext(IEditingDomainProvider domainProvider, MetaObject type) {
      this.domainProvider = domainProvider;
      this.type = type;
   }

   /**
    * Creates a context for an instance.
    * @param domainProvider the domain
    * @param instance the instance
    */
   public EditOperationContext(IEditingDomainProvider domainProvider, MDWObject instance) {
      this.domainProvider = domainProvider;
      this.instance = instance;
      // The instance must implement InternalMDWObject, or the cast fails; a null instance throws
      // NullPointerException.
      this.type = ((InternalMDWObject) instance).eMetaObject();
   }

   /**
    * Creates a context for an instance feature.
    * @param domainProvider the domain
    * @param featureHolder the feature to edit in a context instance
    */
   public EditOperationContext(IEditingDomainProvider domainProvider, EMFFeatureHolder featureHolder) {
      // The type comes from the holder's source instance.
      this(domainProvider, featureHolder.getSource());
      this.feature = featureHolder.getFeature();
   }

   /**
    * Creates a context for an individual feature.
    * @param domainProvider the domain
    * @param feature the feature
    */
   public EditOperationContext(IEditingDomainProvider domainProvider, EStructuralFeature feature) {
      this.domainProvider = domainProvider;
      // Type and instance stay null in this context.
      this.feature = feature;
   }

   /*
    * (non-Javadoc)
    * @see
    * org.eclipse.emf.edit.domain.IEditingDomainProvider#getEditingDomain
    * ()
    */
   @Override
   public EditingDomain getEditingDomain() {
      // Delegates on every call; the domain is not cached.
      return domainProvider.getEditingDomain();
   }

   /**
    * @return the feature
    */
   public EStructuralFeature getFeature() {
      return feature;
   }

   /**
    * @return the instance
    */
   public MDWObject getInstance() {
      return instance;
   }

   /**
    * @return the model
    */
   public Model getModel() {
      // The editing domain must be an MDWEditingDomain, or the cast fails.
      return ((MDWEditingDomain) getEditingDomain()).getModel();
   }

   /**
    * @return the metamodel
    */
   public Metamodel getMetamodel() {
      return getModel().getMetamodel();
   }

   /**
    * @return the type
    */
   public MetaObject getType() {
      return type;
   }

   /**
    * Creates a copy of this context to be used a new context for a descendant entity.
    * Feature is replaced in the new context.
    * @param feature the feature to set in new context
    * @return the copy
    */
   public EditOperationContext derive(EStructuralFeature feature) {
      EditOperationContext copy = new EditOperationContext(this);
      // Type and instance are kept from the original.
      copy.feature = feature;
      return copy;
   }

   /**
    * Creates a copy of this context to be used a new context for a descendant entity.
    * Type is replaced in the new context.
    * @param type the type of new context
    * @return the copy
    */
   public EditOperationContext derive(MetaObject type) {
      EditOperationContext copy = new EditOperationContext(this);
      copy.type = type;
      // The old instance belongs to the previous type, so it is cleared; the feature is kept.
      copy.instance = null;
      return copy;
   }

}
