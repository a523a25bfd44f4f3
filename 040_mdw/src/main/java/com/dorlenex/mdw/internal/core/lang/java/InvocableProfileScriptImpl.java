/*
 * Script variant that ClassParser creates for three-level container hierarchies; it behaves like
 * InvocableScriptImpl except that getProfileTypeName returns the name given to the constructor.
 */
package com.dorlenex.mdw.internal.core.lang.java;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

class InvocableProfileScriptImpl extends InvocableScriptImpl {
  
  private final String profileTypeName;
  
  InvocableProfileScriptImpl(ScriptableInstance instance, Method method, Field selfField, String profileTypeName) {
    super(instance, method, selfField);
    this.profileTypeName = profileTypeName;
  }
  
  /*
   * (non-Javadoc)
   * 
   * @see com.dorlenex.mdw.corext.lang.InvocableScript#getProfileTypeName()
   */
  @Override
  public String getProfileTypeName() {
    return this.profileTypeName;
  }

}
