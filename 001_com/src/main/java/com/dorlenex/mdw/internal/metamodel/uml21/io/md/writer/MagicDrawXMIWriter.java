/*
 * Writes an MDW UML model as a MagicDraw file, either as plain XMI or as a native MagicDraw
 * document. write first prunes resource contents with cleanReferences, then runs a fixed chain of
 * cleaner runnables. It then adds a placeholder class and serializes the model through an
 * anonymous UML21XMIWriter subclass, which assigns IDs and restores the MagicDraw IDs kept in
 * annotations. For a non-.xmi target, that XMI goes to a temporary file and is parsed again with
 * SAX. A MagicDrawXMIWriterHandler streams the result into a plain stream, or into zip entries:
 * the main model, an optional shared model, and any files it left in a temporary extensions
 * directory. The progress monitor is given 4 or 6 units, and each phase consumes exactly one.
 */
package com.dorlenex.mdw.internal.metamodel.uml21.io.md.writer;

import com.dorlenex.mdw.core.CoreException;
import com.dorlenex.mdw.core.OperationCanceledException;
import com.dorlenex.mdw.core.model.MDWList;
import com.dorlenex.mdw.core.model.Model;
import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.core.model.emf.MDWEObject;
import com.dorlenex.mdw.core.model.io.ConnectorContext;
import com.dorlenex.mdw.core.model.io.ModelWriter;
import com.dorlenex.mdw.core.util.ClassUtils;
import com.dorlenex.mdw.core.util.StringUtils;
import com.dorlenex.mdw.core.util.io.IOUtils;
import com.dorlenex.mdw.core.util.io.XMLUtils;
import com.dorlenex.mdw.core.util.progress.SubProgressMonitor;
import com.dorlenex.mdw.corext.model.io.InternalConnectorContext;
import com.dorlenex.mdw.internal.metamodel.uml21.io.md.InternalOptions;
import com.dorlenex.mdw.internal.metamodel.uml21.io.md.reader.md1701.MD1701ZipResoureImpl;
import com.dorlenex.mdw.internal.metamodel.uml21.io.md.writer.md185.MD185WriterConfiguration;
import com.dorlenex.mdw.internal.metamodel.uml21.io.md.writer.md19.MD19WriterConfiguration;
import com.dorlenex.mdw.internal.metamodel.uml21.io.md.writer.md21.MD21UAFWriterConfiguration;
import com.dorlenex.mdw.internal.metamodel.uml21.io.md.writer.md21.MD21UPDMWriterConfiguration;
import com.dorlenex.mdw.internal.metamodel.uml21.io.md.writer.md21.MD21WriterConfiguration;
import com.dorlenex.mdw.internal.metamodel.uml21.io.md.writer.md22.MD22UAFWriterConfiguration;
import com.dorlenex.mdw.internal.metamodel.uml21.io.md.writer.md22.MD22UPDMWriterConfiguration;
import com.dorlenex.mdw.internal.metamodel.uml21.io.md.writer.md22.MD22WriterConfiguration;
import com.dorlenex.mdw.internal.metamodel.uml21.io.md.writer.md24.MD24UAFWriterConfiguration;
import com.dorlenex.mdw.internal.metamodel.uml21.io.md.writer.md24.MD24UPDMWriterConfiguration;
import com.dorlenex.mdw.internal.metamodel.uml21.io.md.writer.md24.MD24WriterConfiguration;
import com.dorlenex.mdw.metamodel.uml21.Diagram;
import com.dorlenex.mdw.metamodel.uml21.DiagramElement;
import com.dorlenex.mdw.metamodel.uml21.Element;
import com.dorlenex.mdw.metamodel.uml21.NamedElement;
import com.dorlenex.mdw.metamodel.uml21.Property;
import com.dorlenex.mdw.metamodel.uml21.UMLFactory;
import com.dorlenex.mdw.metamodel.uml21.UMLPackage;
import com.dorlenex.mdw.metamodel.uml21.io.md.utils.EAnnotationUtils;
import com.dorlenex.mdw.metamodel.uml21.io.md.utils.MagicDrawResourceFactory;
import com.dorlenex.mdw.metamodel.uml21.io.md.utils.MagicDrawUtils;
import com.dorlenex.mdw.metamodel.uml21.io.md.utils.MagicDrawVersion;
import com.dorlenex.mdw.metamodel.uml21.xmi.UML21XMIWriter;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EAnnotation;
import org.eclipse.emf.ecore.EModelElement;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.impl.ExtensibleURIConverterImpl;
import org.eclipse.emf.ecore.xmi.XMLResource;
import org.eclipse.emf.ecore.xmi.impl.URIHandlerImpl;
import org.xml.sax.SAXException;

import profiles.MDResourceMapping;

public class MagicDrawXMIWriter implements ModelWriter {

   /**
    * Prefix of the temporary directory that receives extension files during conversion;
    * convertMDFile deletes that directory in a finally block whatever the outcome.
    */
   private static final String TEMP_EXT_DIRECTORY_PREFIX = "Temp_Ext";

   @Override
   public void write(String uri, Model model, ConnectorContext context) throws CoreException {
      ((InternalConnectorContext) context).checkout("MDW_MD_WRITER");
      URI uriObject = IOUtils.createURI(uri);
      // The comparison ignores case, so "model.XMI" takes the XMI path; a URI without an extension
      // yields null, which never matches, so it takes the MagicDraw path.
      boolean isXMIFile = "xmi".equalsIgnoreCase(uriObject.fileExtension());
      if (isXMIFile) {
         // Four units here: reference cleaning, cleaners, the placeholder class and the XMI write;
         // the other path adds one unit for conversion and one for the finally block.
         context.getProgressMonitor().beginTask("Write MagicDraw model", 4);
      } else {
         context.getProgressMonitor().beginTask("Write MagicDraw model", 6);
      }

      // cleanup model
      List<MD1701ZipResoureImpl> modules = cleanReferences(model, new SubProgressMonitor(context.getProgressMonitor(), 1), isXMIFile);
      // Built before cleanupModel because CleanStandardProfileUsage receives it; the same instance
      // is passed on to the SAX conversion.
      MDWriterConfiguration configuration = createWriterConfiguration(context);
      cleanupModel(model, context, configuration, new SubProgressMonitor(context.getProgressMonitor(), 1));

      // add dummy class
      com.dorlenex.mdw.metamodel.uml21.Class empty_class = UMLFactory.eINSTANCE.createClass();
      // The placeholder has no resource, so createResource below gives it an ID only when
      // "mdxml.unique.id" is set; it is removed again after writing on both paths.
      empty_class.setName("dorlenex_internal_empty_class");
      model.add(empty_class);
      context.getProgressMonitor().worked(1);

      // write model
      if (isXMIFile) {
         // Set only for plain XMI output; the MagicDraw path never sets this property in this
         // method.
         context.setProperty("diagramInterchange", true);
         // Passing null modules makes createWriterOptions skip the pathmap URI handler, and makes
         // getDirectContents keep module contents and URIs unchanged.
         writeXMIModel(uri, model, context, null);
         model.remove(empty_class);
         context.getProgressMonitor().worked(1);
      } else {

         // Write the XMI model in a file
         File xmiFile = null;
         try {
            // A fresh temporary file per call, so concurrent writes do not share the intermediate
            // XMI.
            xmiFile = File.createTempFile("mdw_", ".xmi");
            // Runs only on the MagicDraw path, so plain XMI output never carries the primary-key
            // suffix; the renaming is not undone in this method.
            adaptModel(model);
            writeXMIModel(xmiFile.getAbsolutePath(), model, context, modules);
            context.getProgressMonitor().worked(1);

            // convert XMI to MD
            convertMDFile(xmiFile, uriObject, model, context, configuration);
            // Reached only when conversion succeeds; the finally block below always adds the last
            // unit.
            context.getProgressMonitor().worked(1);
         } catch (IOException e) {
            throw new CoreException(e);
         } finally {

            // remove dummy class
            model.remove(empty_class);

            // In debug mode the intermediate XMI is kept on disk for inspection; otherwise it is
            // deleted even if conversion failed.
            if (xmiFile != null && !InternalOptions.isDebugMode(context)) {
               IOUtils.deleteFile(xmiFile);
            }
            context.getProgressMonitor().worked(1);
         }
      }

      if (isLogMode(context)) {
         // Only reached when no exception escaped, so a failed write logs nothing here.
         context.getLogger().info(getTimestamp() + " - MagicDraw Model created.");
      }
   }

   private String getTimestamp() {
      // Uses the JVM default locale and time zone, so the log prefix format differs between
      // machines.
      return DateFormat.getDateTimeInstance().format(new Date());
   }

   private boolean isLogMode(ConnectorContext context) {
      // true is given to getProperty as the default value, so logging stays on unless
      // "magicdraw.log" is set to false.
      return context.getProperty("magicdraw.log", true);
   }

   private void adaptModel(Model model) {
      adaptModelForPrimaryKey(model);
   }

   private void adaptModelForPrimaryKey(Model model) {

      // Visits every Property instance of the model, not only attributes of classes.
      for (Property property : model.<Property>getInstances(UMLPackage.eINSTANCE.getProperty())) {
         EAnnotation eAnnotation = property.getEAnnotation("http://magic_draw/uml/annotations");

         // Only the exact detail string "true" qualifies, so "TRUE" or a missing detail leaves the
         // name alone; a property named "code" becomes "code@@PK@@".
         if (eAnnotation != null && "true".equals(eAnnotation.getDetails().get("isID"))) {
            property.setName(property.getName() + "@@PK@@");
         }
      }
   }

   /**
    * Clears the contents of the non-pathmap resources of the model instances (sharing modules are kept unless writing XMI) and returns the kept module resources.
    */
   private List<MD1701ZipResoureImpl> cleanReferences(Model model, SubProgressMonitor subProgressMonitor, boolean isXMIFile) {
      // A set because many instances share one resource, so each module is collected once; the
      // returned list order follows HashSet iteration.
      Set<MD1701ZipResoureImpl> modules = new HashSet<>();
      MDWList instances = model.getInstances();
      subProgressMonitor.beginTask("Cleaning model references...", instances.size());
      for (Object object : instances) {
         if (object instanceof MDWEObject) {
            MDWEObject eObject = (MDWEObject) object;
            InternalEObject internalObject = (InternalEObject) eObject;
            Resource.Internal directResource = internalObject.eDirectResource();
            // eDirectResource is non-null only for resource roots, so contained objects match
            // neither branch. A non-pathmap root is cleared unless its resource is a sharing
            // module and the target is not XMI. Pathmap roots and kept sharing modules fall
            // through and are collected only if they are MD1701ZipResoureImpl.
            if (directResource != null && !directResource.getURI().toString().startsWith("pathmap:")
                  && (!isSharing(directResource) || isXMIFile)) {
               // Clearing detaches every root of that resource, so later instances from the same
               // resource no longer report it as their direct resource.
               directResource.getContents().clear();
            } else if (directResource instanceof MD1701ZipResoureImpl) {
               modules.add((MD1701ZipResoureImpl) directResource);
            }
         }
         subProgressMonitor.worked(1);
      }
      return new ArrayList<>(modules);
   }

   private boolean isSharing(Resource.Internal internal) {
      // Any resource of another type is treated as not sharing, so its contents are always cleared
      // when it is not a pathmap.
      if (internal instanceof MD1701ZipResoureImpl) {
         return ((MD1701ZipResoureImpl) internal).isSharing();
      }
      return false;
   }

   /**
    * Clean the MDW specific content that must not be used with MagicDraw.
    */
   private void cleanupModel(Model model, ConnectorContext context, MDWriterConfiguration configuration, SubProgressMonitor subProgressMonitor) {

      // run the cleaners
      Runnable[] cleaners = { new CleanStandardProfileUsage(model, configuration), new CleanProfileExplicitDefaultValues(model),
            new CleanDuplicateStereotypeBaseElement(model), new CleanTimeEventExpressions(model), new CleanSequenceDiagrams(model), new AddEdgePropertyToPorts(model), new CleanConnectors(model, context), new AddRegionGraphNodes(model),
            new CleanInterfacePortNodes(model), new RemoveProfileApplications(model, context), new CleanConnectorEnds(model), new CleanDependencies(model, context), new CleanConstraints(model, context),
            new CleanGeneralizations(model, context), new CleanStereotypeEClassNames(model), new CleanClassDiagrams(model), new CleanStateChartDiagram(model, context), new CleanDiagramsOwnedElements(model, context),
            new CleanRhpDiagramConstraints(model, context), new AddMagicDrawMargins(model) };
      // The cleaners run in array order, and each consumes one unit, so later cleaners see the
      // changes made by earlier ones.
      subProgressMonitor.beginTask("Cleaning Magicdraw model...", cleaners.length);
      for (Runnable element : cleaners) {
         try {
            // Cancellation and OutOfMemoryError propagate and abort the write. Any other
            // Throwable, including other Errors, is logged with the cleaner's simple class name,
            // and the next cleaner still runs on a possibly half-fixed model.
            element.run();
         } catch (OperationCanceledException e) {
            throw e;
         } catch (OutOfMemoryError e) {
            throw e;
         } catch (Throwable e) {
            String className = ClassUtils.getSimpleName(element.getClass());
            context.getLogger().error("Failed to fix some properties in the model (" + className + ")", e);
         } finally {
            // Runs even after a logged failure, so the monitor always reaches its total.
            subProgressMonitor.worked(1);
         }
      }
   }

   /**
    * Converts the XMI file into a MD file.
    * 
    * @param xmiFile
    *           XMI file to start with
    * @param uri
    *           target uri
    * @param model
    *           MDW model that was used to author the XMI file
    * @param context
    *           the MDW context
    * @param configuration
    *           the MagicDraw writer configuration
    * @throws CoreException
    */
   private void convertMDFile(File xmiFile, URI uri, Model model, ConnectorContext context, MDWriterConfiguration configuration) throws CoreException {
      // May be null for a URI without an extension, which selects the plain stream branch below.
      String extension = uri.fileExtension();

      // Prepare a temporary directory for extension files.
      File extensionsDirectory = null;
      try {
         // Created for both branches because the handler receives it either way; only the mdzip
         // branch copies its files into the output.
         extensionsDirectory = Files.createTempDirectory(TEMP_EXT_DIRECTORY_PREFIX).toFile();
      } catch (IOException e1) {
         throw new CoreException(e1);
      }
      if ("mdzip".equalsIgnoreCase(extension)) {
         // Evaluated before the output stream is opened, so the archive layout is decided from the
         // model alone.
         boolean hasSharedPackages = hasSharedPackages(model);
         ZipOutputStream os = null;
         try {
            // ExtensibleURIConverterImpl resolves the EMF URI to a stream, so file and other
            // registered schemes work alike.
            os = new ZipOutputStream(new ExtensibleURIConverterImpl().createOutputStream(uri));
            String modelEntry = "com.nomagic.magicdraw.uml_model.model";
            // The main model entry is always the first entry of the archive.
            os.putNextEntry(new ZipEntry(modelEntry));
            // The first pass over the temporary XMI writes the main model (isShared false).
            convertMDFile(xmiFile, uri, os, model, context, configuration, extensionsDirectory, false);

            // sharing part
            if (hasSharedPackages) {
               // The same temporary XMI is parsed a second time with isShared true, and the output
               // goes into its own entry after the main one.
               String shareModelEntry = "com.nomagic.magicdraw.uml_model.shared_model";
               os.putNextEntry(new ZipEntry(shareModelEntry));
               convertMDFile(xmiFile, uri, os, model, context, configuration, extensionsDirectory, true);
            }
            // files of the extensions directory are included in the mdzip
            for (File file : extensionsDirectory.listFiles()) {
               if (file != null) {
                  ZipEntry zipEntry = new ZipEntry(file.getName());
                  os.putNextEntry(zipEntry);
                  InputStream fileInputStream = null;
                  try {
                     fileInputStream = new FileInputStream(file);
                     IOUtils.copy(fileInputStream, os);
                  } finally {
                     IOUtils.closeQuietly(fileInputStream);
                  }
               }
            }
            // Closing the zip stream completes the archive, so a close error is reported.
            os.close();

         } catch (IOException e) {
            throw new CoreException(e);
         } finally {
            // Releases the zip stream after a failure; close errors here are swallowed.
            IOUtils.closeQuietly(os);
            // Removes the extensions directory and whatever the handler put in it, on success or
            // failure.
            IOUtils.deleteDirectory(extensionsDirectory);
         }
      } else {
         OutputStream os = null;
         try {
            // Extension files written to the directory by the handler are not copied anywhere on
            // this branch; they are only deleted.
            os = new ExtensibleURIConverterImpl().createOutputStream(uri);
            convertMDFile(xmiFile, uri, os, model, context, configuration, extensionsDirectory, false);
         } catch (IOException e) {
            throw new CoreException(e);
         } finally {
            IOUtils.closeQuietly(os);
            IOUtils.deleteDirectory(extensionsDirectory);
         }
      }
   }

   private boolean hasSharedPackages(Model model) {
      boolean hasSharedPackages = false;
      // Stops at the first package that is marked as shared, is contained in a resource and has a
      // URI fragment there; a marked package with no resource does not count.
      for (com.dorlenex.mdw.metamodel.uml21.Package pkg : model.<com.dorlenex.mdw.metamodel.uml21.Package>getInstances(UMLPackage.eINSTANCE.getPackage(), true)) {
         if (EAnnotationUtils.getIsSharePackage(pkg) && pkg.eResource() != null && pkg.eResource().getURIFragment(pkg) != null) {
            hasSharedPackages = true;
            break;
         }
      }

      return hasSharedPackages;
   }

   /**
    * Converts the XMI file into a MD file written to the given stream.
    * 
    * @param xmiFile
    *           XMI file to start with
    * @param uri
    *           target uri
    * @param os
    *           Open Output stream for the URI (can be .mdzip zipped stream, otherwise a simple output stream for the file)
    * @param model
    *           MDW model that was used to author the XMI file
    * @param context
    *           the MDW context
    * @param configuration
    *           the MagicDraw writer configuration
    * @throws CoreException
    */
   private void convertMDFile(File xmiFile, URI uri, OutputStream os, Model model, ConnectorContext context, MDWriterConfiguration configuration, File extensionsDirectory, boolean isShared) throws CoreException {
      try {
         // The handler learns about the zip case only from the stream type, so a zip stream
         // wrapped in another stream would be treated as a plain file.
         boolean isMdzipFile = os instanceof ZipOutputStream;
         // The handler owns the XML writer over os and drives it from SAX callbacks; the caller
         // keeps ownership of os and closes it.
         MagicDrawXMIWriterHandler writerHandler = new MagicDrawXMIWriterHandler(isMdzipFile, XMLUtils.createWriter(os, true), model, context, configuration, extensionsDirectory, isShared);
         InputStream is = null;
         try {
            is = new FileInputStream(xmiFile);
            // The whole XMI is streamed through the handler in one parse; nothing is buffered
            // here.
            XMLUtils.newParser().parse(is, writerHandler);

         } finally {
            IOUtils.closeQuietly(is);
         }
      } catch (IOException e) {
         throw new CoreException(e);
      } catch (SAXException e) {
         // SAX errors are converted by XMLUtils, and I/O errors are wrapped directly, so callers
         // only see CoreException.
         throw XMLUtils.createCoreException(e);
      }
   }

   private boolean isUAFModel(ConnectorContext context) {
      // Defaults to true, so the UAF configurations are chosen unless "magicdraw.uaf" is
      // explicitly false.
      return context.getProperty("magicdraw.uaf", true);
   }

   private MD21WriterConfiguration getMD21WriterConfiguration(ConnectorContext context) {
      if (isUAFModel(context)) {
         return new MD21UAFWriterConfiguration();
      } else {
         return new MD21UPDMWriterConfiguration();
      }
   }

   private MD22WriterConfiguration getMD22WriterConfiguration(ConnectorContext context) {
      if (isUAFModel(context)) {
         return new MD22UAFWriterConfiguration();
      } else {
         return new MD22UPDMWriterConfiguration();
      }
   }

   private MD24WriterConfiguration getMD24WriterConfiguration(ConnectorContext context) {
      if (isUAFModel(context)) {
         return new MD24UAFWriterConfiguration();
      } else {
         return new MD24UPDMWriterConfiguration();
      }
   }

   /**
    * V185 and V19 have single configurations; 2021x, 2022x and every other value, including null,
    * pick the UAF or UPDM variant, and anything unmatched falls to the 2024 configurations.
    */
   private MDWriterConfiguration createWriterConfiguration(ConnectorContext context) {
      MagicDrawVersion version = MagicDrawUtils.getOptionVersion(context);
      if (version == MagicDrawVersion.V185) {
         return new MD185WriterConfiguration();
      } else if (version == MagicDrawVersion.V19) {
         return new MD19WriterConfiguration();
      } else if (version == MagicDrawVersion.V2021X) {
         return getMD21WriterConfiguration(context);
      } else if (version == MagicDrawVersion.V2022X) {
         return getMD22WriterConfiguration(context);
      } else {
         return getMD24WriterConfiguration(context);
      }
   }

   private void writeXMIModel(String filepath, Model model, ConnectorContext context, List<MD1701ZipResoureImpl> modules) throws CoreException {
      // prepare options
      Map<String, Object> options = createWriterOptions(model, modules == null);
      // The options are stored as context properties rather than passed to the writer, so they
      // remain set on the context after the write.
      for (Map.Entry<String, Object> option : options.entrySet()) {
         context.setProperty(option.getKey(), option.getValue());
      }

      // create a writer extension specific to MagicDraw
      UML21XMIWriter writer = new UML21XMIWriter() {

         @Override
         protected Collection getDirectContents(Model model, ConnectorContext context) {
            // The warning only fires when none of the roots is a UML Model; the write continues
            // regardless.
            Collection<EObject> directContents = super.getDirectContents(model, context);

            boolean containsAModel = false;
            for (EObject content : directContents) {
               if (content instanceof com.dorlenex.mdw.metamodel.uml21.Model) {
                  containsAModel = true;
                  break;
               }
            }
            if (!containsAModel) {
               context.getLogger().error("The content is empty or does not contain an uml Model. It will generate an invalid mdzip file.");
            }
            // Module roots are removed so their elements are not serialized inline. Each module
            // URI is cut to its last segment, such as "file:/a/b/lib.mdzip" to "lib.mdzip", so
            // references point to a bare file name. That URI change stays on the module resource.
            if (modules != null) {
               for (MD1701ZipResoureImpl moduleResource : modules) {
                  directContents.removeAll(moduleResource.getContents());
                  URI uri = moduleResource.getURI();
                  moduleResource.setURI(URI.createFileURI(uri.lastSegment()));
               }
            }
            return directContents;
         }

         @Override
         protected Resource createResource(URI uri, ConnectorContext context) {
            Resource resource = super.createResource(uri, context);

            // set IDs of the elements that have no resource
            int i = 0;
            // Only objects without a resource get IDs here. The root Model always gets the fixed
            // ID; with the option set, the others are numbered in instance order, with each
            // stereotype application numbered right after its element. A class with two
            // applications gets "_ID_0", and its applications "_ID_1" and "_ID_2".
            boolean uniqueId = context.getProperty("mdxml.unique.id", false);
            for (EObject object : model.getInstances()) {
               if (object.eResource() == null) {
                  // if the node is the root model, set its ID to a specific value
                  if (object instanceof com.dorlenex.mdw.metamodel.uml21.Model && object.eContainer() == null) {
                     ((XMLResource) resource).setID(object, "eee_1045467100313_135436_1");
                  } else if (uniqueId) {
                     ((XMLResource) resource).setID(object, "_ID_" + (i++));
                     if (object instanceof Element) {
                        MDWEList<EObject> applications = ((Element) object).getStereotypeApplications();
                        for (EObject app : applications) {
                           ((XMLResource) resource).setID(app, "_ID_" + (i++));
                        }
                     }
                  }
               }
            }
            // Runs after the generated IDs so that stored MagicDraw IDs overwrite "_ID_n" values
            // where both exist.
            restoreMagicDrawID(model, resource);

            return resource;
         }

         // Diagrams come first: each stored MagicDraw ID replaces the "diagramID" property, and
         // the old-to-new pair is recorded. Elements and diagram elements then get their stored
         // IDs. idUsed starts with the root model ID, so no element can take it.
         private void restoreMagicDrawID(Model model, Resource resource) {
            String defaultIdMessage = "In case a unique identifier is already set, it will not be updated";
            boolean defaultIdMessageDisplayedInLog = false;
            Map<String, String> idsToMdIds = new HashMap<>();
            Map<String, EModelElement> idUsed = new HashMap<>();
            idUsed.put("eee_1045467100313_135436_1", null);
            for (Diagram diagram : model.<Diagram>getInstances(UMLPackage.eINSTANCE.getDiagram(), true)) {
               String magicDrawId = EAnnotationUtils.getMagicDrawId(diagram);
               if (!StringUtils.isEmpty(magicDrawId)) {
                  idsToMdIds.put(diagram.getProperty("diagramID"), magicDrawId);
                  diagram.setProperty("diagramID", magicDrawId);
                  idUsed.put(magicDrawId, diagram);
               }
            }
            for (Element element : model.<Element>getInstances(UMLPackage.eINSTANCE.getElement(), true)) {
               String magicDrawId = EAnnotationUtils.getMagicDrawId(element);
               String magicDrawMetaType = EAnnotationUtils.getMagicDrawMetaType(element);
               // A null or empty stored ID is skipped silently, since it is never a key of idUsed;
               // only a real duplicate is logged.
               if (StringUtils.isEmpty(magicDrawId) || idUsed.containsKey(magicDrawId)) {
                  // an ID that is already used is not set again, it is only logged
                  if (idUsed.containsKey(magicDrawId)) {
                     // The general notice is logged once per write; every duplicate then gets its
                     // own line.
                     if (!defaultIdMessageDisplayedInLog) {
                        context.getLogger().info(MagicDrawXMIWriter.this.getTimestamp() + " - INFO - RESTORE_MAGICDRAW_ID - " + defaultIdMessage);
                        defaultIdMessageDisplayedInLog = true;
                     }

                     EModelElement elementThatAlreadyUsesMdId = idUsed.get(magicDrawId);
                     String id = EAnnotationUtils.getId(element);
                     // Mentions the element's own ID when it has one, and the previous owner's
                     // class and name when it is a named element or a diagram.
                     String logElement = StringUtils.isEmpty(id) ? "Can not" : " Current Element \"" + id + "\", can not";
                     String logElementThatAlreadyUsesMdId = "";
                     if (elementThatAlreadyUsesMdId instanceof NamedElement) {
                        logElementThatAlreadyUsesMdId = " by another element " + elementThatAlreadyUsesMdId.getClass() + " named (" + ((NamedElement) elementThatAlreadyUsesMdId).getQualifiedName() + ")";
                     } else if (elementThatAlreadyUsesMdId instanceof Diagram) {
                        logElementThatAlreadyUsesMdId = " by another element " + elementThatAlreadyUsesMdId.getClass() + " named (" + ((Diagram) elementThatAlreadyUsesMdId).getName() + ")";
                     } else if (elementThatAlreadyUsesMdId != null) {
                        logElementThatAlreadyUsesMdId = " by another element " + elementThatAlreadyUsesMdId.getClass();
                     }
                     context.getLogger().info(MagicDrawXMIWriter.this.getTimestamp() + " - INFO - RESTORE_MAGICDRAW_ID -" + logElement + " set the already used unique identifier \"" + magicDrawId + "\"" + logElementThatAlreadyUsesMdId);
                  }
               } else {
                  // The stored metatype must equal the EMF class name exactly, such as "Class";
                  // otherwise the ID is not applied and the mismatch is only logged.
                  if (element.eClass().getName().equals(magicDrawMetaType)) {
                     // The ID goes into the element's own XML resource when it has one, otherwise
                     // into the resource being created.
                     if (element.eResource() instanceof XMLResource) {
                        ((XMLResource) element.eResource()).setID(element, magicDrawId);
                     } else {
                        ((XMLResource) resource).setID(element, magicDrawId);
                     }
                     // Recorded only after a successful assignment, so a later element with the
                     // same stored ID is refused and logged.
                     idUsed.put(magicDrawId, element);
                  } else {
                     if (element instanceof NamedElement) {
                        context.getLogger().info(MagicDrawXMIWriter.this.getTimestamp() + " - INFO - RESTORE_MAGICDRAW_ID - The metaclass \"" + element.getClass().getName()
                              + "\" does not match the metaclass \"" + magicDrawMetaType + "\" used in the source model for the element identified \"" + magicDrawId + "\" named ("
                              + ((NamedElement) element).getQualifiedName() + ")");
                     } else {
                        context.getLogger().info(MagicDrawXMIWriter.this.getTimestamp() + " - INFO - RESTORE_MAGICDRAW_ID - The metaclass \"" + element.getClass().getName()
                              + "\" does not match the metaclass \"" + magicDrawMetaType + "\" used in the source model for the element identified \"" + magicDrawId + "\"");
                     }
                  }
               }
            }
            // Diagram elements get their stored ID without the duplicate or metatype checks
            // applied to elements.
            for (DiagramElement diagramElement : model.<DiagramElement>getInstances(UMLPackage.eINSTANCE.getDiagramElement(), true)) {
               String magicDrawId = EAnnotationUtils.getMagicDrawId(diagramElement);
               if (!StringUtils.isEmpty(magicDrawId)) {
                  if (diagramElement.eResource() instanceof XMLResource) {
                     ((XMLResource) diagramElement.eResource()).setID(diagramElement, magicDrawId);
                  } else {
                     ((XMLResource) resource).setID(diagramElement, magicDrawId);
                  }
               }
            }
            for (Map.Entry<String, String> idToMdId : idsToMdIds.entrySet()) {
               // Each remapped diagram ID is replaced in the values of both dependency maps kept
               // on the context; a missing map is skipped in updateValueMap.
               updateValueMap((Map<String, String>) context.getProperty("diagramClientDependencies"), idsToMdIds, idToMdId.getKey());
               updateValueMap((Map<String, String>) context.getProperty("diagramTargetDependencies"), idsToMdIds, idToMdId.getKey());
            }
         }

         private void updateValueMap(Map<String, String> diagramDependencies, Map<String, String> idsToMdIds, String diagramID) {

            // The context may not hold this map; there is then nothing to rewrite.
            if (diagramDependencies == null) {
               return;
            }

            if (diagramDependencies.containsValue(diagramID)) {
               Set<String> keys = new HashSet<String>();
               // Keys are collected first and written afterwards, so the map is not changed while
               // forEach walks it.
               diagramDependencies.forEach((key, value) -> {
                  if (value.equals(diagramID)) {
                     keys.add(key);
                  }
               });
               // With {dep1: "D1"} and idsToMdIds {D1: "_md_7"}, dep1 becomes "_md_7";
               // getOrDefault keeps the old ID if no mapping exists.
               keys.forEach(key -> diagramDependencies.put(key, idsToMdIds.getOrDefault(diagramID, diagramID)));
            }
         }

         protected org.eclipse.emf.ecore.resource.Resource.Factory createXMIResourceFactory() {
            // Resources created by this writer come from MagicDrawResourceFactory instead of the
            // default XMI factory.
            return new MagicDrawResourceFactory();
         }

      };

      // request the write
      writer.write(filepath, model, context);
   }

   private Map<String, Object> createWriterOptions(Model model, boolean isXMIFile) {

      // A fresh map per write, so the anonymous URI handler is never shared between writes.
      Map<String, Object> options = new HashMap<String, Object>();

      // encoding
      options.put(XMLResource.OPTION_ENCODING, "UTF-8");

      // the URI handler converts references to MD specific URIs (not used for XMI files)
      if (!isXMIFile) {
         options.put(XMLResource.OPTION_URI_HANDLER, new URIHandlerImpl() {
            @Override
            public URI deresolve(URI uri) {
               if (uri.scheme() != null && uri.scheme().equals("pathmap")) {
                  String uriString = uri.toString();
                  String mdPathmapPrefix = "pathmap://MAGIC_DRAW/";
                  if (uriString.startsWith(mdPathmapPrefix)) {
                     uriString = uriString.substring(mdPathmapPrefix.length());
                     int indexFileFragment = uriString.indexOf('#');
                     String fileName = uriString.substring(0, indexFileFragment);

                     // retrieve correct profile filename in MD installation
                     String convertedFileName = MDResourceMapping.getInstance().getMDProfileFilename(fileName);

                     // if the profile is known, replace the uri
                     if (convertedFileName != null) {
                        return URI.createURI(convertedFileName + uriString.substring(indexFileFragment));
                     } else {
                        // replace filename in URI
                        String extension = ".uml#";
                        int index = uriString.indexOf(extension);
                        // index > 0 requires at least one character before ".uml#", so a name that
                        // is only ".uml" is kept unchanged.
                        if (index > 0) {
                           uriString = uriString.substring(0, index) + '#' + uriString.substring(index + extension.length());
                           return URI.createURI(uriString);
                        } else {
                           // keep the file name as is
                           return URI.createURI(fileName + uriString.substring(indexFileFragment));
                        }
                     }
                  }
               }
               // Every other URI, including pathmaps outside the MagicDraw prefix, uses the
               // default EMF deresolution.
               return super.deresolve(uri);
            }
         });
      }

      // pathmap option
      options.put("useMagicDrawPathmap", Boolean.TRUE.toString());

      // XML save options
      options.put(XMLResource.OPTION_KEEP_DEFAULT_CONTENT, Boolean.TRUE);
      // Default values are kept in the output, and URIs are escaped while saving.
      options.put(XMLResource.OPTION_SKIP_ESCAPE_URI, Boolean.FALSE);

      return options;
   }

}
