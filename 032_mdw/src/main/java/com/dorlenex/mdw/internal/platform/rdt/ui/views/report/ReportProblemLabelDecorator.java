/*
 * Maps a run report row to the workspace file at the same file system location and reuses the MDW
 * problem decoration for it. Other objects are decorated as in the parent class.
 */
package com.dorlenex.mdw.internal.platform.rdt.ui.views.report;

import com.dorlenex.mdw.internal.platform.model.ide.report.ReportObjectUI;
import com.dorlenex.mdw.internal.platform.rdt.ui.viewsupport.MDWProblemsLabelDecorator;

import java.io.File;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.Path;

/**
 * Adds the problem adornments of a generated file to its row of the run report, when the file lies
 * in the workspace.
 */
class ReportProblemLabelDecorator extends MDWProblemsLabelDecorator {

	@Override
	protected int computeAdornmentFlags(Object obj) {
		if (obj instanceof ReportObjectUI) {
			File file = ((ReportObjectUI) obj).getFile();
			if (file == null) {
				return 0;
			}
			// getFileForLocation returns null for a path outside every workspace project, and then
			// no adornment is shown.
			IFile resource = ResourcesPlugin.getWorkspace().getRoot().getFileForLocation(new Path(file.getAbsolutePath()));
			return resource != null ? super.computeAdornmentFlags(resource) : 0;
		}
		return super.computeAdornmentFlags(obj);
	}
}
