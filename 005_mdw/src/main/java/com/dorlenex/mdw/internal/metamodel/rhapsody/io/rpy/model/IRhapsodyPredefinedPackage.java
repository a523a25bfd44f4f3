/*
 * Ties general names to id strings through EMF's Enumerator interface. These include "Singleton"
 * and "Mutex", hardware names such as "Sensor", relationship names such as "include" or "trace",
 * and the Rhp types. The constructor stores the name and id once per constant. getName and
 * getLiteral return the name and getId returns the id. Two methods, equals(String) and nameEquals,
 * compare a candidate against the name.
 */
package com.dorlenex.mdw.internal.metamodel.rhapsody.io.rpy.model;

import org.eclipse.emf.common.util.Enumerator;

/**
  * Enum of 
  * Rhapsody stereotypes and datatypes
  */

public enum IRhapsodyPredefinedPackage implements Enumerator {
	/**
	 * The ST_ constants run up to ST_IMPORT and the T_ constants follow. This order fixes each
	 * constant's ordinal, so inserting a constant in the middle shifts the ordinals of every
	 * constant after it.
	 */
	ST_APPLIEDPROFILE("AppliedProfile","GUID d2eca2c1-e5a5-4296-9453-29283c4ed8bc"),
	ST_IMPORTEDPROFILE("ImportedProfile","GUID ecb4eba5-0b2f-4ae5-88c7-f854c48cc670"),
	ST_SETTINGS("Settings","GUID c4916b7f-5ca2-41a3-b8a9-6ac22b145b51"),
	ST_MERGE("Merge","GUID b8dd4a28-db54-459c-9070-cd6b4b3d2a33"),
	ST_REDEFINES("Redefines","GUID cc311376-9d5d-48a0-b015-74c0ec3a651d"),
	ST_ECLIPSECONFIGURATION("EclipseConfiguration","GUID b5ff6138-eaca-46fe-98aa-7f6187c7dc3c"),
	ST_INTERFACE("Interface","GUID 2a7b8a63-f54f-4379-bab0-02800a5084e1"),
	ST_USAGE("Usage","GUID 42aa4325-6112-4e88-87ce-66008878f1db"),
	ST_FRAMEWORK("Framework","GUID f7dfc31a-b977-45a0-b316-764d90d2bda4"),
	ST_METACLASS("Metaclass","GUID 233ced74-b7c6-4a52-b550-768b9b0b9e2c"),
	ST_SPECIFICATION("Specification","GUID df932723-9c26-4041-82c2-bd99bce6ebb6"),
	ST_SEND("Send","GUID 5fd5bed0-f4fe-4b10-bced-8e6eb85b1689"),
	ST_RESOURCE("Resource","GUID e08992d0-4907-4906-bfc2-076632744dcc"),
	ST_SINGLETON("Singleton","GUID 1ee908f7-7539-4cfd-8a45-575aba9b1bee"),
	ST_MESSAGEQUEUE("MessageQueue","GUID 9a943466-7004-4e0d-b273-d831d94652a9"),
	ST_TIMER("Timer","GUID ad499699-f857-4aba-b6bd-1c513c317e61"),
	ST_SEMAPHORE("Semaphore","GUID bc775814-f4c4-4279-b0c3-98fb2b077478"),
	ST_MUTEX("Mutex","GUID 80d36d25-8e74-41ce-9fb5-afaee8338795"),
	ST_EVENTFLAG("EventFlag","GUID 580b90e4-903a-483c-9b5c-54d43fbc224a"),
	ST_TASK("Task","GUID 1240bd69-8e8e-4180-a986-e2e200d327de"),
	ST_EXECUTABLE("Executable","GUID f0dd8150-7f19-11d4-a076-00d0b780aafd"),
	ST_LIBRARY("Library","GUID f9dc50e0-7f19-11d4-a076-00d0b780aafd"),
	ST_TABLE("Table","GUID 1628ecd0-7f1a-11d4-a076-00d0b780aafd"),
	ST_DOCUMENT("Document","GUID 4349b450-7f1e-11d4-a076-00d0b780aafd"),
	ST_REALIZATION("Realization","GUID c3343fd8-805d-4cae-8c95-40bd6e4d0191"),
	/**
	 * The name contains an "@" and is matched as one literal string. nameEquals("Realization")
	 * matches ST_REALIZATION, not this constant.
	 */
	ST_REALIZATION_GENERALIZATION("Realization@Generalization","GUID 122837c0-ef70-11d4-a08b-00d0b780aafd"),
	ST_A2D("A2D","GUID 17ef9a21-cb89-11d5-b5bf-00d0b780aafd"),
	ST_BOARD("Board","GUID 17ef9a22-cb89-11d5-b5bf-00d0b780aafd"),
	ST_BUS("Bus","GUID 17ef9a23-cb89-11d5-b5bf-00d0b780aafd"),
	ST_BUTTON("Button","GUID 17ef9a24-cb89-11d5-b5bf-00d0b780aafd"),
	ST_D2A("D2A","GUID 17ef9a25-cb89-11d5-b5bf-00d0b780aafd"),
	ST_DIGITALIO("DigitalIO","GUID 17ef9a26-cb89-11d5-b5bf-00d0b780aafd"),
	ST_DISK("Disk","GUID 17ef9a27-cb89-11d5-b5bf-00d0b780aafd"),
	ST_DISPLAY("Display","GUID 17ef9a28-cb89-11d5-b5bf-00d0b780aafd"),
	ST_KEYBOARD("Keyboard","GUID 17ef9a29-cb89-11d5-b5bf-00d0b780aafd"),
	ST_MOTOR("Motor","GUID 17ef9a2a-cb89-11d5-b5bf-00d0b780aafd"),
	ST_MOUSE("Mouse","GUID 17ef9a2b-cb89-11d5-b5bf-00d0b780aafd"),
	ST_PANEL("Panel","GUID 17ef9a2c-cb89-11d5-b5bf-00d0b780aafd"),
	ST_PRINTER("Printer","GUID 17ef9a2d-cb89-11d5-b5bf-00d0b780aafd"),
	ST_PROCESSOR("Processor","GUID 26742521-cb8b-11d5-b5bf-00d0b780aafd"),
	ST_SENSOR("Sensor","GUID 17ef9a2e-cb89-11d5-b5bf-00d0b780aafd"),
	/**
	 * Some names start lowercase, as here and in "extend", "trace", "derive", "flowPort",
	 * "interruptibleRegion" and "import". Because matching is case-sensitive, "Include" matches no
	 * constant.
	 */
	ST_INCLUDE("include","GUID 17ef9a2f-cb89-11d5-b5bf-00d0b780aafd"),
	ST_EXTEND("extend","GUID 17ef9a30-cb89-11d5-b5bf-00d0b780aafd"),
	ST_TRACE("trace","GUID eba444ab-8581-4b96-9d6b-f99c142d15a9"),
	ST_DERIVE("derive","GUID 77e51128-5c12-48fa-9a18-d782ae0ec76a"),
	ST_FLOWPORT("flowPort","GUID e38cbf02-1c06-464c-927e-6e2c6c764315"),
	ST_FLOWCHART("FlowChart","GUID 2519f294-8988-453d-8211-ea5b696dab04"),
	ST_CALLBEHAVIOR("CallBehavior","GUID 0110440a-b3de-47b1-acbd-2b6644e6a47e"),
	ST_MODELLIBRARY("ModelLibrary","GUID 8518812a-fc16-43c2-80fa-e34d61c1ca6c"),
	ST_VARIATIONPOINT("VariationPoint","GUID 09368854-8e86-4ec2-b426-f24b64e5da46"),
	ST_VARIES("Varies","GUID a276c91e-fac5-40ff-83a0-30e542f7e4de"),
	ST_VARIANT("Variant","GUID 9972d54c-176c-4e54-b7df-bc26313a1f27"),
	ST_STATIC("Static","GUID fae2ab47-1c5c-45e1-9509-b47300d43131"),
	ST_VISUALSTUDIOCONFIGURATION("VisualStudioConfiguration","GUID 2004e697-4929-41b2-bbde-89f53ed5d048"),
	ST_ACTIVITYFINAL("ActivityFinal","GUID 0d017f3b-505e-4f3f-b6d1-9fc7135258b4"),
	ST_DECISIONNODE("DecisionNode","GUID f42a5307-5cc7-4919-a9bb-bf92966475f6"),
	ST_MERGENODE("MergeNode","GUID 80f3771a-7820-4e54-9d7c-ef3dee85323e"),
	ST_CONTROLFLOW("ControlFlow","GUID 51c3acf0-07f1-4786-825e-c01378393cfc"),
	ST_OBJECTFLOW("ObjectFlow","GUID fe69ed4f-3377-4ccd-87cf-71a943d98e12"),
	ST_INTERRUPTIBLEREGION("interruptibleRegion","GUID 0a890e03-8299-476f-9fc5-a6ad89c4fd23"),
	/**
	 * This is the only name in this table with an inner space, so callers must pass "Class
	 * Diagram" with the space for nameEquals to match.
	 */
	ST_CLASS_DIAGRAM("Class Diagram","GUID d8f09f1b-7167-4c70-9584-943cfaf8fa2a"),
	ST_QUERY("Query","GUID 4c77a3b1-822f-466e-bd06-76145c9e3b88"),
	ST_PRECONDITION("Precondition","GUID 715a7b7a-1415-4d0c-a068-7dd1c3afd014"),
	ST_POSTCONDITION("Postcondition","GUID 295c57d9-76e8-4c96-a1ce-4cd5d85b9fe6"),
	ST_IMPORT("import","GUID fea1f665-9831-4a35-b00c-e0464e2343c6"),
	T_RHPINTEGER("RhpInteger","GUID 9503fd72-4374-4a1d-9a70-b60508d8f583"),
	T_RHPCHARACTER("RhpCharacter","GUID b7e65bea-6691-4590-9603-62027199b5ea"),
	T_RHPSTRING("RhpString","GUID ae5e3720-4e3e-40f1-9346-9a8b4e501f35"),
	T_RHPREAL("RhpReal","GUID 34e00222-aae8-4bb2-b23a-cd349dbe0c8e"),
	T_RHPVOID("RhpVoid","GUID cd984976-2388-43e6-b12f-11af05b7d764"),
	T_RHPPOSITIVE("RhpPositive","GUID c15c3cb5-b121-483b-a09d-9eeb3706739c"),
	T_RHPADDRESS("RhpAddress","GUID 90328072-ef68-42d6-836a-28b3a821ade8"),
	T_RHPBOOLEAN("RhpBoolean","GUID f19b56f2-78ab-44fa-860e-6ead487ecb07"),
	T_RHPUNLIMITEDNATURAL("RhpUnlimitedNatural","GUID 64be9919-e542-4c33-b533-2547e77ae343"),
	T_SEARCHTYPEENUM("SearchTypeEnum","GUID ab2bdee5-8a4f-47c9-ba7a-e2dccbdeeb45"),
	T_SEARCHUNRESOLVEDENUM("SearchUnresolvedEnum","GUID 693e6225-b80c-4632-b3d8-9b2c5873c915"),
	T_SEARCHRELREFAMOUNTTYPEENUM("SearchRelRefAmountTypeEnum","GUID 20f1e2d7-a8d9-47e3-ba8e-79c8a90bb771"),
	T_SEARCHRELREFHOWRELATEDENUM("SearchRelRefHowRelatedEnum","GUID 1f51c8cc-5b4f-4e36-a391-d8a3d29b610a");
	
	/**
	 * name and id are assigned only in the constructor, so each constant keeps the pair listed
	 * above.
	 */
	private String name;
	private String id;
	
	IRhapsodyPredefinedPackage(String name, String id){
		this.name = name;
		this.id = id;
	}
	
	public String getName(){
		return this.name;
	}
	
	/**
	 * Every constant returns 0, so this value cannot tell constants apart; the name or the id can.
	 */
	public int getValue(){
		return 0;
	}
	
	public String getLiteral(){
		return this.name;
	}
	
	/**
	 * The id includes the leading "GUID " text, so a caller holding only the hex part must add
	 * that text before comparing.
	 */
	public String getId(){
		return this.id;
	}
	
	/**
	 * This overloads Object.equals rather than overriding it. The compiler picks this method only
	 * when the argument's static type is String. A name typed as Object runs the inherited
	 * identity check and returns false.
	 */
	public boolean equals(String name){
		// Goes through getName, which returns the same field nameEquals reads, so both methods
		// give the same answer, including false for null.
		return this.getName().equals(name);
	}
	
	/**
	 * Runs the same exact, case-sensitive test as equals(String), but reads the field directly.
	 */
	public boolean nameEquals(String name){
		return this.name.equals(name);
	}
	
	
}
