package com.dorlenex.mdw.core.model.io;

/**
 * A file extension accepted by a connector, with its description.
 */
public interface FileExtensionDescriptor {

	/**
	 * Returns the extension, without the leading dot (for example "xmi").
	 * 
	 * @return the extension
	 */
	public String getExtension();

	/**
	 * Returns the description of the files of this extension (for example "XMI files").
	 * 
	 * @return the description
	 */
	public String getDescription();

	/**
	 * Returns whether this extension is the default one of its connector.
	 * 
	 * @return true if it is the default extension
	 */
	public boolean isDefault();
}
