/*
 * Loads an Ecore file from a file path into an EMF resource set and fills the given model from it.
 * Loading uses lenient options, so most problems are recorded on the resource instead of aborting
 * the load. Failures that do abort are rethrown as CoreException, while cancellation passes
 * through unchanged. Recorded problems and unrecognized attributes are then sent to the context
 * logger. After that, all proxies are resolved, the model is initialized and the EMF content is
 * converted into it, in that order.
 */
package com.dorlenex.mdw.metamodel.ecore.io.ecore;

import com.dorlenex.mdw.core.CoreException;
import com.dorlenex.mdw.core.OperationCanceledException;
import com.dorlenex.mdw.core.model.Model;
import com.dorlenex.mdw.core.model.io.ConnectorContext;
import com.dorlenex.mdw.core.model.io.ModelReader;
import com.dorlenex.mdw.metamodel.ecore.convert.Ecore2MDW;
import com.dorlenex.mdw.metamodel.ecore.util.ModelInitializer;

import java.io.IOException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.ecore.util.FeatureMap;
import org.eclipse.emf.ecore.xmi.FeatureNotFoundException;
import org.eclipse.emf.ecore.xmi.IllegalValueException;
import org.eclipse.emf.ecore.xmi.XMIException;
import org.eclipse.emf.ecore.xmi.XMLResource;
import org.eclipse.emf.ecore.xmi.impl.EcoreResourceFactoryImpl;
import org.eclipse.emf.ecore.xml.type.AnyType;

/**
 * Reader for Ecore files.
 */
public class EcoreReader implements ModelReader {

   @SuppressWarnings({ "resource" })
   @Override
   public void read(String uri, Model model, ConnectorContext context) throws CoreException {
      ResourceSet resourceSet = new ResourceSetImpl();

      EcoreResourceFactoryImpl ecoreResourceFactory = new EcoreResourceFactoryImpl();
      // Mapping the "ecore" extension to the factory lets the resource set create resources for
      // other .ecore files that the loaded file references.
      resourceSet.getResourceFactoryRegistry().getExtensionToFactoryMap().put("ecore", ecoreResourceFactory);

      Resource resource = ecoreResourceFactory.createResource(URI.createFileURI(uri));
      // Adding the resource to the set lets references to other resources resolve within this same
      // set.
      resourceSet.getResources().add(resource);

      // load errors
      Map<Object, Object> resourceOptions = intializeResourceOptions();
      try {
         resource.load(resourceOptions);
      } catch (Resource.IOWrappedException e) {
         Throwable wrapped = e.getCause();
         List<Resource.Diagnostic> errors = resource.getErrors();
         Exception first = null;
         Throwable firstWrapped = null;
         if (!errors.isEmpty()) {
            first = (Exception) errors.get(0);
            if (first instanceof XMIException) {
               firstWrapped = ((XMIException) first).getCause();
            } else {
               firstWrapped = first.getCause();
            }
         }
         // With no recorded errors, both comparisons are against null, so any cause is thrown.
         if (!wrapped.equals(first) && !wrapped.equals(firstWrapped)) {
            // Cancellation is rethrown as its own type so callers can tell it apart from a
            // failure.
            if (wrapped instanceof OperationCanceledException) {
               throw (OperationCanceledException) wrapped;
            } else if (wrapped instanceof CoreException) {
               throw (CoreException) wrapped;
            } else {
               throw new CoreException(wrapped);
            }
         }
      } catch (IOException e) {
         // A CoreException raised during loading is unwrapped rather than wrapped a second time.
         if (e.getCause() instanceof CoreException) {
            throw (CoreException) e.getCause();
         }
         throw new CoreException(e);
      }
      
      
      // anyAttribute values are resolved without error,
      // we need to check them "manually" to report errors for unresolved extra attributes
      logErrors(context, resourceSet);


      // Resolution runs after logging, so the resources checked are the ones present right after
      // the load.
      EcoreUtil.resolveAll(resourceSet);

      // The model is initialized before Ecore2MDW fills it from the resource set.
      new ModelInitializer(model).run();
      new Ecore2MDW(model, resourceSet).run();
   }

   private void logErrors(ConnectorContext context, ResourceSet resourceSet) {
      for (Object resourceElement : resourceSet.getResources()) {
         Resource resource = (Resource) resourceElement;
         // The cast works for resources made by EcoreResourceFactoryImpl. This map holds, per
         // object, the unknown attributes kept because OPTION_RECORD_UNKNOWN_FEATURE is set.
         Map<EObject, AnyType> objects = ((XMLResource) resource).getEObjectToExtensionMap();
         Iterator<EObject> iterator = objects.keySet().iterator();
         while (iterator.hasNext()) {
            EObject object = iterator.next();
            AnyType error = objects.get(object);

            logError(context, error);
         }
         for (Object diagnosticElement : resource.getErrors()) {
            Resource.Diagnostic error = (Resource.Diagnostic) diagnosticElement;
            logError(context, error);
         }
      }
   }

   /**
    * Logs one error per extra attribute entry, quoting the entry's text and adding "cannot be
    * resolved".
    */
   protected void logError(ConnectorContext context, AnyType error) {
      FeatureMap values = error.getAnyAttribute();
      for (Object value : values) {
         FeatureMap.Entry entry = (FeatureMap.Entry) value;

         String message = new StringBuilder("'").append(entry.toString()).append("'").append(" cannot be resolved").toString();
         context.getLogger().error(message);
      }
   }

   protected void logError(ConnectorContext context, Resource.Diagnostic error) {
      String message = error.getMessage();
      int index = message.indexOf("(file:"); //$NON-NLS-1$
      // The check is index > 0 rather than >= 0, so a message that starts with "(file:" is kept
      // whole instead of being cut to an empty string.
      if (index > 0) {
         message = message.substring(0, index);
      }

      // Unknown features and illegal values get a rebuilt message naming the feature and the
      // owning object's EClass. The message trimmed above is used only for other diagnostic types.
      if (error instanceof FeatureNotFoundException) {
         FeatureNotFoundException e = (FeatureNotFoundException) error;
         message = new StringBuilder("The feature '").append(e.getName()).append("' for the type ").append(e.getObject().eClass().getName()).append(" cannot be resolved").toString();
      } else if (error instanceof IllegalValueException) {
         IllegalValueException e = (IllegalValueException) error;
         StringBuffer buffer = new StringBuffer();
         buffer.append("Illegal value ").append("'").append(e.getValue()).append("' ("); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
         if (e.getValue() != null) {
            if (e.getValue() instanceof EObject) {
               buffer.append(((EObject) e.getValue()).eClass().getName());
            } else {
               buffer.append(e.getValue().getClass());
            }
         }
         buffer.append(") "); //$NON-NLS-1$
         if (e.getFeature() != null) {
            buffer.append(e.getFeature().getName());
         }
         buffer.append(" of "); //$NON-NLS-1$
         buffer.append("'").append(e.getObject()).append("'"); //$NON-NLS-1$ //$NON-NLS-2$
         if (e.getObject() != null) {
            buffer.append(" (").append(e.getObject().eClass().getName()).append(")"); //$NON-NLS-1$ //$NON-NLS-2$
         }

         message = buffer.toString();
      }

      String location = error.getLocation();
      if (location == null) {
         location = ""; //$NON-NLS-1$
      }
      // A "file:" location becomes a plain file system path; an absent location becomes empty.
      if (location.startsWith("file:")) { //$NON-NLS-1$
         location = URI.createURI(location).toFileString();
      }
      int ligne = error.getLine();
      int column = error.getColumn();

      if (ligne <= 0) {
         context.getLogger().error(message);
      } else {
         if (column < 0) {
            column = 0;
         }

         context.getLogger().error(message, location, ligne, column);
      }
   }

   private Map<Object, Object> intializeResourceOptions() {
      Map<Object, Object> options = new HashMap<Object, Object>();
      // Unknown features, dangling hrefs and lax processing are all recorded rather than thrown,
      // which is what lets logErrors report them. IDREF resolution is deferred until the end of
      // the load.
      options.put(XMLResource.OPTION_RECORD_UNKNOWN_FEATURE, Boolean.TRUE);
      options.put(XMLResource.OPTION_PROCESS_DANGLING_HREF, XMLResource.OPTION_PROCESS_DANGLING_HREF_RECORD);
      options.put(XMLResource.OPTION_DEFER_IDREF_RESOLUTION, Boolean.TRUE);
      options.put(XMLResource.OPTION_LAX_FEATURE_PROCESSING, Boolean.TRUE);
      return options;
   }

}
