/*
 * Reads the active Rhapsody project into a Model. read builds settings through createSettings and
 * chooses a properties source: the given URI, inline contents in the settings, the 'property'
 * setting, or Properties.ini under installDir. It installs that source as the static default
 * properties reader, then hands a factory over the model to a RhapsodyComModelReaderAccessor. Any
 * collection or application id held by the base class is forwarded to the accessor first, so a
 * selection yields a partial read and a given id pins the Rhapsody instance.
 */
package com.dorlenex.mdw.internal.metamodel.rhapsody.utils;

import com.dorlenex.mdw.core.CoreException;
import com.dorlenex.mdw.core.model.Model;
import com.dorlenex.mdw.core.model.io.ConnectorContext;
import com.dorlenex.mdw.core.model.io.ModelReader;
import com.dorlenex.mdw.core.util.log.Logger;
import com.dorlenex.mdw.core.util.log.NullLogger;
import com.dorlenex.mdw.corext.model.io.InternalConnectorContext;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyFactory;
import com.dorlenex.mdw.metamodel.rhapsody.util.IRhapsodyConstants;
import com.dorlenex.mdw.metamodel.rhapsody.util.SystemSettings;
import com.dorlenex.mdw.rhapsody.api.utils.RhapsodyPropertiesReader;
import com.dorlenex.mdw.rhapsody.api.utils.RhapsodyStringBasedPropertyReader;

import java.io.File;
import java.io.IOException;

import org.eclipse.emf.common.util.URI;

/**
 * This class makes a connection with Rhapsody and reads the model of the active Rhapsody project.
 */
public class RhapsodyComModelReader extends AbstractRhapsodyComModelConnector implements ModelReader, IRhapsodyConstants {

	/**
	 * Stays a NullLogger until read replaces it with the logger from the settings.
	 */
	private Logger logger = null;
	
	private Logger getLogger() {
		if (logger == null) {
			logger = new NullLogger();
		}
		return logger;
	}
	
	/**
	 * @see com.dorlenex.mdw.core.model.io.ModelReader#read(java.lang.String, com.dorlenex.mdw.core.model.Model, com.dorlenex.mdw.core.model.io.ConnectorContext)
	 */
	public void read(String uri, Model model, ConnectorContext context) throws CoreException {
		((InternalConnectorContext) context).checkout("MDW_RHAPSODY_APP_READER");
		final SystemSettings settings = createSettings(context);
		
		logger = settings.getLogger();
		
		// set property file read from URI in the settings (used by the reader accessor)
		if ((uri != null) && ! uri.equals("")) {
			// The accessor constructor reads this 'propertyFile' setting to build its own
			// properties reader.
			settings.setSetting("propertyFile", URI.createFileURI(uri).toFileString());
		}
		
		String propertyFile = null;
		if ((uri != null) && ! uri.equals("")) {
			propertyFile = URI.createFileURI(uri).toFileString();
		} else {
			final String propertiesContents = settings.getSetting("propertiesContents");
			if (propertiesContents != null) {
				// Inline properties text is used only when no URI is given; propertyFile then
				// stays null, so no file reader replaces it below.
				RhapsodyPropertiesReader.DEFAULT_PROPERTIES_READER = new RhapsodyStringBasedPropertyReader(propertiesContents);
			} else {
				propertyFile = settings.getSetting("property");
				// fall back to the Properties.ini of the install directory
				if (propertyFile == null) {
					propertyFile = new File(settings.getSetting("installDir"), "Properties.ini").getAbsolutePath();
				}
			} 
		}
		
		if (propertyFile != null) {
			try {
				// Replaces the static default reader used by all callers; on IOException the
				// previous default stays in place.
				RhapsodyPropertiesReader.DEFAULT_PROPERTIES_READER = new RhapsodyPropertiesReader(propertyFile);
			} catch (IOException e) {
				e.printStackTrace();
				System.out.println("Error Reading Properties.");
			}
		}
		
		final RhapsodyComModelReaderAccessor readerAccessor = new RhapsodyComModelReaderAccessor(context.getProgressMonitor(), settings);
		if (_rpCollection != null) {
			// used with selected Ids
			readerAccessor.setRpCollection(_rpCollection);
		}
		if (_rhapID != 0) {
			// used with given Rhapsody instance
			readerAccessor.setApplication(_rhapID);
		}
		final RhapsodyModelFactory factory = new RhapsodyModelFactory(RhapsodyFactory.eINSTANCE, model);
		readerAccessor.readFromRhapsody(factory);
	}

	@Override
	protected SystemSettings createSettings(ConnectorContext context) {
		return SystemSettings.createDefaultSettings(context, true);
	}
}
