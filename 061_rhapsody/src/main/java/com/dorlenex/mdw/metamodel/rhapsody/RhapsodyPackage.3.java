package com.dorlenex.mdw.metamodel.rhapsody;

import org.eclipse.emf.ecore.EPackage;

// Integer identifiers for the classes and features of the project, template, annotation,
// constraint, dependency, hyperlink and value specification metaclasses.
public interface RhapsodyPackage extends EPackage {
    /**
     * Project feature IDs here run from 70 to 79. They are positions in the project class's
     * feature list, not the package's class list, so DEPENDENCY below can also use 70 without a
     * clash. Every constant in this interface is a compile-time constant, so its value is copied
     * into each class that reads it. Renumbering means recompiling those readers as well.
     */
    static final int PROJECT__USER_DEFINED_STEREOTYPES = 70;
    
    static final int PROJECT__BEHAVIORAL_DIAGRAMS = 71;
    
    static final int PROJECT__INSTANCE_SPECIFICATIONS = 72;
    
    static final int PROJECT__DEFAULT_DIRECTORY_SCHEME = 73;
    
    static final int PROJECT__ALL_STEREOTYPES = 74;
    
    static final int PROJECT__COMPONENTS = 75;
    
    static final int PROJECT__ACTIVE_COMPONENT = 76;
    
    static final int PROJECT__ACTIVE_CONFIGURATION = 77;
    
    static final int PROJECT__PROFILES = 78;
    
    static final int PROJECT__CG_SIMPLIFIED_MODEL_PACKAGE = 79;
    
    /**
     * A feature count is one past the highest feature ID of its class: 79 + 1 = 80. A new project
     * feature would take ID 80 and raise this count to 81.
     */
    static final int PROJECT_FEATURE_COUNT = 80;
    
    /**
     * Class IDs are positions in the package's classifier list. They are declared out of numeric
     * order (64, 65, 67, 66, 68, 70, 69, 71), so pick a new ID by checking the values, not by
     * looking at the last declaration.
     */
    static final int TEMPLATE_INSTANTIATION_PARAMETER = 64;
    
    /**
     * IDs 0 to 34 have the same names and values in every class below. An ID for a feature such as
     * NAME or OWNER therefore reaches the same slot on any of these classes. A new shared feature
     * must go in at the same position in every class, and every later ID shifts by one.
     */
    static final int TEMPLATE_INSTANTIATION_PARAMETER__EANNOTATIONS = 0;
    
    static final int TEMPLATE_INSTANTIATION_PARAMETER__NAME = 1;
    
    static final int TEMPLATE_INSTANTIATION_PARAMETER__DESCRIPTION = 2;
    
    static final int TEMPLATE_INSTANTIATION_PARAMETER__META_CLASS = 3;
    
    static final int TEMPLATE_INSTANTIATION_PARAMETER__REQUIREMENT_TRACEABILITY_HANDLE = 4;
    
    static final int TEMPLATE_INSTANTIATION_PARAMETER__GUID = 5;
    
    static final int TEMPLATE_INSTANTIATION_PARAMETER__DISPLAY_NAME = 6;
    
    static final int TEMPLATE_INSTANTIATION_PARAMETER__IS_SHOW_DISPLAY_NAME = 7;
    
    static final int TEMPLATE_INSTANTIATION_PARAMETER__DESCRIPTION_RTF = 8;
    
    static final int TEMPLATE_INSTANTIATION_PARAMETER__DESCRIPTION_HTML = 9;
    
    static final int TEMPLATE_INSTANTIATION_PARAMETER__IS_EXTERNAL = 10;
    
    static final int TEMPLATE_INSTANTIATION_PARAMETER__USER_DEFINED_META_CLASS = 11;
    
    static final int TEMPLATE_INSTANTIATION_PARAMETER__IS_UNRESOLVED = 12;
    
    static final int TEMPLATE_INSTANTIATION_PARAMETER__INTERFACE_NAME = 13;
    
    static final int TEMPLATE_INSTANTIATION_PARAMETER__FULL_PATH_NAME = 14;
    
    static final int TEMPLATE_INSTANTIATION_PARAMETER__IS_ATEMPLATE = 15;
    
    static final int TEMPLATE_INSTANTIATION_PARAMETER__OWNER = 16;
    
    static final int TEMPLATE_INSTANTIATION_PARAMETER__PROJECT = 17;
    
    static final int TEMPLATE_INSTANTIATION_PARAMETER__STEREOTYPE = 18;
    
    static final int TEMPLATE_INSTANTIATION_PARAMETER__TI = 19;
    
    static final int TEMPLATE_INSTANTIATION_PARAMETER__OF_TEMPLATE = 20;
    
    static final int TEMPLATE_INSTANTIATION_PARAMETER__CONSTRAINTS = 21;
    
    static final int TEMPLATE_INSTANTIATION_PARAMETER__CONSTRAINTS_BY_HIM = 22;
    
    static final int TEMPLATE_INSTANTIATION_PARAMETER__TEMPLATE_PARAMETERS = 23;
    
    static final int TEMPLATE_INSTANTIATION_PARAMETER__MAIN_DIAGRAM = 24;
    
    static final int TEMPLATE_INSTANTIATION_PARAMETER__ANNOTATIONS = 25;
    
    static final int TEMPLATE_INSTANTIATION_PARAMETER__DEPENDENCIES = 26;
    
    static final int TEMPLATE_INSTANTIATION_PARAMETER__HYPER_LINKS = 27;
    
    static final int TEMPLATE_INSTANTIATION_PARAMETER__LOCAL_TAGS = 28;
    
    static final int TEMPLATE_INSTANTIATION_PARAMETER__ALL_TAGS = 29;
    
    static final int TEMPLATE_INSTANTIATION_PARAMETER__REFERENCES = 30;
    
    static final int TEMPLATE_INSTANTIATION_PARAMETER__CONTROLLED_FILES = 31;
    
    static final int TEMPLATE_INSTANTIATION_PARAMETER__STEREOTYPES = 32;
    
    static final int TEMPLATE_INSTANTIATION_PARAMETER__PROPERTIES = 33;
    
    static final int TEMPLATE_INSTANTIATION_PARAMETER__OWNED_DEPENDENCIES = 34;
    
    /**
     * Features specific to this class start at 35, right after the shared block of 0 to 34.
     */
    static final int TEMPLATE_INSTANTIATION_PARAMETER__ARG_VALUE = 35;
    
    static final int TEMPLATE_INSTANTIATION_PARAMETER__TYPE = 36;
    
    /**
     * The highest ID is 36, so the count is 36 + 1 = 37.
     */
    static final int TEMPLATE_INSTANTIATION_PARAMETER_FEATURE_COUNT = 37;
    
    static final int TEMPLATE_INSTANTIATION = 65;
    
    static final int TEMPLATE_INSTANTIATION__EANNOTATIONS = 0;
    
    static final int TEMPLATE_INSTANTIATION__NAME = 1;
    
    static final int TEMPLATE_INSTANTIATION__DESCRIPTION = 2;
    
    static final int TEMPLATE_INSTANTIATION__META_CLASS = 3;
    
    static final int TEMPLATE_INSTANTIATION__REQUIREMENT_TRACEABILITY_HANDLE = 4;
    
    static final int TEMPLATE_INSTANTIATION__GUID = 5;
    
    static final int TEMPLATE_INSTANTIATION__DISPLAY_NAME = 6;
    
    static final int TEMPLATE_INSTANTIATION__IS_SHOW_DISPLAY_NAME = 7;
    
    static final int TEMPLATE_INSTANTIATION__DESCRIPTION_RTF = 8;
    
    static final int TEMPLATE_INSTANTIATION__DESCRIPTION_HTML = 9;
    
    static final int TEMPLATE_INSTANTIATION__IS_EXTERNAL = 10;
    
    static final int TEMPLATE_INSTANTIATION__USER_DEFINED_META_CLASS = 11;
    
    static final int TEMPLATE_INSTANTIATION__IS_UNRESOLVED = 12;
    
    static final int TEMPLATE_INSTANTIATION__INTERFACE_NAME = 13;
    
    static final int TEMPLATE_INSTANTIATION__FULL_PATH_NAME = 14;
    
    static final int TEMPLATE_INSTANTIATION__IS_ATEMPLATE = 15;
    
    static final int TEMPLATE_INSTANTIATION__OWNER = 16;
    
    static final int TEMPLATE_INSTANTIATION__PROJECT = 17;
    
    static final int TEMPLATE_INSTANTIATION__STEREOTYPE = 18;
    
    static final int TEMPLATE_INSTANTIATION__TI = 19;
    
    static final int TEMPLATE_INSTANTIATION__OF_TEMPLATE = 20;
    
    static final int TEMPLATE_INSTANTIATION__CONSTRAINTS = 21;
    
    static final int TEMPLATE_INSTANTIATION__CONSTRAINTS_BY_HIM = 22;
    
    static final int TEMPLATE_INSTANTIATION__TEMPLATE_PARAMETERS = 23;
    
    static final int TEMPLATE_INSTANTIATION__MAIN_DIAGRAM = 24;
    
    static final int TEMPLATE_INSTANTIATION__ANNOTATIONS = 25;
    
    static final int TEMPLATE_INSTANTIATION__DEPENDENCIES = 26;
    
    static final int TEMPLATE_INSTANTIATION__HYPER_LINKS = 27;
    
    static final int TEMPLATE_INSTANTIATION__LOCAL_TAGS = 28;
    
    static final int TEMPLATE_INSTANTIATION__ALL_TAGS = 29;
    
    static final int TEMPLATE_INSTANTIATION__REFERENCES = 30;
    
    static final int TEMPLATE_INSTANTIATION__CONTROLLED_FILES = 31;
    
    static final int TEMPLATE_INSTANTIATION__STEREOTYPES = 32;
    
    static final int TEMPLATE_INSTANTIATION__PROPERTIES = 33;
    
    static final int TEMPLATE_INSTANTIATION__OWNED_DEPENDENCIES = 34;
    
    /**
     * This class adds only one feature of its own, so the count is 35 + 1 = 36.
     */
    static final int TEMPLATE_INSTANTIATION__TEMPLATE_INSTANTIATION_PARAMETERS = 35;
    
    static final int TEMPLATE_INSTANTIATION_FEATURE_COUNT = 36;
    
    static final int ANNOTATION = 67;
    
    static final int ANNOTATION__EANNOTATIONS = 0;
    
    static final int ANNOTATION__NAME = 1;
    
    static final int ANNOTATION__DESCRIPTION = 2;
    
    static final int ANNOTATION__META_CLASS = 3;
    
    static final int ANNOTATION__REQUIREMENT_TRACEABILITY_HANDLE = 4;
    
    static final int ANNOTATION__GUID = 5;
    
    static final int ANNOTATION__DISPLAY_NAME = 6;
    
    static final int ANNOTATION__IS_SHOW_DISPLAY_NAME = 7;
    
    static final int ANNOTATION__DESCRIPTION_RTF = 8;
    
    static final int ANNOTATION__DESCRIPTION_HTML = 9;
    
    static final int ANNOTATION__IS_EXTERNAL = 10;
    
    static final int ANNOTATION__USER_DEFINED_META_CLASS = 11;
    
    static final int ANNOTATION__IS_UNRESOLVED = 12;
    
    static final int ANNOTATION__INTERFACE_NAME = 13;
    
    static final int ANNOTATION__FULL_PATH_NAME = 14;
    
    static final int ANNOTATION__IS_ATEMPLATE = 15;
    
    static final int ANNOTATION__OWNER = 16;
    
    static final int ANNOTATION__PROJECT = 17;
    
    static final int ANNOTATION__STEREOTYPE = 18;
    
    static final int ANNOTATION__TI = 19;
    
    static final int ANNOTATION__OF_TEMPLATE = 20;
    
    static final int ANNOTATION__CONSTRAINTS = 21;
    
    static final int ANNOTATION__CONSTRAINTS_BY_HIM = 22;
    
    static final int ANNOTATION__TEMPLATE_PARAMETERS = 23;
    
    static final int ANNOTATION__MAIN_DIAGRAM = 24;
    
    static final int ANNOTATION__ANNOTATIONS = 25;
    
    static final int ANNOTATION__DEPENDENCIES = 26;
    
    static final int ANNOTATION__HYPER_LINKS = 27;
    
    static final int ANNOTATION__LOCAL_TAGS = 28;
    
    static final int ANNOTATION__ALL_TAGS = 29;
    
    static final int ANNOTATION__REFERENCES = 30;
    
    static final int ANNOTATION__CONTROLLED_FILES = 31;
    
    static final int ANNOTATION__STEREOTYPES = 32;
    
    static final int ANNOTATION__PROPERTIES = 33;
    
    static final int ANNOTATION__OWNED_DEPENDENCIES = 34;
    
    /**
     * Annotation's own features occupy IDs 35 to 37.
     */
    static final int ANNOTATION__BODY = 35;
    
    static final int ANNOTATION__SPECIFICATION = 36;
    
    static final int ANNOTATION__ANCHORED_BY_ME = 37;
    
    /**
     * 37 + 1 = 38.
     */
    static final int ANNOTATION_FEATURE_COUNT = 38;
    
    static final int CONSTRAINT = 66;
    
    static final int CONSTRAINT__EANNOTATIONS = 0;
    
    static final int CONSTRAINT__NAME = 1;
    
    static final int CONSTRAINT__DESCRIPTION = 2;
    
    static final int CONSTRAINT__META_CLASS = 3;
    
    static final int CONSTRAINT__REQUIREMENT_TRACEABILITY_HANDLE = 4;
    
    static final int CONSTRAINT__GUID = 5;
    
    static final int CONSTRAINT__DISPLAY_NAME = 6;
    
    static final int CONSTRAINT__IS_SHOW_DISPLAY_NAME = 7;
    
    static final int CONSTRAINT__DESCRIPTION_RTF = 8;
    
    static final int CONSTRAINT__DESCRIPTION_HTML = 9;
    
    static final int CONSTRAINT__IS_EXTERNAL = 10;
    
    static final int CONSTRAINT__USER_DEFINED_META_CLASS = 11;
    
    static final int CONSTRAINT__IS_UNRESOLVED = 12;
    
    static final int CONSTRAINT__INTERFACE_NAME = 13;
    
    static final int CONSTRAINT__FULL_PATH_NAME = 14;
    
    static final int CONSTRAINT__IS_ATEMPLATE = 15;
    
    static final int CONSTRAINT__OWNER = 16;
    
    static final int CONSTRAINT__PROJECT = 17;
    
    static final int CONSTRAINT__STEREOTYPE = 18;
    
    static final int CONSTRAINT__TI = 19;
    
    static final int CONSTRAINT__OF_TEMPLATE = 20;
    
    static final int CONSTRAINT__CONSTRAINTS = 21;
    
    static final int CONSTRAINT__CONSTRAINTS_BY_HIM = 22;
    
    static final int CONSTRAINT__TEMPLATE_PARAMETERS = 23;
    
    static final int CONSTRAINT__MAIN_DIAGRAM = 24;
    
    static final int CONSTRAINT__ANNOTATIONS = 25;
    
    static final int CONSTRAINT__DEPENDENCIES = 26;
    
    static final int CONSTRAINT__HYPER_LINKS = 27;
    
    static final int CONSTRAINT__LOCAL_TAGS = 28;
    
    static final int CONSTRAINT__ALL_TAGS = 29;
    
    static final int CONSTRAINT__REFERENCES = 30;
    
    static final int CONSTRAINT__CONTROLLED_FILES = 31;
    
    static final int CONSTRAINT__STEREOTYPES = 32;
    
    static final int CONSTRAINT__PROPERTIES = 33;
    
    static final int CONSTRAINT__OWNED_DEPENDENCIES = 34;
    
    /**
     * IDs 35 to 37 repeat annotation's BODY, SPECIFICATION and ANCHORED_BY_ME with the same
     * values, so one ID reaches the same feature on both classes. Renumbering one set without the
     * other breaks that match.
     */
    static final int CONSTRAINT__BODY = 35;
    
    static final int CONSTRAINT__SPECIFICATION = 36;
    
    static final int CONSTRAINT__ANCHORED_BY_ME = 37;
    
    /**
     * The one feature that constraint adds beyond annotation's set takes the next free ID.
     */
    static final int CONSTRAINT__CONSTRAINTS_BY_ME = 38;
    
    /**
     * 38 + 1 = 39, which is one more than ANNOTATION_FEATURE_COUNT.
     */
    static final int CONSTRAINT_FEATURE_COUNT = 39;
    
    static final int TEMPLATE_PARAMETER = 68;
    
    static final int TEMPLATE_PARAMETER__EANNOTATIONS = 0;
    
    static final int TEMPLATE_PARAMETER__NAME = 1;
    
    static final int TEMPLATE_PARAMETER__DESCRIPTION = 2;
    
    static final int TEMPLATE_PARAMETER__META_CLASS = 3;
    
    static final int TEMPLATE_PARAMETER__REQUIREMENT_TRACEABILITY_HANDLE = 4;
    
    static final int TEMPLATE_PARAMETER__GUID = 5;
    
    static final int TEMPLATE_PARAMETER__DISPLAY_NAME = 6;
    
    static final int TEMPLATE_PARAMETER__IS_SHOW_DISPLAY_NAME = 7;
    
    static final int TEMPLATE_PARAMETER__DESCRIPTION_RTF = 8;
    
    static final int TEMPLATE_PARAMETER__DESCRIPTION_HTML = 9;
    
    static final int TEMPLATE_PARAMETER__IS_EXTERNAL = 10;
    
    static final int TEMPLATE_PARAMETER__USER_DEFINED_META_CLASS = 11;
    
    static final int TEMPLATE_PARAMETER__IS_UNRESOLVED = 12;
    
    static final int TEMPLATE_PARAMETER__INTERFACE_NAME = 13;
    
    static final int TEMPLATE_PARAMETER__FULL_PATH_NAME = 14;
    
    static final int TEMPLATE_PARAMETER__IS_ATEMPLATE = 15;
    
    static final int TEMPLATE_PARAMETER__OWNER = 16;
    
    static final int TEMPLATE_PARAMETER__PROJECT = 17;
    
    static final int TEMPLATE_PARAMETER__STEREOTYPE = 18;
    
    static final int TEMPLATE_PARAMETER__TI = 19;
    
    static final int TEMPLATE_PARAMETER__OF_TEMPLATE = 20;
    
    static final int TEMPLATE_PARAMETER__CONSTRAINTS = 21;
    
    static final int TEMPLATE_PARAMETER__CONSTRAINTS_BY_HIM = 22;
    
    static final int TEMPLATE_PARAMETER__TEMPLATE_PARAMETERS = 23;
    
    static final int TEMPLATE_PARAMETER__MAIN_DIAGRAM = 24;
    
    static final int TEMPLATE_PARAMETER__ANNOTATIONS = 25;
    
    static final int TEMPLATE_PARAMETER__DEPENDENCIES = 26;
    
    static final int TEMPLATE_PARAMETER__HYPER_LINKS = 27;
    
    static final int TEMPLATE_PARAMETER__LOCAL_TAGS = 28;
    
    static final int TEMPLATE_PARAMETER__ALL_TAGS = 29;
    
    static final int TEMPLATE_PARAMETER__REFERENCES = 30;
    
    static final int TEMPLATE_PARAMETER__CONTROLLED_FILES = 31;
    
    static final int TEMPLATE_PARAMETER__STEREOTYPES = 32;
    
    static final int TEMPLATE_PARAMETER__PROPERTIES = 33;
    
    static final int TEMPLATE_PARAMETER__OWNED_DEPENDENCIES = 34;
    
    /**
     * Template parameter's own features run from 35 to 39.
     */
    static final int TEMPLATE_PARAMETER__DECLARATION = 35;
    
    static final int TEMPLATE_PARAMETER__DEFAULT_VALUE = 36;
    
    static final int TEMPLATE_PARAMETER__TYPE = 37;
    
    static final int TEMPLATE_PARAMETER__TYPE_NAME = 38;
    
    static final int TEMPLATE_PARAMETER__REPRESENTATIVE = 39;
    
    /**
     * 39 + 1 = 40.
     */
    static final int TEMPLATE_PARAMETER_FEATURE_COUNT = 40;
    
    static final int DEPENDENCY = 70;
    
    static final int DEPENDENCY__EANNOTATIONS = 0;
    
    static final int DEPENDENCY__NAME = 1;
    
    static final int DEPENDENCY__DESCRIPTION = 2;
    
    static final int DEPENDENCY__META_CLASS = 3;
    
    static final int DEPENDENCY__REQUIREMENT_TRACEABILITY_HANDLE = 4;
    
    static final int DEPENDENCY__GUID = 5;
    
    static final int DEPENDENCY__DISPLAY_NAME = 6;
    
    static final int DEPENDENCY__IS_SHOW_DISPLAY_NAME = 7;
    
    static final int DEPENDENCY__DESCRIPTION_RTF = 8;
    
    static final int DEPENDENCY__DESCRIPTION_HTML = 9;
    
    static final int DEPENDENCY__IS_EXTERNAL = 10;
    
    static final int DEPENDENCY__USER_DEFINED_META_CLASS = 11;
    
    static final int DEPENDENCY__IS_UNRESOLVED = 12;
    
    static final int DEPENDENCY__INTERFACE_NAME = 13;
    
    static final int DEPENDENCY__FULL_PATH_NAME = 14;
    
    static final int DEPENDENCY__IS_ATEMPLATE = 15;
    
    static final int DEPENDENCY__OWNER = 16;
    
    static final int DEPENDENCY__PROJECT = 17;
    
    static final int DEPENDENCY__STEREOTYPE = 18;
    
    static final int DEPENDENCY__TI = 19;
    
    static final int DEPENDENCY__OF_TEMPLATE = 20;
    
    static final int DEPENDENCY__CONSTRAINTS = 21;
    
    static final int DEPENDENCY__CONSTRAINTS_BY_HIM = 22;
    
    static final int DEPENDENCY__TEMPLATE_PARAMETERS = 23;
    
    static final int DEPENDENCY__MAIN_DIAGRAM = 24;
    
    static final int DEPENDENCY__ANNOTATIONS = 25;
    
    static final int DEPENDENCY__DEPENDENCIES = 26;
    
    static final int DEPENDENCY__HYPER_LINKS = 27;
    
    static final int DEPENDENCY__LOCAL_TAGS = 28;
    
    static final int DEPENDENCY__ALL_TAGS = 29;
    
    static final int DEPENDENCY__REFERENCES = 30;
    
    static final int DEPENDENCY__CONTROLLED_FILES = 31;
    
    static final int DEPENDENCY__STEREOTYPES = 32;
    
    static final int DEPENDENCY__PROPERTIES = 33;
    
    static final int DEPENDENCY__OWNED_DEPENDENCIES = 34;
    
    /**
     * HYPER_LINK reuses DEPENDS_ON and DEPENDENT at these same values, 35 and 36.
     */
    static final int DEPENDENCY__DEPENDS_ON = 35;
    
    static final int DEPENDENCY__DEPENDENT = 36;
    
    static final int DEPENDENCY_FEATURE_COUNT = 37;
    
    /**
     * HYPER_LINK (69) is numbered below DEPENDENCY (70) even though it is declared after it. Its
     * feature IDs 0 to 36 match dependency's, and URL and TARGET are added at 37 and 38.
     */
    static final int HYPER_LINK = 69;
    
    static final int HYPER_LINK__EANNOTATIONS = 0;
    
    static final int HYPER_LINK__NAME = 1;
    
    static final int HYPER_LINK__DESCRIPTION = 2;
    
    static final int HYPER_LINK__META_CLASS = 3;
    
    static final int HYPER_LINK__REQUIREMENT_TRACEABILITY_HANDLE = 4;
    
    static final int HYPER_LINK__GUID = 5;
    
    static final int HYPER_LINK__DISPLAY_NAME = 6;
    
    static final int HYPER_LINK__IS_SHOW_DISPLAY_NAME = 7;
    
    static final int HYPER_LINK__DESCRIPTION_RTF = 8;
    
    static final int HYPER_LINK__DESCRIPTION_HTML = 9;
    
    static final int HYPER_LINK__IS_EXTERNAL = 10;
    
    static final int HYPER_LINK__USER_DEFINED_META_CLASS = 11;
    
    static final int HYPER_LINK__IS_UNRESOLVED = 12;
    
    static final int HYPER_LINK__INTERFACE_NAME = 13;
    
    static final int HYPER_LINK__FULL_PATH_NAME = 14;
    
    static final int HYPER_LINK__IS_ATEMPLATE = 15;
    
    static final int HYPER_LINK__OWNER = 16;
    
    static final int HYPER_LINK__PROJECT = 17;
    
    static final int HYPER_LINK__STEREOTYPE = 18;
    
    static final int HYPER_LINK__TI = 19;
    
    static final int HYPER_LINK__OF_TEMPLATE = 20;
    
    static final int HYPER_LINK__CONSTRAINTS = 21;
    
    static final int HYPER_LINK__CONSTRAINTS_BY_HIM = 22;
    
    static final int HYPER_LINK__TEMPLATE_PARAMETERS = 23;
    
    static final int HYPER_LINK__MAIN_DIAGRAM = 24;
    
    static final int HYPER_LINK__ANNOTATIONS = 25;
    
    static final int HYPER_LINK__DEPENDENCIES = 26;
    
    static final int HYPER_LINK__HYPER_LINKS = 27;
    
    static final int HYPER_LINK__LOCAL_TAGS = 28;
    
    static final int HYPER_LINK__ALL_TAGS = 29;
    
    static final int HYPER_LINK__REFERENCES = 30;
    
    static final int HYPER_LINK__CONTROLLED_FILES = 31;
    
    static final int HYPER_LINK__STEREOTYPES = 32;
    
    static final int HYPER_LINK__PROPERTIES = 33;
    
    static final int HYPER_LINK__OWNED_DEPENDENCIES = 34;
    
    static final int HYPER_LINK__DEPENDS_ON = 35;
    
    static final int HYPER_LINK__DEPENDENT = 36;
    
    static final int HYPER_LINK__URL = 37;
    
    static final int HYPER_LINK__TARGET = 38;
    
    /**
     * 38 + 1 = 39.
     */
    static final int HYPER_LINK_FEATURE_COUNT = 39;
    
    /**
     * At 71, this is the highest class ID in this interface.
     */
    static final int VALUE_SPECIFICATION = 71;
    
    static final int VALUE_SPECIFICATION__EANNOTATIONS = 0;
    
    static final int VALUE_SPECIFICATION__NAME = 1;
    
    static final int VALUE_SPECIFICATION__DESCRIPTION = 2;
    
    static final int VALUE_SPECIFICATION__META_CLASS = 3;
    
    static final int VALUE_SPECIFICATION__REQUIREMENT_TRACEABILITY_HANDLE = 4;
    
    static final int VALUE_SPECIFICATION__GUID = 5;
    
    static final int VALUE_SPECIFICATION__DISPLAY_NAME = 6;
    
    static final int VALUE_SPECIFICATION__IS_SHOW_DISPLAY_NAME = 7;
    
    static final int VALUE_SPECIFICATION__DESCRIPTION_RTF = 8;
    
    static final int VALUE_SPECIFICATION__DESCRIPTION_HTML = 9;
    
    static final int VALUE_SPECIFICATION__IS_EXTERNAL = 10;
    
    static final int VALUE_SPECIFICATION__USER_DEFINED_META_CLASS = 11;
    
    static final int VALUE_SPECIFICATION__IS_UNRESOLVED = 12;
    
    static final int VALUE_SPECIFICATION__INTERFACE_NAME = 13;
    
    static final int VALUE_SPECIFICATION__FULL_PATH_NAME = 14;
    
    static final int VALUE_SPECIFICATION__IS_ATEMPLATE = 15;
}
