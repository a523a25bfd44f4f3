/*
 * Builds a lightweight reference to a model element read from a node, and later turns it into an
 * EMF URI pointing at the file that holds the element. createRhpProxy copies the node's file name,
 * subsystem, class and name attributes. setId may then replace the id, file and subsystem with
 * entries from predefined-package and profile tables chosen by the configured language.
 * createURIFromFilename resolves the file name against the project, properties, settings and
 * profiles directories, tries fallbacks when the file is missing, and stores the result in the uri
 * field. isInScope and getUri read that field, so they only give a real result after
 * createURIFromFilename has run.
 */
package com.dorlenex.mdw.internal.metamodel.rhapsody.io.rpy.handler;

import com.dorlenex.mdw.internal.metamodel.rhapsody.io.rpy.RHPResourceImpl;
import com.dorlenex.mdw.internal.metamodel.rhapsody.io.rpy.model.IRhapsodyAdaPredefinedPackage;
import com.dorlenex.mdw.internal.metamodel.rhapsody.io.rpy.model.IRhapsodyCPPPredefinedPackage;
import com.dorlenex.mdw.internal.metamodel.rhapsody.io.rpy.model.IRhapsodyCPredefinedPackage;
import com.dorlenex.mdw.internal.metamodel.rhapsody.io.rpy.model.IRhapsodyCSharpPredefinedPackage;
import com.dorlenex.mdw.internal.metamodel.rhapsody.io.rpy.model.IRhapsodyJavaPredefinedPackage;
import com.dorlenex.mdw.internal.metamodel.rhapsody.io.rpy.model.IRhapsodyPredefinedPackage;
import com.dorlenex.mdw.internal.metamodel.rhapsody.io.rpy.model.IRhapsodyPredefinedPackages;
import com.dorlenex.mdw.internal.metamodel.rhapsody.io.rpy.model.IRhapsodyPredefinedProfile;
import com.dorlenex.mdw.internal.metamodel.rhapsody.io.rpy.model.IRhapsodyProperties;
import com.dorlenex.mdw.internal.metamodel.rhapsody.io.rpy.model.Node;

import java.io.File;

import org.eclipse.emf.common.util.URI;

/**
 * Instances are built only through createRhpProxy, since the constructor is private; the setters
 * are private too, so fields other than uri are fixed once creation ends.
 */
public class RHPElementProxy {

	/**
	 * Copied from the resource options at creation; when either is set, createURIFromFilename may
	 * remap an unresolved reference to a profiles path through fixPath, and the Autosar flag also
	 * enables the version-specific subsystem mappings.
	 */
	private boolean _fixPathProfiles;
	private boolean _fixPathAutosar;
	private String className;
	private String equivalentTokenName;
	private String fileName;
	private String _id;
	private String name;
	private String subsystemName;
	/**
	 * Stays null until createURIFromFilename assigns it; getUri, toString and the instance
	 * isInScope read it.
	 */
	private URI uri = null;

	public static RHPElementProxy createRhpProxy(String tokenName, Node node, RHPResourceImpl resource) {
		RHPElementProxy rhpProxy = new RHPElementProxy(tokenName);
		rhpProxy._fixPathProfiles = resource.getConfiguration().getOptions().getFixPathProfiles();
		rhpProxy._fixPathAutosar = resource.getConfiguration().getOptions().getFixPathAutosar();
		// Stores the same value the constructor already set.
		rhpProxy.setEquivalentTokenName(tokenName);

		// An empty name attribute falls back to the U_NAME property; a null name is kept as is and
		// later makes setId skip the predefined lookup.
		String name = node.getAttribute_name();
		if("".equals(name)) {
		    name = node.getAttribute(IRhapsodyProperties.U_NAME.getName());
		}
		String lang = resource.getConfiguration().getLanguage();

		// _filename is stored as property
		String fileName = node.getAttribute(IRhapsodyProperties._FILENAME.getName());
		rhpProxy.setFileName(fileName);
		// adding subsystem name
		String subsystemName = node.getAttribute(IRhapsodyProperties._SUBSYSTEM.getName());
		rhpProxy.setSubsystemName(subsystemName);

		// IRhapsodyProperties._CLASS takes precedence over IRhapsodyProperties._TYPE
		String className =node.getAttribute(IRhapsodyProperties._CLASS.getName());
		if ("".equals(className)) {
		    className = node.getAttribute(IRhapsodyProperties._TYPE.getName());
		}
		// fileName, subsystemName and className must all be set before setId below, because setId
		// reads them to decide whether the element is predefined and may overwrite the file name
		// and subsystem.
		rhpProxy.setClassName(className);
		rhpProxy.setName(name);
		// The configured language picks which predefined-package table setId searches.
		rhpProxy.setId(node.getAttribute_id(), name, lang, resource);
		return rhpProxy;
	}

	private RHPElementProxy(String tokenName) {
		this.equivalentTokenName = tokenName;
	}

	public String getClassName() {
		return className;
	}

	/**
	 * Falls back to className when the token is null or empty, so a proxy created with an empty
	 * token but class "IType" still counts as a type element and passes isValidToken.
	 */
	public String getEquivalentTokenName() {
		if (equivalentTokenName == null || equivalentTokenName.equals("")) {
			return className;
		}
		return equivalentTokenName;
	}

	public String getFileName() {
		return fileName;
	}

	public String getId() {
		return _id;
	}

	public String getName() {
		return name;
	}

	public String getSubsystemName() {
		return subsystemName;
	}

	// do not forget to also enforce setEquivalentTokenName() is called
	private void setClassName(String className) {
		this.className = className;
	}

	private void setEquivalentTokenName(String equivalentTokenName) {
		this.equivalentTokenName = equivalentTokenName;
	}

	private void setFileName(String fileName) {
		this.fileName = fileName;
	}

	private void setId(String id) {
		this._id = id;
	}

	private void setName(String name) {
		this.name = name;
	}

	private void setSubsystemName(String subsystemName) {
		this.subsystemName = subsystemName;
	}

    private boolean isTypeElement() {
        return "IType".equals(getEquivalentTokenName());
    }

    private boolean isStereotypeElement() {
        return "IStereotype".equals(getEquivalentTokenName());
    }

    /**
     * True in two cases: the fixed subsystem and id pair in the first test, or a file name
     * starting with "Predefined" on a stereotype or type element; _id must be non-null whenever
     * the subsystem is "UserModel", since equals is called on it.
     */
    private boolean isPredefinedPackageElement(){
        if ("UserModel".equals(subsystemName) && _id.equals("GUID 7ec94e49-941f-4a64-a911-45e4a4e64630")) {
            return true;
        }
        String _fileName = getFileName();
        if (_fileName == null || !_fileName.startsWith("Predefined")) {
            return false;
        }
        // only stereotypes and types are located against the predefined packages
        if (!isStereotypeElement() && !isTypeElement()) {
            return false;
        }
        return true;
    }
	
	/**
	 * Always stores the node's id first; the lookups below replace it only when the element is
	 * predefined and its name matches a table entry. The first match returns at once, so later
	 * tables are not consulted for that element.
	 */
	private void setId(String id, String name, String language, RHPResourceImpl resource) {
		setId(id);
		// map predefined package elements to their known GUID and package file
		if (name == null || !isPredefinedPackageElement()) {
			return;
		}
		// Each language branch looks the name up in that language's enumeration; on a match it
		// sets the id plus both the package file and the subsystem of that language's predefined
		// package. If no entry matches, or the language is none of these, control falls through to
		// the general tables.
		if (language.equals(RHPApplicationLanguage.ADA.getName())) {
			for (IRhapsodyAdaPredefinedPackage ip : IRhapsodyAdaPredefinedPackage.values()) {
				if (ip.nameEquals(name)) {
					setId(ip.getId());
					setFileName(IRhapsodyPredefinedPackages.PREDEFINED_ADA.getPackageFileName());
					setSubsystemName(IRhapsodyPredefinedPackages.PREDEFINED_ADA.getSubsystemName());
					return;
				}
			}
		} else if (language.equals(RHPApplicationLanguage.C.getName())) {
			for (IRhapsodyCPredefinedPackage ip : IRhapsodyCPredefinedPackage.values()) {
				if (ip.nameEquals(name)) {
					setId(ip.getId());
					setFileName(IRhapsodyPredefinedPackages.PREDEFINED_C.getPackageFileName());
					setSubsystemName(IRhapsodyPredefinedPackages.PREDEFINED_C.getSubsystemName());
					return;
				}
			}
		} else if (language.equals(RHPApplicationLanguage.C_PLUS_PLUS.getName())) {
			for (IRhapsodyCPPPredefinedPackage ip : IRhapsodyCPPPredefinedPackage.values()) {
				if (ip.nameEquals(name)) {
					setId(ip.getId());
					setFileName(IRhapsodyPredefinedPackages.PREDEFINED_C_PLUS_PLUS.getPackageFileName());
					setSubsystemName(IRhapsodyPredefinedPackages.PREDEFINED_C_PLUS_PLUS.getSubsystemName());
					return;
				}
			}
		} else if (language.equals(RHPApplicationLanguage.C_SHARP.getName())) {
			for (IRhapsodyCSharpPredefinedPackage ip : IRhapsodyCSharpPredefinedPackage.values()) {
				if (ip.nameEquals(name)) {
					setId(ip.getId());
					// C# elements may belong to the C# or to the RAL predefined package
					IRhapsodyPredefinedPackages pack = getCSharpPackage(resource);
					setFileName(pack.getPackageFileName());
					setSubsystemName(pack.getSubsystemName());
					return;
				}
			}
		} else if (language.equals(RHPApplicationLanguage.JAVA.getName())) {
			for (IRhapsodyJavaPredefinedPackage ip : IRhapsodyJavaPredefinedPackage.values()) {
				if (ip.nameEquals(name)) {
					setId(ip.getId());
					setFileName(IRhapsodyPredefinedPackages.PREDEFINED_JAVA.getPackageFileName());
					setSubsystemName(IRhapsodyPredefinedPackages.PREDEFINED_JAVA.getSubsystemName());
					return;
				}
			}
		}
		// otherwise, we default to Predefined.rpy
		for (IRhapsodyPredefinedPackage ip : IRhapsodyPredefinedPackage.values()) {
			if (typeValueEquals(name, ip)) {
				setId(ip.getId());
				setFileName(IRhapsodyPredefinedPackages.PREDEFINED.getPackageFileName());
				return;
			} else if (ip.nameEquals(name)) {
				setId(ip.getId());
				setFileName(IRhapsodyPredefinedPackages.PREDEFINED.getPackageFileName());
				return;
			}
		}
		// Last resort: profiles are matched on the name together with the original node id, and
		// only the id is replaced; file name and subsystem stay as read.
		for (IRhapsodyPredefinedProfile profile : IRhapsodyPredefinedProfile.values()) {
			if(profile.equals(name, id)) {
				setId(profile.getId());
				return;
			}
		}
	}

    /**
     * Looks for the C# predefined package file under the resource's properties path; if it is
     * absent the RAL package is returned instead.
     */
    private IRhapsodyPredefinedPackages getCSharpPackage(RHPResourceImpl res){
        String path = IRhapsodyPredefinedPackages.PREDEFINED_C_SHARP.getPackageFileName();
        File file =  new File(RHP_URIUtils.getPropertiesPath(path, res));
        if (file.exists()){
            return IRhapsodyPredefinedPackages.PREDEFINED_C_SHARP;
        } else {
            return IRhapsodyPredefinedPackages.PREDEFINED_RAL;
        }
    }

    // typeValues ending with @type (Vector<double@enumeration, Matrix@custom_type>)
    private boolean typeValueEquals(String name, IRhapsodyPredefinedPackage value) {
        String elementValue = value.getName();
        if (elementValue.contains("@")) {
            String elementType = elementValue.substring(elementValue.indexOf("@") + 1, elementValue.length());
            elementValue = elementValue.substring(0, elementValue.indexOf("@"));
            if (name != null && name.equals(elementValue) && elementType.equals(getClassName())) {
                return true;
            }
        }
        return false;
    }

	/**
	 * The file part is the file name, "<empty>" for an empty file name, otherwise the uri's file
	 * string or "<null>"; the id is appended after "#". For example file "A.sbs" with id "X" gives
	 * "A.sbs#X", while an empty file name with no id gives "<empty>".
	 */
	@Override
	public String toString() {
		String s = "";
		if (fileName != null) {
			if (fileName.length() > 0)
				s = fileName;
			else
				s = "<empty>";
		} else if (uri != null) {
			s = uri.toFileString();
		} else {
			s = "<null>";
		}
		if (_id != null) {
			return s + "#" + _id;
		} else if (s.length() == 0) {
			return super.toString();
		} else {
			return s;
		}
	}
	
	/**
	 * Computes the URI of the proxied element from its file name, subsystem name and class name.
	 */
	public URI createURIFromFilename(RHPResourceImpl resource) {
		if (resource.getConfiguration()._verbose) {
			resource.getConfiguration().getLogger().debug("createURIFromFilename: fileName=" + fileName + ", subsystemName=" + subsystemName + ", className=" + className + ", _id=" + _id); //$NON-NLS-1$
		}
		// The raw path decides the route: null leads to the current resource with the id as
		// fragment, a non-empty path is resolved as a file, and an empty path means the element is
		// in the project's own file, is a self-reference, or needs a profile mapping.
		String result = RHP_URIUtils.getRawPath(fileName, resource);
		if (result != null) {
			if (result.length() > 0) {
				File file = new File(result);
				// Relative paths go through findResource, which tries the current resource, the
				// properties directory, a known subsystem and finally the project directory;
				// absolute paths are only adjusted by fixShareSamplePath.
				if (!file.isAbsolute()) {
					uri = findResource(file, resource);
				} else {
					file = RHP_URIUtils.fixShareSamplePath(file, resource);
					uri = RHP_URIUtils.createUriFragment(file, getId());
				}
				// When nothing resolved, two families of compatibility files are looked up in the
				// settings BackwardCompatibility folder: names starting with "Pre" and ending in
				// "GESkin.sbs", and names starting with "CGCompatibilityPre" with the SBS
				// extension. Other names leave uri null.
				if (uri == null && fileName != null) {
					if (fileName.startsWith("Pre") && fileName.endsWith("GESkin.sbs")) { //$NON-NLS-1$ //$NON-NLS-2$
						uri = RHP_URIUtils.createUriFragment(RHP_URIUtils.getSettingsPath("BackwardCompatibility/" + fileName, resource), getId()); //$NON-NLS-1$
					} else if (fileName.startsWith("CGCompatibilityPre") && fileName.endsWith(FileExtensions.SBS.getFullExtension())) { //$NON-NLS-1$
						uri = RHP_URIUtils.createUriFragment(RHP_URIUtils.getSettingsPath("BackwardCompatibility/" + fileName, resource), getId()); //$NON-NLS-1$
					}
				}
			} else {
				// The project-file check comes first; the all-null self-proxy test that follows is
				// the same one findResource uses.
				if (resource.isInRpyFile(fileName, subsystemName, className)) {
					File file = new File(resource.getConfiguration().getProjectName());
					uri = RHP_URIUtils.createUriFragment(file, getId());
				} else if (fileName == null && subsystemName == null && className == null) {
					uri = resource.getURI().appendFragment(getId());
				} else {
					// fixPath gets null for the file name here, so only the name and subsystem
					// mappings can apply; an unmapped case, or the Common subsystem case that
					// returns the file name, yields null and the default resource URI below is
					// used. With both options off, result stays the empty raw path and the default
					// is used as well.
					if (_fixPathProfiles || _fixPathAutosar) {
						result = fixPath(resource, name, null, subsystemName, _fixPathAutosar);
					}
					if (result == null || result.length() == 0) {
						uri = resource.getURI().appendFragment(getId());
						if (resource.getConfiguration()._verbose) {
							resource.getConfiguration().getLogger().debug("createURIFromFilename: cannot create uri for proxy: " + this.toString() + ", default uri=" + uri); //$NON-NLS-1$
						}
					} else {
						uri = RHP_URIUtils.createUriFragment(new File(result), getId());
					}
				}
			}
		} else {
			uri = resource.getURI().appendFragment(getId());
		}
		// From here the computed uri is checked against the file system; each fallback step runs
		// only when the previous candidate file does not exist.
		File file = new File(uri.toFileString());
		if (!file.exists()) {
			file = RHP_URIUtils.fixShareSamplePath(file, resource);
		}
		if (!file.exists()) {
			file = new File(uri.toFileString());
			// fall back to the .cls file matching a missing .sbs file
			if (file.getName().endsWith(FileExtensions.SBS.getFullExtension())) {
				String temp = file.getName(); 
				temp = temp.substring(0, temp.indexOf(FileExtensions.SBS.getFullExtension()));
				file = new File(file.getParentFile(), temp + FileExtensions.CLS.getFullExtension());
			}
		}
		// If no candidate exists, the uri computed above is kept and a warning is logged;
		// otherwise the uri is rebuilt from the file actually found, so a fallback file replaces
		// the original path.
		if (!file.exists()) {
			file = new File(uri.toFileString());
			resource.getConfiguration().getLogger().warning("createURIFromFilename: uri seems to be unresolved: " + uri); //$NON-NLS-1$
		} else {
			uri = RHP_URIUtils.createUriFragment(file, getId());
			if (resource.getConfiguration()._verbose) {
				resource.getConfiguration().getLogger().debug("createURIFromFilename: computed uri=" + uri.toFileString()); //$NON-NLS-1$
			}
		}
		return uri;
	}

    /**
     * Order matters: the self-proxy check comes first, then predefined files under the properties
     * directory, then the subsystem lookup, and last the project-relative path, which yields a
     * value without an existence check because createUriFragment is called with exist set to
     * false.
     */
    private URI findResource(File file, RHPResourceImpl resource) {
        if (fileName == null && subsystemName == null && className == null) {
            // If file is not set, subdir is not set, and className is not set (we
            // detect self-proxies this way) then it is a reference into the
            // current resource.
            return resource.getURI().appendFragment(_id);
        }
        // The file variable is reassigned before the existence test, so when the properties file
        // is missing the later subsystem and project-relative steps work on that properties path
        // rather than the original file.
        if (fileName != null && fileName.startsWith("Predefined")) {
            file = new File(RHP_URIUtils.getPropertiesPath(fileName, resource));
            if (file.exists()) {
                return RHP_URIUtils.createUriFragment(file, _id);
            }
        }
        if (isRealSubsystem(file)) {
            URI temp = resource.findSubsystem(subsystemName);
            if (temp != null) {
                return temp.appendFragment(_id);
            }
        }
        return createUriFragment(resource, file.getPath(), false);
    }

	/**
	 * A real subsystem has a non-empty name not starting with "Predefined", no class name, and a
	 * file whose lower-cased name ends with the SBS extension; only then does findResource ask the
	 * resource to locate the subsystem.
	 */
	private boolean isRealSubsystem(File file) {
        return 	(   subsystemName != null &&
            		subsystemName.length() > 0 &&
                    className == null &&
                    !subsystemName.startsWith("Predefined") &&
                    file != null &&
                    file.getName().toLowerCase(RHP_URIUtils.DEFAULT_LOCALE).endsWith(FileExtensions.SBS.getFullExtension())
                )
                ?
                true
                :
                false;
    }

	/**
	 * Resolves the name against the project directory; with exist true a missing file gives null,
	 * with false a URI is built whether or not the file exists.
	 */
	private URI createUriFragment(RHPResourceImpl resource, String filename, boolean exist) {
		File file = RHP_URIUtils.formatPathFile(resource.getConfiguration().getLogger(), new File(resource.getProjectDir(), filename));
		if (exist && !file.exists()) {
			return null;
		}
		return RHP_URIUtils.createUriFragment(file, this._id);
	}

	/**
	 * <p>
	 * Maps well-known profile names, file names and subsystems to their location
	 * in the profiles directory.
	 * </p>
	 * @param resource
	 * @param name
	 * @param filename
	 * @param subSystem
	 * @param _fixPathAutosar
	 * @return the fixed path, or <code>filename</code> if no mapping applies
	 */
	private static String fixPath(RHPResourceImpl resource, String name, String filename, String subSystem, boolean _fixPathAutosar) {
		// The checks run in the order name, file name, subsystem, and the first match returns; for
		// example a subsystem starting with "SysML" maps to the same profile file as the name
		// "SysML". Without a match the given file name, possibly null, is returned.
		if ( name != null) {
			if ("DoDAF_Class_Library".equals(name)) return RHP_URIUtils.getProfilesPath("UPDM20/DoDAF_Class_Library.sbs", resource); //$NON-NLS-1$ //$NON-NLS-2$
			if ("SoaML".equals(name)) return RHP_URIUtils.getProfilesPath("SoaML/SoaML.sbs", resource); //$NON-NLS-1$ //$NON-NLS-2$
			if ("SysML".equals(name)) return RHP_URIUtils.getProfilesPath("SysML/SysMLProfile_rpy/SysML.sbs", resource); //$NON-NLS-1$ //$NON-NLS-2$
		}
		if (filename != null) {
			// These file-name mappings and the matching subsystem block below apply only when the
			// Autosar flag is set; the remaining mappings apply whenever fixPath is called.
			if (_fixPathAutosar) {
				if ("AR31BindingTables.sbs".equals(filename)) return RHP_URIUtils.getProfilesPath("AUTOSAR/AR31Tables.sbs", resource); 
				if ("AR_BMT.sbs".equals(filename)) return RHP_URIUtils.getProfilesPath("AUTOSAR/C2C/AR_BMT.sbs", resource); 
			}
			if ("UPDM_L1.sbs".equals(filename)) return RHP_URIUtils.getProfilesPath("UPDM/UPDM1_L1.sbs", resource); //$NON-NLS-1$ //$NON-NLS-2$
			if ("SysML.sbs".equals(filename)) return RHP_URIUtils.getProfilesPath("SysML/SysMLProfile_rpy/SysML.sbs", resource); //$NON-NLS-1$ //$NON-NLS-2$
			if ("SoaML.sbs".equals(filename)) return RHP_URIUtils.getProfilesPath("SoaML/SoaML.sbs", resource); //$NON-NLS-1$ //$NON-NLS-2$
			if (filename.endsWith("DoDAF20_L1.sbs")) return RHP_URIUtils.getProfilesPath("UPDM/UPDM_DoDAF20_L0.sbs", resource); //$NON-NLS-1$ //$NON-NLS-2$
			if (filename.startsWith("MicroC")) return RHP_URIUtils.getProfilesPath("MicroC/" + filename, resource); //$NON-NLS-1$ //$NON-NLS-2$
		}
		if (subSystem != null) {
			if (_fixPathAutosar) {
				// Must stay ahead of the next test, since this subsystem also starts with
				// "AUTOSAR_31"; it returns the file name unchanged instead of mapping to the
				// shared profile file.
				if (subSystem.equals("AUTOSAR_31::Common")) return filename; 
				if (subSystem.startsWith("AUTOSAR_31")) return RHP_URIUtils.getProfilesPath("AUTOSAR/AUTOSAR_31.sbs", resource); 
				// When the configured version starts with the same prefix, the file is named after
				// that version plus the SBS extension under the profiles directory; with no
				// configured version, or one of another family, the fixed default file is used.
				if (subSystem.startsWith("AUTOSAR_40")) { 
				    // use the configured AutosarVersion when it matches AUTOSAR_40
				    String version = resource.getConfiguration().getAutosarVersion();
				    if (version != null && version.startsWith("AUTOSAR_40")) {
						return RHP_URIUtils.getProfilesPath("AUTOSAR/" + version + FileExtensions.SBS.getFullExtension(), resource); 
				    } else {
						return RHP_URIUtils.getProfilesPath("AUTOSAR/AUTOSAR_40.sbs", resource); 
				    }
				}
				// Same rule as the previous block, for the 41 prefix.
				if (subSystem.startsWith("AUTOSAR_41")) {
				    // use the configured AutosarVersion when it matches AUTOSAR_41
				    String version = resource.getConfiguration().getAutosarVersion();
				    if(version != null && version.startsWith("AUTOSAR_41"))
						return RHP_URIUtils.getProfilesPath("AUTOSAR/" + version + FileExtensions.SBS.getFullExtension(), resource);
					else
						return RHP_URIUtils.getProfilesPath("AUTOSAR/AUTOSAR_41.sbs", resource); 
				}
				if (subSystem.startsWith("AR3x_BMT")) return RHP_URIUtils.getProfilesPath("AUTOSAR/C2C/AR3x_BMT.sbs", resource); 
				if (subSystem.startsWith("AUTOSAR_core::Common")) return RHP_URIUtils.getProfilesPath("AUTOSAR/ARCommon.sbs", resource); 
			}
			if (subSystem.startsWith("SysML")) return RHP_URIUtils.getProfilesPath("SysML/SysMLProfile_rpy/SysML.sbs", resource); //$NON-NLS-1$ //$NON-NLS-2$
			if (subSystem.startsWith("ExtendedTableCapabilities")) return RHP_URIUtils.getProfilesPath("MicroC/ExtendedTableCapabilities.sbs", resource); //$NON-NLS-1$ //$NON-NLS-2$
			if (subSystem.startsWith("MMProfile")) return RHP_URIUtils.getProfilesPath("UPDM20/MMProfile.sbs", resource); //$NON-NLS-1$ //$NON-NLS-2$
			if (subSystem.startsWith("UPDM_L1")) return RHP_URIUtils.getProfilesPath("UPDM/UPDM1_L1.sbs", resource); //$NON-NLS-1$ //$NON-NLS-2$
			if (subSystem.startsWith("SoaML")) return RHP_URIUtils.getProfilesPath("SoaML/SoaML.sbs", resource); //$NON-NLS-1$ //$NON-NLS-2$
		}
		return filename;
	}

	/**
	 * Creates the file for the given file name, resolving relative names against the project directory.
	 * @param currentResource
	 * @param fileName
	 * @return the formatted file
	 */
	public static File createFile(RHPResourceImpl currentResource, String fileName) {
		// Absolute names are only formatted; relative names first go through the profile mappings
		// and then the raw path conversion.
		File file = new File(fileName);
		if (!file.isAbsolute()) {
			fileName = RHPElementProxy.getSpecialFilename(fileName, currentResource);
			file = new File(RHP_URIUtils.getRawPath(fileName, currentResource));
			// A raw path that comes out absolute is returned unformatted; otherwise the mapped
			// name, not the raw path, is joined to the project directory.
			if (file.isAbsolute()) {
				return file;
			}
			return RHP_URIUtils.formatPathFile(currentResource.getConfiguration().getLogger(), new File(currentResource.getProjectDir(), fileName));
		} 
		return RHP_URIUtils.formatPathFile(currentResource.getConfiguration().getLogger(), file);
	}
	
	public static String getSpecialFilename(String filename, RHPResourceImpl resource) {
		// Either option enables the mapping, and the Autosar flag is passed on so the
		// Autosar-specific rules apply only when that option is set. Name and subsystem are passed
		// as null, so only file-name rules can match.
		boolean optionAutosar = resource.getConfiguration().getOptions().getFixPathAutosar();
		boolean optionProfiles = resource.getConfiguration().getOptions().getFixPathProfiles();
		if (optionProfiles || optionAutosar) {
			return fixPath(resource, null, filename, null, optionAutosar);
		}
		return filename;
	}
	
	/**
	 * Proxies without a token name are not supported.
	 * @return whether the proxy has a token name
	 */
	public boolean isValidToken() {
		// Uses the getter, so an empty token with a non-empty class name still counts as valid.
		if (getEquivalentTokenName() == null || getEquivalentTokenName().equals("")) { //$NON-NLS-1$
			return false;
		}
		return true;
	}
    
    /**
     * Reads the uri field, so it returns false until createURIFromFilename has set it.
     */
    public boolean isInScope(RHPResourceImpl resource, Node node){
        return isInScope(uri, resource, node);
    }

    // Tells whether the given URI belongs to the scope of the current project:
    // rpy and cmp files outside the project directory are out of scope.
    public static boolean isInScope(URI uri, RHPResourceImpl resource, Node node) {
        if ( uri == null || node == null || resource == null) {
            return false;
        }
        // toFileString gives null for non-file URIs, which are treated as out of scope.
        String path = uri.toFileString();
        if (path == null) {
            return false;
        }
        // A plain string prefix test against the absolute project directory path.
        String check = resource.getConfiguration().getProjectDir().getAbsolutePath();
        if (    path.startsWith(check) // same project
           ) {
            return true;
        }
        // external rpy files are not considered
        else if (path.toLowerCase(RHP_URIUtils.DEFAULT_LOCALE).endsWith(FileExtensions.RPY.getFullExtension())) {
            return false;
        } else if (path.toLowerCase(RHP_URIUtils.DEFAULT_LOCALE).endsWith(FileExtensions.CMP.getFullExtension())) {
            // external components are not considered
            return false;
        } else {
            // other external files, such as profiles, are accepted
            return true;
        } 
    }

    /**
     * Returns the file path for file URIs; otherwise the full URI string, with the fragment
     * trimmed when it contains "#". Returns null before createURIFromFilename has run.
     */
    public String getUri() {
        String result = null;
        if (uri != null) {
            result = uri.toFileString();
            if (result == null) {
                result = uri.toString();
                if (result.contains("#")) {
                    result = uri.trimFragment().toString();
                }
            }
        }
        return result;
    }
}
