/*
 * Computes a container's child variables lazily, once, through the subclass hook
 * requestVariables(List). Each variable is registered in the shared VariableTable, and only its id
 * is kept here. All getters trigger that computation and then resolve ids back to variables
 * through the table. clearVariables discards the ids so that the next getter computes them again.
 */
package com.dorlenex.mdw.internal.core.mdi.server;

import com.dorlenex.mdw.corext.mdi.Variable;
import com.dorlenex.mdw.corext.mdi.VariableContainer;

import java.util.ArrayList;
import java.util.List;

abstract class VariableContainerImpl implements VariableContainer {

  private int[] variableIds;
  
  /**
   * Runs the hook only while no ids are cached; afterwards the cached array is used as it is.
   */
  private void requestVariables() {
    if (this.variableIds == null) {
      List<VariableImpl> result = new ArrayList<VariableImpl>();
      requestVariables(result);
      this.variableIds = new int[result.size()];
      for (int i = 0; i < this.variableIds.length; i++) {
        VariableImpl variable = result.get(i);
        getVariableTable().add(variable);
        this.variableIds[i] = variable.getId();
      }
    }
  }
  
  abstract void requestVariables(List<VariableImpl> result);
  
  @Override
  public int getVariableCount() {
    requestVariables();
    return this.variableIds.length;
  }

  @Override
  public List<Variable> getVariables() {
    requestVariables();
    return getVariableTable().get(this.variableIds);
  }

  @Override
  public List<Variable> getVariables(int offset, int length) {
    requestVariables();
    int[] ids = new int[length];
    // offset plus length must lie within the cached ids, or arraycopy throws
    // IndexOutOfBoundsException. With 5 ids, offset 3 and length 2 return the fourth and fifth
    // variables.
    System.arraycopy(this.variableIds, offset, ids, 0, length);
    return getVariableTable().get(ids);
  }

  /**
   * Variables already added to the table stay there; only this container's id list is dropped.
   */
  void clearVariables() {
    this.variableIds = null;
  }
  
  abstract VariableTable getVariableTable();
}
