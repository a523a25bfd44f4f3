/*
 * Gives access to IDE-dependent services: workspace resources, model writing, search, reports,
 * editor inputs and lifecycles, scheduling rules, content writers and workspace dialogs.
 * getDefault loads DefaultIDEAdapter reflectively from a named bundle when that bundle is
 * installed. Otherwise, or if loading fails, it falls back to NullIDEAdapter, so it never returns
 * null. The search manager, report adapter and editor input adapter are each built once by a
 * subclass factory on first use and then cached.
 */
package com.dorlenex.mdw.internal.platform.model.ide;

import com.dorlenex.mdw.core.model.Model;
import com.dorlenex.mdw.core.model.io.ConnectorDescriptor;
import com.dorlenex.mdw.core.model.io.FileExtensionDescriptor;
import com.dorlenex.mdw.core.util.io.ContentWriter;
import com.dorlenex.mdw.core.util.io.InputSourceWriter;
import com.dorlenex.mdw.ext.platform.model.editors.ModelEditor;
import com.dorlenex.mdw.internal.platform.model.ide.report.ReportAdapter;
import com.dorlenex.mdw.platform.model.BaseModelReference;
import com.dorlenex.mdw.platform.model.ModelReference;

import java.io.File;

import org.eclipse.core.runtime.ISafeRunnable;
import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.SafeRunner;
import org.eclipse.core.runtime.jobs.ISchedulingRule;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.jface.operation.IRunnableWithProgress;
import org.eclipse.swt.widgets.Shell;
import org.osgi.framework.Bundle;

public abstract class IDEAdapter {

	/**
	 * Shared by every caller of getDefault; once set it is never replaced.
	 */
	private static IDEAdapter instance;

	/**
	 * Synchronized so that concurrent first calls run the bundle lookup only once and all get the
	 * same instance.
	 */
	public static synchronized IDEAdapter getDefault() {
		if (instance == null) {
			// SafeRunner passes any exception from the lookup, such as a missing class, a failed
			// constructor or a bad cast, to handleException rather than to the caller.
			SafeRunner.run(new ISafeRunnable() {

				@Override
				public void run() throws Exception {
					Bundle bundle =  Platform.getBundle("com.dorlenex.mdw.platform.model.ide"); //$NON-NLS-1$
					if (bundle!=null) {
						Class<?> cls = bundle.loadClass("com.dorlenex.mdw.internal.platform.model.ide.DefaultIDEAdapter"); //$NON-NLS-1$
						// newInstance needs an accessible no-argument constructor, and the cast
						// throws if the loaded class does not extend IDEAdapter.
						instance = (IDEAdapter)cls.newInstance();
					}
				}

				// Failures are ignored here, so instance stays null and the fallback below
				// applies.
				@Override
				public void handleException(Throwable exception) {
				}
			});

			if (instance==null) {
				instance = new NullIDEAdapter();
			}
		}
		return instance;
	}
	
	// Workspace

	public abstract Class<?> getWorkspaceResourceClass();

	public abstract Object getWorkspaceResource(URI uri);

	public abstract Object getWorkspaceResource(BaseModelReference modelReference);

	public abstract String getWorkspaceResourcePath(EObject object);
	
	// Model

	public abstract IRunnableWithProgress createModelWriteOperation(ModelReference modelReference, Model model);

	// Search

	private ModelSearchManager searchManager;

	/**
	 * Built by the subclass on the first call and reused afterwards; getReportAdapter and
	 * getEditorInputAdapter follow the same pattern.
	 */
	public final ModelSearchManager getSearchManager() {
		if (searchManager==null) {
			searchManager = createSearchManager();
		}
		return searchManager;
	}

	protected abstract ModelSearchManager createSearchManager();

	// Reports

	private ReportAdapter reportAdapter;

	public final ReportAdapter getReportAdapter() {
		if (reportAdapter==null) {
			reportAdapter = createReportAdapter();
		}
		return reportAdapter;
	}

	protected abstract ReportAdapter createReportAdapter();

	// Editors

	private EditorInputAdapter editorInputAdapter;

	public final EditorInputAdapter getEditorInputAdapter() {
		if (editorInputAdapter==null) {
			editorInputAdapter = createEditorInputAdapter();
		}
		return editorInputAdapter;
	}

	protected abstract EditorInputAdapter createEditorInputAdapter();

	public abstract EditorLifecycle createEditorLifecycle(ModelEditor modelEditor);

	// Scheduling rules

	public abstract ISchedulingRule createSchedulingRule(File file);

	// Content

	public abstract boolean isWorkspaceEnabled();
	
	/**
	 * Default for subclasses that do not override it: every file, workspace or not, gets an
	 * ExternalFileAdapter.
	 */
	public  WorkspaceFileAdapter createWorkspaceFileAdapter(File file) {
		return new ExternalFileAdapter(file);
	}
	
	public abstract InputSourceWriter createContentWriter(ContentWriter writer);
	
	// Dialogs
	
	public abstract String openWorkspaceFileDialog(Shell shell, int mode, ConnectorDescriptor connector, String path, Object editorData);
	
	public abstract String openWorkspaceFileDialog(Shell shell, int mode, String title, String message, File file, FileExtensionDescriptor[] extensions);

	public abstract String openWorkspaceFolderDialog(Shell shell, int mode, String title, String message, File folder);
	
}
