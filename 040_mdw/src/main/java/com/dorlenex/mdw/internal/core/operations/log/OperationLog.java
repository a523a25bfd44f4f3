/*
 * Collects what an operation logs: a presentation for each object seen and an ordered list of
 * logged mappings. Presentations are built lazily on the first getObject, using a builder
 * registered for the object's metamodel package and falling back to defaults. Static switches read
 * system properties to turn parts of the logging off.
 */
package com.dorlenex.mdw.internal.core.operations.log;

import com.dorlenex.mdw.core.operations.Mapping;
import com.dorlenex.mdw.core.operations.OperationContext;
import com.dorlenex.mdw.core.operations.log.MappingLogBuilder;
import com.dorlenex.mdw.core.operations.log.ObjectLogBuilder;
import com.dorlenex.mdw.core.util.StringUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;

public class OperationLog {
  
  public static boolean isLoggingModels() {
    // Boolean.getBoolean is true only when the property is set to "true", ignoring case, so
    // logging stays on when the property is absent.
    return !Boolean.getBoolean("com.dorlenex.mdw.core.operations.log.ignoreModels");
  }

  public static boolean isLoggingMappings() {
    return !Boolean.getBoolean("com.dorlenex.mdw.core.operations.log.ignoreMappings");
  }
  
  public static boolean isLoggingReferences() {
    // References also need models logging; with ignoreModels set to true they are off even when
    // ignoreReferences is unset.
    return isLoggingModels() && !Boolean.getBoolean("com.dorlenex.mdw.core.operations.log.ignoreReferences");
  }

  private final OperationContext context;
  private final Map<EObject, ObjectLog> objects;
  private final Map<EPackage, ObjectLogBuilder> objectBuilders;
  private final List<MappingLog> mappings;
  
  public OperationLog(OperationContext context) {
    this.context = context;
    this.objects = new HashMap<EObject, ObjectLog>();
    this.objectBuilders = new HashMap<EPackage, ObjectLogBuilder>();
    this.mappings = new ArrayList<MappingLog>();
  }
  
  public void setObjectLogBuilder(EPackage metamodel, ObjectLogBuilder objectBuilder) {
    // A later registration for the same package replaces the earlier builder, but it does not
    // rebuild objects already logged.
    this.objectBuilders.put(metamodel, objectBuilder);
  }
  
  OperationContext getContext() {
    return context;
  }
  
  List<MappingLog> getMappings() {
    return mappings;
  }
  
  /**
   * Linear search by equals; returns the first match or null.
   */
  MappingLog getMapping(Mapping mapping) {
    for (MappingLog mappingLog : mappings) {
      if (mappingLog.getMapping().equals(mapping)) {
        return mappingLog;
      }
    }
    return null;
  }

  void addMapping(MappingLog mapping) {
    mappings.add(mapping);
  }
  
  Collection<EObject> getEObjects() {
    return new ArrayList<EObject>(objects.keySet());
  }
  
  ObjectLog getObject(EObject obj) {
    ObjectLog presentation = objects.get(obj);
    if (presentation == null) {
      presentation = createObject(obj);
      objects.put(obj, presentation);
    }
    return presentation;
  }
  
  private ObjectLog createObject(EObject obj) {
    ObjectLog objectLog = new ObjectLog();
    
    // Keyed by the exact EPackage of the object's EClass; with no builder registered, all three
    // fields fall back to defaults below.
    ObjectLogBuilder objectBuilder = objectBuilders.get(obj.eClass().getEPackage());
    if (objectBuilder != null) {
      objectBuilder.build(obj, objectLog);
    }
    
    // Empty values from the builder get fallbacks: the object's toString as title, the EClass name
    // as type, "Object" as category.
    if (StringUtils.isEmpty(objectLog.getTitle())) {
      objectLog.setTitle(obj.toString());
    }
    
    if (StringUtils.isEmpty(objectLog.getType())) {
      objectLog.setType(obj.eClass().getName());
    }

    if (StringUtils.isEmpty(objectLog.getCategory())) {
      objectLog.setTypeCategory("Object");
    }
    
    return objectLog;
  }
  
  public MappingLogBuilder createLogBuilder(Mapping mapping) {
    return new MappingLogBuilderImpl(this, mapping);
  }
}
