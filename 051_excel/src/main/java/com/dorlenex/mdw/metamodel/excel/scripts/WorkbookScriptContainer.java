package com.dorlenex.mdw.metamodel.excel.scripts;

import com.dorlenex.mdw.core.eval.scripts.ScriptContainer;
import com.dorlenex.mdw.metamodel.excel.Workbook;

/**
 * Workbook
 */
public class WorkbookScriptContainer extends ScriptContainer {

  /**
   * Returns the 'Self' property value of the container.
   * <p/>
   * Returns the element which corresponds to the current execution context. Can be null in case there no
   * context element (e.g.: this script is an event script).
   */
  protected Workbook self;

}
