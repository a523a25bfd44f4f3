package com.dorlenex.mdw.internal.metamodel.integrity.io;

import com.mks.api.CmdRunner;
import com.mks.api.Command;
import com.mks.api.IntegrationPoint;
import com.mks.api.IntegrationPointFactory;
import com.mks.api.Session;
import com.mks.api.response.APIException;
import com.mks.api.response.Response;
import com.mks.api.util.APIVersion;
import com.dorlenex.mdw.core.CoreException;
import com.dorlenex.mdw.core.model.Model;
import com.dorlenex.mdw.core.model.io.ConnectorContext;
import com.dorlenex.mdw.core.util.PropertySet;
import com.dorlenex.mdw.corext.model.emf.OnDemandEObject;
import com.dorlenex.mdw.corext.model.emf.OnDemandResource;
import com.dorlenex.mdw.internal.metamodel.integrity.io.command.CommandUtils;
import com.dorlenex.mdw.internal.metamodel.integrity.io.read.FeatureLoaderDispatcher;
import com.dorlenex.mdw.internal.metamodel.integrity.io.read.ItemLabelLoader;
import com.dorlenex.mdw.metamodel.integrity.Database;
import com.dorlenex.mdw.metamodel.integrity.Element;
import com.dorlenex.mdw.metamodel.integrity.IdentifiedElement;
import com.dorlenex.mdw.metamodel.integrity.IntegrityPackage;
import com.dorlenex.mdw.metamodel.integrity.Item;
import com.dorlenex.mdw.metamodel.integrity.NamedElement;
import com.dorlenex.mdw.metamodel.integrity.Type;
import com.dorlenex.mdw.metamodel.integrity.io.DatabaseConfiguration;
import com.dorlenex.mdw.metamodel.integrity.io.IntegrationPointKind;
import com.dorlenex.mdw.metamodel.integrity.io.command.CommandListener;
import com.dorlenex.mdw.metamodel.integrity.io.command.DefaultCommandListener;
import com.dorlenex.mdw.metamodel.integrity.resource.IntegrityOnDemandResource;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.resource.impl.ResourceImpl;

public class OnDemandResourceImpl extends ResourceImpl implements OnDemandResource.Internal, IntegrityOnDemandResource {

   public static final boolean DEFAULT_IGNORE_TYPE_ITEMS = true;
   public static final boolean DEFAULT_IGNORE_QUERY_ITEMS = false;
   public static final boolean DEFAULT_IGNORE_ITEM_LABELS = false;
   public static final boolean DEFAULT_IGNORE_DEFAULT_FIELD_VALUES = true;
   public static final boolean DEFAULT_IGNORE_INCLUDE_VERSIONED_ITEM = false;

   /**
    * Separates type name from ID in a URI fragment. resolve() splits at the first '#', so a type
    * name must not contain one. An ID may contain one, since it is not escaped.
    */
   private static final char SEPARATOR = '#';

   private final Model model;

   private boolean onDemandEnabled;
   private final PropertySet properties;
   private DatabaseConfiguration configuration;

   private final Map<String,EObject> idToEObjectMap;
   private final Map<EObject,String> eObjectToIDMap;
   // keeps track of the text labels associated with objects
   private final Map<EObject,String> eObjectToTextMap;

   private final FeatureLoaderDispatcher loaderDispatcher;

   private final IntegrationPoint integrationPoint;
   private final Session session;
   private final CmdRunner commandRunner;
   private final boolean isPrivateCommandRunner;

   /**
    * Listener used to trace commands execution (to add to log and/or console)
    */
   private final InternalCommandListener commandListener;

   /**
    * Example: createID("Defect", "a&b") gives "Defect#a_amp_b". notifyPreloaded and resolve()
    * depend on producing exactly this form.
    */
   public static String createID(String typeName, String id) {
      StringBuilder buffer = new StringBuilder();
      appendXML(typeName, buffer);
      buffer.append(SEPARATOR);
      appendXML(id, buffer);
      return buffer.toString();
   }

   private static void appendXML(String value, StringBuilder buffer) {
      if (value == null) {
         // Java appends the four characters "null" here, so createID(null, "5") gives "null#5".
         buffer.append((String)null);
         return;
      } else {
         for (char c : value.toCharArray()) {
            switch (c) {
            case '&':
               buffer.append("_amp_");
               break;
            case '<':
               buffer.append("_lt_");
               break;
            case '>':
               buffer.append("_gt_");
               break;
            case '"':
               buffer.append("_quot_");
               break;
            case '\t':
               buffer.append("_9_");
               break;
            case '\n':
               buffer.append("_10_");
               break;
            case '\r':
               buffer.append("_13_");
               break;
            default:
               buffer.append(c);
            }
         }
      }
   }

   /**
    * @exception APIException
    *               if a problem occurs while creating the API {@link IntegrationPoint},
    *               the {@link Session} or the {@link CmdRunner}
    * @exception IOException
    *               if trace of commands to log or console is enabled and log file cannot be created.
    * 
    */
   OnDemandResourceImpl(Model model, ConnectorContext context) throws APIException, IOException {
      super(URI.createURI("integrity://database"));

      this.model = model;
      // This must be assigned before createCommandListeners runs on the next line, because that
      // method reads getProperties().
      this.properties = context;
      this.commandListener = new CompoundCommandListener(createCommandListeners());

      // read database configuration provided by connector context, or use default values
      Object configurationOption = context.getProperty("integrity.database.configuration");
      // Any value that is not a DatabaseConfiguration, including a string, is ignored and defaults
      // are used.
      if (configurationOption instanceof DatabaseConfiguration) {
         this.configuration = (DatabaseConfiguration)configurationOption;
      } else {
         // default DatabaseConfiguration values
         this.configuration = new DatabaseConfiguration();
      }

      this.eObjectToIDMap = new HashMap<EObject,String>();
      this.eObjectToTextMap = new HashMap<EObject,String>();
      this.idToEObjectMap = new HashMap<String,EObject>();
      this.onDemandEnabled = true;
      this.loaderDispatcher = new FeatureLoaderDispatcher(this);
      // The order below matters: createSession reads the integrationPoint field and
      // createCommandRunner reads the session field.
      CmdRunner externalCmdRunner = (CmdRunner)context.getProperty(CmdRunner.class.getName());
      if (externalCmdRunner == null) {
         // Create the API Integration Point
         this.integrationPoint = this.createIntegrationPoint(context);

         // Create a Session
         this.session = this.createSession(context);

         // Create a CmdRunner to be used to connect to a remote IntegrityClient
         this.commandRunner = createCommandRunner(context);
         this.isPrivateCommandRunner = true;
      } else {
         // use external command runner
         commandRunner = externalCmdRunner;
         session = externalCmdRunner.getSession();
         integrationPoint = session.getIntegrationPoint();
         // With an external runner, validateConnection skips its check and doUnload releases
         // nothing, because these objects are not owned here.
         isPrivateCommandRunner = false;
      }
   }

   private List<CommandListener> createCommandListeners() throws IOException {
      List<CommandListener> result = new ArrayList<CommandListener>();
      // Listener order is the trace logger first (when enabled), then exactly one of the custom
      // listener or DefaultCommandListener.
      TraceLogger traceLogger = TraceLogger.create(getProperties());
      if (traceLogger != null) {
         result.add(traceLogger);
      }
      // A value that is not a CommandListener fails here with ClassCastException.
      CommandListener customListener = (CommandListener)getProperties().getProperty("integrity.commandListener");
      if (customListener != null) {
         // use custom listener requested from context
         result.add(customListener);
      } else {
         // use default DefaultCommandListener
         result.add(new DefaultCommandListener());
      }
      return result;
   }

   public boolean isOnDemandEnabled() {
      return onDemandEnabled;
   }

   @Override
   public void setOnDemandEnabled(boolean value) {
      onDemandEnabled = value;
   }

   @Override
   public PropertySet getProperties() {
      return properties;
   }

   public Model getModel() {
      return model;
   }

   public InternalCommandListener getCommandListener() {
      return commandListener;
   }

   public DatabaseConfiguration getConfiguration() {
      return configuration;
   }

   void validateConnection() throws CoreException {
      if (isPrivateCommandRunner) {
         final Database database = (Database)model.getInstances(IntegrityPackage.Literals.DATABASE).first();
         // The version query only checks that the connection works. It is skipped for external
         // runners.
         execute(database, new Command("im", "about"));
      }
   }

   /**
    * Executes the specified {@link Command} using {@link #commandRunner}.
    * 
    * @param command
    *           the {@link Command} to execute
    * @param element
    *           the element (maybe null) to which the specified {@link Command}
    *           applies to
    * @return the {@link Response} corresponding to the specified {@link Command}
    *         execution, or <code>null</code> if the {@link Command} failed
    * @exception CoreException
    *               if the specified {@link Command} execution failed and
    *               the command listener reports the failure as an error
    */
   public Response execute(Element element, Command command) throws CoreException {
      // The inner try also covers the listener calls, so a CoreException thrown by commandStarted
      // or commandCompleted reaches commandFailed as well. Runtime errors from the runner are
      // wrapped the same way as APIException.
      try {
         try {
            commandListener.commandStarted(element, command);
            Response response = commandRunner.execute(command);
            commandListener.commandCompleted(element, command, response);
            return response;
         } catch (APIException e) {
            // wrap into a CoreException
            throw CommandUtils.createCommandException(element, command, e);
         } catch (RuntimeException e) {
            throw CommandUtils.createCommandException(element, command, e);
         }
      } catch (CoreException e) {
         // If commandFailed returns normally, the failure is swallowed and callers receive null.
         // If it throws, the exception propagates.
         commandListener.commandFailed(element, command, e);
         return null;
      }
   }

   @Override
   protected void doUnload() {
      super.doUnload();
      idToEObjectMap.clear();
      eObjectToIDMap.clear();
      eObjectToTextMap.clear();
      // Release order is runner, session, then integration point. Each call has its own try, so
      // one failure does not skip the others.
      if (this.isPrivateCommandRunner) {
         try {
            commandRunner.release();
         } catch (Exception e) {
            e.printStackTrace();
         }
         try {
            session.release();
         } catch (Exception e) {
            e.printStackTrace();
         }
         try {
            integrationPoint.release();
         } catch (Exception e) {
            e.printStackTrace();
         }
      }
   }

   @Override
   protected void detachedHelper(EObject eObject) {
      super.detachedHelper(eObject);
      // remove any reference to object
      setID(eObject, null);
      eObjectToTextMap.remove(eObject);
   }

   public EObject getEObject(String uriFragment) {
      // Find the object in the cache
      EObject result = getEObjectByID(uriFragment);
      if (result != null) {
         return result;
      }

      // check if on-demand loading is enabled
      if (isOnDemandEnabled()) {
         resolve(uriFragment);
         // Check again
         return getEObjectByID(uriFragment);
      }

      // no matching object
      return null;
   }

   private void resolve(String uriFragment) {

      int index = uriFragment.indexOf(SEPARATOR);
      // index > 0 rejects fragments with no '#' and fragments that start with '#'.
      if (index > 0) {
         Database database = (Database)getContents().get(0);
         String typeName = uriFragment.substring(0, index);
         String id = uriFragment.substring(index + 1);
         EClassifier eClassifier = IntegrityPackage.eINSTANCE.getEClassifier(typeName);

         if (eClassifier instanceof EClass) {
            resolve(database, (EClass)eClassifier, uriFragment, id);
         }

         // The uriFragment is not a valid type so lets check if it might be a user item ...
         //
         if (eClassifier == null || (eClassifier == IntegrityPackage.Literals.PROJECT && getEObjectByID(uriFragment) == null)) {
            Type type = database.getType(typeName);
            if (type != null) {

               // Try to resolve the object by loading all the items ...
               //
               type.getItems();

               // If we still cannot find it, create it...create the Item
               //
               if (getEObjectByID(uriFragment) == null) {
                  // can the integrity connector create a fake item for unqueried items?
                  boolean ignoreTypeItems = getProperties().getProperty("integrity.ignoreTypeItems", DEFAULT_IGNORE_TYPE_ITEMS);
                  // Example: "Defect#123" with a Type named "Defect" and no loaded item 123 gets a
                  // placeholder Item with id 123. A non-numeric ID creates nothing.
                  if (ignoreTypeItems) {
                     try {
                        int itemId = Integer.parseInt(id);
                        Item item = (Item)type.eModel().create(IntegrityPackage.Literals.ITEM);
                        item.setType(type);
                        item.setId(itemId);
                        setID(item, uriFragment);
                        readItemLabel(item);
                     } catch (NumberFormatException e) {
                        // not an ID, ignore exception
                     }
                  }
               }
            }
         }
      }
   }

   private void readItemLabel(Item item) {
      if (getProperties().getProperty("integrity.ignoreItemLabels", DEFAULT_IGNORE_ITEM_LABELS)) {
         // true if labels are not read for items
         return;
      }
      // A recorded text means the label was already loaded, so the loader is not called twice.
      if (getText(item) != null) {
         // Item has already been read
         return;
      }
      // no need to read item field, item label loader will do it for us
      new ItemLabelLoader(this).load(item, IntegrityPackage.Literals.ITEM__VALUES);
   }

   private void resolve(Database database, EClass eClass, String uriFragment, String id) {
      // Each case loads a complete Database list. The loaders register every object's ID, so
      // getEObject can find the requested object afterwards. Unlisted classifiers load nothing.
      switch (eClass.getClassifierID()) {
      default: {
         break;
      }

      case IntegrityPackage.TYPE: {
         // Resolving a type so ensure that all the types are loaded.
         //
         database.getTypes();
         break;
      }
      case IntegrityPackage.FIELD: {
         database.getFields();
         break;
      }
      case IntegrityPackage.QUERY: {
         database.getQueries();
         break;
      }
      case IntegrityPackage.STATE: {
         database.getStates();
         break;
      }
      case IntegrityPackage.USER: {
         database.getUsers();
         break;
      }
      case IntegrityPackage.GROUP: {
         database.getGroups();
         break;
      }
      case IntegrityPackage.PROJECT: {
         // Resolving project so make sure we get all the projects.
         //
         database.getProjects();

         // If the project still isn't in the cache, then load the project's items to make sure they are there.
         //
         if (getEObjectByID(uriFragment) == null) {
            Type projectType = database.getType(eClass.getName());
            if (projectType != null) {
               projectType.getItems();
            }
         }
         break;
      }
      }
   }

   protected EObject getEObjectByID(String id) {
      EObject result = idToEObjectMap.get(id);
      if (result != null) {
         return result;
      }
      return null;
   }

   /**
    * One object may be reachable under several IDs, but its reverse ID is the first one set. A
    * null id drops only the reverse entry, not the ID lookup entries.
    */
   public void setID(EObject eObject, String id) {
      if (id != null) {
         // Add non null ids
         //
         idToEObjectMap.put(id, eObject);

         // Only bind EObject to ids if we don't have one yet.
         //
         if (!eObjectToIDMap.containsKey(eObject)) {
            eObjectToIDMap.put(eObject, id);
         }
      } else {
         // remove null ids
         //
         eObjectToIDMap.remove(eObject);
      }
   }

   public void load(EObject object, EStructuralFeature feature) {
      // first check that on demand loading is enabled
      if (!isOnDemandEnabled()) {
         // on demand disabled, don't try to load the element
         return;
      }

      // check that is an on demand object and return
      if (!isOnDemandObject(object)) {
         // ignore on-demand load for objects not managed by this resource
         return;
      }

      loaderDispatcher.load((OnDemandEObject)object, feature);
   }

   /**
    * An IdentifiedElement with id 0 and no registered ID is not loaded on demand.
    */
   private boolean isOnDemandObject(EObject object) {
      if (object instanceof Database) {
         return true;
      } else if (eObjectToIDMap.containsKey(object)) {
         return true;
      } else if (object instanceof IdentifiedElement) {
         if (((IdentifiedElement)object).getId() != 0) {
            return true;
         }
      }
      return false;
   }

   /**
    * Creates the API {@link IntegrationPoint} as a client or a local Integrity
    * Client.
    * 
    * @return the Integration Point, the caller must release it when done.
    * @exception APIException
    *               if the {@link IntegrationPoint} creation fails.
    */
   private IntegrationPoint createIntegrationPoint(ConnectorContext context) throws APIException {
      // Use the integration point provided by the context, if any
      IntegrationPoint result = (IntegrationPoint)context.getProperty(IntegrationPoint.class.getName());
      if (result != null) {
         return result;
      }
      // Both integration point kinds request API version 4.10.
      int expectingMajorVersion = APIVersion.API_4_10.getMajor();
      int expectedMinorVersion = APIVersion.API_4_10.getMinor();
      IntegrationPointKind kind = CommandUtils.getIntegrationPointKind(context.getProperty("integrity.integrationPointKind"));
      if (kind == IntegrationPointKind.SERVER) {
         // Requesting an integration point to connect to a remote
         // IntegrityClient (Server name and port are expected)
         String server = verifyOption(context, "integrity.server");
         // A non-numeric port fails with NumberFormatException. A missing or empty server or port
         // fails in verifyOption.
         int port = Integer.parseInt(verifyOption(context, "integrity.port"));
         return IntegrationPointFactory.getInstance().createIntegrationPoint(server, port, expectingMajorVersion, expectedMinorVersion);

      } else { // default is "local" integration point
         // Requesting an integration point to execute operation locally
         // on this machine
         IntegrationPoint ip = IntegrationPointFactory.getInstance().createLocalIntegrationPoint(expectingMajorVersion, expectedMinorVersion);
         // Automatically start the Integrity client if needed
         ip.setAutoStartIntegrityClient(true);
         return ip;
      }
   }

   /**
    * Creates the {@link Session} associated with the specified
    * {@link IntegrationPoint}.
    * 
    * @return the {@link Session}, the caller must call {@link Session#release()}
    *         when the returned value is not used anymore.
    * @exception APIException
    *               if the {@link Session} creation fails.
    */
   private Session createSession(ConnectorContext context) throws APIException {
      Session session = doCreateSession(context);

      // set the default host and port if they are provided.
      String server = context.getProperty("integrity.server", null);
      // Empty strings count as absent. A non-empty, non-numeric port throws NumberFormatException.
      if (server != null && server.length() != 0) {
         session.setDefaultHostname(server);
      }
      String port = context.getProperty("integrity.port", null);
      if (port != null && port.length() != 0) {
         session.setDefaultPort(Integer.parseInt(port));
      }

      return session;
   }

   private Session doCreateSession(ConnectorContext context) throws APIException {
      String user = context.getProperty("integrity.user", null);
      String password = context.getProperty("integrity.password", null);

      if (integrationPoint.isClientIntegrationPoint()) {
         // When using a client integration point, a common session is used.
         if (user == null || password == null) {
            // use default credentials
            return integrationPoint.getCommonSession();
         } else {
            // use provided credential
            return integrationPoint.getCommonSession(user, password);
         }
      } else {
         // not a client integration point, we can create a specific session
         return integrationPoint.createSession(user, password);
      }
   }

   private CmdRunner createCommandRunner(ConnectorContext context) throws APIException {

      CmdRunner cmdRunner = session.createCmdRunner();

      // user/password
      String user = context.getProperty("integrity.user", null);
      String password = context.getProperty("integrity.password", null);
      if (user != null && password != null) {
         // set user and password only if I have a user and a password
         cmdRunner.setDefaultUsername(user);
         cmdRunner.setDefaultPassword(password);
      }

      return cmdRunner;
   }

   private String verifyOption(ConnectorContext context, String option) {
      String value = context.getProperty(option, null);
      // An empty string is rejected the same way as a missing option.
      if (value == null || value.length() == 0) {
         throw new IllegalArgumentException("Missing required option: " + option);
      } else {
         return value;
      }
   }

   /**
    * Access helper to keep track of the item value that is associated with a text.
    */
   public String getText(Item item) {
      return eObjectToTextMap.get(item);
   }

   /**
    * Record the item as being associated with a text value.
    */
   public void setText(EObject item, String text) {
      // A null text removes the entry, so getText returns null and readItemLabel will load the
      // label again.
      if (text != null) {
         eObjectToTextMap.put(item, text);
      } else {
         // remove null texts
         eObjectToTextMap.remove(item);
      }
   }

   /**
    * Called to register already loaded elements to the resource cache.
    */
   void notifyPreloaded() {
      // populate the cache with already loaded objects.
      for (NamedElement namedElement : model.<NamedElement>getInstances(IntegrityPackage.Literals.NAMED_ELEMENT, true)) {
         // Named elements are keyed by class name and name, such as "Project#Alpha" for a Project
         // named Alpha.
         String id = createID(namedElement.eClass().getName(), namedElement.getName());
         setID(namedElement, id);
      }
      for (Item item : model.<Item>getInstances(IntegrityPackage.Literals.ITEM, true)) {
         // Items with id 0 are not registered. Other items must have a Type, because its name
         // forms the key: item 42 of type "Defect" becomes "Defect#42".
         if (item.getId() != 0) {
            String id = createID(item.getType().getName(), String.valueOf(item.getId()));
            setID(item, id);
         }
      }
   }

   public boolean isClientIntegrationPoint() {
      return integrationPoint.isClientIntegrationPoint();
   }
}
