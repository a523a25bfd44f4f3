/*
 * Wraps an MDI Value as an Eclipse debug value belonging to a given MDWVariableImpl, forwarding
 * type name, value strings and children to the delegate and turning each VMException into a
 * DebugException. Child variables are wrapped anew on every request and owned by this value, so
 * their identity depends on this value's equality together with their names.
 */
package com.dorlenex.mdw.internal.platform.rdt.debug;

import com.dorlenex.mdw.corext.mdi.VMException;
import com.dorlenex.mdw.corext.mdi.Value;
import com.dorlenex.mdw.corext.mdi.Variable;
import com.dorlenex.mdw.platform.rdt.debug.MDWValue;

import java.util.List;

import org.eclipse.debug.core.DebugException;
import org.eclipse.debug.core.model.IVariable;

class MDWValueImpl extends MDWDebugElement implements MDWValue {

  private final MDWVariableImpl variable;
  private final Value delegate;

  MDWValueImpl(MDWVariableImpl variable, Value delegate) {
    super(variable.getDebugTarget());
    this.variable = variable;
    this.delegate = delegate;
  }
  
  /**
   * Gives package code access to the underlying MDI value.
   */
  final Value getDelegate() {
    return this.delegate;
  }

  /**
   * Hashes only the delegate; equals additionally requires the same owning variable, which keeps
   * the two methods consistent.
   */
  @Override
  public int hashCode() {
    return delegate.hashCode();
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    } else if (obj instanceof MDWValueImpl) {
      MDWValueImpl other = (MDWValueImpl) obj;
      if (this.variable.equals(other.variable) && this.delegate.equals(other.delegate)) {
        return true;
      }
    }
    return false;
  }

  @Override
  public String getReferenceTypeName() throws DebugException {
    try {
      return this.delegate.getTypeName();
    } catch (VMException ex) {
      throw createDebugException(ex);
    }
  }

  @Override
  public String getValueString() throws DebugException {
    try {
      return this.delegate.getValueString();
    } catch (VMException ex) {
      throw createDebugException(ex);
    }
  }

  @Override
  public String getValueDetails() throws DebugException {
    try {
      return this.delegate.getValueDetails();
    } catch (VMException ex) {
      throw createDebugException(ex);
    }
  }

  @Override
  public IVariable[] getVariables() throws DebugException {
    try {
      List variables = this.delegate.getVariables();
      IVariable[] result = new IVariable[variables.size()];
      for (int i = 0; i < result.length; i++) {
        // Each child's owner is this value, so a child compares equal across calls as long as this
        // value does and the child's name is unchanged.
        result[i] = new MDWVariableImpl(this, (Variable) variables.get(i));
      }
      return result;
    } catch (VMException ex) {
      throw createDebugException(ex);
    }
  }

  @Override
  public boolean hasVariables() throws DebugException {
    try {
      return this.delegate.getVariableCount() != 0;
    } catch (VMException ex) {
      throw createDebugException(ex);
    }
  }

  /**
   * Always reports the value as allocated.
   */
  @Override
  public boolean isAllocated() throws DebugException {
    return true;
  }

}
