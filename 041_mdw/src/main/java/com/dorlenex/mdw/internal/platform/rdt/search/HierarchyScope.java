package com.dorlenex.mdw.internal.platform.rdt.search;

import com.dorlenex.mdw.platform.rdt.MDWProject;
import com.dorlenex.mdw.platform.rdt.ScriptContainer;
import com.dorlenex.mdw.platform.rdt.Type;
import com.dorlenex.mdw.platform.rdt.TypeHierarchy;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import org.eclipse.core.runtime.CoreException;

/**
 * Search scope that searches the script containers of a type, its sub types and its super types.
 */
class HierarchyScope extends InternalSearchScope {
  private final MDWProject project;
  private final Type type;
  
  HierarchyScope(MDWProject project, Type type) {
    this.project = project;
    this.type = type;
  }

  @Override
  void search() throws CoreException {
    // A fresh hierarchy is built on each call to search.
    TypeHierarchy hierarchy = project.createTypeHierarchy(null);
    
    // The given type is searched first, then all its subtypes, then all its supertypes.
    Collection types = new ArrayList();
    types.add(this.type);
    types.addAll(hierarchy.getAllSubTypes(this.type));
    types.addAll(hierarchy.getAllSuperTypes(this.type));
    
    for (Iterator i = types.iterator(); i.hasNext();) {
      Type type = (Type) i.next();
      search(type, hierarchy);
    }
  }
  
  private void search(Type type, TypeHierarchy hierarchy) {
    // do not include sub types of those script containers because they will be searched on their own anyway
    for (Iterator i = hierarchy.getScriptContainers(type, false).iterator(); i.hasNext();) {
      ScriptContainer container = (ScriptContainer) i.next();
      search(container);
    }
  }
}
