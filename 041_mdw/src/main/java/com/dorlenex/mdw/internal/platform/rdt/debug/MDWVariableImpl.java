/*
 * Wraps an MDI Variable as an Eclipse debug variable whose identity is its owner plus its name,
 * not the delegate object. This lets wrappers rebuilt on each getVariables call match earlier
 * ones. Accessors forward to the delegate and turn each VMException into a DebugException, and
 * getValue chooses an indexed or plain value wrapper.
 */
package com.dorlenex.mdw.internal.platform.rdt.debug;

import com.dorlenex.mdw.corext.mdi.VMException;
import com.dorlenex.mdw.corext.mdi.Variable;

import java.util.Set;

import org.eclipse.debug.core.DebugException;
import org.eclipse.debug.core.model.DebugElement;
import org.eclipse.debug.core.model.IValue;

class MDWVariableImpl extends AbstractMDWVariable {

  /**
   * The owner is either a stack frame or a value; it supplies the debug target and is part of
   * equality.
   */
  private final DebugElement owner;
  private final Variable delegate;

  MDWVariableImpl(DebugElement owner, Variable delegate) {
    super(owner.getDebugTarget());
    this.owner = owner;
    this.delegate = delegate;
  }

  @Override
  public int hashCode() {
    // Combines the owner's hash with the variable name, matching equals; for example, two wrappers
    // for a variable named "x" under equal owners get the same hash.
    return 31 * owner.hashCode() + delegate.getName().hashCode();
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    } else if (obj instanceof MDWVariableImpl) {
      MDWVariableImpl other = (MDWVariableImpl) obj;
      if (this.owner.equals(other.owner) && (this.delegate.getName().equals(other.delegate.getName()))) {
        return true;
      }
    }
    return false;
  }

  @Override
  public String getName() throws DebugException {
    try {
      return this.delegate.getName();
    } catch (VMException ex) {
      throw createDebugException(ex);
    }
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
  public int getVisibility() throws DebugException {
    try {
      return this.delegate.getVisibility();
    } catch (VMException ex) {
      throw createDebugException(ex);
    }
  }

  @Override
  public int getKind() throws DebugException {
    try {
      return this.delegate.getKind();
    } catch (VMException ex) {
      throw createDebugException(ex);
    }
  }

  @Override
  public Set getPropertyNames() throws DebugException {
    try {
      return this.delegate.getPropertyNames();
    } catch (VMException ex) {
      throw createDebugException(ex);
    }
  }

  @Override
  public String getProperty(String propertyName) throws DebugException {
    try {
      return this.delegate.getProperty(propertyName);
    } catch (VMException ex) {
      throw createDebugException(ex);
    }
  }

  @Override
  public IValue getValue() throws DebugException {
    try {
      // The delegate's value is queried twice, once to choose the wrapper kind and once to build
      // it, and a new wrapper is returned on every call.
      if (this.delegate.getValue().isIndexedValue()) {
        return new MDWIndexedValueImpl(this, this.delegate.getValue());
      } else {
        return new MDWValueImpl(this, this.delegate.getValue());
      }
    } catch (VMException ex) {
      throw createDebugException(ex);
    }
  }

}
