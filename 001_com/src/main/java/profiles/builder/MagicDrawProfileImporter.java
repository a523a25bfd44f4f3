/*
 * Builds .uml profile files from the .mdzip archives of a tool installation, in the fixed sequence
 * of main. Archives are copied to a temporary folder, Package elements tied to one fixed
 * identifier are rewritten as Profile, and everything is loaded into one uml21 model and saved
 * under pathmap URIs. The output files are then renamed to replace spaces with underscores,
 * references to them are rewritten, and a name map is written. After Enter is pressed, the output
 * is validated and compared, overridden SysML profiles are copied aside, and SysML prefixes are
 * rewritten. The workbench stays open until then because validation reuses it.
 */
package profiles.builder;

import com.dorlenex.mdw.core.CoreException;
import com.dorlenex.mdw.core.MDWorkbench;
import com.dorlenex.mdw.core.MDWorkbenchFactory;
import com.dorlenex.mdw.core.model.Model;
import com.dorlenex.mdw.core.util.io.IOUtils;
import com.dorlenex.mdw.metamodel.uml21.io.md.utils.ModelResourceReader;
import com.dorlenex.mdw.metamodel.uml21.io.md.utils.ProfileUtils;
import com.dorlenex.mdw.metamodel.uml21.util.UMLURIConverter;
import com.dorlenex.mdw.metamodel.uml21.xmi.UMLResourceFactoryImplExt;

import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileFilter;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipException;
import java.util.zip.ZipFile;
import java.util.zip.ZipOutputStream;

import javax.xml.parsers.ParserConfigurationException;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.emf.ecore.xmi.XMLResource;
import org.eclipse.emf.ecore.xmi.impl.URIHandlerImpl;
import org.xml.sax.SAXException;

class MagicDrawProfileImporter {

    private static final String MD_PROFILES = "profiles";
    private static final String MD_MODELLIBRARIES = "modelLibraries";
    private static final String MDZIP_EXTENSION = ".mdzip";
    private static final String MDZIP_UML_EXTENSION = ".mdzip.uml";
    private static final String XML_UML_EXTENSION = ".xml.uml";
    static final String TMP_EXTENSION = ".tmp";
    private static final String UML2MD_PROFILE_MAP_FILE = "uml2MDprofileMap.ini"; // file to generate

    /**
     * Archives skipped by importProfiles, matched against the exact file name including spaces.
     */
    private static final Set<String> IGNORED_MD_PROFILES_SOURCES = new HashSet<>(Arrays.asList(new String[] {
            "Alf-Library.mdzip", 
            "SysML Profile for Cameo Collaborator.mdzip"
    }));

    /**
     * Suffixes of generated outputs; they select what is deleted before a run and what is renamed,
     * rewritten and copied afterwards.
     */
    static final String[] fileExtensions = new String[] { MDZIP_UML_EXTENSION, XML_UML_EXTENSION };

    static final Set<String> IGNORED_PROFILE_NAMES = new HashSet<>(Arrays.asList(new String[] {
            "DSL Customization", "Concept Modeling Profile"
    }));
    static final Set<String> IGNORED_STEREOTYPE_NAMES = new HashSet<>(Arrays.asList(new String[] {
            "CustomImageHolder", "column_filter", "row_filter"
    }));

    /**
     * Generated file names that also get a copy in the sibling overridenProfiles folder and their
     * own SysML rewrite there.
     */
    static final Set<String> SYSML_OVERRIDEN_PROFILES = ProfileUtils.getSysMLOverridenProfiles();

    /**
     * Accepts regular files whose name ends with any given suffix; directories are always rejected
     * and an empty array rejects everything. Matching is a plain case-sensitive suffix test, so
     * "mdzip" without a dot also matches "x.mdzip".
     */
    static class FileExtensionFilter implements FileFilter {

        private final String[] fileExtensions;

        public FileExtensionFilter( String[] fileExtensions) {
            this.fileExtensions = fileExtensions;
        }

        public boolean accept(File f) {
            if(f.isFile()) {
                for(String fileExtension : fileExtensions) {
                    if(f.getName().endsWith(fileExtension)) return true;
                }
                return false;
            }
            else {
                return false;
            }
        }
    }

    /**
     * Delete all files from a given directory having one of the expected extensions (all files if no extension is given).
     */
    private static void deleteFiles(String directory, String[] fileExtensions) {
        File file = new File(directory);
        // A path that is not a directory is ignored, and a failed deletion only prints a warning,
        // so the run goes on with leftover files.
        if(file.isDirectory()) {
            if(fileExtensions != null) {
                for(File profileFile : file.listFiles(new FileExtensionFilter(fileExtensions))) {
                    profileFile.delete();
                    if(profileFile.exists()) {
                        warning(profileFile.getName() + " is not deleted");
                    }
                }
            }
            else {
                // With null extensions every entry is deleted, and File.delete removes a
                // subdirectory only if it is empty.
                for(File profileFile : file.listFiles()) {
                    profileFile.delete();
                    if(profileFile.exists()) {
                        warning(profileFile.getName() + " is not deleted");
                    }
                }
            }
        }
    }

    /**
     * Create a new temporary directory, and copy all Magic Draw profiles to it.
     */
    private static File createProfilesDirectory(String mdDirectory) throws IOException {
        // The nanoTime suffix gives each run its own folder under java.io.tmpdir.
        File tempDirectory = new File(System.getProperty("java.io.tmpdir"), "md_profiles_" + Long.toString(System.nanoTime()));
        progress("Copying profiles into: " + tempDirectory);
        tempDirectory.mkdir();
        File mdFile = new File(mdDirectory);
        // If the installation path is not a directory, an empty folder is returned and nothing
        // gets imported.
        if(mdFile.isDirectory()) {
            // profiles.
            File profilesFile = new File(mdFile, MD_PROFILES);
            copyFiles(profilesFile, tempDirectory);
            // model libraries
            File modelLibrariesFile = new File(mdFile, MD_MODELLIBRARIES);
            copyFiles(modelLibrariesFile, tempDirectory);
        }
        return tempDirectory;
    }

    /**
     * Copy all files from a source to a target directory.
     */
    private static void copyFiles(File fromDirectory, File toDirectory) throws IOException {
        // Copies only top-level regular files; subfolders of profiles or modelLibraries are
        // skipped.
        if(fromDirectory.isDirectory() && toDirectory.isDirectory()) {
            for(File fromFile : fromDirectory.listFiles()) {
                if(fromFile.isFile()) {
                    File toFile = new File(toDirectory, fromFile.getName());
                    IOUtils.copy(fromFile, toFile);
                }
            }
        }
    }

    // Main Method
    public static void main(String[] args) throws Exception {
        // Four arguments are read: installation directory, output directory, and two values passed
        // on to the comparator.
        String magicdrawDirectory = args[0]; // directory containing magicdraw profiles
        String targetDirectory = args[1]; // directory to which we export generated instances

        task("START");

        // Clean directory containing generated files
        task("Delete Old Profiles");
        // Only .mdzip.uml and .xml.uml outputs are removed; the ini map stays and is overwritten
        // later.
        deleteFiles(targetDirectory, fileExtensions);

        // Copy the MagicDraw latest zip profiles & modelLibraries to temp dir.
        task("Create Temp Directory with MagicDraw Profiles (" + MD_PROFILES + " & " + MD_MODELLIBRARIES + ")");
        File tempDirectory = createProfilesDirectory(magicdrawDirectory);

        // Replace all package with Profile tags inside the profiles
        task("Fix profiles XML");
        fixProfilesXML(tempDirectory);

        // Load all Magic Draw profiles (.xml / .mdzip)
        MDWorkbench mdw = MDWorkbenchFactory.create();
        importProfiles(mdw, tempDirectory, targetDirectory);
        
        // clean up the temporary folder
        deleteFiles(tempDirectory.getAbsolutePath(), null);
        tempDirectory.delete();
        
        // -----------------------------------------------
        // Clean profiles by replacing Whitespace
        // -----------------------------------------------
        File targetDirectoryFile = new File(targetDirectory);
        List<String> changes = new ArrayList<>();

        // Rename all profiles
        // ------------------------------
        task("Rename All Profiles");
        // Spaces become underscores, e.g. "My Lib.mdzip.uml" becomes "My_Lib.mdzip.uml"; the old
        // name is recorded in changes for the reference rewrite and the map.
        for (File profileFile : targetDirectoryFile.listFiles(new FileExtensionFilter(fileExtensions)).clone()) {
            // get current file name
            String name = profileFile.getName();

            // rename file name if necessary (replace space with underscore)
            String newName = name.replaceAll(" ", "_");

            if (!name.equals(newName)) {
                File profileNewFile = new File(targetDirectory, newName);
                profileFile.renameTo(profileNewFile);
                progress(name + " -> " + newName);
                changes.add(name);
            }
        }

        // Replace profile references inside profiles
        // -------------------------------------------
        task("Replace All Profile Name Occurences");
        for (File profileFile : targetDirectoryFile.listFiles(new FileExtensionFilter(fileExtensions)).clone()) {
            replaceAllOccurences(profileFile, changes);
            progress(profileFile.getName());
        }

        // Delete all .tmp file
        deleteFiles(targetDirectoryFile.getAbsolutePath(), new String[] { TMP_EXTENSION });

        // generate uml2MDprofileMap.ini
        task("Generate " + UML2MD_PROFILE_MAP_FILE);
        generateUML2MDProfileMap(changes, targetDirectoryFile);

        // -----------------------------------------------
        // Launching Post Diff Analysis on generated files
        // -----------------------------------------------

        // Wait for directory to be reloaded
        // Auto-refresh or F5 to see profiles.
        task("/!\\ REFRESH THE PROFILES FOLDER AND THEN PRESS [ENTER] /!\\");
        // Blocks until a byte arrives on standard input, so the folder can be refreshed before
        // validation reads it.
        System.in.read();

        // Checking loaded profiles
        task("Validating");
        // Reuses the workbench from the import; it is shut down only at the end.
        new ImportValidator(mdw, new File(targetDirectory)).run();

        // Apply a check of differences between old & current profiles
        task("Compare with latest import");
        MagicDrawProfilesComparator.checkGeneratedFiles(targetDirectory, args[2], args[3]);

        // -----------------------------------------------
        // Generating MagicDraw profiles
        // -----------------------------------------------
        task("Copy Overriden Profiles");

        // Prepare folder containing SysML overriden profiles
        File overridenProfilesDirectory = new File(targetDirectoryFile.getParent(), "overridenProfiles");
        // The copies are taken before fixSysMLOccurrences rewrites the originals, so
        // overridenProfiles receives unmodified versions for its own rewrite; the folder must
        // already exist.
        for (File profileFile : targetDirectoryFile.listFiles(new FileExtensionFilter(fileExtensions)).clone()) {
            if (SYSML_OVERRIDEN_PROFILES.contains(profileFile.getName())) {
                IOUtils.copy(profileFile, new File(overridenProfilesDirectory.getAbsolutePath(), profileFile.getName()));
                progress(profileFile.getName());
            }
        }

        // Simple Text Replace in profiles having references to SysML profile
        task("Update SysML References in Profiles");
        // Every generated profile gets the generic rewrite, including those also copied aside.
        for (File profileFile : targetDirectoryFile.listFiles(new FileExtensionFilter(fileExtensions)).clone()) {
            fixSysMLOccurrences(profileFile);
            progress(profileFile.getName());
        }

        // we perform specific fix to stereotypes dependent on SysML profile (overriden)
        task("Update SysML References in Overriden Profiles");
        for (File profileFile : overridenProfilesDirectory.listFiles(new FileExtensionFilter(fileExtensions)).clone()) {
            if (SYSML_OVERRIDEN_PROFILES.contains(profileFile.getName())) {
                FixOverridenSysMLProfiles.fixSysMLOccurrences(profileFile);
                progress(profileFile.getName());
            }
        }

        // clean up
        mdw.shutdown();
        task("END");
    }

    private static void fixProfilesXML(File tempDirectory) throws ZipException, IOException, ParserConfigurationException, SAXException {
        // Open each MD profile (.mdzip)
        Charset utf8 = Charset.forName("UTF-8");
        // Each archive is renamed to name_unfixed and a new archive is written under the original
        // name with every entry recompressed; the _unfixed copy stays until the temp folder is
        // cleaned.
        for(File file : tempDirectory.listFiles(new FileExtensionFilter(new String[]{"mdzip"})).clone()) {
            FileOutputStream fixedStream = null;
            ZipOutputStream fixedZip = null;
            ZipFile unfixedZip = null;
            try {
                File unfixedMDZIPPath = new File(file.getAbsolutePath() + "_unfixed");
                file.renameTo(unfixedMDZIPPath);
                fixedStream = new FileOutputStream(file);
                fixedZip = new ZipOutputStream(new BufferedOutputStream(fixedStream));
                unfixedZip = new ZipFile(unfixedMDZIPPath);
                for (Enumeration<? extends ZipEntry> entries = unfixedZip.entries(); entries.hasMoreElements();) {
                    ZipEntry unfixedEntry = entries.nextElement();
                    InputStream entryStream = unfixedZip.getInputStream(unfixedEntry);
                    ZipEntry fixedEntry = new ZipEntry(unfixedEntry.getName());
                    fixedEntry.setMethod(ZipEntry.DEFLATED);
                    fixedZip.putNextEntry(fixedEntry);
                    // Entries are read as UTF-8 lines and written back with \n endings, so
                    // original line separators become \n and every entry ends with a newline.
                    BufferedReader br = new BufferedReader(new InputStreamReader(entryStream, utf8));
                    String readLine = br.readLine();
                    int changes = 0;
                    // Reset for each entry: once a Package line holding the fixed identifier
                    // becomes Profile, every later line of that entry has closing /uml:Package
                    // tags turned into /uml:Profile, while other opening Package tags stay.
                    boolean fromProfile = false;
                    while (readLine != null) {
                        if(readLine.contains("uml:Package")) {
                            if(readLine.contains("_16_5_2_f720368_1245929715690_928139_638")) {
                                // we need to modify packages of Ecore_Profile to simple profiles
                                readLine = readLine.replace("uml:Package", "uml:Profile");
                                changes++;
                                fromProfile = true;
                            }
                            if(fromProfile) {
                                readLine = readLine.replace("/uml:Package", "/uml:Profile");
                            }
                        }
                        fixedZip.write((readLine + "\n").getBytes("UTF-8"));
                        readLine = br.readLine();
                    }
                    if(changes>0) {
                        System.out.println("Ecore_Profile Package to Profile in " + file.getName() + "[" + unfixedEntry + "]: " + changes + " times");
                    }
                    entryStream.close();
                }
            }
            finally {
                // The source archive is released first, then the output archive is finished;
                // closing the ZipOutputStream also closes the underlying fixedStream.
                if(unfixedZip!=null) {
                    unfixedZip.close();
                }
                if(fixedZip!=null) {
                    fixedZip.close();
                }
                if(fixedStream!=null) {
                    fixedStream.close();
                }
            }
        }
    }

    /**
     * Load all profiles and save them to the target directory in .uml format.
     */
    private static void importProfiles(MDWorkbench mdw, File sourceDirectory, String targetDirectory) throws CoreException, Exception {
        // One model collects every archive, so saveProfiles sees the elements of all of them
        // together; it is cleared after the files are written.
        Model model = mdw.getMetamodelManager().getMetamodel("uml21").createModel();
        ModelResourceReader reader = new ProfileImportModelResourceReader(model);

        task("Load Profiles");
        // Loads .mdzip and .xml files; the _unfixed archives in the same folder do not match
        // either suffix.
        for(File profileFile : sourceDirectory.listFiles(new FileExtensionFilter(new String[] {MDZIP_EXTENSION, ".xml"}))) {
            if (!IGNORED_MD_PROFILES_SOURCES.contains(profileFile.getName())) {
                Map<String, Object> options = new HashMap<String, Object>();
                options.put("DISABLE_LOCAL_MAGIC_DRAW_PROFILES", true);
                options.put("magicdraw.ignoreDiagrams", true);
                options.put("magicdraw.profileGeneration", true);
                progress("Loading " + profileFile.getName() + "...");
                reader.read(URI.createFileURI(profileFile.getAbsolutePath()).toString(), options);
            }
        }
        
        saveProfiles(model, targetDirectory);
        model.clear();
    }

    /**
     * Generate uml2MDprofileMap file.
     */
    private static void generateUML2MDProfileMap(List<String> changes, File targetDirectoryFile) throws IOException {
        File iniFile = new File(targetDirectoryFile, UML2MD_PROFILE_MAP_FILE);
        BufferedWriter bufferedWriter = new BufferedWriter(new FileWriter(iniFile));
        try {
            for (String string : changes) {
                // Each line maps new name to old name without .uml, e.g. "A B.mdzip.uml" gives
                // "A_B.mdzip.uml=A B.mdzip"; with no renames the file is empty.
                String oldName = string.replaceAll(Pattern.quote(".uml"), "");
                String newName = string.replaceAll(" ", "_");
                String line = newName + "=" + oldName + "\n";
                bufferedWriter.write(line);
            }
        }
        finally {
            bufferedWriter.flush();
            bufferedWriter.close();
        }
    }

    /**
     * Replace all references (old profiles names) with new existing profiles names.
     */
    private static void replaceAllOccurences(File file, List<String> list) throws IOException {
        // Lines go to a .tmp file that replaces the original only after every line was written;
        // the list holds only names that contained spaces.
        if (file.isFile()) {
            File tempFile = new File(file.getAbsolutePath() + TMP_EXTENSION);
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(new FileInputStream(file), "UTF-8"));
            BufferedWriter bufferedWriter = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(tempFile), "UTF-8"));
            boolean written = false;
            try {
                String line;
                while ((line = bufferedReader.readLine()) != null) {
                    String temp = line;
                    for(String name : list) {
                        String newName = name.replaceAll(" ", "_");
                        // Pattern.quote keeps the dots in a name literal rather than matching any
                        // character.
                        temp = temp.replaceAll(Pattern.quote(name), newName);
                    }
                    bufferedWriter.write(temp + "\n");
                }
                written = true;
            }
            finally {
                bufferedReader.close();
                bufferedWriter.flush();
                bufferedWriter.close();
                // after an IOException the original stays as it was
                if (written) {
                    file.delete();
                    tempFile.renameTo(file);
                }
            }
        }
    }

    /**
     * Fix the Profile by correcting some small issues:
     * --> SysML:Annotation becomes sysml:Annotation,
     * --> SysML:Stereotype becomes sysml:Stereotype,
     * --> http://www.omg.org/spec/SysML/20181001/SysML becomes http://www.mdworkbench.com/uml2/profiles/SysML/1_6.
     */
    private static void fixSysMLOccurrences(File file) throws IOException {
        // Same read, rewrite and swap scheme as replaceAllOccurences, with four fixed replacements
        // applied to each line.
        if (file.isFile()) {
            File tempFile = new File(file.getAbsolutePath() + TMP_EXTENSION);
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(new FileInputStream(file), "UTF-8"));
            BufferedWriter bufferedWriter = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(tempFile), "UTF-8"));
            boolean written = false;
            try {
                String line;
                while ((line = bufferedReader.readLine()) != null) {
                    String temp = line;
                    // Make SysML[x] -> sysml[y]
                    temp = temp.replaceAll("<SysML:", "<sysml:");
                    temp = temp.replaceAll("xmlns:SysML=\"http://www.omg.org/spec/SysML/20181001/SysML\"", "xmlns:sysml=\"http://www.mdworkbench.com/uml2/profiles/SysML/1_6\"");
                    // Extends an attribute value that ends with the UML namespace by a pair made
                    // of the SysML namespace and a profile location, matching the lowercase sysml
                    // prefix declared above.
                    temp = temp.replaceAll(" http://www.eclipse.org/uml2/2.0.0/UML\">", " http://www.eclipse.org/uml2/2.0.0/UML http://www.mdworkbench.com/uml2/profiles/SysML/1_6 pathmap://UML_PROFILES/SysML_1.6.profile.uml#_XzIsoXZ_Eeu_uqB_5gvngg\">");
                    temp = temp.replaceAll("</SysML:", "</sysml:");

                    bufferedWriter.write(temp + "\n");
                }
                written = true;
            }
            finally {
                bufferedReader.close();
                bufferedWriter.flush();
                bufferedWriter.close();
                // The original file is replaced by the rewritten temp file, once every line was
                // written.
                if (written) {
                    file.delete();
                    tempFile.renameTo(file);
                }
            }
        }
    }

    private static void saveProfiles(Model model, String targetDirectory) throws Exception {
        // identify resources of interest
        Set<Resource> resources = new HashSet<>();
        // Keeps the resources loaded from file URIs; pathmap resources and elements not held
        // directly by a resource are skipped, and the set holds each resource once.
        for (Object element : model.getInstances()) {
            InternalEObject eObject = (InternalEObject) element;
            Resource resource = eObject.eDirectResource();
            if (resource != null && !resource.getURI().scheme().equals("pathmap")) {
                resources.add(resource);
            }
        }

        // relocate stereotypes in each profile
        task("Relocate Stereotypes");
        for (Resource resource : resources) {
            // Stereotypes are relocated while elements are still in their loaded resources, before
            // the contents are moved.
            new StereotypeRelocator(resource).run();
        }

        // create new resources with path map URI for each resource of interest
        ResourceSet resourceSet = new ResourceSetImpl();
        List<Resource> targetResources = new ArrayList<Resource>();
        resourceSet.getResourceFactoryRegistry().getExtensionToFactoryMap().put("uml", new UMLResourceFactoryImplExt());
        for (Resource resource : resources) {
            String uriName = resource.getURI().lastSegment();
            uriName = uriName.replaceAll(Pattern.quote("%20"), " ");
            uriName = uriName + '.' + "uml";
            URI targetUri = URI.createURI("pathmap://MAGIC_DRAW/" + uriName);
            Resource targetResource = resourceSet.createResource(targetUri);
            // Adding roots to another resource's contents moves them, as EMF containment allows
            // one container, so the loaded resources are left empty.
            targetResource.getContents().addAll(resource.getContents());
            targetResources.add(targetResource);
        }

        task("Clean Profiles");
        new ModelCleaner(model, resourceSet).run();

        // prepare options for saving resources
        resourceSet.setURIConverter(new UMLURIConverter() {
            @Override
            public OutputStream createOutputStream(URI uri, Map<?, ?> options) throws IOException {
                File file = new File(targetDirectory, uri.lastSegment());
                return new FileOutputStream(file);
            }
        });

        final Map<String, Object> options = new HashMap<>();
        options.put(XMLResource.OPTION_ENCODING, "UTF-8");
        options.put(XMLResource.OPTION_URI_HANDLER, new URIHandlerImpl() {
            public URI deresolve(URI uri) {
                if (uri.scheme().equals("pathmap")) {
                    if(uri.toString().endsWith("#SysML")) {
                        return URI.createURI("pathmap://MAGIC_DRAW/SysML_Profile.mdzip.uml#_11_5EAPbeta_be00301_1147434586638_637562_1900");
                    }
                    else {
                        return uri;
                    }
                }
                if ("file".equals(uri.scheme())) {
                    String segment = uri.lastSegment();
                    String uriString = uri.toString();
                    if(uriString.contains(".xml")) {
                        uri = URI.createURI(uriString.replaceAll(Pattern.quote(".xml"), ".mdzip"));
                    }
                    segment = segment.replaceAll(Pattern.quote("%20"), " ");
                    segment = segment.replaceAll(Pattern.quote(".xml"), ".mdzip");
                    segment = segment + ".uml";
                    return URI.createURI("pathmap://MAGIC_DRAW/" + segment).appendFragment(uri.fragment());
                }
                return super.deresolve(uri);
            }
        });

        // save the resources
        task("Save Profiles");
        for (Resource resource : targetResources) {
            progress("Writing " + resource.getURI().lastSegment() + "...");
            resource.save(options);
        }
    }

    /**
     * Banners and progress go to standard output; warnings and errors go to standard error with a
     * fixed prefix.
     */
    private static void task(String task) {
        System.out.println();
        System.out.println("[progress] --------- " + task + " ---------");
    }

    static void progress(String message) {
        System.out.println("[progress] " + message);
    }

    static void warning(String message) {
        System.err.println("WARNING: " + message);
    }

    static void error(String message) {
        System.err.println("ERROR: " + message);
    }

}
