/*
 * Supplies a wizard group with a checkbox for forcing UTF-8 text encoding, and builds a job that
 * applies that encoding to a resource. The checkbox starts from the "file.forceEncoding"
 * preference, which defaults to true, and building the job writes the current choice back. The
 * checkbox only counts once createControl has run; before that, no encoding is forced.
 */
package com.dorlenex.mdw.internal.platform.doors.dxl.wizards;

import com.dorlenex.mdw.internal.platform.doors.dxl.DXLActivator;
import com.dorlenex.mdw.internal.platform.doors.dxl.util.SWTUtils;

import org.eclipse.core.resources.IContainer;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;

class TextEncodingArea {
	static final String ENCODING = "UTF-8";
	private Button buttonEncoding;

	void createControl(Composite parent) {
		Group composite = SWTUtils.createGroup(parent, "Text file encoding");
		SWTUtils.setGridLayout(composite, 1, false, true);
		composite.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		this.buttonEncoding = SWTUtils.createCheckButton(composite, "Use UTF-8 encoding");
		this.buttonEncoding.setSelection(readPreference());
		Label label = new Label(composite, SWT.WRAP);
		GridData data = new GridData(GridData.FILL_HORIZONTAL);
		data.widthHint = 100; // force it to be able to wrap
		label.setLayoutData(data);
		label.setText("Note: UTF-8 encoding is recommended for DXL files, particularly when multi-byte characters are in the file.");
	}

	boolean isEncodingForced() {
		if ((this.buttonEncoding != null) && this.buttonEncoding.getSelection()) {
			return true;
		}
		return false;
	}

	/**
	 * Returns null when the box is unchecked, so callers must check for null; otherwise the job
	 * comes back unscheduled and the caller has to schedule it.
	 */
	Job createJob(final IResource resource) {
		final boolean forceEncoding = isEncodingForced();
		// Stored before the early return so that an unchecked box is remembered too.
		storePreference();
		if (!forceEncoding) {
			return null;
		}
		Job job = new Job("Change Text Encoding") {
			@Override
			protected IStatus run(IProgressMonitor monitor) {
				try {
					// Files get their own charset and containers a default charset; other resource
					// types are left alone, and nothing is written when the charset already
					// matches.
					if (resource instanceof IFile) {
						if (!ENCODING.equals(((IFile) resource).getCharset())) {
							((IFile) resource).setCharset(ENCODING, monitor);
						}
					} else if (resource instanceof IContainer) {
						if (!ENCODING.equals(((IContainer) resource).getDefaultCharset())) {
							((IContainer) resource).setDefaultCharset(ENCODING, monitor);
						}
					}
					return Status.OK_STATUS;
				} catch (CoreException e) {
					return e.getStatus();
				}
			}
		};
		// Uses the resource's project as the scheduling rule, so the job does not run alongside
		// jobs holding a conflicting rule.
		job.setRule(resource.getProject());
		return job;
	}

	private boolean readPreference() {
		// Sets the default on every read so that an unset preference reads as true.
		DXLActivator.getDefault().getPreferenceStore().setDefault("file.forceEncoding", true);
		return DXLActivator.getDefault().getPreferenceStore().getBoolean("file.forceEncoding");
	}

	private void storePreference() {
		DXLActivator.getDefault().getPreferenceStore().setValue("file.forceEncoding", isEncodingForced());
	}
}
