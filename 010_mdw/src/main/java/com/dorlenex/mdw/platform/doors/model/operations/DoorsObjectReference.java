/*
 * Refers to a DOORS object by id, by URL or by an already loaded object, and resolves it to an
 * object or an id on demand. The create overloads pick the variant, and callers use resolveId or
 * resolveObject without knowing which one they hold. After their first successful lookup, the two
 * unresolved variants cache a Resolved wrapper. Later calls and toString then reuse the loaded
 * object. resolveEditableObject adds a check that the object belongs to the current module, not a
 * baseline.
 */
package com.dorlenex.mdw.platform.doors.model.operations;

import com.dorlenex.mdw.internal.platform.doors.operations.GetObjectIdByUrlOperation;
import com.dorlenex.mdw.platform.doors.model.DoorsBaseline;
import com.dorlenex.mdw.platform.doors.model.DoorsModuleInfo;
import com.dorlenex.mdw.platform.doors.model.DoorsObject;
import com.dorlenex.mdw.platform.doors.model.DoorsObjectID;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;

public abstract class DoorsObjectReference
{
	public static DoorsObjectReference create(DoorsObjectID id)
	{
		return new UnresolvedById(id);
	}
	
	public static DoorsObjectReference create(String url)
	{
		return new UnresolvedByUrl(url);
	}

	public static DoorsObjectReference create(DoorsObject object)
	{
		return new Resolved(object);
	}
	
	public abstract DoorsObjectID resolveId(IProgressMonitor monitor) throws CoreException;
	public abstract DoorsObject resolveObject(IProgressMonitor monitor) throws CoreException;
	
	/**
	 * Resolution failures from resolveObject pass through unchanged. The object's module must then
	 * report DoorsBaseline.CURRENT. Otherwise an ERROR CoreException naming the baseline is
	 * thrown.
	 */
	public final DoorsObject resolveEditableObject(IProgressMonitor monitor) throws CoreException
	{
		DoorsObject object = resolveObject(monitor);
		DoorsModuleInfo module = object.getModule().getAdapter(DoorsModuleInfo.class);
		if (! module.getBaseline().equals(DoorsBaseline.CURRENT))
		{
			throw new CoreException(new Status(Status.ERROR, "com.dorlenex.mdw.platform.doors.model", "Can't modify a module baseline: " + module.getBaseline()));
		}
		return object;
	}

	@Override
	public abstract String toString();
	
	/**
	 * Wraps an object already in hand, so both resolve methods return it or its id without any
	 * lookup.
	 */
	private static class Resolved extends DoorsObjectReference
	{
		private final DoorsObject object;
		
		private Resolved(DoorsObject object)
		{
			this.object = object;
		}
		
		@Override
		public DoorsObjectID resolveId(IProgressMonitor monitor) throws CoreException
		{
			return this.object.getId();
		}

		@Override
		public DoorsObject resolveObject(IProgressMonitor monitor) throws CoreException
		{
			return this.object;
		}
		
		@Override
		public String toString()
		{
			return this.object.toString();
		}
	}
	
	private static class UnresolvedById extends DoorsObjectReference
	{
		private final DoorsObjectID id;
		/**
		 * Filled on the first successful resolveObject and null until then.
		 */
		private Resolved resolved;
		
		private UnresolvedById(DoorsObjectID id)
		{
			this.id = id;
		}
		
		@Override
		public DoorsObjectID resolveId(IProgressMonitor monitor) throws CoreException
		{
			return this.id;
		}

		@Override
		public DoorsObject resolveObject(IProgressMonitor monitor) throws CoreException
		{
			// A cached result is returned without calling id.resolve again.
			if (this.resolved != null)
			{
				DoorsObject resolvedObject = this.resolved.resolveObject(monitor);
				if (resolvedObject != null)
				{
					return resolvedObject;
				}
			}
			// On the uncached path, a null from resolve becomes a not-found CoreException whose
			// message uses toString, which here gives the id.
			DoorsObject object = this.id.resolve();
			if (object != null)
			{
				this.resolved = new Resolved(object);
				return object;
			}
			throw new CoreException(new Status(IStatus.ERROR, "com.dorlenex.mdw.platform.doors.model", "DOORS Object not found: " + toString()));
		}
		
		@Override
		public String toString()
		{
			// Shows the loaded object once resolved and the raw id before that, so error messages
			// name whatever is known.
			if (this.resolved != null)
			{
				return this.resolved.toString();
			}
			else
			{
				return this.id.toString();
			}
		}
	}
	
	private static class UnresolvedByUrl extends DoorsObjectReference
	{
		private final String url;
		private Resolved resolved;
		
		private UnresolvedByUrl(String url)
		{
			this.url = url;
		}
		
		/**
		 * No id is known up front, so the id comes from fully resolving the object through the URL
		 * lookup.
		 */
		@Override
		public DoorsObjectID resolveId(IProgressMonitor monitor) throws CoreException
		{
			DoorsObject object = resolveObject(monitor);
			return object.getId();
		}

		@Override
		public DoorsObject resolveObject(IProgressMonitor monitor) throws CoreException
		{
			if (this.resolved != null)
			{
				DoorsObject resolvedObject = this.resolved.resolveObject(monitor);
				if (resolvedObject != null)
				{
					return resolvedObject;
				}
			}
			// Runs GetObjectIdByUrlOperation with the monitor to turn the URL into an id, then
			// loads the object from that id. A missing id and a missing object both end in the
			// same not-found CoreException, which names the URL.
			GetObjectIdByUrlOperation operation = new GetObjectIdByUrlOperation(this.url);
			operation.run(monitor);
			DoorsObjectID id = operation.getDoorsObjectId();
			if (id != null)
			{
				DoorsObject object = id.resolve();
				if (object != null)
				{
					this.resolved = new Resolved(object);
					return object;
				}
			}
			throw new CoreException(new Status(IStatus.ERROR, "com.dorlenex.mdw.platform.doors.model", "DOORS Object not found: " + toString()));
		}

		@Override
		public String toString()
		{
			if (this.resolved != null)
			{
				return this.resolved.toString();
			}
			else
			{
				return this.url;
			}
		}
	}
}
