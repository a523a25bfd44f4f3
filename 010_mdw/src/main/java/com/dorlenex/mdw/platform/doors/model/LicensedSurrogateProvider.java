/*
 * Puts a surrogate provider behind a license check. Every public call is forwarded to a delegate
 * that is built lazily on first use. If checking out the subclass's license feature succeeds, the
 * delegate is the provider the subclass creates. Otherwise the failure is logged and a provider
 * that maps nothing is used instead.
 */
package com.dorlenex.mdw.platform.doors.model;

import com.dorlenex.mdw.corext.InternalMDWorkbench;
import com.dorlenex.mdw.corext.security.LicenseFeature;
import com.dorlenex.mdw.platform.PlatformPlugin;
import com.dorlenex.mdw.platform.doors.DoorsModule;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;

public abstract class LicensedSurrogateProvider implements SurrogateProvider {

	private SurrogateProvider delegate;
	
	public final DoorsModuleID getDoorsModuleId(Object modelElement) {
		return getDelegate().getDoorsModuleId(modelElement);
	}

	public final DoorsObjectID getDoorsObjectId(Object modelElement) {
		return getDelegate().getDoorsObjectId(modelElement);
	}

	public final Object getModelElement(DoorsModule module) {
		return getDelegate().getModelElement(module);
	}

	public final Object getModelElement(DoorsObject object) {
		return getDelegate().getModelElement(object);
	}

	public final boolean isModelElement(Object modelElement) {
		return getDelegate().isModelElement(modelElement);
	}

	protected abstract SurrogateProvider createSurrogateProvider();
	
	protected abstract LicenseFeature getLicense();
	
	private SurrogateProvider getDelegate() {
		// The delegate is chosen only once, so after a failed check the null provider stays in
		// place and the license is never checked again.
		if (this.delegate == null) {
			try {
				checkLicense();
				this.delegate = createSurrogateProvider();
			}
			catch (CoreException e) {
				// use a Null provider instead
				DoorsModelActivator.getDefault().getLog().log(e.getStatus());
				this.delegate = new NullSurrogateProvider();
			}
		}
		return this.delegate;
	}

	private void checkLicense() throws CoreException {
		try {
			((InternalMDWorkbench) PlatformPlugin.getDefault().getWorkbench()).getSecurityManager().checkout(getLicense());
		}
		catch (CoreException e) {
			throw e;
		}
		catch (Exception e) {
			// Non-core exceptions from the checkout are wrapped in an error status, so getDelegate
			// handles every failure the same way.
			throw new CoreException(new Status(IStatus.ERROR, DoorsModelActivator.PLUGIN_ID, e.getMessage()));
		}
	}
	
	/**
	 * Fallback that answers null for every lookup and false for isModelElement.
	 */
	private static class NullSurrogateProvider implements SurrogateProvider {

		public DoorsModuleID getDoorsModuleId(Object modelElement) {
			return null;
		}

		public DoorsObjectID getDoorsObjectId(Object modelElement) {
			return null;
		}

		public Object getModelElement(DoorsModule module) {
			return null;
		}

		public Object getModelElement(DoorsObject object) {
			return null;
		}

		public boolean isModelElement(Object modelElement) {
			return false;
		}
		
	}
	
}
