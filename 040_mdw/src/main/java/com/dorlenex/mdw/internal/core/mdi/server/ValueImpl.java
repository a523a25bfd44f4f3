/*
 * Wraps one raw object held by a variable, tied to the shared VariableTable and to an int id, and
 * derives its type name and its short and detailed display strings through ValueStringUtils. write
 * serializes the id, type name, short string and indexed flag in that fixed order.
 * requestTransientLinkVariables lets subclasses expose the object's transient links as extra child
 * variables in the same table.
 */
package com.dorlenex.mdw.internal.core.mdi.server;

import com.dorlenex.mdw.core.eval.scripts.ScriptContainer;
import com.dorlenex.mdw.corext.mdi.Value;
import com.dorlenex.mdw.internal.core.eval.TransientLinkManagerImpl;
import com.dorlenex.mdw.internal.core.mdi.MDIUtils;

import java.io.DataOutputStream;
import java.util.List;

abstract class ValueImpl extends VariableContainerImpl implements Value {

  private final VariableTable table;
  private final int id;
  private final Object value;
  
  ValueImpl(VariableTable table, int id, Object value) {
    this.table = table;
    this.id = id;
    this.value = value;
  }

  @Override
  public final int hashCode() {
    return this.id;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    else if (obj instanceof ValueImpl) {
      ValueImpl other = (ValueImpl) obj;
      // Two wrappers of null count as equal; otherwise the wrapped objects' own equals decides,
      // and the ids are not compared.
      if (this.value == null) {
        return other.value == null;
      }
      else {
        return this.value.equals(other.value);
      }
    }
    else {
      return false;
    }
  }

  @Override
  public final String getTypeName() {
    return ValueStringUtils.getTypeName(this.value);
  }

  final Object getValue() {
    return this.value;
  }

  @Override
  public final String getValueString() {
    return getValue(false);
  }

  @Override
  public final String getValueDetails() {
    return getValue(true);
  }

  @Override
  public boolean isIndexedValue() {
    return false;
  }

  @Override
  VariableTable getVariableTable() {
    return this.table;
  }

  /**
   * A reader must consume the four fields in this same order: id, type name, short value string,
   * indexed flag.
   */
  void write(DataOutputStream stream) {
    MDIUtils.write(stream, this.id);
    MDIUtils.write(stream, getTypeName()); // cache that ?
    MDIUtils.write(stream, getValueString()); // cache that ?
    MDIUtils.write(stream, isIndexedValue());
  }

  private String getValue(boolean details) {
    return ValueStringUtils.getValue(this.value, details);
  }

  @SuppressWarnings("unchecked")
  final void requestTransientLinkVariables(List<VariableImpl> result) {
    // With no static script context set, no link variables are added and result is left unchanged.
    if (ScriptContainer.context != null) {
      TransientLinkManagerImpl manager = (TransientLinkManagerImpl) ScriptContainer.context.getTransientLinks();
      for (String name : manager.getTransientLinkNames()) {
        // Only link names that have targets for this value produce a variable, named with a "#"
        // prefix, typed as java.util.List and carrying the target list itself as its value.
        if (!manager.isEmpty(name, getValue())) {
          List<Object> targets = manager.get(name, getValue());
          result.add(new VariableImpl(getVariableTable(), "#" + name, List.class.getName(), 3, targets));
        }
      }
    }
  }
}
