/*
 * Rewrites profile files in one folder so that references into the OMG SysML 1.6 profile point
 * instead to matching elements of the substitute profile at MAGICDRAW_SYSML_PROFILE_URI. main
 * fills a static list of SysMLOccurrence pairs, then passes each file accepted by
 * MagicDrawProfileImporter's extension filter to fixSysMLOccurrences. That method copies a file
 * line by line into a .tmp sibling, applying every pair to each line, and swaps the copy in only
 * once the whole file was written. The list must be filled before any file is processed; with an
 * empty list files are rewritten unchanged apart from line endings.
 */
package profiles.builder;

import com.dorlenex.mdw.metamodel.uml21.resource.ProfileRegistry;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.util.ArrayList;
import java.util.List;

/**
 * Command-line tool whose substitution table lives in the static sysmlOccurrences list, which main
 * fills once and fixSysMLOccurrences reads for every line of every file.
 */
public class FixOverridenSysMLProfiles
{
    // Add in an object for each overridden resource.
    // Rather than look up the URIs in the mapping file use string constants as a reminder
    // that they must match those resources
    static class SysMLOccurrence
    {
        /**
         * Quoted XMI type name swapped on a matching line, e.g. uml:PrimitiveType becomes
         * uml:DataType; null for entries built with the two-argument constructor.
         */
        private final String omgType;
        /**
         * Full OMG reference, profile URI plus a hash sign plus element id, searched for in each
         * line once wrapped in quotes.
         */
        private final String omgUri;
        private final String mdType;
        private final String mdUri;

        /**
         * @param omgType
         * @param omgUri
         * @param mdType
         * @param mdUri
         */
        public SysMLOccurrence(String omgType, String omgUri, String mdType, String mdUri)
        {
            this.omgType = omgType;
            this.omgUri = omgUri;
            this.mdType = mdType;
            this.mdUri = mdUri;
        }

        /**
         * Used for stereotypes, their properties and enumerations, where only the reference
         * changes and the element type stays as it is.
         */
        public SysMLOccurrence(String omgUri, String mdUri)
        {
            this.omgType = null;
            this.omgUri = omgUri;
            this.mdType = null;
            this.mdUri = mdUri;
        }

        /**
         * @return Returns the quoted omgType.
         */
        public String getOmgType()
        {
            return "\"" + omgType + "\"";
        }

        /**
         * @return Returns the quoted omgUri.
         */
        public String getOmgUri()
        {
            // The surrounding quotes make the match cover a whole attribute value: for the Unit
            // entry the search text ends in Unit followed by a quote, so it is not found inside
            // the Unit.quantityKind reference, and a shorter id can never rewrite part of a longer
            // one whatever the list order.
            return "\"" + omgUri + "\"";
        }

        /**
         * @return Returns the quoted mdType.
         */
        public String getMdType()
        {
            return "\"" + mdType + "\"";
        }

        /**
         * @return Returns the quoted mdUri.
         */
        public String getMdUri()
        {
            return "\"" + mdUri + "\"";
        }
    }

    // more convenient combined Internal Constant
    private static final String OMG_SYML16_PROFILE_URI = ProfileRegistry.INTERNAL_SYSML_1_6.getUri();

    /**
     * Pathmap URI of the substitute profile; every entry below joins it with a hash sign and an
     * element id from that profile to form the replacement reference.
     */
    private static final String MAGICDRAW_SYSML_PROFILE_URI = "pathmap://MAGIC_DRAW/SysML_Profile.mdzip.uml";

    /**
     * Appends all pairs to sysmlOccurrences in a fixed order; the first five carry types too, so
     * their element kind changes together with the reference, and the rest use the two-argument
     * constructor. main must call this before any file is fixed, since the list starts empty.
     */
    private static void initializeSysMLOccurrences()
    {
        // replacements of SysML OMG URIs with the substitute MD URIs
        // primitive types
        // Real
        sysmlOccurrences.add(new SysMLOccurrence(
            "uml:PrimitiveType",
            OMG_SYML16_PROFILE_URI + "#SysML_dataType.Real",
            "uml:DataType",
            MAGICDRAW_SYSML_PROFILE_URI + "#_11_5EAPbeta_be00301_1147431819399_50461_1671"));
        // String
        sysmlOccurrences.add(new SysMLOccurrence(
            "uml:PrimitiveType",
            OMG_SYML16_PROFILE_URI + "#SysML_dataType.String",
            "uml:DataType",
            MAGICDRAW_SYSML_PROFILE_URI + "#_16_5_1_12c903cb_1245415335546_479030_4092"));
        // Number
        sysmlOccurrences.add(new SysMLOccurrence(
            "uml:PrimitiveType",
            OMG_SYML16_PROFILE_URI + "#SysML_dataType.Number",
            "uml:DataType",
            MAGICDRAW_SYSML_PROFILE_URI + "#_16_5_1_12c903cb_1245415335546_535327_4089"));
        // Integer
        sysmlOccurrences.add(new SysMLOccurrence(
            "uml:PrimitiveType",
            OMG_SYML16_PROFILE_URI + "#SysML_dataType.Integer",
            "uml:DataType",
            MAGICDRAW_SYSML_PROFILE_URI + "#_16_5_1_12c903cb_1245415335546_8641_4088"));
        // Boolean
        sysmlOccurrences.add(new SysMLOccurrence(
            "uml:PrimitiveType",
            OMG_SYML16_PROFILE_URI + "#SysML_dataType.Boolean",
            "uml:DataType",
            MAGICDRAW_SYSML_PROFILE_URI + "#_16_5_1_12c903cb_1245415335546_39033_4086"));

        // Stereotypes
        sysmlOccurrences.add(new SysMLOccurrence(OMG_SYML16_PROFILE_URI + "#SysML.Rate",
            MAGICDRAW_SYSML_PROFILE_URI + "#_11_5EAPbeta_be00301_1147781440810_933798_669"));
        sysmlOccurrences.add(new SysMLOccurrence(OMG_SYML16_PROFILE_URI + "#SysML.ControlOperator",
            MAGICDRAW_SYSML_PROFILE_URI + "#_11_5EAPbeta_be00301_1147852116807_575008_1176"));
        sysmlOccurrences.add(new SysMLOccurrence(OMG_SYML16_PROFILE_URI + "#SysML.Optional",
            MAGICDRAW_SYSML_PROFILE_URI + "#_11_5EAPbeta_be00301_1147781357961_454792_562"));
        sysmlOccurrences.add(new SysMLOccurrence(OMG_SYML16_PROFILE_URI + "#SysML.Probability",
            MAGICDRAW_SYSML_PROFILE_URI + "#_11_5EAPbeta_be00301_1147791539091_825444_1027"));
        sysmlOccurrences.add(new SysMLOccurrence(OMG_SYML16_PROFILE_URI + "#SysML.Copy",
            MAGICDRAW_SYSML_PROFILE_URI + "#_11_5EAPbeta_be00301_1147873127229_923575_2046"));
        sysmlOccurrences.add(new SysMLOccurrence(OMG_SYML16_PROFILE_URI + "#SysML.DeriveReqt",
            MAGICDRAW_SYSML_PROFILE_URI + "#_11_5EAPbeta_be00301_1147872860786_209724_1848"));
        sysmlOccurrences.add(new SysMLOccurrence(OMG_SYML16_PROFILE_URI + "#SysML.Requirement",
            MAGICDRAW_SYSML_PROFILE_URI + "#_11_5EAPbeta_be00301_1147873190330_159934_2220"));
        sysmlOccurrences.add(new SysMLOccurrence(OMG_SYML16_PROFILE_URI + "#SysML.ConstraintBlock",
            MAGICDRAW_SYSML_PROFILE_URI + "#_11_5EAPbeta_be00301_1147767804973_159489_404"));

        sysmlOccurrences.add(new SysMLOccurrence(OMG_SYML16_PROFILE_URI + "#SysML.ValueType",
            MAGICDRAW_SYSML_PROFILE_URI + "#_11_5EAPbeta_be00301_1147430239267_179145_1189"));
        sysmlOccurrences.add(new SysMLOccurrence(OMG_SYML16_PROFILE_URI + "#SysML.PropertySpecificType",
            MAGICDRAW_SYSML_PROFILE_URI + "#_15_0_be00301_1204738666848_701421_1246"));
        sysmlOccurrences.add(new SysMLOccurrence(OMG_SYML16_PROFILE_URI + "#SysML.ParticipantProperty",
            MAGICDRAW_SYSML_PROFILE_URI + "#_15_0_be00301_1204738438075_92104_1078"));
        sysmlOccurrences.add(new SysMLOccurrence(OMG_SYML16_PROFILE_URI + "#SysML.ItemFlow",
            MAGICDRAW_SYSML_PROFILE_URI + "#_11_0_be00301_1147691436170_978680_223"));
        sysmlOccurrences.add(new SysMLOccurrence(OMG_SYML16_PROFILE_URI + "#SysML.FlowProperty",
            MAGICDRAW_SYSML_PROFILE_URI + "#_11_5EAPbeta_be00301_1147436061009_177713_1911"));
        sysmlOccurrences.add(new SysMLOccurrence(OMG_SYML16_PROFILE_URI + "#SysML.FlowSpecification",
            MAGICDRAW_SYSML_PROFILE_URI + "#_11_5EAPbeta_be00301_1147436929898_779228_1998"));
        sysmlOccurrences.add(new SysMLOccurrence(OMG_SYML16_PROFILE_URI + "#SysML.FlowPort",
            MAGICDRAW_SYSML_PROFILE_URI + "#_11_0_be00301_1147682946132_981479_8"));
        sysmlOccurrences.add(new SysMLOccurrence(
            OMG_SYML16_PROFILE_URI + "#SysML.AcceptChangeStructuralFeatureEventAction",
            MAGICDRAW_SYSML_PROFILE_URI + "#_17_0_3_17530432_1320212889034_110598_2266"));
        sysmlOccurrences.add(new SysMLOccurrence(OMG_SYML16_PROFILE_URI + "#SysML.InterfaceBlock",
            MAGICDRAW_SYSML_PROFILE_URI + "#_17_0_3_17530432_1320213059640_259248_2362"));
        sysmlOccurrences.add(new SysMLOccurrence(OMG_SYML16_PROFILE_URI + "#SysML.ProxyPort",
            MAGICDRAW_SYSML_PROFILE_URI + "#_17_0_3_17530432_1320213131032_5397_2410"));
        sysmlOccurrences.add(new SysMLOccurrence(OMG_SYML16_PROFILE_URI + "#SysML.FullPort",
            MAGICDRAW_SYSML_PROFILE_URI + "#_17_0_3_17530432_1320213032822_616987_2338"));
        sysmlOccurrences.add(new SysMLOccurrence(OMG_SYML16_PROFILE_URI + "#SysML.BindingConnector",
            MAGICDRAW_SYSML_PROFILE_URI + "#_15_0_be00301_1204738115945_253883_5044"));
        sysmlOccurrences.add(new SysMLOccurrence(OMG_SYML16_PROFILE_URI + "#SysML.ChangeStructuralFeatureEvent",
            MAGICDRAW_SYSML_PROFILE_URI + "#_17_0_3_17530432_1320212957445_232003_2290"));
        sysmlOccurrences.add(new SysMLOccurrence(OMG_SYML16_PROFILE_URI + "#SysML.DirectedFeature",
            MAGICDRAW_SYSML_PROFILE_URI + "#_17_0_3_17530432_1320213007890_392543_2314"));
        sysmlOccurrences.add(new SysMLOccurrence(
            OMG_SYML16_PROFILE_URI + "#SysML.InvocationOnNestedPortAction",
            MAGICDRAW_SYSML_PROFILE_URI + "#_17_0_3_17530432_1320213093492_61640_2386"));
        sysmlOccurrences.add(new SysMLOccurrence(OMG_SYML16_PROFILE_URI + "#SysML.TriggerOnNestedPort",
            MAGICDRAW_SYSML_PROFILE_URI + "#_17_0_3_17530432_1320213149797_551008_2434"));
        sysmlOccurrences.add(new SysMLOccurrence(OMG_SYML16_PROFILE_URI + "#SysML.Allocate",
            MAGICDRAW_SYSML_PROFILE_URI + "#_11_5EAPbeta_be00301_1147866646230_488749_1541"));
        sysmlOccurrences.add(new SysMLOccurrence(OMG_SYML16_PROFILE_URI + "#SysML.Block",
            MAGICDRAW_SYSML_PROFILE_URI + "#_11_5EAPbeta_be00301_1147424179914_458922_958"));
        sysmlOccurrences.add(new SysMLOccurrence(OMG_SYML16_PROFILE_URI + "#SysML.Trace",
            MAGICDRAW_SYSML_PROFILE_URI + "#_17_0_5beta_17530432_1382584906245_122734_11803"));
        sysmlOccurrences.add(new SysMLOccurrence(OMG_SYML16_PROFILE_URI + "#SysML.Refine",
            MAGICDRAW_SYSML_PROFILE_URI + "#_17_0_5beta_17530432_1382584914591_39608_11809"));
        sysmlOccurrences.add(new SysMLOccurrence(OMG_SYML16_PROFILE_URI + "#SysML.Viewpoint",
            MAGICDRAW_SYSML_PROFILE_URI + "#_11_5EAPbeta_be00301_1147420812402_281263_364"));
        sysmlOccurrences.add(new SysMLOccurrence(OMG_SYML16_PROFILE_URI + "#SysML.View",
            MAGICDRAW_SYSML_PROFILE_URI + "#_11_5EAPbeta_be00301_1147420760998_43940_227"));
        sysmlOccurrences.add(new SysMLOccurrence(OMG_SYML16_PROFILE_URI + "#SysML.Rationale",
            MAGICDRAW_SYSML_PROFILE_URI + "#_11_5EAPbeta_be00301_1147421401018_777370_546"));
        sysmlOccurrences.add(new SysMLOccurrence(OMG_SYML16_PROFILE_URI + "#SysML.Satisfy",
            MAGICDRAW_SYSML_PROFILE_URI + "#_11_5EAPbeta_be00301_1147873165274_736484_2128"));
        sysmlOccurrences.add(new SysMLOccurrence(OMG_SYML16_PROFILE_URI + "#SysML.AbstractRequirement",
            MAGICDRAW_SYSML_PROFILE_URI + "#_19_0beta_8c4028a_1491909612801_342688_5361"));
        sysmlOccurrences.add(new SysMLOccurrence(OMG_SYML16_PROFILE_URI + "#SysML.ElementPropertyPath",
            MAGICDRAW_SYSML_PROFILE_URI + "#_17_0_5beta_17530432_1382583868131_903533_11430"));
        sysmlOccurrences.add(new SysMLOccurrence(
            OMG_SYML16_PROFILE_URI + "#SysML.DirectedRelationshipPropertyPath",
            MAGICDRAW_SYSML_PROFILE_URI + "#_17_0_5beta_17530432_1382583834110_524897_11405"));
        sysmlOccurrences.add(new SysMLOccurrence(OMG_SYML16_PROFILE_URI + "#SysML.TestCase",
            MAGICDRAW_SYSML_PROFILE_URI + "#_11_5EAPbeta_be00301_1147937772815_210871_2448"));
        sysmlOccurrences.add(new SysMLOccurrence(OMG_SYML16_PROFILE_URI + "#SysML.QuantityKind",
            MAGICDRAW_SYSML_PROFILE_URI + "#_16_5_1_12c903cb_1245415169125_739263_4059_180beta"));
        sysmlOccurrences.add(new SysMLOccurrence(OMG_SYML16_PROFILE_URI + "#SysML.Unit",
            MAGICDRAW_SYSML_PROFILE_URI + "#_16_5_1_12c903cb_1245417288453_874257_4989_180beta"));
        // Owned property of Unit, given its own entry because the quote-bounded match of the Unit
        // entry does not reach it.
        sysmlOccurrences.add(new SysMLOccurrence(OMG_SYML16_PROFILE_URI + "#SysML.Unit.quantityKind",
            MAGICDRAW_SYSML_PROFILE_URI + "#_17_0_2_3_ff3038a_1383748655755_351210_44293"));
        // End of the A_quantityKind_unit association; the association itself follows further down,
        // which is harmless because each match ends at the closing quote.
        sysmlOccurrences.add(new SysMLOccurrence(OMG_SYML16_PROFILE_URI + "#SysML.A_quantityKind_unit.unit",
            MAGICDRAW_SYSML_PROFILE_URI + "#_17_0_2_3_ff3038a_1383748655757_970615_44294"));
        sysmlOccurrences.add(new SysMLOccurrence(OMG_SYML16_PROFILE_URI + "#SysML.Viewpoint.method",
            MAGICDRAW_SYSML_PROFILE_URI + "#_11_5EAPbeta_be00301_1147420919516_980495_473_14"));
        sysmlOccurrences.add(new SysMLOccurrence(OMG_SYML16_PROFILE_URI + "#SysML.Viewpoint.purpose",
            MAGICDRAW_SYSML_PROFILE_URI + "#_11_5EAPbeta_be00301_1147420878016_677414_461"));
        sysmlOccurrences.add(new SysMLOccurrence(OMG_SYML16_PROFILE_URI + "#SysML.Viewpoint.stakeholder",
            MAGICDRAW_SYSML_PROFILE_URI + "#_11_5EAPbeta_be00301_1147420838900_915106_455_14"));
        sysmlOccurrences.add(new SysMLOccurrence(OMG_SYML16_PROFILE_URI + "#SysML.Viewpoint.concern",
            MAGICDRAW_SYSML_PROFILE_URI + "#_17_0_4_2_ff3038a_1384451700752_489659_6724"));
        sysmlOccurrences.add(new SysMLOccurrence(OMG_SYML16_PROFILE_URI + "#SysML.Viewpoint.language",
            MAGICDRAW_SYSML_PROFILE_URI + "#_11_5EAPbeta_be00301_1147420904264_380587_469"));
        sysmlOccurrences.add(new SysMLOccurrence(OMG_SYML16_PROFILE_URI + "#SysML.A_quantityKind_unit",
            MAGICDRAW_SYSML_PROFILE_URI + "#_17_0_2_3_ff3038a_1383748655755_103715_44292"));

        // enumerations
        sysmlOccurrences.add(new SysMLOccurrence(
            OMG_SYML16_PROFILE_URI + "#SysML_dataType.FlowDirectionKind",
            MAGICDRAW_SYSML_PROFILE_URI + "#_11_5EAPbeta_be00301_1147437142143_384817_2096"));
    }

    // list of <resourceURI>:<MDresourceURI> substitutions
    private static List<SysMLOccurrence> sysmlOccurrences = new ArrayList<SysMLOccurrence>();

    /**
     * Processes the folder given as args[0]; calling with no arguments throws
     * ArrayIndexOutOfBoundsException before any file is touched.
     */
    public static void main(String[] args)
    {

        // first initialise the resource substitution list
        FixOverridenSysMLProfiles.initializeSysMLOccurrences();

        // Argument 1 = path to profiles directory
        String profilesFolderArgs = args[0];

        // Open the directory
        File profilesFolder = new File(profilesFolderArgs);
        // check that the profiles folder exists and is a directory otherwise don't perform any actions
        if (!(profilesFolder.exists() && profilesFolder.isDirectory()))
        {
            // A missing path or a plain file ends the run silently, with no message and no file
            // changed.
            return;
        }
        // open each file in the directory and replace occurrences of resources
        for (File profileFile : profilesFolder.listFiles(new MagicDrawProfileImporter.FileExtensionFilter(MagicDrawProfileImporter.fileExtensions)).clone())
        {
            // Each file is handled on its own: an IOException from one file is reported and the
            // loop goes on to the next, so one unreadable profile does not stop the rest.
            try
            {
                fixSysMLOccurrences(profileFile);
            }
            catch (IOException e)
            {
                // Only the path reaches the report, not the exception's message, and a .tmp file
                // already written for this profile may remain beside it.
                MagicDrawProfileImporter.error("Fixing SysML Occurrences : " + profileFile.getAbsolutePath() + " - ");
            }

        }
    }

    /**
     * <p>
     * Replace UML resources in the given MD SysML profile file with
     * references to MD's own SysML profiles.
     * <p>
     * 
     * @param file the profile file to fix
     */
    static void fixSysMLOccurrences(File file) throws IOException
    {
        // if this is a file then operate on file
        if (file.isFile())
        {
            // Only regular files get here; directories and missing paths fall through the check
            // above and return without any change.
            MagicDrawProfileImporter.progress("Replacing SysML Occurrences in " + file.getName() + "...");
            // create file to overwrite with
            File tempFile = new File(file.getAbsolutePath() + ".tmp");

            // create readers and writers
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(
                new FileInputStream(file),
                "UTF-8"));

            // Opening the output creates or truncates the .tmp file next to the original; both
            // sides decode and encode as UTF-8 whatever encoding the file declares.
            BufferedWriter bufferedWriter = new BufferedWriter(new OutputStreamWriter(
                new FileOutputStream(tempFile),
                "UTF-8"));

            // Set only after the last line is written; an exception from readLine or write leaves
            // it false, and then the partial .tmp copy stays beside the untouched original.
            boolean written = false;
            try
            {
                String line;
                // readLine strips any LF, CRLF or CR terminator and each line is written back with
                // a single LF, so line endings become LF and the output always ends with one, even
                // when the input did not.
                while ((line = bufferedReader.readLine()) != null)
                {
                    // go through all replacements for this line and see if text needs to be replaced
                    String temp = line;
                    // Every entry is tried in list order on the running result for this line, so a
                    // line holding several different OMG references has each of them rewritten in
                    // one pass.
                    for (SysMLOccurrence sysmlOccurrence: sysmlOccurrences)
                    {
                        // contains is a literal test on the quoted URI; lines without it are
                        // copied as they are, and a type is only swapped on lines that carry the
                        // matching reference.
                        if (temp.contains(sysmlOccurrence.getOmgUri()))
                        {
                            // replaceAll changes every quoted occurrence on the line; e.g. for the
                            // Real entry the quoted OMG reference ending in SysML_dataType.Real
                            // becomes the quoted substitute reference with its Real id, and on
                            // that same line a quoted uml:PrimitiveType becomes uml:DataType.
                            temp = temp.replaceAll(sysmlOccurrence.getOmgUri(), sysmlOccurrence.getMdUri());
                            if (sysmlOccurrence.getOmgType() != null)
                                temp = temp.replaceAll(sysmlOccurrence.getOmgType(), sysmlOccurrence.getMdType());
                        }
                    }
                    // write line to file
                    bufferedWriter.write(temp + "\n");
                }
                written = true;
            }
            finally
            {
                // The reader is closed and the writer flushed and closed before the swap, so all
                // buffered text is on disk when the temp file takes over the original's name.
                bufferedReader.close();
                bufferedWriter.flush();
                bufferedWriter.close();
                // replace old file with new one, only once every line was written; after an
                // IOException the original stays as it was
                if (written)
                {
                    // The original is deleted first so that the rename can move the temp file onto
                    // its name.
                    file.delete();
                    tempFile.renameTo(file);
                }
            }
        }
    }
}
