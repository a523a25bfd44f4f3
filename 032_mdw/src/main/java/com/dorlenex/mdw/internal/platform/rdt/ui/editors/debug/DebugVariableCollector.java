/*
 * Gathers debug variables into two separate lists, input and output, each created on its first
 * add. The getters return the live list once something was added, or the shared immutable empty
 * list before that.
 */
package com.dorlenex.mdw.internal.platform.rdt.ui.editors.debug;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Collects debug variables into input and output lists.
 */
class DebugVariableCollector {
  private List input;

  private List output;

  public void addInput(final DebugVariableUI variable) {
    if (input == null) {
      input = new ArrayList();
    }
    input.add(variable);
  }

  public void addOutput(final DebugVariableUI variable) {
    if (output == null) {
      output = new ArrayList();
    }
    output.add(variable);
  }

  public List getInput() {
    if (input != null) {
      return input;
    }
    // Callers must not add to this result, because Collections.EMPTY_LIST rejects changes.
    return Collections.EMPTY_LIST;
  }

  public List getOutput() {
    if (output != null) {
      return output;
    }
    return Collections.EMPTY_LIST;
  }
}
