package com.dorlenex.mdw.metamodel.reqif;

import com.dorlenex.mdw.core.model.emf.MDWEList;

/**
 * Class identifying a group of {@link SpecRelation}s between one {@link Specification} that is the <em>source</em> of the relations, the <em>sourceSpecification</em>,
 * and another <em>targetSpecification</em> that hosts the targets.<br>
 * It also stores the <em>type</em> and the attribute values.
 * <p><strong>NOTE:</strong> This class represents an element of the core package.
 */
public interface RelationGroup extends SpecElementWithAttributes {

   /** Gets the {@link SpecRelation}s inside this group. */
   MDWEList<SpecRelation> getSpecRelations();

   /** Returns the {@link RelationGroupType} of this object. */
   RelationGroupType getType();

   /** Sets the {@link RelationGroupType} of this object. */
   void setType( RelationGroupType value );

   /** Returns the Specification of which all <em>SpecRelation</em>s in this group come from. */
   Specification getSourceSpecification();

   /** Sets the Specification of which all <em>SpecRelation</em>s in this group come from. */
   void setSourceSpecification( Specification value );

   /** Returns the Specification of which all <em>SpecRelation</em>s in this group go to. */
   Specification getTargetSpecification();

   /** Sets the Specification of which all <em>SpecRelation</em>s in this group go to. */
   void setTargetSpecification( Specification value );

   /** Gets the {@link ReqIFContent} this objects is defined in. */
   ReqIFContent getCoreContent();

   /** Sets the {@link ReqIFContent} this objects is defined in.
    * @param value The ReqIFContent this objects is defined in.
    */
   void setCoreContent( ReqIFContent value );

}
