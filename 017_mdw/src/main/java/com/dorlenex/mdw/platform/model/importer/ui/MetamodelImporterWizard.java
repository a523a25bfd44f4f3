/*
 * Provides the base of an import wizard whose concrete subclasses add the pages, while the
 * converter comes from the executable extension named by the "importer" attribute of the
 * configuration element stored at initialization. On finish it first deactivates all pages so they
 * can push their input into the importer. It then builds the import operation, drops its own
 * converter reference and runs the operation in a background job. The wizard closes at once while
 * the job reports failures through its returned status.
 */
package com.dorlenex.mdw.platform.model.importer.ui;

import com.dorlenex.mdw.ext.platform.model.importer.nls.Messages;
import com.dorlenex.mdw.platform.model.importer.MetamodelImporter;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExecutableExtension;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.emf.common.util.BasicDiagnostic;
import org.eclipse.emf.common.util.WrappedException;
import org.eclipse.emf.converter.ModelConverter;
import org.eclipse.emf.converter.ui.contribution.base.ModelConverterPage;
import org.eclipse.emf.converter.util.ConverterUtil;
import org.eclipse.emf.importer.ImporterPlugin;
import org.eclipse.emf.importer.ui.contribution.base.ModelImporterWizard;
import org.eclipse.jface.operation.IRunnableWithProgress;

public abstract class MetamodelImporterWizard extends ModelImporterWizard implements IExecutableExtension {
	
	protected IConfigurationElement configurationElement;

	@Override
	public void setInitializationData(IConfigurationElement config, String propertyName, Object data) {
		// Must be set before createModelConverter runs, since that method reads the stored
		// element.
		this.configurationElement = config;
	}

	@Override
	public abstract void addPages();

	@Override
	protected ModelConverter createModelConverter() {
		try {
			// The checked CoreException is rethrown as the unchecked WrappedException because this
			// override cannot declare it.
			return (MetamodelImporter) this.configurationElement.createExecutableExtension("importer");
		} 
		catch (CoreException e) {
			throw new WrappedException(e);
		}
	}

	public final MetamodelImporter getMetamodelImporter() {
		// The cast holds because createModelConverter only ever yields a MetamodelImporter.
		return (MetamodelImporter) getModelConverter();
	}
	
	private boolean fireFinish() throws Exception {
		pageHelper.firePageDeactivated(ModelConverterPage.CAUSE_FINISH);
		return true;
	}
	
	@Override
	public final boolean performFinish() {
		try {
			// Deactivates the pages with CAUSE_FINISH, so the location page stores the typed location
			// before the import operation is built. On failure the error is logged and the wizard
			// stays open.
			fireFinish();
		}
		catch (Exception exception) {
			ImporterPlugin.INSTANCE.log(exception);
			return false;
		}
		// The operation is captured before the field is cleared, so the job does not depend on the
		// wizard's converter afterwards.
		final IRunnableWithProgress operation = getMetamodelImporter().createImportOperation();
		modelConverter = null;
		Job job = new Job(Messages.MetamodelImporterWizard_jobName) {
			@Override
			protected IStatus run(IProgressMonitor progressMonitor) {
				try {
					operation.run(progressMonitor);
					return Status.OK_STATUS;
				} 
				catch (InterruptedException exception) {
					// Interruption restores the thread's flag and reports OK, so it is not shown
					// to the user as an error.
					Thread.currentThread().interrupt();
					return Status.OK_STATUS;
				} 
				catch (Exception exception) {
					ImporterPlugin.INSTANCE.log(exception);
					// Any other failure is logged and turned into an error status for the job.
					return BasicDiagnostic.toIStatus(ConverterUtil.createErrorDiagnostic(exception, true));
				}
			}
		};
		// Marks the job as started by the user, so the platform shows its progress to the user.
		job.setUser(true);
		job.schedule();
		// Returns true right away, closing the wizard while the import still runs.
		return true;
	}
	
}
