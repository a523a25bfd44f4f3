/*
 * Fixed table of predefined ST_ and T_ constants, each pairing a display name with a
 * "GUID"-prefixed id string. Unlike the tag and type table beside it, constants carry no token
 * kind and no owner path, so lookup is by name alone through nameEquals. getName and getLiteral
 * both return that name, and getValue returns 0 for every constant.
 */
package com.dorlenex.mdw.internal.metamodel.rhapsody.io.rpy.model;

import org.eclipse.emf.common.util.Enumerator;

public enum IRhapsodyAdaPredefinedPackage implements Enumerator
{
   ST_PARENT_INSTANTIATION("Parent_Instantiation", "GUID 92bbe1d1-ad91-4472-b48e-fe183e984f10" ),
   ST_ADA_TASK("AdaTask",  "GUID fbd90926-a24e-4e72-99a4-39e71ade49f0" ),
   ST_ADA_TASK_TYPE("AdaTaskType",  "GUID 92974ccb-f562-4d99-9402-bbba054269fc" ),
   ST_ADA_PROTECTED_TYPE("AdaProtectedType", "GUID 8d3ca558-bbd7-4743-b6d9-cfce6fc43388" ), 
   ST_ADA_PROTECTED_OBJECT("AdaProtectedObject", "GUID 31e4c0c4-e3fd-4ef4-a49a-fadbe72877f5" ), 
   ST_ENTRY_POINT("entrypoint", "GUID bdd55063-85fd-4fc4-a3e2-1764c44ee4b6" ),
   ST_ABSTRACT("abstract", "GUID ac72a743-db58-4db3-9cb5-f89f4faf9fef" ),
   ST_SEPARATE("separate", "GUID f2e5d5a8-83c7-47fd-b111-5c85783cd152" ),
   ST_HSER("HSER", "GUID abb7cb63-dddd-4795-807f-317613c88a64" ),
   ST_LSER("LSER", "GUID 0669b115-580d-4065-af1b-b85e39446bd6" ),
   /**
    * Names may contain spaces, as here, and a match must include the space exactly.
    */
   ST_ACTIVE_CONTEXT("Active Context", "GUID 1424af4e-115e-4a65-b8ed-167c5ce26f89" ),
   ST_ACTIVE_CONTAINER("Container", "GUID 55fd4331-5445-4616-ba00-a42908f36663" ),
   ST_TASK_DEFAULT_ACTION("TaskDefaultAction", "GUID 598e02a0-9361-44b4-851c-e8008dad4465" ),
   ST_RENAMES("Renames", "GUID 3d9dc7f2-6b54-4dff-824f-16904b6aab33" ), 
   ST_ENTRY("entry", "GUID 5faaa59e-13d0-4219-931a-9f7117cb700e" ),
   ST_DISCRIMINANT("Discriminant", "GUID c2e2550e-046c-4715-8f2d-553072a121f7" ),
   T_INTEGER("Integer", "GUID 8f91ff22-fb4a-49f3-83f1-6e857f808741" ),
   T_CHARACTER("Character", "GUID 9d4a9909-3711-4c87-b412-74137cfcd6bd" ),
   T_STRING("String", "GUID ea8ecf13-121f-49f3-9b1c-32b08931bdb0" ),
   T_WIDE_STRING("Wide_String", "GUID 35e13619-85ab-4b0b-b345-cb6a9497aa8b" ),
   T_VOID("void", "GUID 98b69cff-5fd9-4914-b51d-ee3051303d8e" ),
   T_WIDE_CHARACTERS("Wide_Character", "GUID 4be389c6-a448-4914-ad3d-fddec2215e30" ),
   T_BOOLEAN("Boolean", "GUID 8750b9e5-059c-48ac-8fcd-1087e26b50f7" ),
   T_DURATION("Duration", "GUID 376a08a6-987c-460f-af48-4b0473d30519" ),
   T_NATURAL("Natural", "GUID 7e939cc5-0234-491e-ab8c-cf2d86a0d329" ),
   T_POSITIVE("Positive", "GUID 6f4cefba-e312-4b38-8f62-7ae54992ddcc" ),
   T_FLOAT("Float", "GUID 6d9872ce-fd6c-4690-959b-1ed5a9f5041d" ),
   T_LONG_FLOAT("Long_Float", "GUID b576b739-6bc0-4c51-9f32-13cfe1e1da4d" );

      
   private String name;
   private String id;

   /**
    * Parameters run name then id, matching the two strings in each constant above.
    */
   IRhapsodyAdaPredefinedPackage( String name, String id)
   {
      this.name = name;
      this.id = id;
   }

   public String getName()
   {
      return name;
   }

   public int getValue()
   {
      // Every constant reports 0, so this value does not distinguish one constant from another.
      return 0;
   }

   public String getLiteral()
   {
      return name;
   }
   
   public String getId()
   {
      return id;
   }
   
   public boolean nameEquals( String name )
   {
      // Exact, case-sensitive comparison with the display name, e.g. "Integer" matches T_INTEGER
      // but "integer" matches nothing, and "entry" matches ST_ENTRY but not ST_ENTRY_POINT, whose
      // name is "entrypoint".
      return this.name.equals( name );
   }
}
