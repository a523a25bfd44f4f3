package com.dorlenex.mdw.metamodel.rhapsody.proxy;

import com.dorlenex.mdw.core.util.log.Level;
import com.dorlenex.mdw.core.util.log.Logger;
import com.dorlenex.mdw.metamodel.rhapsody.util.IRhapsodyConstants;
import com.dorlenex.mdw.metamodel.rhapsody.util.SystemSettings;
import com.dorlenex.mdw.metamodel.rhapsody.util.log.DescriptorManager;

/**
 * Class that holds a set of parameters that need to be accessed during the collection to determine what must be
 * collected and what not.
 */
public class ExportPolicy implements IRhapsodyConstants {
  /**
   * The three export flags read with an explicit true default (diagrams, predefined packages,
   * unresolved elements) stay on unless a setting turns them off. The other flags take the
   * single-argument default of getBooleanSetting.
   */
  private boolean shouldBenchmark, shouldDebug, shouldExportDiagrams, shouldExportGraphicalProperties,
      shouldExportPredefinedPackages, shouldExportUnresolvedElements;

  /**
   * Kept as an opaque Object. It is read once from the settings and handed back unchanged.
   */
  private Object logObjectReferenceFunction;

  private SystemSettings settings;

  /**
   * This flag only ever goes from false to true. No method here resets it, so it stays set for the
   * life of this policy.
   */
  private boolean beingGeneratePreloadDone = false;

  public boolean isBeingGeneratePreloadDone() {
    return beingGeneratePreloadDone;
  }

  public void setBeingGeneratePreloadDone() {
    beingGeneratePreloadDone = true;
  }

  /**
   * Constructor.
   * 
   * @param settings system settings.
   */
  public ExportPolicy(SystemSettings settings) {
    initialize(settings);
  }

  /**
   * Initializes the export policy fields from the current system settings.
   * 
   * @param settings current system settings.
   */
  private void initialize(SystemSettings settings) {
    this.settings = settings;
    // shouldDebug must be read before setLogLevel, because setLogLevel tests it. In the other
    // order the logger would never be raised to DEBUG at construction.
    shouldDebug = settings.getBooleanSetting("debug");
    setLogLevel(settings.getLogger());
    logObjectReferenceFunction = settings.getObject("logObjectReferenceFunction");
    shouldBenchmark = settings.getBooleanSetting("benchmark");
    shouldExportDiagrams = settings.getBooleanSetting("exportDiagrams", true);
    shouldExportGraphicalProperties = settings.getBooleanSetting("exportGraphicalProperties");
    shouldExportPredefinedPackages = settings.getBooleanSetting("exportPredefinedPackages", true);
    shouldExportUnresolvedElements = settings.getBooleanSetting("exportUnresolvedElements", true);
  }

  /**
   * Sets the given logger to a more verbose level if the user needs debug information.
   * 
   * @param logger logger used.
   */
  public void setLogLevel(Logger logger) {
    // A null logger is skipped. The level is only ever raised to DEBUG, never lowered, so when
    // debug is off the logger keeps whatever level it already had.
    if (shouldDebug && logger != null) {
      logger.setLevel(Level.DEBUG);
      logger.info("Set log level to: " + logger.getLevel());
    }
  }

  /**
   * Sets whether the elapsed time for collection and resolving should be traced.
   * 
   * @param shouldBenchmark whether the elapsed time for collection and resolving should be traced.
   */
  public void setShouldBenchmark(boolean shouldBenchmark) {
    this.shouldBenchmark = shouldBenchmark;
  }

  /**
   * Sets whether extra information should be added to the log (may lead to large log file size).
   * 
   * @param shouldDebug whether the elapsed time, references to {@link ProxyObject}s, etc.. must be traced.
   */
  public void setShouldDebug(boolean shouldDebug) {
    // Changing this after construction does not touch the logger. Call setLogLevel again for the
    // change to affect log verbosity.
    this.shouldDebug = shouldDebug;
  }

  /**
   * Sets whether the model reader should export diagrams or not.
   * 
   * @param shouldExportDiagrams whether the model reader should export diagrams or not.
   */
  public void setShouldExportDiagrams(boolean shouldExportDiagrams) {
    this.shouldExportDiagrams = shouldExportDiagrams;
  }

  /**
   * Sets whether the model reader should export graphical properties or not.
   * 
   * @param shouldExportGraphicalProperties whether the model reader should export graphical properties or not.
   */
  public void setShouldExportGraphicalProperties(boolean shouldExportGraphicalProperties) {
    this.shouldExportGraphicalProperties = shouldExportGraphicalProperties;
  }

  /**
   * Sets whether the connector should export predefined packages or not.
   * 
   * @param shouldExportPredefinedPackages whether the connector should export predefined packages or not.
   */
  public void setShouldExportPredefinedPackages(boolean shouldExportPredefinedPackages) {
    this.shouldExportPredefinedPackages = shouldExportPredefinedPackages;
  }

  /**
   * Sets whether the connector should export unresolved elements.
   * 
   * @param shouldExportUnresolvedElements whether the connector should export unresolved elements.
   */
  public void setShouldExportUnresolvedElements(boolean shouldExportUnresolvedElements) {
    this.shouldExportUnresolvedElements = shouldExportUnresolvedElements;
  }

  /**
   * Returns the {@link DescriptorManager} to use.
   * 
   * @return the {@link DescriptorManager} to use.
   */
  public DescriptorManager getDescriptorManager() {
    // This goes through the settings on every call, unlike the flags, which are copied once at
    // construction.
    return settings.getDescriptorManager();
  }

  /**
   * Returns the function to use for logging object references.
   * 
   * @return the function to use for logging object references.
   */
  public Object getLogObjectReferenceFunction() {
    return logObjectReferenceFunction;
  }

  /**
   * Returns the logger used.
   * 
   * @return the logger used.
   */
  public Logger getLogger() {
    return settings.getLogger();
  }

  /**
   * Tells whether the connector should trace the elapsed time for collection and resolving.
   * 
   * @return whether the connector should trace the elapsed time for collection and resolving.
   */
  public boolean shouldBenchmark() {
    return shouldBenchmark;
  }

  /**
   * Tells whether extra information should be added to the log (may lead to large log file size).
   * 
   * @return whether the connector should add extra information to the log (may lead to large log file size).
   */
  public boolean shouldDebug() {
    return shouldDebug;
  }

  /**
   * Tells whether the connector should export diagrams or not.
   * 
   * @return whether the connector should export diagrams or not.
   */
  public boolean shouldExportDiagrams() {
    return shouldExportDiagrams;
  }

  /**
   * Tells whether the connector should export graphical properties or not.
   * 
   * @return whether the connector should export graphical properties or not.
   */
  public boolean shouldExportGraphicalProperties() {
    return shouldExportGraphicalProperties;
  }

  /**
   * Tells whether the connector should export predefined packages or not.
   * 
   * @return whether the connector should export predefined packages or not.
   */
  public boolean shouldExportPredefinedPackages() {
    return shouldExportPredefinedPackages;
  }

  /**
   * Tells whether the connector should export unresolved elements.
   * 
   * @return whether the connector should export unresolved elements.
   */
  public boolean shouldExportUnresolvedElements() {
    return shouldExportUnresolvedElements;
  }
}
