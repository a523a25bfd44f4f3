package com.dorlenex.mdw.platform.model.diagrams.gef.layout;

import java.util.Set;

/**
 * Holds arbitrary string properties by key.
 * @see ElementStore
 * @see DiagramStore
 */
public interface PropertyStore {
   
   public String getProperty(String key);
   
   public void setProperty(String key, String value);
   
   /**
    * Names of all keys that currently hold a property, each readable through getProperty.
    */
   public Set<String> getPropertyNames();
}
