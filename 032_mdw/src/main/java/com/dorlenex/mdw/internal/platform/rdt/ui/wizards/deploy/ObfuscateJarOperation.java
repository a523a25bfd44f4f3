package com.dorlenex.mdw.internal.platform.rdt.ui.wizards.deploy;

import com.dorlenex.mdw.core.util.io.IOUtils;
import com.dorlenex.mdw.corext.ml.MLResourceKind;
import com.dorlenex.mdw.corext.util.io.Obfuscator;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.jdt.ui.jarpackager.JarPackageData;
import org.eclipse.jface.operation.IRunnableWithProgress;

/**
 * Obfuscates JAR before it is deployed.
 */
class ObfuscateJarOperation implements IRunnableWithProgress {
	
	private final JarPackageData jarData;
	
	ObfuscateJarOperation(JarPackageData jarData) {
		this.jarData = jarData;
	}

	@Override
	public void run(IProgressMonitor monitor) throws InvocationTargetException, InterruptedException {
		File targetFile = jarData.getJarLocation().toFile();
		if (!targetFile.exists()) {
			// no JarPackage selected?
			return;
		}
		try {
			// Cancellation is checked before each costly step and before each entry; the
			// InterruptedException leaves run directly rather than being wrapped.
			if (monitor != null && monitor.isCanceled()) {
				throw new InterruptedException();
			}
			// The temporary copy is both the read source for the rewrite and the backup restored
			// on failure.
			File tempFile = File.createTempFile("mdw_jar_", ".jar");
			IOUtils.copy(targetFile, tempFile);
			if (monitor != null && monitor.isCanceled()) {
				throw new InterruptedException();
			}
			ZipInputStream is = null;
			ZipOutputStream os = null;
			boolean rewritten = false;
			try {
				is = new ZipInputStream(new FileInputStream(tempFile));
				os = new ZipOutputStream(new FileOutputStream(targetFile));
				ZipEntry tempEntry = null;
				while ((tempEntry = is.getNextEntry()) != null) {
					if (monitor != null && monitor.isCanceled()) {
						throw new InterruptedException();
					}
					ZipEntry targetEntry = new ZipEntry(tempEntry);
					os.putNextEntry(targetEntry);
					if (!targetEntry.isDirectory()) {
						if (isObfuscated(targetEntry)) {
							IOUtils.copy(is, Obfuscator.create(os));
						}
						else {
							IOUtils.copy(is, os);
						}
					}
				}
				// rewritten is set only after finish has written the archive, so any exception
				// before this point leaves it false.
				os.finish();
				rewritten = true;
			}
			finally {
				IOUtils.closeQuietly(is);
				IOUtils.closeQuietly(os);
				// Both streams are closed before the restore, so the target file is no longer held
				// open when it is overwritten.
				if (!rewritten) {
					IOUtils.copy(tempFile, targetFile);
				}
			}
		}
		catch (IOException e) {
			throw new InvocationTargetException(e);
		}
	}

	private boolean isObfuscated(ZipEntry entry) {
		try {
			MLResourceKind resource = MLResourceKind.valueOf(IOUtils.getFileExtension(entry.getName()));
			return resource.isLibrary() || resource.isMQLScriptContainer() || resource.isRuleSet() || resource.isTextTemplate() || resource.isTextScriptContainer();
		}
		catch (Throwable t) {
			return false;
		}
	}

}
