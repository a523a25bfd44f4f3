package com.dorlenex.mdw.metamodel.uml21.io.ea;

/**
 * Options that control what the readers and writers load/save from EA XMI
 * files.
 * <p>
 * obj.getOptions().put(OPTION, value);
 * </p>
 */
public class Options {

	/**
	 * Use this option on reading to read the XMI extensions.
	 */
	public static final String OPTION_XMI_READ_EXTENSIONS = "ea.xmi.parseExtensions";

	/**
	 * Use this option on reading to handle UML Profiles and Stereotypes as EA
	 * standardized ones.
	 */
	public static final String OPTION_XMI_READ_PROFILES_STANDARDIZED = "ea.xmi.profile.standardized";

	/**
	 * Use this option on reading to restore the zoom level of diagrams.
	 */
	public static final String OPTION_XMI_READ_DIAGRAM_ZOOM = "ea.xmi.diagram.zoom";

	/**
	 * Use this option on reading to select the subset of XMI extensions to read.
	 * Example:
	 * <blockquote><code>
	 * obj.getOptions().put(Options.OPTION_XMI_READ_EXTENSIONS_SUBSET, "profile diagram_link diagram_node");
	 * </code></blockquote>
	 */
	public static final String OPTION_XMI_READ_EXTENSIONS_SUBSET = "ea.xmi.parseExtensions.list";

	/**
	 * Use this option to select the wanted version of the Enterprise Architect XMI.
	 * 
	 * @see EAXMIVersion
	 */
	public static final String OPTION_APP_XMI_VERSION = "ea.application.xmi.version";

	/**
	 * If set to true then the xmi is formatted.
	 */
	public static final String OPTION_APP_XMI_FORMATTED = "ea.application.xmi.formatted";

	/**
	 * The DTD of the XMI.
	 */
	public static final String OPTION_APP_XMI_DTD = "ea.application.xmi.dtd";

	/**
	 * Option specifying if diagram XML data is written or not.
	 * 
	 * @see DiagramXMLExport
	 */
	public static final String OPTION_APP_DIAGRAM_XML_EXPORT = "ea.application.diagram.xml";

	/**
	 * Option specifying the format of diagram images. Write
	 * DiagramImageFormat.NONE for not exporting.
	 * 
	 * @see DiagramImageFormat
	 */
	public static final String OPTION_APP_DIAGRAM_IMAGE_FORMAT = "ea.application.diagram.imageFormat";

	/**
	 * Option that selects the packages to process.
	 */
	public static final String OPTION_APP_PACKAGE_SELECTION = "ea.application.package.selection";

	/**
	 * Option to fix the hierarchy of Nodes in EA Diagrams.
	 */
	public static final String OPTION_GRAPH_NODES_HIERARCHY = "ea.application.graph_nodes.hierarchy";

	/**
	 * Option to correct waypoints of diagram links.
	 */
	public static final String OPTION_IMPROVE_WAYPOINTS = "ea.application.waypoints";

	/**
	 * Option to correct connectors of diagram links.
	 */
	public static final String OPTION_IMPROVE_CONNECTORS = "ea.application.connectors";

	/**
	 * Option to fix illegal transitions.
	 */
	public static final String OPTION_FIX_ILLEGAL_TRANSITIONS = "ea.application.illegal.transitions";

	/**
	 * Option to correct the position of Constraints in diagrams.
	 */
	public static final String OPTION_FIX_CONSTRAINT_POSITION = "ea.application.constraint.position";

	/**
	 * Option to fix illegal lifelines.
	 */
	public static final String OPTION_FIX_ILLEGAL_LIFELINES = "ea.application.illegal.lifelines";
	
	/**
	 * Option to make profiles definitions references to EA stereotype definition be string.
	 */
	public static final String OPTION_PROFILES_REFERENCE_TO_STRING = "ea.application.profiles.reference2string";
	

	/**
	 * Option to convert language specific primitive types to the UML standard primitive types.
	 */
	public static final String OPTION_CONVERT_PRIMITIVE_TYPE_STANDARD = "ea.application.primitive.convertLanguageToStandard";

	/**
	 * Avoid utility class instantiation
	 */
	private Options() {
	}
}
