/*
 * Holds what a report records for one generated output file: its target path, an optional
 * temporary file, an encoding, a status and the protected sections found in it. The report builder
 * creates and fills each instance while that file is being processed. Status and encoding are
 * fixed at construction, but the temporary file can be cleared later.
 */
package com.dorlenex.mdw.internal.core.eval.report;

import com.dorlenex.mdw.core.eval.ProtectedSection;
import com.dorlenex.mdw.core.eval.report.GeneratedFileStatus;
import com.dorlenex.mdw.corext.eval.report.InternalGeneratedFile;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

class GeneratedFileImpl implements InternalGeneratedFile {

	private final File file;
	private File temporaryFile;
	private final String encoding;
	private List<ProtectedSection> protectedSections;
	private final GeneratedFileStatus status;

	GeneratedFileImpl(File file, File temporaryFile, String encoding, GeneratedFileStatus status) {
		this.file = file;
		this.temporaryFile = temporaryFile;
		// An empty encoding string is stored as null, so callers only ever see null for "no
		// encoding".
		this.encoding = (encoding == null || encoding.length() == 0) ? null : encoding;
		this.status = status;
	}

	@Override
	public File getFile() {
		return this.file;
	}

	@Override
	public String getEncoding() {
		return this.encoding;
	}

	@Override
	public GeneratedFileStatus getStatus() {
		return this.status;
	}

	@Override
	public List<ProtectedSection> getProtectedSections() {
		// The list is created only by the first addProtectedSection, so a file with no sections
		// returns an empty list rather than null; otherwise callers get a read-only view of the
		// internal list.
		if (this.protectedSections != null) {
			return Collections.unmodifiableList(this.protectedSections);
		} else {
			return Collections.emptyList();
		}
	}

	void addProtectedSection(ProtectedSection code) {
		if (this.protectedSections == null) {
			this.protectedSections = new ArrayList<ProtectedSection>();
		}
		this.protectedSections.add(code);
	}

	@Override
	public String toString() {
		return this.file.toString();
	}

	@Override
	public boolean isTemporary() {
		return this.temporaryFile != null;
	}

	@Override
	public void clearTemporary() {
		this.temporaryFile = null;
	}

	@Override
	public File getTemporaryFile() {
		return this.temporaryFile;
	}

}
