/*
 * Holds the single receiver object shared by all scripts of one class. getInstance creates it
 * through the public no-argument constructor on the first call and returns the cached object
 * afterwards.
 */
package com.dorlenex.mdw.internal.core.lang.java;

import com.dorlenex.mdw.core.CoreException;

/**
 * A lazily-initialized Java instance that has scripts defined in its class
 */
class ScriptableInstance {

  private final Class<?> scriptableClass;
  private Object scriptableInstance;
  
  public ScriptableInstance(Class<?> scriptableClass) {
    this.scriptableClass = scriptableClass;
  }
  
  public Object getInstance() throws CoreException {
    if (this.scriptableInstance == null) {
      try {
        this.scriptableInstance = this.scriptableClass.newInstance();
      }
      catch (IllegalAccessException e) {
        // Creation failures are raised as unchecked RuntimeException, not CoreException. Nothing
        // is cached on failure, so the next call tries again.
        throw new RuntimeException(this.scriptableClass.getName() + " must have a zero-args public constructor", e);
      }
      catch (InstantiationException e) {
        throw new RuntimeException(this.scriptableClass.getName() + " must be a concrete class and have a zero-args public constructor", e);
      }
    }
    return this.scriptableInstance;
  }
  
}
