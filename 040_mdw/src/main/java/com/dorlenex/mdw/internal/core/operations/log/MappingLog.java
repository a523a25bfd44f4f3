/*
 * Holds one logged mapping with its display title and its list of input objects. The scope list is
 * kept as passed, not copied.
 */
package com.dorlenex.mdw.internal.core.operations.log;

import com.dorlenex.mdw.core.operations.Mapping;

import java.util.List;

import org.eclipse.emf.ecore.EObject;

class MappingLog {
  
  private final Mapping mapping;
  private final String title;
  private final List<EObject> scope;
  
  MappingLog(Mapping mapping, String title, List<EObject> scope) {
    this.mapping = mapping;
    this.title = title;
    this.scope = scope;
  }
  
  Mapping getMapping() {
    return mapping;
  }
  
  String getTitle() {
    return title;
  }
  
  List<EObject> getScope() {
    return scope;
  }
}
