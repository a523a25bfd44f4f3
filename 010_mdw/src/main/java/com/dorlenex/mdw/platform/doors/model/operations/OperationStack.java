/*
 * Base for a list of delayed operations that can be persisted. write stores each
 * PersistentDelayedOperation as an XML operation element naming its plugin and class, with the
 * operation's own data in a child element. read rebuilds one by loading that class from the
 * plugin's bundle and calling its Attributes constructor. schedule runs a DatabaseOperation as a
 * user job under an OperationSchedulingRule.
 */
package com.dorlenex.mdw.platform.doors.model.operations;

import com.dorlenex.mdw.core.util.io.XMLWriter;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.Collection;
import java.util.List;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.Job;
import org.osgi.framework.Bundle;
import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.AttributesImpl;

public abstract class OperationStack
{
	public abstract List<DelayedOperation> getOperations();
	public abstract void removeAll(Collection<DelayedOperation> operations);
	public abstract boolean isDirty(Object element);
	
	/**
	 * classname needs a public constructor taking Attributes. Every reflection failure becomes an
	 * ERROR CoreException under pluginId, including a class that isn't a
	 * PersistentDelayedOperation. An exception thrown by the constructor itself arrives wrapped in
	 * InvocationTargetException.
	 */
	protected PersistentDelayedOperation read(String pluginId, String classname, Attributes attrs) throws CoreException
	{
		Bundle pluginBundle = Platform.getBundle(pluginId);
		if (pluginBundle == null)
		{
			throw new CoreException(new Status(Status.ERROR, pluginId, "Bundle not found: " + pluginId));
		}
		
		try
		{
			Class<?> operationClass = pluginBundle.loadClass(classname);
			Constructor<?> operationConstructor = operationClass.getConstructor(Attributes.class);
			return (PersistentDelayedOperation) operationConstructor.newInstance(attrs);
		}
		catch (ClassNotFoundException ex)
		{
			throw new CoreException(new Status(Status.ERROR, pluginId, ex.toString(), ex));
		}
		catch (ClassCastException ex)
		{
			throw new CoreException(new Status(Status.ERROR, pluginId, ex.toString(), ex));
		}
		catch (NoSuchMethodException ex)
		{
			throw new CoreException(new Status(Status.ERROR, pluginId, ex.toString(), ex));
		}
		catch (InvocationTargetException ex)
		{
			throw new CoreException(new Status(Status.ERROR, pluginId, ex.toString(), ex));
		}
		catch (IllegalAccessException ex)
		{
			throw new CoreException(new Status(Status.ERROR, pluginId, ex.toString(), ex));
		}
		catch (InstantiationException ex)
		{
			throw new CoreException(new Status(Status.ERROR, pluginId, ex.toString(), ex));
		}
	}

	protected void write(PersistentDelayedOperation operation, XMLWriter writer) throws SAXException
	{
		AttributesImpl attrs = new AttributesImpl();
		attrs.addAttribute(null, null, "plugin", null, operation.getPluginId());
		attrs.addAttribute(null, null, "class", null, operation.getClass().getName());
		// Only a non-OK execution status is recorded, flattened to text by append.
		if (! operation.getExecutionStatus().isOK())
		{
			StringBuffer sb = new StringBuffer();
			append(sb, "", operation.getExecutionStatus());
			attrs.addAttribute(null, null, "executionStatus", null, sb.toString());
		}
		writer.startElement("operation", attrs);
		
		// A fresh attribute set keeps the operation's own data apart from the plugin and class
		// attributes above.
		attrs = new AttributesImpl();
		operation.write(attrs);
		writer.emptyElement("data", attrs);
		writer.endElement("operation");
	}

	/**
	 * Flattens a status tree to one message per line, indenting children two more spaces per
	 * level. For example, a multi-status with one child gives "msg\n  child\n".
	 */
	private static void append(StringBuffer buffer, String indent, IStatus status)
	{
		buffer.append(indent).append(status.getMessage()).append('\n');
		if (status.isMultiStatus())
		{
			for (IStatus child : status.getChildren())
			{
				append(buffer, indent + "  ", child);
			}
		}
	}

	public static void schedule(String name, DatabaseOperation operation)
	{
		Job job = new DatabaseOperationJob(name, operation);
		// setUser(true) marks the job as user-initiated, which the Eclipse jobs framework uses to
		// show its progress more prominently.
		job.setUser(true);
		job.setRule(new OperationSchedulingRule());
		job.schedule();
	}
}
