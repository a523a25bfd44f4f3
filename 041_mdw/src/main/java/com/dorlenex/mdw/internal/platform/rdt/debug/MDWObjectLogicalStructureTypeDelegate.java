/*
 * Connects MDW model objects to the debugger's logical-structure mechanism.
 * providesLogicalStructure accepts Java objects that pass MDWObjectJavaValue.isInstance, and
 * getLogicalStructure wraps those objects in an MDWObjectJavaValue.
 */
package com.dorlenex.mdw.internal.platform.rdt.debug;

import com.dorlenex.mdw.platform.rdt.RDTPlugin;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.debug.core.model.ILogicalStructureTypeDelegate;
import org.eclipse.debug.core.model.IValue;
import org.eclipse.jdt.debug.core.IJavaObject;

/**
 * Debug view additions for MDW model objects.
 */
public class MDWObjectLogicalStructureTypeDelegate implements ILogicalStructureTypeDelegate {

  @Override
  public boolean providesLogicalStructure(IValue value) {
    try {
      if ((value instanceof IJavaObject) && MDWObjectJavaValue.isInstance((IJavaObject) value)) {
        return true;
      }
    } catch (CoreException ex) {
      // A failure while inspecting the type is logged and answered as "no logical structure"
      // instead of being propagated to the caller.
      RDTPlugin.getDefault().getLog().log(ex.getStatus());
    }
    return false;
  }

  @Override
  public IValue getLogicalStructure(IValue value) throws CoreException {
    if (value instanceof IJavaObject) {
      return new MDWObjectJavaValue((IJavaObject) value);
    }
    // Values that are not Java objects are returned unchanged.
    return value;
  }

}
