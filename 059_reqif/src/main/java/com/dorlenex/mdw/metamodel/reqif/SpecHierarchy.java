package com.dorlenex.mdw.metamodel.reqif;

import com.dorlenex.mdw.core.model.emf.MDWEList;

/**
 * Class representing a node of the hierarchy of a {@link Specification}.
 * Each node refers to a {@link SpecObject} and may contain child nodes.
 * <p><strong>NOTE:</strong> This class represents an element of the core package.
 */
public interface SpecHierarchy extends AccessControlledElement {

   /** A flag marking that this instance should be rendered inside a table of the parent rather than in the normal hierarchy. */
   boolean isTableInternal();

   /** Sets whether this instance should be rendered inside a table of the parent rather than in the normal hierarchy. */
   void setIsTableInternal( boolean value );

   /** Returns the parent {@link SpecHierarchy}, if it is contained in another SpecHierarchy. If this is not the case, it remains empty. */
   SpecHierarchy getParent();

   /** Sets the parent {@link SpecHierarchy}.
    * @see SpecHierarchy#getParent() */
   void setParent( SpecHierarchy value );

   /** Gets the collection of children of this {@link SpecHierarchy}.
    */
   MDWEList<SpecHierarchy> getChildren();

   /**
    * Creates a new child {@link SpecHierarchy} of the given {@link SpecObject} for this object and adds it into the <em>children</em> collection for this object.
    * This will also set this object as the child's <em>parent</em>.
    * @param object The given {@link SpecObject}, of which a new {@link SpecHierarchy} is created.
    * @return A new {@link SpecHierarchy} for the provided {@link SpecObject} as a child of this instance.
    */
   SpecHierarchy createChild( SpecObject object );

   /** Returns the {@link Specification} containing this root {@link SpecHierarchy}. */
   Specification getRoot();

   /** Sets the {@link Specification} containing this root {@link SpecHierarchy}.
    * It should be not set from outside. */
   void setRoot( Specification value );

   /** Gets the attribute definitions that are editable for this element.
    */
   MDWEList<AttributeDefinition> getEditableAtts();

   /** The corresponding {@link SpecObject}, which is assigned to this {@link SpecHierarchy}. */
   SpecObject getObject();

   /** Sets the corresponding {@link SpecObject}, which is assigned to this {@link SpecHierarchy}.
    * @param object The target of this {@link SpecHierarchy}.
    * @see #getObject() */
   void setObject( SpecObject object );

}
