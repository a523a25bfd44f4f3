/*
 * Presents a model read from a database as a tree of Node objects, filtered by the base
 * structure's rules. The constructor registers items, attributes and types under string IDs in one
 * map. getChildren(String) resolves a parent through that map and falls back to loading an item by
 * qualified name. It registers each child it returns, so later requests can find it. IDs are an
 * item's unique ID or a hash of a slash-joined qualified name, and the nested NodeImpl classes
 * expose each element kind's title, attributes and inline children.
 */
package com.dorlenex.mdw.internal.server.doors.structure;

import com.dorlenex.mdw.core.model.Model;
import com.dorlenex.mdw.core.util.PropertySet;
import com.dorlenex.mdw.core.util.StringUtils;
import com.dorlenex.mdw.metamodel.doors.AggregatedElement;
import com.dorlenex.mdw.metamodel.doors.Attribute;
import com.dorlenex.mdw.metamodel.doors.Column;
import com.dorlenex.mdw.metamodel.doors.ColumnAttributeKind;
import com.dorlenex.mdw.metamodel.doors.DoorsElement;
import com.dorlenex.mdw.metamodel.doors.DoorsPackage;
import com.dorlenex.mdw.metamodel.doors.EnumerationLiteral;
import com.dorlenex.mdw.metamodel.doors.Folder;
import com.dorlenex.mdw.metamodel.doors.FormalModule;
import com.dorlenex.mdw.metamodel.doors.Item;
import com.dorlenex.mdw.metamodel.doors.Module;
import com.dorlenex.mdw.metamodel.doors.NamedElement;
import com.dorlenex.mdw.metamodel.doors.SituatedElement;
import com.dorlenex.mdw.metamodel.doors.Type;
import com.dorlenex.mdw.metamodel.doors.View;
import com.dorlenex.mdw.server.structure.FilteredStructure;
import com.dorlenex.mdw.server.structure.Node;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.emf.ecore.resource.Resource;

class DoorsStructure extends FilteredStructure {

  /**
   * The structure reads from this model. loadItem reads more into it on request, and dispose
   * clears it.
   */
  private final Model model;
  /**
   * Keys are the same strings the node classes return from getId, so an ID handed to a client
   * leads back to its element here. A repeated key overwrites the earlier entry.
   */
  private final Map<String, NamedElement> elements;

  DoorsStructure(PropertySet properties, Model model) {
    super(properties);
    this.model = model;
    this.elements = new HashMap<String, NamedElement>();
    // This must follow the model assignment, since registerAll reads the model.
    registerAll();
  }

  private void registerAll() {
    // Items come first; attributes and types get keys built from their owning item's qualified
    // name.
    registerElements(model.getInstances(DoorsPackage.Literals.ITEM, true));
    registerElements(model.getInstances(DoorsPackage.Literals.ATTRIBUTE));
    registerElements(model.getInstances(DoorsPackage.Literals.TYPE));
  }

  private void registerElements(Collection<? extends NamedElement> elements) {
    for (NamedElement element : elements) {
      register(element);
    }
  }

  /**
   * Filtered items stay out of the map, so getChildren cannot reach them by ID; attributes and
   * types are never filtered. Other kinds are ignored. Registering an element again puts the same
   * key, so repeated calls are harmless.
   */
  private void register(NamedElement element) {
    if (element instanceof Item) {
      if (!isFiltered(element)) {
        this.elements.put(getId((Item) element), element);
      }
    } else if (element instanceof Attribute) {
      this.elements.put(getId(((Attribute) element).getOwner(), element), element);
    } else if (element instanceof Type) {
      this.elements.put(getId(((Type) element).getOwner(), element), element);
    }
  }

  @Override
  public void dispose() {
    model.clear();
  }

  @Override
  public List<Node> getRoots() {
    // Returns the children of the first registered element with no container. HashMap order is
    // unspecified, so with several such elements the choice is arbitrary; with none, the tree is
    // empty.
    for (NamedElement element : elements.values()) {
      if (element.eContainer() == null) {
        return getChildren(element);
      }
    }
    return Collections.emptyList();
  }

  @Override
  public List<Node> getChildren(String parentId) {
    // A direct hit covers IDs handed out by nodes. On a miss, an ID that canLoadItem accepts is
    // treated as a qualified name: its hash is tried first, matching items registered without a
    // unique ID, then the item is loaded. A parent that is still unresolved reaches
    // getChildren(null), which returns an empty list.
    NamedElement parent = elements.get(parentId);
    if (parent == null && canLoadItem(parentId)) {
      String qualifiedName = parentId;
      parent = elements.get(getQualifiedNameId(qualifiedName));
      if (parent == null) {
        parent = loadItem(qualifiedName);
      }
    }
    return getChildren(parent);
  }

  /**
   * Decides whether an unknown ID may be a qualified name rather than a numeric hash. "12345"
   * parses and gives false; "0042" parses but starts with "0", giving true. "/Proj/Folder" fails
   * to parse and gives true, as does a number beyond the int range. A negative hash such as "-17"
   * gives false.
   */
  private boolean canLoadItem(String id) {
    try {
      Integer.parseInt(id);
      return id.startsWith("0");
    } catch (NumberFormatException e) {
      return true;
    }
  }

  private NamedElement loadItem(String qualifiedName) {
    // Lookup goes through the resource of the first folder instance; with no folder or no resource
    // the result is null.
    Folder rootFolder = model.<Folder>getInstances(DoorsPackage.Literals.FOLDER).first();
    if (rootFolder != null) {
      // getEObject receives the qualified name as the object fragment. registerAll then
      // re-registers everything read so far, including anything this lookup added, before the item
      // is returned. A result that is not a NamedElement gives null.
      Resource resource = rootFolder.eResource();
      if (resource != null) {
        // request item load if necessary
        Object item = resource.getEObject(qualifiedName);
        // register the content read so far
        registerAll();
        // return item, after it was resolved
        if (item instanceof NamedElement) {
          return (NamedElement) item;
        }
      }
    }
    return null;
  }

  /**
   * The aggregate branch is checked first, so an element that is also a Module takes it.
   * Aggregates yield unfiltered owned items; modules yield types, then attributes, then views for
   * formal modules. Each child is registered as it is wrapped, so its node ID resolves in later
   * getChildren(String) calls. A null parent gives an empty list.
   */
  private List<Node> getChildren(NamedElement parent) {
    if (parent instanceof AggregatedElement) {
      List<Node> result = new ArrayList<Node>();
      addAllItems(((AggregatedElement) parent).getOwnedItems(), result);
      return result;
    } else if (parent instanceof Module) {
      List<Node> result = new ArrayList<Node>();
      addAllElements(((Module) parent).getTypes(), result);
      addAllElements(((Module) parent).getAttributes(), result);
      if (parent instanceof FormalModule) {
        addAllElements(((FormalModule) parent).getViews(), result);
      }
      return result;
    }
    return Collections.emptyList();
  }

  private void addAllItems(Collection<Item> elements, Collection<Node> nodes) {
    for (Item element : elements) {
      if (!isFiltered(element)) {
        register(element);
        nodes.add(createNode(element));
      }
    }
  }

  private void addAllElements(Collection<? extends NamedElement> elements, Collection<Node> nodes) {
    for (NamedElement element : elements) {
      register(element);
      nodes.add(createNode(element));
    }
  }

  /**
   * Any other element must be an Item, or the cast fails.
   */
  private NodeImpl createNode(NamedElement element) {
    // classifier IDs of the DOORS metamodel
    switch (element.eClass().getClassifierID()) {
    // Formal modules get their own wrapper, which adds the current view. Every other classifier
    // not listed, such as folders or projects, falls to the Item wrapper.
    case DoorsPackage.ATTRIBUTE:
      return new AttributeNodeImpl((Attribute) element);
    case DoorsPackage.FORMAL_MODULE:
      return new FormalModuleNodeImpl((FormalModule) element);
    case DoorsPackage.TYPE:
      return new TypeNodeImpl((Type) element);
    case DoorsPackage.VIEW:
      return new ViewNodeImpl((View) element);
    default:
      return new ItemNodeImpl((Item) element);
    }
  }

  /**
   * Base of all node wrappers: it holds the element and reports its EClass name as the node type.
   * Subclasses narrow getElement by covariant override and supply ID, title and attributes.
   */
  private abstract static class NodeImpl implements Node {

    private final DoorsElement element;

    private NodeImpl(DoorsElement element) {
      this.element = element;
    }

    DoorsElement getElement() {
      return element;
    }

    @Override
    public final String getType() {
      return element.eClass().getName();
    }

    /**
     * These names are the keys clients pass to getAttributeValue; each subclass lists the subset
     * it answers in getAttributeNames.
     */
    static final String ATTRIBUTE_URL = "doors.url";
    static final String ATTRIBUTE_QUALIFIED_NAME = "doors.qualifiedName";

    static final String ATTRIBUTE_EXISTS_FOR_MODULE = "doors.existsForModule";
    static final String ATTRIBUTE_EXISTS_FOR_OBJECTS = "doors.existsForObjects";
    static final String ATTRIBUTE_IS_SYSTEM = "doors.isSystem";
    static final String ATTRIBUTE_IS_MULTI_VALUED = "doors.isMultiValued";
    static final String ATTRIBUTE_DEFAULT_VALUE = "doors.defaultValue";
    static final String ATTRIBUTE_TYPE = "doors.type";

    static final String ATTRIBUTE_BASE_TYPE = "doors.baseType";
    static final String ATTRIBUTE_MIN_VALUE = "doors.minValue";
    static final String ATTRIBUTE_MAX_VALUE = "doors.maxValue";

    static final String ATTRIBUTE_CURRENT_VIEW = "doors.currentView";

    static final String ATTRIBUTE_ATTRIBUTE = "doors.attribute";
  }

  private static class ItemNodeImpl extends NodeImpl {

    private ItemNodeImpl(Item element) {
      super(element);
    }

    @Override
    Item getElement() {
      return (Item) super.getElement();
    }

    @Override
    public String getId() {
      // This is the same string register stores, so navigating from an item node resolves through
      // the map.
      return DoorsStructure.getId(getElement());
    }

    @Override
    public String getTitle() {
      return getElement().getName();
    }

    @Override
    public Collection<String> getAttributeNames() {
      return Arrays.asList(ATTRIBUTE_URL, ATTRIBUTE_QUALIFIED_NAME);
    }

    @Override
    public String getAttributeValue(String name) {
      if (ATTRIBUTE_URL.equals(name)) {
        // Reading the URL requires the item to also be a SituatedElement. Unknown names return
        // null.
        return ((SituatedElement) getElement()).getURL();
      } else if (ATTRIBUTE_QUALIFIED_NAME.equals(name)) {
        return getElement().getQualifiedName();
      }
      return null;
    }

    @Override
    public List<Node> getInlineChildren() {
      return Collections.emptyList();
    }

  }

  /**
   * The constructor accepts any Item but getElement casts to FormalModule, which is why createNode
   * builds this wrapper only for that classifier.
   */
  private static class FormalModuleNodeImpl extends ItemNodeImpl {

    private FormalModuleNodeImpl(Item element) {
      super(element);
    }

    @Override
    FormalModule getElement() {
      return (FormalModule) super.getElement();
    }

    @Override
    public Collection<String> getAttributeNames() {
      return Arrays.asList(ATTRIBUTE_URL, ATTRIBUTE_QUALIFIED_NAME, ATTRIBUTE_CURRENT_VIEW);
    }

    @Override
    public String getAttributeValue(String name) {
      if (ATTRIBUTE_CURRENT_VIEW.equals(name)) {
        View view = getElement().getCurrentView();
        // A module without a current view reports an empty string rather than null.
        return view != null ? view.getName() : "";
      }
      return super.getAttributeValue(name);
    }

  }

  private static class AttributeNodeImpl extends NodeImpl {

    private AttributeNodeImpl(Attribute element) {
      super(element);
    }

    @Override
    Attribute getElement() {
      return (Attribute) super.getElement();
    }

    @Override
    public String getId() {
      // For owner "/Proj/Mod" and attribute "Status", this is the hash of "/Proj/Mod/Status",
      // matching the key register stores.
      return DoorsStructure.getId(getElement().getOwner(), getElement());
    }

    @Override
    public String getTitle() {
      return getElement().getName();
    }

    @Override
    public Collection<String> getAttributeNames() {
      return Arrays.asList(ATTRIBUTE_DEFAULT_VALUE, ATTRIBUTE_EXISTS_FOR_MODULE, ATTRIBUTE_EXISTS_FOR_OBJECTS, ATTRIBUTE_IS_MULTI_VALUED, ATTRIBUTE_IS_SYSTEM,
          ATTRIBUTE_TYPE);
    }

    @Override
    public String getAttributeValue(String name) {
      if (ATTRIBUTE_DEFAULT_VALUE.equals(name)) {
        return getElement().getDefaultValue();
      } else if (ATTRIBUTE_EXISTS_FOR_MODULE.equals(name)) {
        // Boolean flags are rendered as "true" or "false" by String.valueOf.
        return String.valueOf(getElement().isExistsForModule());
      } else if (ATTRIBUTE_EXISTS_FOR_OBJECTS.equals(name)) {
        return String.valueOf(getElement().isExistsForObjects());
      } else if (ATTRIBUTE_IS_MULTI_VALUED.equals(name)) {
        return String.valueOf(getElement().isMultiValued());
      } else if (ATTRIBUTE_IS_SYSTEM.equals(name)) {
        return String.valueOf(getElement().isSystem());
      } else if (ATTRIBUTE_TYPE.equals(name)) {
        return getElement().getType().getName();
      }
      return null;
    }

    @Override
    public List<Node> getInlineChildren() {
      return Collections.emptyList();
    }

  }

  private static class TypeNodeImpl extends NodeImpl {

    private TypeNodeImpl(Type element) {
      super(element);
    }

    @Override
    Type getElement() {
      return (Type) super.getElement();
    }

    @Override
    public String getId() {
      return DoorsStructure.getId(getElement().getOwner(), getElement());
    }

    @Override
    public String getTitle() {
      return getElement().getName();
    }

    @Override
    public Collection<String> getAttributeNames() {
      return Arrays.asList(ATTRIBUTE_BASE_TYPE, ATTRIBUTE_IS_SYSTEM, ATTRIBUTE_MAX_VALUE, ATTRIBUTE_MIN_VALUE);
    }

    @Override
    public String getAttributeValue(String name) {
      if (ATTRIBUTE_BASE_TYPE.equals(name)) {
        return getElement().getBaseType().getName();
      } else if (ATTRIBUTE_IS_SYSTEM.equals(name)) {
        return String.valueOf(getElement().isSystem());
      } else if (ATTRIBUTE_MAX_VALUE.equals(name)) {
        return getElement().getMaxValue();
      } else if (ATTRIBUTE_MIN_VALUE.equals(name)) {
        return getElement().getMinValue();
      }
      return null;
    }

    @Override
    public List<Node> getInlineChildren() {
      // Each enumeration literal becomes an inline child. Literals are never registered, so their
      // IDs do not resolve in getChildren(String).
      List<Node> result = new ArrayList<Node>();
      for (EnumerationLiteral literal : getElement().getEnumerationLiterals()) {
        result.add(new LiteralNodeImpl(literal));
      }
      return result;
    }

  }

  private static class LiteralNodeImpl extends NodeImpl {

    private LiteralNodeImpl(EnumerationLiteral element) {
      super(element);
    }

    @Override
    EnumerationLiteral getElement() {
      return (EnumerationLiteral) super.getElement();
    }

    @Override
    public String getId() {
      // The getId overload is picked by the declared type of getOwner(). With a Type owner, the
      // hash covers a path such as "/Proj/Mod/Priority/High".
      return DoorsStructure.getId(getElement().getOwner(), getElement());
    }

    @Override
    public String getTitle() {
      // A literal's title is its value, not a name.
      return getElement().getValue();
    }

    @Override
    public Collection<String> getAttributeNames() {
      return Collections.emptyList();
    }

    @Override
    public String getAttributeValue(String name) {
      return null;
    }

    @Override
    public List<Node> getInlineChildren() {
      return Collections.emptyList();
    }

  }

  private static class ViewNodeImpl extends NodeImpl {

    private ViewNodeImpl(View element) {
      super(element);
    }

    @Override
    View getElement() {
      return (View) super.getElement();
    }

    @Override
    public String getId() {
      return DoorsStructure.getId(getElement().getOwner(), getElement());
    }

    @Override
    public String getTitle() {
      return getElement().getName();
    }

    @Override
    public Collection<String> getAttributeNames() {
      return Collections.emptyList();
    }

    @Override
    public String getAttributeValue(String name) {
      return null;
    }

    @Override
    public List<Node> getInlineChildren() {
      // Columns are inline children and, like literals, are not registered in the map.
      List<Node> result = new ArrayList<Node>();
      for (Column column : getElement().getColumns()) {
        result.add(new ColumnNodeImpl(column));
      }
      return result;
    }

  }

  private static class ColumnNodeImpl extends NodeImpl {

    private ColumnNodeImpl(Column element) {
      super(element);
    }

    @Override
    Column getElement() {
      return (Column) super.getElement();
    }

    @Override
    public String getId() {
      // With a View owner, the hash covers the owning item's path, the view name and the column
      // title.
      return DoorsStructure.getId(getElement().getOwner(), getElement());
    }

    @Override
    public String getTitle() {
      return getElement().getTitle();
    }

    @Override
    public Collection<String> getAttributeNames() {
      return Arrays.asList(ATTRIBUTE_ATTRIBUTE);
    }

    @Override
    public String getAttributeValue(String name) {
      if (ATTRIBUTE_ATTRIBUTE.equals(name)) {
        return getAttributeName();
      }
      return null;
    }

    /**
     * Precedence runs from the user-defined attribute's name, to "" for a column with non-empty
     * DXL, to a fixed label for the base attribute kind.
     */
    private String getAttributeName() {
      Attribute attribute = getElement().getUserDefinedAttribute();
      if (attribute != null) {
        return attribute.getName();
      }

      String dxl = getElement().getDxl();
      if (!StringUtils.isEmpty(dxl)) {
        return "";
      }

      // base attribute kinds, by value
      ColumnAttributeKind kind = getElement().getBaseAttribute();
      // OBJECT_HEADING_AND_OBJECT_TEXT and OBJECT_TEXT both give "Object Text". Kinds not listed
      // fall through to "".
      switch (kind.getValue()) {
      case ColumnAttributeKind.OBJECT_LEVEL:
        return "Object Level";
      case ColumnAttributeKind.OBJECT_IDENTIFIER:
        return "Object Identifier";
      case ColumnAttributeKind.OBJECT_NUMBER:
        return "Object Number";
      case ColumnAttributeKind.ABSOLUTE_NUMBER:
        return "Absolute Number";
      case ColumnAttributeKind.CREATED_BY:
        return "Created By";
      case ColumnAttributeKind.CREATED_ON:
        return "Created On";
      case ColumnAttributeKind.CREATED_THRU:
        return "Created Thru";
      case ColumnAttributeKind.LAST_MODIFIED_BY:
        return "Last Modified By";
      case ColumnAttributeKind.LAST_MODIFIED_ON:
        return "Last Modified On";
      case ColumnAttributeKind.OBJECT_HEADING:
        return "Object Heading";
      case ColumnAttributeKind.OBJECT_SHORT_TEXT:
        return "Object Short Text";
      case ColumnAttributeKind.OBJECT_HEADING_AND_OBJECT_TEXT:
        return "Object Text";
      case ColumnAttributeKind.OBJECT_TEXT:
        return "Object Text";
      }

      return "";
    }

    @Override
    public List<Node> getInlineChildren() {
      return Collections.emptyList();
    }

  }

  private static String getQualifiedNameId(String qualifiedName) {
    // This equals the ID getId gives an item with an empty unique ID, so getChildren can turn a
    // qualified name into a map key.
    return String.valueOf(qualifiedName.hashCode());
  }

  private static String getId(Item item) {
    // use persistent ID if defined, otherwise use qualified name
    String id = item.getUniqueID();
    // An empty unique ID falls back to the qualified-name hash. String.hashCode may be negative,
    // giving IDs such as "-17".
    if (!StringUtils.isEmpty(id)) {
      return id;
    } else {
      return String.valueOf(item.getQualifiedName().hashCode());
    }
  }

  private static String getQualifiedName(Item item, NamedElement element) {
    // Item "/Proj/Mod" and element "Status" give "/Proj/Mod/Status".
    return item.getQualifiedName() + '/' + element.getName();
  }

  private static String getId(Item item, NamedElement element) {
    return String.valueOf(getQualifiedName(item, element).hashCode());
  }

  private static String getId(Type type, EnumerationLiteral element) {
    // Extends the type's path by the literal value, e.g. "/Proj/Mod/Priority" plus "/High".
    return String.valueOf((getQualifiedName(type.getOwner(), type) + '/' + element.getValue()).hashCode());
  }

  private static String getId(View view, Column column) {
    // Extends the view's path by the column title.
    return String.valueOf((getQualifiedName(view.getOwner(), view) + '/' + column.getTitle()).hashCode());
  }

  @Override
  protected String getFilterQualifiedName(Object element) {
    if (element instanceof Item) {
      Item item = (Item) element;
      if (item.eContainer() == null) {
        return "";
      } else {
        return getFilterQualifiedName(item.eContainer()) + '/' + item.getName();
      }
    }
    return null;
  }

}
