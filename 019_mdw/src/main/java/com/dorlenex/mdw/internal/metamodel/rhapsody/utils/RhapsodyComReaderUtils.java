package com.dorlenex.mdw.internal.metamodel.rhapsody.utils;

import com.dorlenex.mdw.core.OperationCanceledException;
import com.dorlenex.mdw.core.model.MDWObject;
import com.dorlenex.mdw.core.util.log.Logger;
import com.dorlenex.mdw.core.util.log.NullLogger;
import com.dorlenex.mdw.core.util.progress.ProgressMonitor;
import com.dorlenex.mdw.internal.metamodel.rhapsody.readers.utils.RhapsodyObjectReader;
import com.dorlenex.mdw.metamodel.rhapsody.ModelElement;
import com.dorlenex.mdw.metamodel.rhapsody.Property;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyFactory;
import com.dorlenex.mdw.metamodel.rhapsody.util.log.DescriptorManager;
import com.dorlenex.mdw.rhapsody.api.utils.RhapsodyPropertiesReader;
import com.dorlenex.mdw.rhapsody.api.utils.log.IRPModelElementDescriptor;
import com.telelogic.rhapsody.core.IRPApplication;
import com.telelogic.rhapsody.core.IRPModelElement;
import com.telelogic.rhapsody.core.RhapsodyRuntimeException;

import java.util.Arrays;
import java.util.Map;

/**
 * All state is static and shared by every instance. The monitor, logger, updater and application
 * must be set before a read starts.
 */
public class RhapsodyComReaderUtils extends RhapsodyObjectReader {
  private static ProgressMonitor monitor;
  private static Logger logger;
  private static Updater _updater = Updater.NULL_UPDATER;
  private static IRPApplication _application = null;
  private static DescriptorManager descriptorManager;

  /**
   * Called during reading. Cancelling surfaces as OperationCanceledException; otherwise the
   * updater gets a chance to run.
   */
  public void shouldQuit() {
    // Test if the user has Canceled the Operation
    if (monitor.isCanceled()) {
      // do not write, throw an OperationCanceledException : useful for Progress Monitor (Asynchronous case)
      throw new OperationCanceledException();
    }
    this.getUpdater().update();
  }

  /*
   * (non-Javadoc)
   * @see RhapsodyObjectReader#register(com.dorlenex.mdw.metamodel.rhapsody.ModelElement, java.lang.String,
   * java.util.Map)
   */
  public void register(final ModelElement rhpObject, final String uniqueId, final Map objects) {
    // A second registration with the same id replaces the first.
    objects.put(uniqueId, rhpObject);
  }

  /*
   * (non-Javadoc)
   * @see RhapsodyObjectReader#register(java.lang.Object, java.lang.Object, java.util.Map)
   */
  protected void register(final Object comObject, final Object rhpObject, final Map objects) {
    // Only IRPModelElement objects get an id; anything else is silently not registered.
    if (comObject instanceof IRPModelElement)
      register((ModelElement) rhpObject, this.getUniqueId((IRPModelElement) comObject), objects);
  }

  /*
   * (non-Javadoc)
   * @see RhapsodyObjectReader#find(java.lang.Object,java.lang.Class, java.util.Map)
   */
  public MDWObject find(final Object rpObject, final Class waitedType, final Map objects) {
    if (rpObject instanceof IRPModelElement)
      return find((IRPModelElement) rpObject, waitedType, this.getUniqueId((IRPModelElement) rpObject), objects);
    else
      return null;
  }

  /**
   * Returns a string which identifies uniquely a Model Element: the hash of its Rhapsody GUID, or, if the GUID
   * cannot be read, the hash of its meta class and full path name.
   * 
   * @param rpObject
   *          Model Element to identify.
   * @return unique Id String.
   */
  protected String getUniqueId(final IRPModelElement rpObject) {
    // register and find both derive ids through this method, so they agree for the same element.
    // Reading the GUID and the fallback are hashed the same way.
    try {
      return new StringBuilder().append(getHashCodeFor(rpObject.getGUID())).toString();
    } catch (Exception e) {
      return new StringBuilder().append(getHashCodeFor(rpObject.getMetaClass() + ":" + rpObject.getFullPathName()))
          .toString();
    }
  }

  protected MDWObject find(final IRPModelElement rpObject, final Class waitedType, final String uniqueId,
      final Map objects) {
    ModelElement object = (ModelElement) objects.get(uniqueId);
    // A missing entry and an entry of the wrong type both give null; only the wrong type is
    // logged.
    if (object != null && !(waitedType.isInstance(object))) {
      this.printErrorMessage("Rhapsody Reader Internal error : " + getDescription(object) + " found while expecting "
          + waitedType, null);
      return null;
    } else
      return object;
  }

  /**
   * Get properties of a rhpObject
   * 
   * @param comObject
   *          RhpObject to work on
   * @param rhpObject
   *          M Rhapsody Object which is enriched
   * @param reader
   *          the PropertiesReader
   * @param factory
   *          The Property Factory.
   */
  public void getProperties(final IRPModelElement comObject, final ModelElement rhpObject,
      final RhapsodyPropertiesReader reader, final RhapsodyFactory factory) {
    Property[] properties = reader.getProperties(comObject, factory);
    // Add all properties read to the target Object
    rhpObject.getProperties().addAll(Arrays.asList(properties));
  }

  /**
   * Calcul the Rhapsody Hash value of a Java String :
   * 
   * @param text
   *          String to give a HashValue to.
   * @return HashCode.
   */
  protected static long getHashCodeFor(final String text) {
    // Polynomial hash with base 37 over the characters, wrapping silently on long overflow. "AB"
    // gives 65*37 + 66 = 2471; the empty string gives 0.
    long h = 0;
    int off = 0;
    char[] val = text.toCharArray();
    int len = text.length();

    for (int i = len; i > 0; i--)
      h = (h * 37) + val[off++];

    return h;
  }

  /**
   * Print an Error in case a particular RhapsodyObject could not be created. This is for example the case if the
   * context of the import is not valid : object not readable.
   */
  public void printBuildError(final String method, final IRPModelElement element, final Exception e) {
    StringBuilder sb = new StringBuilder();
    sb.append("ERROR in ").append(method).append(", cannot build\n");
    sb.append("element=").append(getDescription(element));
    this.printErrorMessage(sb.toString(), e);
  }

  /**
   * Log an Error at single level string message.
   */
  public void printError(final String message, final Exception e) {
    printErrorMessage("ERROR in " + message, e);
  }

  /**
   * Log an Error, with the Rhapsody error message if any.
   * 
   * @param message
   *          the Error Message.
   */
  public void printErrorMessage(final String message, final Exception e) {
    getLogger().error(message, e);
    // The Rhapsody message is logged a second time on its own, only when it is non-empty.
    if (e instanceof RhapsodyRuntimeException) {
      String error = ((RhapsodyRuntimeException) e).getMessage();
      if (error != null && error.length() > 0)
        getLogger().error("Rhapsody Error : " + error + "\n");
    }
  }

  private static Logger getLogger() {
    // Falls back to a NullLogger, so messages logged before setLogger are discarded.
    if (logger == null)
      logger = new NullLogger();
    return logger;
  }

  static void setProgressMonitor(final ProgressMonitor iMonitor) {
    monitor = iMonitor;
  }

  static void setLogger(final Logger iLogger) {
    logger = iLogger;
  }

  public static Updater getUpdater() {
    return _updater;
  }

  public static void setUpdater(final Updater updater) {
    _updater = updater;
  }

  public static IRPApplication getApplication() {
    return _application;
  }

  public static void setApplication(final IRPApplication _application) {
    RhapsodyComReaderUtils._application = _application;
  }

  /**
   * Returns true if the element is a Timing diagram.
   * 
   * @param element
   * @return true if the element is a Timing diagram.
   */
  public static boolean isTimingDiagram(final IRPModelElement element) {
    return "IRPTimingDiagram".equals(element.getInterfaceName()); //$NON-NLS-1$
  }

  // ------------------------------------------------------------
  // Messages UI management
  // ------------------------------------------------------------

  public static void setDescriptorManager(final DescriptorManager descriptorManager) {
    // The element descriptor is registered on the supplied manager before it replaces the current
    // one.
    descriptorManager.register(new IRPModelElementDescriptor(), false);
    RhapsodyComReaderUtils.descriptorManager = descriptorManager;
  }

  protected static DescriptorManager getDescriptorManager() {
    // Lazily built with the same descriptor registration as setDescriptorManager.
    if (descriptorManager == null) {
      descriptorManager = new DescriptorManager();
      descriptorManager.register(new IRPModelElementDescriptor(), false);
    }
    return descriptorManager;

  }

  protected static String getDescription(final Object o) {
    return "{" + getDescriptorManager().getDescription(o) + "}";
  }

}
