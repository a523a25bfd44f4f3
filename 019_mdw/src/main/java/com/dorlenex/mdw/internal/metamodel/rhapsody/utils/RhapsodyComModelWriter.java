/*
 * Writes all instances of a Model into Rhapsody through a RhapsodyComModelWriterAccessor. write
 * first resets the package and unit lists to empty. createSettings, called while the accessor is
 * created, then loads the settings, optionally from the options file with a dialog the user can
 * cancel. It overwrites those lists with any List values found in the settings. The lists are read
 * as call arguments only after the accessor exists, so they carry the values from the settings.
 */
package com.dorlenex.mdw.internal.metamodel.rhapsody.utils;

import com.dorlenex.mdw.core.CoreException;
import com.dorlenex.mdw.core.OperationCanceledException;
import com.dorlenex.mdw.core.model.Model;
import com.dorlenex.mdw.core.model.io.ConnectorContext;
import com.dorlenex.mdw.core.model.io.ModelWriter;
import com.dorlenex.mdw.corext.model.io.InternalConnectorContext;
import com.dorlenex.mdw.internal.metamodel.rhapsody.ui.RhapsodyImportOptions;
import com.dorlenex.mdw.metamodel.rhapsody.util.IRhapsodyConstants;
import com.dorlenex.mdw.metamodel.rhapsody.util.SystemSettings;

import java.io.File;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.swing.ImageIcon;
import javax.swing.JFrame;

/**
 * 
 * This class writes the model instances into Rhapsody, using the packages to delete or keep
 * and the units to replace found in the connector settings.
 *
 */
public class RhapsodyComModelWriter extends AbstractRhapsodyComModelConnector implements ModelWriter, IRhapsodyConstants {
	
	private List packagesToDelete = null;
	private List packagesToKeep = null;
	private List unitsToReplace = null;
	
	public List getPackagesToDelete() {
		return packagesToDelete;
	} 
	
	public List getPackagesToKeep() {
		return packagesToKeep;
	}
	
	private RhapsodyComModelWriterAccessor createWriterAccessor(ConnectorContext context) {
		final SystemSettings settings = createSettings(context);
		return new RhapsodyComModelWriterAccessor(context, settings);
	}
	
	public void write(String uri, Model model, ConnectorContext context) throws CoreException {
		((InternalConnectorContext) context).checkout("MDW_RHAPSODY_APP_WRITER");
		
		// These defaults must be set before createWriterAccessor, because createSettings
		// overwrites a list only when the matching setting is a List; otherwise the empty list is
		// passed on.
		packagesToDelete = Collections.EMPTY_LIST;
		packagesToKeep = Collections.EMPTY_LIST;
		unitsToReplace = Collections.EMPTY_LIST;
		final List allInstances = model.getInstances();
		
		createWriterAccessor(context).writeIntoRhapsody(allInstances, getPackagesToDelete(), getPackagesToKeep(), unitsToReplace);
	}
	
	/**
	 * Create the settings. In case a dialog is required, the settings file is used and the user may edit the options.
	 */
	@Override
	protected SystemSettings createSettings(ConnectorContext context) {
		final String specifyOptions = (String) context.getProperty("specifyOptions");
		SystemSettings settings = null;
		File settingsFile = null;
		// specifyOptions is a string property, and only 'true', ignoring case, uses the options
		// file; a missing file falls back to null.
		if (Boolean.parseBoolean(specifyOptions)) {
			settingsFile = RhapsodyImportOptions.getSettingsFile();
			if (! settingsFile.exists()) {
				settingsFile = null;
			}
		}
		settings = SystemSettings.createSettingsWithFile(context, settingsFile, false);
		
		Object value = settings.getObject("unitsToReplace");
		if (value instanceof List) {
			// The units list is copied and the list in the settings is emptied, while the package
			// lists below stay shared with the settings.
			unitsToReplace = new ArrayList((List) value);
			((List) value).clear();
		}
		value = settings.getObject("packagesToDelete");
		if (value instanceof List) {
			packagesToDelete = (List) value;
		}
		value = settings.getObject("packagesToKeep");
		if (value instanceof List) {
			packagesToKeep = (List) value;
		}
		
		if (Boolean.parseBoolean(specifyOptions)) {
			// parent frame of the options dialog, carrying the logo icon
			final JFrame theJFrame = new JFrame();

			// A missing logo resource yields an empty icon instead of a failure.
			final URL url = this.getClass().getResource("/logo.gif");

			ImageIcon myIcon = null;
			if (url == null) {
				myIcon = new ImageIcon();
			} else {
				myIcon = new ImageIcon(url);
			}

			theJFrame.setIconImage(myIcon.getImage());

			// allow user to specify options
			final RhapsodyImportOptions options = new RhapsodyImportOptions(settings, theJFrame);
			options.show();
			// Cancelling the dialog aborts the whole write with OperationCanceledException before
			// any accessor is built.
			if (options.isCanceled()) {
				throw new OperationCanceledException();
			}
		}
		return settings;
	}

}
