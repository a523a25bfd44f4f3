package com.dorlenex.mdw.metamodel.rhapsody;

import com.dorlenex.mdw.metamodel.rhapsody.impl.RhapsodyPackageImpl;
import org.eclipse.emf.ecore.EPackage;

/**
 * The RhapsodyPackage interface. It holds the package identifiers and the feature
 * index constants for the graph, unit, diagram and model element metaclasses.
 */
public interface RhapsodyPackage extends EPackage {
    /**
     * The package name.
     */
    String eNAME = "rhapsody";

    /**
     * The package namespace URI.
     */
    String eNS_URI = "http://rhapsody/rhapsody.ecore";

    /**
     * The package namespace name.
     */
    String eNS_PREFIX = "rhapsody";

    /**
     * The singleton instance of the package.
     */
    RhapsodyPackage eINSTANCE = RhapsodyPackageImpl.init();

    /**
     * The meta object id for the '{@link com.dorlenex.mdw.metamodel.rhapsody.GraphNode <em>Graph Node</em>}' class.
     */
    int GRAPH_NODE = 0;
    /**
     * Every class here keeps EANNOTATIONS at index 0. These are interface constants, so Java
     * copies their values into compiled callers, and changing any index means rebuilding every
     * class that reads it.
     */
    int GRAPH_NODE__EANNOTATIONS = 0;
    int GRAPH_NODE__INTERFACE_NAME = 1;
    int GRAPH_NODE__MODEL_OBJECT = 2;
    int GRAPH_NODE__GRAPHICAL_PARENT = 3;
    int GRAPH_NODE__GRAPHICAL_PROPERTIES = 4;
    int GRAPH_NODE__IMAGE_LAYOUT = 5;
    int GRAPH_NODE__SELECTED_IMAGE = 6;
    int GRAPH_NODE__ASSOCIATED_IMAGE = 7;
    /**
     * The feature count is one past the last index: graph node features run 0 to 7, so the count
     * is 8.
     */
    int GRAPH_NODE_FEATURE_COUNT = 8;

    /**
     * The meta object id for the '{@link com.dorlenex.mdw.metamodel.rhapsody.GraphicalProperty <em>Graphical Property</em>}' class.
     */
    int GRAPHICAL_PROPERTY = 1;
    int GRAPHICAL_PROPERTY__EANNOTATIONS = 0;
    int GRAPHICAL_PROPERTY__KEY = 1;
    int GRAPHICAL_PROPERTY__VALUE = 2;
    /**
     * In graphical property, INTERFACE_NAME sits at 3, while the graph classes put it at 1. An
     * index therefore matches only across classes that share a leading list, and cannot be reused
     * between unrelated classes.
     */
    int GRAPHICAL_PROPERTY__INTERFACE_NAME = 3;
    int GRAPHICAL_PROPERTY_FEATURE_COUNT = 4;

    /**
     * The meta object id for the '{@link com.dorlenex.mdw.metamodel.rhapsody.GraphElement <em>Graph Element</em>}' class.
     */
    int GRAPH_ELEMENT = 2;
    /**
     * Indexes 0 to 7 match GRAPH_NODE one for one, so code that reads a graph node feature by
     * index gets the same slot here.
     */
    int GRAPH_ELEMENT__EANNOTATIONS = 0;
    int GRAPH_ELEMENT__INTERFACE_NAME = 1;
    int GRAPH_ELEMENT__MODEL_OBJECT = 2;
    int GRAPH_ELEMENT__GRAPHICAL_PARENT = 3;
    int GRAPH_ELEMENT__GRAPHICAL_PROPERTIES = 4;
    int GRAPH_ELEMENT__IMAGE_LAYOUT = 5;
    int GRAPH_ELEMENT__SELECTED_IMAGE = 6;
    int GRAPH_ELEMENT__ASSOCIATED_IMAGE = 7;
    int GRAPH_ELEMENT_FEATURE_COUNT = 8;

    /**
     * The meta object id for the '{@link com.dorlenex.mdw.metamodel.rhapsody.GraphEdge <em>Graph Edge</em>}' class.
     */
    int GRAPH_EDGE = 3;
    int GRAPH_EDGE__EANNOTATIONS = 0;
    int GRAPH_EDGE__INTERFACE_NAME = 1;
    int GRAPH_EDGE__MODEL_OBJECT = 2;
    int GRAPH_EDGE__GRAPHICAL_PARENT = 3;
    int GRAPH_EDGE__GRAPHICAL_PROPERTIES = 4;
    int GRAPH_EDGE__IMAGE_LAYOUT = 5;
    int GRAPH_EDGE__SELECTED_IMAGE = 6;
    int GRAPH_EDGE__ASSOCIATED_IMAGE = 7;
    /**
     * The edge-only features start at 8, which equals GRAPH_ELEMENT_FEATURE_COUNT, after the
     * shared 0 to 7 block. The count follows as 8 + 3 = 11.
     */
    int GRAPH_EDGE__SOURCE = 8;
    int GRAPH_EDGE__TARGET = 9;
    int GRAPH_EDGE__CONTAINING_ARROW = 10;
    int GRAPH_EDGE_FEATURE_COUNT = 11;

    /**
     * The meta object id for the '{@link com.dorlenex.mdw.metamodel.rhapsody.ModelElement <em>Model Element</em>}' class.
     */
    int MODEL_ELEMENT = 75;
    /**
     * The class id MODEL_ELEMENT is 75, and UNIT is 51 even though it is declared later. Class ids
     * are positions in the package's classifier list, not the order of this file, so a class id
     * cannot be derived from where the constant appears.
     */
    int MODEL_ELEMENT__EANNOTATIONS = 0;
    int MODEL_ELEMENT__NAME = 1;
    int MODEL_ELEMENT__DESCRIPTION = 2;
    int MODEL_ELEMENT__META_CLASS = 3;
    int MODEL_ELEMENT__REQUIREMENT_TRACEABILITY_HANDLE = 4;
    int MODEL_ELEMENT__GUID = 5;
    int MODEL_ELEMENT__DISPLAY_NAME = 6;
    int MODEL_ELEMENT__IS_SHOW_DISPLAY_NAME = 7;
    int MODEL_ELEMENT__DESCRIPTION_RTF = 8;
    int MODEL_ELEMENT__DESCRIPTION_HTML = 9;
    int MODEL_ELEMENT__IS_EXTERNAL = 10;
    int MODEL_ELEMENT__USER_DEFINED_META_CLASS = 11;
    int MODEL_ELEMENT__IS_UNRESOLVED = 12;
    int MODEL_ELEMENT__INTERFACE_NAME = 13;
    int MODEL_ELEMENT__FULL_PATH_NAME = 14;
    int MODEL_ELEMENT__IS_ATEMPLATE = 15;
    int MODEL_ELEMENT__OWNER = 16;
    int MODEL_ELEMENT__PROJECT = 17;
    int MODEL_ELEMENT__STEREOTYPE = 18;
    int MODEL_ELEMENT__TI = 19;
    int MODEL_ELEMENT__OF_TEMPLATE = 20;
    int MODEL_ELEMENT__CONSTRAINTS = 21;
    int MODEL_ELEMENT__CONSTRAINTS_BY_HIM = 22;
    int MODEL_ELEMENT__TEMPLATE_PARAMETERS = 23;
    int MODEL_ELEMENT__MAIN_DIAGRAM = 24;
    int MODEL_ELEMENT__ANNOTATIONS = 25;
    int MODEL_ELEMENT__DEPENDENCIES = 26;
    int MODEL_ELEMENT__HYPER_LINKS = 27;
    int MODEL_ELEMENT__LOCAL_TAGS = 28;
    int MODEL_ELEMENT__ALL_TAGS = 29;
    int MODEL_ELEMENT__REFERENCES = 30;
    int MODEL_ELEMENT__CONTROLLED_FILES = 31;
    int MODEL_ELEMENT__STEREOTYPES = 32;
    int MODEL_ELEMENT__PROPERTIES = 33;
    int MODEL_ELEMENT__OWNED_DEPENDENCIES = 34;
    /**
     * Model element features run 0 to 34, giving a count of 35. Any class whose list begins with
     * these 35 entries has to number its own features from 35.
     */
    int MODEL_ELEMENT_FEATURE_COUNT = 35;

    /**
     * The meta object id for the '{@link com.dorlenex.mdw.metamodel.rhapsody.Unit <em>Unit</em>}' class.
     */
    int UNIT = 51;
    /**
     * Indexes 0 to 34 repeat MODEL_ELEMENT exactly. Inserting or moving a model element feature
     * means renumbering this block and every diagram block below it in step.
     */
    int UNIT__EANNOTATIONS = 0;
    int UNIT__NAME = 1;
    int UNIT__DESCRIPTION = 2;
    int UNIT__META_CLASS = 3;
    int UNIT__REQUIREMENT_TRACEABILITY_HANDLE = 4;
    int UNIT__GUID = 5;
    int UNIT__DISPLAY_NAME = 6;
    int UNIT__IS_SHOW_DISPLAY_NAME = 7;
    int UNIT__DESCRIPTION_RTF = 8;
    int UNIT__DESCRIPTION_HTML = 9;
    int UNIT__IS_EXTERNAL = 10;
    int UNIT__USER_DEFINED_META_CLASS = 11;
    int UNIT__IS_UNRESOLVED = 12;
    int UNIT__INTERFACE_NAME = 13;
    int UNIT__FULL_PATH_NAME = 14;
    int UNIT__IS_ATEMPLATE = 15;
    int UNIT__OWNER = 16;
    int UNIT__PROJECT = 17;
    int UNIT__STEREOTYPE = 18;
    int UNIT__TI = 19;
    int UNIT__OF_TEMPLATE = 20;
    int UNIT__CONSTRAINTS = 21;
    int UNIT__CONSTRAINTS_BY_HIM = 22;
    int UNIT__TEMPLATE_PARAMETERS = 23;
    int UNIT__MAIN_DIAGRAM = 24;
    int UNIT__ANNOTATIONS = 25;
    int UNIT__DEPENDENCIES = 26;
    int UNIT__HYPER_LINKS = 27;
    int UNIT__LOCAL_TAGS = 28;
    int UNIT__ALL_TAGS = 29;
    int UNIT__REFERENCES = 30;
    int UNIT__CONTROLLED_FILES = 31;
    int UNIT__STEREOTYPES = 32;
    int UNIT__PROPERTIES = 33;
    int UNIT__OWNED_DEPENDENCIES = 34;
    /**
     * The unit-only features begin at 35, which is MODEL_ELEMENT_FEATURE_COUNT.
     */
    int UNIT__CM_HEADER = 35;
    int UNIT__FILENAME = 36;
    int UNIT__CURRENT_DIRECTORY = 37;
    int UNIT__IS_STUB = 38;
    int UNIT__INCLUDE_IN_NEXT_LOAD = 39;
    int UNIT__IS_READ_ONLY = 40;
    int UNIT__IS_SEPARATE_SAVE_UNIT = 41;
    int UNIT__LANGUAGE = 42;
    int UNIT__LAST_MODIFIED_TIME = 43;
    int UNIT__IS_REFERENCE_UNIT = 44;
    int UNIT__STRUCTURE_DIAGRAMS = 45;
    /**
     * The count is 35 shared features plus 11 unit-only ones (35 to 45), which gives 46.
     */
    int UNIT_FEATURE_COUNT = 46;

    /**
     * The meta object id for the '{@link com.dorlenex.mdw.metamodel.rhapsody.ObjectModelDiagram <em>Object Model Diagram</em>}' class.
     */
    int OBJECT_MODEL_DIAGRAM = 4;
    /**
     * Indexes 0 to 45 repeat UNIT exactly.
     */
    int OBJECT_MODEL_DIAGRAM__EANNOTATIONS = 0;
    int OBJECT_MODEL_DIAGRAM__NAME = 1;
    int OBJECT_MODEL_DIAGRAM__DESCRIPTION = 2;
    int OBJECT_MODEL_DIAGRAM__META_CLASS = 3;
    int OBJECT_MODEL_DIAGRAM__REQUIREMENT_TRACEABILITY_HANDLE = 4;
    int OBJECT_MODEL_DIAGRAM__GUID = 5;
    int OBJECT_MODEL_DIAGRAM__DISPLAY_NAME = 6;
    int OBJECT_MODEL_DIAGRAM__IS_SHOW_DISPLAY_NAME = 7;
    int OBJECT_MODEL_DIAGRAM__DESCRIPTION_RTF = 8;
    int OBJECT_MODEL_DIAGRAM__DESCRIPTION_HTML = 9;
    int OBJECT_MODEL_DIAGRAM__IS_EXTERNAL = 10;
    int OBJECT_MODEL_DIAGRAM__USER_DEFINED_META_CLASS = 11;
    int OBJECT_MODEL_DIAGRAM__IS_UNRESOLVED = 12;
    int OBJECT_MODEL_DIAGRAM__INTERFACE_NAME = 13;
    int OBJECT_MODEL_DIAGRAM__FULL_PATH_NAME = 14;
    int OBJECT_MODEL_DIAGRAM__IS_ATEMPLATE = 15;
    int OBJECT_MODEL_DIAGRAM__OWNER = 16;
    int OBJECT_MODEL_DIAGRAM__PROJECT = 17;
    int OBJECT_MODEL_DIAGRAM__STEREOTYPE = 18;
    int OBJECT_MODEL_DIAGRAM__TI = 19;
    int OBJECT_MODEL_DIAGRAM__OF_TEMPLATE = 20;
    int OBJECT_MODEL_DIAGRAM__CONSTRAINTS = 21;
    int OBJECT_MODEL_DIAGRAM__CONSTRAINTS_BY_HIM = 22;
    int OBJECT_MODEL_DIAGRAM__TEMPLATE_PARAMETERS = 23;
    int OBJECT_MODEL_DIAGRAM__MAIN_DIAGRAM = 24;
    int OBJECT_MODEL_DIAGRAM__ANNOTATIONS = 25;
    int OBJECT_MODEL_DIAGRAM__DEPENDENCIES = 26;
    int OBJECT_MODEL_DIAGRAM__HYPER_LINKS = 27;
    int OBJECT_MODEL_DIAGRAM__LOCAL_TAGS = 28;
    int OBJECT_MODEL_DIAGRAM__ALL_TAGS = 29;
    int OBJECT_MODEL_DIAGRAM__REFERENCES = 30;
    int OBJECT_MODEL_DIAGRAM__CONTROLLED_FILES = 31;
    int OBJECT_MODEL_DIAGRAM__STEREOTYPES = 32;
    int OBJECT_MODEL_DIAGRAM__PROPERTIES = 33;
    int OBJECT_MODEL_DIAGRAM__OWNED_DEPENDENCIES = 34;
    int OBJECT_MODEL_DIAGRAM__CM_HEADER = 35;
    int OBJECT_MODEL_DIAGRAM__FILENAME = 36;
    int OBJECT_MODEL_DIAGRAM__CURRENT_DIRECTORY = 37;
    int OBJECT_MODEL_DIAGRAM__IS_STUB = 38;
    int OBJECT_MODEL_DIAGRAM__INCLUDE_IN_NEXT_LOAD = 39;
    int OBJECT_MODEL_DIAGRAM__IS_READ_ONLY = 40;
    int OBJECT_MODEL_DIAGRAM__IS_SEPARATE_SAVE_UNIT = 41;
    int OBJECT_MODEL_DIAGRAM__LANGUAGE = 42;
    int OBJECT_MODEL_DIAGRAM__LAST_MODIFIED_TIME = 43;
    int OBJECT_MODEL_DIAGRAM__IS_REFERENCE_UNIT = 44;
    int OBJECT_MODEL_DIAGRAM__STRUCTURE_DIAGRAMS = 45;
    /**
     * The diagram features begin at 46, which is UNIT_FEATURE_COUNT. Adding two features, 46 and
     * 47, brings the count to 48.
     */
    int OBJECT_MODEL_DIAGRAM__GRAPHICAL_ELEMENTS = 46;
    int OBJECT_MODEL_DIAGRAM__ELEMENTS_IN_DIAGRAM = 47;
    int OBJECT_MODEL_DIAGRAM_FEATURE_COUNT = 48;

    /**
     * The meta object id for the '{@link com.dorlenex.mdw.metamodel.rhapsody.Diagram <em>Diagram</em>}' class.
     */
    int DIAGRAM = 5;
    /**
     * DIAGRAM uses the same 48 indexes as OBJECT_MODEL_DIAGRAM, so the two lists must stay
     * identical.
     */
    int DIAGRAM__EANNOTATIONS = 0;
    int DIAGRAM__NAME = 1;
    int DIAGRAM__DESCRIPTION = 2;
    int DIAGRAM__META_CLASS = 3;
    int DIAGRAM__REQUIREMENT_TRACEABILITY_HANDLE = 4;
    int DIAGRAM__GUID = 5;
    int DIAGRAM__DISPLAY_NAME = 6;
    int DIAGRAM__IS_SHOW_DISPLAY_NAME = 7;
    int DIAGRAM__DESCRIPTION_RTF = 8;
    int DIAGRAM__DESCRIPTION_HTML = 9;
    int DIAGRAM__IS_EXTERNAL = 10;
    int DIAGRAM__USER_DEFINED_META_CLASS = 11;
    int DIAGRAM__IS_UNRESOLVED = 12;
    int DIAGRAM__INTERFACE_NAME = 13;
    int DIAGRAM__FULL_PATH_NAME = 14;
    int DIAGRAM__IS_ATEMPLATE = 15;
    int DIAGRAM__OWNER = 16;
    int DIAGRAM__PROJECT = 17;
    int DIAGRAM__STEREOTYPE = 18;
    int DIAGRAM__TI = 19;
    int DIAGRAM__OF_TEMPLATE = 20;
    int DIAGRAM__CONSTRAINTS = 21;
    int DIAGRAM__CONSTRAINTS_BY_HIM = 22;
    int DIAGRAM__TEMPLATE_PARAMETERS = 23;
    int DIAGRAM__MAIN_DIAGRAM = 24;
    int DIAGRAM__ANNOTATIONS = 25;
    int DIAGRAM__DEPENDENCIES = 26;
    int DIAGRAM__HYPER_LINKS = 27;
    int DIAGRAM__LOCAL_TAGS = 28;
    int DIAGRAM__ALL_TAGS = 29;
    int DIAGRAM__REFERENCES = 30;
    int DIAGRAM__CONTROLLED_FILES = 31;
    int DIAGRAM__STEREOTYPES = 32;
    int DIAGRAM__PROPERTIES = 33;
    int DIAGRAM__OWNED_DEPENDENCIES = 34;
    int DIAGRAM__CM_HEADER = 35;
    int DIAGRAM__FILENAME = 36;
    int DIAGRAM__CURRENT_DIRECTORY = 37;
    int DIAGRAM__IS_STUB = 38;
    int DIAGRAM__INCLUDE_IN_NEXT_LOAD = 39;
    int DIAGRAM__IS_READ_ONLY = 40;
    int DIAGRAM__IS_SEPARATE_SAVE_UNIT = 41;
    int DIAGRAM__LANGUAGE = 42;
    int DIAGRAM__LAST_MODIFIED_TIME = 43;
    int DIAGRAM__IS_REFERENCE_UNIT = 44;
    int DIAGRAM__STRUCTURE_DIAGRAMS = 45;
    int DIAGRAM__GRAPHICAL_ELEMENTS = 46;
    int DIAGRAM__ELEMENTS_IN_DIAGRAM = 47;
    int DIAGRAM_FEATURE_COUNT = 48;

    /**
     * The meta object id for the '{@link com.dorlenex.mdw.metamodel.rhapsody.StatechartDiagram <em>Statechart Diagram</em>}' class.
     */
    int STATECHART_DIAGRAM = 6;
    /**
     * Indexes 0 to 47 repeat DIAGRAM exactly.
     */
    int STATECHART_DIAGRAM__EANNOTATIONS = 0;
    int STATECHART_DIAGRAM__NAME = 1;
    int STATECHART_DIAGRAM__DESCRIPTION = 2;
    int STATECHART_DIAGRAM__META_CLASS = 3;
    int STATECHART_DIAGRAM__REQUIREMENT_TRACEABILITY_HANDLE = 4;
    int STATECHART_DIAGRAM__GUID = 5;
    int STATECHART_DIAGRAM__DISPLAY_NAME = 6;
    int STATECHART_DIAGRAM__IS_SHOW_DISPLAY_NAME = 7;
    int STATECHART_DIAGRAM__DESCRIPTION_RTF = 8;
    int STATECHART_DIAGRAM__DESCRIPTION_HTML = 9;
    int STATECHART_DIAGRAM__IS_EXTERNAL = 10;
    int STATECHART_DIAGRAM__USER_DEFINED_META_CLASS = 11;
    int STATECHART_DIAGRAM__IS_UNRESOLVED = 12;
    int STATECHART_DIAGRAM__INTERFACE_NAME = 13;
    int STATECHART_DIAGRAM__FULL_PATH_NAME = 14;
    int STATECHART_DIAGRAM__IS_ATEMPLATE = 15;
    int STATECHART_DIAGRAM__OWNER = 16;
    int STATECHART_DIAGRAM__PROJECT = 17;
    int STATECHART_DIAGRAM__STEREOTYPE = 18;
    int STATECHART_DIAGRAM__TI = 19;
    int STATECHART_DIAGRAM__OF_TEMPLATE = 20;
    int STATECHART_DIAGRAM__CONSTRAINTS = 21;
    int STATECHART_DIAGRAM__CONSTRAINTS_BY_HIM = 22;
    int STATECHART_DIAGRAM__TEMPLATE_PARAMETERS = 23;
    int STATECHART_DIAGRAM__MAIN_DIAGRAM = 24;
    int STATECHART_DIAGRAM__ANNOTATIONS = 25;
    int STATECHART_DIAGRAM__DEPENDENCIES = 26;
    int STATECHART_DIAGRAM__HYPER_LINKS = 27;
    int STATECHART_DIAGRAM__LOCAL_TAGS = 28;
    int STATECHART_DIAGRAM__ALL_TAGS = 29;
    int STATECHART_DIAGRAM__REFERENCES = 30;
    int STATECHART_DIAGRAM__CONTROLLED_FILES = 31;
    int STATECHART_DIAGRAM__STEREOTYPES = 32;
    int STATECHART_DIAGRAM__PROPERTIES = 33;
    int STATECHART_DIAGRAM__OWNED_DEPENDENCIES = 34;
    int STATECHART_DIAGRAM__CM_HEADER = 35;
    int STATECHART_DIAGRAM__FILENAME = 36;
    int STATECHART_DIAGRAM__CURRENT_DIRECTORY = 37;
    int STATECHART_DIAGRAM__IS_STUB = 38;
    int STATECHART_DIAGRAM__INCLUDE_IN_NEXT_LOAD = 39;
    int STATECHART_DIAGRAM__IS_READ_ONLY = 40;
    int STATECHART_DIAGRAM__IS_SEPARATE_SAVE_UNIT = 41;
    int STATECHART_DIAGRAM__LANGUAGE = 42;
    int STATECHART_DIAGRAM__LAST_MODIFIED_TIME = 43;
    int STATECHART_DIAGRAM__IS_REFERENCE_UNIT = 44;
    int STATECHART_DIAGRAM__STRUCTURE_DIAGRAMS = 45;
    int STATECHART_DIAGRAM__GRAPHICAL_ELEMENTS = 46;
    int STATECHART_DIAGRAM__ELEMENTS_IN_DIAGRAM = 47;
    /**
     * STATECHART takes 48, which is DIAGRAM_FEATURE_COUNT, the first free index after the shared
     * block. The count is 48 + 1 = 49.
     */
    int STATECHART_DIAGRAM__STATECHART = 48;
    int STATECHART_DIAGRAM_FEATURE_COUNT = 49;

    /**
     * The meta object id for the '{@link com.dorlenex.mdw.metamodel.rhapsody.ActivityDiagram <em>Activity Diagram</em>}' class.
     */
    int ACTIVITY_DIAGRAM = 7;
    /**
     * Indexes 0 to 29 repeat the leading entries of DIAGRAM one for one.
     */
    int ACTIVITY_DIAGRAM__EANNOTATIONS = 0;
    int ACTIVITY_DIAGRAM__NAME = 1;
    int ACTIVITY_DIAGRAM__DESCRIPTION = 2;
    int ACTIVITY_DIAGRAM__META_CLASS = 3;
    int ACTIVITY_DIAGRAM__REQUIREMENT_TRACEABILITY_HANDLE = 4;
    int ACTIVITY_DIAGRAM__GUID = 5;
    int ACTIVITY_DIAGRAM__DISPLAY_NAME = 6;
    int ACTIVITY_DIAGRAM__IS_SHOW_DISPLAY_NAME = 7;
    int ACTIVITY_DIAGRAM__DESCRIPTION_RTF = 8;
    int ACTIVITY_DIAGRAM__DESCRIPTION_HTML = 9;
    int ACTIVITY_DIAGRAM__IS_EXTERNAL = 10;
    int ACTIVITY_DIAGRAM__USER_DEFINED_META_CLASS = 11;
    int ACTIVITY_DIAGRAM__IS_UNRESOLVED = 12;
    int ACTIVITY_DIAGRAM__INTERFACE_NAME = 13;
    int ACTIVITY_DIAGRAM__FULL_PATH_NAME = 14;
    int ACTIVITY_DIAGRAM__IS_ATEMPLATE = 15;
    int ACTIVITY_DIAGRAM__OWNER = 16;
    int ACTIVITY_DIAGRAM__PROJECT = 17;
    int ACTIVITY_DIAGRAM__STEREOTYPE = 18;
    int ACTIVITY_DIAGRAM__TI = 19;
    int ACTIVITY_DIAGRAM__OF_TEMPLATE = 20;
    int ACTIVITY_DIAGRAM__CONSTRAINTS = 21;
    int ACTIVITY_DIAGRAM__CONSTRAINTS_BY_HIM = 22;
    int ACTIVITY_DIAGRAM__TEMPLATE_PARAMETERS = 23;
    int ACTIVITY_DIAGRAM__MAIN_DIAGRAM = 24;
    int ACTIVITY_DIAGRAM__ANNOTATIONS = 25;
    int ACTIVITY_DIAGRAM__DEPENDENCIES = 26;
    int ACTIVITY_DIAGRAM__HYPER_LINKS = 27;
    int ACTIVITY_DIAGRAM__LOCAL_TAGS = 28;
    int ACTIVITY_DIAGRAM__ALL_TAGS = 29;
}
