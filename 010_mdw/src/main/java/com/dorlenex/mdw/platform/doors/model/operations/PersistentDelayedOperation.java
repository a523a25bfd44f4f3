/*
 * A delayed operation that OperationStack saves through getPluginId and write, and restores by
 * reflectively calling the public Attributes constructor.
 */
package com.dorlenex.mdw.platform.doors.model.operations;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.AttributesImpl;

public abstract class PersistentDelayedOperation extends DelayedOperation
{
	protected PersistentDelayedOperation()
	{
	}

	public PersistentDelayedOperation(Attributes attrs) throws SAXException
	{
	}

	protected abstract String getPluginId();
	protected abstract void write(AttributesImpl attrs) throws SAXException;
}
