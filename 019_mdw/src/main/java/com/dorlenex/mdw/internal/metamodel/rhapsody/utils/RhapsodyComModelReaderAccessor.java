/*
 * Reads a Rhapsody project into the metamodel through a RhapsodyFactory. The constructor
 * configures the readers and loads a properties reader from the 'propertyFile' setting. It also
 * pushes the monitor, logger and descriptor manager into static fields of RhapsodyComReaderUtils,
 * so the values of the most recently constructed accessor are the ones in use. readFromRhapsody
 * then connects, opens the project, builds an export policy from the settings and the optional
 * element collection, and runs RhapsodyApplicationReader.
 */
package com.dorlenex.mdw.internal.metamodel.rhapsody.utils;

import com.dorlenex.mdw.core.CoreException;
import com.dorlenex.mdw.core.OperationCanceledException;
import com.dorlenex.mdw.core.util.progress.ProgressMonitor;
import com.dorlenex.mdw.internal.metamodel.rhapsody.modifiedReaders.ModifiedProjectReader;
import com.dorlenex.mdw.internal.metamodel.rhapsody.readers.RhapsodyApplicationReader;
import com.dorlenex.mdw.internal.metamodel.rhapsody.readers.utils.FullModelExportPolicy;
import com.dorlenex.mdw.internal.metamodel.rhapsody.readers.utils.PartialModelExportPolicy;
import com.dorlenex.mdw.internal.metamodel.rhapsody.readers.utils.ReaderConfiguration;
import com.dorlenex.mdw.internal.metamodel.rhapsody.readers.utils.RhapsodyMDWReaderConfiguration;
import com.dorlenex.mdw.metamodel.rhapsody.Application;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyFactory;
import com.dorlenex.mdw.metamodel.rhapsody.util.SystemSettings;
import com.dorlenex.mdw.rhapsody.api.utils.RhapsodyPropertiesReader;
import com.telelogic.rhapsody.core.IRPCollection;

import java.io.IOException;
import java.util.HashMap;

/**
 * This class must be used to read a model from Rhapsody
 *
 */
class RhapsodyComModelReaderAccessor extends RhapsodyCOMAccessor {
	
	/**
	 * When set, the read is limited to these elements through a PartialModelExportPolicy; null
	 * means the whole project.
	 */
	private IRPCollection _rpCollection = null;
	private RhapsodyPropertiesReader _reader = null;

	private final ProgressMonitor monitor;

	public RhapsodyComModelReaderAccessor(ProgressMonitor monitor, SystemSettings settings) {
		this(monitor, settings, new RhapsodyMDWReaderConfiguration());
	}
	
	public RhapsodyComModelReaderAccessor(ProgressMonitor monitor, SystemSettings settings, ReaderConfiguration config) {
		super(settings);
		this.monitor = monitor;
		config.configureReaders();
		RhapsodyComReaderUtils.setProgressMonitor(monitor);	
		RhapsodyComReaderUtils.setLogger(getLogger());
		RhapsodyComReaderUtils.setDescriptorManager(getDescriptorManager());
		// Without a 'propertyFile' setting, or when that file cannot be read, the empty properties
		// reader is used, so reading still proceeds.
		try {
			String propertyFile = settings.getSetting("propertyFile");
			if (propertyFile != null) {
				this._reader = new RhapsodyPropertiesReader(propertyFile);
			} else {
				this._reader = RhapsodyPropertiesReader.EMPTY_PROPERTIES_READER;
			}
		} catch (IOException e) {
			printErrorMessage("Error reading properties.");
			logException(e);
			this._reader = RhapsodyPropertiesReader.EMPTY_PROPERTIES_READER;
		}
	}

	/**
	 * read the active Rhapsody project into factory context
	 */
	public Application readFromRhapsody(RhapsodyFactory factory) throws CoreException {
		// Called outside the try blocks, so a connection failure escapes as the RuntimeException
		// from getApplication rather than as a CoreException.
		RhapsodyComReaderUtils.setApplication(getApplication());
		Application rhpApp = null;

		try {
			monitor.beginTask("Reading Model from Rhapsody", ProgressMonitor.UNKNOWN);
			openProject();
		} catch (Throwable t) {
			// throw immediatly, nothing has to be done
			CoreException e = new CoreException("Unable to read the active Rhapsody Project.\n" + t.getMessage());
			// The CoreException keeps the cause's message and stack trace but not the cause
			// itself.
			e.setStackTrace(t.getStackTrace());
			throw e;
		}

		try {
			FullModelExportPolicy policy = null;
			if (getRpCollection() == null) {
				policy = new FullModelExportPolicy();
			} else {
				policy = new PartialModelExportPolicy(getRpCollection());
			}
			
			// debug and exportAllTags use the settings' own default, while every other export flag
			// below defaults to true when unset.
			policy.setDebug(settings.getBooleanSetting("debug"));
			policy.setLogObjectReferenceFunction(settings.getObject("logObjectReferenceFunction"));
			policy.setExportAllTags(settings.getBooleanSetting("exportAllTags"));
			policy.setExportDiagrams(settings.getBooleanSetting("exportDiagrams", true));
			policy.setExportFlowcharts(settings.getBooleanSetting("exportFlowcharts", true));
			policy.setExportStatecharts(settings.getBooleanSetting("exportStatecharts", true));
			policy.setExportGraphicalProperties(settings.getBooleanSetting("exportGraphicalProperties", true));
			policy.setExportFilenames(settings.getBooleanSetting("exportFilenames", true));
			policy.setExportUnresolvedElements(settings.getBooleanSetting("exportUnresolvedElements", true));
			policy.setExportPredefinedPackages(settings.getBooleanSetting("exportPredefinedPackages", true));
			policy.setExportDescriptionHTML(settings.getBooleanSetting("exportDescriptionHTML", true));
			policy.setExportDescriptionRTF(settings.getBooleanSetting("exportDescriptionRTF", true));
			rhpApp = RhapsodyApplicationReader.instance.build(getApplication(), factory, new HashMap(), _reader, policy, monitor);
			// A null result from the application reader is treated as a failed export.
			if (rhpApp == null) {
				CoreException e = new CoreException("Error Exporting Project from Rhapsody.");
				e.fillInStackTrace();
				throw e;
			}
		} catch (OperationCanceledException e) {
			throw e;
		} catch (CoreException e) {
			throw e;
		} catch (Throwable e) {
			CoreException ce = new CoreException("Error Exporting Project from Rhapsody.\n" + e.getMessage() + "(" + e.getClass().getCanonicalName() + ")");
			ce.setStackTrace(e.getStackTrace());
			throw ce;
		} finally {
			// Runs on success and on failure alike, so the static current project is cleared after
			// every read.
			doCleanup();
			ModifiedProjectReader.currentProject = null;
		}
		// Reached only on success, so the monitor is not marked done when an exception is thrown.
		monitor.done();
		return rhpApp;
	}

	public IRPCollection getRpCollection() {
		return _rpCollection;
	}

	public void setRpCollection(IRPCollection _rpCollection) {
		this._rpCollection = _rpCollection;
	}
	
}
