package com.dorlenex.mdw.platform.model.command;

import java.util.Collection;

/**
 * Listener to a clipboard.
 */
public interface ClipboardListener {

	/**
	 * Invoked when a clipboard has been modified.
	 */
	public void clipboardChanged(Collection<Object> newClipboard);
}
