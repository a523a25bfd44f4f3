package com.dorlenex.mdw.metamodel.uml21.xmi;

import com.dorlenex.mdw.core.CoreException;
import com.dorlenex.mdw.core.model.MDWObject;
import com.dorlenex.mdw.core.model.Model;
import com.dorlenex.mdw.core.model.emf.EMFXMIModelWriter;
import com.dorlenex.mdw.core.model.io.ConnectorContext;
import com.dorlenex.mdw.core.util.io.IOUtils;
import com.dorlenex.mdw.metamodel.uml21.Element;
import com.dorlenex.mdw.metamodel.uml21.UMLPackage;
import com.dorlenex.mdw.metamodel.uml21.common.util.UML2Util;
import com.dorlenex.mdw.metamodel.uml21.resource.UMLResource;
import com.dorlenex.mdw.metamodel.uml21.resource.XMI2UMLVersionRegistry;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;

/**
 * Writes a model's root objects into one or more resources: the main file, optional per-package
 * files and an optional .di file. All of them are saved with the same options.
 */
public class UML21XMIWriter extends EMFXMIModelWriter {

   /**
    * Stereotype applications are not written when this flag is true.
    */
   public final static String OPTION_IGNORE_STEREOTYPE_APPLICATIONS = "ignoreStereotypeApplications";

   /**
    * Diagram interchange related elements are written when this flag is true (false by default).
    */
   public final static String OPTION_DIAGRAM_INTERCHANGE = "diagramInterchange";

   /**
    * Packages other than the main one are written in separate files when this flag is true.
    */
   public final static String OPTION_SEPARATE_PROFILE_FILES = "separateProfileFiles";

   /**
    * Diagram interchange objects are written into a separate <code>.di</code> file when this flag is true.
    */
   public final static String OPTION_SEPARATE_DIAGRAM_INTERCHANGE_FILE = "separateDiagramInterchangeFile";

   /**
    * Allow to use Magic Draw pathmap. pathmap://MAGIC_DRAW/...<br>
    * This usage should to be strict reserved to file export to MagicDraw.
    */
   public final static String OPTION_USE_MAGIC_DRAW_PATHMAP = "useMagicDrawPathmap";

   /**
    * When true, roots from the UML_PROFILES pathmap are written into the file rather than skipped.
    * The Ecore profile and the standard profile are skipped either way.
    */
   public final static String OPTION_INCLUDE_OMG_PROFILES = "includeOMGProfiles";
   /**
    * Holds either an XMI2UMLVersionRegistry or its name as a String. Any other value falls back to
    * the default XMI factory.
    */
   public static String OPTION_XMI2UML_VERSION = "uml.option.version";

   /**
    * Writes the model at the specified location.
    * 
    * @param filepath the path of the file to write.
    * @throws CoreException if the file cannot be written.
    */
   public void write(String filepath, Model model, ConnectorContext context) throws CoreException {
      // The main resource is created first, so it is the first resource in the set and every other
      // resource is added after it.
      Resource resource = createResource(IOUtils.createURI(filepath), context);
      ResourceSet resourceSet = createResourceSet(model, context, resource, getDirectContents(model, context));
      Map options = createOptions(context);

      // Iterates over a copy of the set's resource list.
      List<Resource> resources = new ArrayList<Resource>(resourceSet.getResources());
      for (Resource savedResource : resources) {
         save(context, savedResource, options);
      }
   }

   private void save(ConnectorContext context, Resource resource, Map options) throws CoreException {
      // Before saving, stereotype applications are placed in the same resource as their root
      // element; see addStereotypeApplications.
      if (!isIgnoreStereotypeApplication(context)) {
         List contents = resource.getContents();
         // Iterates a copy because addStereotypeApplications appends to contents while the roots
         // are walked.
         for (EObject rootObject : new ArrayList<EObject>(contents)) {
            addStereotypeApplications(rootObject, contents);
         }
      }
      try {
         resource.save(options);
      } catch (IOException e) {
         // A CoreException wrapped in the IOException is rethrown as it is, so callers see the
         // original error and not a second wrapper.
         if (e.getCause() instanceof CoreException) {
            throw (CoreException) e.getCause();
         }
         throw new CoreException(e);
      } finally {
         // Diagnostics are logged whether the save succeeded or failed.
         logErrors(context, resource);
      }
   }

   /**
    * Replaces everything after the last dot, or appends when there is no dot. The extension must
    * include its leading dot: "/a/model.xmi" with ".di" gives "/a/model.di", and "model" gives
    * "model.di".
    */
   static String changeExtension(String s, String extension) {
      String result;
      int pos = s.lastIndexOf(".");
      if (pos != -1) {
         result = s.substring(0, pos) + extension;
      } else {
         result = s + extension;
      }
      return result;
   }

   protected ResourceSet createResourceSet(Model model, ConnectorContext context, Resource resource, Collection directContents) {

      ResourceSet resourceSet = new ResourceSetImpl();
      // All three namespace URIs resolve to the same UML package.
      resourceSet.getPackageRegistry().put(MDWUMLResource.ECLIPSE_METAMODEL_NS_URI_200, UMLPackage.eINSTANCE);
      resourceSet.getPackageRegistry().put(MDWUMLResource.ECLIPSE_METAMODEL_NS_URI_210, UMLPackage.eINSTANCE);
      resourceSet.getPackageRegistry().put(MDWUMLResource.ECLIPSE_METAMODEL_NS_URI_300, UMLPackage.eINSTANCE);
      resourceSet.getResources().add(resource);

      // Only the first Model becomes the main package. It is removed from directContents so the
      // second loop does not add it again.
      boolean mainPackageFound = false;
      // put first the model element
      Iterator iterator = directContents.iterator();
      while (!mainPackageFound && iterator.hasNext()) {
         EObject object = (EObject) iterator.next();
         if (object instanceof com.dorlenex.mdw.metamodel.uml21.Model) {
            mainPackageFound = true;
            resource.getContents().add(object);
            // This removes from the collection passed in, so the caller's directContents loses the
            // element.
            iterator.remove();
         }
      }

      boolean separateProfileFiles = isSeparateProfileFiles(context);

      Resource diagramInterchangeResource = null;
      for (Object element : directContents) {
         EObject rootObject = (EObject) element;

         // Non-Element roots go to the .di resource only when the separate-file option is set.
         // Otherwise they stay in the main resource.
         if (isSeparateDiagramInterchangeFile(context) && !(rootObject instanceof Element)) {
            // only put notations and links, not the semantic elements
            if (diagramInterchangeResource == null) {
               // The .di file is created lazily, next to the model's write location with its
               // extension replaced. When there are no such roots, no .di resource exists.
               diagramInterchangeResource = createResource(IOUtils.createURI(changeExtension(new File(model.getWriteURI()).getAbsolutePath(), ".di")), context); //$NON-NLS-1$
               resourceSet.getResources().add(diagramInterchangeResource);
            }
            diagramInterchangeResource.getContents().add(rootObject);

         } else {
            if (separateProfileFiles && (rootObject instanceof com.dorlenex.mdw.metamodel.uml21.Package)) {
               if (mainPackageFound) {
                  // put other packages in separate files
                  String name = ((com.dorlenex.mdw.metamodel.uml21.Package) rootObject).getName();
                  File file = new File(model.getWriteURI());
                  String extension = IOUtils.getFileExtension(file);
                  // Each further package is written as "<package name>.<model extension>" in the
                  // directory of the model's write location.
                  File packageFile = new File(file.getParentFile(), name + "." + extension);
                  Resource packageResource = createResource(IOUtils.createURI(packageFile.getAbsolutePath()), context);
                  resourceSet.getResources().add(packageResource);
                  packageResource.getContents().add(rootObject);
               } else {
                  // if no package/model found, use the first available package as the main package
                  mainPackageFound = true;
                  resource.getContents().add(rootObject);
               }

            } else {
               // just add in the main resource
               resource.getContents().add(rootObject);
            }
         }
      }
      return resourceSet;
   }

   private void logErrors(ConnectorContext context, Resource resource) {
      for (Object diag : resource.getErrors()) {
         Resource.Diagnostic diagnostic = (Resource.Diagnostic) diag;
         logError(context, diagnostic);
      }
   }

   /**
    * Creates an resource for the UML file format, according to the given URI. Uses the XMI format unless one of the <code>uml</code>, <code>emx</code>,
    * <code>epx</code> or <code>uml2</code> extensions is used.
    * 
    * @param uri the uri of the resource to create.
    * @return the created resource.
    */
   protected Resource createResource(URI uri, ConnectorContext context) {

      // Extension matching is case-sensitive. Anything other than the four listed extensions,
      // including none, is created as XMI.
      String extension = uri.fileExtension();
      if ("uml".equals(extension) || "emx".equals(extension) || "epx".equals(extension)) {
         return createUMLResource("uml", new UMLResourceFactoryImplExt(), uri);
      } else if ("uml2".equals(extension)) {
         return createUMLResource("uml2", new UML22UMLResourceFactoryImplExt(), uri);
      } else {
         return createUMLResource("xmi", createXMIResourceFactory(context), uri);
      }
   }

   /**
    * Creates an XMI resource factory.
    * <p>
    * Subclasses can override this method to provide other factories.
    * 
    * @return the XMI resource factory.
    */
   protected Resource.Factory createXMIResourceFactory() {
      return new XMI2UMLResourceFactoryImplExt();
   }

   private Resource.Factory createXMIResourceFactory(ConnectorContext context) {
      // A registry instance is used directly, and a String is looked up by name.
      if (context.getProperty(OPTION_XMI2UML_VERSION) instanceof XMI2UMLVersionRegistry) {
         return new XMI2UMLResourceFactoryImplExt((XMI2UMLVersionRegistry) context.getProperty(OPTION_XMI2UML_VERSION));
      }
      if (context.getProperty(OPTION_XMI2UML_VERSION) instanceof String) {
         XMI2UMLVersionRegistry v = XMI2UMLVersionRegistry.valueOf(context.getProperty(OPTION_XMI2UML_VERSION).toString());
         if (v != null) {
            return new XMI2UMLResourceFactoryImplExt(v);
         }
      }
      // Falls back to the overridable factory, so subclasses control the default.
      return createXMIResourceFactory();
   }

   private static Resource createUMLResource(String extension, Resource.Factory factory, URI uri) {
      // The factory is registered in the global extension map only while createResource runs.
      // Afterwards the previous entry is restored, or the key is removed if there was none.
      Map extensionToFactoryMap = Resource.Factory.Registry.INSTANCE.getExtensionToFactoryMap();
      Object previous = extensionToFactoryMap.get(extension);
      try {
         extensionToFactoryMap.put(extension, factory);
         return factory.createResource(uri);
      } finally {
         if (previous != null) {
            extensionToFactoryMap.put(extension, previous);
         } else {
            extensionToFactoryMap.remove(extension);
         }
      }
   }

   private boolean isIgnoreStereotypeApplication(ConnectorContext context) {
      Object value = context.getProperty(OPTION_IGNORE_STEREOTYPE_APPLICATIONS);
      if (value != null) {
         // The option is on only when the value's string is "true", ignoring case.
         return new Boolean(value.toString());
      }
      return false;
   }

   private boolean isDiagramInterchange(ConnectorContext context) {
      Object value = context.getProperty(OPTION_DIAGRAM_INTERCHANGE);
      if (value != null) {
         return new Boolean(value.toString());
      }
      return false;
   }

   private boolean isSeparateProfileFiles(ConnectorContext context) {
      Object value = context.getProperty(OPTION_SEPARATE_PROFILE_FILES);
      if (value != null) {
         return new Boolean(value.toString());
      }
      // With no context value, this falls back to a JVM system property of the same name.
      return Boolean.getBoolean(OPTION_SEPARATE_PROFILE_FILES);
   }

   private boolean isSeparateDiagramInterchangeFile(ConnectorContext context) {
      Object value = context.getProperty(OPTION_SEPARATE_DIAGRAM_INTERCHANGE_FILE);
      if (value != null) {
         return new Boolean(value.toString());
      }
      return Boolean.getBoolean(OPTION_SEPARATE_DIAGRAM_INTERCHANGE_FILE);
   }

   private boolean isUseMagicDrawPathmap(ConnectorContext context) {
      return context.getProperty(OPTION_USE_MAGIC_DRAW_PATHMAP, false);
   }

   /**
    * In UML, stereotype applications are not explicitly related to their owning package. The origin tree is gathered according to their base_element (which is the stereotyped
    * element).<br>
    * Therefore, if we saved all packages as different resources, and if those packages include stereotyped and stereotypes, we may have stereotype applications in a separated
    * resource than their owning package.
    * 
    * So, the stereotype applications introduced by an element need to be added in the same collection as this element (so that the same resource owns all of them).
    * 
    * @param e the root element whose contents are scanned for stereotype applications.
    * @param contents the collection the stereotype applications are added to.
    */
   @SuppressWarnings("unchecked")
   private void addStereotypeApplications(EObject e, Collection contents) {
      // Each stereotyped element's applications are appended to the contents collection, so they
      // end up in the root's resource.
      for (Iterator i = UML2Util.getAllContents(e, true, false); i.hasNext();) {
         Object next = i.next();
         if (next instanceof Element) {
            Collection stereotypeApplications = ((Element) next).getStereotypeApplications();
            if (!stereotypeApplications.isEmpty()) {
               contents.addAll(stereotypeApplications);
            }
         }
      }
   }

   @SuppressWarnings("unchecked")
   protected Collection getDirectContents(Model model, ConnectorContext context) {
      // The returned collection is changed later: createResourceSet removes the main Model from
      // it.
      Collection contents = new ArrayList();
      boolean isDiagraminterchange = isDiagramInterchange(context);
      for (Object element : model.getInstances()) {
         EObject next = (EObject) element;

         // only keep direct contents (elements for which there is no container)
         // so that the opposite relations will be used to access all elements (XMI will give the same result)
         // ex: if a package is synchronized in the "packagedElements" and "ownedElements" features of an element r,
         // it's sufficient to keep only r.
         // An object moved here from another model (Model.add) leaves its container there when
         // it is written.
         if (next.eContainer() == null || (next.eContainer() instanceof MDWObject && ((MDWObject) next.eContainer()).eModel() != null
               && ((MDWObject) next.eContainer()).eModel() != model)) {
            // ignore diagram interchange if required (diagramInterchange flag == false)
            if (isDiagraminterchange || !isDiagramInterchangeObject(next)) {
               // ignore predefined UML models/librairies/profiles
               Resource resource = next.eResource();
               // Objects without a resource are always kept. Objects from predefined pathmap
               // resources are left out.
               if (resource == null || !isUMLPredefinedURI(resource.getURI(), context)) {
                  contents.add(next);
               }
            }
         }
      }
      return contents;
   }

   private boolean isDiagramInterchangeObject(EObject next) {
      // classifier IDs of the diagram interchange metaclasses
      switch (next.eClass().getClassifierID()) {
         case UMLPackage.BEZIER_POINT:
         case UMLPackage.CORE_SEMANTIC_MODEL_BRIDGE:
         case UMLPackage.DIAGRAM:
         case UMLPackage.DIAGRAM_ELEMENT:
         case UMLPackage.DIAGRAM_LINK:
         case UMLPackage.DIMENSION:
         case UMLPackage.ELLIPSE:
         case UMLPackage.GRAPH_CONNECTOR:
         case UMLPackage.GRAPH_EDGE:
         case UMLPackage.GRAPH_ELEMENT:
         case UMLPackage.GRAPHIC_PRIMITIVE:
         case UMLPackage.GRAPH_NODE:
         case UMLPackage.DIAGRAM_IMAGE:
         case UMLPackage.LEAF_ELEMENT:
         case UMLPackage.POINT:
         case UMLPackage.POLYLINE:
         case UMLPackage.DIAGRAM_PROPERTY:
         case UMLPackage.REFERENCE:
         case UMLPackage.SEMANTIC_MODEL_BRIDGE:
         case UMLPackage.SIMPLE_SEMANTIC_MODEL_ELEMENT:
         case UMLPackage.TEXT_ELEMENT:
            return true;
         default:
            return false;
      }
   }

   private boolean isUMLPredefinedURI(URI resourceURI, ConnectorContext context) {
      if (resourceURI == null) {
         return false;
      }

      String uri = resourceURI.toString();
      // A result of true means the object is left out of the written contents.
      if (uri.startsWith("pathmap://UML_METAMODELS/") || uri.startsWith("pathmap://UML_LIBRARIES/")
            || (uri.startsWith("pathmap://UML_PROFILES/") && !isProfileToIncludeInXMI(uri, context))) {
         return true;
      } else if (uri.startsWith("pathmap://MAGIC_DRAW/") && isUseMagicDrawPathmap(context)) {
         // MagicDraw pathmap, used for MagicDraw export.
         return true;
      } else {
         return false;
      }
   }

   /**
    * Returns true only when OPTION_INCLUDE_OMG_PROFILES is set and the URI is neither the Ecore
    * profile nor the standard profile.
    */
   private boolean isProfileToIncludeInXMI(String uri, ConnectorContext context) {
      // return false for the profiles to discard:
      return ("pathmap://UML_PROFILES/Ecore.profile.uml".equals(uri) || (UMLResource.STANDARD_PROFILE_URI.equals(uri))) ? false : context.getProperty(OPTION_INCLUDE_OMG_PROFILES, false);
   }
}
