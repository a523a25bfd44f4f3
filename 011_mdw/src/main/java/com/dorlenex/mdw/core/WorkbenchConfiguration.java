package com.dorlenex.mdw.core;

import com.dorlenex.mdw.core.util.CommandLine;
import com.dorlenex.mdw.core.util.log.Logger;

/**
 * The object that describes the current MetaDataWorkbench configuration.
 */
public interface WorkbenchConfiguration {
  /**
   * Returns the {@link MDWorkbench} instance where this configuration applies.
   * 
   * @return the configured MDWorkbench
   */
  public MDWorkbench getWorkbench();

  /**
   * Returns a value indicating whether headless mode is enabled or not.
   * <p>
   * In headless mode, graphic UI is not decorated to prevent requiring a graphic display.
   * 
   * @return true if headless mode is enabled, false otherwise
   */
  public boolean isHeadless();

  /**
   * Specifies a value indicating whether headless mode is enabled or not.
   * <p>
   * In headless mode, graphic UI is not decorated to prevent requiring a graphic display.
   * 
   * @param headless true to enable headless mode, false to disable it
   */
  public void setHeadless(boolean headless);

  /**
   * Returns the Logger used by MetaDataWorkbench to report messages and errors.
   * 
   * @return the logger
   */
  public Logger getLogger();

  /**
   * Specifies the Logger used by MetaDataWorkbench to report messages and errors.
   * 
   * @param logger the logger to use
   */
  public void setLogger(Logger logger);

  /**
   * Returns the {@link CommandLine} holding the MetaDataWorkbench command line arguments.
   * 
   * @return the configured CommandLine
   */
  public CommandLine getCommandLine();

  /**
   * Specifies the {@link CommandLine} holding the MetaDataWorkbench command line arguments.
   * 
   * @param commandLine the CommandLine to use
   */
  public void setCommandLine(CommandLine commandLine);

  /**
   * Returns the {@link ClassLoader} used by MetaDataWorkbench to load custom metamodels classes.
   * 
   * @return the custom metamodels ClassLoader in use
   */
  public ClassLoader getMetamodelsClassLoader();

  /**
   * Specifies the {@link ClassLoader} used by MetaDataWorkbench to load custom metamodels classes.
   * 
   * @param classLoader the custom metamodels ClassLoader to use
   */
  public void setMetamodelsClassLoader(ClassLoader classLoader);
}
