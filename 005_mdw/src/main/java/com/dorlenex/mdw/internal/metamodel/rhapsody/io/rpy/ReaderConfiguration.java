/*
 * Holds the transient state of one Rhapsody model read: the options, logger and progress monitor
 * taken from the connector context, the checked OMROOT directory, and lookup tables of registered
 * package files, sub-systems, top-level elements, pending proxies and elements by id. The
 * constructor checks OMROOT, registers the main project file and throws CoreException when OMROOT
 * cannot be used. Readers then register packages, elements and proxies, call readFilesTable to
 * index sub-systems, and call resolveProxyList to point proxies at registered files.
 * notifyAllresolved drops the resolving tables and notifyReaderCompleted drops the rest, so the
 * table-based methods must be called before them.
 */
package com.dorlenex.mdw.internal.metamodel.rhapsody.io.rpy;

import com.dorlenex.mdw.core.CoreException;
import com.dorlenex.mdw.core.model.MDWList;
import com.dorlenex.mdw.core.model.MDWObject;
import com.dorlenex.mdw.core.model.Model;
import com.dorlenex.mdw.core.model.io.ConnectorContext;
import com.dorlenex.mdw.core.util.io.IOUtils;
import com.dorlenex.mdw.core.util.log.AbstractLogger;
import com.dorlenex.mdw.core.util.log.FileLogger;
import com.dorlenex.mdw.core.util.log.Level;
import com.dorlenex.mdw.core.util.log.Logger;
import com.dorlenex.mdw.core.util.progress.NullProgressMonitor;
import com.dorlenex.mdw.core.util.progress.ProgressMonitor;
import com.dorlenex.mdw.corext.util.DefaultListMap;
import com.dorlenex.mdw.corext.util.ListMap;
import com.dorlenex.mdw.internal.metamodel.rhapsody.io.rpy.handler.FileExtensions;
import com.dorlenex.mdw.internal.metamodel.rhapsody.io.rpy.handler.RHP_URIUtils;
import com.dorlenex.mdw.internal.metamodel.rhapsody.io.rpy.handler.UnprocessedData;
import com.dorlenex.mdw.internal.metamodel.rhapsody.io.rpy.model.RpyBasicAdapter;
import com.dorlenex.mdw.internal.metamodel.rhapsody.io.rpy.omroot.OMRoot;
import com.dorlenex.mdw.metamodel.rhapsody.Application;
import com.dorlenex.mdw.metamodel.rhapsody.Configuration;
import com.dorlenex.mdw.metamodel.rhapsody.ModelElement;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;
import com.dorlenex.mdw.metamodel.rhapsody.Tag;
import com.dorlenex.mdw.metamodel.rhapsody.Unit;
import com.dorlenex.mdw.metamodel.rhapsody.io.rpy.Options;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * 
 * Contains all the temporary data for the model resolving.
 * 
 * Take care to delete it at the end of resolving.
 * 
 */
public class ReaderConfiguration {

	/**
	 * Message fragments that the constructor joins into one error text, depending on whether the
	 * OMROOT option is absent, points to a missing path, or cannot be made canonical.
	 */
	private static final String PATH_NOT_FOUND = "Path not found: ";
  private static final String OPTION_NOT_FOUND = "Option \"rhapsody.omroot\" not found";
	private static final String REASON = "\n\t - Reason: ";
	private static final String MODEL_TRUNCATED = "\n\t - Risk: The model may be truncated";
	private static final String ADD_THIS_OPTION = //
	"\n\t - Solution: Please add this option to you current JVM parameters: -Drhapsody.omroot=<Rhapsody Share dir>";
	private static final String CHECK_THE_OPTION = //
	"\n\t - Solution: Please check the option \"rhapsody.omroot\" in your current JVM parameters, or OS environment variables.\n\nFor more details see documentation.";

	/**
	 * Leading part of every OMROOT error message built in the constructor.
	 */
	public static final String OMROOT_PATH_NOT_SET = "OMROOT not well defined.";

	/**
	 * Separator between the last two name segments in top-level keys built by addSubsystem, so
	 * "A::B::C" is stored as "B/C".
	 */
	public final static String TOPLEVEL_SEP = "/";

	/** if true then trace more messages in Logger plugin */
	public final boolean _verbose;

	/** default adapter */
	private Adapter basicAdapter = new RpyBasicAdapter(this);

	/** read or write Model */
	private Model model;

	/** options to build model */
	private Options options;

	/** read or write progress control */
	private ProgressMonitor monitor;

	/** trace to console or file */
	private Logger logger;

	/**
	 * OMROOT var is used to determine the location of RPY project properties
	 * files
	 */
	private File omroot = null;

	/**
	 * Directory of the project, computed from the main file in the constructor; readFilesTable
	 * looks for its table there and addSubsystem resolves relative paths against its parent.
	 */
	private File projectDir;

	/**
	 * Unprocessed data, grouped by the object they belong to.
	 *
	 * @see UnprocessedData
	 */
	private ListMap<MDWObject, UnprocessedData> unprocessedDatas;

	/** keep track of already loaded packages to avoid duplicated entries */
	private java.util.Set<String> registredPackages;

	/**
	 * Sub-system file URIs keyed by their full "::" name, filled by addSubsystem and read by
	 * findSubsystem.
	 */
	private Map<String, URI> subsystemList;

	/**
	 * Canonical file paths keyed by a short top-level name; only the first registration of a key
	 * is kept.
	 */
	private Map<String, String> topElementList;

	/** store unresolved element */
	private Map<String, List<InternalEObject>> proxyList;

	/** complete list of unique Element for resolvingHandlers */
	private Map<String, EObject> mainList;

	/** configurations by id */
	private Map<String, Configuration> configList;

	/** AUTOSAR version if found in ECORE file URI */
	private String autosarVersion;

	/**
	 * Absolute path of the main file, used as the default key of resolveProxyList().
	 */
	private final String projectName;

	/**
	 * Language string set by readers through setLanguage; nothing in this class reads it.
	 */
	private String language;

	/** root element of the tree */
	private Application application;

	/** Dictionary of all tags founded in the Model : meta class -> tag */
	private final Map<String, List<Tag>> metaClasses2tags = new HashMap<String, List<Tag>>();

  /**
   * True only when the system property debugConsole equals "true" in any letter case; then
   * createConsole passes every message to the context logger instead of only errors.
   */
  private static boolean _debugConsole = System.getProperty("debugConsole", "false").equalsIgnoreCase("TRUE");

	/**
	 * File logger that writes each message as "[level];time;message", with the time formatted as
	 * hh:mm:ss on a 12-hour clock.
	 */
	private static class RpyLogger extends FileLogger {
		/**
		 * One formatter shared by every instance of this logger.
		 */
		private static SimpleDateFormat dt = new SimpleDateFormat("hh:mm:ss");
    
		public RpyLogger(File logfile) throws FileNotFoundException {
			super(logfile);
		}

		/**
		 * Log a message, prefixed with its level and the current time.
		 *
		 * @param level
		 *          the level of the message.
		 * @param aMessage
		 *          the message to log
		 * @param anException
		 *          an exception to log
		 */
    @Override
		protected void log(Level level, Object aMessage, Throwable anException) {
			// For an error with text "Path not found" at 3:15:42 in the afternoon, the written
			// line becomes "[" plus the level text plus "];03:15:42;Path not found"; a null
			// message leaves only the prefix.
			String msg = "[" + level.toString() + "];" + dt.format(new Date()) + ";";
			if (aMessage != null) {
				msg += aMessage.toString();
			}
			super.log(level, msg, anException);
		}
	}

	/**
	 * Logger returned by getLogger when no logger is set, for example after notifyReaderCompleted
	 * cleared it.
	 */
	private static class RpyNullLogger extends AbstractLogger {
    @Override
    protected void log(Level level, Object message, Throwable error) {
      // discards all messages
    }
	}

  /**
   * Console logger that forwards only error-level messages, with their exception, to the connector
   * context logger and drops everything else.
   */
  private static class RpyConsole extends AbstractLogger {
    private final ConnectorContext context;
    
    public RpyConsole(ConnectorContext context) {
      this.context = context;
    }
    
    @Override
    protected void log(Level level, Object message, Throwable error) {
      if( level.isError())
        context.getLogger().error( message, error);
    }
  }
	
	/**
	 * Order matters: options must exist before _verbose and the logger are read from them, and the
	 * tables must exist before addPackage registers the main file. OMROOT is fetched once and set
	 * to null if the path does not exist; the project file is registered before the OMROOT check,
	 * so a failed check still leaves it registered in this unusable instance.
	 */
	ReaderConfiguration(File rpyFile, Model model, ConnectorContext context) throws CoreException {  
		this.model = model;
		this.options = new Options( context);

		// Reads the trace option once; every verbose debug message in this class depends on this
		// final flag.
		_verbose = getOptions().getTraceRPY();
		this.monitor = context.getProgressMonitor();

		setLogger(context);

		unprocessedDatas = new DefaultListMap<MDWObject, UnprocessedData>();
		registredPackages = new HashSet<String>();
		subsystemList = new HashMap<String, URI>();
		topElementList = new HashMap<String, String>();
		proxyList = new HashMap<String, List<InternalEObject>>();
		mainList = new HashMap<String, EObject>();
		configList = new HashMap<String, Configuration>();

		// An OMROOT location that is configured but not on disk is treated the same as no location
		// at all.
		omroot = getRhapsodyOmroot();
		if( omroot != null && !omroot.exists())
		  omroot = null;

		/* "rpyFile is the main file to load, usually a ".rpy" extension" */
		File absolute = new File( getPackageAbsolute( rpyFile));
		// The main file is reduced to its canonical path first, so the project directory,
		// projectName and the package key all use the same form.
		setProjectDir( RHP_URIUtils.getProjectDir( absolute, getLogger()));
		this.projectName = absolute.getAbsolutePath();
		addPackage( absolute);

		// getRhapsodyOmroot is called again here to tell the two failure cases apart: a non-null
		// result means the option was set but its path was not found, while null means the option
		// itself is missing. Both cases log the message to the context logger and stop
		// construction with CoreException.
		try {
		  if (omroot == null) {
		    String msg = OMROOT_PATH_NOT_SET;
		    File share = getRhapsodyOmroot();
		    if( share != null) {
		      msg += REASON + PATH_NOT_FOUND + share + MODEL_TRUNCATED + CHECK_THE_OPTION;
		    } else {
		      msg += REASON + OPTION_NOT_FOUND + ADD_THIS_OPTION;
		    }
		        
		    context.getLogger().error( msg);

		    // throw an exception to stop
		    throw new CoreException( msg);
		  }
		  else {
		    // Stored in canonical form so that the prefix test in isReadOnly compares paths in the
		    // same form as the canonical package keys.
		    omroot = omroot.getCanonicalFile();
		  }
		} catch (IOException e) {
		  // getCanonicalFile failed, which is reported the same way as an unusable OMROOT and also
		  // stops construction.
		  String msg = OMROOT_PATH_NOT_SET + REASON + e.getMessage() + MODEL_TRUNCATED + CHECK_THE_OPTION;

		  context.getLogger().error( msg, e);

		  // throw an exception to stop
		  throw new CoreException( msg, e);
		}
	}

	/**
	 * Looks up the OMROOT directory from the rhapsody.omroot option through the shared OMRoot
	 * instance; the result may be null or may not exist.
	 */
	public File getRhapsodyOmroot() {
    return OMRoot.getInstance().getLocation( getOptions().getRhapsodyOmroot());
  }

  /**
   * Without a logFile option the messages go to the console. A relative log path is placed under
   * Options.DEFAULT_USER_DIR and its missing parent directories are created first. If the file
   * cannot be opened, the console is used and the reason goes to standard error. In the file
   * branch the chosen logger is also installed in the workbench configuration, and in every case
   * the RPY log level is applied last.
   */
  private void setLogger(ConnectorContext context) {
    String logPath = options.getLogFile();
		if (logPath == null) {
			createConsole(context);
		} else {
		  try {
        File file = new File(logPath);
        if( !file.isAbsolute()) {
          file = new File( Options.DEFAULT_USER_DIR, file.getPath());
        }
        if( !file.getParentFile().exists()) {
          file.getParentFile().mkdirs();
        }
        setLogger(new RpyLogger(file));
      } catch (FileNotFoundException e) {
        createConsole(context);
        System.err.println("Cannot set log file: " + e.toString() + "\nSee property " + "logFile" + "=" + logPath);
      }
		  context.getWorkbench().getConfiguration().setLogger(getLogger());
		}
		getLogger().setLevel(options.getLoglevelRPY());
	}

	/**
	 * With debugConsole set, the context logger is used as is and receives every level; otherwise
	 * RpyConsole keeps only errors.
	 */
	private void createConsole(ConnectorContext context) {
	  if( _debugConsole)  
	    setLogger( context.getLogger());
	  else
	    setLogger( new RpyConsole( context));
	}
	
	private Model getModel() {
		return model;
	}

	/**
	 * Falls back to default options built without a context when the field is null, which is the
	 * case after notifyReaderCompleted.
	 */
	public Options getOptions() {
		if( options == null) {
		  options = new Options( null);
		}
		return options;
	}

	/**
	 * Falls back to a NullProgressMonitor, so progress calls still work when the context gave no
	 * monitor or after cleanup.
	 */
	public ProgressMonitor getProgressMonitor() {
		if( monitor == null) {
		  monitor = new NullProgressMonitor();
		}
		return monitor;
	}

	public void setLogger( Logger l) {
		this.logger = l;
	}

	/**
	 * Falls back to RpyNullLogger, which discards all messages, so callers never need a null
	 * check.
	 */
	public Logger getLogger() {
		if( logger == null) {
		  logger = new RpyNullLogger();
		}
		return logger;
	}

	/**
	 * Logs the resource count only for a non-empty resource set, through the logger field
	 * directly, so it must run before notifyReaderCompleted clears that field. It then drops the
	 * package, sub-system, top-level, proxy and element tables and the basic adapter; any later
	 * call that uses one of them finds null.
	 */
	public void notifyAllresolved( ResourceSet resourceSet) {
	  if (resourceSet != null && resourceSet.getResources().size() > 0) {
	    this.logger.info( String.valueOf(resourceSet.getResources().size()) + " resource(s) resolved");
	  }
	  
		// Clean up handlers
		registredPackages = null;
		subsystemList = null;
		topElementList = null;
		proxyList = null;
		basicAdapter = null;
		mainList = null;
	}

	/**
	 * Calls notifyAllresolved with null first, so the resolving tables are dropped even if it was
	 * never called, and logs before the logger is cleared. Afterwards getOptions,
	 * getProgressMonitor and getLogger return fresh defaults.
	 */
	void notifyReaderCompleted() {
		notifyAllresolved( null);
		
		getLogger().info( "Work completed.");

		application = null;
		this.model = null;
		unprocessedDatas = null;
		configList = null;		
    monitor = null;
    options = null;
    this.logger = null;
	}

	/**
	 * Adds the data to the list kept for refObject; several entries may be stored for one object.
	 */
	public void addUnprocessedData(MDWObject refObject, UnprocessedData data) {
		unprocessedDatas.add(refObject, data);
	}

	/**
	 * Removes and returns the unprocessed data of an object.
	 */
	public List<UnprocessedData> removeUnprocessedDatas(MDWObject reference) {
		// Reads the list before removing the key, so the caller receives the entries while the map
		// no longer holds them.
		List<UnprocessedData> ret = unprocessedDatas.get(reference);
		unprocessedDatas.remove(reference);
		return ret;
	}

	/**
	 * Returns a file URI of the canonical path when that file was registered as a package,
	 * otherwise null.
	 */
	public URI findPackage(File file) {
		String packageIndex = getPackageAbsolute(file);
		if( registredPackages.contains(packageIndex)) {
  		return URI.createFileURI(packageIndex);
		}
		return null;
	}

	/**
	 * Returns true only when the canonical path was not yet registered and has now been added, so
	 * callers can load each package file once.
	 */
	public boolean findAndAddPackage(String path) {
		String absolute = getPackageAbsolute(new File(path));
		if( registredPackages.contains(absolute))
			return false;
		else {
			addPackage(absolute);
			return true;
		}
	}

  /**
   * Add a sub-system file in the list of already read packages (sub-systems)
   * 
   * @param fileIndex
   *          a line from RPY archive with format: ("src path", OMROOT, "
   *          subsystem name", time_t (long), position of file in TAR archive
   *          (long)", "size (integer) crc (hex64)
   */
	private void addSubsystem(String fileIndex) {
		// Splitting on double quotes puts the first quoted value at index 1 and the second at
		// index 3; for the line "dir/A.cls", OMROOT, "A::B::C" the source path is dir/A.cls and
		// the full name is A::B::C. Lines with fewer than two quoted values are ignored.
		String s[] = fileIndex.split("\"");
		if (s.length > 3) {
			// The source path is taken as relative to the parent of the project directory; entries
			// whose file does not exist are skipped.
			File fi = new File(getProjectDir().getParentFile(), s[1]);
			if (fi.exists()) {
			  String rootName = fi.getName();
			  String fullpathName = s[3]; // FullPathName 
				URI uri = URI.createFileURI(fi.getAbsolutePath());
				addPackage(uri);

				if( _verbose) {
          getLogger().debug( "addSubsystem: key=" + s[3] + ", uri=" + uri);
        }

				// Table of sub-systems, Key=fullpath subsystem name, e.g.
				// A::AutosarProxy, uri=url of model file
				subsystemList.put( fullpathName, uri);
        // Only class files also get a short top-level key made of the last two name segments:
        // "A::B::C" becomes "B/C", while a single-segment name such as "C" is kept unchanged.
        if (rootName.endsWith( FileExtensions.CLS.getFullExtension())) {
          s = fullpathName.split("\\:\\:");
          if( s.length > 1) {
            fullpathName = s[s.length - 2] + TOPLEVEL_SEP + s[s.length - 1];
          }
    			addTopLevel( fullpathName, uri);
        }

			}
			else {
        if( _verbose) {
          getLogger().debug( "addSubsystem: ignored=" + fi 
            + "\n\t - Either the file does not exist, either the path or the extension is bad");
        }			  
			}
		}
	}
	
	/**
	 * Registers a top level element with the URI of its resource.
	 */
	public void addTopLevel(String key, RHPResourceImpl resource) {
		// Registers the key with the resource's URI; as with the private overload, only the first
		// URI for a key is kept.
		addTopLevel( key, resource.getURI());
	}
	
	/**
	 * A null or empty key, or one already present, is ignored, so the first file registered for a
	 * key stays. The stored value is the canonical path of the URI's file, not the URI itself.
	 */
	private void addTopLevel(String key, URI uri) {
    // Only keep only first item, else leads to bad URi for table
    if( key == null || "".equals( key) || topElementList.get( key) != null) {
      return;
    }
		String val = topElementList.get(key);
		if (val == null) {
      if( _verbose) {
        getLogger().debug( "addTopLevel: key=" + key + ", uri=" + uri);
      }

      topElementList.put(key, getPackageAbsolute( uri.toFileString()));
		} else {
      if( _verbose) {
        getLogger().debug( "addTopLevel: duplicated class=" + key + ", uri=" + uri);
      }
		}
	}

	/**
	 * Keys are full "::" sub-system names as read by addSubsystem; returns null for unknown names.
	 */
	public URI findSubsystem(String key) {
    URI ret = subsystemList.get(key);
    if( _verbose) {
      getLogger().debug( "findSubsystem: '" + key + "', value=" + ret);
    }
    return ret;
	}
	
	/**
	 * Keys are the "Outer/Inner" names built from class files in addSubsystem, or keys passed to
	 * addTopLevel; returns the canonical file path or null.
	 */
	public String findTopLevel(String key) {
    String ret = topElementList.get(key);
    if( _verbose && ret != null) {
      getLogger().debug( "findTopLevel: '" + key + "', value=" + ret);
    }
    return ret;
	}

	/**
	 * Normalizes the file with RHP_URIUtils, turns it into a URI and registers it through the URI
	 * overload, which reduces it to the canonical path key.
	 */
	public boolean addPackage(File fi) {
		fi = RHP_URIUtils.formatPathFile(getLogger(), fi);
		URI pkg = URI.createURI(fi.toURI().toString());
		return addPackage( pkg);
	}

	/**
	 * Both overloads produce the key form used by every table in this class, so the same file
	 * given in different ways maps to one entry.
	 */
	public static String getPackageAbsolute( String filename) {
    File fi = new File(filename);
    return getPackageAbsolute( fi);
	}

	/**
	 * Returns the canonical path of the file, or its absolute path if the
	 * canonical one cannot be computed.
	 */
	private static String getPackageAbsolute( File fi) {
		// The canonical path resolves "." and ".." segments and symbolic links; if that lookup
		// fails with an IOException, the plain absolute path is used instead.
		String uri;
		try {
			uri = fi.getCanonicalPath();
		} catch (IOException e) {
			uri = fi.getAbsolutePath();
		}
		return uri;
	}

  /**
   * Converts the URI to a file path and then to its canonical form before registering it.
   */
  public boolean addPackage( URI uri) {
    String uri2 = getPackageAbsolute( uri.toFileString());
    return addPackage( uri2);
  }

  /**
   * A key that is already present is left unchanged, and a null key is not stored.
   */
  private boolean addPackage( String key) {
    boolean registred = false;
		if( !registredPackages.contains( key)) {
      if( _verbose) {
        getLogger().debug( "addPackage: path=" + key);
      }

			// cannot use IFile or URI: it doesn't exist always
			// system URI and disk URI can differ for the same file
			if( key != null) {
			  registredPackages.add( key);
			}
			else {
	      if( _verbose) {
	        getLogger().error( "addPackage: key or uri parameter is null");
	      }
			}
		}
		return registred;
	}

	/**
	 * Package-private setter used by the constructor; readFilesTable and addSubsystem depend on
	 * this value being set.
	 */
	void setProjectDir(File fi) {
		projectDir = fi;
	}

	public File getProjectDir() {
		return projectDir;
	}

  /**
   * Removes the element from its container and from the model.
   */
	public void remove( MDWObject element) {
		// Detaches the element from its containing object first, then removes it from the model's
		// own instance lists.
		EcoreUtil.remove(element);	  
		
		getModel().remove(element);
		
		if( _verbose) {
			String str = "remove: " + element.toString() + " (" + element.eClass().getName() + ")";
			if(element instanceof ModelElement){
				String GUID = ((ModelElement) element).getGUID();
				str += ", GUID=" + GUID;
			}			
			getLogger().debug(str);
		}
	}	

	/**
	 * Returns the element registered by setElementById for this id, or null.
	 */
	public EObject getElementFromId(String id) {
    return mainList.get( id);
	}

	/**
	 * Looks only in the configuration table, so an id that belongs to another kind of element
	 * gives null.
	 */
	public EObject getConfigFromId(String id) {
		if (configList.containsKey(id))
			return (EObject) configList.get(id);
		else
			return null;
	}

	/**
	 * Removes the id only from the element table; an entry in the configuration table for the same
	 * id stays.
	 */
	public EObject removeElementById(String id) {
		return mainList.remove(id);
	}

	/**
	 * Null ids or elements are ignored. A Configuration is stored in both tables, so
	 * getElementFromId and getConfigFromId both find it.
	 */
	public void setElementById(EObject element, String id) {
		if (id != null && element != null) {
			mainList.put(id, element);
			if (element instanceof Configuration) {
				configList.put(id, (Configuration) element);
			}
		}
	}

	public File getOmroot(){
		return omroot;
	}

	/**
	 * Builds a File from the URI's file string and normalizes it with RHP_URIUtils.
	 */
	private File uriToFile(URI uri) {
		return RHP_URIUtils.formatPathFile( getLogger(), //
			new File(uri.toFileString()));
	}

	/**
	 * True when the file's absolute path starts with the OMROOT path, meaning it lies under the
	 * shared Rhapsody directory. omroot is non-null here, because the constructor throws when it
	 * cannot be set.
	 */
	public boolean isReadOnly(URI key) {
		File file = uriToFile(key);
		return file.getAbsolutePath().startsWith(this.omroot.getAbsolutePath());
	}

	/**
	 * Returns the name of the autosar version set by {@link #setAutosarVersion(URI)}.
	 */
	public String getAutosarVersion() {
		return autosarVersion;
	}

  /**
   * Sets the AUTOSAR version from the file name of the given URI, if it contains "AUTOSAR_".
   * 
   * @param modelURI
   */
	public void setAutosarVersion(URI modelURI){
		// Only paths containing "AUTOSAR_" change the version; other paths leave the previous
		// value in place.
		String filePath = modelURI.toFileString();
		if(filePath.contains("AUTOSAR_")){
      File root = new File(filePath);
		  String fimeName = root.getName();
		  // Drops the last four characters of the file name, so a name such as AUTOSAR_40.xml
		  // gives AUTOSAR_40.
		  autosarVersion = fimeName.substring(0, fimeName.length()-4);
		}
	}

	/**
	 * A null URI is ignored; otherwise the proxy is grouped under the URI's file path.
	 */
	public URI addProxy(URI uri, InternalEObject proxy) {
	  if (uri == null) {
      return null;
    }
		return addProxy( uri.toFileString(), uri, proxy);
	}

  public InternalEObject getExistingProxy( URI uri, String rxpGUID) {
    // Searches only the proxies still pending for the canonical form of this file, and returns the
    // first ModelElement proxy whose GUID equals rxpGUID, or null if none matches.
    String fileName = uri.toFileString();
    if( fileName != null && fileName.length() > 0) {
      String key = getPackageAbsolute( fileName);
      List<InternalEObject> list = proxyList.get( key);
      if( list != null) {
        for( InternalEObject proxy : list) {
          if( proxy instanceof ModelElement) {
            String guid = ((ModelElement)proxy).getGUID();
            if( guid.equals( rxpGUID)) {
              return proxy;
            }
          }
        }
      }
    }
    return null;
  }  	
	
  /**
   * @param key
   * @param uri
   * @param proxy
   *
   * @return always null
   */
  private URI addProxy(String key, URI uri, InternalEObject proxy) {
    // Proxies are grouped in lists keyed by the canonical path of their target file, so
    // resolveProxyList can process all proxies of one file at once. A null or empty file name is
    // only reported in verbose mode and the proxy is not stored.
    if( key != null) {
      if( key.length() == 0) {
        if( _verbose) {
          getLogger().error( "addProxy: empty filename for proxy=" + proxy.eClass().getName());
        }
      }
      else {
        key = getPackageAbsolute( key);
        if( _verbose) {
          getLogger().debug( "addProxy: key=" + key + " for proxy: '" + proxy.eClass().getName() + "', uri=" + uri);
        }
     
        List<InternalEObject> list = proxyList.get( key);
        if( list == null) {
          list = new ArrayList<InternalEObject>();
          proxyList.put( key, list);
        }
        list.add( proxy);
      }
    } else {
      if( _verbose) {
        getLogger().error( "addProxy: null pointer filename for proxy=" + proxy.eClass().getName());
      }
    }
    return null;
  }

	/**
	 * Absolute path of the main project file given to the constructor.
	 */
	public String getProjectName() {
		return projectName;
	}

	/**
	 * resolve all proxy declared in package file, filter with all package
	 */
	public void resolveProxyList(	) {
	  // Resolves the proxies that target the main project file.
	  if( _verbose) {
	    getLogger().debug("resolveProxyList: proceed projectName: '" + projectName);
	  }
		resolveProxyList( projectName);
	}

	/**
     * resolve all proxy declared in package file uri, if it exist in the project
     */
	public void resolveProxyList( URI packageURI) {
	  // Resolves the proxies that target the file of the given URI, using its canonical path.
	  if( _verbose) {
      getLogger().debug( "resolveProxyList: proceed uri: '" + packageURI);
    }
	  resolveProxyList( getPackageAbsolute( packageURI.toFileString()));
	}

	/**
	 * Resolve proxies pointing on packages (maybe not already loaded)
	 * 
	 * @param key is the absolute path of package file
	 */
	private boolean resolveProxyList( String key) {
	  // Proceeds only when the file is registered as a package. The pending list is then taken out
	  // of the table, and each proxy gets a new proxy URI made of the file URI of the canonical
	  // path plus its old fragment: a fragment GUID-1 under key /p/A.sbs becomes
	  // file:/p/A.sbs#GUID-1. Proxies without a fragment keep their URI and are no longer pending.
	  // Returns true when a list was found.
	  String key2 = getPackageAbsolute( key);
		boolean ret = false;
		if( registredPackages.contains( key2)) {
			List<InternalEObject> proxies = proxyList.remove( key);
			if( proxies != null) {
				for( InternalEObject proxy : proxies) {
					String guid = proxy.eProxyURI().fragment();
					if( guid != null) {
			      if( _verbose) {
			        getLogger().debug( "resolveProxyList: updated proxy for key: '" + key + "', guid=" + guid + "', uri=" + key2);
			      }
						proxy.eSetProxyURI( URI.createFileURI( key2).appendFragment( guid));
					}
				}
				ret = true;
				
			}
		}
		return ret;
	}

	/**
	 * Reads "filesTable.dat" of the project directory, if any, and adds the sub-systems
	 * listed there to the list of already read packages (sub-systems).
	 */
  public void readFilesTable() {
	  // Does nothing when the project directory has no filesTable.dat.
	  File filesTable = new File( getProjectDir(), "filesTable.dat");
	  if( filesTable.exists()) {
	    BufferedReader input = null;
	    try {
        input = createBufferedReader(filesTable);
  
	      String line = null; // not declared within while loop
	      int nb = 0, nbPkg = 0;
	      // Each line is split on single spaces or tabs. The first line must start with the
	      // I-Logix-RPY-Archive token, otherwise reading stops. Lines whose second token is "-"
	      // carry either a "size" entry that sets the expected number of sub-system entries, or a
	      // "value" entry whose text after "=" is one entry. After that, quoted lines are taken as
	      // entries while the count stays above zero.
	      while ((line = input.readLine()) != null) {
	        String[] tokens = line.split("\\ |\\t");
	        nb++;
	        if (nb == 1) { // header check
	          if( !tokens[0].equals("I-Logix-RPY-Archive"))
	          break;
	        }
	        else if( tokens.length > 3 && tokens[1].equals("-")) {
	          // For the line "\t- size = 3;" the tokens are "", "-", "size", "=", "3;", and
	          // removing the last character of the fifth token gives a count of 3.
	          if( tokens[2].equals("size")) {
	            // drop the trailing separator
	            String str = tokens[4];
	            str = str.substring(0, str.length() - 1);
	            nbPkg = Integer.parseInt( str);
	          }
	          else if (tokens.length > 3 && tokens[2].equals("value")) {
	            tokens = line.split("\\=");
	            if( tokens.length > 1) {
	              nbPkg--;
	              addSubsystem( tokens[1]);
	            }
	          }
	          else if( nbPkg > 0 && line.trim().startsWith( "\"")) {
	            nbPkg--;
	            addSubsystem( line);
	          }
	        }
	        else if( nbPkg > 0 && line.trim().startsWith( "\"")) {
            nbPkg--;
            addSubsystem( line);
          }
	      }
	    } 
	    catch (IOException e) {
	      // A read error is logged and ends the scan; sub-systems added before it stay registered,
	      // and the reader is closed in every case.
	      getLogger().error(e);      
	    } finally {
	      IOUtils.closeQuietly( input);
	    }
	  }
	}

	/**
	 * Get the default adapter
	 * 
	 * @return
	 */
	public Adapter getBasicAdapter() {
		// Adapter created for this configuration at construction; notifyAllresolved sets it to
		// null.
		return basicAdapter;
	}

	/**
	 * Change the default adapter
	 * 
	 * @param adapter
	 */
	public void setBasicAdapter(Adapter adapter) {
		this.basicAdapter = adapter;
	}

	/**
	 * Sets the current language
	 * 
	 * @param language the language to set
	 */
	public void setLanguage(String language) {
		this.language = language;
	}

	/**
	 * Get the current language
	 * 
	 * @return the language
	 */
	public String getLanguage() {
		return language;
	}

  /**
   * Reads the file with RHP_URIUtils.DEFAULT_CHARSET; the caller must close the returned reader.
   */
  public static BufferedReader createBufferedReader(File inputFile) throws IOException {
    // Read with an explicit charset rather than the default platform encoding.
    InputStreamReader isr = new InputStreamReader(new FileInputStream(inputFile), RHP_URIUtils.DEFAULT_CHARSET);
    BufferedReader reader = new BufferedReader(isr);
    return reader;
  }

  /**
   * Logs and shows the start of the resolving phase on the progress monitor.
   */
  public void resolvingResources() {
    getLogger().info( "Starts resolving resources");
    getProgressMonitor().subTask("Resolving resources...");
  }
  
  /**
   * Shows the resource's parent folder and file name, for example "Resolving model/A.sbs" for
   * /p/model/A.sbs.
   */
  public void readingResource( RHPResourceImpl res) {
    getLogger().debug( "Starts resolving " + res.toString());
    File fi = new File( res.getURI().toFileString());
    progressFile("Resolving ", fi);    
  }
  
  /**
   * A null description is replaced with "Post-processing" before logging and showing it.
   */
  public void postProcess(String description) {
    if( description == null)
      description = "Post-processing";
    getLogger().info(description);
    getProgressMonitor().subTask(description);
  }
  
  public void readingProject(File fi) {
    getLogger().info( "Reading project " + fi.getAbsolutePath());
    progressFile("Reading ", fi);    
  }

  /**
   * The monitor text is the prefix, the parent folder name, the platform separator and the file
   * name; fi must have a parent directory.
   */
  private void progressFile( String str, File fi) {
    getProgressMonitor().subTask(str + fi.getParentFile().getName() + File.separator + fi.getName());
  }

  /**
   * Returns the current model root element.
   */
  public Application getApplication() {
    // On first use takes the first Application instance found in the model and caches it; it stays
    // null while the model has none, so later calls look again.
    if( application == null) {
      MDWList<MDWObject> appl = getModel().getInstances(RhapsodyPackage.eINSTANCE.getApplication());
      if( !appl.isEmpty()) {
        application = (Application)appl.get(0);
      }
    }
    return application;
  }

  /**
   * Used to set the model root element.
   */
  public void setApplication(Application application) {
    this.application = application;
  }

  /**
   * The remaining model accessors pass straight to the model, which is null after
   * notifyReaderCompleted.
   */
  public <E extends MDWObject> MDWList<E> getInstances( EClass eClass, boolean includeSubTypes) {
    return getModel().getInstances(eClass, includeSubTypes);
  }

  public MDWList<MDWObject> getInstances() {
    return getModel().getInstances();
  }

  public MDWObject create( EClass eClass) {
    return getModel().create(eClass);
  }

  /**
   * @return the metaClasses2tags
   */
  public Map<String, List<Tag>> getMetaClasses2tags() {
    return metaClasses2tags;
  }

  /**
   * Collects tags only when the compute-all-tags option is on, grouping them by their meta class
   * in the order they are stored; tags with a null or empty meta class are skipped. This uses the
   * options field directly.
   */
  public void storeTag(Tag node) {
    if (options.getComputeAllTags()) {
      String metaClass = node.getTagMetaClass();
      if (metaClass != null && metaClass.length() > 0) {
      
        List<Tag> nodes = null;
        if (metaClasses2tags.size() > 0) {
          nodes = metaClasses2tags.get(metaClass);
        }
        if (nodes == null) {
          nodes = new ArrayList<Tag>();
          metaClasses2tags.put(metaClass, nodes);
        }
        nodes.add(node);
        if(_verbose)
          getLogger().debug( "Added meta class: '" + metaClass + "' for tag: " + node.getName() + " (" + node.getGUID() + ")");
      }
    }
  }

  /**
   * Runs only when the option to resolve unloaded handlers is set. It finds every proxy referenced
   * in the resource set, and each one that is still a proxy is replaced by a new unresolved
   * element in all referencing features. Any exception is logged and stops the remaining
   * replacements without being thrown on.
   */
  public void resolveProxies( ResourceSet resourceSet) {
    if( getOptions().getResolveUnloadedHandlers()) {
      try {
        Map<EObject, Collection<EStructuralFeature.Setting>> cross = EcoreUtil.ProxyCrossReferencer.find( resourceSet);
        for( Map.Entry<EObject, Collection<EStructuralFeature.Setting>> entry : cross.entrySet()) {
          if( entry.getKey().eIsProxy()) {
            EObject unresolved = createUnresolved( entry.getKey());
            replaceElement( unresolved, entry);
          }
        }
      }
      catch (Exception e) {
        getLogger().error("resolveProxies: ", e);
      }              
    }
  }

  /**
   * Create an unresolved element standing for the given proxy
   */
  private EObject createUnresolved(EObject proxy) {
    // Creates a new element of the proxy's class and copies its name and GUID. Since the class is
    // the same, the proxy is a ModelElement whenever the new element is. Units are also marked as
    // stub, saved separately and excluded from the next load.
    if( proxy != null) {
      MDWObject create = create( proxy.eClass());
      if( create instanceof ModelElement) {
        ((ModelElement)create).setName( ((ModelElement)proxy).getName());
        ((ModelElement)create).setGUID( ((ModelElement)proxy).getGUID());
        ((ModelElement)create).setIsUnresolved(true);
        // if Unit
        if( create instanceof Unit) {
          ((Unit)create).setIsStub(true);
          ((Unit)create).setIsSeparateSaveUnit(true);
          ((Unit)create).setIncludeInNextLoad(false);
        }
        if(_verbose)
          getLogger().debug("createUnresolved: " + ((ModelElement)create).getGUID());
      }
      return (EObject)create;
    }
    return null;
  }    
  
  /**
   * In a many-valued feature the proxy is removed and the replacement appended, so it moves to the
   * end of the list, and an owner is set; a single-valued feature is simply reassigned. The proxy
   * is then removed from its own container.
   */
  private void replaceElement( EObject replaceObject, Map.Entry<EObject, Collection<EStructuralFeature.Setting>> entry) {
    if( replaceObject != null) {
      try {
        for( EStructuralFeature.Setting setting : entry.getValue()) {
          if( setting.getEStructuralFeature().isMany()) {
            Collection<EObject> manyValues = (Collection<EObject>)(setting.getEObject().eGet( setting.getEStructuralFeature()));
            manyValues.remove( entry.getKey());
            manyValues.add( replaceObject);
            setOwner( replaceObject, setting.getEObject());
          } else {
            setting.getEObject().eSet( setting.getEStructuralFeature(), replaceObject);
          }
        }
  
        EcoreUtil.remove( entry.getKey());
      }
      catch (Exception e) {
        getLogger().error("replaceElement: ", e);              
      }              
    }
  }

  /**
   * Sets the owner only when both the referencing object and the replacement are Rhapsody
   * packages; any other pair is left unchanged.
   */
  private void setOwner(EObject replaceObject, EObject eObject) {
    if( eObject instanceof ModelElement && replaceObject instanceof ModelElement) {
      if( eObject instanceof com.dorlenex.mdw.metamodel.rhapsody.Package 
        && replaceObject instanceof com.dorlenex.mdw.metamodel.rhapsody.Package) 
      {
        ((com.dorlenex.mdw.metamodel.rhapsody.Package)replaceObject).setOwner( (ModelElement)eObject);
      }
    }
  }   
}
