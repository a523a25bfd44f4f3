/*
 * Describes the sa metamodel as an EMF package: one shared package object, an int ID for each
 * classifier and each structural feature, accessors that return the matching EClass, EAttribute,
 * EReference and EDataType metaobjects, and a nested Literals interface that holds those same
 * metaobjects as constants. Classifier IDs run 0 to 20, and each class numbers its features from
 * 0, where the shared EAnnotations feature sits, with its own features following the block it
 * builds on. Switch-based code uses the ints and reflective code uses the accessors or Literals,
 * so both sets must describe the same order. Everything is reached through eINSTANCE, which
 * SaPackageImpl.init() supplies.
 */
package com.dorlenex.mdw.metamodel.sa;

import com.dorlenex.mdw.metamodel.sa.impl.SaPackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
 * Extends EPackage, so every classifier and feature declared here can also be found through the
 * standard EPackage and EClass lookups. The int constants record positions, and the accessor
 * methods return metaobjects. The two views are only consistent when feature N of an EClass is the
 * feature whose constant is N.
 */
public interface SaPackage extends EPackage {
  /**
   * Package name constant. It has the same value as eNS_PREFIX, which is kept as a separate
   * constant because EMF reads the name and the prefix for different purposes.
   */
  String eNAME = "sa";

  /**
   * Namespace URI of the package. EMF uses it to match serialized documents and registry lookups
   * to this package, so changing it means that data written under the previous value no longer
   * resolves to these classifiers.
   */
  String eNS_URI = "http://www.mdworkbench.com/sa";

  /**
   * XML namespace prefix that EMF uses when it serializes instances of this package. It does not
   * need to match eNAME, although it does here.
   */
  String eNS_PREFIX = "sa";

  /**
   * Being an interface field, this is set during the interface's static initialisation, the first
   * time any member of SaPackage that is not a constant expression is read. The ints below are
   * compile-time constants and do not trigger it, but any accessor call through eINSTANCE or any
   * Literals field does.
   */
  SaPackage eINSTANCE = SaPackageImpl.init();

  /**
   * Classifier IDs start here. Each of the numbers 0 to 20 is used exactly once across the class
   * and data type constants. They are not declared in numeric order, because META_LIST = 14 comes
   * after SYMBOL = 19. Code that switches on a classifier ID, such as a factory's create method in
   * EMF, depends on these exact values.
   */
  int ENCYCLOPEDIA_ELEMENT = 0;

  /**
   * Feature 0 of every class in this package. Each __EANNOTATIONS constant below resolves to 0,
   * either through this constant or through IDENTIFIABLE_ELEMENT__EANNOTATIONS, which is also 0.
   * That lets one switch case serve the annotation feature on every class.
   */
  int ENCYCLOPEDIA_ELEMENT__EANNOTATIONS = 0;

  /**
   * Base offset for the classes that number their own features after the single shared annotation
   * slot: Adjunct, Content, Display, Encyclopedia, Header, Location, MetaClass, MetaData,
   * MetaItem, MetaKeyedBy, MetaList, MetaProperty, Picture, Property and Relation. Raising this
   * value shifts every derived feature ID in those classes by the same amount.
   */
  int ENCYCLOPEDIA_ELEMENT_FEATURE_COUNT = 1;

  int ADJUNCT = 1;

  int ADJUNCT__EANNOTATIONS = ENCYCLOPEDIA_ELEMENT__EANNOTATIONS;

  /**
   * The first own feature takes the value of the base count: 1 + 0 = 1. The next four step up by
   * one, so ADJUNCT__ADJ_SIZE_Y works out to 1 + 4 = 5.
   */
  int ADJUNCT__ADJ_NUM = ENCYCLOPEDIA_ELEMENT_FEATURE_COUNT + 0;

  int ADJUNCT__ADJ_LOC_X = ENCYCLOPEDIA_ELEMENT_FEATURE_COUNT + 1;

  int ADJUNCT__ADJ_LOC_Y = ENCYCLOPEDIA_ELEMENT_FEATURE_COUNT + 2;

  int ADJUNCT__ADJ_SIZE_X = ENCYCLOPEDIA_ELEMENT_FEATURE_COUNT + 3;

  int ADJUNCT__ADJ_SIZE_Y = ENCYCLOPEDIA_ELEMENT_FEATURE_COUNT + 4;

  /**
   * The count is the base plus the number of own features, 1 + 5 = 6, one more than the highest ID
   * in use. Adding a feature to Adjunct means placing it at base + 5 and raising this offset to 6,
   * or the new ID would collide with the count's meaning.
   */
  int ADJUNCT_FEATURE_COUNT = ENCYCLOPEDIA_ELEMENT_FEATURE_COUNT + 5;

  /**
   * Content's own features are all references (see the getContent_* accessors). They take IDs 1 to
   * 4 in the order Header, MetaData, Diagrams, Definitions.
   */
  int CONTENT = 2;

  int CONTENT__EANNOTATIONS = ENCYCLOPEDIA_ELEMENT__EANNOTATIONS;

  int CONTENT__HEADER = ENCYCLOPEDIA_ELEMENT_FEATURE_COUNT + 0;

  int CONTENT__META_DATA = ENCYCLOPEDIA_ELEMENT_FEATURE_COUNT + 1;

  int CONTENT__DIAGRAMS = ENCYCLOPEDIA_ELEMENT_FEATURE_COUNT + 2;

  int CONTENT__DEFINITIONS = ENCYCLOPEDIA_ELEMENT_FEATURE_COUNT + 3;

  /**
   * 1 + 4 = 5, covering the annotation slot plus the four references above.
   */
  int CONTENT_FEATURE_COUNT = ENCYCLOPEDIA_ELEMENT_FEATURE_COUNT + 4;

  /**
   * Unlike most blocks, IdentifiableElement writes its feature IDs as plain literals 0 to 12
   * instead of deriving them from ENCYCLOPEDIA_ELEMENT_FEATURE_COUNT. Its numbering therefore
   * stays fixed even if that base count changes, while the classes built on the base would move.
   */
  int IDENTIFIABLE_ELEMENT = 3;

  int IDENTIFIABLE_ELEMENT__EANNOTATIONS = 0;

  /**
   * Nine attribute IDs follow, from ObjId at 1 to ObjUpdateTime at 9. The three references come
   * after them at 10 to 12, matching the order of the getIdentifiableElement_* accessors.
   */
  int IDENTIFIABLE_ELEMENT__OBJ_ID = 1;

  int IDENTIFIABLE_ELEMENT__OBJ_NAME = 2;

  int IDENTIFIABLE_ELEMENT__OBJ_AUDIT_ID = 3;

  int IDENTIFIABLE_ELEMENT__OBJ_FQ_NAME = 4;

  int IDENTIFIABLE_ELEMENT__OBJ_MAJOR_TYPE_NUM = 5;

  int IDENTIFIABLE_ELEMENT__OBJ_MINOR_TYPE_NAME = 6;

  int IDENTIFIABLE_ELEMENT__OBJ_MINOR_TYPE_NUM = 7;

  int IDENTIFIABLE_ELEMENT__OBJ_UPDATE_DATE = 8;

  int IDENTIFIABLE_ELEMENT__OBJ_UPDATE_TIME = 9;

  int IDENTIFIABLE_ELEMENT__RELATIONS = 10;

  int IDENTIFIABLE_ELEMENT__LINKED_BY = 11;

  int IDENTIFIABLE_ELEMENT__PROPERTIES = 12;

  /**
   * Thirteen slots, IDs 0 to 12. Definition, Diagram and Symbol all add their own features on top
   * of this value, so it acts as their shared base.
   */
  int IDENTIFIABLE_ELEMENT_FEATURE_COUNT = 13;

  /**
   * Definition reuses the IdentifiableElement numbers for the thirteen features they share. It
   * then adds three references of its own.
   */
  int DEFINITION = 4;

  /**
   * Each shared feature gets an alias with the Definition prefix but the identical number. A
   * switch over Definition feature IDs can then treat DEFINITION__OBJ_ID and
   * IDENTIFIABLE_ELEMENT__OBJ_ID as the same case, here value 1.
   */
  int DEFINITION__EANNOTATIONS = IDENTIFIABLE_ELEMENT__EANNOTATIONS;

  int DEFINITION__OBJ_ID = IDENTIFIABLE_ELEMENT__OBJ_ID;

  int DEFINITION__OBJ_NAME = IDENTIFIABLE_ELEMENT__OBJ_NAME;

  int DEFINITION__OBJ_AUDIT_ID = IDENTIFIABLE_ELEMENT__OBJ_AUDIT_ID;

  int DEFINITION__OBJ_FQ_NAME = IDENTIFIABLE_ELEMENT__OBJ_FQ_NAME;

  int DEFINITION__OBJ_MAJOR_TYPE_NUM = IDENTIFIABLE_ELEMENT__OBJ_MAJOR_TYPE_NUM;

  int DEFINITION__OBJ_MINOR_TYPE_NAME = IDENTIFIABLE_ELEMENT__OBJ_MINOR_TYPE_NAME;

  int DEFINITION__OBJ_MINOR_TYPE_NUM = IDENTIFIABLE_ELEMENT__OBJ_MINOR_TYPE_NUM;

  int DEFINITION__OBJ_UPDATE_DATE = IDENTIFIABLE_ELEMENT__OBJ_UPDATE_DATE;

  int DEFINITION__OBJ_UPDATE_TIME = IDENTIFIABLE_ELEMENT__OBJ_UPDATE_TIME;

  int DEFINITION__RELATIONS = IDENTIFIABLE_ELEMENT__RELATIONS;

  int DEFINITION__LINKED_BY = IDENTIFIABLE_ELEMENT__LINKED_BY;

  int DEFINITION__PROPERTIES = IDENTIFIABLE_ELEMENT__PROPERTIES;

  /**
   * Own features start at 13 + 0 = 13. Symbols and MetaItem follow at 14 and 15, which gives
   * DEFINITION_FEATURE_COUNT = 16.
   */
  int DEFINITION__ENCYCLOPEDIA = IDENTIFIABLE_ELEMENT_FEATURE_COUNT + 0;

  int DEFINITION__SYMBOLS = IDENTIFIABLE_ELEMENT_FEATURE_COUNT + 1;

  int DEFINITION__META_ITEM = IDENTIFIABLE_ELEMENT_FEATURE_COUNT + 2;

  int DEFINITION_FEATURE_COUNT = IDENTIFIABLE_ELEMENT_FEATURE_COUNT + 3;

  /**
   * Diagram shares the thirteen IdentifiableElement slots and then adds 34 of its own. That takes
   * its feature count to 13 + 34 = 47.
   */
  int DIAGRAM = 5;

  int DIAGRAM__EANNOTATIONS = IDENTIFIABLE_ELEMENT__EANNOTATIONS;

  int DIAGRAM__OBJ_ID = IDENTIFIABLE_ELEMENT__OBJ_ID;

  int DIAGRAM__OBJ_NAME = IDENTIFIABLE_ELEMENT__OBJ_NAME;

  int DIAGRAM__OBJ_AUDIT_ID = IDENTIFIABLE_ELEMENT__OBJ_AUDIT_ID;

  int DIAGRAM__OBJ_FQ_NAME = IDENTIFIABLE_ELEMENT__OBJ_FQ_NAME;

  int DIAGRAM__OBJ_MAJOR_TYPE_NUM = IDENTIFIABLE_ELEMENT__OBJ_MAJOR_TYPE_NUM;

  int DIAGRAM__OBJ_MINOR_TYPE_NAME = IDENTIFIABLE_ELEMENT__OBJ_MINOR_TYPE_NAME;

  int DIAGRAM__OBJ_MINOR_TYPE_NUM = IDENTIFIABLE_ELEMENT__OBJ_MINOR_TYPE_NUM;

  int DIAGRAM__OBJ_UPDATE_DATE = IDENTIFIABLE_ELEMENT__OBJ_UPDATE_DATE;

  int DIAGRAM__OBJ_UPDATE_TIME = IDENTIFIABLE_ELEMENT__OBJ_UPDATE_TIME;

  int DIAGRAM__RELATIONS = IDENTIFIABLE_ELEMENT__RELATIONS;

  int DIAGRAM__LINKED_BY = IDENTIFIABLE_ELEMENT__LINKED_BY;

  int DIAGRAM__PROPERTIES = IDENTIFIABLE_ELEMENT__PROPERTIES;

  /**
   * The thirty Dgm* attributes take IDs 13 to 42 in accessor order. For example,
   * DIAGRAM__DGM_BORDER_OFFSET is 13 + 13 = 26 and DIAGRAM__DGM_WLINE_PEN_STYLE is 13 + 29 = 42.
   */
  int DIAGRAM__DGM_BBACKGROUND_COLOR_ON = IDENTIFIABLE_ELEMENT_FEATURE_COUNT + 0;

  int DIAGRAM__DGM_BBORDER = IDENTIFIABLE_ELEMENT_FEATURE_COUNT + 1;

  int DIAGRAM__DGM_BDGM_BORDER = IDENTIFIABLE_ELEMENT_FEATURE_COUNT + 2;

  int DIAGRAM__DGM_BDGM_PDEFAULT = IDENTIFIABLE_ELEMENT_FEATURE_COUNT + 3;

  int DIAGRAM__DGM_BIS_HIERARCHY = IDENTIFIABLE_ELEMENT_FEATURE_COUNT + 4;

  int DIAGRAM__DGM_BPRESENTATION_MENU = IDENTIFIABLE_ELEMENT_FEATURE_COUNT + 5;

  int DIAGRAM__DGM_BSHOW_GRID = IDENTIFIABLE_ELEMENT_FEATURE_COUNT + 6;

  int DIAGRAM__DGM_BSHOW_LINE_SHADOW = IDENTIFIABLE_ELEMENT_FEATURE_COUNT + 7;

  int DIAGRAM__DGM_BSHOW_NODE_SHADOW = IDENTIFIABLE_ELEMENT_FEATURE_COUNT + 8;

  int DIAGRAM__DGM_BSHOW_PAGES = IDENTIFIABLE_ELEMENT_FEATURE_COUNT + 9;

  int DIAGRAM__DGM_BSHOW_RULER = IDENTIFIABLE_ELEMENT_FEATURE_COUNT + 10;

  int DIAGRAM__DGM_BSHOW_SCROLL = IDENTIFIABLE_ELEMENT_FEATURE_COUNT + 11;

  int DIAGRAM__DGM_BSHOW_TEXT_SHADOW = IDENTIFIABLE_ELEMENT_FEATURE_COUNT + 12;

  int DIAGRAM__DGM_BORDER_OFFSET = IDENTIFIABLE_ELEMENT_FEATURE_COUNT + 13;

  int DIAGRAM__DGM_CLEVEL_NUMBER = IDENTIFIABLE_ELEMENT_FEATURE_COUNT + 14;

  int DIAGRAM__DGM_GRID_UNIT100 = IDENTIFIABLE_ELEMENT_FEATURE_COUNT + 15;

  int DIAGRAM__DGM_IDGM_FORM = IDENTIFIABLE_ELEMENT_FEATURE_COUNT + 16;

  int DIAGRAM__DGM_PGRID_NUM_ENT = IDENTIFIABLE_ELEMENT_FEATURE_COUNT + 17;

  int DIAGRAM__DGM_PGRID_NUM_LIN = IDENTIFIABLE_ELEMENT_FEATURE_COUNT + 18;

  int DIAGRAM__DGM_PGRID_SIZE_ENT = IDENTIFIABLE_ELEMENT_FEATURE_COUNT + 19;

  int DIAGRAM__DGM_PGRID_SIZE_LIN = IDENTIFIABLE_ELEMENT_FEATURE_COUNT + 20;

  int DIAGRAM__DGM_PSHADOW_DELTA = IDENTIFIABLE_ELEMENT_FEATURE_COUNT + 21;

  int DIAGRAM__DGM_RGB_BACKGROUND_COLOR = IDENTIFIABLE_ELEMENT_FEATURE_COUNT + 22;

  int DIAGRAM__DGM_RGB_SHADOW_COLOR = IDENTIFIABLE_ELEMENT_FEATURE_COUNT + 23;

  int DIAGRAM__DGM_RMARGIN = IDENTIFIABLE_ELEMENT_FEATURE_COUNT + 24;

  int DIAGRAM__DGM_SNAP_GRID_ENT = IDENTIFIABLE_ELEMENT_FEATURE_COUNT + 25;

  int DIAGRAM__DGM_SNAP_GRID_LIN = IDENTIFIABLE_ELEMENT_FEATURE_COUNT + 26;

  int DIAGRAM__DGM_WBORDER_PEN_STYLE = IDENTIFIABLE_ELEMENT_FEATURE_COUNT + 27;

  int DIAGRAM__DGM_WORIENTATION = IDENTIFIABLE_ELEMENT_FEATURE_COUNT + 28;

  int DIAGRAM__DGM_WLINE_PEN_STYLE = IDENTIFIABLE_ELEMENT_FEATURE_COUNT + 29;

  /**
   * The three references take IDs 43, 44 and 45. The Image attribute follows them at 46, so here
   * an attribute comes after the references rather than before them; IDs follow declaration order,
   * not feature kind.
   */
  int DIAGRAM__DISPLAYS = IDENTIFIABLE_ELEMENT_FEATURE_COUNT + 30;

  int DIAGRAM__SYMBOLS = IDENTIFIABLE_ELEMENT_FEATURE_COUNT + 31;

  int DIAGRAM__ENCYCLOPEDIA = IDENTIFIABLE_ELEMENT_FEATURE_COUNT + 32;

  int DIAGRAM__IMAGE = IDENTIFIABLE_ELEMENT_FEATURE_COUNT + 33;

  /**
   * 13 + 34 = 47, one past DIAGRAM__IMAGE at 46.
   */
  int DIAGRAM_FEATURE_COUNT = IDENTIFIABLE_ELEMENT_FEATURE_COUNT + 34;

  /**
   * Display builds on the one-slot base. Its three attributes take IDs 1 to 3, which makes the
   * count 4.
   */
  int DISPLAY = 6;

  int DISPLAY__EANNOTATIONS = ENCYCLOPEDIA_ELEMENT__EANNOTATIONS;

  int DISPLAY__DSP_MINOR_TYPE_NUM = ENCYCLOPEDIA_ELEMENT_FEATURE_COUNT + 0;

  int DISPLAY__DSP_MODE = ENCYCLOPEDIA_ELEMENT_FEATURE_COUNT + 1;

  int DISPLAY__DSP_MODE_EXT = ENCYCLOPEDIA_ELEMENT_FEATURE_COUNT + 2;

  int DISPLAY_FEATURE_COUNT = ENCYCLOPEDIA_ELEMENT_FEATURE_COUNT + 3;

  /**
   * Encyclopedia has three attributes at IDs 1 to 3 (AuditId, Path, Version) and then three
   * references at 4 to 6 (Classes, Diagrams, Definitions), so its count is 1 + 6 = 7.
   */
  int ENCYCLOPEDIA = 7;

  int ENCYCLOPEDIA__EANNOTATIONS = ENCYCLOPEDIA_ELEMENT__EANNOTATIONS;

  int ENCYCLOPEDIA__AUDIT_ID = ENCYCLOPEDIA_ELEMENT_FEATURE_COUNT + 0;

  int ENCYCLOPEDIA__PATH = ENCYCLOPEDIA_ELEMENT_FEATURE_COUNT + 1;

  int ENCYCLOPEDIA__VERSION = ENCYCLOPEDIA_ELEMENT_FEATURE_COUNT + 2;

  int ENCYCLOPEDIA__CLASSES = ENCYCLOPEDIA_ELEMENT_FEATURE_COUNT + 3;

  int ENCYCLOPEDIA__DIAGRAMS = ENCYCLOPEDIA_ELEMENT_FEATURE_COUNT + 4;

  int ENCYCLOPEDIA__DEFINITIONS = ENCYCLOPEDIA_ELEMENT_FEATURE_COUNT + 5;

  int ENCYCLOPEDIA_FEATURE_COUNT = ENCYCLOPEDIA_ELEMENT_FEATURE_COUNT + 6;

  /**
   * Header puts one attribute, LinkFormat, at 1 and two references, Vendors and Products, at 2 and
   * 3, giving a count of 4.
   */
  int HEADER = 8;

  int HEADER__EANNOTATIONS = ENCYCLOPEDIA_ELEMENT__EANNOTATIONS;

  int HEADER__LINK_FORMAT = ENCYCLOPEDIA_ELEMENT_FEATURE_COUNT + 0;

  int HEADER__VENDORS = ENCYCLOPEDIA_ELEMENT_FEATURE_COUNT + 1;

  int HEADER__PRODUCTS = ENCYCLOPEDIA_ELEMENT_FEATURE_COUNT + 2;

  int HEADER_FEATURE_COUNT = ENCYCLOPEDIA_ELEMENT_FEATURE_COUNT + 3;

  /**
   * Location holds three attributes at IDs 1 to 3, which gives a count of 4.
   */
  int LOCATION = 9;

  int LOCATION__EANNOTATIONS = ENCYCLOPEDIA_ELEMENT__EANNOTATIONS;

  int LOCATION__LOC_X = ENCYCLOPEDIA_ELEMENT_FEATURE_COUNT + 0;

  int LOCATION__LOC_Y = ENCYCLOPEDIA_ELEMENT_FEATURE_COUNT + 1;

  int LOCATION__LOC_TYPE = ENCYCLOPEDIA_ELEMENT_FEATURE_COUNT + 2;

  int LOCATION_FEATURE_COUNT = ENCYCLOPEDIA_ELEMENT_FEATURE_COUNT + 3;

  /**
   * MetaClass has two attributes, MetaClassName at 1 and MetaClass at 2, followed by the MetaItems
   * reference at 3. META_CLASS__META_CLASS is a feature ID and is separate from the classifier ID
   * META_CLASS = 10.
   */
  int META_CLASS = 10;

  int META_CLASS__EANNOTATIONS = ENCYCLOPEDIA_ELEMENT__EANNOTATIONS;

  int META_CLASS__META_CLASS_NAME = ENCYCLOPEDIA_ELEMENT_FEATURE_COUNT + 0;

  int META_CLASS__META_CLASS = ENCYCLOPEDIA_ELEMENT_FEATURE_COUNT + 1;

  int META_CLASS__META_ITEMS = ENCYCLOPEDIA_ELEMENT_FEATURE_COUNT + 2;

  int META_CLASS_FEATURE_COUNT = ENCYCLOPEDIA_ELEMENT_FEATURE_COUNT + 3;

  /**
   * MetaData consists of two references at IDs 1 and 2, which gives a count of 3.
   */
  int META_DATA = 11;

  int META_DATA__EANNOTATIONS = ENCYCLOPEDIA_ELEMENT__EANNOTATIONS;

  int META_DATA__META_CLASSES = ENCYCLOPEDIA_ELEMENT_FEATURE_COUNT + 0;

  int META_DATA__META_LISTS = ENCYCLOPEDIA_ELEMENT_FEATURE_COUNT + 1;

  int META_DATA_FEATURE_COUNT = ENCYCLOPEDIA_ELEMENT_FEATURE_COUNT + 2;

  /**
   * MetaItem has two attributes at 1 and 2, then six references from MetaProperties at 3 to
   * AllSubTypes at 8. That gives 1 + 8 = 9.
   */
  int META_ITEM = 12;

  int META_ITEM__EANNOTATIONS = ENCYCLOPEDIA_ELEMENT__EANNOTATIONS;

  int META_ITEM__META_ITEM_NAME = ENCYCLOPEDIA_ELEMENT_FEATURE_COUNT + 0;

  int META_ITEM__META_ITEM_TYPE = ENCYCLOPEDIA_ELEMENT_FEATURE_COUNT + 1;

  int META_ITEM__META_PROPERTIES = ENCYCLOPEDIA_ELEMENT_FEATURE_COUNT + 2;

  int META_ITEM__INSTANCES = ENCYCLOPEDIA_ELEMENT_FEATURE_COUNT + 3;

  int META_ITEM__SUPER_TYPE = ENCYCLOPEDIA_ELEMENT_FEATURE_COUNT + 4;

  int META_ITEM__SUB_TYPES = ENCYCLOPEDIA_ELEMENT_FEATURE_COUNT + 5;

  int META_ITEM__ALL_SUPER_TYPES = ENCYCLOPEDIA_ELEMENT_FEATURE_COUNT + 6;

  int META_ITEM__ALL_SUB_TYPES = ENCYCLOPEDIA_ELEMENT_FEATURE_COUNT + 7;

  int META_ITEM_FEATURE_COUNT = ENCYCLOPEDIA_ELEMENT_FEATURE_COUNT + 8;

  /**
   * MetaKeyedBy has three attributes at IDs 1 to 3 and a count of 4.
   */
  int META_KEYED_BY = 13;

  int META_KEYED_BY__EANNOTATIONS = ENCYCLOPEDIA_ELEMENT__EANNOTATIONS;

  int META_KEYED_BY__META_KEY_FROM_NAME = ENCYCLOPEDIA_ELEMENT_FEATURE_COUNT + 0;

  int META_KEYED_BY__META_KEY_KEYED_NAME = ENCYCLOPEDIA_ELEMENT_FEATURE_COUNT + 1;

  int META_KEYED_BY__META_KEY_QUALIFIABLE = ENCYCLOPEDIA_ELEMENT_FEATURE_COUNT + 2;

  int META_KEYED_BY_FEATURE_COUNT = ENCYCLOPEDIA_ELEMENT_FEATURE_COUNT + 3;

  /**
   * These five classifier IDs (15 to 19) are declared before their feature blocks, and before
   * META_LIST, which takes the remaining value 14. Only the numbers matter, not where the
   * declarations sit, but any new classifier must take an unused number, and 21 is the next free
   * one.
   */
  int META_PROPERTY = 15;

  int PICTURE = 16;

  int PROPERTY = 17;

  int RELATION = 18;

  int SYMBOL = 19;

  /**
   * This fills the gap left between META_KEYED_BY = 13 and META_PROPERTY = 15, so the classifier
   * numbers stay contiguous from 0 to 20.
   */
  int META_LIST = 14;

  int META_LIST__EANNOTATIONS = ENCYCLOPEDIA_ELEMENT__EANNOTATIONS;

  /**
   * Name sits at 1 + 0 = 1 and Values at 2, giving a count of 3.
   */
  int META_LIST__NAME = ENCYCLOPEDIA_ELEMENT_FEATURE_COUNT + 0;

  int META_LIST__VALUES = ENCYCLOPEDIA_ELEMENT_FEATURE_COUNT + 1;

  int META_LIST_FEATURE_COUNT = ENCYCLOPEDIA_ELEMENT_FEATURE_COUNT + 2;

  /**
   * MetaProperty's feature block is declared here, after META_LIST, even though its classifier ID
   * is 15. It uses the one-slot base, so its own features run from 1 to 26.
   */
  int META_PROPERTY__EANNOTATIONS = ENCYCLOPEDIA_ELEMENT__EANNOTATIONS;

  /**
   * The 21 MetaPrp* attributes take IDs 1 to 21 in accessor order. For example,
   * META_PROPERTY__META_PRP_NAME is 1 + 11 = 12 and META_PROPERTY__META_PRP_REQUIRED is 1 + 20 =
   * 21.
   */
  int META_PROPERTY__META_PRP_ALT_LABEL_LONG = ENCYCLOPEDIA_ELEMENT_FEATURE_COUNT + 0;

  int META_PROPERTY__META_PRP_ALT_LABEL_SHORT = ENCYCLOPEDIA_ELEMENT_FEATURE_COUNT + 1;

  int META_PROPERTY__META_PRP_DEFAULT = ENCYCLOPEDIA_ELEMENT_FEATURE_COUNT + 2;

  int META_PROPERTY__META_PRP_EDIT_FLAGS = ENCYCLOPEDIA_ELEMENT_FEATURE_COUNT + 3;

  int META_PROPERTY__META_PRP_EDIT_LENGTH = ENCYCLOPEDIA_ELEMENT_FEATURE_COUNT + 4;

  int META_PROPERTY__META_PRP_EDIT_TYPE = ENCYCLOPEDIA_ELEMENT_FEATURE_COUNT + 5;

  int META_PROPERTY__META_PRP_EDIT_TYPE_NUM = ENCYCLOPEDIA_ELEMENT_FEATURE_COUNT + 6;

  int META_PROPERTY__META_PRP_HELP = ENCYCLOPEDIA_ELEMENT_FEATURE_COUNT + 7;

  int META_PROPERTY__META_PRP_HELP_ID = ENCYCLOPEDIA_ELEMENT_FEATURE_COUNT + 8;

  int META_PROPERTY__META_PRP_KEY = ENCYCLOPEDIA_ELEMENT_FEATURE_COUNT + 9;

  int META_PROPERTY__META_PRP_LABEL = ENCYCLOPEDIA_ELEMENT_FEATURE_COUNT + 10;

  int META_PROPERTY__META_PRP_NAME = ENCYCLOPEDIA_ELEMENT_FEATURE_COUNT + 11;

  int META_PROPERTY__META_PRP_OF_FLAGS = ENCYCLOPEDIA_ELEMENT_FEATURE_COUNT + 12;

  int META_PROPERTY__META_PRP_OF_MAJOR_TYPE = ENCYCLOPEDIA_ELEMENT_FEATURE_COUNT + 13;

  int META_PROPERTY__META_PRP_OF_MAJOR_TYPE_NAME = ENCYCLOPEDIA_ELEMENT_FEATURE_COUNT + 14;

  int META_PROPERTY__META_PRP_OF_MINOR_TYPE = ENCYCLOPEDIA_ELEMENT_FEATURE_COUNT + 15;

  int META_PROPERTY__META_PRP_OF_MINOR_TYPE_NAME = ENCYCLOPEDIA_ELEMENT_FEATURE_COUNT + 16;

  int META_PROPERTY__META_PRP_OF_RELATE_TYPE = ENCYCLOPEDIA_ELEMENT_FEATURE_COUNT + 17;

  int META_PROPERTY__META_PRP_RANGE_MAX = ENCYCLOPEDIA_ELEMENT_FEATURE_COUNT + 18;

  int META_PROPERTY__META_PRP_RANGE_MIN = ENCYCLOPEDIA_ELEMENT_FEATURE_COUNT + 19;

  int META_PROPERTY__META_PRP_REQUIRED = ENCYCLOPEDIA_ELEMENT_FEATURE_COUNT + 20;

  /**
   * The five references follow the attributes at IDs 22 to 26, running from MetaKeyedBy to
   * MetaList.
   */
  int META_PROPERTY__META_KEYED_BY = ENCYCLOPEDIA_ELEMENT_FEATURE_COUNT + 21;

  int META_PROPERTY__INSTANCES = ENCYCLOPEDIA_ELEMENT_FEATURE_COUNT + 22;

  int META_PROPERTY__INHERITED_FROM = ENCYCLOPEDIA_ELEMENT_FEATURE_COUNT + 23;

  int META_PROPERTY__INHERITED_FROM_PROPERTY = ENCYCLOPEDIA_ELEMENT_FEATURE_COUNT + 24;

  int META_PROPERTY__META_LIST = ENCYCLOPEDIA_ELEMENT_FEATURE_COUNT + 25;

  /**
   * 1 + 26 = 27, one past META_PROPERTY__META_LIST at 26.
   */
  int META_PROPERTY_FEATURE_COUNT = ENCYCLOPEDIA_ELEMENT_FEATURE_COUNT + 26;

  /**
   * Picture holds five attributes at IDs 1 to 5, so its count is 6.
   */
  int PICTURE__EANNOTATIONS = ENCYCLOPEDIA_ELEMENT__EANNOTATIONS;

  int PICTURE__ORIGINAL_FILE = ENCYCLOPEDIA_ELEMENT_FEATURE_COUNT + 0;

  int PICTURE__ORIGINAL_FILE_LENGTH = ENCYCLOPEDIA_ELEMENT_FEATURE_COUNT + 1;

  int PICTURE__PICTURE_DATA = ENCYCLOPEDIA_ELEMENT_FEATURE_COUNT + 2;

  int PICTURE__PICTURE_ENCODING_METHOD = ENCYCLOPEDIA_ELEMENT_FEATURE_COUNT + 3;

  int PICTURE__PICTURE_ENCODING_VERSION = ENCYCLOPEDIA_ELEMENT_FEATURE_COUNT + 4;

  int PICTURE_FEATURE_COUNT = ENCYCLOPEDIA_ELEMENT_FEATURE_COUNT + 5;

  /**
   * Property has six attributes at IDs 1 to 6, then the Owner, Links and MetaProperty references
   * at 7, 8 and 9, giving a count of 10.
   */
  int PROPERTY__EANNOTATIONS = ENCYCLOPEDIA_ELEMENT__EANNOTATIONS;

  int PROPERTY__PRP_NAME = ENCYCLOPEDIA_ELEMENT_FEATURE_COUNT + 0;

  int PROPERTY__PRP_VALUE = ENCYCLOPEDIA_ELEMENT_FEATURE_COUNT + 1;

  int PROPERTY__PRP_EDIT_TYPE = ENCYCLOPEDIA_ELEMENT_FEATURE_COUNT + 2;

  int PROPERTY__PRP_LENGTH = ENCYCLOPEDIA_ELEMENT_FEATURE_COUNT + 3;

  int PROPERTY__PRP_EDIT_DEF_MINOR_TYPE = ENCYCLOPEDIA_ELEMENT_FEATURE_COUNT + 4;

  int PROPERTY__PRP_EDIT_DEF_MAJOR_TYPE = ENCYCLOPEDIA_ELEMENT_FEATURE_COUNT + 5;

  int PROPERTY__OWNER = ENCYCLOPEDIA_ELEMENT_FEATURE_COUNT + 6;

  int PROPERTY__LINKS = ENCYCLOPEDIA_ELEMENT_FEATURE_COUNT + 7;

  int PROPERTY__META_PROPERTY = ENCYCLOPEDIA_ELEMENT_FEATURE_COUNT + 8;

  int PROPERTY_FEATURE_COUNT = ENCYCLOPEDIA_ELEMENT_FEATURE_COUNT + 9;

  /**
   * Relation numbers its two references first: RelTypeElement at 1 and Owner at 2. Its attributes
   * RelTypeName and RelTypeNum come after at 3 and 4. The numbering follows the accessor order,
   * not a split by attributes first.
   */
  int RELATION__EANNOTATIONS = ENCYCLOPEDIA_ELEMENT__EANNOTATIONS;

  int RELATION__REL_TYPE_ELEMENT = ENCYCLOPEDIA_ELEMENT_FEATURE_COUNT + 0;

  int RELATION__OWNER = ENCYCLOPEDIA_ELEMENT_FEATURE_COUNT + 1;

  int RELATION__REL_TYPE_NAME = ENCYCLOPEDIA_ELEMENT_FEATURE_COUNT + 2;

  int RELATION__REL_TYPE_NUM = ENCYCLOPEDIA_ELEMENT_FEATURE_COUNT + 3;

  /**
   * 1 + 4 = 5.
   */
  int RELATION_FEATURE_COUNT = ENCYCLOPEDIA_ELEMENT_FEATURE_COUNT + 4;

  /**
   * Symbol reuses the thirteen IdentifiableElement feature numbers under its own prefix. A Symbol
   * feature switch can therefore share cases 0 to 12 with the other IdentifiableElement-based
   * classes.
   */
  int SYMBOL__EANNOTATIONS = IDENTIFIABLE_ELEMENT__EANNOTATIONS;

  int SYMBOL__OBJ_ID = IDENTIFIABLE_ELEMENT__OBJ_ID;

  int SYMBOL__OBJ_NAME = IDENTIFIABLE_ELEMENT__OBJ_NAME;

  int SYMBOL__OBJ_AUDIT_ID = IDENTIFIABLE_ELEMENT__OBJ_AUDIT_ID;

  int SYMBOL__OBJ_FQ_NAME = IDENTIFIABLE_ELEMENT__OBJ_FQ_NAME;

  int SYMBOL__OBJ_MAJOR_TYPE_NUM = IDENTIFIABLE_ELEMENT__OBJ_MAJOR_TYPE_NUM;

  int SYMBOL__OBJ_MINOR_TYPE_NAME = IDENTIFIABLE_ELEMENT__OBJ_MINOR_TYPE_NAME;

  int SYMBOL__OBJ_MINOR_TYPE_NUM = IDENTIFIABLE_ELEMENT__OBJ_MINOR_TYPE_NUM;

  int SYMBOL__OBJ_UPDATE_DATE = IDENTIFIABLE_ELEMENT__OBJ_UPDATE_DATE;

  int SYMBOL__OBJ_UPDATE_TIME = IDENTIFIABLE_ELEMENT__OBJ_UPDATE_TIME;

  int SYMBOL__RELATIONS = IDENTIFIABLE_ELEMENT__RELATIONS;

  int SYMBOL__LINKED_BY = IDENTIFIABLE_ELEMENT__LINKED_BY;

  int SYMBOL__PROPERTIES = IDENTIFIABLE_ELEMENT__PROPERTIES;

  /**
   * Symbol's 95 own attributes start at 13 + 0 = 13 and run to SYMBOL__SYM_DSP_MODE_EXT at 13 + 94
   * = 107.
   */
  int SYMBOL__SYM_CLEVEL_NUMBER = IDENTIFIABLE_ELEMENT_FEATURE_COUNT + 0;

  int SYMBOL__SYM_ID_DGM = IDENTIFIABLE_ELEMENT_FEATURE_COUNT + 1;

  int SYMBOL__SYM_LOC_X = IDENTIFIABLE_ELEMENT_FEATURE_COUNT + 2;

  int SYMBOL__SYM_LOC_Y = IDENTIFIABLE_ELEMENT_FEATURE_COUNT + 3;

  int SYMBOL__SYM_SIZE_X = IDENTIFIABLE_ELEMENT_FEATURE_COUNT + 4;

  int SYMBOL__SYM_SIZE_Y = IDENTIFIABLE_ELEMENT_FEATURE_COUNT + 5;

  int SYMBOL__SYM_NAME_LOC_X = IDENTIFIABLE_ELEMENT_FEATURE_COUNT + 6;

  int SYMBOL__SYM_NAME_LOC_Y = IDENTIFIABLE_ELEMENT_FEATURE_COUNT + 7;

  int SYMBOL__SYM_NAME_SIZE_X = IDENTIFIABLE_ELEMENT_FEATURE_COUNT + 8;

  int SYMBOL__SYM_NAME_SIZE_Y = IDENTIFIABLE_ELEMENT_FEATURE_COUNT + 9;

  int SYMBOL__SYM_DESC_LOC_X = IDENTIFIABLE_ELEMENT_FEATURE_COUNT + 10;

  int SYMBOL__SYM_DESC_LOC_Y = IDENTIFIABLE_ELEMENT_FEATURE_COUNT + 11;

  int SYMBOL__SYM_DESC_SIZE_X = IDENTIFIABLE_ELEMENT_FEATURE_COUNT + 12;

  int SYMBOL__SYM_DESC_SIZE_Y = IDENTIFIABLE_ELEMENT_FEATURE_COUNT + 13;

  int SYMBOL__SYM_START_LOC_X = IDENTIFIABLE_ELEMENT_FEATURE_COUNT + 14;

  int SYMBOL__SYM_START_LOC_Y = IDENTIFIABLE_ELEMENT_FEATURE_COUNT + 15;

  int SYMBOL__SYM_END_LOC_X = IDENTIFIABLE_ELEMENT_FEATURE_COUNT + 16;

  int SYMBOL__SYM_END_LOC_Y = IDENTIFIABLE_ELEMENT_FEATURE_COUNT + 17;

  /**
   * The colour settings come in three groups of four: an On flag followed by red, green and blue.
   * Pen uses 31 to 34, fill uses 35 to 38 and font uses 39 to 42, so for example
   * SYMBOL__SYM_FILL_COLOR_ON = 13 + 22 = 35.
   */
  int SYMBOL__SYM_PEN_COLOR_ON = IDENTIFIABLE_ELEMENT_FEATURE_COUNT + 18;

  int SYMBOL__SYM_PEN_COLOR_RED = IDENTIFIABLE_ELEMENT_FEATURE_COUNT + 19;

  int SYMBOL__SYM_PEN_COLOR_GREEN = IDENTIFIABLE_ELEMENT_FEATURE_COUNT + 20;

  int SYMBOL__SYM_PEN_COLOR_BLUE = IDENTIFIABLE_ELEMENT_FEATURE_COUNT + 21;

  int SYMBOL__SYM_FILL_COLOR_ON = IDENTIFIABLE_ELEMENT_FEATURE_COUNT + 22;

  int SYMBOL__SYM_FILL_COLOR_RED = IDENTIFIABLE_ELEMENT_FEATURE_COUNT + 23;

  int SYMBOL__SYM_FILL_COLOR_GREEN = IDENTIFIABLE_ELEMENT_FEATURE_COUNT + 24;

  int SYMBOL__SYM_FILL_COLOR_BLUE = IDENTIFIABLE_ELEMENT_FEATURE_COUNT + 25;

  int SYMBOL__SYM_FONT_COLOR_ON = IDENTIFIABLE_ELEMENT_FEATURE_COUNT + 26;

  int SYMBOL__SYM_FONT_COLOR_RED = IDENTIFIABLE_ELEMENT_FEATURE_COUNT + 27;

  int SYMBOL__SYM_FONT_COLOR_GREEN = IDENTIFIABLE_ELEMENT_FEATURE_COUNT + 28;

  int SYMBOL__SYM_FONT_COLOR_BLUE = IDENTIFIABLE_ELEMENT_FEATURE_COUNT + 29;

  int SYMBOL__SYM_PEN_STYLE = IDENTIFIABLE_ELEMENT_FEATURE_COUNT + 30;

  int SYMBOL__SYM_FONT_NAME = IDENTIFIABLE_ELEMENT_FEATURE_COUNT + 31;

  int SYMBOL__SYM_FONT_HEIGHT = IDENTIFIABLE_ELEMENT_FEATURE_COUNT + 32;

  int SYMBOL__SYM_FONT_FLAGS = IDENTIFIABLE_ELEMENT_FEATURE_COUNT + 33;

  int SYMBOL__SYM_LINE_STYLE = IDENTIFIABLE_ELEMENT_FEATURE_COUNT + 34;

  int SYMBOL__SYM_FROM_CARDINALITY = IDENTIFIABLE_ELEMENT_FEATURE_COUNT + 35;

  int SYMBOL__SYM_FROM_CARD_NUMBER = IDENTIFIABLE_ELEMENT_FEATURE_COUNT + 36;

  int SYMBOL__SYM_TO_CARDINALITY = IDENTIFIABLE_ELEMENT_FEATURE_COUNT + 37;

  int SYMBOL__SYM_TO_CARD_NUMBER = IDENTIFIABLE_ELEMENT_FEATURE_COUNT + 38;

  int SYMBOL__SYM_HAS_FROM_ARROW = IDENTIFIABLE_ELEMENT_FEATURE_COUNT + 39;

  int SYMBOL__SYM_HAS_TO_ARROW = IDENTIFIABLE_ELEMENT_FEATURE_COUNT + 40;

  int SYMBOL__SYM_PROPERTIES = IDENTIFIABLE_ELEMENT_FEATURE_COUNT + 41;

  int SYMBOL__SYM_ORDER = IDENTIFIABLE_ELEMENT_FEATURE_COUNT + 42;

  int SYMBOL__SYM_XP_ENTITY = IDENTIFIABLE_ELEMENT_FEATURE_COUNT + 43;

  int SYMBOL__SYM_XP_LINK = IDENTIFIABLE_ELEMENT_FEATURE_COUNT + 44;

  int SYMBOL__SYM_XP_GROUP = IDENTIFIABLE_ELEMENT_FEATURE_COUNT + 45;

  int SYMBOL__SYM_XP_SIBLING = IDENTIFIABLE_ELEMENT_FEATURE_COUNT + 46;

  int SYMBOL__SYM_XP_SUBORDINATE = IDENTIFIABLE_ELEMENT_FEATURE_COUNT + 47;

  int SYMBOL__SYM_ARRANGEMENT = IDENTIFIABLE_ELEMENT_FEATURE_COUNT + 48;

  int SYMBOL__SYM_OTHER_SYMBOLOGY = IDENTIFIABLE_ELEMENT_FEATURE_COUNT + 49;

  int SYMBOL__SYM_ZP_DESC = IDENTIFIABLE_ELEMENT_FEATURE_COUNT + 50;

  int SYMBOL__SYM_ZP_LEGEND = IDENTIFIABLE_ELEMENT_FEATURE_COUNT + 51;

  int SYMBOL__SYM_ZP_SAMPLE = IDENTIFIABLE_ELEMENT_FEATURE_COUNT + 52;

  int SYMBOL__SYM_ZP_DERIVATION = IDENTIFIABLE_ELEMENT_FEATURE_COUNT + 53;

  int SYMBOL__SYM_ZP_PIC_FILE = IDENTIFIABLE_ELEMENT_FEATURE_COUNT + 54;

  int SYMBOL__SYM_ZP_PIC_TYPE = IDENTIFIABLE_ELEMENT_FEATURE_COUNT + 55;

  int SYMBOL__SYM_ZP_MENU = IDENTIFIABLE_ELEMENT_FEATURE_COUNT + 56;

  int SYMBOL__SYM_ZP_FONT_NAME = IDENTIFIABLE_ELEMENT_FEATURE_COUNT + 57;

  /**
   * The ZP* attributes are interleaved with SymS2iid at 13 + 58 = 71 and SymS4iid at 13 + 63 = 76.
   * The IDs track the declaration order exactly, not the name prefixes.
   */
  int SYMBOL__SYM_S2IID = IDENTIFIABLE_ELEMENT_FEATURE_COUNT + 58;

  int SYMBOL__SYM_ZP_FROM = IDENTIFIABLE_ELEMENT_FEATURE_COUNT + 59;

  int SYMBOL__SYM_ZP_PICTURE = IDENTIFIABLE_ELEMENT_FEATURE_COUNT + 60;

  int SYMBOL__SYM_ZP_TO_USING = IDENTIFIABLE_ELEMENT_FEATURE_COUNT + 61;

  int SYMBOL__SYM_ZP_ID_NAME = IDENTIFIABLE_ELEMENT_FEATURE_COUNT + 62;

  int SYMBOL__SYM_S4IID = IDENTIFIABLE_ELEMENT_FEATURE_COUNT + 63;

  int SYMBOL__SYM_FLAGS = IDENTIFIABLE_ELEMENT_FEATURE_COUNT + 64;

  int SYMBOL__SYM_FLAGS2 = IDENTIFIABLE_ELEMENT_FEATURE_COUNT + 65;

  int SYMBOL__SYM_FLAGS3 = IDENTIFIABLE_ELEMENT_FEATURE_COUNT + 66;

  int SYMBOL__SYM_TEXT_FLAGS = IDENTIFIABLE_ELEMENT_FEATURE_COUNT + 67;

  int SYMBOL__SYM_STYLE = IDENTIFIABLE_ELEMENT_FEATURE_COUNT + 68;

  int SYMBOL__SYM_AUX_STYLE = IDENTIFIABLE_ELEMENT_FEATURE_COUNT + 69;

  int SYMBOL__SYM_OCCURS = IDENTIFIABLE_ELEMENT_FEATURE_COUNT + 70;

  int SYMBOL__SYM_OCC_OFFSET = IDENTIFIABLE_ELEMENT_FEATURE_COUNT + 71;

  int SYMBOL__SYM_BG_COLOR = IDENTIFIABLE_ELEMENT_FEATURE_COUNT + 72;

  int SYMBOL__SYM_FG_COLOR = IDENTIFIABLE_ELEMENT_FEATURE_COUNT + 73;

  int SYMBOL__SYM_PROMPT = IDENTIFIABLE_ELEMENT_FEATURE_COUNT + 74;

  int SYMBOL__SYM_STYLE_FLAGS = IDENTIFIABLE_ELEMENT_FEATURE_COUNT + 75;

  int SYMBOL__SYM_SEQ_NUM = IDENTIFIABLE_ELEMENT_FEATURE_COUNT + 76;

  int SYMBOL__SYM_ROTATION = IDENTIFIABLE_ELEMENT_FEATURE_COUNT + 77;

  int SYMBOL__SYM_ERROR1 = IDENTIFIABLE_ELEMENT_FEATURE_COUNT + 78;

  int SYMBOL__SYM_ERROR2 = IDENTIFIABLE_ELEMENT_FEATURE_COUNT + 79;

  int SYMBOL__SYM_NAME_CRLF1 = IDENTIFIABLE_ELEMENT_FEATURE_COUNT + 80;

  int SYMBOL__SYM_NAME_CRLF2 = IDENTIFIABLE_ELEMENT_FEATURE_COUNT + 81;

  int SYMBOL__SYM_NAME_CRLF3 = IDENTIFIABLE_ELEMENT_FEATURE_COUNT + 82;

  int SYMBOL__SYM_NAME_CRLF4 = IDENTIFIABLE_ELEMENT_FEATURE_COUNT + 83;

  int SYMBOL__SYM_ID_COMMENT = IDENTIFIABLE_ELEMENT_FEATURE_COUNT + 84;

  int SYMBOL__SYM_ZP_SSADM_STR = IDENTIFIABLE_ELEMENT_FEATURE_COUNT + 85;

  int SYMBOL__SYM_FR_EX_ARC_CHAR = IDENTIFIABLE_ELEMENT_FEATURE_COUNT + 86;

  int SYMBOL__SYM_TO_EX_ARC_CHAR = IDENTIFIABLE_ELEMENT_FEATURE_COUNT + 87;

  int SYMBOL__SYM_UNCLE_COUNT = IDENTIFIABLE_ELEMENT_FEATURE_COUNT + 88;

  int SYMBOL__SYM_HIDE_PROGENY = IDENTIFIABLE_ELEMENT_FEATURE_COUNT + 89;

  int SYMBOL__SYM_HIDDEN = IDENTIFIABLE_ELEMENT_FEATURE_COUNT + 90;

  int SYMBOL__SYM_OTHER_FORM = IDENTIFIABLE_ELEMENT_FEATURE_COUNT + 91;

  int SYMBOL__SYM_HAS_DSP_MODE = IDENTIFIABLE_ELEMENT_FEATURE_COUNT + 92;

  int SYMBOL__SYM_DSP_MODE = IDENTIFIABLE_ELEMENT_FEATURE_COUNT + 93;

  int SYMBOL__SYM_DSP_MODE_EXT = IDENTIFIABLE_ELEMENT_FEATURE_COUNT + 94;

  /**
   * Symbol's five references come after all its attributes, at 108 to 112, ending with
   * SYMBOL__DIAGRAM = 13 + 99 = 112.
   */
  int SYMBOL__ADJUNCTS = IDENTIFIABLE_ELEMENT_FEATURE_COUNT + 95;

  int SYMBOL__PICTURES = IDENTIFIABLE_ELEMENT_FEATURE_COUNT + 96;

  int SYMBOL__LOCATIONS = IDENTIFIABLE_ELEMENT_FEATURE_COUNT + 97;

  int SYMBOL__DEFINITION = IDENTIFIABLE_ELEMENT_FEATURE_COUNT + 98;

  int SYMBOL__DIAGRAM = IDENTIFIABLE_ELEMENT_FEATURE_COUNT + 99;

  /**
   * 13 + 100 = 113 covers the shared thirteen slots plus 95 attributes and 5 references. Inserting
   * a Symbol feature in the middle would shift every later ID, up to and including the references.
   */
  int SYMBOL_FEATURE_COUNT = IDENTIFIABLE_ELEMENT_FEATURE_COUNT + 100;

  /**
   * The only data type in the package, numbered after all twenty class IDs (0 to 19). It pairs
   * with getImage() and Literals.IMAGE, both typed as EDataType rather than EClass.
   */
  int IMAGE = 20;

  /**
   * From here on, each method returns the metaobject for one classifier or feature, while the ints
   * above record where that item sits. Code that mixes both views expects, for example,
   * getAdjunct_AdjNum() to be the feature numbered ADJUNCT__ADJ_NUM (1) of getAdjunct().
   */
  EClass getEncyclopediaElement();

  EClass getAdjunct();

  /**
   * The five Adjunct attribute accessors appear in the same order as ADJUNCT__ADJ_NUM to
   * ADJUNCT__ADJ_SIZE_Y, that is, IDs 1 to 5.
   */
  EAttribute getAdjunct_AdjNum();

  EAttribute getAdjunct_AdjLocX();

  EAttribute getAdjunct_AdjLocY();

  EAttribute getAdjunct_AdjSizeX();

  EAttribute getAdjunct_AdjSizeY();

  EClass getContent();

  /**
   * Content's four accessors all return EReference, which matches the four reference IDs from 1 to
   * 4.
   */
  EReference getContent_Header();

  EReference getContent_MetaData();

  EReference getContent_Diagrams();

  EReference getContent_Definitions();

  EClass getIdentifiableElement();

  /**
   * The accessors for the features shared through IdentifiableElement appear only under the
   * IdentifiableElement name. Definition, Diagram and Symbol have no accessors of their own for
   * ObjId and the rest. Their aliased IDs point at the same positions instead.
   */
  EAttribute getIdentifiableElement_ObjId();

  EAttribute getIdentifiableElement_ObjName();

  EAttribute getIdentifiableElement_ObjAuditId();

  EAttribute getIdentifiableElement_ObjFQName();

  EAttribute getIdentifiableElement_ObjMajorTypeNum();

  EAttribute getIdentifiableElement_ObjMinorTypeName();

  EAttribute getIdentifiableElement_ObjMinorTypeNum();

  EAttribute getIdentifiableElement_ObjUpdateDate();

  EAttribute getIdentifiableElement_ObjUpdateTime();

  /**
   * These three return EReference, which matches IDs 10 to 12 coming after the nine attributes.
   */
  EReference getIdentifiableElement_Relations();

  EReference getIdentifiableElement_LinkedBy();

  EReference getIdentifiableElement_Properties();

  EClass getDefinition();

  /**
   * Definition's three own accessors are all references, matching IDs 13 to 15.
   */
  EReference getDefinition_Encyclopedia();

  EReference getDefinition_Symbols();

  EReference getDefinition_MetaItem();

  EClass getDiagram();

  /**
   * The thirty Diagram attribute accessors that follow appear in the same order as their IDs, 13
   * to 42.
   */
  EAttribute getDiagram_DgmBBackgroundColorOn();

  EAttribute getDiagram_DgmBBorder();

  EAttribute getDiagram_DgmBDgmBorder();

  EAttribute getDiagram_DgmBDgmPDefault();

  EAttribute getDiagram_DgmBIsHierarchy();

  EAttribute getDiagram_DgmBPresentationMenu();

  EAttribute getDiagram_DgmBShowGrid();

  EAttribute getDiagram_DgmBShowLineShadow();

  EAttribute getDiagram_DgmBShowNodeShadow();

  EAttribute getDiagram_DgmBShowPages();

  EAttribute getDiagram_DgmBShowRuler();

  EAttribute getDiagram_DgmBShowScroll();

  EAttribute getDiagram_DgmBShowTextShadow();

  EAttribute getDiagram_DgmBorderOffset();

  EAttribute getDiagram_DgmCLevelNumber();

  EAttribute getDiagram_DgmGridUnit100();

  EAttribute getDiagram_DgmIDgmForm();

  EAttribute getDiagram_DgmPGridNumEnt();

  EAttribute getDiagram_DgmPGridNumLin();

  EAttribute getDiagram_DgmPGridSizeEnt();

  EAttribute getDiagram_DgmPGridSizeLin();

  EAttribute getDiagram_DgmPShadowDelta();

  EAttribute getDiagram_DgmRGBBackgroundColor();

  EAttribute getDiagram_DgmRGBShadowColor();

  EAttribute getDiagram_DgmRMargin();

  EAttribute getDiagram_DgmSnapGridEnt();

  EAttribute getDiagram_DgmSnapGridLin();

  EAttribute getDiagram_DgmWBorderPenStyle();

  EAttribute getDiagram_DgmWOrientation();

  EAttribute getDiagram_DgmWLinePenStyle();

  /**
   * Displays, Symbols and Encyclopedia are references at 43 to 45. getDiagram_Image then returns
   * an EAttribute at 46, in line with the numbering above.
   */
  EReference getDiagram_Displays();

  EReference getDiagram_Symbols();

  EReference getDiagram_Encyclopedia();

  EAttribute getDiagram_Image();

  EClass getDisplay();

  /**
   * Display has three attribute accessors, matching IDs 1 to 3.
   */
  EAttribute getDisplay_DspMinorTypeNum();

  EAttribute getDisplay_DspMode();

  EAttribute getDisplay_DspModeExt();

  EClass getEncyclopedia();

  /**
   * Encyclopedia lists three attributes and then three references, in the same order as IDs 1 to
   * 6.
   */
  EAttribute getEncyclopedia_AuditId();

  EAttribute getEncyclopedia_Path();

  EAttribute getEncyclopedia_Version();

  EReference getEncyclopedia_Classes();

  EReference getEncyclopedia_Diagrams();

  EReference getEncyclopedia_Definitions();

  EClass getHeader();

  /**
   * Header has one attribute accessor and two reference accessors, for IDs 1, 2 and 3.
   */
  EAttribute getHeader_LinkFormat();

  EReference getHeader_Vendors();

  EReference getHeader_Products();

  EClass getLocation();

  EAttribute getLocation_LocX();

  EAttribute getLocation_LocY();

  EAttribute getLocation_LocType();

  EClass getMetaClass();

  /**
   * MetaClass has two attributes and one reference. getMetaClass_MetaClass returns a feature of
   * the MetaClass class, not the class itself, which getMetaClass() returns.
   */
  EAttribute getMetaClass_MetaClassName();

  EAttribute getMetaClass_MetaClass();

  EReference getMetaClass_MetaItems();

  EClass getMetaData();

  EReference getMetaData_MetaClasses();

  EReference getMetaData_MetaLists();

  EClass getMetaItem();

  /**
   * MetaItem's type hierarchy is expressed through four references here: SuperType, SubTypes,
   * AllSuperTypes and AllSubTypes, at IDs 5 to 8.
   */
  EAttribute getMetaItem_MetaItemName();

  EAttribute getMetaItem_MetaItemType();

  EReference getMetaItem_MetaProperties();

  EReference getMetaItem_Instances();

  EReference getMetaItem_SuperType();

  EReference getMetaItem_SubTypes();

  EReference getMetaItem_AllSuperTypes();

  EReference getMetaItem_AllSubTypes();

  EClass getMetaKeyedBy();

  /**
   * MetaKeyedBy has three attribute accessors, for IDs 1 to 3.
   */
  EAttribute getMetaKeyedBy_MetaKeyFromName();

  EAttribute getMetaKeyedBy_MetaKeyKeyedName();

  EAttribute getMetaKeyedBy_MetaKeyQualifiable();

  EClass getMetaProperty();

  /**
   * The 21 MetaProperty attribute accessors that follow match IDs 1 to 21, and the five EReference
   * accessors after them match 22 to 26.
   */
  EAttribute getMetaProperty_MetaPrpAltLabelLong();

  EAttribute getMetaProperty_MetaPrpAltLabelShort();

  EAttribute getMetaProperty_MetaPrpDefault();

  EAttribute getMetaProperty_MetaPrpEditFlags();

  EAttribute getMetaProperty_MetaPrpEditLength();

  EAttribute getMetaProperty_MetaPrpEditType();

  EAttribute getMetaProperty_MetaPrpEditTypeNum();

  EAttribute getMetaProperty_MetaPrpHelp();

  EAttribute getMetaProperty_MetaPrpHelpId();

  EAttribute getMetaProperty_MetaPrpKey();

  EAttribute getMetaProperty_MetaPrpLabel();

  EAttribute getMetaProperty_MetaPrpName();

  EAttribute getMetaProperty_MetaPrpOfFlags();

  EAttribute getMetaProperty_MetaPrpOfMajorType();

  EAttribute getMetaProperty_MetaPrpOfMajorTypeName();

  EAttribute getMetaProperty_MetaPrpOfMinorType();

  EAttribute getMetaProperty_MetaPrpOfMinorTypeName();

  EAttribute getMetaProperty_MetaPrpOfRelateType();

  EAttribute getMetaProperty_MetaPrpRangeMax();

  EAttribute getMetaProperty_MetaPrpRangeMin();

  EAttribute getMetaProperty_MetaPrpRequired();

  EReference getMetaProperty_MetaKeyedBy();

  EReference getMetaProperty_Instances();

  EReference getMetaProperty_InheritedFrom();

  EReference getMetaProperty_InheritedFromProperty();

  EReference getMetaProperty_MetaList();

  EClass getPicture();

  /**
   * Picture has five attribute accessors, matching IDs 1 to 5.
   */
  EAttribute getPicture_OriginalFile();

  EAttribute getPicture_OriginalFileLength();

  EAttribute getPicture_PictureData();

  EAttribute getPicture_PictureEncodingMethod();

  EAttribute getPicture_PictureEncodingVersion();

  EClass getProperty();

  /**
   * Property's accessors list six attributes and then three references, in ID order 1 to 9.
   */
  EAttribute getProperty_PrpName();

  EAttribute getProperty_PrpValue();

  EAttribute getProperty_PrpEditType();

  EAttribute getProperty_PrpLength();

  EAttribute getProperty_PrpEditDefMinorType();

  EAttribute getProperty_PrpEditDefMajorType();

  EReference getProperty_Owner();

  EReference getProperty_Links();

  EReference getProperty_MetaProperty();

  EClass getRelation();

  /**
   * Relation's accessors start with two references and end with two attributes, in the same order
   * as the IDs 1 to 4.
   */
  EReference getRelation_RelTypeElement();

  EReference getRelation_Owner();

  EAttribute getRelation_RelTypeName();

  EAttribute getRelation_RelTypeNum();

  EClass getSymbol();

  /**
   * Symbol has 95 attribute accessors from here to getSymbol_SymDspModeExt, in ID order 13 to 107.
   */
  EAttribute getSymbol_SymCLevelNumber();

  EAttribute getSymbol_SymIdDgm();

  EAttribute getSymbol_SymLocX();

  EAttribute getSymbol_SymLocY();

  EAttribute getSymbol_SymSizeX();

  EAttribute getSymbol_SymSizeY();

  EAttribute getSymbol_SymNameLocX();

  EAttribute getSymbol_SymNameLocY();

  EAttribute getSymbol_SymNameSizeX();

  EAttribute getSymbol_SymNameSizeY();

  EAttribute getSymbol_SymDescLocX();

  EAttribute getSymbol_SymDescLocY();

  EAttribute getSymbol_SymDescSizeX();

  EAttribute getSymbol_SymDescSizeY();

  EAttribute getSymbol_SymStartLocX();

  EAttribute getSymbol_SymStartLocY();

  EAttribute getSymbol_SymEndLocX();

  EAttribute getSymbol_SymEndLocY();

  /**
   * The colour accessors repeat the pattern of an On flag followed by red, green and blue for pen,
   * fill and font, matching IDs 31 to 42.
   */
  EAttribute getSymbol_SymPenColorOn();

  EAttribute getSymbol_SymPenColorRed();

  EAttribute getSymbol_SymPenColorGreen();

  EAttribute getSymbol_SymPenColorBlue();

  EAttribute getSymbol_SymFillColorOn();

  EAttribute getSymbol_SymFillColorRed();

  EAttribute getSymbol_SymFillColorGreen();

  EAttribute getSymbol_SymFillColorBlue();

  EAttribute getSymbol_SymFontColorOn();

  EAttribute getSymbol_SymFontColorRed();

  EAttribute getSymbol_SymFontColorGreen();

  EAttribute getSymbol_SymFontColorBlue();

  EAttribute getSymbol_SymPenStyle();

  EAttribute getSymbol_SymFontName();

  EAttribute getSymbol_SymFontHeight();

  EAttribute getSymbol_SymFontFlags();

  EAttribute getSymbol_SymLineStyle();

  EAttribute getSymbol_SymFromCardinality();

  EAttribute getSymbol_SymFromCardNumber();

  EAttribute getSymbol_SymToCardinality();

  EAttribute getSymbol_SymToCardNumber();

  EAttribute getSymbol_SymHasFromArrow();

  EAttribute getSymbol_SymHasToArrow();

  EAttribute getSymbol_SymProperties();

  EAttribute getSymbol_SymOrder();

  EAttribute getSymbol_SymXPEntity();

  EAttribute getSymbol_SymXPLink();

  EAttribute getSymbol_SymXPGroup();

  EAttribute getSymbol_SymXPSibling();

  EAttribute getSymbol_SymXPSubordinate();

  EAttribute getSymbol_SymArrangement();

  EAttribute getSymbol_SymOtherSymbology();

  EAttribute getSymbol_SymZPDesc();

  EAttribute getSymbol_SymZPLegend();

  EAttribute getSymbol_SymZPSample();

  EAttribute getSymbol_SymZPDerivation();

  EAttribute getSymbol_SymZPPicFile();

  EAttribute getSymbol_SymZPPicType();

  EAttribute getSymbol_SymZPMenu();

  EAttribute getSymbol_SymZPFontName();

  /**
   * getSymbol_SymS2iid and getSymbol_SymS4iid sit among the ZP accessors at 71 and 76, which
   * mirrors how their constants are numbered.
   */
  EAttribute getSymbol_SymS2iid();

  EAttribute getSymbol_SymZPFrom();

  EAttribute getSymbol_SymZPPicture();

  EAttribute getSymbol_SymZPToUsing();

  EAttribute getSymbol_SymZPIdName();

  EAttribute getSymbol_SymS4iid();

  EAttribute getSymbol_SymFlags();

  EAttribute getSymbol_SymFlags2();

  EAttribute getSymbol_SymFlags3();

  EAttribute getSymbol_SymTextFlags();

  EAttribute getSymbol_SymStyle();

  EAttribute getSymbol_SymAuxStyle();

  EAttribute getSymbol_SymOccurs();

  EAttribute getSymbol_SymOccOffset();

  EAttribute getSymbol_SymBGColor();

  EAttribute getSymbol_SymFGColor();

  EAttribute getSymbol_SymPrompt();

  EAttribute getSymbol_SymStyleFlags();

  EAttribute getSymbol_SymSeqNum();

  EAttribute getSymbol_SymRotation();

  EAttribute getSymbol_SymError1();

  EAttribute getSymbol_SymError2();

  EAttribute getSymbol_SymNameCrlf1();

  EAttribute getSymbol_SymNameCrlf2();

  EAttribute getSymbol_SymNameCrlf3();

  EAttribute getSymbol_SymNameCrlf4();

  EAttribute getSymbol_SymIdComment();

  EAttribute getSymbol_SymZPSsadmStr();

  EAttribute getSymbol_SymFrExArcChar();

  EAttribute getSymbol_SymToExArcChar();

  EAttribute getSymbol_SymUncleCount();

  EAttribute getSymbol_SymHideProgeny();

  EAttribute getSymbol_SymHidden();

  EAttribute getSymbol_SymOtherForm();

  EAttribute getSymbol_SymHasDspMode();

  EAttribute getSymbol_SymDspMode();

  EAttribute getSymbol_SymDspModeExt();

  /**
   * Symbol's five reference accessors close its block and match IDs 108 to 112.
   */
  EReference getSymbol_Adjuncts();

  EReference getSymbol_Pictures();

  EReference getSymbol_Locations();

  EReference getSymbol_Definition();

  EReference getSymbol_Diagram();

  /**
   * MetaList's accessors come after Symbol's, even though its classifier ID 14 lies between
   * MetaKeyedBy and MetaProperty. Accessor order has no effect on numbering, only the constants
   * do.
   */
  EClass getMetaList();

  EAttribute getMetaList_Name();

  EAttribute getMetaList_Values();

  /**
   * Returns the metaobject whose classifier ID is IMAGE = 20, typed as EDataType.
   */
  EDataType getImage();

  /**
   * Returns the SaFactory tied to this package, so callers that only hold the package can create
   * model instances.
   */
  SaFactory getSaFactory();

  /**
   * Holds the same metaobjects as constants so callers can write Literals.SYMBOL instead of
   * calling eINSTANCE.getSymbol(). Its fields are set in textual order when Literals is first
   * used, and every initialiser reads eINSTANCE. So the first access to Literals also initialises
   * SaPackage, and each constant keeps whatever the accessor returned at that moment.
   */
  interface Literals {
    /**
     * The classifier constants here share names with the int IDs in the outer interface, but they
     * are EClass objects. Inside Literals, the unqualified name refers to this field, while
     * SaPackage.ENCYCLOPEDIA_ELEMENT remains the int 0.
     */
    EClass ENCYCLOPEDIA_ELEMENT = eINSTANCE.getEncyclopediaElement();

    EClass ADJUNCT = eINSTANCE.getAdjunct();

    EAttribute ADJUNCT__ADJ_NUM = eINSTANCE.getAdjunct_AdjNum();

    EAttribute ADJUNCT__ADJ_LOC_X = eINSTANCE.getAdjunct_AdjLocX();

    EAttribute ADJUNCT__ADJ_LOC_Y = eINSTANCE.getAdjunct_AdjLocY();

    EAttribute ADJUNCT__ADJ_SIZE_X = eINSTANCE.getAdjunct_AdjSizeX();

    EAttribute ADJUNCT__ADJ_SIZE_Y = eINSTANCE.getAdjunct_AdjSizeY();

    EClass CONTENT = eINSTANCE.getContent();

    EReference CONTENT__HEADER = eINSTANCE.getContent_Header();

    EReference CONTENT__META_DATA = eINSTANCE.getContent_MetaData();

    EReference CONTENT__DIAGRAMS = eINSTANCE.getContent_Diagrams();

    EReference CONTENT__DEFINITIONS = eINSTANCE.getContent_Definitions();

    /**
     * The entries for IdentifiableElement start with OBJ_ID. None of the EAnnotations features
     * numbered 0 has an accessor or a Literals entry in this interface.
     */
    EClass IDENTIFIABLE_ELEMENT = eINSTANCE.getIdentifiableElement();

    EAttribute IDENTIFIABLE_ELEMENT__OBJ_ID = eINSTANCE.getIdentifiableElement_ObjId();

    EAttribute IDENTIFIABLE_ELEMENT__OBJ_NAME = eINSTANCE.getIdentifiableElement_ObjName();

    EAttribute IDENTIFIABLE_ELEMENT__OBJ_AUDIT_ID = eINSTANCE.getIdentifiableElement_ObjAuditId();

    EAttribute IDENTIFIABLE_ELEMENT__OBJ_FQ_NAME = eINSTANCE.getIdentifiableElement_ObjFQName();

    EAttribute IDENTIFIABLE_ELEMENT__OBJ_MAJOR_TYPE_NUM = eINSTANCE.getIdentifiableElement_ObjMajorTypeNum();

    EAttribute IDENTIFIABLE_ELEMENT__OBJ_MINOR_TYPE_NAME = eINSTANCE.getIdentifiableElement_ObjMinorTypeName();

    EAttribute IDENTIFIABLE_ELEMENT__OBJ_MINOR_TYPE_NUM = eINSTANCE.getIdentifiableElement_ObjMinorTypeNum();

    EAttribute IDENTIFIABLE_ELEMENT__OBJ_UPDATE_DATE = eINSTANCE.getIdentifiableElement_ObjUpdateDate();

    EAttribute IDENTIFIABLE_ELEMENT__OBJ_UPDATE_TIME = eINSTANCE.getIdentifiableElement_ObjUpdateTime();

    EReference IDENTIFIABLE_ELEMENT__RELATIONS = eINSTANCE.getIdentifiableElement_Relations();

    EReference IDENTIFIABLE_ELEMENT__LINKED_BY = eINSTANCE.getIdentifiableElement_LinkedBy();

    EReference IDENTIFIABLE_ELEMENT__PROPERTIES = eINSTANCE.getIdentifiableElement_Properties();

    /**
     * Definition, Diagram and Symbol get Literals entries only for their own features. The shared
     * ones are reached through the IDENTIFIABLE_ELEMENT__ constants above.
     */
    EClass DEFINITION = eINSTANCE.getDefinition();

    EReference DEFINITION__ENCYCLOPEDIA = eINSTANCE.getDefinition_Encyclopedia();

    EReference DEFINITION__SYMBOLS = eINSTANCE.getDefinition_Symbols();

    EReference DEFINITION__META_ITEM = eINSTANCE.getDefinition_MetaItem();

    EClass DIAGRAM = eINSTANCE.getDiagram();

    /**
     * The thirty Diagram attribute constants follow, in accessor order. After them come three
     * references and the Image attribute, matching IDs 13 to 46.
     */
    EAttribute DIAGRAM__DGM_BBACKGROUND_COLOR_ON = eINSTANCE.getDiagram_DgmBBackgroundColorOn();

    EAttribute DIAGRAM__DGM_BBORDER = eINSTANCE.getDiagram_DgmBBorder();

    EAttribute DIAGRAM__DGM_BDGM_BORDER = eINSTANCE.getDiagram_DgmBDgmBorder();

    EAttribute DIAGRAM__DGM_BDGM_PDEFAULT = eINSTANCE.getDiagram_DgmBDgmPDefault();

    EAttribute DIAGRAM__DGM_BIS_HIERARCHY = eINSTANCE.getDiagram_DgmBIsHierarchy();

    EAttribute DIAGRAM__DGM_BPRESENTATION_MENU = eINSTANCE.getDiagram_DgmBPresentationMenu();

    EAttribute DIAGRAM__DGM_BSHOW_GRID = eINSTANCE.getDiagram_DgmBShowGrid();

    EAttribute DIAGRAM__DGM_BSHOW_LINE_SHADOW = eINSTANCE.getDiagram_DgmBShowLineShadow();

    EAttribute DIAGRAM__DGM_BSHOW_NODE_SHADOW = eINSTANCE.getDiagram_DgmBShowNodeShadow();

    EAttribute DIAGRAM__DGM_BSHOW_PAGES = eINSTANCE.getDiagram_DgmBShowPages();

    EAttribute DIAGRAM__DGM_BSHOW_RULER = eINSTANCE.getDiagram_DgmBShowRuler();

    EAttribute DIAGRAM__DGM_BSHOW_SCROLL = eINSTANCE.getDiagram_DgmBShowScroll();

    EAttribute DIAGRAM__DGM_BSHOW_TEXT_SHADOW = eINSTANCE.getDiagram_DgmBShowTextShadow();

    EAttribute DIAGRAM__DGM_BORDER_OFFSET = eINSTANCE.getDiagram_DgmBorderOffset();

    EAttribute DIAGRAM__DGM_CLEVEL_NUMBER = eINSTANCE.getDiagram_DgmCLevelNumber();

    EAttribute DIAGRAM__DGM_GRID_UNIT100 = eINSTANCE.getDiagram_DgmGridUnit100();

    EAttribute DIAGRAM__DGM_IDGM_FORM = eINSTANCE.getDiagram_DgmIDgmForm();

    EAttribute DIAGRAM__DGM_PGRID_NUM_ENT = eINSTANCE.getDiagram_DgmPGridNumEnt();

    EAttribute DIAGRAM__DGM_PGRID_NUM_LIN = eINSTANCE.getDiagram_DgmPGridNumLin();

    EAttribute DIAGRAM__DGM_PGRID_SIZE_ENT = eINSTANCE.getDiagram_DgmPGridSizeEnt();

    EAttribute DIAGRAM__DGM_PGRID_SIZE_LIN = eINSTANCE.getDiagram_DgmPGridSizeLin();

    EAttribute DIAGRAM__DGM_PSHADOW_DELTA = eINSTANCE.getDiagram_DgmPShadowDelta();

    EAttribute DIAGRAM__DGM_RGB_BACKGROUND_COLOR = eINSTANCE.getDiagram_DgmRGBBackgroundColor();

    EAttribute DIAGRAM__DGM_RGB_SHADOW_COLOR = eINSTANCE.getDiagram_DgmRGBShadowColor();

    EAttribute DIAGRAM__DGM_RMARGIN = eINSTANCE.getDiagram_DgmRMargin();

    EAttribute DIAGRAM__DGM_SNAP_GRID_ENT = eINSTANCE.getDiagram_DgmSnapGridEnt();

    EAttribute DIAGRAM__DGM_SNAP_GRID_LIN = eINSTANCE.getDiagram_DgmSnapGridLin();

    EAttribute DIAGRAM__DGM_WBORDER_PEN_STYLE = eINSTANCE.getDiagram_DgmWBorderPenStyle();

    EAttribute DIAGRAM__DGM_WORIENTATION = eINSTANCE.getDiagram_DgmWOrientation();

    EAttribute DIAGRAM__DGM_WLINE_PEN_STYLE = eINSTANCE.getDiagram_DgmWLinePenStyle();

    EReference DIAGRAM__DISPLAYS = eINSTANCE.getDiagram_Displays();

    EReference DIAGRAM__SYMBOLS = eINSTANCE.getDiagram_Symbols();

    EReference DIAGRAM__ENCYCLOPEDIA = eINSTANCE.getDiagram_Encyclopedia();

    /**
     * This is an EAttribute on Diagram, separate from the IMAGE data type constant at the end of
     * Literals.
     */
    EAttribute DIAGRAM__IMAGE = eINSTANCE.getDiagram_Image();

    EClass DISPLAY = eINSTANCE.getDisplay();

    EAttribute DISPLAY__DSP_MINOR_TYPE_NUM = eINSTANCE.getDisplay_DspMinorTypeNum();

    EAttribute DISPLAY__DSP_MODE = eINSTANCE.getDisplay_DspMode();

    EAttribute DISPLAY__DSP_MODE_EXT = eINSTANCE.getDisplay_DspModeExt();

    /**
     * Encyclopedia's six feature constants mirror the accessors: three EAttribute entries and then
     * three EReference entries.
     */
    EClass ENCYCLOPEDIA = eINSTANCE.getEncyclopedia();

    EAttribute ENCYCLOPEDIA__AUDIT_ID = eINSTANCE.getEncyclopedia_AuditId();

    EAttribute ENCYCLOPEDIA__PATH = eINSTANCE.getEncyclopedia_Path();

    EAttribute ENCYCLOPEDIA__VERSION = eINSTANCE.getEncyclopedia_Version();

    EReference ENCYCLOPEDIA__CLASSES = eINSTANCE.getEncyclopedia_Classes();

    EReference ENCYCLOPEDIA__DIAGRAMS = eINSTANCE.getEncyclopedia_Diagrams();

    EReference ENCYCLOPEDIA__DEFINITIONS = eINSTANCE.getEncyclopedia_Definitions();

    EClass HEADER = eINSTANCE.getHeader();

    EAttribute HEADER__LINK_FORMAT = eINSTANCE.getHeader_LinkFormat();

    EReference HEADER__VENDORS = eINSTANCE.getHeader_Vendors();

    EReference HEADER__PRODUCTS = eINSTANCE.getHeader_Products();

    EClass LOCATION = eINSTANCE.getLocation();

    EAttribute LOCATION__LOC_X = eINSTANCE.getLocation_LocX();

    EAttribute LOCATION__LOC_Y = eINSTANCE.getLocation_LocY();

    EAttribute LOCATION__LOC_TYPE = eINSTANCE.getLocation_LocType();

    /**
     * META_CLASS__META_CLASS here is an EAttribute object, whereas the outer
     * SaPackage.META_CLASS__META_CLASS is the int 2.
     */
    EClass META_CLASS = eINSTANCE.getMetaClass();

    EAttribute META_CLASS__META_CLASS_NAME = eINSTANCE.getMetaClass_MetaClassName();

    EAttribute META_CLASS__META_CLASS = eINSTANCE.getMetaClass_MetaClass();

    EReference META_CLASS__META_ITEMS = eINSTANCE.getMetaClass_MetaItems();

    EClass META_DATA = eINSTANCE.getMetaData();

    EReference META_DATA__META_CLASSES = eINSTANCE.getMetaData_MetaClasses();

    EReference META_DATA__META_LISTS = eINSTANCE.getMetaData_MetaLists();

    /**
     * MetaItem's constants include the four type-hierarchy references, which are reachable here as
     * EReference values for reflective navigation.
     */
    EClass META_ITEM = eINSTANCE.getMetaItem();

    EAttribute META_ITEM__META_ITEM_NAME = eINSTANCE.getMetaItem_MetaItemName();

    EAttribute META_ITEM__META_ITEM_TYPE = eINSTANCE.getMetaItem_MetaItemType();

    EReference META_ITEM__META_PROPERTIES = eINSTANCE.getMetaItem_MetaProperties();

    EReference META_ITEM__INSTANCES = eINSTANCE.getMetaItem_Instances();

    EReference META_ITEM__SUPER_TYPE = eINSTANCE.getMetaItem_SuperType();

    EReference META_ITEM__SUB_TYPES = eINSTANCE.getMetaItem_SubTypes();

    EReference META_ITEM__ALL_SUPER_TYPES = eINSTANCE.getMetaItem_AllSuperTypes();

    EReference META_ITEM__ALL_SUB_TYPES = eINSTANCE.getMetaItem_AllSubTypes();

    EClass META_KEYED_BY = eINSTANCE.getMetaKeyedBy();

    EAttribute META_KEYED_BY__META_KEY_FROM_NAME = eINSTANCE.getMetaKeyedBy_MetaKeyFromName();

    EAttribute META_KEYED_BY__META_KEY_KEYED_NAME = eINSTANCE.getMetaKeyedBy_MetaKeyKeyedName();

    EAttribute META_KEYED_BY__META_KEY_QUALIFIABLE = eINSTANCE.getMetaKeyedBy_MetaKeyQualifiable();

    /**
     * MetaProperty's 26 own feature constants follow: 21 EAttribute entries and then 5 EReference
     * entries, in the same order as IDs 1 to 26.
     */
    EClass META_PROPERTY = eINSTANCE.getMetaProperty();

    EAttribute META_PROPERTY__META_PRP_ALT_LABEL_LONG = eINSTANCE.getMetaProperty_MetaPrpAltLabelLong();

    EAttribute META_PROPERTY__META_PRP_ALT_LABEL_SHORT = eINSTANCE.getMetaProperty_MetaPrpAltLabelShort();

    EAttribute META_PROPERTY__META_PRP_DEFAULT = eINSTANCE.getMetaProperty_MetaPrpDefault();

    EAttribute META_PROPERTY__META_PRP_EDIT_FLAGS = eINSTANCE.getMetaProperty_MetaPrpEditFlags();

    EAttribute META_PROPERTY__META_PRP_EDIT_LENGTH = eINSTANCE.getMetaProperty_MetaPrpEditLength();

    EAttribute META_PROPERTY__META_PRP_EDIT_TYPE = eINSTANCE.getMetaProperty_MetaPrpEditType();

    EAttribute META_PROPERTY__META_PRP_EDIT_TYPE_NUM = eINSTANCE.getMetaProperty_MetaPrpEditTypeNum();

    EAttribute META_PROPERTY__META_PRP_HELP = eINSTANCE.getMetaProperty_MetaPrpHelp();

    EAttribute META_PROPERTY__META_PRP_HELP_ID = eINSTANCE.getMetaProperty_MetaPrpHelpId();

    EAttribute META_PROPERTY__META_PRP_KEY = eINSTANCE.getMetaProperty_MetaPrpKey();

    EAttribute META_PROPERTY__META_PRP_LABEL = eINSTANCE.getMetaProperty_MetaPrpLabel();

    EAttribute META_PROPERTY__META_PRP_NAME = eINSTANCE.getMetaProperty_MetaPrpName();

    EAttribute META_PROPERTY__META_PRP_OF_FLAGS = eINSTANCE.getMetaProperty_MetaPrpOfFlags();

    EAttribute META_PROPERTY__META_PRP_OF_MAJOR_TYPE = eINSTANCE.getMetaProperty_MetaPrpOfMajorType();

    EAttribute META_PROPERTY__META_PRP_OF_MAJOR_TYPE_NAME = eINSTANCE.getMetaProperty_MetaPrpOfMajorTypeName();

    EAttribute META_PROPERTY__META_PRP_OF_MINOR_TYPE = eINSTANCE.getMetaProperty_MetaPrpOfMinorType();

    EAttribute META_PROPERTY__META_PRP_OF_MINOR_TYPE_NAME = eINSTANCE.getMetaProperty_MetaPrpOfMinorTypeName();

    EAttribute META_PROPERTY__META_PRP_OF_RELATE_TYPE = eINSTANCE.getMetaProperty_MetaPrpOfRelateType();

    EAttribute META_PROPERTY__META_PRP_RANGE_MAX = eINSTANCE.getMetaProperty_MetaPrpRangeMax();

    EAttribute META_PROPERTY__META_PRP_RANGE_MIN = eINSTANCE.getMetaProperty_MetaPrpRangeMin();

    EAttribute META_PROPERTY__META_PRP_REQUIRED = eINSTANCE.getMetaProperty_MetaPrpRequired();

    EReference META_PROPERTY__META_KEYED_BY = eINSTANCE.getMetaProperty_MetaKeyedBy();

    EReference META_PROPERTY__INSTANCES = eINSTANCE.getMetaProperty_Instances();

    EReference META_PROPERTY__INHERITED_FROM = eINSTANCE.getMetaProperty_InheritedFrom();

    EReference META_PROPERTY__INHERITED_FROM_PROPERTY = eINSTANCE.getMetaProperty_InheritedFromProperty();

    EReference META_PROPERTY__META_LIST = eINSTANCE.getMetaProperty_MetaList();

    EClass PICTURE = eINSTANCE.getPicture();

    EAttribute PICTURE__ORIGINAL_FILE = eINSTANCE.getPicture_OriginalFile();

    EAttribute PICTURE__ORIGINAL_FILE_LENGTH = eINSTANCE.getPicture_OriginalFileLength();

    EAttribute PICTURE__PICTURE_DATA = eINSTANCE.getPicture_PictureData();

    EAttribute PICTURE__PICTURE_ENCODING_METHOD = eINSTANCE.getPicture_PictureEncodingMethod();

    EAttribute PICTURE__PICTURE_ENCODING_VERSION = eINSTANCE.getPicture_PictureEncodingVersion();

    /**
     * Property's Owner, Links and MetaProperty references come after its six attributes, as in the
     * ID numbering.
     */
    EClass PROPERTY = eINSTANCE.getProperty();

    EAttribute PROPERTY__PRP_NAME = eINSTANCE.getProperty_PrpName();

    EAttribute PROPERTY__PRP_VALUE = eINSTANCE.getProperty_PrpValue();

    EAttribute PROPERTY__PRP_EDIT_TYPE = eINSTANCE.getProperty_PrpEditType();

    EAttribute PROPERTY__PRP_LENGTH = eINSTANCE.getProperty_PrpLength();

    EAttribute PROPERTY__PRP_EDIT_DEF_MINOR_TYPE = eINSTANCE.getProperty_PrpEditDefMinorType();

    EAttribute PROPERTY__PRP_EDIT_DEF_MAJOR_TYPE = eINSTANCE.getProperty_PrpEditDefMajorType();

    EReference PROPERTY__OWNER = eINSTANCE.getProperty_Owner();

    EReference PROPERTY__LINKS = eINSTANCE.getProperty_Links();

    EReference PROPERTY__META_PROPERTY = eINSTANCE.getProperty_MetaProperty();

    /**
     * Relation lists its two references before its two attributes, which matches both the
     * accessors and IDs 1 to 4.
     */
    EClass RELATION = eINSTANCE.getRelation();

    EReference RELATION__REL_TYPE_ELEMENT = eINSTANCE.getRelation_RelTypeElement();

    EReference RELATION__OWNER = eINSTANCE.getRelation_Owner();

    EAttribute RELATION__REL_TYPE_NAME = eINSTANCE.getRelation_RelTypeName();

    EAttribute RELATION__REL_TYPE_NUM = eINSTANCE.getRelation_RelTypeNum();

    /**
     * Symbol's 95 attribute constants and 5 reference constants follow, each read from the
     * matching getSymbol_* accessor when Literals is initialised.
     */
    EClass SYMBOL = eINSTANCE.getSymbol();

    EAttribute SYMBOL__SYM_CLEVEL_NUMBER = eINSTANCE.getSymbol_SymCLevelNumber();

    EAttribute SYMBOL__SYM_ID_DGM = eINSTANCE.getSymbol_SymIdDgm();

    EAttribute SYMBOL__SYM_LOC_X = eINSTANCE.getSymbol_SymLocX();

    EAttribute SYMBOL__SYM_LOC_Y = eINSTANCE.getSymbol_SymLocY();

    EAttribute SYMBOL__SYM_SIZE_X = eINSTANCE.getSymbol_SymSizeX();

    EAttribute SYMBOL__SYM_SIZE_Y = eINSTANCE.getSymbol_SymSizeY();

    EAttribute SYMBOL__SYM_NAME_LOC_X = eINSTANCE.getSymbol_SymNameLocX();

    EAttribute SYMBOL__SYM_NAME_LOC_Y = eINSTANCE.getSymbol_SymNameLocY();

    EAttribute SYMBOL__SYM_NAME_SIZE_X = eINSTANCE.getSymbol_SymNameSizeX();

    EAttribute SYMBOL__SYM_NAME_SIZE_Y = eINSTANCE.getSymbol_SymNameSizeY();

    EAttribute SYMBOL__SYM_DESC_LOC_X = eINSTANCE.getSymbol_SymDescLocX();

    EAttribute SYMBOL__SYM_DESC_LOC_Y = eINSTANCE.getSymbol_SymDescLocY();

    EAttribute SYMBOL__SYM_DESC_SIZE_X = eINSTANCE.getSymbol_SymDescSizeX();

    EAttribute SYMBOL__SYM_DESC_SIZE_Y = eINSTANCE.getSymbol_SymDescSizeY();

    EAttribute SYMBOL__SYM_START_LOC_X = eINSTANCE.getSymbol_SymStartLocX();

    EAttribute SYMBOL__SYM_START_LOC_Y = eINSTANCE.getSymbol_SymStartLocY();

    EAttribute SYMBOL__SYM_END_LOC_X = eINSTANCE.getSymbol_SymEndLocX();

    EAttribute SYMBOL__SYM_END_LOC_Y = eINSTANCE.getSymbol_SymEndLocY();

    /**
     * The colour constants keep the On, red, green, blue grouping for pen, fill and font, as in
     * the accessors and IDs 31 to 42.
     */
    EAttribute SYMBOL__SYM_PEN_COLOR_ON = eINSTANCE.getSymbol_SymPenColorOn();

    EAttribute SYMBOL__SYM_PEN_COLOR_RED = eINSTANCE.getSymbol_SymPenColorRed();

    EAttribute SYMBOL__SYM_PEN_COLOR_GREEN = eINSTANCE.getSymbol_SymPenColorGreen();

    EAttribute SYMBOL__SYM_PEN_COLOR_BLUE = eINSTANCE.getSymbol_SymPenColorBlue();

    EAttribute SYMBOL__SYM_FILL_COLOR_ON = eINSTANCE.getSymbol_SymFillColorOn();

    EAttribute SYMBOL__SYM_FILL_COLOR_RED = eINSTANCE.getSymbol_SymFillColorRed();

    EAttribute SYMBOL__SYM_FILL_COLOR_GREEN = eINSTANCE.getSymbol_SymFillColorGreen();

    EAttribute SYMBOL__SYM_FILL_COLOR_BLUE = eINSTANCE.getSymbol_SymFillColorBlue();

    EAttribute SYMBOL__SYM_FONT_COLOR_ON = eINSTANCE.getSymbol_SymFontColorOn();

    EAttribute SYMBOL__SYM_FONT_COLOR_RED = eINSTANCE.getSymbol_SymFontColorRed();

    EAttribute SYMBOL__SYM_FONT_COLOR_GREEN = eINSTANCE.getSymbol_SymFontColorGreen();

    EAttribute SYMBOL__SYM_FONT_COLOR_BLUE = eINSTANCE.getSymbol_SymFontColorBlue();

    EAttribute SYMBOL__SYM_PEN_STYLE = eINSTANCE.getSymbol_SymPenStyle();

    EAttribute SYMBOL__SYM_FONT_NAME = eINSTANCE.getSymbol_SymFontName();

    EAttribute SYMBOL__SYM_FONT_HEIGHT = eINSTANCE.getSymbol_SymFontHeight();

    EAttribute SYMBOL__SYM_FONT_FLAGS = eINSTANCE.getSymbol_SymFontFlags();

    EAttribute SYMBOL__SYM_LINE_STYLE = eINSTANCE.getSymbol_SymLineStyle();

    EAttribute SYMBOL__SYM_FROM_CARDINALITY = eINSTANCE.getSymbol_SymFromCardinality();

    EAttribute SYMBOL__SYM_FROM_CARD_NUMBER = eINSTANCE.getSymbol_SymFromCardNumber();

    EAttribute SYMBOL__SYM_TO_CARDINALITY = eINSTANCE.getSymbol_SymToCardinality();

    EAttribute SYMBOL__SYM_TO_CARD_NUMBER = eINSTANCE.getSymbol_SymToCardNumber();

    EAttribute SYMBOL__SYM_HAS_FROM_ARROW = eINSTANCE.getSymbol_SymHasFromArrow();

    EAttribute SYMBOL__SYM_HAS_TO_ARROW = eINSTANCE.getSymbol_SymHasToArrow();

    EAttribute SYMBOL__SYM_PROPERTIES = eINSTANCE.getSymbol_SymProperties();

    EAttribute SYMBOL__SYM_ORDER = eINSTANCE.getSymbol_SymOrder();

    EAttribute SYMBOL__SYM_XP_ENTITY = eINSTANCE.getSymbol_SymXPEntity();

    EAttribute SYMBOL__SYM_XP_LINK = eINSTANCE.getSymbol_SymXPLink();

    EAttribute SYMBOL__SYM_XP_GROUP = eINSTANCE.getSymbol_SymXPGroup();

    EAttribute SYMBOL__SYM_XP_SIBLING = eINSTANCE.getSymbol_SymXPSibling();

    EAttribute SYMBOL__SYM_XP_SUBORDINATE = eINSTANCE.getSymbol_SymXPSubordinate();

    EAttribute SYMBOL__SYM_ARRANGEMENT = eINSTANCE.getSymbol_SymArrangement();

    EAttribute SYMBOL__SYM_OTHER_SYMBOLOGY = eINSTANCE.getSymbol_SymOtherSymbology();

    EAttribute SYMBOL__SYM_ZP_DESC = eINSTANCE.getSymbol_SymZPDesc();

    EAttribute SYMBOL__SYM_ZP_LEGEND = eINSTANCE.getSymbol_SymZPLegend();

    EAttribute SYMBOL__SYM_ZP_SAMPLE = eINSTANCE.getSymbol_SymZPSample();

    EAttribute SYMBOL__SYM_ZP_DERIVATION = eINSTANCE.getSymbol_SymZPDerivation();

    EAttribute SYMBOL__SYM_ZP_PIC_FILE = eINSTANCE.getSymbol_SymZPPicFile();

    EAttribute SYMBOL__SYM_ZP_PIC_TYPE = eINSTANCE.getSymbol_SymZPPicType();

    EAttribute SYMBOL__SYM_ZP_MENU = eINSTANCE.getSymbol_SymZPMenu();

    EAttribute SYMBOL__SYM_ZP_FONT_NAME = eINSTANCE.getSymbol_SymZPFontName();

    EAttribute SYMBOL__SYM_S2IID = eINSTANCE.getSymbol_SymS2iid();

    EAttribute SYMBOL__SYM_ZP_FROM = eINSTANCE.getSymbol_SymZPFrom();

    EAttribute SYMBOL__SYM_ZP_PICTURE = eINSTANCE.getSymbol_SymZPPicture();

    EAttribute SYMBOL__SYM_ZP_TO_USING = eINSTANCE.getSymbol_SymZPToUsing();

    EAttribute SYMBOL__SYM_ZP_ID_NAME = eINSTANCE.getSymbol_SymZPIdName();

    EAttribute SYMBOL__SYM_S4IID = eINSTANCE.getSymbol_SymS4iid();

    EAttribute SYMBOL__SYM_FLAGS = eINSTANCE.getSymbol_SymFlags();

    EAttribute SYMBOL__SYM_FLAGS2 = eINSTANCE.getSymbol_SymFlags2();

    EAttribute SYMBOL__SYM_FLAGS3 = eINSTANCE.getSymbol_SymFlags3();

    EAttribute SYMBOL__SYM_TEXT_FLAGS = eINSTANCE.getSymbol_SymTextFlags();

    EAttribute SYMBOL__SYM_STYLE = eINSTANCE.getSymbol_SymStyle();

    EAttribute SYMBOL__SYM_AUX_STYLE = eINSTANCE.getSymbol_SymAuxStyle();

    EAttribute SYMBOL__SYM_OCCURS = eINSTANCE.getSymbol_SymOccurs();

    EAttribute SYMBOL__SYM_OCC_OFFSET = eINSTANCE.getSymbol_SymOccOffset();

    EAttribute SYMBOL__SYM_BG_COLOR = eINSTANCE.getSymbol_SymBGColor();

    EAttribute SYMBOL__SYM_FG_COLOR = eINSTANCE.getSymbol_SymFGColor();

    EAttribute SYMBOL__SYM_PROMPT = eINSTANCE.getSymbol_SymPrompt();

    EAttribute SYMBOL__SYM_STYLE_FLAGS = eINSTANCE.getSymbol_SymStyleFlags();

    EAttribute SYMBOL__SYM_SEQ_NUM = eINSTANCE.getSymbol_SymSeqNum();

    EAttribute SYMBOL__SYM_ROTATION = eINSTANCE.getSymbol_SymRotation();

    EAttribute SYMBOL__SYM_ERROR1 = eINSTANCE.getSymbol_SymError1();

    EAttribute SYMBOL__SYM_ERROR2 = eINSTANCE.getSymbol_SymError2();

    EAttribute SYMBOL__SYM_NAME_CRLF1 = eINSTANCE.getSymbol_SymNameCrlf1();

    EAttribute SYMBOL__SYM_NAME_CRLF2 = eINSTANCE.getSymbol_SymNameCrlf2();

    EAttribute SYMBOL__SYM_NAME_CRLF3 = eINSTANCE.getSymbol_SymNameCrlf3();

    EAttribute SYMBOL__SYM_NAME_CRLF4 = eINSTANCE.getSymbol_SymNameCrlf4();

    EAttribute SYMBOL__SYM_ID_COMMENT = eINSTANCE.getSymbol_SymIdComment();

    EAttribute SYMBOL__SYM_ZP_SSADM_STR = eINSTANCE.getSymbol_SymZPSsadmStr();

    EAttribute SYMBOL__SYM_FR_EX_ARC_CHAR = eINSTANCE.getSymbol_SymFrExArcChar();

    EAttribute SYMBOL__SYM_TO_EX_ARC_CHAR = eINSTANCE.getSymbol_SymToExArcChar();

    EAttribute SYMBOL__SYM_UNCLE_COUNT = eINSTANCE.getSymbol_SymUncleCount();

    EAttribute SYMBOL__SYM_HIDE_PROGENY = eINSTANCE.getSymbol_SymHideProgeny();

    EAttribute SYMBOL__SYM_HIDDEN = eINSTANCE.getSymbol_SymHidden();

    EAttribute SYMBOL__SYM_OTHER_FORM = eINSTANCE.getSymbol_SymOtherForm();

    EAttribute SYMBOL__SYM_HAS_DSP_MODE = eINSTANCE.getSymbol_SymHasDspMode();

    EAttribute SYMBOL__SYM_DSP_MODE = eINSTANCE.getSymbol_SymDspMode();

    EAttribute SYMBOL__SYM_DSP_MODE_EXT = eINSTANCE.getSymbol_SymDspModeExt();

    /**
     * Symbol's five reference constants, from Adjuncts to Diagram, close its list and correspond
     * to IDs 108 to 112.
     */
    EReference SYMBOL__ADJUNCTS = eINSTANCE.getSymbol_Adjuncts();

    EReference SYMBOL__PICTURES = eINSTANCE.getSymbol_Pictures();

    EReference SYMBOL__LOCATIONS = eINSTANCE.getSymbol_Locations();

    EReference SYMBOL__DEFINITION = eINSTANCE.getSymbol_Definition();

    EReference SYMBOL__DIAGRAM = eINSTANCE.getSymbol_Diagram();

    /**
     * MetaList's entries come last among the classes, following the order of the accessors rather
     * than the classifier number 14.
     */
    EClass META_LIST = eINSTANCE.getMetaList();

    EAttribute META_LIST__NAME = eINSTANCE.getMetaList_Name();

    EAttribute META_LIST__VALUES = eINSTANCE.getMetaList_Values();

    /**
     * The one data type constant and the last field set when Literals is initialised. It is typed
     * as EDataType, so code that expects every Literals classifier to be an EClass has to allow
     * for it.
     */
    EDataType IMAGE = eINSTANCE.getImage();

  }

}
