/*
 * Reads a DOORS database into an MDW model. read first rewrites deprecated options on the context
 * as ReaderScope and OnDemandConfiguration entries, then opens the reader wizard unless connector
 * UI is ignored. Next it creates the DOORS application from the context and fills a new "Root
 * Folder" through an on-demand resource placed in a fresh resource set. The rewrite runs before
 * the wizard and the resource, so both see the converted options.
 */
package com.dorlenex.mdw.metamodel.doors.connectors.dxl;

import com.dorlenex.mdw.core.CoreException;
import com.dorlenex.mdw.core.OperationCanceledException;
import com.dorlenex.mdw.core.model.Model;
import com.dorlenex.mdw.core.model.io.ConnectorContext;
import com.dorlenex.mdw.core.model.io.ModelReader;
import com.dorlenex.mdw.corext.model.io.InternalConnectorContext;
import com.dorlenex.mdw.internal.metamodel.doors.io.reader.OnDemandResourceImpl;
import com.dorlenex.mdw.internal.metamodel.doors.io.ui.DoorsWizardManager;
import com.dorlenex.mdw.metamodel.doors.DoorsPackage;
import com.dorlenex.mdw.metamodel.doors.Folder;
import com.dorlenex.mdw.platform.doors.DoorsApplication;
import com.dorlenex.mdw.platform.doors.DoorsBatchApplication;

import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;

public class DoorsReader implements ModelReader {

	/**
	 * Converts each legacy option that is set into its scope or configuration form, changing the
	 * shared context in place.
	 */
	private static class OptionsCompatibilityRunnable implements Runnable {

		private final ConnectorContext context;

		private OptionsCompatibilityRunnable(final ConnectorContext context) {
			this.context = context;
		}

		@SuppressWarnings("deprecation")
		@Override
		public void run() {
			// A plain string scope is an old-style root folder. It is replaced by a ReaderScope
			// that reads that folder completely.
			if (context.getProperty(Common.OPTION_SCOPE) != null) {
				Object scope = context.getProperty(Common.OPTION_SCOPE);
				if (scope instanceof String) {
					// Handle old string scope option
					String rootFolder = (String) scope;

					createReaderScope().getItemScope(rootFolder).setMode(ItemScopeMode.COMPLETE);
				}
			}

			if (context.getProperty(Common.ROOT_FOLDER_PROPERTY) != null) {
				// A non-empty root folder is read completely, and the default mode becomes EXCLUDE
				// so that every other item is skipped.
				String rootFolder = context.getProperty(Common.ROOT_FOLDER_PROPERTY, ""); //$NON-NLS-1$
				if (rootFolder.length() != 0) {
					createReaderScope().getItemScope(rootFolder).setMode(ItemScopeMode.COMPLETE);

					context.setProperty(Common.OPTION_SCOPE_DEFAULT_MODE, ItemScopeMode.EXCLUDE);
				}
			}

			// Any non-null value enables this branch; the folder name must also be non-empty to
			// have an effect.
			if (context.getProperty(Common.PREFERENCE_DOORS_WITH_MODULE_LINK) != null) {
				String moduleFolder = context.getProperty(Common.PREFERENCE_FOLDER_FOR_MODULE_NAME, ""); //$NON-NLS-1$
				if (moduleFolder.length() != 0) {
					createReaderScope().getItemScope(moduleFolder).setMode(ItemScopeMode.COMPLETE);

					context.setProperty(Common.OPTION_SCOPE_DEFAULT_MODE, ItemScopeMode.EXCLUDE);
				}
			}

			// Filtering objects is expressed as blocking the OBJECT type in the on-demand
			// configuration.
			if (context.getProperty(Common.PREFERENCE_FILTER_OBJECTS, false)) {
				final OnDemandConfiguration onDemandConfiguration;

				onDemandConfiguration = createConfiguration();
				onDemandConfiguration.getBlockedTypes().add(DoorsPackage.Literals.OBJECT);
			}
		}

		/**
		 * Reuses the configuration already on the context, or installs a Default one, so later
		 * callers share it.
		 */
		private OnDemandConfiguration createConfiguration() {
			OnDemandConfiguration configuration = (OnDemandConfiguration) context.getProperty(Common.OPTION_ONDEMAND_CONFIGURATION);
			if (configuration == null) {
				configuration = new OnDemandConfiguration.Default();
				context.setProperty(Common.OPTION_ONDEMAND_CONFIGURATION, configuration);
			}

			return configuration;
		}

		/**
		 * Any value that is not a ReaderScope, including null or an old string, is replaced by a
		 * new scope stored on the context, so repeated calls build one shared scope.
		 */
		private ReaderScope createReaderScope() {
			Object scope = context.getProperty(Common.OPTION_SCOPE);
			if (!(scope instanceof ReaderScope)) {
				scope = new ReaderScope();
				context.setProperty(Common.OPTION_SCOPE, scope);
			}

			return (ReaderScope) scope;
		}
	}

	@Override
	public void read(String uri, Model model, final ConnectorContext context) throws CoreException {

		((InternalConnectorContext) context).checkout("MDW_DOORS_DXL_READER");

		// apply the expected compatibility between old option values and new implementation
		new OptionsCompatibilityRunnable(context).run();

		// launch the wizard if required
		if (!context.getProperty(Common.OPTION_IGNORE_CONNECTOR_UI, false)) {
			try {
				// A wizard that was not finished cancels the whole read.
				boolean wizardFinished = DoorsWizardManager.openReaderWizard(model, context);
				if (!wizardFinished) {
					throw new OperationCanceledException();
				}
			} catch (org.eclipse.core.runtime.CoreException e) {
				throw new CoreException(e.getMessage(), e);
			}
		}

		try {
			DoorsApplication application = DoorsUtils.createApplication(context);
			OnDemandResourceImpl resource = new OnDemandResourceImpl(application, model, context);
			final ResourceSet resourceSet;

			resourceSet = new ResourceSetImpl();
			resourceSet.getResources().add(resource);

			// The root folder is added to the resource before reading, so items are read into it.
			Folder database = (Folder) model.create(DoorsPackage.eINSTANCE.getFolder());
			database.setName("Root Folder");
			resource.getContents().add(database);

			resource.readCompleteItems(database, context.getProgressMonitor());

			// For a batch application, on-demand loading is turned off once the complete read is
			// done.
			if (application instanceof DoorsBatchApplication) {
				resource.setOnDemandEnabled(false);
			}
		} catch (org.eclipse.core.runtime.CoreException e) {
			// Eclipse CoreExceptions from creation or reading are rethrown as MDW CoreExceptions.
			throw new CoreException(e);
		}
	}
}
