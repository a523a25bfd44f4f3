package com.dorlenex.mdw.internal.core.mdi.server;

import com.dorlenex.mdw.corext.mdi.Variable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Defines a table for debugging variables.
 * <p>
 * Using ids to share variables avoids to have duplicates shared between several values.
 */
class VariableTable {

  private final Map<Integer, Variable> map = new HashMap<Integer, Variable>();
  
  void add(VariableImpl variable) {
    this.map.put(Integer.valueOf(variable.getId()), variable);
  }
  
  VariableImpl get(int id) {
    return (VariableImpl) this.map.get(Integer.valueOf(id));
  }
  
  /**
   * Results keep the order of the ids. An id missing from the table gives a null entry.
   */
  List<Variable> get(int[] ids) {
    List<Variable> result = new ArrayList<Variable>(ids.length);
    for (int id : ids) {
      result.add(this.map.get(id));
    }
    return result;
  }
  
  void clear() {
    this.map.clear();
  }
}
