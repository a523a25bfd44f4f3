/*
 * Fixed table of predefined entries, each carrying a name, a token kind ("ITag" or "IType"), a
 * "::"-separated owner path and a "GUID"-prefixed id string. getName and getLiteral both return
 * the name and getValue returns 0 for every constant, so callers tell entries apart with
 * nameEquals and tokenNameEquals rather than by value.
 */
package com.dorlenex.mdw.internal.metamodel.rhapsody.io.rpy.model;

import org.eclipse.emf.common.util.Enumerator;

public enum IRhapsodyARPredefinedPackage implements Enumerator
{
   IS_QUEUED("isQueued","ITag","AUTOSAR_31::M2::AUTOSARTemplates::SWComponentTemplate::CoreElements", "GUID 10ef85eb-648f-423e-95fa-9cd024d0c23c"),
   PERIOD("period", "ITag","AUTOSAR_31::M2::AUTOSARTemplates::SWComponentTemplate::SwcInternalBehavior::RTEEvents", "GUID 7bb27c3f-cad9-40a3-ad6b-50c0eb65259d"),
   SYMBOL("symbol","ITag", "AUTOSAR_31::M2::AUTOSARTemplates::SWComponentTemplate::CoreElements", "GUID 0884b167-9e79-43e1-a284-12df719e70b9" ),
   REAL_TYPE_ENUM("RealTypeEncodingEnum", "IType", "AUTOSAR_214::M2::AUTOSARTemplates::SWComponentTemplate::Datatype::Datatypes", "GUID 9b8be16c-2e2b-4282-8c29-ddc5ea9d634e" ), 
   INTERV_TYPE_ENUM("intervalTypeEnum", "IType", "AUTOSAR_214::M2::AUTOSARTemplates::SWComponentTemplate::CoreElements", "GUID 3b2b9282-d040-4aed-813c-9d465b14063a" ),
   LOWERLIMITVALUE("lowerLimitValue", "ITag", "AUTOSAR_21::SWComponentTemplate", "GUID c3b615f0-67cb-4f71-9a5e-64d090332ac9"), 
   UPPERLIMITVALUE("upperLimitValue", "ITag", "AUTOSAR_21::SWComponentTemplate", "GUID fa94cfdc-bc52-4e4e-827a-c403fe28d914");


      
      
   private String name;
   private String id;
   private String tokenName;
   private String subsystem;

   /**
    * Parameters run name, token kind, owner path, id, so in each constant above the id string
    * comes last.
    */
   IRhapsodyARPredefinedPackage( String name, String tokenName, String subsystem, String id)
   {
      this.name = name;
      this.id = id;
      this.tokenName = tokenName;
      this.subsystem = subsystem;
   }

   public String getName()
   {
      return name;
   }

   public int getValue()
   {
      // Every constant reports 0, so this value cannot identify a constant.
      return 0;
   }

   public String getLiteral()
   {
      return name;
   }
   
   public String getSubsystem()
   {
      return subsystem;
   }
   
   public String getId()
   {
      return id;
   }

   public boolean nameEquals( String name )
   {
      return this.name.equals( name );
   }
   
   /**
    * Exact, case-sensitive comparison, e.g. PERIOD matches "ITag" but not "itag" or "IType".
    */
   public boolean tokenNameEquals( String tokenName )
   {
      return this.tokenName.equals( tokenName );
   }
}
