/*
 * Rewrites relative single-file references met while loading models into concrete locations,
 * before the standard resolution runs. A bare name with a model file extension is tried in three
 * places, in this order. First it is looked up among the classpath profiles, through a short-lived
 * MagicDrawURIConverter built from the same flag and version. Next it is looked up in a set of
 * folders. Last, it is looked up next to the base model with underscores turned into spaces. The
 * folder set starts from the install path and the used-project directories in the connector
 * context, and it grows as addModuleResource records where module files live. Profile lookups are
 * cached by name, misses included.
 */
package com.dorlenex.mdw.internal.metamodel.uml21.io.md.reader;

import com.dorlenex.mdw.core.model.io.ConnectorContext;
import com.dorlenex.mdw.core.util.io.IOUtils;
import com.dorlenex.mdw.metamodel.uml21.io.md.utils.MagicDrawVersion;

import java.io.File;
import java.io.InputStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.StringTokenizer;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.xmi.impl.URIHandlerImpl;

/**
 * URI handler that resolves MagicDraw resource file names against bundled profiles
 * and the MagicDraw profiles, model libraries and used project folders.
 */
public class MagicDrawURIHandler extends URIHandlerImpl {

	/**
	 * Only names with one of these extensions are rewritten; the check is case-sensitive, so
	 * "MODEL.XMI" is left alone.
	 */
	private static final Set<String> FILE_EXTENSIONS = new HashSet<>(Arrays.asList("xmi", "xml", "mdxml", "mdzip", "zip"));
	private static final String PROFILES = "profiles"; //$NON-NLS-1$
	private static final String MODEL_LIBRARIES = "modelLibraries"; //$NON-NLS-1$

	private final boolean disableLocalMagicDrawProfiles;
	private final boolean overrideNativeProfiles;
	private final String version;
	/**
	 * Folders searched for referenced files. Adding the same folder twice has no effect, and the
	 * order in which folders are tried is not defined.
	 */
	private final Set<File> mdPaths;
	/**
	 * Cache from normalized name to classpath profile URI; a null value records a miss, so the
	 * classpath is not probed again for that name.
	 */
	private final Map<String, URI> localProfileUris;

	/**
	 * All settings are read once here; the version falls back to the default version name when the
	 * property is absent.
	 */
	public MagicDrawURIHandler(ConnectorContext context) {
		this.disableLocalMagicDrawProfiles = context.getProperty("DISABLE_LOCAL_MAGIC_DRAW_PROFILES", false);
		this.overrideNativeProfiles = context.getProperty("magicdraw.override.standard", false);
		this.version = context.getProperty("magicdraw.profile.version", MagicDrawVersion.getDefault().getVersionName());
		this.mdPaths = new HashSet<>();
		this.localProfileUris = new HashMap<>();
		setUsedProjects(context);
	}

	private void setUsedProjects(ConnectorContext context) {
		String mdInstallPath = context.getProperty("MAGIC_DRAW_INSTALL_PATH", null);
		String installPath = context.getProperty("magicdraw.dir", null);
		// magicdraw.dir takes precedence; MAGIC_DRAW_INSTALL_PATH is used only when magicdraw.dir
		// is missing.
		if (mdInstallPath != null && installPath == null) {
			installPath = mdInstallPath;
		}
		// Only the profiles and modelLibraries subfolders of an existing install folder are
		// searched, each only if it exists.
		if (installPath != null && new File(installPath).isDirectory()) {
			if (new File(installPath, PROFILES).exists()) {
				mdPaths.add(new File(installPath, PROFILES));
			}
			if (new File(installPath, MODEL_LIBRARIES).exists()) {
				mdPaths.add(new File(installPath, MODEL_LIBRARIES));
			}
		}
		// Entries that are not existing directories are dropped without notice.
		String usedProjectPaths = context.getProperty("magicdraw.usedProjects.dir", null);
		if (usedProjectPaths != null) {
			getUsedProjectPaths(usedProjectPaths).forEach(usedProjectPath -> {
				if (new File(usedProjectPath).isDirectory()) {
					mdPaths.add(new File(usedProjectPath));
				}
			});
		}
	}

	/**
	 * @param paths : Path separated by comma.
	 *							Example : "C:\Users\File1.mdzip,C:\Users\File2.mdzip"
	 * @return String used project paths list
	 */
	public List<String> getUsedProjectPaths(String paths) {
		// Splits on commas only; empty tokens are skipped and surrounding spaces are kept, so
		// "a,,b" gives [a, b] and "a, b" gives [a, " b"].
		return Collections.list(new StringTokenizer(paths, ",")).stream()
				.map(token -> (String) token).collect(Collectors.toList());
	}

	@Override
	public URI resolve(URI uri) {
		uri = resolveMagicDraw(uri);
		return super.resolve(uri);
	}

	private URI resolveMagicDraw(URI uri) {
		if (!uri.isRelative()) {
			return uri;
		}
		// A path with folders, such as "lib/a.xmi", is left alone; only bare names like "a.xmi"
		// qualify.
		if (uri.segmentCount() != 1) { // not a filename (ex "simpleFile.xmi")
			return uri;
		}
		String extension = uri.fileExtension();
		if (extension == null || !FILE_EXTENSIONS.contains(extension)) { // not a known file extension
			return uri;
		}
		String name = uri.lastSegment();
		String fragment = uri.fragment();

		// A classpath profile wins over any copy in a folder unless local profiles are disabled;
		// the original fragment is carried over onto the new URI.
		if (!disableLocalMagicDrawProfiles) {
			URI resolvedUri = resolveLocalProfile(name);
			if (resolvedUri != null) {
				return resolvedUri.appendFragment(fragment);
			}
		}

		// In each folder the name is tried directly. For a folder whose path contains "profiles",
		// the name is also tried with every "profiles" in that path replaced by "modelLibraries".
		for (File path : mdPaths) {
			URI resolvedUri = URI.createFileURI(new File(path, name).getPath());
			String fileString = resolvedUri.toFileString();
			if (fileString != null && new File(fileString).exists()) {
				return resolvedUri.appendFragment(fragment);
			}

			String absolutePath = path.getAbsolutePath();
			if (absolutePath.contains(PROFILES)) {
				absolutePath = absolutePath.replace(PROFILES, MODEL_LIBRARIES);
				resolvedUri = URI.createURI(absolutePath + File.separator + name);
				fileString = resolvedUri.toFileString();
				if (fileString != null && new File(fileString).exists()) {
					return resolvedUri.appendFragment(fragment);
				}
				
			} else if (absolutePath.endsWith(name) && path.exists()) {
				// A search entry whose own path ends with the requested name is taken as the
				// match.
				resolvedUri = URI.createURI(absolutePath);
				return resolvedUri.appendFragment(fragment);
			}
		}
		// Last resort, beside the base model: if the name is missing there but a spelling with
		// spaces for underscores exists, the URI is rewritten to that spelling. For example,
		// "My_Model.mdzip" is found as "My Model.mdzip".
		if (uri.isFile() && baseURI != null && baseURI.isFile()) {
			File parentFolder = new File(baseURI.toFileString()).getParentFile();
			File uriFile = new File(parentFolder, name);
			if (!uriFile.exists()) {
				uriFile = new File(parentFolder, name.replace('_', ' '));
				if (uriFile.exists()) {
					uri = URI.createURI(uri.segment(0).replace('_', ' ') + "#" + uri.fragment()); //$NON-NLS-1$
				}
			}
		}
		return uri;
	}

	/**
	 * When importing MagicDraw binary resource, it might contain other resources. We need to identify
	 * the resource's location in order to resolve the others.
	 * 
	 * @param stringUri : the URI being read/loaded
	 */
	public void addModuleResource(String stringUri) {
		// Null or empty input is ignored.
		if (stringUri == null || stringUri.length() == 0) {
			return;
		}
		String resourceUri = URI.decode(stringUri);

		URI uri = URI.createURI(stringUri);
		String lastSegment = uri.lastSegment();
		if (lastSegment == null) {
			lastSegment = ""; //$NON-NLS-1$
		}
		
		int index = stringUri.indexOf(lastSegment);
		if (index < 0) {
			return;
		}
		
		URI resourceURI = URI.createURI(resourceUri);
		if (resourceURI.toFileString() == null)
			return;
		
		// An existing file adds its own folder to the search set. The first occurrence of its name
		// is cut from its absolute path, so "/m/lib/a.mdzip" adds "/m/lib/".
		File myFile = new File(resourceURI.toFileString());
		if (myFile.exists()) {
			lastSegment = resourceURI.lastSegment();
			lastSegment = Pattern.quote(lastSegment); // transform file name to literal regex 
			String newAbsolutePath = myFile.getAbsolutePath().replaceFirst(lastSegment, ""); //$NON-NLS-1$
			mdPaths.add(new File(newAbsolutePath));
		} else if (baseURI != null) {
			// Otherwise the module is looked for beside the base model, and that folder is added
			// only if the file is found there.
			File baseFile = new File(baseURI.toFileString());
			File parentFile = baseFile.getParentFile();
			String myNewPath = parentFile.getAbsolutePath() + File.separator + lastSegment;
			if (new File(myNewPath).exists()) { // files are located near the base model
				mdPaths.add(parentFile);
			}
		}
	}

	/**
	 * Spaces, raw or encoded as %20, become underscores for both the lookup and the cache key, so
	 * "My Profile.xmi" and "My%20Profile.xmi" share the entry "My_Profile.xmi".
	 */
	private URI resolveLocalProfile(String name) {
		name = name.replaceAll(" ", "_");
		name = name.replaceAll("%20", "_");
		if (localProfileUris.containsKey(name)) {
			return localProfileUris.get(name);
		}
		URI uri = getLocalURI(name);
		if (uri != null) {
			localProfileUris.put(name, uri);
			return uri;
		}
		localProfileUris.put(name, null);
		return null;
	}

	private URI getLocalURI(String name) {
		MagicDrawURIConverter converter = new MagicDrawURIConverter(overrideNativeProfiles, version);
		String simpleName = name + "." + "uml"; //$NON-NLS-1$ //$NON-NLS-2$

		URI uri = URI.createURI("pathmap://MAGIC_DRAW/" + simpleName); //$NON-NLS-1$
		if (isLocalURI(converter, uri)) {
			return uri;
		}
		if (name.indexOf('.') > 0) {
			String mdzipSimpleName = name.substring(0, name.indexOf('.')) + '.' + "mdzip" + '.' + "uml";  //$NON-NLS-1$ //$NON-NLS-2$
			URI mdzipUri = URI.createURI("pathmap://MAGIC_DRAW/" + mdzipSimpleName); //$NON-NLS-1$
			if (isLocalURI(converter, mdzipUri)) {
				return mdzipUri;
			}
		}
		return null;
	}
	
	/**
	 * A URI counts as local when opening it through the converter raises no exception; the stream
	 * is opened only for this test and closed right away.
	 */
	private boolean isLocalURI(MagicDrawURIConverter converter, URI uri) {
		InputStream is = null;
		try {
			is = converter.createInputStream(uri);
		} catch (Exception e) {
			return false;
		} finally {
			IOUtils.closeQuietly(is);
		}
		return true;
	}
}
