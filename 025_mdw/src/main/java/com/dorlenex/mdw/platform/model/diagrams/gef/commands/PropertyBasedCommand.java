package com.dorlenex.mdw.platform.model.diagrams.gef.commands;

import org.eclipse.gef.commands.Command;

/**
 * Extends abstract command {@link PropertyBasedCommand} which can used be like a regular GEF command class and
 * used an underlying Command of {@link CommandStack}
 */
public abstract class PropertyBasedCommand extends Command {

  /**
   * <b>WORKAROUND</b> This property is set by default when we need an additional layout command to
   * execute when the command is executed
   */
  public static final String PROPERTY_CREATE_LAYOUT_COMMAND = "property.createLayoutCommand"; //$NON-NLS-1$

  /**
   * <b>WORKAROUND</b> This property is set by default when we need a refresh in the viewer after a command
   * is executed or undone
   */
  public static final String PROPERTY_VIEWER_REFRESH = "property.viewerRefresh"; //$NON-NLS-1$

  /**
   * The default answers null for every name. Subclasses return a value for the names they handle,
   * such as Boolean.TRUE when they already did the layout update or refresh.
   */
  public Object getProperty(String propertyName) {
    return null;
  }

}
