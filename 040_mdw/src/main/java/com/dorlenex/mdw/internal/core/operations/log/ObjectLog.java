/*
 * A mutable presentation record of one object: title, type, category and named text properties. An
 * ObjectLogBuilder fills it through the requestor methods, and the XML writer reads it back.
 */
package com.dorlenex.mdw.internal.core.operations.log;

import com.dorlenex.mdw.core.operations.log.ObjectLogRequestor;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

class ObjectLog implements ObjectLogRequestor {
  
  private String title;
  private String type;
  private String category;
  /**
   * LinkedHashMap keeps insertion order; adding an existing name again replaces its value but
   * keeps its original position.
   */
  private final LinkedHashMap<String, String> properties;
  
  ObjectLog() {
    this.properties = new LinkedHashMap<String, String>();
  }
  
  String getTitle() {
    return title;
  }
  
  @Override
  public void setTitle(String title) {
    this.title = title;
  }
  
  String getType() {
    return type;
  }
  
  @Override
  public void setType(String name) {
    this.type = name;
  }
  
  String getCategory() {
    return category;
  }
  
  @Override
  public void setTypeCategory(String name) {
    this.category = name;
  }
  
  public void setType(String name, String category) {
    this.type = name;
    this.category = category;
  }
  
  List<String> getPropertyNames() {
    // Returns a copy, so callers cannot change the key set.
    return new ArrayList<String>(properties.keySet());
  }
  
  String getProperty(String propertyName) {
    return properties.get(propertyName);
  }
  
  @Override
  public void addProperty(String propertyName, String propertyValue) {
    properties.put(propertyName, propertyValue);
  }
}
