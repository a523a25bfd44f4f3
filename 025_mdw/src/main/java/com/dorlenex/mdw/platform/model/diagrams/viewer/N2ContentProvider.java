package com.dorlenex.mdw.platform.model.diagrams.viewer;

import org.eclipse.jface.viewers.IStructuredContentProvider;

/**
 * Provides the input, output, source function and target function of a function block.
 */
public interface N2ContentProvider extends IStructuredContentProvider {

  /**
   * Returns the inputs of a function block
   * @param inputElement function block
   * @return list of inputs
   */
  Object[] getInputItems(Object inputElement);

  /**
   * Returns the outputs of a function block
   * @param inputElement function block
   * @return list of outputs
   */
  Object[] getOutputItems(Object inputElement);

  /**
   * Returns the source functions of a function block
   * @param inputElement function block
   * @return list of source function
   */
  Object[] getSourceFunctions(Object inputElement);

  /**
   * Returns the target functions of a function block
   * @param inputElement function block
   * @return list of target function
   */
  Object[] getTargetFunctions(Object inputElement);
}
