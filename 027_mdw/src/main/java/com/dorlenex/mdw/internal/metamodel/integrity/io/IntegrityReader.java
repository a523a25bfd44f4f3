/*
 * Reads an Integrity database model. It calls checkout on the context and runs LoginRunnable, then
 * builds an OnDemandResourceImpl inside a new ResourceSet. A fresh Database becomes the resource's
 * root, the connection is checked, and the content may then be preloaded. The
 * "integrity.database.preload" property decides whether content comes from the application through
 * PreloadVisitor or is copied from an XMI file. Operation start and completion are reported
 * through the resource's command listener, and completion is sent from the finally block even when
 * reading fails.
 */
package com.dorlenex.mdw.internal.metamodel.integrity.io;

import com.mks.api.response.APIException;
import com.dorlenex.mdw.core.CoreException;
import com.dorlenex.mdw.core.model.MDWObject;
import com.dorlenex.mdw.core.model.Model;
import com.dorlenex.mdw.core.model.io.ConnectorContext;
import com.dorlenex.mdw.core.model.io.ModelReader;
import com.dorlenex.mdw.core.util.progress.NullProgressMonitor;
import com.dorlenex.mdw.core.util.progress.ProgressMonitor;
import com.dorlenex.mdw.corext.model.io.InternalConnectorContext;
import com.dorlenex.mdw.internal.metamodel.integrity.io.ui.LoginRunnable;
import com.dorlenex.mdw.metamodel.integrity.Database;
import com.dorlenex.mdw.metamodel.integrity.IntegrityPackage;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;

public class IntegrityReader implements ModelReader {

   @Override
   public void read(String uri, Model model, ConnectorContext context) throws CoreException {
      ((InternalConnectorContext)context).checkout("MDW_INTEGRITY_READER");
      new LoginRunnable(context).run();
      
      // Starts as null so the finally block can tell whether construction succeeded; if the
      // constructor throws, neither a start nor a completion event is sent.
      OnDemandResourceImpl resource = null;
      try {
         resource = new OnDemandResourceImpl(model, context);
         resource.getCommandListener().operationStarted(resource, "Read Integrity Model");

         ResourceSet resourceSet = new ResourceSetImpl();
         resourceSet.getResources().add(resource);
         Database database = (Database)model.create(IntegrityPackage.Literals.DATABASE);
         // The Database must already be root content here, because validateConnection looks it up
         // in the model and on-demand resolve reads getContents().get(0).
         resource.getContents().add(database);
         // Sends "im about" only when the resource built its own command runner; a failure goes to
         // the listeners and is not thrown unless a listener rethrows it.
         resource.validateConnection();

         preload(resource, database, context);
      } catch (APIException e) {
         throw new CoreException(e);
      } catch (IOException e) {
         throw new CoreException(e);
      } finally {
         if (resource != null) {
            resource.getCommandListener().operationCompleted(resource);
         }
      }
   }

   /**
    * Boolean true or the string "true" in any case preloads from the application, and the string
    * "false" does nothing. Any other string is taken as a file path, for example "db.xmi" reads
    * that XMI file. A File is read directly, and a missing value or any other type means no
    * preload.
    */
   private void preload(OnDemandResourceImpl resource, Database database, ConnectorContext context) throws CoreException {
      Object option = context.getProperty("integrity.database.preload");
      if (option instanceof Boolean) {
         if (((Boolean)option).booleanValue()) {
            preloadFromApplication(database);
            // Registers cache IDs for the preloaded named elements and items so getEObject finds
            // them without resolving.
            resource.notifyPreloaded();
         }
      } else if (option instanceof File) {
         preloadFromFile(resource, database, (File)option);
      } else if (option instanceof String) {
         if (Boolean.TRUE.toString().equalsIgnoreCase((String)option)) {
            preloadFromApplication(database);
            resource.notifyPreloaded();
         } else if (!Boolean.FALSE.toString().equalsIgnoreCase((String)option)) {
            preloadFromFile(resource, database, new File((String)option));
         }
      }
   }

   private void preloadFromFile(OnDemandResourceImpl resource, Database database, File file) throws CoreException {
      try {
         // disable on-demand loading to avoid loading objects after setting.
         resource.setOnDemandEnabled(false);

         Model model = database.eModel();
         // The file is read into a separate model built from the same metamodel, so the main model
         // changes only through the copy below.
         Model tempModel = database.eModel().getMetamodel().createModel();

         Map<String,Object> options = new HashMap<String,Object>();
         // A NullProgressMonitor is passed so the XMI read reports no progress.
         options.put(ProgressMonitor.class.getName(), new NullProgressMonitor());
         tempModel.read("XMI", file.getPath(), options);

         // Only the first Database instance of the file is copied.
         Database preloadDB = (Database)tempModel.getInstances(database.eClass()).first();
         // Only containments that were initialized in the file are copied; the others are left for
         // on-demand loading once it is turned back on.
         for (EReference feature : database.eClass().getEAllContainments()) {
            if (preloadDB.eIsInitialized(feature.getFeatureID())) {
               // move objects from preloaded DB to main DB
               database.eSet(feature, preloadDB.eGet(feature));

               // add these objects to model
               for (Iterator<?> j = ((List<?>)database.eGet(feature)).iterator(); j.hasNext();) {
                  // Moving the objects into the main Database does not add them to the main model,
                  // so each one is added explicitly.
                  model.add((MDWObject)j.next());
               }
            }
         }
      } finally {
         // re-enable on-demand loading.
         resource.notifyPreloaded();
         // notifyPreloaded runs before on-demand loading is re-enabled, and both run even when the
         // read fails, so whatever was copied is registered.
         resource.setOnDemandEnabled(true);
      }
   }

   private void preloadFromApplication(Database database) {
      new PreloadVisitor(database).run();
   }
}
