package com.dorlenex.mdw.platform.model.diagrams.viewer;

import org.eclipse.jface.viewers.IStructuredContentProvider;

/**
 * The content provider for a SADT diagram.
 */
public interface SadtContentProvider extends IStructuredContentProvider {

	/**
	 * Returns the input items of a node
	 * @param parent the parent node
	 */
	public Object[] getInputItems(Object parent);

	/**
	 * Returns the output items of a node
	 * @param parent the parent node
	 */
	public Object[] getOutputItems(Object parent);

	/**
	 * Returns the control items of a node
	 * @param parent the parent node
	 */
	public Object[] getControlItems(Object parent);

	/**
	 * Returns the mechanism items of a node
	 * @param parent the parent node
	 */
	public Object[] getMechanismItems(Object parent);

	/**
	 * Returns the source functions of a node
	 * @param parent the parent node
	 */
	public Object[] getSourceFunctions(Object parent);

	/**
	 * Returns the target functions of a node
	 * @param parent the parent node
	 */
	public Object[] getTargetFunctions(Object parent);

}
