package com.dorlenex.mdw.platform.model.command;

import java.util.Collection;

import org.eclipse.emf.ecore.EStructuralFeature;

/**
 * A Clipboard Manager.
 */
public interface ClipboardManager {

	/**
	 * Returns the contents of a clipboard.
	 */
	public Collection<Object> getClipboard();

	/**
	 * Sets the contents of a clipboard.
	 * 
	 * @param collection the contents of the clipboard
	 */
	public void setClipboard(Collection<Object> collection);

	/**
	 * Returns the feature of a clipboard container.
	 */
	public EStructuralFeature getClipboardContainerFeature();

	/**
	 * Adds an object as a listener to this clipboard.
	 */
	public void addClipboardListener(ClipboardListener listener);

	/**
	 * Removes an object as a listener to this clipboard.
	 */
	public void removeClipboardListener(ClipboardListener listener);
}
