package com.dorlenex.mdw.metamodel.rhapsody.util;

import com.dorlenex.mdw.core.model.io.ConnectorContext;
import com.dorlenex.mdw.core.util.log.FileLogger;
import com.dorlenex.mdw.core.util.log.Level;
import com.dorlenex.mdw.core.util.log.Logger;
import com.dorlenex.mdw.core.util.log.NullLogger;
import com.dorlenex.mdw.metamodel.rhapsody.util.log.DescriptorManager;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

/**
 * Object definition to load the MDW INI files. It provides a way to register connector settings too.
 *
 */
public class SystemSettings implements IRhapsodyConstants {

	/**
	 * Connector names starting with this prefix always try to load the settings file, even when it
	 * is absent or the context is at runtime; a missing file then only makes loadSettings print an
	 * error and return false.
	 */
	public static final String RHAPSODY_APPLICATION_CONNECTOR = "Rhapsody Application";
	
	/**
	 * Holds String values from the ini file or command line, and any objects from the connector
	 * context such as loggers or API objects. Later writes replace earlier ones for the same key.
	 */
	protected Map<String, Object> settings = new HashMap<>();
	/**
	 * Only loadSettings(String) updates this, and only on success, so saveSettings() writes back
	 * to the last file that loaded.
	 */
	protected String settingsFilename = ""; // Used when loading and saving.
	private Logger logger;
	private DescriptorManager descriptorManager;

	/**
	 * Create a new settings object and load the settings from the specified file
	 * 
	 * @param context the connector context to load
	 * @param settingsFile the mdw.ini file to load
	 * @param showOverridden
	 *              if true and debug is disabled, an INFO message is logged for each setting of the connector context.<br>
	 *              if false, the connector context settings are merged without message
	 * @return the loaded settings
	 */
	public static SystemSettings createSettingsWithFile(ConnectorContext context, File settingsFile, boolean showOverridden) { 
		// Initial Setup
		String installDir = System.getProperty("installDir", getInstallLocation(context).getAbsolutePath());
		String name = context.getConnectorDescriptor().getName();
		// A null file falls back to mdw.ini in installDir. The installDir system property, when
		// set, takes precedence over the connector's install location.
		if (settingsFile == null) {
			settingsFile = new File(installDir, "mdw.ini");
		}
		
		// Load File setting or Default settings based on connector name
		SystemSettings settings = new SystemSettings(settingsFile.getAbsolutePath());
		
		// These defaults are set before loading so the file can override them, and the connector
		// context, merged last, overrides both.
		settings.setSetting("installDir", installDir);
		settings.setSetting("applicationName", "MDWorkbench");
		
		if (name.startsWith(RHAPSODY_APPLICATION_CONNECTOR)) {
			settings.loadSettings();			
		} else if (settingsFile.exists()) {
			// Compared by reference: only Boolean.TRUE, or an autoboxed true, skips the file. A
			// String "true" does not.
			if (context.getProperty("runtime") != Boolean.TRUE) {
				settings.loadSettings();
			}
		} else {
			settings.getLogger().warning("File not found:\n" + settingsFile.getAbsolutePath());
		}

		// Context properties are merged last so they win over defaults and file values. This call
		// also installs the logger and descriptor manager.
		settings.loadConnectorContext(context, showOverridden);
		
		return settings;
	}

	/**
	 *  Create the system setting using the file mdw.ini or mdw_nographics.ini depending on the settings. 
	 *  Those files are looked up in the install directory.
	 * @param context the connector context to load
	 * @param showOverridden
	 *              if true and debug is disabled, an INFO message is logged for each setting of the connector context.<br>
	 *              if false, the connector context settings are merged without message
	 *                 
	 * @return the loaded settings
	 */
	public static SystemSettings createDefaultSettings(ConnectorContext context, boolean showOverridden) {
		SystemSettings settings = null;
		
		String installDir = System.getProperty("installDir", getInstallLocation(context).getAbsolutePath());
		String name = context.getConnectorDescriptor().getName();

		File file = new File(installDir, "mdw.ini");
		// The nographics file is used only for reader descriptors of the Rhapsody Application
		// connector. The property must be a String, since the cast fails on other types, and a
		// missing value parses as false.
		if (context.getConnectorDescriptor().isReader()) {
			if (name.startsWith(RHAPSODY_APPLICATION_CONNECTOR)) {
				String nographics = (String) context.getProperty("nographics");
				if (Boolean.parseBoolean(nographics)) {
					file = new File(installDir, "mdw_nographics.ini");
				}		
			}
		}
		
		settings = createSettingsWithFile(context, file, showOverridden);
		
		return settings;
	}
	
	public SystemSettings() {
	}
	
	public SystemSettings(String filename) {
		this.settingsFilename = filename;
	}
	
	/** 
	 * Value of the setting can be :
	 * -True or False : as String
	 * -True or False : as Boolean
	 *   
	 * @param name
	 * @return the value of the settings
	 */
	public boolean getBooleanSetting(String name) {
		return getBooleanSetting(name, false);
	}

	/** 
	 * Value of the setting can be :
	 * -True or False : as String
	 * -True or False : as Boolean
	 * 
	 * @param name The name of the setting
	 * @param defaultValue Default value
	 * @return the settings value
	 */
	public boolean getBooleanSetting(String name, boolean defaultValue) {
		// A String is parsed with Boolean.valueOf, so any text other than "true" in any case gives
		// false, not the default. For example "yes" gives false even with default true. Other
		// value types give the default.
		Object value =  getObject(name, null);
		if (value instanceof String) {
			return Boolean.valueOf((String) value);
		} else if (value instanceof Boolean) {
			return (Boolean) value;
		}
		return defaultValue;
	}
	
	/**
	 * Parses the setting's toString. Text with spaces or beyond int range keeps the default, so "
	 * 12" gives the default and "12" gives 12.
	 */
	public int getIntegerSetting(String name, int defaultValue) {
		String temp = getSetting(name);
		int result = defaultValue;
        
		try {
			if (temp != null) {
				result = Integer.parseInt(temp);
			}
		} catch (NumberFormatException ex) {
			// keep the default value
		}
		
		return result;
	}
	
	/**
	 * A key mapped to null cannot be told apart from a missing key.
	 */
	protected String getProperty(String name, String defaultValue) {
		Object value =  getObject(name, null);
		if (value != null) {
			return value.toString();
		}
		return defaultValue;
	}

	public Object getObject(String name) {
		return getObject(name, null);
	}
	
	public Object getObject(String name, Object defaultValue) {
		Object object = settings.get(name);
		if (object == null) {
			return defaultValue;
		}
		
		return object;
	}


	/**
	 * @param name
	 * @return String for the settings
	 */
	public String getSetting(String name) {
		return getProperty(name, null);
	}

	/**
	 * @param name
	 *            name of the settings
	 * @param defaultValue
	 *            value by default if no setting is found
	 * @return the settings
	 */
	public String getSetting(String name, String defaultValue) {
		return getProperty(name, defaultValue);
	}
	
	public void setSetting(String name, Object value) {
		settings.put(name, value);
	}
	
	/**
	 * Load settings from the settings filename
	 * @return true if load succesful, false if not
	 */
	public boolean loadSettings() {
		return loadSettings(this.settingsFilename);
	}

	/**
	 * Load settings from a file.
	 * @param filename name of the file
	 * @return true if successful, false if file not found or error
	 */
	public boolean loadSettings(String filename) {
		// Loaded keys overwrite existing ones, and keys absent from the file are kept. On failure,
		// settings and the filename are left unchanged and the error goes to System.err, not the
		// logger.
		try {
			// Create a store and load it from the preferences file:
			FileInputStream stream = new FileInputStream(filename);
			Properties properties = new Properties();
			properties.load(stream);
			stream.close();
			
			// Copy loaded properties to settings:
			Map temp = properties;
			// Properties is a raw Map<Object,Object>; entries read by load are String pairs.
			this.settings.putAll(temp);
		} catch (FileNotFoundException ex) {
			System.err.println("Error loading property file " + filename);
			System.err.println(ex.getMessage());
			return false;
		} catch (IOException ex) {
			System.err.println("Error loading property file " + filename);
			System.err.println(ex.getMessage());
			return false;
		}
		this.settingsFilename = filename;
		return true;
	}
	
	/**
	 * Merge with another system setting object
	 * @param otherSettings
	 */
	public void merge(SystemSettings otherSettings) {
		// Entries of otherSettings win on duplicate keys. The value objects are shared by
		// reference.
		this.settings.putAll(otherSettings.settings);
	}

	/**
	 * Read system args and command line args and add it to the list of settings
	 * @param args the argument list
	 */
	public void read(String [] args) {
		// Arguments are read as key/value pairs, and one leading dash is removed from the key. A
		// trailing unpaired argument is ignored, so {"-debug","true","x"} gives only debug=true.
		for (int i = 0; i < args.length; i += 2) {
			if ((i + 1) < args.length) {
				String key = args[i];
				if (key.startsWith("-")) {
					key = key.substring(1);
				}
				String value = args[i + 1];
				settings.put(key, value);
			}
		}
	}

	/**
	 * Save the settings to the settings filename
	 * @return Return true if successful, false if not
	 */
	public boolean saveSettings() {
		// With a null header, Properties.store writes only its date comment line.
		return saveSettings(null);
	}

	/**
	 * Save the settings to the stored filename with the header text
	 * @param header Header text for the settings list
	 * @return Return true if successful, false if not
	 */
	public boolean saveSettings(String header) {
		return saveSettings(this.settingsFilename, header);
	}
	
	/**
	 * Save setting to a filename with the header text
	 * @param filename file to save to
	 * @param header Header text for the settings list
	 * @return Return true if successful, false if not
	 */
	public boolean saveSettings(String filename, String header) {
    	try {
	        // Create a store and write it to the preferences file:
	        FileOutputStream stream = new FileOutputStream(filename);
	        Properties properties = new Properties();
	        // Every value is written as its toString text, so non-String objects come back as
	        // Strings when reloaded.
	        for (Map.Entry<String, Object> entry : settings.entrySet()) {
	        	// Properties cannot hold null values
	        	if (entry.getValue() != null) {
	        		properties.put(entry.getKey(), entry.getValue().toString());
	        	} else {
	        		// Reloading turns this into the text "null", which getBooleanSetting reads as
	        		// false.
	        		properties.put(entry.getKey(), "null");
	        	}
	        }
	        properties.store(stream, header);
	        stream.close();
	    } catch (FileNotFoundException ex) {
	    	System.err.println("Error saving property file " + filename);
	    	System.err.println(ex.getMessage());
	    	return false;
	    } catch (IOException ex) {
	    	System.err.println("Error saving property file " + filename);
	    	System.err.println(ex.getMessage());
	    	return false;
	    }
    	return true;
	}
	
    /**
     * Precedence: a Logger stored under "customLogger", then a FileLogger on the
     * "com.dorlenex.rhapsody.log" path, then the context logger. This runs before the current
     * context properties are merged into settings, so both keys must already be in settings, for
     * example from the file.
     */
    private Logger getDescriptorLogger(ConnectorContext context) {
        Object descLogger = getObject("customLogger");
        String filename = getSetting("com.dorlenex.rhapsody.log");

    	Object logger = context.getLogger();
		if (descLogger instanceof Logger) {
			logger = (Logger)descLogger;
		} else if (filename != null) {
			try {
				logger = new FileLogger(new File(filename));
			} catch (FileNotFoundException e) {
				// If the log file cannot be opened, the context logger is kept and the error is
				// reported there.
				if (logger != null) {
					((Logger)logger).error(e.toString(), e);
				}
			} 
		}
        
        return (Logger)logger;
    }
	
	/**
	 * Also covers a null logger coming from the context, so callers never receive null.
	 */
	public Logger getLogger(){
		if (logger == null){
			logger = new NullLogger();
		}
		return logger;
	}
	
	

	
	/**
	 * Load connector context for an importer and call the log system
	 * @param context
	 */
	public void loadConnectorContext(ConnectorContext context, boolean showOverridden) {
		Map <String, Object> map = new HashMap<>();
		// "debug" may be a Boolean or text.
		map.putAll(context.getProperties());
		boolean shouldDebug = false;
		Object value = map.get("debug");
		if (value instanceof Boolean) {
			shouldDebug = (Boolean) value;
		} else if (value != null) {
			shouldDebug = Boolean.parseBoolean(value.toString());
		}

		logger = getDescriptorLogger(context);
		descriptorManager = getDescriptorManager(context);
		// An explicit debug request forces DEBUG level. Otherwise the logger's own level decides,
		// and at debug level the INFO override lines are replaced by the full dump below.
		if (shouldDebug) {
			getLogger().setLevel(Level.DEBUG);
		} else if (getLogger() != null) {
		    shouldDebug = getLogger().getLevel().isDebug();
		}
		
		// Both branches give the same settings; they differ only in the INFO messages.
		if (showOverridden && !shouldDebug) {
			// if we show override setting, display them as INFO messages
			for (Map.Entry<String, Object> element : map.entrySet()){
				getLogger().info("Overriding default setting : " + element.getKey() + "=" + element.getValue());
				settings.put(element.getKey(), element.getValue());
			}
		} else {
			settings.putAll(map);
       }

        // Dumps every setting, including file values and defaults. Rhapsody API objects are logged
        // by class name only.
        if (shouldDebug) {
            for (Map.Entry<String, Object> element : settings.entrySet()) {
                if (isRhapsodyApi(element.getValue())) {
                    getLogger().debug("Setting : " + element.getKey() + "=" + element.getValue().getClass().getName());
                } else {
                    getLogger().debug("Setting : " + element.getKey()  + "=" + element.getValue());                            
                }
            }
        }
	}

    /**
     * Needs a non-null object. Only the exact package matches, not its subpackages.
     */
    public static boolean isRhapsodyApi(Object object) {
        return object.getClass().getPackage().getName().equals("com.telelogic.rhapsody.core"); //$NON-NLS-1$        
    }
	
	/**
	 * Names are matched by suffix. For example /x/lib/a.jar gives /x, /x/a.jar gives /x, /x/bin
	 * gives /x, and any other directory is returned unchanged.
	 */
	protected static File getInstallLocation(ConnectorContext context) {
		File result = context.getConnectorDescriptor().getConfiguration().getInstallLocation();
		if (result.isFile() && result.getName().endsWith(".jar")) { //$NON-NLS-1$
			// the install location is a jar file: use its folder, or the parent of a "lib" folder
			result = result.getParentFile();
			if (result.isDirectory() && result.getName().endsWith("lib")) {
				result = result.getParentFile();
			}
		} else if (result.isDirectory() && result.getName().endsWith("bin")) { //$NON-NLS-1$
			result = result.getParentFile();
		}
		return result;
	}
	
	/**
	 * Falls back to a default manager when the context supplied none.
	 */
	public DescriptorManager getDescriptorManager() {
		if (descriptorManager == null){
			descriptorManager = new DescriptorManager();
		}
		return descriptorManager;
	}
	
    /**
     * Only a DescriptorManager instance under "customDescriptor" is used. Any other value yields
     * null, so the lazy default applies.
     */
    private DescriptorManager getDescriptorManager(ConnectorContext context) {
        Object descLogger = context.getProperty("customDescriptor");

    	if (descLogger instanceof DescriptorManager) {
    		return (DescriptorManager)descLogger;
    	}
        
        return null;
    }
}
