package com.dorlenex.mdw.internal.metamodel.rhapsody.io.rpy.handler;

import com.dorlenex.mdw.core.util.log.Logger;
import com.dorlenex.mdw.internal.metamodel.rhapsody.io.rpy.RHPResourceImpl;

import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;
import java.util.Locale;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;

/**
 * Various utils for path and URI manipulation.
 * 
 */
public class RHP_URIUtils {

	// Public constants (for use by other classes)
	public static final Locale DEFAULT_LOCALE = Locale.getDefault();
	public static final Charset DEFAULT_CHARSET = Charset.forName("UTF-8");

	/** Prefix of predefined file names, which are left as is */
	public final static String PREDEFINED_PREFIX = "Predefined";
		
	public final static String SAMPLES_DIR 	= "Samples"; 
	public final static String PROPERTIES_DIR = "Properties"; 
	public final static String PROFILES_DIR 	= "Profiles"; 
	public final static String SETTINGS_DIR 	= "Settings"; 
	
	public final static String RPY_SUFFIX 	= "_rpy"; 
	public final static String OMROOT = "$OMROOT";
	private final static String GUID_FEATURE 		= "GUID";
	private final static String LANG_DIR = "Lang";

	/** Create a File URI */
	public static URI createURIFromEObject(EObject proxy, RHPResourceImpl currentResource, String fileName, boolean forceURI)
	{
		// The extension is appended only when the name lacks it, so passing "A" or "A.ext" both
		// end as "A.ext".
		String ext = getFileExtension(proxy.eClass());
		
		// Looking for *.ext before *.sbs
		if (!hasExtension(fileName, ext))
			fileName = fileName + ext;
		
		File file = RHPElementProxy.createFile(currentResource, fileName);
		EStructuralFeature f = proxy.eClass().getEStructuralFeature(GUID_FEATURE);		
		// The proxy's EClass must declare a GUID feature with a non-null value, otherwise this
		// line throws.
		String guid = proxy.eGet(f).toString();
		
		// An existing file is registered as a package before its URI is returned. A missing file
		// gets a URI only with forceURI and is never registered.
		if (file.exists()) {
			// Remember package name (even if we don't use it)
			currentResource.getConfiguration().addPackage(file);
			return createUriFragment(file, guid);
		} 

		if (forceURI)
			return createUriFragment(file, guid);
		
		// No suitable URI 
		return null;
	}

	/** Create a file URI with the given id as fragment */
	public static URI createUriFragment(File file, String id) {
		
		// Reformat "../" if any
		URI uri = URI.createFileURI(formatPathFile(null, file).getAbsolutePath());
				
		// Append fragment
		uri = uri.appendFragment(id);
		return uri;
	}

	/** Get a path to a profile package */ 
	public static String getProfilesPath(String relPath, RHPResourceImpl currentResource) {
		// "$OMROOT" is replaced only if the configuration has an omroot. Otherwise the string
		// keeps the placeholder.
		return getRawPath(OMROOT + "/" + PROFILES_DIR + "/" + relPath, currentResource);
	}
	
	/** Get a path to a property package */ 
	public static String getPropertiesPath(String relPath, RHPResourceImpl currentResource) {
		return getRawPath(OMROOT + "/" + PROPERTIES_DIR + "/" + relPath, currentResource);
	}

	/** 
	 * Return the path of the "Settings" folder as a File, after appending the given argument.
	 */
	public static File getSettingsPath(String relPath, RHPResourceImpl currentResource) {
		// Without an omroot this yields a relative "$OMROOT/..." path, which formatPathFile logs
		// as an error and returns unchanged.
		return formatPathFile(currentResource.getConfiguration().getLogger(), new File(getRawPath(OMROOT + "/" + SETTINGS_DIR + "/" + relPath, currentResource)));
	}
	
	/** Fix absolute path that doesn't exist */
	public static File fixShareSamplePath(File result, RHPResourceImpl currentResource) {
		
		// Any failure below, including a substring past the end, falls to the catch and returns
		// result unchanged.
		try {
			
			// OK if file exists
			if (result.exists()) {
				// Existing files and predefined names are checked first, so they are never
				// rewritten.
				return result;
			} 
			
			// OK for special filename
			if (result.getName().startsWith(PREDEFINED_PREFIX)) {
				return result;
			}

			// Search for
			String temp = formatPathFile(getLogger(currentResource), result).getAbsolutePath(); 
			// The match uses the platform separator on the absolute path. For example
			// "/old/Share/Settings/A/b.sbs" becomes "A/b.sbs", then "$OMROOT/Settings/A/b.sbs".
			String temp2 = "Share" + File.separator + SETTINGS_DIR;
			int index = temp.indexOf(temp2);
			if (index != -1) { 
				
				// Cut path beyond and add omroot stuff <dir>/Share/Settings/XXX/...
				getLogger(currentResource).debug("Fix path of " + SETTINGS_DIR + " folder: " + temp);
				// The +1 skips the separator that follows the matched folder name.
				temp = temp.substring(index + temp2.length() + 1);
				return new File(getRawPath(OMROOT + File.separator + SETTINGS_DIR + File.separator + temp, currentResource));
		    }
				
			// The Settings rewrite always applies. The Profiles and Samples rewrites run only when
			// their options are on.
			if (currentResource.getConfiguration().getOptions().getFixPathProfiles())
			{
				// Search for
				temp2 = "Share" + File.separator + PROFILES_DIR;
				index = temp.indexOf(temp2);
				if (index != -1) { 
					
					// Cut path beyond and add omroot stuff <dir>/Share/Profiles/XXX/...
					getLogger(currentResource).debug("Fix path of " + PROFILES_DIR + " folder: " + temp);
					temp = temp.substring(index + temp2.length() + 1);
					return new File(RHPElementProxy.getSpecialFilename(getRawPath(OMROOT + File.separator + PROFILES_DIR + File.separator + temp, currentResource), currentResource));
			    }
			}

			if (currentResource.getConfiguration().getOptions().getFixPathSamples())
			{
				// Search for
				temp2 = SAMPLES_DIR;
				// "Samples" may match anywhere in the path, even inside a longer name. The first
				// occurrence is used.
				index = temp.indexOf(temp2);
				if (index != -1) { 
					
					// Cut path beyond and add omroot stuff <dir>/Share/../Samples/XXX/...
					getLogger(currentResource).debug("Fix path of " + SAMPLES_DIR + " folder: " + temp);
					temp = temp.substring(index + temp2.length() + 1);
					// "/x/Samples/Y/c.sbs" becomes "$OMROOT/../Samples/Y/c.sbs". getRawPath
					// resolves the ".." when an omroot is set.
					return new File(getRawPath(OMROOT + File.separator + ".." + File.separator + SAMPLES_DIR + File.separator + temp, currentResource));
			    }
			}
			
			// Known profiles
			if (result.getName().equals("SPARK.sbs")) 
				return new File(getRawPath(OMROOT + File.separator + PROFILES_DIR + "/SPARK/" + result.getName(), currentResource));
			// These exact, case-sensitive name checks are reached only when no folder pattern
			// above matched.
			if (result.getName().equals("SimulinkInC.sbs")) 
				return new File(getRawPath(OMROOT + File.separator + PROFILES_DIR + "/Simulink/" + result.getName(), currentResource));
			if (result.getName().equals("NetCentric.sbs")) 
				return new File(getRawPath(OMROOT + File.separator + PROFILES_DIR + "/NetCentric/" + result.getName(), currentResource));
			if (result.getName().equals("SysML.sbs")) 
				return new File(getRawPath(OMROOT + File.separator + PROFILES_DIR + "/SysML/SysMLProfile" + RPY_SUFFIX + "/" +  result.getName(), currentResource));
			
			return result;
		} 

		catch (Throwable e)
		{
			if (currentResource.getConfiguration()._verbose)
				getLogger(currentResource).error("Cannot fix absolute path for filename: " + result, e);
		}
		
		return result;
	}

	private static Logger getLogger(RHPResourceImpl currentResource) {
		return currentResource.getConfiguration().getLogger();
	}


	/** Get the file extension for this EClass */
	public static String getFileExtension(EClass eClass) {
		// The first constant whose findEClassName accepts the class wins, so constant order
		// matters. DEFAULT is used when none matches.
		for(FileExtensions ext : FileExtensions.values()){
			if(ext.findEClassName(eClass)){
				return ext.getFullExtension();
			}
		}
		return FileExtensions.DEFAULT.getFullExtension();
	}
	
	/** Replace OMROOT with the (non-null) path if set in the Share context */
	public static String getRawPath(String path, RHPResourceImpl currentResource) {
		
		File omroot = currentResource.getConfiguration().getOmroot();
		// A null path is returned as null. Every occurrence of the placeholder is replaced.
		if (omroot != null && path != null && path.contains(OMROOT))
		{
			// NB We replace $OMROOT with the path (available in the Share context)
			String absolutePath = omroot.getAbsolutePath();
			path = path.replace(OMROOT, absolutePath);
			// With omroot "/r/Share", "$OMROOT/../Samples" normalizes to "/r/Samples".
			path = formatPathFile(getLogger(currentResource), new File(path)).getAbsolutePath();
		}
		return path;
	}
	
	/** Return Project directory */
	public static File getProjectDir(URI uri, Logger opt)
	{
		// uri must be a file URI, since toFileString gives null otherwise.
		return getProjectDir(new File(uri.toFileString()), opt);
	}


	/** Return Project directory */
	public static File getProjectDir(File file, Logger l)
	{
		File result = formatPathFile(l, file);
		if (result.getName().endsWith(FileExtensions.RPY.getFullExtension()))
		{
			// Going up
			return new File(result.getParentFile(), result.getName().substring(0, result.getName().length() - FileExtensions.RPY.getFullExtension().length()) + RPY_SUFFIX);
		}
		else if (result.getName().endsWith(RPY_SUFFIX))
		{
			return result;
		}
		
		try {
			// Walk up to a known directory, at most 20 levels
			short max_count = 20;
			// The walk is capped at 20 steps. If no marker folder is found, the ancestor reached
			// last, or the root, is returned.
			while (result.getParentFile() != null && max_count > 0)
			{
				max_count--;
				
				// Parent is the project directory
				if (result.getParentFile().getName().endsWith(RPY_SUFFIX))
				{
					result =  result.getParentFile();
					break;
				}

				// Case of Settings dir
				if (result.getParentFile().getName().equals(SETTINGS_DIR))
				{
					// A file directly inside the marker folder yields that folder, and a directory
					// there yields itself. A missing file is not a file, so it stays as is.
					if (result.isFile())
						result = result.getParentFile();
					break;
				}

				// Case of Profile dir
				if (result.getParentFile().getName().equals(PROFILES_DIR))
				{
					if (result.isFile())
						result = result.getParentFile();
					break;
				}
				
				// Case of Properties dir
				if (result.getParentFile().getName().equals(PROPERTIES_DIR))
				{
					if (result.isFile())
						result = result.getParentFile();
					break;
				}
				
				// Case of Localization dir
				if (result.getParentFile().getName().startsWith(LANG_DIR))
				{
					if (result.isFile())
						result = result.getParentFile();
					break;
				}
				
				result = result.getParentFile();
			}
		} catch (Throwable t) {
			l.error("Cannot find project directory for file: " + file + ", reason: " + t.toString());
		}

		return result;
	}

	/** Get the source file of this resource - the file may not exist */
	public static File getResourceFile(RHPResourceImpl currentResource)
	{
		File result = new File(currentResource.getURI().toFileString());
		return formatPathFile(getLogger(currentResource), result);
	}

	// Utilities ////////////////////////////////////////////////
	
	private static boolean hasExtension(String fileName, String ext)
	{
		File f = new File(fileName);
		// Only the name is lowercased, so ext must be lowercase to match.
		if (!f.getName().toLowerCase(DEFAULT_LOCALE).endsWith(ext))
			return false;
		
		// Looking for anything*.ext before the .sbs
		if (f.getName().indexOf('.') != -1)
			return true;
		return false;
	}

	/**
	 * Only absolute paths are resolved; a relative path gives null. A missing "/d/U_12.sbs" is
	 * retried as "/d/U.sbs", and "/d/U_12" as "U" plus the SBS extension.
	 */
	public static File resolve(Logger l, File f) {

		// Absolute path
		if (f.isAbsolute()) 
		{
			// File exists
			if (f.exists()) {
				return formatPathFile(l, f);
			}
			
			// File doesn't exist: look for ProfileManager Unit case: "FileName_xxx.sbs"
			if (f.getName().contains("_")) {
				
				// Extract integer value
				int index = f.getName().lastIndexOf('_');
				String temp = f.getName().substring(index+1);
				int ext = temp.lastIndexOf('.');
				// ext > 0 requires at least one character before the dot. "U_.sbs" leaves ".sbs",
				// which is not an integer.
				if (ext > 0)
					temp = temp.substring(0, ext);
				// parseInt also accepts a sign, so "U_-3.sbs" is retried as "U.sbs".
				if (isInteger(temp)) {
					
					// Remove the integer suffix, keeping the extension
					temp = f.getName().substring(0, index);
					if (ext > 0)
						temp = temp + f.getName().substring(index + ext + 1);
					else 
					temp = temp + FileExtensions.SBS.getFullExtension();
					f = new File(f.getParentFile(), temp);
					if (f.exists())
						return formatPathFile(l, f);
				}
			}
		}
				
		// No guess
		return null;
	}

	/** Resolve any path referring to upper folder, like xxx/../../yyy/, in an absolute path */
	public static File formatPathFile(Logger l, File file) {
		
		try {
			boolean proceed = false;
			
			// Any ".." substring triggers canonicalization, even one inside a name. Canonicalizing
			// can also resolve symbolic links.
			if (file.isAbsolute()) 
			{
				// Only paths containing ".." need to be resolved
				if (file.getPath().contains(".."))
					proceed = true;
			} 
			else 
			{
				// A relative path is never changed, only logged. A null logger silences all
				// logging here.
				if (l != null)
					l.error("Cannot format file with relative path: " + file);
			}
			
			if (!proceed) 
			{
				return file;
			} 
			else 
			{
				// Return "clean" path
				return file.getCanonicalFile();
			}
			
		} 
		catch (IOException e) {
			if (l != null)
				l.error("Cannot format filename: " + file, e);
		}
		
		return file;
	}

	/** Return true if String s is an integer */
	public static boolean isInteger(String s) {
		try {
			// Values outside the int range, such as "3000000000", return false.
			Integer.parseInt(s);
		} catch (NumberFormatException e) {
			return false;
		}
		return true;
	}




}
