/*
 * Runs as one step of the reader's post-processing: it fetches every Profile instance, hangs
 * profiles that have no owner under the active project, then pushes one language string down into
 * each profile's contents. Language and profile tagging are handled in one pass over the nested
 * classifiers, and only Unit elements are touched there. Cancellation is checked per profile and
 * inside the statechart and stereotype loops, so a long pass can stop between elements.
 */
package com.dorlenex.mdw.internal.metamodel.rhapsody.io.rpy.postprocess;

import com.dorlenex.mdw.core.model.MDWList;
import com.dorlenex.mdw.internal.metamodel.rhapsody.io.rpy.ReaderConfiguration;
import com.dorlenex.mdw.internal.metamodel.rhapsody.io.rpy.handler.RHPApplicationLanguage;
import com.dorlenex.mdw.metamodel.rhapsody.Classifier;
import com.dorlenex.mdw.metamodel.rhapsody.Profile;
import com.dorlenex.mdw.metamodel.rhapsody.Project;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;
import com.dorlenex.mdw.metamodel.rhapsody.Statechart;
import com.dorlenex.mdw.metamodel.rhapsody.Stereotype;
import com.dorlenex.mdw.metamodel.rhapsody.Tag;
import com.dorlenex.mdw.metamodel.rhapsody.Unit;

/*
 * Attaches owner-less profiles to the active project and spreads the
 * configuration language to each profile, its units, their statecharts
 * and its user defined stereotypes.
 * Tags found under the profile packages and stereotypes are marked as
 * coming from the profile.
 */
class RPYProfileProcess extends ResourceRunnable
{
  @Override
  public String toString()
  {
    return "Profile";
  }

  RPYProfileProcess( ReaderConfiguration configuration)
  {
    super( configuration);
  }

  @Override
  public void run()
  {
    MDWList<Profile> profiles = getInstances( RhapsodyPackage.eINSTANCE.getProfile());

    Project project= getActiveProject();

    for( Profile profile : profiles)
    {
      checkCanceled();
      // Profiles that already have an owner keep it; with no active project, owner-less profiles
      // stay owner-less but still get the language below.
      if ( profile.getOwner() == null && project!=null)
      {
        addUnique( project.getProfiles(), profile);
        profile.setOwner( project);
      }

      String lang = getConfiguration().getLanguage();

      // An unknown configuration language is replaced by the application default, so no profile
      // element ends up with the unknown value.
      if (RHPApplicationLanguage.L_UNKNOWN.isEqual(lang))
      {
        lang=RHPApplicationLanguage.getDefaultLanguage();
      }

      profile.setLanguage( lang);
      for ( Object element : profile.getNestedClassifiers())
      {
        if ( element instanceof Unit)
        {
          Unit unit = (Unit)element;

          unit.setLanguage( lang);

          // Every behavioral diagram of a classifier unit is cast to Statechart, so that list must
          // hold only statecharts.
          if ( element instanceof Classifier)
          {
            Classifier classifier = (Classifier)element;
            for ( Object statechart : classifier.getBehavioralDiagrams())
            {
              checkCanceled();
              ((Statechart)statechart).setLanguage( lang);
            }
          }
          // Runs for every unit, classifier or not; setFromProfile ignores anything that is not a
          // package, stereotype or tag.
          setFromProfile( element, profile);
        }
      }

      for ( Object stereotype : profile.getUserDefinedStereotypes())
      {
        checkCanceled();
        ((Stereotype)stereotype).setLanguage( lang);
      }
    }
  }

  /**
   * Recurses through packages to any depth and then into a stereotype's local tags, so a tag
   * placed as package, package, stereotype, tag is still marked with the profile.
   */
  private void setFromProfile( Object element, Profile profile)
  {
    if ( element instanceof com.dorlenex.mdw.metamodel.rhapsody.Package ) 
    {
      com.dorlenex.mdw.metamodel.rhapsody.Package pack = (com.dorlenex.mdw.metamodel.rhapsody.Package) element;
      for ( Object object : pack.getNestedClassifiers())
      {
        setFromProfile( object, profile);
      }
      return;
    }
    if ( element instanceof Stereotype ) 
    {
      Stereotype stereo = (Stereotype) element;
      for ( Object object : stereo.getLocalTags())
      {
        setFromProfile( object, profile);
      }
      return;
    }
    else if ( element instanceof Tag)
    {
      Tag tag = (Tag) element;
      tag.setFromProfile( profile);
    }
  }
}
