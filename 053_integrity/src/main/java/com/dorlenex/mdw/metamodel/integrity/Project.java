/*
 * Projects form a tree through getParent and getChildren, and list permitted administrators as
 * Principals but permitted groups only as Groups.
 */
package com.dorlenex.mdw.metamodel.integrity;

import com.dorlenex.mdw.core.model.emf.MDWEList;

public interface Project
      extends
         NamedElement
{
   public MDWEList<Principal> getPermittedAdministrators();

   public MDWEList<Group> getPermittedGroups();

   public Project getParent();

   public void setParent(Project value);

   public MDWEList<Project> getChildren();

   public boolean isActive();

   public void setIsActive(boolean value);

} // Project
