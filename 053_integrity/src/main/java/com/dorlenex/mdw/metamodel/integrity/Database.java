/*
 * Declares the data model container, which holds one list per kind of element: types, fields,
 * queries, states, users, groups and projects. Each kind also has two single-element lookups, one
 * taking an Enumerator key and one taking a String name. Database extends Element, so it shares
 * the contract of every model element.
 */
package com.dorlenex.mdw.metamodel.integrity;

import com.dorlenex.mdw.core.model.emf.MDWEList;

import org.eclipse.emf.common.util.Enumerator;

/**
 * This class represents the data model describing schemas for Types, Fields, Queries,
 * Projects, etc.
 */
public interface Database
      extends
         Element
{
   public MDWEList<Type> getTypes();

   public Type getType(Enumerator key);

   public Type getType(String name);

   public MDWEList<Field> getFields();

   public Field getField(Enumerator key);

   public Field getField(String name);

   public MDWEList<Query> getQueries();

   public Query getQuery(Enumerator key);

   public Query getQuery(String name);

   public MDWEList<State> getStates();

   public State getState(Enumerator key);

   public State getState(String name);

   public MDWEList<User> getUsers();

   public User getUser(Enumerator key);

   public User getUser(String name);

   public MDWEList<Group> getGroups();

   public Group getGroup(Enumerator key);

   public Group getGroup(String name);

   public MDWEList<Project> getProjects();

   public Project getProject(Enumerator key);

   public Project getProject(String name);

} // Database
