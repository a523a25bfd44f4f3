/*
 * Holds one debug variable: a name, a type name, a visibility, a kind, the raw value, and optional
 * string properties. Each instance receives a new id from a static counter, and that id serves as
 * its hashCode and its key in the VariableTable. getValue hands the same table, id and object to
 * ValueFactory. write sends the fields and then the property pairs to a stream.
 */
package com.dorlenex.mdw.internal.core.mdi.server;

import com.dorlenex.mdw.core.model.Model;
import com.dorlenex.mdw.corext.mdi.Value;
import com.dorlenex.mdw.corext.mdi.Variable;
import com.dorlenex.mdw.internal.core.mdi.MDIUtils;

import java.io.DataOutputStream;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.eclipse.emf.ecore.EObject;

class VariableImpl implements Variable {

  /**
   * Shared by all instances and incremented once per construction.
   */
  private static int ID_COUNT = 0;
  
  private final VariableTable table;
  private final int id;
  private final String name;
  private final String typeName;
  private final int visibility;
  private int kind;
  private final Object value;

  private Map<String, String> properties;
  
  VariableImpl(VariableTable table, String name, String typeName, int visibility, Object value) {
    // At Integer.MAX_VALUE the counter jumps to Integer.MIN_VALUE, so the next id is MIN_VALUE + 1
    // and counting goes on from there.
    if (ID_COUNT == Integer.MAX_VALUE) {
      ID_COUNT = Integer.MIN_VALUE;
    }
    this.id = ++ID_COUNT;
    this.table = table;
    this.name = name;
    this.typeName = typeName;
    this.visibility = visibility;
    this.value = value;
    // An EObject gets kind 2 plus properties for its EPackage namespace URI and EClass name. A
    // Model gets kind 1. Any other value keeps the default 0 until setKind is called.
    if (value instanceof EObject) {
      EObject eObject = (EObject)value;
      this.kind = 2;
      setProperty(Variable.PROPERTY_EPACKAGE, eObject.eClass().getEPackage().getNsURI());
      setProperty(Variable.PROPERTY_ECLASS, eObject.eClass().getName());
    }
    else if (value instanceof Model) {
      this.kind = 1;
    }
  }

  int getId() {
    return this.id;
  }
  
  @Override
  public int hashCode() {
    return this.id;
  }

  /**
   * Equality compares names only, so two variables with the same name are equal even though their
   * ids differ.
   */
  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    else if (obj instanceof VariableImpl) {
      return this.name.equals(((VariableImpl)obj).name);
    }
    else {
      return false;
    }
  }

  @Override
  public String getName() {
    return this.name;
  }
  
  @Override
  public String getTypeName() {
    return this.typeName;
  }

  @Override
  public int getVisibility() {
    return this.visibility;
  }

  @Override
  public int getKind() {
    return this.kind;
  }

  void setKind(int kind) {
    this.kind = kind;
  }
  
  @Override
  public Set<String> getPropertyNames() {
    if (this.properties != null) {
      return this.properties.keySet();
    }
    else {
      return Collections.emptySet();
    }
  }

  @Override
  public String getProperty(String name) {
    if (this.properties != null) {
      return this.properties.get(name);
    }
    else {
      return null;
    }
  }

  /**
   * A null value removes the property. The map is created only on the first non-null value.
   */
  void setProperty(String name, String value) {
    if (value != null) {
      if (this.properties == null) {
        this.properties = new HashMap<String, String>();
      }
      this.properties.put(name, value);
    }
    else {
      if (this.properties != null) {
        this.properties.remove(name);
      }
    }
  }
  
  @Override
  public Value getValue() {
    // The value wrapper is built anew on each call and receives this variable's id, so its
    // hashCode equals this id.
    return ValueFactory.create(this.table, this.id, this.value);
  }

  /**
   * The order is id, name, type name, visibility, kind, then a property count followed by
   * key/value pairs in HashMap iteration order. The count is 0 when no property was ever set.
   */
  void write(DataOutputStream stream) {
    MDIUtils.write(stream, this.id);
    MDIUtils.write(stream, this.name);
    MDIUtils.write(stream, this.typeName);
    MDIUtils.write(stream, this.visibility);
    MDIUtils.write(stream, this.kind);
    if (this.properties != null) {
      MDIUtils.write(stream, this.properties.size());
      for (Map.Entry<String, String> entry : this.properties.entrySet()) {
        MDIUtils.write(stream, entry.getKey());
        MDIUtils.write(stream, entry.getValue());
      }
    }
    else {
      MDIUtils.write(stream, 0);
    }
  }
}
