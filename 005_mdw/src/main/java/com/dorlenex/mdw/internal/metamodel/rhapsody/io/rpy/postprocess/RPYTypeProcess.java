/*
 * Gives every Type whose typedef multiplicity is null or empty the value "1"; any other value is
 * kept.
 */
package com.dorlenex.mdw.internal.metamodel.rhapsody.io.rpy.postprocess;

import com.dorlenex.mdw.core.model.MDWList;
import com.dorlenex.mdw.internal.metamodel.rhapsody.io.rpy.ReaderConfiguration;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;
import com.dorlenex.mdw.metamodel.rhapsody.Type;

class RPYTypeProcess extends ResourceRunnable 
{

  @Override
  public String toString()
  {
    return "Type";
  }

  RPYTypeProcess( ReaderConfiguration configuration)
  {
    super( configuration);
  }

  @Override
  public void run()
  {
    MDWList<Type> types = getInstances( RhapsodyPackage.eINSTANCE.getType());
    for ( Type type : types)
    {
      checkCanceled();
      String multiplicity = type.getTypedefMultiplicity();
      // For example, an empty multiplicity becomes "1", while "*" or "0..1" stays as read.
      if ( multiplicity == null || multiplicity.length() == 0)
      {
        type.setTypedefMultiplicity( "1");
      }
    }

  }

}
