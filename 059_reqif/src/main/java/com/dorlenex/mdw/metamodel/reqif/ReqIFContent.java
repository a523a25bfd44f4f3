package com.dorlenex.mdw.metamodel.reqif;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.core.model.emf.MDWEObject;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EModelElement;

/**
 * This class contains the data for the technical exchange.
 * It does not have a name or identifier.
 * It holds the datatypes, the spec types, the {@link SpecObject}s, the {@link SpecRelation}s,
 * the {@link Specification}s and the {@link RelationGroup}s.
 * <p><strong>NOTE:</strong> This class represents an element of the core package.
 */
public interface ReqIFContent extends MDWEObject, EModelElement {

   /** A {@link ReqIFContent} instance aggregates several <em>DatatypeDefinitions</em> that are used for a proper typing of the {@link AttributeValue}s. */
   MDWEList<DatatypeDefinition> getDatatypes();

   /**
    * Creates and sets into this object a {@link DatatypeDefinition} with provided name of provided type.
    * The provided class has to be instantiable and to implement or inherit from a {@link DatatypeDefinition}.
    * @param name The name of the new {@link DatatypeDefinition}.
    * @param type The class of the newly created {@link DatatypeDefinition}.
    * @return The newly created {@link DatatypeDefinition}.
    */
   <E extends DatatypeDefinition> E createDataType( String name, EClass type );

   /**
    * Creates and adds into this object a new {@link DatatypeDefinitionInteger}.
    * @param name The name of the new {@link DatatypeDefinitionInteger}.
    * @param min The minimal possible value.
    * @param max The maximal possible value.
    * @return The newly created {@link DatatypeDefinitionInteger}.
    */
   DatatypeDefinitionInteger createDatatypeInteger( String name, int min, int max );

   /**
    * Creates and adds into this object a new {@link DatatypeDefinitionReal}.
    * @param name The name of the new {@link DatatypeDefinitionReal}.
    * @param min The minimal possible value.
    * @param max The maximal possible value.
    * @return The newly created {@link DatatypeDefinitionReal}.
    */
   DatatypeDefinitionReal createDatatypeReal( String name, double min, double max );

   /** Contains the {@link Specification}s of this content. */
   MDWEList<Specification> getSpecifications();

   /**
    * Creates and sets into this object a {@link Specification} with provided type.
    * @param type The type of the new {@link Specification}.
    * @return A new {@link Specification} with the given value of <em>type</em>.
    */
   Specification createSpecification( SpecType type );

   /** Contains the {@link SpecRelation}s of this file.
    * Each {@link SpecRelation} relates two {@link SpecObject}s from which one is the <em>source</em> of the relation and one is the <em>target</em> of it. */
   MDWEList<SpecRelation> getSpecRelations();

   /**
    * Creates a new {@link SpecRelation} and sets its type and the source and target for the relation for this object.
    * @param type The type of the new {@link SpecRelation}.
    * @param source The source {@link SpecObject} of the new {@link SpecRelation}.
    * @param target The target {@link SpecObject} of the new {@link SpecRelation}.
    * @return A new {@link SpecRelation} with the given values.
    */
   SpecRelation createSpecRelation( SpecType type, SpecObject source, SpecObject target );

   /** All instances of {@link SpecObject}, providing the main part of the file. */
   MDWEList<SpecObject> getSpecObjects();

   /**
    * Creates and sets into this object a {@link SpecObject} of provided type.
    * @param type The type of the new {@link SpecObject}.
    * @return A new {@link SpecObject} with the value of <em>type</em> set as given.
    */
   SpecObject createSpecObject( SpecType type );

   /** Returns the {@link ReqIF} that holds this {@link ReqIFContent}.
    * <p><b><em>Note:</em></b> This property is automatically updated when you add this instance to a {@link ReqIF} instance, or when you create it from a {@link ReqIF} instance.
    * @return Returns the {@link ReqIF} that holds this {@link ReqIFContent} as {@link ReqIF#getCoreContent coreContent}.*/
   ReqIF getDocumentRoot();

   /** Sets the {@link ReqIF} that holds this {@link ReqIFContent}.
    * This property has not to be altered in any different situation than the standard <em>EMF</em> containment handling.
    * Alteration of this property can result in an erroneous model.
    * @param value The new value for the {@link ReqIF} that holds this {@link ReqIFContent}.
    */
   void setDocumentRoot( ReqIF value );

   /** Contains the {@link RelationGroup}s of this content. */
   MDWEList<RelationGroup> getSpecRelationGroups();

   /**
    * Creates a new {@link RelationGroup} for this object with the provided <em>type</em>, <em>sourceSpecification</em> and <em>targetSpecification</em> and adds it into the <em>specRelationGroups</em>.
    * @param type The given <em>type</em> of the new {@link RelationGroup}.
    * @param sourceSpec The given <em>sourceSpecification</em> of the new {@link RelationGroup}.
    * @param targetSpec The given <em>targetSpecification</em> of the new {@link RelationGroup}.
    * @return A new <em>RelationGroup</em> with the provided <em>type</em>, <em>sourceSpecification</em> and <em>targetSpecification</em>.
    */
   RelationGroup createRelationGroup( SpecType type, Specification sourceSpec, Specification targetSpec );

   /** Contains the {@link SpecType}s of this content, which classify its elements. */
   MDWEList<SpecType> getSpecTypes();

   /**
    * Creates a new {@link SpecType} in this object with provided name and type and adds it into the <em>specTypes</em>.
    * @param name The new name of the {@link SpecType}.
    * @param type The EClass of the new {@link SpecType}.
    * @return The newly created {@link SpecType}.
    */
   <E extends SpecType> E createSpecType( String name, EClass type );

}
