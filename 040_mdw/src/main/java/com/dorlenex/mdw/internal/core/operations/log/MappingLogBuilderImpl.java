/*
 * An operation that records a mapping in an OperationLog for later XML output. Callers may set a
 * title and a scope builder before it runs. run fills in a default title, builds the list of input
 * objects, and builds object presentations for those inputs and their targets. Only then does it
 * add a MappingLog to the log. A cancelled monitor after either stage ends the run without adding
 * anything.
 */
package com.dorlenex.mdw.internal.core.operations.log;

import com.dorlenex.mdw.core.operations.Mapping;
import com.dorlenex.mdw.core.operations.log.MappingLogBuilder;
import com.dorlenex.mdw.core.operations.log.MappingScopeBuilder;
import com.dorlenex.mdw.core.operations.log.MappingScopeRequestor;
import com.dorlenex.mdw.core.util.StringUtils;
import com.dorlenex.mdw.internal.core.operations.mapping.CompositeMapping;
import com.dorlenex.mdw.internal.core.operations.mapping.DefaultMappingScopeBuilder;

import java.util.Collection;
import java.util.List;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.emf.common.util.UniqueEList;
import org.eclipse.emf.ecore.EObject;

class MappingLogBuilderImpl extends MappingLogBuilder {
  
  private final OperationLog log;
  private final Mapping mapping;
  private String title;
  private MappingScopeBuilder scopeBuilder;
  
  MappingLogBuilderImpl(OperationLog log, Mapping mapping) {
    super("Build Mapping Log");
    this.log = log;
    this.mapping = mapping;
  }
  
  @Override
  public void setTitle(String title) {
    this.title = title;
  }
  
  @Override
  public void setScopeBuilder(MappingScopeBuilder builder) {
    this.scopeBuilder = builder;
  }
  
  @Override
  protected void run(IProgressMonitor monitor) {
    // Switched off by a system property; the mapping is then never logged and no mapping element
    // is written for it.
    if (!OperationLog.isLoggingMappings()) {
      return;
    }
    
    if (StringUtils.isEmpty(title)) {
      // Example: input metamodel "Source" and output metamodel "Target" give the title "Source to
      // Target".
      title = mapping.getInput().getMetamodel().getPresentationName() + " to " + mapping.getOutput().getMetamodel().getPresentationName();
    }
    
    List<EObject> scope = buildScope(monitor);
    if (monitor.isCanceled()) {
      return;
    }
    
    buildPresentations(scope, monitor);
    if (monitor.isCanceled()) {
      return;
    }
    
    log.addMapping(new MappingLog(mapping, title, scope));
  }
  
  private List<EObject> buildScope(IProgressMonitor monitor) {
    
    // a composite mapping without its own scope builder reuses the scope of its first mapping
    if (scopeBuilder == null && mapping instanceof CompositeMapping) {
      Mapping inputMapping = ((CompositeMapping) mapping).getFirstMapping();
      // Null when the first mapping has not been logged yet, so reuse depends on its log builder
      // having run before this one; otherwise the default scope builder is used.
      MappingLog inputMappingLog = log.getMapping(inputMapping);
      if (inputMappingLog != null) {
        return inputMappingLog.getScope();
      }
    }
    
    if (scopeBuilder == null) {
      // Stored in the field, so later runs keep this default builder.
      scopeBuilder = new DefaultMappingScopeBuilder();
    }
    
    // UniqueEList drops repeated objects and keeps the first insertion order; adding a, b, a gives
    // [a, b].
    final List<EObject> scope = new UniqueEList<EObject>();
    scopeBuilder.build(mapping, new MappingScopeRequestor() {
      @Override
      public void addAll(Collection<? extends EObject> objects) {
        // The whole collection is checked before anything is added, so a null element leaves the
        // scope unchanged.
        if (objects == null) {
          throw new IllegalArgumentException("Collection must not be null");
        }
        for (EObject obj : objects) {
          if (obj == null) {
            throw new IllegalArgumentException("EObject must not be null");
          }
        }
        scope.addAll(objects);
      }
      
      @Override
      public void add(EObject object) {
        if (object == null) {
          throw new IllegalArgumentException("EObject must not be null");
        }
        scope.add(object);
      }
    });
    return scope;
  }
  
  /**
   * Calls getObject only for its side effect of creating ObjectLog entries for inputs first, then
   * their primary and secondary targets, so the writer later finds them already built.
   */
  private void buildPresentations(List<EObject> scope, IProgressMonitor monitor) {
    for (EObject obj : scope) {
      log.getObject(obj);
    }
    for (EObject obj : scope) {
      EObject primary = mapping.getMapping(obj).getPrimary();
      if (primary != null) {
        log.getObject(primary);
      }

      for(EObject secondary : mapping.getMapping(obj).getSecondary()){
        log.getObject(secondary);
      }
    }
  }
}
