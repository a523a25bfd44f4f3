/*
 * Defines an item type: its fields, items, constraints and workflow states, plus a type class kind
 * and an associated Type. Fields are reached by list, Enumerator literal or name; items by list or
 * int id, and createItem returns a new Item from the type. getPicks takes a Field and returns its
 * Picks as a plain List.
 */
package com.dorlenex.mdw.metamodel.integrity;

import com.dorlenex.mdw.core.model.emf.MDWEList;

import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * This class represents an item type, with a list of owned or inherited fields.
 */
public interface Type
      extends
         PositionElement
{
   public MDWEList<Field> getFields();

   public Field getField(Enumerator fieldLiteral);

   public Field getField(String name);

   public MDWEList<Item> getItems();

   public TypeClassKind getTypeClass();

   public void setTypeClass(TypeClassKind value);

   public MDWEList<Constraint> getConstraints();

   public Type getAssociatedType();

   public void setAssociatedType(Type value);

   public MDWEList<WorkflowState> getWorkflowStates();

   public Item getItem(int id);

   public Item createItem();

   List<Pick> getPicks(Field field);

} // Type
