/*
 * Loads elements on demand by generating DXL scripts, running them through the resource's engine
 * and parsing the XML they write back into the EMF model. resolve first tries to make an element
 * appear by touching a feature of its loaded owning formal module. Failing that, it asks DXL for
 * the chain of ancestor ids, finds the deepest one already in the resource and loads the children
 * below it. Most runs go through nestedXMLExecute, which places fixed library and option fragments
 * before the caller's fragment, writes output to a temporary file and parses it into a handler.
 * The resource's engine-active flag is set around runs, and execute returns without running while
 * it is set.
 */
package com.dorlenex.mdw.internal.metamodel.doors.io.reader;

import com.dorlenex.mdw.core.OperationCanceledException;
import com.dorlenex.mdw.core.model.RichTextType;
import com.dorlenex.mdw.core.util.StringUtils;
import com.dorlenex.mdw.core.util.io.IOUtils;
import com.dorlenex.mdw.core.util.progress.ProgressMonitor;
import com.dorlenex.mdw.corext.model.emf.OnDemandEObject;
import com.dorlenex.mdw.internal.metamodel.doors.io.DoorsVersion;
import com.dorlenex.mdw.internal.metamodel.doors.io.reader.filter.ScopeFilterImpl;
import com.dorlenex.mdw.internal.metamodel.doors.io.util.DXLCancelCheckFragment;
import com.dorlenex.mdw.internal.metamodel.doors.io.util.LineBasedOutputVariable;
import com.dorlenex.mdw.metamodel.doors.DoorsPackage;
import com.dorlenex.mdw.metamodel.doors.FormalModule;
import com.dorlenex.mdw.metamodel.doors.connectors.dxl.ItemScopeMode;
import com.dorlenex.mdw.platform.doors.dxl.DXLBufferFragment;
import com.dorlenex.mdw.platform.doors.dxl.DXLEngine.Context;
import com.dorlenex.mdw.platform.doors.dxl.DXLFileFragment;
import com.dorlenex.mdw.platform.doors.dxl.DXLFragment;
import com.dorlenex.mdw.platform.doors.dxl.DXLLibrary;
import com.dorlenex.mdw.platform.doors.dxl.DXLVariable;

import java.io.File;
import java.io.IOException;
import java.io.Writer;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.util.EcoreUtil;

class ElementOperations {
  
  /**
   * Returns the element for uriFragment, or null when the fragment is blocked, on-demand loading
   * is disabled, or every id in the computed hierarchy already exists so nothing is left to load.
   */
  static EObject resolve(OnDemandResourceImpl resource, String uriFragment) throws CoreException {
    // Only fragments with a '#' after the first character and no object subfragment try the
    // owner-based path; anything else, or any failure inside it other than a CoreException, ends
    // in the generic resolve at the bottom.
    if (uriFragment.indexOf('#') > 0 && uriFragment.indexOf(DoorsURIUtils.SUBFRAGMENT_OBJECT) < 0) {
      try {
        if (DoorsURIUtils.isBlocked(resource, uriFragment)) {
          return null;
        }
        URI uri = URI.createURI(uriFragment);
        // trimFragment drops the '#' and everything after it, so doorsId is the owner's own id.
        String doorsId = uri.trimFragment().toString();
        EObject owner = resource.getEObjectByID(doorsId);
        if ((owner != null) && (owner instanceof FormalModule)) {
          // accessing the owning feature loads the element we look for
          if (uriFragment.contains(DoorsURIUtils.SUBFRAGMENT_ATTRIBUTE)) {
            ((FormalModule) owner).getAttributes();
          } else if (uriFragment.contains(DoorsURIUtils.SUBFRAGMENT_TYPE)) {
            ((FormalModule) owner).getTypes();
          } else if (uriFragment.contains(DoorsURIUtils.SUBFRAGMENT_VIEW)) {
            ((FormalModule) owner).getViews();
          } else if (uriFragment.contains(DoorsURIUtils.SUBFRAGMENT_BASELINE)) {
            ((FormalModule) owner).getBaselines();
          }
          // Looked up again by the full fragment after the feature access; when no subfragment
          // marker matched, nothing was touched and this only finds an element that was already
          // loaded.
          return resource.getEObjectByID(uriFragment);
        } else {
          // Owner is missing or is not a formal module, so its ancestor chain is resolved by the
          // owner id and the full fragment is appended as the last id to load.
          return resolve(resource, uriFragment, doorsId, uriFragment);
        }
      } catch (CoreException ex) {
        // CoreException reaches the caller, while any other exception, such as a malformed URI
        // from createURI, falls back to resolving the whole fragment as one id.
        throw ex; // rethrow ex
      } catch (Exception ex) {
        // fall through
      }
    }
    return resolve(resource, uriFragment, uriFragment, null);
  }
  
  /**
   * Sets the engine flag for the whole lookup, so execute calls made meanwhile return at once;
   * finally clears it even when loading throws.
   */
  private static EObject resolve(OnDemandResourceImpl resource, String uriFragment, String doorsId, String additionalId) throws CoreException {
    if (!resource.isDoorsOnDemandEnabled()) {
      return null;
    }
    try {
      resource.setEngineActive(true);
      // Both hierarchy builders return a new ArrayList, so adding additionalId here is allowed.
      List<String> ids = getIDHierarchy(resource, doorsId);
      if (additionalId != null) {
        ids.add(additionalId);
      }
      return resolve(resource, uriFragment, ids);
    } finally {
      resource.setEngineActive(false);
    }
  }
  
  /**
   * A '#' after the first character marks a fragment-style id that only DXL can break down; other
   * ids are treated as item paths.
   */
  private static List<String> getIDHierarchy(OnDemandResourceImpl resource, String doorsId) throws CoreException {
    if (doorsId.indexOf('#') > 0) {
      return getIDFragmentHierarchy(resource, doorsId);
    }
    return getIDItemHierarchy(resource, doorsId);
  }
  
  /**
   * Names that are non-empty and do not start with '/' go to DXL. For '/a/b/c' the loop starts at
   * index 1, skipping the leading '/', and adds '/a' and '/a/b'; the full name then follows,
   * giving ['/a', '/a/b', '/a/b/c'].
   */
  private static List<String> getIDItemHierarchy(OnDemandResourceImpl resource, final String fullName) throws CoreException {
    if (fullName.length() > 0 && fullName.charAt(0) != '/') {
      return getIDFragmentHierarchy(resource, fullName);
    }
    final List<String> ids = new ArrayList<String>();
    int length = fullName.length();
    for (int i = 1; i < length; i++) {
      if (fullName.charAt(i) == '/') {
        ids.add(fullName.substring(0, i));
      }
    }
    ids.add(fullName);
    String rootId = ids.get(0);
    // When the top path segment is not loaded yet, DXL supplies the ids above it, which are
    // prepended so the list runs from the outermost ancestor down.
    if (resource.getEObjectByID(rootId) == null) {
      List<String> intermediateFolderIds = getIDFragmentHierarchy(resource, rootId);
      if (intermediateFolderIds.size() > 1) {
        // skip last (rootid) since already added
        ids.addAll(0, intermediateFolderIds.subList(0, intermediateFolderIds.size() - 1));
      }
    }
    return ids;
  }
  
  /**
   * Runs writeIDHierarchy for doorsId and returns the output lines in the order read, one id per
   * line.
   */
  private static List<String> getIDFragmentHierarchy(OnDemandResourceImpl resource, String doorsId) throws CoreException {
    final List<String> ids = new ArrayList<String>();
    DXLBufferFragment buffer = DXLBufferFragment.create();
    buffer.append("writeIDHierarchy(").quote(doorsId).appendLine(')');
    
    // Blank output lines are dropped so they never become ids.
    DXLFragment outputFragment = new LineBasedOutputVariable("outputFilename") {
      @Override
      protected void handleLine(String line) {
        if (line.length() != 0) {
          ids.add(line);
        }
      }
    };
    // Constants and memory management come first, then options in resolve mode, the output
    // variable and the includes, and the call itself last, so each DXL declaration precedes its
    // use.
    DXLFragment[] fragments = { //
    DXLFileFragment.create(OnDemandResourceImpl.class.getResource("Constants.inc")),
      DXLFileFragment.create(resource.getDoorsVersion().getMemoryManagementFragmentLocation()), //
      new OnDemandOptionsFragment(resource, true), //
      DXLLibrary.XMLEncoding.getInstance(), outputFragment, //
      DXLFileFragment.create(OnDemandResourceImpl.class.getResource("Common.inc")), //
      DXLFileFragment.create(OnDemandResourceImpl.class.getResource("Hierarchy.inc")), //
      buffer, //
    };
    Context context = new Context("dxl_resolve_", "Resolving \"" + doorsId + '"');
    resource.execute(fragments, context);
    // Holds only what handleLine received during this run and is empty if DXL wrote nothing.
    return ids;
  }
  
  /**
   * Walks ids from the outermost; i stops at the first id not yet in the resource, and parent is
   * the last one found. Example: with ['/a', '/a/b', '/a/b/c'] and only '/a' loaded, i is 1 and
   * parent is '/a', so loading starts at '/a/b'.
   */
  private static EObject resolve(OnDemandResourceImpl resource, String uriFragment, List<String> ids) throws CoreException {
    // first iterate on the ids to find the parents.
    int i = 0;
    EObject parent = null;
    for (; i < ids.size(); i++) {
      String id = ids.get(i);
      EObject object = resource.getEObjectByID(id);
      if (object == null) {
        break;
      }
      parent = object;
    }
    // Every id is already present, so nothing is loaded.
    if (i >= ids.size()) {
      return null;
    }
    if (parent == null) {
      // in case we could not find any parent, use the root folder as parent otherwise getEObjectId will not work
      parent = (EObject) resource.getModel().getInstances(DoorsPackage.eINSTANCE.getFolder()).first();
    }
    // Reads the missing ids from index i on into parent.
    loadChildren(resource, parent, ids, i);
    // try again. It should succeed this time, since the intermediate elements have been loaded with their children.
    return resource.getEObjectByID(uriFragment);
  }
  
  /**
   * Builds text such as 'Reading full content of FormalModule "x"'; the quoted id is left out when
   * XMLIdFactory gives none.
   */
  static String getContextMessage(String messagePrefix, EObject self) {
    StringBuilder buffer = new StringBuilder();
    buffer.append(messagePrefix);
    buffer.append(' ');
    buffer.append(self.eClass().getName());
    String id = XMLIdFactory.getID(self);
    if (!StringUtils.isEmpty(id)) {
      buffer.append(" \"");
      buffer.append(id);
      buffer.append('"');
    }
    return buffer.toString();
  }
  
  /**
   * Generated DXL puts each id from startIndex on into a Skip list in on-demand scope, or uses
   * null when only the target id remains. With startIndex 0 it writes the root folder's children;
   * otherwise it writes the children of ids[startIndex - 1], the deepest loaded ancestor.
   */
  private static void loadChildren(OnDemandResourceImpl resource, EObject self, final List<String> ids, final int startIndex) throws CoreException {
    FeatureSet features = DoorsURIUtils.getResolveFeatures(resource, (OnDemandEObject) self, ids, startIndex);
    Context context = new Context("dxl_children_", "Reading \"" + ids.get(ids.size() - 1) + '"');
    // Calls nestedXMLExecute directly because the only caller, resolve, has already set the engine
    // flag and execute would return without running. resolveMode true makes the options write all
    // children depths as 0.
    nestedXMLExecute(resource, new XMLEncodedFragment(features) {
      @Override
      void write(DXLBufferFragment buffer) {
        int size = ids.size();
        if (startIndex + 1 != size) {
          buffer.appendLine("Skip ids = createString();");
          for (int i = startIndex; i < size; i++) {
            buffer.append("put(ids, ").quote(ids.get(i)).appendLine(", SCOPE_MODE_ONDEMAND);");
          }
        } else {
          buffer.appendLine("Skip ids = null;");
        }
        if (startIndex == 0) {
          // only add folder content
          buffer.appendLine("writeFolderChildren(folder \"/\", ids, 0);");
        } else {
          buffer.append("writeIDChildren(").quote(ids.get(startIndex - 1)).appendLine(", ids);");
        }
        // The DXL list is deleted only when it was created above.
        buffer.startBlock("if (! null ids)");
        buffer.appendLine("delete(ids);");
        buffer.endBlock();
      }
    }, context, XMLEncodedHandler.EObjectHandler.create(self), null, true);
  }
  
  /**
   * Generated DXL requests every feature except blocked ones that are stored and changeable,
   * requests no empty features, and writes each id in complete scope between the XML start and end
   * calls. Example: blocked features with constant ids 7 and 9 produce 'return true&& id != 7&& id
   * != 9;'.
   */
  static final void loadCompleteItems(OnDemandResourceImpl resource, EObject self, Collection<String> ids, ProgressMonitor monitor) throws CoreException {
    DXLBufferFragment buffer = DXLBufferFragment.create();
    buffer.appendLine("bool isFeatureRequested(int id) {");
    buffer.append("    return true");
    for (EStructuralFeature blockedFeature : resource.getPropertySet().getConfiguration().getAllBlockedFeatures()) {
      // Derived or unchangeable blocked features stay requested.
      if (!blockedFeature.isDerived() && blockedFeature.isChangeable()) {
        buffer.append("&& id != ").append(MetamodelConstantsFragment.getInstance().getId(blockedFeature));
      }
    }
    buffer.appendLine(";");
    buffer.appendLine("}");
    
    buffer.appendLine("bool isEmptyFeatureRequested(int id) { return false; }");
    buffer.appendLine("writeXMLStartDocument();");
    buffer.appendLine("Skip completeIds = createString();");
    for (String id : ids) {
      buffer.append("put(completeIds, ").quote(id).appendLine(", SCOPE_MODE_COMPLETE);");
    }
    buffer.appendLine("writeCompleteItems(completeIds);");
    buffer.appendLine("writeXMLEndDocument();");
    buffer.appendLine("cleanup();");
    Context context = new Context("dxl_read_complete_", getContextMessage("Reading full content of", self));
    // Goes through execute, so it does nothing when on-demand loading is off or an engine run is
    // already active.
    execute(resource, buffer, context, XMLEncodedHandler.EObjectHandler.create(self), monitor);
  }
  
  /**
   * Parses the result into object with no monitor, so the run cannot be canceled.
   */
  static final void execute(OnDemandResourceImpl resource, EObject object, DXLFragment fragment, Context context) throws CoreException {
    execute(resource, fragment, context, XMLEncodedHandler.EObjectHandler.create(object), null);
  }
  
  private static void execute(OnDemandResourceImpl resource, DXLFragment fragment, Context context, XMLEncodedHandler handler, ProgressMonitor monitor)
    throws CoreException {
    if (!resource.isDoorsOnDemandEnabled()) {
      return;
    }
    if (resource.isEngineActive()) {
      // we are already in a DXL execution, no need to execute again
      return;
    }
    try {
      // finally clears the flag again even when the run or the parse throws.
      resource.setEngineActive(true);
      nestedXMLExecute(resource, fragment, context, handler, monitor, false);
    } finally {
      resource.setEngineActive(false);
    }
  }
  
  /**
   * The version 9 include is chosen only when discussions are not ignored and the server version
   * is compliant with 9.0; the property defaults to ignoring them, so the version 8 include is the
   * default.
   */
  private static DXLFragment getVersionSpecificOperations(OnDemandResourceImpl resource) throws CoreException {
    boolean ignoreDiscussions = resource.getProperties().getProperty("doors.ignoreDiscussions", true);
    if ((!ignoreDiscussions) && (resource.getDoorsVersion().isCompliantWith(new DoorsVersion(9, 0)))) {
      // Discussions can be loaded with DOORS 9 or higher
      return DXLFileFragment.create(OnDemandResourceImpl.class.getResource("ElementOperationsDoors9.inc"));
    }
    return DXLFileFragment.create(OnDemandResourceImpl.class.getResource("ElementOperationsDoors8.inc"));
  }
  
  @SuppressWarnings("resource")
  private static void nestedXMLExecute(OnDemandResourceImpl resource, DXLFragment fragment, Context context, XMLEncodedHandler handler, ProgressMonitor monitor,
    boolean resolveMode) throws CoreException {
    File file = null;
    try {
      if (monitor != null && monitor.isCanceled()) {
        throw new OperationCanceledException();
      }
      // The new file's path is handed to the script as xmlFilename, and the script writes its XML
      // there.
      file = File.createTempFile("mdw_doors_", ".xmi");
      // Libraries and option declarations precede the caller's fragment, and the success-flag
      // fragment comes last, after the operation.
      DXLFragment[] all = { //
      DXLFileFragment.create(OnDemandResourceImpl.class.getResource("Constants.inc")),
        DXLFileFragment.create(resource.getDoorsVersion().getMemoryManagementFragmentLocation()), //
        new OnDemandOptionsFragment(resource, resolveMode), //
        DXLVariable.create("xmlFilename", file), //
        XMLEncodedLibrary.create(), //
        DXLCancelCheckFragment.create(monitor), //
        MetamodelConstantsFragment.getInstance(), //
        DXLFileFragment.create(OnDemandResourceImpl.class.getResource("Common.inc")), //
        DXLFileFragment.create(OnDemandResourceImpl.class.getResource("ElementOperations.inc")), //
        new ScopeFilterImpl(resource.getProperties()), //
        getVersionSpecificOperations(resource), fragment, //
        DXLAttributeErrors.createRaiseSuccessFlagFragment(resource), //
      };
      resource.execute(all, context);
      if (monitor != null && monitor.isCanceled()) {
        throw new OperationCanceledException();
      }
      // A missing or empty file means the script never wrote a result; outside batch mode the
      // message adds the modal dialog hint.
      if (!file.exists() || file.length() == 0) {
        String PLUGIN_ID = "com.dorlenex.mdw.metamodel.doors.connectors.dxl";
        String message = "DOORS did not execute the requested operation";
        if (!resource.getApplication().isBatch()) {
          message += ", possibly because a modal dialog is open in DOORS client";
        }
        throw new CoreException(new Status(IStatus.ERROR, PLUGIN_ID, message));
      }
      XMLEncodedLibrary.parse(resource, file, handler, monitor);
      if (monitor != null && monitor.isCanceled()) {
        throw new OperationCanceledException();
      }
    } catch (IOException e) {
      String PLUGIN_ID = "com.dorlenex.mdw.metamodel.doors.connectors.dxl";
      String message = "Failed to parse the DXL execution output";
      throw new CoreException(new Status(IStatus.ERROR, PLUGIN_ID, message, e));
    } finally {
      IOUtils.deleteFile(file);
    }
  }
  
  /**
   * Writes DXL declarations for the reader options from the resource's property set, plus
   * generated helper functions, so later fragments can use them.
   */
  static class OnDemandOptionsFragment implements DXLFragment {
    private final OnDemandResourceImpl resource;
    private final boolean resolveMode;
    
    /**
     * Uses the normal children depths from the properties.
     */
    OnDemandOptionsFragment(OnDemandResourceImpl resource) {
      this(resource, false);
    }
    
    /**
     * resolveMode true forces all four default children depths to 0.
     */
    private OnDemandOptionsFragment(OnDemandResourceImpl resource, boolean resolveMode) {
      this.resource = resource;
      this.resolveMode = resolveMode;
    }
    
    @Override
    public void write(Writer writer) throws IOException {
      OnDemandPropertySet properties = resource.getPropertySet();
      String ODEstr = "int OPTION_SCOPE_DEFAULT_MODE = " + getDefaultMode(properties) + ";\n";
      writer.write(ODEstr);
      RichTextType richTextType = properties.getRichTextType();
      // At most one of the two rich text flags is true; for any other rich text type both are
      // false.
      DXLVariable.create("OPTION_RICHTEXT_RTF", richTextType == RichTextType.RTF_LITERAL).write(writer);
      DXLVariable.create("OPTION_IGNORE_RICHTEXT", richTextType == RichTextType.PLAIN_TEXT_LITERAL).write(writer);
      writeRichTextProcessor(writer);
      DXLVariable.create("OPTION_IGNORE_OLE_OBJECTS", properties.getProperty("doors.ignoreOLEObjects", false)).write(writer);
      DXLVariable.create("OPTION_IGNORE_OLE_PREVIEW_IMAGES", properties.getProperty("doors.ignoreOLEPreviewImages", true)).write(writer);
      DXLVariable.create("OPTION_IGNORE_IMAGE", properties.getProperty("doors.ignoreImage", false)).write(writer);
      DXLVariable.create("OPTION_IGNORE_TABLE", properties.getProperty("doors.ignoreTable", true)).write(writer);
      DXLVariable.create("OPTION_IGNORE_SYSTEM_ATTRIBUTES", properties.getProperty("doors.ignoreSystemAttributes", true)).write(writer);
      DXLVariable.create("OPTION_IGNORE_SYSTEM_TEXT_ATTRIBUTE_VALUES", properties.getProperty("doors.ignoreSystemTextAttributeValues", false)).write(writer);
      // Inverted: deleted objects are shown only when doors.ignoreDeletedObjects is false, and it
      // defaults to true.
      DXLVariable.create("OPTION_SHOW_DELETED_OBJECTS", !properties.getProperty("doors.ignoreDeletedObjects", true)).write(writer);
      DXLVariable.create("OPTION_IGNORE_NON_CURRENT_VIEW_COLUMNS", properties.getProperty("doors.ignoreNonCurrentViewColumns", false)).write(writer);
      DXLVariable.create("OPTION_IGNORE_DISCUSSIONS", properties.getProperty("doors.ignoreDiscussions", true)).write(writer);
      DXLVariable.create("OPTION_DOWNGRADE_MODULE", properties.getProperty("doors.downgradeModule", false)).write(writer);
      DXLVariable.create("OPTION_PRECISE_LAST_MODIFIED_ON", properties.getProperty("doors.preciseLastModifiedOn", false)).write(writer);
      // A fresh UUID on each write gives a unique name prefix inside the temp directory for image
      // files.
      File imagesFolderWithPrefix = new File(System.getProperty("java.io.tmpdir"), "mdw" + EcoreUtil.generateUUID() + "_");
      DXLVariable.create("IMAGES_FOLDER", imagesFolderWithPrefix).write(writer);
      DXLVariable.create("OPTION_ENUMERATION_LITERAL_SEPARATOR", properties.getProperty("doors.enumerationLiteralSeparator", ",")).write(writer);
      DXLVariable.create("DATE_FORMAT", properties.getProperty("mdw.doors.dxl.date_format", "")).write(writer);
      // The locale property is inserted as raw DXL text between the parentheses of locale(...).
      ODEstr = "Locale DATE_LOCALITY = locale(" + properties.getProperty("mdw.doors.dxl.date_locale", "") + ")\n";
      writer.write(ODEstr);
      DXLVariable.create("DEFAULT_FOLDER_CHILDREN_DEPTH", resolveMode ? 0 : properties.getFolderChildrenDepth()).write(writer);
      DXLVariable.create("DEFAULT_FORMAL_MODULE_CHILDREN_DEPTH", resolveMode ? 0 : properties.getFormalModuleChildrenDepth()).write(writer);
      DXLVariable.create("DEFAULT_LINK_MODULE_CHILDREN_DEPTH", resolveMode ? 0 : properties.getLinkModuleChildrenDepth()).write(writer);
      DXLVariable.create("DEFAULT_OBJECT_CHILDREN_DEPTH", resolveMode ? 0 : properties.getObjectChildrenDepth()).write(writer);
      String PROPERTY_DOORS_RESOURCE_URL = "doors.resourceURL";
      String methodName = "getURL";
      // Setting doors.resourceURL to true switches every dorlenex_getURL overload to getResourceURL.
      if (properties.getProperty(PROPERTY_DOORS_RESOURCE_URL, false)) {
        methodName = "getResourceURL";
      }
      
      // One wrapper per class lets DXL code call the same function name for Object, Item, Module
      // and Folder.
      writeGetURL(writer, methodName, DoorsPackage.Literals.OBJECT);
      writeGetURL(writer, methodName, DoorsPackage.Literals.ITEM);
      writeGetURL(writer, methodName, DoorsPackage.Literals.MODULE);
      writeGetURL(writer, methodName, DoorsPackage.Literals.FOLDER);
      
      new ReaderScopeFragment(properties).write(writer);
      
      // Each filter writes its own isFiltered predicate from its property.
      for (DXLFilter element : DXLFilter.FILTERS) {
        element.write(writer, properties);
      }
    }
    
    /**
     * Writes one overload per type, for example "string dorlenex_getURL(Folder self) { return
     * getURL(self); }".
     */
    private void writeGetURL(Writer writer, String methodName, EClass eClass) throws IOException {
      String URLstr;
      URLstr = "string dorlenex_getURL(" + eClass.getName() + " self) {\n";
      writer.write(URLstr);
      URLstr = "  return " + methodName + "(self);\n";
      writer.write(URLstr);
      URLstr = "}\n\n";
      writer.write(URLstr);
    }
    
    /**
     * Compared by identity with the enum constants; any other value, including an unset property,
     * gives on-demand scope.
     */
    private String getDefaultMode(OnDemandPropertySet properties) {
      Object mode = properties.getProperty("doors.scope.defaultMode");
      if (mode == ItemScopeMode.COMPLETE) {
        return "SCOPE_MODE_COMPLETE";
      } else if (mode == ItemScopeMode.EXCLUDE) {
        return "SCOPE_MODE_EXCLUDE";
      } else {
        return "SCOPE_MODE_ONDEMAND";
      }
    }
    
    private void writeRichTextProcessor(Writer writer) throws IOException {
      // The preprocessor's DXL becomes the body of the rich-text preprocessing function.
      writer.write("bool dorlenex_rtf_preprocess(Buffer buffer) {\n");
      resource.getRichTextProcessor().getPreprocessor().write(writer);
      writer.write("}\n\n");
    }
  }
  
  /**
   * Each entry ties a filter property to a generated DXL predicate named isFiltered plus the
   * EClass name, taking a self of the given DOORS type; both module filters take an Item.
   */
  private static class DXLFilter {
    private static final DXLFilter[] FILTERS = { //
    new DXLFilter("doors.filter.folder", DoorsPackage.eINSTANCE.getFolder(), "Folder"),
      new DXLFilter("doors.filter.formalModule", DoorsPackage.eINSTANCE.getFormalModule(), "Item"),
      new DXLFilter("doors.filter.linkModule", DoorsPackage.eINSTANCE.getLinkModule(), "Item"),
      new DXLFilter("doors.filter.attribute", DoorsPackage.eINSTANCE.getAttribute(), "AttrDef"),
      new DXLFilter("doors.filter.view", DoorsPackage.eINSTANCE.getView(), "View") //
    ,
    };
    
    private final String filterName;
    private final EClass eClass;
    private final String doorsTypeName;
    
    private DXLFilter(String filterName, EClass eClass, String doorsTypeName) {
      this.filterName = filterName;
      this.eClass = eClass;
      this.doorsTypeName = doorsTypeName;
    }
    
    private void write(Writer writer, OnDemandPropertySet properties) throws IOException {
      DXLBufferFragment buffer = DXLBufferFragment.create();
      buffer.append("bool isFiltered").append(eClass.getName()).append("(").append(doorsTypeName).appendLine(" self) {");
      String value = properties.getProperty(filterName, null);
      // An unset or empty property gives a body that returns false, so nothing is filtered;
      // otherwise the property text is used verbatim as the function body.
      if (value == null || value.length() == 0) {
        buffer.appendLine("return false;");
      } else {
        buffer.appendLine(value);
      }
      buffer.appendLine("}");
      buffer.write(writer);
    }
    
  }
  
  private ElementOperations() {
    // prevent instantiation
  }
}
