/*
 * Strips double quote characters from each stereotype's ofMetaClass value, leaving null values and
 * values without quotes untouched.
 */
package com.dorlenex.mdw.internal.metamodel.rhapsody.io.rpy.postprocess;

import com.dorlenex.mdw.core.model.MDWList;
import com.dorlenex.mdw.internal.metamodel.rhapsody.io.rpy.ReaderConfiguration;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;
import com.dorlenex.mdw.metamodel.rhapsody.Stereotype;

public class RPYStereotypeProcess extends ResourceRunnable
{

  @Override
  public String toString()
  {
    return "Stereotype";
  }
  
  public RPYStereotypeProcess( ReaderConfiguration configuration)
  {
    super( configuration);
  }

  @Override
  public void run()
  {
    /* Fix stereotype *ofMetaClass contains extra double quotes.
     */
    MDWList<Stereotype> stereotypes = getInstances( RhapsodyPackage.eINSTANCE.getStereotype());
    for( Stereotype stereotype : stereotypes)
    {
      checkCanceled();
      String ofMetaClass = stereotype.getOfMetaClass(); 
      if (ofMetaClass!=null && ofMetaClass.contains("\""))
      {
        // replaceAll removes every quote, not just the surrounding ones, so a value read as
        // "Class" with its quotes becomes Class, and a quote inside the text is dropped too.
        stereotype.setOfMetaClass( ofMetaClass.replaceAll( "\"", ""));
      }
    }
  }

}
