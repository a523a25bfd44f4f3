/*
 * Exposes the application's COM automation object through the SAApplication API, with every call
 * going through one shared COMSAObject. Each member name is resolved to a dispatch id once via
 * checkId and cached in an int field, where 0 means not yet resolved. Encyclopedia, IMF and
 * file-manager wrappers are built fresh on each call. The encyclopedia and file manager are given
 * this instance so they can call back into it.
 */
package com.dorlenex.mdw.internal.metamodel.sa.io.com;

import com.dorlenex.mdw.core.util.StringUtils;
import com.dorlenex.mdw.core.util.log.Logger;
import com.dorlenex.mdw.metamodel.sa.io.app.FileManager;
import com.dorlenex.mdw.metamodel.sa.io.app.IEncyclopedia;
import com.dorlenex.mdw.metamodel.sa.io.app.SAApplication;

import java.io.File;

import org.eclipse.swt.ole.win32.OleAutomation;
import org.eclipse.swt.ole.win32.Variant;

/**
 * {@link SAApplication} implementation using COM for Windows platforms.
 */
class COMApplication extends SAApplication {

	private final COMSAObject object;
	private int id_encyclopedia;
	private int id_interface;
	private int id_writeStatusLine;
	private int id_browserRefresh;
	private int id_getExePath;
	
	COMApplication(OleAutomation automation) {
		this.object = new COMSAObject(automation);
	}

	@Override
	public IEncyclopedia getEncyclopedia() {
		if (id_encyclopedia == 0) {
			id_encyclopedia = object.checkId("encyclopedia");
		}
		// The property is read again on every call, so each call returns a new COMEncyclopedia
		// wrapper, or null when the application reports no encyclopedia.
		Variant encyclopediaVariant = object.getProperty(id_encyclopedia);
		if (!COMSAObject.isNull(encyclopediaVariant)) {
			IEncyclopedia encyclopedia = new COMEncyclopedia(this, encyclopediaVariant.getAutomation());
			return encyclopedia;
		}
		return null;
	}

	@Override
	public void writeStatusLine(String textToShow) {
		if (id_writeStatusLine == 0) {
			id_writeStatusLine = object.checkId("writeStatusLine", "TextToShow");
		}		
		object.invoke(id_writeStatusLine, new Variant(textToShow));
	}

	@Override
	public void refreshBrowser() {
		if (id_browserRefresh == 0) {
			id_browserRefresh = object.checkId("browserRefresh");			
		}
		object.invoke(id_browserRefresh);
	}

	ISAImf createImf() {
		if (id_interface == 0) {
			id_interface = object.checkId("interface");
		}
		// Asks the application for the interface named ISAImf; a null result is passed on as null
		// so callers can fall back or fail.
		Variant imfVariant = object.invoke(id_interface, new Variant("ISAImf"));
		if (!COMSAObject.isNull(imfVariant)) {
			return new ISAImf(imfVariant.getAutomation());
		}
		return null;
	}

	@Override
	public void runWithoutDialogs(Runnable runnable, final Logger logger) {
		// A one-element array lets the anonymous watcher thread read the flag that the calling
		// thread sets.
		final boolean[] completed = new boolean[1];

		Thread windowManager = new Thread(new Runnable() {
			public void run() {
				// Polls every 50 ms, logging and closing any dialog, until the runnable has
				// finished.
				while (!completed[0]) {
					SAWindowManager.logAndCloseDialog(logger);
					try {
						Thread.sleep(50);
					} catch (InterruptedException e) {
						// ignored
					}
				}
			}
		});
		// Daemon so that a watcher still looping cannot keep the JVM alive.
		windowManager.setDaemon(true);
		windowManager.start();
		try {
			runnable.run();
		} finally {
			// Set in finally so the watcher stops even when the runnable throws.
			completed[0] = true;
		}
	}
	
    private String getExePath() {
		if (id_getExePath == 0) {
	        id_getExePath = object.checkId("getExePath");
		}
        Variant returnVariant = object.invoke(id_getExePath);
        if (!COMSAObject.isNull(returnVariant)) {
            return returnVariant.getString();
        }
        // An empty string means no path, which getInstallDirectory rejects.
        return "";    	
    }
	
	@Override
	public File getInstallDirectory() {
        String exePath = getExePath();
        if (StringUtils.isEmpty(exePath)) {
            throw new RuntimeException("The System Architect executable path returned by the application is null or empty");        	
        }
        File exeDir = new File(exePath);
        // The returned path itself must be an existing directory; it is returned as is, not its
        // parent.
        if (!exeDir.isDirectory()) {
            throw new RuntimeException("The System Architect application install directory does not exist or is not a directory: " + exeDir.getAbsolutePath());                    	
        }
        return exeDir;
	}

	@Override
	public FileManager getFileManager() {
		return new COMFileManager(this);
	}
}
