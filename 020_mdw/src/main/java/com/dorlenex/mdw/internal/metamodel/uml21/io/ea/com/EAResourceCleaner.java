package com.dorlenex.mdw.internal.metamodel.uml21.io.ea.com;

import java.io.File;
import java.util.HashSet;
import java.util.Set;

/**
 * A utility class dedicated to clean an XMI file and the image files created next to it
 */
public class EAResourceCleaner implements Runnable {

	private final File xmiFile;
	private File imagesDirectory;
	private boolean deleteImagesDirectory;
	private final Set<File> existingFiles;

	/**
	 * Construct before the export: the Images folder is snapshotted now, and run() removes only
	 * files added afterwards.
	 */
	public EAResourceCleaner(File xmiFile) {
		this.xmiFile = xmiFile;

		// list existing files
		this.existingFiles = new HashSet<File>();
		File dir = xmiFile.getParentFile();
		if (dir != null && dir.isDirectory()) {
			this.imagesDirectory = new File(dir, "Images");
			// The folder is removed later only if it does not exist yet.
			this.deleteImagesDirectory = true;
			if (this.imagesDirectory.isDirectory()) {
				this.deleteImagesDirectory = false;
				for (File file : this.imagesDirectory.listFiles()) {
					if (file.isFile()) {
						existingFiles.add(file);
					}
				}
			}
		}
	}

	@Override
	public void run() {

		// delete XMI file, if existing
		if (xmiFile.exists()) {
			xmiFile.delete();
		}

		// delete created files in the Images folder
		if (imagesDirectory != null && imagesDirectory.isDirectory()) {
			for (File file : imagesDirectory.listFiles()) {
				// Files compare by path, so a file rewritten under an existing name is kept.
				if (file.isFile() && !existingFiles.contains(file)) {
					file.delete();
				}
			}
			// delete the folder, if we created it
			if (deleteImagesDirectory) {
				imagesDirectory.delete();
			}
		}
	}
}
