package com.dorlenex.mdw.internal.metamodel.uml21.io.md.reader;

import com.dorlenex.mdw.metamodel.uml21.io.md.utils.MagicDrawVersion;
import com.dorlenex.mdw.metamodel.uml21.io.md.utils.MagicDrawXMISysMLProxyKind;
import com.dorlenex.mdw.metamodel.uml21.io.md.utils.ProfileUtils;
import com.dorlenex.mdw.metamodel.uml21.resource.ProfileRegistry;
import com.dorlenex.mdw.metamodel.uml21.util.UMLURIConverter;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashSet;
import java.util.Map;

import org.eclipse.emf.common.util.URI;

@SuppressWarnings({ "deprecation", "restriction" })
class MagicDrawURIConverter extends UMLURIConverter {

	/**
	 * The overridden profile files present in the bundle.
	 */
	enum FixedSysMLProfileKind {
		SYSML("SysML_Profile.mdzip.uml"), //$NON-NLS-1$
		SYSML2("SysML.profile.uml"), //$NON-NLS-1$
		SYSML4("SysML_1.4.profile.uml"), //$NON-NLS-1$
		SYSML5("SysML_1.5.profile.uml"), //$NON-NLS-1$
		SYSML6("SysML_1.6.profile.uml"); //$NON-NLS-1$
		
		private String sysmlProfileName;
		
		private static final String sysmlOverridenMagicDrawProfileName = "SysML_Profile.mdzip.uml"; //$NON-NLS-1$
		
		// Magic Draw profiles that extends the SysML profile
		private static final HashSet<String> overridenMagicDrawProfiles = ProfileUtils.getSysMLOverridenProfiles();
		
		
		private FixedSysMLProfileKind(String sysmlProfileName) {
			this.sysmlProfileName = sysmlProfileName;
		}	
		
		public String getSysMLProfileName() {
			return this.sysmlProfileName;
		}
		
		/**
		 * Names in the extending set keep their own file name, and every other last segment
		 * resolves to the one overridden file SysML_Profile.mdzip.uml.
		 */
		public static String getOverridenMagicDrawProfileName(URI uri) {
			if (overridenMagicDrawProfiles.contains(uri.lastSegment())) {
				return uri.lastSegment();
			}
			return sysmlOverridenMagicDrawProfileName;
		}
		
		public static boolean isMagicDrawProfileUsingSysML(URI uri) {
			return overridenMagicDrawProfiles.contains(uri.lastSegment());
		}
		
		/**
		 * Only the last segment is compared, so the scheme and folders of the URI play no part.
		 */
		public static boolean isSysMLProfileKind(URI uri) {
			for(FixedSysMLProfileKind profile : values()) {
				if (uri.lastSegment().equals(profile.getSysMLProfileName())) {
					return true;
				}
			}
			return false;
		}
		
		/**
		 * Compares the whole URI text with the URI of the default OMG SysML registry entry, not
		 * just the file name.
		 */
		public static boolean isUMLOverridenProfile(URI uri) {
			if (uri.toString().equals(currentSysML.getUri())) {
				return true;
			}
			return false;
		}
		
	}

	// the set default SysML Profile to use
	protected static final ProfileRegistry currentSysML = MagicDrawXMISysMLProxyKind.getDefaultOMGSysMLVersion();

	// Classpath folder names for the packaged profiles; the unsuffixed folder serves every version
	// that has no folder of its own.
	private static final String MAGIC_DRAW_PROFILES_DIRECTORY_NAME = "profiles"; //$NON-NLS-1$
	
	private static final String MAGIC_DRAW_PROFILES_2022_DIRECTORY_NAME = "profiles2022"; //$NON-NLS-1$
	
	private static final String MAGIC_DRAW_PROFILES_2021_DIRECTORY_NAME = "profiles2021"; //$NON-NLS-1$
	
	private static final String MAGIC_DRAW_PROFILES_19_DIRECTORY_NAME = "profiles19"; //$NON-NLS-1$
	
	private static final String MAGIC_DRAW_PROFILES_185_DIRECTORY_NAME = "profiles185"; //$NON-NLS-1$

	private static final String MAGIC_DRAW_UML_MODEL_MODEL = "com.nomagic.magicdraw.uml_model.model"; //$NON-NLS-1$
	
	private static final String MAGIC_DRAW_OVERRIDEN_FOLDER_NAME = "overridenProfiles";  //$NON-NLS-1$
	
	// Both final fields are set once at construction, and the version string is turned into a
	// MagicDrawVersion there.
	private final boolean overrideNativeProfiles;
	private StereotypeEFactoryManager stereotypeEFactoryManager;
	private final MagicDrawVersion currentMagicDrawVersion;
	
	MagicDrawURIConverter(boolean overrideNativeProfiles, String version) {
		this.overrideNativeProfiles = overrideNativeProfiles;
		this.currentMagicDrawVersion = MagicDrawVersion.getVersion(version);
	}
	
	@Override
	public URI normalize (URI uri) {
		// Encoded spaces become plain spaces before the base normalization, so "My%20Profile.uml"
		// and "My Profile.uml" normalize alike.
		uri = URI.createURI(uri.toString().replaceAll("%20", " ")); //$NON-NLS-1$ //$NON-NLS-2$
		return super.normalize(uri);
	}
	
	@Override
	public InputStream createInputStream(URI uri, Map options) throws IOException {
		// Any http URI fails at once with an IOException instead of being fetched.
		if (uri.toString().startsWith("http:")) { //$NON-NLS-1$
			throw new IOException();
		}
		// When a file URI names a missing file, the file's parent folder and its subfolders are
		// searched for a file with the same name, and the first match is opened instead. With no
		// match, the original URI goes to the base class unchanged.
		if (uri.isFile()) {
			File uriFile = new File(uri.toFileString());
			if (!uriFile.exists()) {
				File folder = uriFile.getParentFile();
				if (folder != null) {
					File newFile = getFile(folder, uriFile.getName());
					if (newFile != null) {
						uri = URI.createFileURI(newFile.getAbsolutePath());
					}
				}
			}
		}
		return super.createInputStream(uri, options);
	}

	// Depth-first search in listing order: each subfolder is searched before later entries are
	// checked, so a match deep inside an earlier subfolder wins over a later file in this folder.
	// Returns null for a path that is not a directory or whose listing is null.
	private File getFile(File folder, String fileName) {
		if (!folder.isDirectory() || folder.list() == null) {
			return null;
		}
		File[] files = folder.listFiles();
		for (File file : files) {
			if (file.isDirectory()) {
				File res = getFile(file, fileName);
				if (res != null) {
					return res;
				}
			}
			if (fileName.equals(file.getName())) {
				return file;
			}
		}
		return null;
	}

	@Override
    protected InputStream createPathmapInputStream(URI uri) throws IOException {
    	// The override route applies only when the flag is set, and it serves the overridden file
    	// even for matching pathmap URIs outside MAGIC_DRAW.
    	if (overrideNativeProfiles &&
    		(FixedSysMLProfileKind.isSysMLProfileKind(uri)
                || FixedSysMLProfileKind.isUMLOverridenProfile(uri)
                || FixedSysMLProfileKind.isMagicDrawProfileUsingSysML(uri))) {
    		return createInputStream(MAGIC_DRAW_OVERRIDEN_FOLDER_NAME, FixedSysMLProfileKind.getOverridenMagicDrawProfileName(uri));
    	}
    	// Each known version has its own folder; for example V19 reads /profiles19/ followed by
    	// the URI's last segment from the classpath.
    	if (uri.toString().startsWith("pathmap://MAGIC_DRAW/")) { //$NON-NLS-1$

    		if (currentMagicDrawVersion == MagicDrawVersion.V185) {
    			return createInputStream(MAGIC_DRAW_PROFILES_185_DIRECTORY_NAME, uri.lastSegment());
			}
    		if (currentMagicDrawVersion == MagicDrawVersion.V19) {
    			return createInputStream(MAGIC_DRAW_PROFILES_19_DIRECTORY_NAME, uri.lastSegment());
			}
    		if (currentMagicDrawVersion == MagicDrawVersion.V2021X) {
    			return createInputStream(MAGIC_DRAW_PROFILES_2021_DIRECTORY_NAME, uri.lastSegment());
			}
    		if (currentMagicDrawVersion == MagicDrawVersion.V2022X) {
    			return createInputStream(MAGIC_DRAW_PROFILES_2022_DIRECTORY_NAME, uri.lastSegment());
			}
    		// Any version not matched above reads from the generic profiles folder.
    		return createInputStream(MAGIC_DRAW_PROFILES_DIRECTORY_NAME, uri.lastSegment());
    	}
    	return super.createPathmapInputStream(uri);
    }

	// The path is resolved from the classpath root; getResourceAsStream returns null rather than
	// throwing when nothing is found there.
	private InputStream createInputStream(String prefix, String name) throws IOException {
		return MagicDrawURIConverter.class.getResourceAsStream("/" + prefix + "/" + name);  //$NON-NLS-1$ //$NON-NLS-2$
	}

	// Built on first use and then reused by this converter instance.
	StereotypeEFactoryManager getStereotypeEFactoryManager() {
		if (stereotypeEFactoryManager == null) {
			stereotypeEFactoryManager = new StereotypeEFactoryManager(overrideNativeProfiles);
		}
		return stereotypeEFactoryManager;
	}
	
}
