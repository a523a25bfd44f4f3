package com.dorlenex.mdw.metamodel.uml21.io.md;

/**
 * UML/IO tool option keys specific to MagicDraw. Those keys are used when using
 * the UML/IO API, through the properties (key/value) given as an argument to
 * the {@link MDReader} creation method.
 * <p>
 * Those keys are all string type and can be specified directly as a {@link String},
 * or using the constant defined in this class.
 *
 * @generated
 */
public class MagicDrawOptions {

    /**
     * Specify if the {@link MDWriter} should generate deterministic unique ID, 
     * which are identical when exporting the same input files on different machine or
     * different date. When provided, the value should be "true" or "false".
     *
     * @generated
     */
    public static final String OPTION_WRITER_MDXML_UNIQUE_ID = "mdxml.unique.id";

    @Deprecated
    public static final String OPTION_WRITER_SHOW_ROLE_NAME = "mdxml.writer.show_role_name";

    /**
     * Specify if the {@link MDWriter} should override standard profile(s) definitions when writing a MagicDraw file. 
     * When provided, the value is the list of plugin install folders (separated by commas) from which standard profiles could be taken, ordered by precedence.
     * See {@link #OPTION_MAGIC_DRAW_LOG} to get verbose output about the standard profile overriding process.
     *
     * @generated
     */
    public static final String OPTION_OVERRIDE_STANDARD_PROFILES = "magicdraw.override.standard";

    /**
     * Specify the MagicDraw version of the diagram file to read with the {@link MDReader}
     * or write with the {@link MDWriter}. When provided, the value should be used to
     * specify a particular MagicDraw version. Note that providing this option causes the
     * option {@link #OPTION_MAGIC_DRAW_DIR} to be ignored, which means the option
     * {@link #OPTION_MAGIC_DRAW_DIR} has to be provided accordingly to the option {@link #OPTION_MAGIC_DRAW_VERSION}
     * in order for the read or write operation to succeed.
     *
     * @generated
     */
    public static final String OPTION_MAGIC_DRAW_VERSION = "magicdraw.profile.version";

    /**
     * Specify the user log MagicDraw read path.
     *
     * @generated
     */
    public static final String OPTION_MAGIC_DRAW_LOG = "magicdraw.log";

    /**
     * Specify whether the MagicDraw diagram read with the {@link MDReader} should be converted to Uaf. 
     * When provided, the value should be "true" or "false". Default is "false". 
     * Note that this possibility is only available in MagicDraw 2021x and higher. 
     *
     * @generated
     */
    public static final String OPTION_MAGIC_DRAW_UAF = "magicdraw.uaf";

    /**
     * Specify the install path of MagicDraw, to avoid having to install MagicDraw files
     * on the system where the UML/IO reader or writer is used.
     * <p>
     * The value is generally a path, as a String, to a document location.
     *
     * @deprecated use {@link #OPTION_MAGIC_DRAW_DIR}
     * @generated
     */
    @Deprecated
    public static final String OPTION_MAGIC_DRAW_INSTALL_PATH = "MAGIC_DRAW_INSTALL_PATH";

    /**
     * Specify the directory where MagicDraw plugins are to be found, to avoid having to
     * install those plugins in the standard location where the UML/IO reader or writer is used.
     * <p>
     * The value is generally a path, as a String, to a document location. Note that this
     * option has to be given together with magicdraw.usedProjects.dir if the option
     * {@link #OPTION_MAGIC_DRAW_VERSION} is not given for writing task or writing UPDM/UAF file.
     * <li>Mac OS: "/Applications/Cameo Simulator.app/Contents/plugins"</li> <li>Windows: "C:\Program Files\Cameo Simulator\plugins"</li>
     * <li>Linux: "/opt/cameo.simulator/plugins"</li>
     *
     * @generated
     */
    public static final String OPTION_MAGIC_DRAW_DIR = "magicdraw.dir";

    /**
     * Specify the directory where MagicDraw project usages should be installed.
     * This option is mandatory when the option {@link #OPTION_MAGIC_DRAW_DIR} is given and you need to re-write UAF and UPDM project usage.
     * Here are default folder paths depending on your operation system:
     * <li>Mac OS: "/Users/{user name}/Library/Application Support/Cameo Simulator/2019x" for Cameo Simulator 2019x</li>
     * <li>Windows: "%localappdata%\Cameo Simulator\2019x" for Cameo Simulator 2019x</li>
     * <li>Linux: "${HOME}/.config/cameo.simulator/2019x" for Cameo Simulator 2019x</li>
     *
     * @generated
     */
    public static final String OPTION_MAGIC_DRAW_USED_PROJECTS_DIR = "magicdraw.usedProjects.dir";

}
