/*
 * Loads a zipped MagicDraw 17.0.1 project into this one EMF resource. It first parses the project
 * descriptor entry, then loads the optional shared-model entry and the main model entry, each
 * through a temporary XMI resource whose contents, IDs, errors and warnings are moved into this
 * resource. A bidirectional ID map keeps ID-to-object and object-to-ID lookups in step, so
 * getURIFragment can return stored IDs. The nested factory, resource and SAX handler classes read
 * diagram and attachment entries from the same archive.
 */
package com.dorlenex.mdw.internal.metamodel.uml21.io.md.reader.md1701;

import com.dorlenex.mdw.core.model.emf.MDWEObject;
import com.dorlenex.mdw.core.model.io.ConnectorContext;
import com.dorlenex.mdw.core.util.StringUtils;
import com.dorlenex.mdw.core.util.io.IOUtils;
import com.dorlenex.mdw.core.util.io.XMLUtils;
import com.dorlenex.mdw.internal.metamodel.uml21.io.md.reader.MagicDrawProfile2EPackageConverter;
import com.dorlenex.mdw.internal.metamodel.uml21.io.md.reader.md17.MD17XMIResourceImpl;
import com.dorlenex.mdw.metamodel.uml21.Comment;
import com.dorlenex.mdw.metamodel.uml21.Profile;
import com.dorlenex.mdw.metamodel.uml21.UMLPackage;
import com.dorlenex.mdw.metamodel.uml21.io.md.utils.EAnnotationUtils;
import com.dorlenex.mdw.metamodel.uml21.io.md.utils.MagicDrawVersion;
import com.dorlenex.mdw.metamodel.uml21.util.Profile2EPackageConverterFactory;
import com.dorlenex.mdw.metamodel.uml21.util.UMLUtil;
import com.dorlenex.mdw.metamodel.uml21.xmi.XMI2UMLLoadImplExt;
import com.dorlenex.mdw.metamodel.uml21.xmi.XMI2UMLResourceFactoryImplExt;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.emf.common.util.ECollections;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.impl.ResourceImpl;
import org.eclipse.emf.ecore.xmi.XMLHelper;
import org.eclipse.emf.ecore.xmi.XMLLoad;
import org.eclipse.emf.ecore.xmi.XMLResource;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class MD1701ZipResoureImpl extends ResourceImpl implements Profile2EPackageConverterFactory {

   /**
    * Set to true only in doLoad, and only when the shared-model entry exists in the archive.
    */
   private boolean isSharing = false;
   
   // map of ID values per EObject (whereas Resource.intrinsicIDToEObjectMap is the other way around)
   protected Map<EObject, String> eObjectToIDMap;

   // you can register elements per ID (intrinsicIDToEObjectMap) and use them later (getID) for SysML
   // we need a bi-directional map for that
   private static class BiDiMap<K, V> extends HashMap<K, V> {
      /**
       * Inverse of this map, updated only through put, putAll and remove; when two keys map to the
       * same value, the later key wins here.
       */
      private final Map<V, K> valueToKey = new HashMap<>();
      public V put(K key, V value) {
         valueToKey.put(value, key);
         return super.put(key, value);
      }

      public void putAll(Map<? extends K, ? extends V> m) {
         // Each entry of m is recorded inverted before the superclass copies the forward entries.
         for (Object key : m.keySet().toArray()) {
            K k = (K) key;
            valueToKey.put(m.get(k), k);
         }
         super.putAll(m);
      }
      
      @Override
      public V remove(Object key) {
         // The value must be read with get before super.remove drops it, or its inverse entry
         // could not be found.
         valueToKey.remove(get(key));
         return super.remove(key);
      }

      public Map<V, K> getValueToKey() {
         return valueToKey;
      }
   }
   
   public MD1701ZipResoureImpl(URI uri) {
      super(uri);
      // The BiDiMap installed as the intrinsic ID map makes eObjectToIDMap its live inverse, so
      // every ID registered through put is immediately findable by object.
      BiDiMap<String, EObject> intrinsicIDToEObjectMap = new BiDiMap<>();
      this.eObjectToIDMap = intrinsicIDToEObjectMap.getValueToKey();
      setIntrinsicIDToEObjectMap(intrinsicIDToEObjectMap);
   }

   public boolean isSharing() {
      return isSharing;
   }

   @Override
   protected void doLoad(InputStream inputStream, Map<?, ?> options) throws IOException {
      // The options must carry a ConnectorContext under this key, or the next line fails with a
      // NullPointerException.
      ConnectorContext context = (ConnectorContext) options.get("MDW_CONNECTOR_CONTEXT");
      context.setProperty("magicdraw.version", MagicDrawVersion.V1701);

      ProjectDescriptor project = new ProjectDescriptor();
      MD1701URIHandler uriHandler = new MD1701URIHandler(getURI(), project, context);
      // The descriptor is parsed before either model, because the URI handler and the XMI reader
      // handlers receive it.
      loadProject(project, uriHandler);

      // Only the first IOException is kept; both model entries are still attempted before it is
      // rethrown, so partial content remains loaded.
      IOException loadingException = null;
      
      // first load shared model
      List<EObject> sharedElements = new ArrayList<>();
      try {
         URI modelURI = MDXMLUtils.getArchiveEntryURI(getURI(), "com.nomagic.magicdraw.uml_model.shared_model");
         if (getURIConverter().exists(modelURI, null)) {
   
             isSharing = true;
   
             Resource resource = new MD1701XMIResourceFactoryImpl(project).createResource(modelURI);
             ((Map) options).put(XMLResource.OPTION_URI_HANDLER, uriHandler);
             copyResourceContent(resource, options);
             // At this point getContents holds only what the shared entry produced, so these
             // become the shared roots to clean up later.
             sharedElements.addAll(getContents());
         }
      } catch (IOException e) {
         loadingException = e;
      }
      
      // then load model
      try {
         // The main model entry is always attempted; if it is absent, opening its stream raises an
         // IOException that is recorded unless an earlier one exists.
         URI modelURI = MDXMLUtils.getArchiveEntryURI(getURI(), "com.nomagic.magicdraw.uml_model.model");
         Resource resource = new MD1701XMIResourceFactoryImpl(project).createResource(modelURI);
         ((Map) options).put(XMLResource.OPTION_URI_HANDLER, uriHandler);
         copyResourceContent(resource, options);
      } catch (IOException e) {
         if (loadingException == null) {
            loadingException = e;
         }
      }
   
      // cleanup
      for (EObject sharedElement : sharedElements) {
         // Shared roots that received a container while the main model loaded are dropped from the
         // top-level contents so they appear only in their container.
         if (sharedElement.eContainer() != null) {
            getContents().remove(sharedElement);
         }
      }
      if (!sharedElements.isEmpty()) {
         // sort, so that UML elements come first
         ECollections.sort(getContents(), new Comparator<EObject>() {
            @Override
            public int compare(EObject o1, EObject o2) {
               if (o1.eClass().getEPackage() != UMLPackage.eINSTANCE) {
                  if (o2.eClass().getEPackage() == UMLPackage.eINSTANCE) {
                     return +1;
                  }
               } else {
                  if (o2.eClass().getEPackage() != UMLPackage.eINSTANCE) {
                     return -1;
                  }
               }
               return 0;
            }
         });
      }

      if (loadingException != null) {
         throw loadingException;
      }
   }

   private void loadProject(ProjectDescriptor project, MD1701URIHandler uriHandler) throws IOException {
      InputStream is = null;
      try {
         URI projectURI = MDXMLUtils.getArchiveEntryURI(getURI(), "com.nomagic.ci.metamodel.project");
         is = getURIConverter().createInputStream(projectURI);
         // SAX parse errors are rethrown below wrapped as IOException, so callers handle a single
         // exception type.
         XMLUtils.newParser().parse(is, project.createParserHandler(uriHandler, projectURI));
      } catch (SAXException e) {
         throw new IOWrappedException(e);
      } finally {
         IOUtils.closeQuietly(is);
      }
   }

   /**
    * Before loading, the temporary resource is seeded with every ID known so far, so the main
    * model can resolve references to shared elements. It joins the resource set only while
    * loading.
    */
   private void copyResourceContent(Resource resource, Map<?, ?> options) throws IOException {
      try {
         if (resource instanceof XMLResource) {
            // ensure opposite ID references can be resolved against elements of all resources
            ((XMLResource)resource).getIDToEObjectMap().putAll(getIntrinsicIDToEObjectMap());
         }
         getResourceSet().getResources().add(resource);
         resource.load(options);
      } finally {
         // The finally block runs even when load fails, so IDs, any parsed contents, errors and
         // warnings are still collected and the temporary resource is removed from the set.
         if (resource instanceof XMLResource && ((XMLResource)resource).getIDToEObjectMap() != null) {
            getIntrinsicIDToEObjectMap().putAll(((XMLResource)resource).getIDToEObjectMap());
         }
         getContents().addAll(resource.getContents());
         getErrors().addAll(resource.getErrors());
         getWarnings().addAll(resource.getWarnings());
         getResourceSet().getResources().remove(resource);
      }
   }
   
   @Override
   public UMLUtil.Profile2EPackageConverter create(Profile profile) {
      // Each call returns a new converter; the profile argument is not consulted.
      return new MagicDrawProfile2EPackageConverter();
   }

   @Override
   protected void unloaded(InternalEObject internalEObject) {
      // Only clears adapters; unlike ResourceImpl's default, it does not turn unloaded objects
      // into proxies.
      internalEObject.eAdapters().clear();
   }
   
   private static class MD1701XMIResourceFactoryImpl extends XMI2UMLResourceFactoryImplExt {

      private final ProjectDescriptor project;
      
      private MD1701XMIResourceFactoryImpl(ProjectDescriptor project) {
         this.project = project;
      }
      
      @Override
      public Resource createResourceGen(URI uri) {
         // Every resource made by one factory shares the same project descriptor.
         return new MD1701ZipXMIResourceImpl(uri, project);
      }
   }
   
   static class MD1701ZipXMIResourceImpl extends MD17XMIResourceImpl {

      final ProjectDescriptor project;
      
      private MD1701ZipXMIResourceImpl(URI uri, ProjectDescriptor project) {
         super(uri);
         this.project = project;
      }
   
      protected XMLLoad createXMLLoad(XMLHelper helper) {
         return new XMI2UMLLoadImplExt(helper) {
            @Override 
            protected DefaultHandler makeDefaultHandler() {
               // A new handler is built for each parse, carrying the load's resource, helper,
               // project and options.
               return new MD1701ZipXMIReaderHandlerImpl(resource, helper, project, options);
            }
         };
      }
   }

   /**
    * Specialization of {@link MD1701XMIReaderHandlerImpl} to forward diagram elements to "xml" appended to the initial XMI stream.
    *
    */
   static class MD1701ZipXMIReaderHandlerImpl extends MD1701XMIReaderHandlerImpl {
      
      MD1701ZipXMIReaderHandlerImpl(XMLResource xmiResource, XMLHelper helper, ProjectDescriptor project, Map options) {
         super(xmiResource, helper, project, options);
      }

      /**
       * Forwards diagrams to the standard element processing
       */
      @Override
      void forwardDiagrams(String binaryResourceName) throws SAXException, IOException {
         // The entry is resolved inside the XMI resource's own archive, replacing its entry name:
         // "archive:file:/p.mdzip!/com.nomagic.magicdraw.uml_model.model" with name "D" gives
         // "archive:file:/p.mdzip!/D".
         URI uri = MDXMLUtils.getArchiveEntryURI(xmlResource.getURI(), binaryResourceName);
         InputStream is = null;
         try {
            is = getURIConverter().createInputStream(uri);
            // The entry's element and character events are fed to this handler, so diagrams are
            // processed as if they were inline in the model stream.
            MDXMLUtils.forwardEvents(is, this);
         }
         finally {
            IOUtils.closeQuietly(is);
         }
      }
      
      /**
       * Retrieves the bytes of a stream called streamContentID and stores them in the given comment using {@link EAnnotationUtils#setAttachment(Comment, String)}. 
       */
      @Override
      protected void forwardAttachement(String streamContentID, Comment comment) throws SAXException, IOException {
         URI uri = MDXMLUtils.getArchiveEntryURI(xmlResource.getURI(), streamContentID);
         InputStream is = null;
         try {
            is = getURIConverter().createInputStream(uri);
            ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            // Reads the whole entry in 1024-byte chunks until read returns -1; an empty entry
            // yields an empty array.
            int readBytes = is.read(buffer);
            while (readBytes != -1) {
               outputStream.write(buffer, 0, readBytes);
               readBytes = is.read(buffer);
            }
            String result = outputStream.toString();
            if (result != null) {
               // The attachment stores the raw bytes Base64-encoded, so binary content survives;
               // an empty entry stores an empty string.
               EAnnotationUtils.setAttachment(comment, Base64.getEncoder().encodeToString(outputStream.toByteArray()));
            }
         } finally {
            IOUtils.closeQuietly(is);
         }
      }
   }
   
   @Override
   public String getURIFragment(EObject eObject) {
      // A registered ID is preferred; objects without one fall back to EMF's default path-based
      // fragment.
      String id = getID(eObject);
      if (id != null) {
         return id;
      } else {
         return super.getURIFragment(eObject);
      }
   }

   public String getID(EObject eObject) {
      // Guards against a null map, returning no ID.
      if (eObjectToIDMap == null) {
         return null;
      }
      return this.eObjectToIDMap.get(eObject);
   }

   // to ensure that we have a valid result for eObjectToIDMap
   @Override
   protected void attachedHelper(EObject eObject) {
      // Runs whenever an object is attached to this resource, so objects added after loading also
      // get an ID lookup.
      super.attachedHelper(eObject);
      if (eObject instanceof MDWEObject) {
         String eUniqueID = ((MDWEObject) eObject).eUniqueID();
         if (!StringUtils.isEmpty(eUniqueID)) {
            // Going through the BiDiMap put also records the inverse entry that getID reads.
            intrinsicIDToEObjectMap.put(eUniqueID, eObject);
         }
      }
   }
   
}
