/*
 * Exposes file export, import, delete and existence checks backed by an ISAImf interface obtained
 * once from the application. Each public method validates its arguments first, then calls one
 * ISAImf operation and turns its IMFERRORCODE into a return value or a RuntimeException. Import
 * and delete check the outcome afterwards through exists, and export checks it by looking at the
 * output file.
 */
package com.dorlenex.mdw.internal.metamodel.sa.io.com;

import com.dorlenex.mdw.core.util.StringUtils;
import com.dorlenex.mdw.metamodel.sa.io.app.FileManager;

import java.io.File;

class COMFileManager extends FileManager {

	private final ISAImf isaImf;

	COMFileManager(COMApplication application) {
		if (application == null) {
			throw new IllegalArgumentException("Cannot instantiate the file manager because the current System Architect application is null");
		}
		// The ISAImf is created once here and reused by every operation; a null result makes
		// construction fail.
		this.isaImf = application.createImf();
		if (this.isaImf == null) {
			throw new RuntimeException("Cannot instantiate the file manager because the ISAImf interface is not available from the System Architect application");
		}
	}

	private ISAImf getIsaImf() {
		return this.isaImf;
	}

	@Override
	public void exportFile(String fileName, File outputFile) {
		if (StringUtils.isEmpty(fileName)) {
			throw new IllegalArgumentException("The file name must not be null or empty");
		}
		if (outputFile == null) {
			throw new IllegalArgumentException("The output file must not be null");
		}
		if (outputFile.isDirectory()) {
			throw new IllegalArgumentException("The output file must not be a directory: " + outputFile);
		}
		if (outputFile.getParentFile() != null && !outputFile.getParentFile().exists()) {
			throw new IllegalArgumentException("The output file parent directory does not exist: " + outputFile.getParent());
		}
		if (StringUtils.isEmpty(outputFile.getName())) {
			throw new IllegalArgumentException("The output file name must not be empty");
		}

		// The error code is used only for the message: success is judged solely by whether the
		// output file exists afterwards.
		IMFERRORCODE imfErrorCode = getIsaImf().fileExport(fileName, outputFile.getAbsolutePath());
		if (!outputFile.exists()) {
			throw new RuntimeException("System Architect did not export the file \"" + fileName + "\" and has returned the error code: " + imfErrorCode);
		}
	}

	@Override
	public void importFile(File externalFile, String internalFileName) {
		if (externalFile == null) {
			throw new IllegalArgumentException("The external file must not be null");
		}
		if (!externalFile.isFile()) {
			throw new IllegalArgumentException("The external file must be a file: " + externalFile);
		}
		if (StringUtils.isEmpty(externalFile.getName())) {
			throw new IllegalArgumentException("The external file name must not be empty");
		}
		if (StringUtils.isEmpty(internalFileName)) {
			throw new IllegalArgumentException("The internal file name must not be null or empty");
		}

		// The external file is passed by absolute path, so the result does not depend on the
		// working directory of the COM side.
		IMFERRORCODE imfErrorCode = getIsaImf().fileImport(externalFile.getAbsolutePath(), internalFileName);
		// When the internal name is already taken, the stored file is deleted and the import
		// retried; if the deletion is not confirmed, a RuntimeException is thrown instead.
		if (IMFERRORCODE.IME_FILEALREADYEXISTS.equals(imfErrorCode)) {
			if (delete(internalFileName)) {
				importFile(externalFile, internalFileName);
			} else {
				throw new RuntimeException("The file \"" + externalFile + "\"already exists in the database and cannot be deleted before importing it.");
			}
		} else if (IMFERRORCODE.IME_FILETOOLARGE.equals(imfErrorCode)) {
			throw new RuntimeException("The file \"" + externalFile + "\" is too large to be imported in the database: " + externalFile.length() + " bytes.");
		} else if (!IMFERRORCODE.IME_OK.equals(imfErrorCode)) {
			throw new RuntimeException("System Architect did not import the file \"" + externalFile + "\" and has returned the error: " + imfErrorCode);
		}
		// Even with an OK code the import counts as done only if the internal file can then be
		// found.
		if (!exists(internalFileName)) {
			throw new RuntimeException("System Architect did not import the file \"" + externalFile + "\" without error code.");
		}
	}

	@Override
	public boolean delete(String internalFileName) {
		if (StringUtils.isEmpty(internalFileName)) {
			throw new IllegalArgumentException("The internal file name must not be null or empty");
		}

		IMFERRORCODE imfErrorCode = getIsaImf().fileDelete(internalFileName);
		// An OK code returns true only when the file is confirmed gone; a missing file returns
		// false and any other code throws.
		if (IMFERRORCODE.IME_OK.equals(imfErrorCode)) {
			return !exists(internalFileName);
		} else if (IMFERRORCODE.IME_FILENOTFOUND.equals(imfErrorCode)) {
			return false;
		} else {
			throw new RuntimeException("The deletion of the file \"" + internalFileName + "\" returned an unexpected error: " + imfErrorCode);
		}
	}

	@Override
	public boolean exists(String internalFileName) {
		if (StringUtils.isEmpty(internalFileName)) {
			throw new IllegalArgumentException("The internal file name must not be null or empty");
		}
		// The name is passed unchanged to ISAImf, after the same empty-name check as the other
		// methods.
		return getIsaImf().filexExists(internalFileName);
	}

}
