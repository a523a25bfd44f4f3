/*
 * Assembles the fixed list of post-processing steps run after an RPY model is read, each built
 * with the same reader configuration. The processes named in the reader options' disabled-process
 * setting are handed to the superclass as a disable list before the list is built.
 */
package com.dorlenex.mdw.internal.metamodel.rhapsody.io.rpy.postprocess;

import com.dorlenex.mdw.internal.metamodel.rhapsody.io.rpy.ReaderConfiguration;

public class RPYReaderPostprocessor extends CompoundRunnable implements IPPConstants
{
  public RPYReaderPostprocessor( ReaderConfiguration configuration, int parentTicks)
  {
    super( configuration, parentTicks);
  }

  @Override
  protected ResourceRunnable[] createRunnables()
  {
    setDisableList( getConfiguration().getOptions().getDisabledProcess());
    // The TopLevel step, which moves relations, attributes and operations from TopLevel classes
    // into packages, is listed before the relation step that relabels every relation.
    return new ResourceRunnable[] {
        new RPYApplicationProcessor        ( getConfiguration()),
        new PostProcessEngine              ( getConfiguration()),
        new PostProcessAttributes          ( getConfiguration()),
        new RPYTopLevelProcessor           ( getConfiguration()),
        new RPYStateProcessor              ( getConfiguration()),
        new RPYEventReceptionProcess       ( getConfiguration()),
        new RPYModelElementProcess         ( getConfiguration()),
        new RPYComponentProcess            ( getConfiguration()),
        new RPYStatechartProcess           ( getConfiguration()),
        new RPYRelationProcess             ( getConfiguration()),
        new RPYVariableProcess             ( getConfiguration()),
        new RPYTypeProcess                 ( getConfiguration()),
        new RPYProfileProcess              ( getConfiguration()),
        new RPYInterfaceItemProcess        ( getConfiguration()),
        new RPYConfigurationProcess        ( getConfiguration()),
        new RPYStereotypeProcess           ( getConfiguration()),
        new RPYUnitProcess                 ( getConfiguration()),
        new RPYFinalProcess                ( getConfiguration()),
    };
  }
}
