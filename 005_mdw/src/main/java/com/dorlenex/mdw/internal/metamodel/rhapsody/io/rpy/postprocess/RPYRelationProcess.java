/*
 * Copies the display name of every relation returned by getInstances into its relation label,
 * checking for cancellation before each one; no other field is touched.
 */
package com.dorlenex.mdw.internal.metamodel.rhapsody.io.rpy.postprocess;

import com.dorlenex.mdw.internal.metamodel.rhapsody.io.rpy.ReaderConfiguration;
import com.dorlenex.mdw.metamodel.rhapsody.Relation;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;

class RPYRelationProcess extends ResourceRunnable
{

  @Override
  public String toString()
  {
    return "Relation";
  }

  RPYRelationProcess( ReaderConfiguration configuration)
  {
    super( configuration);
  }

  @Override
  public void run()
  {
    // The display name of each relation becomes its label
    for( Relation object : this.<Relation>getInstances( RhapsodyPackage.eINSTANCE.getRelation(), true))
    {
      checkCanceled();
      // Any existing label is overwritten without a check.
      object.setRelationLabel( object.getDisplayName());
    }
  }

}
