package com.dorlenex.mdw.metamodel.reqif;

import com.dorlenex.mdw.metamodel.reqif.impl.ReqifFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

/**
 * Factory used to create model elements of the ReqIF meta-model.
 * @see ReqifPackage
 */
public interface ReqifFactory extends EFactory {

   /**
    * Shared factory instance, built by ReqifFactoryImpl.init() when this interface is first
    * initialized. Interface fields are implicitly public static final, so every caller gets the
    * same factory and it cannot be reassigned. The create methods below return elements with no
    * container. A SpecObject made here is not in any ReqIFContent until it is added to
    * getSpecObjects(), whereas ReqIFContent#createSpecObject both creates and adds it. Use the
    * owning element's create methods when the element should be placed in the model right away.
    * Use this factory when building parts before attaching them.
    */
   ReqifFactory eINSTANCE = ReqifFactoryImpl.init();

   /**
    * Creates an {@link AlternativeID}.
    */
   AlternativeID createAlternativeID();

   /**
    * Creates an new {@link SpecObjectType}.
    */
   SpecObjectType createSpecObjectType();

   /**
    * Creates a new {@link SpecificationType}.
    */
   SpecificationType createSpecificationType();

   /**
    * Creates a new {@link Specification}.
    */
   Specification createSpecification();

   /**
    * Creates a new {@link SpecHierarchy}.
    */
   SpecHierarchy createSpecHierarchy();

   /**
    * Creates a new {@link SpecRelationType}.
    */
   SpecRelationType createSpecRelationType();

   /**
    * Creates a new {@link SpecRelation}.
    */
   SpecRelation createSpecRelation();

   /**
    * Creates a new {@link SpecObject}.
    */
   SpecObject createSpecObject();

   /**
    * Creates a new {@link ReqIFHeader}.
    */
   ReqIFHeader createReqIFHeader();

   /**
    * Creates a new {@link ReqIFToolExtension}.
    */
   ReqIFToolExtension createReqIFToolExtension();

   /**
    * Create a new {@link ReqIF}.
    */
   ReqIF createReqIF();

   /**
    * Create a new {@link RelationGroupType}.
    */
   RelationGroupType createRelationGroupType();

   /**
    * Creates a new {@link RelationGroup}.
    */
   RelationGroup createRelationGroup();

   /**
    * Creates a new {@link ReqIFContent}.
    */
   ReqIFContent createReqIFContent();

   /**
    * Creates a new {@link DatatypeDefinitionBoolean}.
    */
   DatatypeDefinitionBoolean createDatatypeDefinitionBoolean();

   /**
    * Creates a new {@link AttributeValueBoolean}.
    */
   AttributeValueBoolean createAttributeValueBoolean();

   /**
    * Creates a new {@link AttributeDefinitionBoolean}.
    */
   AttributeDefinitionBoolean createAttributeDefinitionBoolean();

   /**
    * Creates a new {@link DatatypeDefinitionDate}.
    */
   DatatypeDefinitionDate createDatatypeDefinitionDate();

   /**
    * Creates a new {@link AttributeValueDate}.
    */
   AttributeValueDate createAttributeValueDate();

   /**
    * Creates a new {@link AttributeDefinitionDate}.
    */
   AttributeDefinitionDate createAttributeDefinitionDate();

   /**
    * Creates an {@link EmbeddedValue}.
    */
   EmbeddedValue createEmbeddedValue();

   /**
    * Creates an {@link AttributeValueEnumeration}.
    */
   AttributeValueEnumeration createAttributeValueEnumeration();

   /**
    * Creates an {@link EnumValue}.
    */
   EnumValue createEnumValue();

   /**
    * Creates an {@link DatatypeDefinitionEnumeration}.
    */
   DatatypeDefinitionEnumeration createDatatypeDefinitionEnumeration();

   /**
    * Creates an {@link AttributeDefinitionEnumeration}.
    */
   AttributeDefinitionEnumeration createAttributeDefinitionEnumeration();

   /**
    * Creates an {@link DatatypeDefinitionInteger}.
    */
   DatatypeDefinitionInteger createDatatypeDefinitionInteger();

   /**
    * Creates an {@link AttributeValueInteger}.
    */
   AttributeValueInteger createAttributeValueInteger();

   /**
    * Creates an {@link AttributeDefinitionInteger}.
    */
   AttributeDefinitionInteger createAttributeDefinitionInteger();

   /**
    * Creates an {@link DatatypeDefinitionReal}.
    */
   DatatypeDefinitionReal createDatatypeDefinitionReal();

   /**
    * Creates an {@link AttributeValueReal}.
    */
   AttributeValueReal createAttributeValueReal();

   /**
    * Creates an {@link AttributeDefinitionReal}.
    */
   AttributeDefinitionReal createAttributeDefinitionReal();

   /**
    * Creates an {@link DatatypeDefinitionString}.
    */
   DatatypeDefinitionString createDatatypeDefinitionString();

   /**
    * Creates an {@link AttributeValueString}.
    */
   AttributeValueString createAttributeValueString();

   /**
    * Creates an {@link AttributeDefinitionString}.
    */
   AttributeDefinitionString createAttributeDefinitionString();

   /**
    * Creates an {@link DatatypeDefinitionXHTML}.
    */
   DatatypeDefinitionXHTML createDatatypeDefinitionXHTML();

   /**
    * Creates an {@link AttributeValueXHTML}.
    */
   AttributeValueXHTML createAttributeValueXHTML();

   /**
    * Creates an {@link AttributeDefinitionXHTML}.
    */
   AttributeDefinitionXHTML createAttributeDefinitionXHTML();

   /**
    * Creates an {@link ReqIFExtensionText}.
    */
   ReqIFExtensionText createReqIFExtensionText();

   /**
    * Creates an {@link ReqIFExtensionAttribute}.
    */
   ReqIFExtensionAttribute createReqIFExtensionAttribute();

   /**
    * Creates an {@link ReqIFExtensionElement}.
    */
   ReqIFExtensionElement createReqIFExtensionElement();

   /**
    * Creates an {@link ReqIFExtensionNamespace}.
    */
   ReqIFExtensionNamespace createReqIFExtensionNamespace();

   /**
    * Returns the meta-model package corresponding to this factory.
    */
   ReqifPackage getReqifPackage();

}
