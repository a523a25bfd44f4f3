package com.dorlenex.mdw.platform.model.diagrams.gef.palette;

import com.dorlenex.mdw.ext.platform.model.diagrams.nls.Messages;
import com.dorlenex.mdw.platform.model.diagrams.DiagramsImageRegistry;

import org.eclipse.gef.palette.ConnectionCreationToolEntry;
import org.eclipse.gef.requests.CreationFactory;

/**
 * An entry used to provide a default way to create a connection from a source point to a target point.
 * <p>
 * This component is not intended to be sub-classed.
 * 
 */
public class DefaultConnectionCreationToolEntry extends ConnectionCreationToolEntry {

  /**
   * Both methods return null, so this factory supplies neither an object nor a type. The entry is
   * used only for its label, description and icon.
   */
  private static CreationFactory DEFAULT_CREATION_FACTORY = new CreationFactory() {
    public Object getNewObject() {
      return null;
    }

    public Object getObjectType() {
      return null;
    }
  };

  /**
   * The same connection icon is used for the small and the large size.
   */
  public DefaultConnectionCreationToolEntry() {
    super(Messages.DefaultConnectionCreationToolEntry_label, Messages.DefaultConnectionCreationToolEntry_description,
        DEFAULT_CREATION_FACTORY, DiagramsImageRegistry.getDescriptor(DiagramsImageRegistry.TOOL_CONNECTION),
        DiagramsImageRegistry.getDescriptor(DiagramsImageRegistry.TOOL_CONNECTION));
  }

}
