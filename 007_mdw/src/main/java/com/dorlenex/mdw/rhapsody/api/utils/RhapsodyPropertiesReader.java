package com.dorlenex.mdw.rhapsody.api.utils;

import com.dorlenex.mdw.core.OperationCanceledException;
import com.dorlenex.mdw.metamodel.rhapsody.Property;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyFactory;
import com.dorlenex.mdw.metamodel.rhapsody.util.IRhapsodyConstants;
import com.telelogic.rhapsody.core.IRPModelElement;
import com.telelogic.rhapsody.core.IRPProject;
import com.telelogic.rhapsody.core.RhapsodyRuntimeException;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

/**
 * Handle Rhapsody properties. See {@link RhapsodyProperty}.
 */
public class RhapsodyPropertiesReader implements IRhapsodyConstants {
	
	public static final String ALL_META_CLASSES = "*";
	/**
	 * Built with the no-argument constructor, so it has no file, an empty property cache and empty
	 * Properties; every lookup returns an empty array or null.
	 */
	public static final RhapsodyPropertiesReader EMPTY_PROPERTIES_READER = new RhapsodyPropertiesReader();
	
	private String rhapsodyPropertiesFile = "";
	protected Map<String,List<RhapsodyProperty>> propertyCache = new HashMap<String,List<RhapsodyProperty>>();
	protected Properties rhapsodyProperties;
	private RhapsodyProperty[] allProperties;
	private List unknownPropertyMessages;

	/**
	 * getSpecialProperties and getProperties read their property lists from this reader, not from
	 * the instance they are called on. It must be assigned before either is called, or they throw
	 * NullPointerException.
	 */
	public static RhapsodyPropertiesReader DEFAULT_PROPERTIES_READER;

	/**
	 * Constructor
	 */
	protected RhapsodyPropertiesReader(){
		rhapsodyProperties = new Properties();
	}
	
	/**
	 * Constructor
	 * @param rhapsodyPropertiesFile Properties file containing additional properties to manage (used in particular to set default values)
	 * @throws IOException
	 */
	public RhapsodyPropertiesReader(String rhapsodyPropertiesFile) throws IOException{
		this.rhapsodyPropertiesFile = rhapsodyPropertiesFile;
		reloadRhapsodyProperties();
	}
	
	/**
	 * Add a property for a specific meta class.
	 * @param metaName the meta class related to the property (or {@value #ALL_META_CLASSES} for any meta class)
	 * @param key the tool kit key name
	 * @param shortKey the Rhapsody key name
	 */
	protected void addPropertyForMeta(String metaName, String key, String shortKey) {
		List<RhapsodyProperty> list = propertyCache.get(metaName);
		if (list == null) {
			list = new ArrayList<RhapsodyProperty>();
			propertyCache.put(metaName, list);
		}
		RhapsodyProperty prop = new RhapsodyProperty();
		prop.setToolkitName(key);
		prop.setRhapsodyName(shortKey);
		// Resolves against the Properties loaded just before key extraction, so the default is the
		// value of the full key, such as "CG.Java.X", and is null when absent.
		prop.setDefaultValue(getRhapsodyPropertyDefaultValue(key));
		list.add(prop);
	}
	
	/**
	 * Create a property.
	 * @param name the property name
	 * @param value the property value
	 * @param factory the factory used to create the property
	 * @return a created property
	 */
	protected Property createProperty(String name, String value, RhapsodyFactory factory) {
		Property property = factory.createProperty();
		property.setKey(name);
		property.setValue(value);
		return property;
	}
	
	/**
	 * @return all properties read, over all meta classes
	 */
	public RhapsodyProperty[] getAllProperties(){
		// Cached until reloadRhapsodyProperties clears it. Properties added afterwards through
		// addPropertyForMeta do not appear here until the next reload.
		if (allProperties == null) {
			// A property listed under several meta classes appears once, as decided by
			// RhapsodyProperty equality. The array order is not defined.
			Set<RhapsodyProperty> properties = new HashSet<RhapsodyProperty>();
			Collection<List<RhapsodyProperty>> values = propertyCache.values();
			for (List<RhapsodyProperty> list : values) {
				properties.addAll(list);
			}
			allProperties = properties.toArray(new RhapsodyProperty[properties.size()]);
		}
		return allProperties;
	}
	
	/**
	 * Helper method to get the RHP owner owned properties that are being generated
	 * 
	 * @param rpModelElement the model element of interest. This will be the project or any model element with and owner.
	 * @return a list of properties that require explicit handling. 
	 */
	public List<String> getSpecialProperties(IRPModelElement rpModelElement) {
		List<String> _properties = new ArrayList<String>();
		RhapsodyProperty[] properties = null;
		// if it is the project, get all properties
		if( rpModelElement instanceof IRPProject )
			properties = DEFAULT_PROPERTIES_READER.getAllProperties();
		else
			properties = DEFAULT_PROPERTIES_READER.getRhapsodyPropertiesKeys(rpModelElement.getMetaClass());
		
		boolean isWildCard = false;
		for (RhapsodyProperty property : properties) {
			isWildCard = false;
			// check if this is a wildcard string
			String propertyName = property.getRhapsodyName();
			// A leading or trailing dot marks a pattern, and one more dot is appended. For
			// example, "Java." becomes "Java..".
			if (propertyName.startsWith(".") || propertyName.endsWith(".")) {
				isWildCard = true;
				propertyName += ".";
			}
			try {
				// Only these three names are collected. A wildcard "RHP." entry adds all three, so
				// the list can hold the same name more than once.
				if (propertyName.equals("RHP.IsBeingGenerated" )) 
					_properties.add("RHP.IsBeingGenerated");
				else if (propertyName.equals("RHP.ImplementationFilename" ))
					_properties.add("RHP.ImplementationFilename");
				else if (propertyName.equals("RHP.SpecificationFilename" ))
					_properties.add("RHP.SpecificationFilename");
				else if (propertyName.startsWith("RHP.") & isWildCard){
					_properties.add("RHP.IsBeingGenerated");
					_properties.add("RHP.ImplementationFilename");
					_properties.add("RHP.SpecificationFilename");
				}
			} 
			catch (OperationCanceledException e) { 
				throw e; }
			catch (Exception e) { 
				System.out.println("Error getting properties."); }

		}
		return _properties;
	}
	
	/**
	 * Reads the properties set on a model element which differ from the project values.
	 * @param rpModelElement the model element to read
	 * @param factory the factory used to create the properties
	 * @return the properties found
	 */
	public Property[] getProperties(IRPModelElement rpModelElement, RhapsodyFactory factory){
		List _properties = new ArrayList();
		try{
			// project or model element : get overriden properties or full properties, optionally including defaults
			int locallyOverridden=0;
			int withDefaults = 0;
			RhapsodyProperty[] properties = null;
			// if it is the project, get all properties
			if( rpModelElement instanceof IRPProject ) {
				properties = DEFAULT_PROPERTIES_READER.getAllProperties();
				// if it is the project, we want all values, capturing defaults
				locallyOverridden = 0;
				withDefaults = 1;
			}
			else {
				properties = DEFAULT_PROPERTIES_READER.getRhapsodyPropertiesKeys(rpModelElement.getMetaClass());
				
				// if it not the project, we want only the overridden properties
				locallyOverridden = 0;
				withDefaults = 0; 
			}
			
			boolean isWildCard = false;
			IRPProject rpProject = null;
			// Stays null for the project. That is harmless, because the project always takes the
			// pattern branch and never reads rpProject.
			if( (rpModelElement instanceof IRPProject) == false ) {
				rpProject = rpModelElement.getProject();
			}
			
			for (RhapsodyProperty property : properties) {
				isWildCard = false;
				// check if this is a wildcard string
				String propertyName = property.getRhapsodyName();
				if (propertyName.startsWith(".") || propertyName.endsWith(".")) {
					isWildCard = true;
					propertyName += ".";
				}
				try {
					// 'RHP.' properties are not reported here
					if (!propertyName.startsWith("RHP.")) {
						if( isWildCard || rpModelElement instanceof IRPProject ) {
							// Each entry has the form "name:value" and is split at the first
							// colon. "A.B:x:y" gives name "A.B" and value "x:y", and entries
							// without a colon are dropped.
							List values = rpModelElement.getOverriddenPropertiesByPattern(propertyName, locallyOverridden, withDefaults).toList();
							Iterator valuesIter = values.iterator();
							while (valuesIter.hasNext()) {
								String prpString = (String) valuesIter.next();
								// split the entry into name and value on the first colon
								int index = prpString.indexOf(':');
								if( index != -1 ) {
									String prpName = prpString.substring(0, index);
									String prpValue = prpString.substring(index+1);
									_properties.add(createProperty(prpName, prpValue, factory)); 
								}
							}
						} 
						else {
							// get the actual value and if RhapsodyRuntimeException, we have unrecognized property name
							String prpActualValueString = rpModelElement.getPropertyValue(propertyName);
							String prpDefaultValueString = null;
							try {
								// If the project lookup fails, the default stays null. The equals
								// test below is then false, so the element's value is always
								// reported.
								prpDefaultValueString = rpProject.getPropertyValue(propertyName);
							} catch (RhapsodyRuntimeException rre2) {
								// This is a problem, property exists on element but not on project. Need to report it.
								// prpDefaultValueString will remain null 
								String message = "Unable to get default value from project for property \"" + propertyName + "\" on " + rpModelElement.getMetaClass() + ".";
								// Messages are kept unique, so a property missing on many elements
								// of one meta class is reported once.
								if (!getUnknownPropertyMessages().contains(message) ) {
									getUnknownPropertyMessages().add(message);
								}
							} 
							if( prpActualValueString.equals( prpDefaultValueString ) == false ) {
								_properties.add(createProperty(propertyName, prpActualValueString, factory));
							}
						}
					}
				}catch (RhapsodyRuntimeException rre) {
					// Failures on these two names are swallowed without a message.
					if ("CG.Configuration.RemoveAnnotationsExceedingLineWrapLength".equals(propertyName) || "CG.Configuration.WrapProtectedBodiesExceedingLineWrapLength".equals(propertyName)) {
						// do NOT report these
					} else {
						String message = "Unable to get property \"" + propertyName + "\" on " + rpModelElement.getMetaClass() + ".";
						if (!getUnknownPropertyMessages().contains(message)){ 
							getUnknownPropertyMessages().add(message);
						}
					}					
				}
			}	
		}		
		catch (OperationCanceledException e) { 
			// Cancellation propagates. Any other exception ends the loop, and the properties
			// gathered so far are still returned.
			throw e; }
		catch (Exception e) { 
			// continue unless the user cancelled
			System.out.println("Error getting properties."); 
		}
		return (Property[])_properties.toArray(new Property[_properties.size()]);
	}
	
	/**
	 * @return the Rhapsody properties file used to set default values
	 */
	public String getPropertiesFile() {
		return rhapsodyPropertiesFile;
	}

	/**
	 * @return Properties for a Rhapsody properties file, creating it if not done yet
	 */
	protected Properties getRhapsodyProperties() {
		// Both constructors set this field, so the lazy reload runs only if it was set to null
		// later. A read failure falls back to empty Properties.
		if( rhapsodyProperties == null ) {
			try {
				reloadRhapsodyProperties();
			} catch (IOException e) {
				// ignore
				rhapsodyProperties = new Properties();
			} 
		}
		return rhapsodyProperties;
	}
	
	/**
	 * Obtains the list of Rhapsody properties that applies to a model element, given its meta class
	 * 
	 * @param metaclass the name of the meta class (e.g.: "Project", "Class")
	 * @return the list of properties found in the selected {@link RhapsodyPropertiesReader}
	 */
	public RhapsodyProperty[] getRhapsodyPropertiesKeys( String metaclass ) {
		List<RhapsodyProperty> properties = new ArrayList<RhapsodyProperty>();
		// An unknown meta class gets an empty list stored in the cache. Generic "*" entries are
		// appended after the meta-specific ones.
		List<RhapsodyProperty> list = propertyCache.get(metaclass);
		if( list == null ) {
			list = new ArrayList<RhapsodyProperty>();
			propertyCache.put(metaclass, list);
		}
		else {
			properties.addAll(list);
		}
		// add any generic property
		list = propertyCache.get(ALL_META_CLASSES);
		if( list != null ) {
			properties.addAll(list);
		}
		return properties.toArray(new RhapsodyProperty[properties.size()]);
	}
	
	/**
	 * @param key the full property key name (e.g.: CG.Java.SerializableClassOrInterfaceWithAsterisk), representing <meta class name>.<Rhapsody property name>
	 * @return the default value of a selected Rhapsody property in its properties file, or null if nothing was found
	 */
	public String getRhapsodyPropertyDefaultValue(String key){
		return getRhapsodyProperties().getProperty(key);
	}
	
	/**
	 * @param key the full property key name (e.g.: CG.Java.SerializableClassOrInterfaceWithAsterisk), representing <meta class name>.<Rhapsody property name>
	 * @return the short Rhapsody property name, after the first dot (e.g.: Java.SerializableClassOrInterfaceWithAsterisk)
	 */
	public static String getRhapsodyPropertyKey(String key) {
		// With no dot, indexOf gives -1 and the whole key is returned. "CG.Java.X" gives "Java.X".
		return key.substring(key.indexOf('.') + 1);
	}
	
	/**
	 * @return list of unknown messages (unknown meta class or Rhapsody property name)
	 */
	protected List<String> getUnknownPropertyMessages() {
		if (unknownPropertyMessages == null) {
			unknownPropertyMessages = new ArrayList<String>();
		}
		return unknownPropertyMessages;
	}
	
	/**
	 * Read the Rhapsody properties file and build up the {@link RhapsodyProperty} model.
	 * @throws IOException
	 */
	public void reloadRhapsodyProperties() throws IOException {
		// Everything is rebuilt from scratch, so entries from an earlier file are discarded before
		// the new one is read.
		synchronized (propertyCache) {
			propertyCache = new HashMap<String,List<RhapsodyProperty>>();
			allProperties = null;
			rhapsodyProperties = new Properties();
			// A null or nonexistent file leaves an empty reader and throws nothing.
			if( rhapsodyPropertiesFile == null )
				return;
			File inputFile = new File(rhapsodyPropertiesFile);
			if( !inputFile.exists() )
				return;
			// read properties
			InputStream is = new FileInputStream(rhapsodyPropertiesFile);
			// Must load before key extraction, because addPropertyForMeta reads default values
			// from these Properties.
			rhapsodyProperties.load(is);
			is.close();
			
			@SuppressWarnings("unchecked")
			Enumeration<String> e = (Enumeration<String>)(Enumeration<?>)rhapsodyProperties.keys(); 
			while (e.hasMoreElements()) {
				// group properties by meta class
				String key = e.nextElement();
				extractPropertyKey(key);
			}
			// ensure no property is defined twice
			for (Map.Entry<String, List<RhapsodyProperty>> entry : propertyCache.entrySet()) {
				// LinkedHashSet removes duplicates and keeps first-seen order. Replacing the value
				// of an existing key is not a structural change, so the iteration continues.
				List<RhapsodyProperty> list = new ArrayList<RhapsodyProperty>(new LinkedHashSet<RhapsodyProperty>(entry.getValue()));
				propertyCache.put(entry.getKey(), list);
			}	
		}
    }

	/**
	 * reads and extracts out the properties keys for a given entry in the Rhapsody properties file
	 * 
	 * @param key the full property key value
	 */
	protected void extractPropertyKey(String key) {
		// "CG.Java.X" is filed under meta class "CG" with short key "Java.X". ".Foo" is filed
		// under "*" with short key "Foo". Keys without a dot are skipped.
		int index = key.indexOf(".");
		if( index > 0 ) {
			String metaName = key.substring(0, index);
			String shortKey = key.substring(index+1);
			addPropertyForMeta(metaName, key, shortKey);
		}
		else if (index == 0) {
			// generic property
			String shortKey = key.substring(index+1);
			// ignore values like ..attributes
			if (!shortKey.startsWith("..")) {
				// Keys starting with three dots never get here, because their short key starts
				// with "..".
				addPropertyForMeta(ALL_META_CLASSES, key, shortKey);
			}
		}
		// ignore the other entries
	}

	/**
	 * Set a Rhapsody properties file used to set default values
	 * @param rhapsodyPropertiesFile a Rhapsody properties file
	 * @throws IOException if the Rhapsody properties file can't be read
	 */
	public void setPropertiesFile(String rhapsodyPropertiesFile) throws IOException {
		// The name is stored before reloading. If reading fails, the cache has already been
		// cleared and the reader stays empty.
		this.rhapsodyPropertiesFile = rhapsodyPropertiesFile;
		reloadRhapsodyProperties();
	}
}
