/*
 * Loads each DXL resource named in LIBRARY from the test classpath and parses it with the editor's
 * ASTParser. It then checks that the file declares every function name listed after its path, and
 * that its braces, parentheses, brackets and string literals are balanced. The loop stops at the
 * first file that fails, and the assertion message names that file and the name it lacks.
 */
package com.dorlenex.mdw.internal.platform.doors.dxl;

import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dorlenex.mdw.internal.platform.doors.dxl.ast.AST;
import com.dorlenex.mdw.internal.platform.doors.dxl.ast.ASTFunction;
import com.dorlenex.mdw.internal.platform.doors.dxl.ast.ASTNode;
import com.dorlenex.mdw.internal.platform.doors.dxl.ast.ASTParser;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashSet;
import java.util.Set;

import org.eclipse.jface.text.Document;
import org.junit.jupiter.api.Test;

/**
 * Every file of the DXL library that the Java side loads parses with the DXL editor's parser and
 * declares the functions that the Java side, or the code it generates, calls.
 */
class DXLLibraryParseTest {

	/**
	 * Common path prefixes of the resources; the three trees hold the reader and writer includes,
	 * the model operations and the platform operations.
	 */
	private static final String IO = "/com/dorlenex/mdw/internal/metamodel/doors/io/";
	private static final String MODEL = "/com/dorlenex/mdw/platform/doors/model/operations/";
	private static final String OPERATIONS = "/com/dorlenex/mdw/internal/platform/doors/operations/";

	/**
	 * Each row starts with an absolute classpath path and then lists the function names that file
	 * must declare at its root. A row with only a path is checked only for parsing and balance.
	 * Rows are checked independently, so the same name may be expected in several files, as
	 * writeFormalModuleDiscussions is in both ElementOperations variants.
	 */
	private static final String[][] LIBRARY = {
			{ IO + "DetectDoorsVersion.inc" },
			{ IO + "Addr_pre_9617.inc", "dorlenex_release" },
			{ IO + "Addr_post_9617.inc", "dorlenex_release" },
			{ IO + "reader/Constants.inc" },
			{ IO + "reader/XMLEncodedLibrary.inc", "writeXMLStartDocument", "writeXMLEndDocument", "writeXMLAttributeString", "cleanup" },
			{ IO + "reader/Common.inc", "getFolder", "getModule", "getObject", "getIDObject", "dorlenex_contains", "dorlenex_includesValue",
					"getLastModifiedOn", "dorlenex_raiseSuccessFlagOnDXLAttributes" },
			{ IO + "reader/ElementOperations.inc", "writeDatabase", "writeCompleteItems", "writeIDChildren", "writeFolderChildren",
					"writeFolderOwnedItems", "writeFolderOwnedItemsEmpty", "writeFolderBaselineSetDefinitions", "writeModuleTypes",
					"writeModuleAttributes", "writeModuleInstantiatedAttributes", "writeFormalModuleSystemAttributes",
					"writeLinkModuleSystemAttributes", "writeFormalModuleObjects", "writeFormalModuleObjectsEmpty", "writeFormalModuleViews",
					"writeFormalModuleBaselines", "writeFormalModuleViewObjectsDefaultImpl", "writeObjectSystemAttributes", "writeObjectObjects",
					"writeObjectExternalLinks", "writeObjectInstantiatedAttributes", "writeObjectImage", "writeLinkModuleLinkSets", "writeLinkSetLinks" },
			{ IO + "reader/ElementOperationsDoors8.inc", "writeFormalModuleDiscussions", "writeObjectDiscussions", "writeFormalModuleViewObjects" },
			{ IO + "reader/ElementOperationsDoors9.inc", "writeFormalModuleDiscussions", "writeObjectDiscussions", "writeFormalModuleViewObjects" },
			{ IO + "reader/Hierarchy.inc", "writeIDHierarchy" },
			{ IO + "reader/LinkModules.inc", "writeLinks" },
			{ IO + "reader/CloseModulesJob.inc", "closeModule" },
			{ IO + "writer/Common.inc", "contains", "parseDate", "formatDate", "setStringAttr", "setObjectText", "createType", "createEnumeratedType", "createAttribute",
					"getAttributesSize", "copyAttributeNames", "hasAttributes", "deleteObsoleteAttributes", "hasType" },
			{ IO + "writer/DeleteLinks.inc", "deleteAllLinks" },
			{ IO + "writer/Folder.inc", "createFolder", "createProject" },
			{ IO + "writer/Module.inc", "editModule", "saveAndClose" },
			{ IO + "writer/FormalModule.inc", "createModule", "flattenObjectHierarchy", "deleteAllObjects", "deleteAttributesAndTypes", "createObject",
					"undelete", "moveTopObject", "moveNestedObject", "writeAbsoluteNumbersFile", "setObjectTextRTF", "setObjectTextOLE",
					"createExternalLink", "createTable", "getRow", "getCell", "setColumnWidths", "deleteColumns" },
			{ IO + "writer/LinkModule.inc", "createModule", "canCreate", "createLinkSet", "createLink" },
			{ IO + "commands/common.inc", "dorlenex_setResult", "dorlenex_isTerminated", "dorlenex_getItemByQualifiedName", "dorlenex_getItemByURL",
					"dorlenex_editModule", "dorlenex_shareModule", "dorlenex_saveAndCloseModule", "saveModule", "dorlenex_createObjectTop",
					"dorlenex_createObjectLastBelow", "dorlenex_moveObjectBelowParent", "dorlenex_createTableTop", "dorlenex_createPictureTop",
					"dorlenex_setAttributeDateValue", "dorlenex_setModuleAttributeIntValue", "dorlenex_setLinkAttributeStringValue",
					"dorlenex_output_getModuleAttributeValue", "dorlenex_createLink", "dorlenex_findLink", "dorlenex_createLinkModuleByQualifiedName",
					"dorlenex_createExternalLink", "dorlenex_modifyAttribute", "dorlenex_createTypeEnumeration", "dorlenex_modifyTypeLiterals",
					"dorlenex_archiveModule", "dorlenex_restoreProject", "dorlenex_lockParentObject" },
			{ IO + "commands/common90.inc", "dorlenex_createModuleDiscussion", "dorlenex_createObjectDiscussion", "dorlenex_findObjectDiscussion",
					"dorlenex_createModuleComment", "dorlenex_closeModuleDiscussion", "dorlenex_reopenObjectDiscussion", "dorlenex_deleteObjectDiscussion" },
			{ IO + "commands/AttachmentPreprocessor.inc", "dorlenex_initializeConversion", "dorlenex_convertBinaryToOLE", "dorlenex_discardConversionChanges" },
			{ "/com/dorlenex/mdw/platform/doors/dxl/lib/common-xml.inc", "xmlOpen", "xmlStartElement", "writeXMLAttributeString", "xmlEndElement", "xmlClose" },
			{ OPERATIONS + "ModuleEdit.inc", "dorlenex_setResult", "dorlenex_setResultSuccess", "editModuleByName", "createAndEditModuleByName",
					"internalSaveAndClose", "saveAndCloseModules", "findObject", "parseObjectURL" },
			{ OPERATIONS + "optimized-xmi.inc", "xmiOpen", "xmiStartElement", "xmiEndElement", "xmiAttributeString", "xmiClose" },
			{ OPERATIONS + "ReadModuleOperation.dxl", "readModule" },
			{ OPERATIONS + "GetObjectIdByUrl.dxl", "getObjectId" },
			{ OPERATIONS + "DefaultSurrogateModuleAnalyser.dxl", "isDefaultSurrogateModule", "writeDefaultSurrogateModuleData",
					"isDefaultSurrogateObject", "writeDefaultSurrogateObjectData" },
			{ OPERATIONS + "SurrogateSynchronizeParticipant.dxl", "synchronizeModule" },
			{ MODEL + "AddLink.dxl", "addLink" },
			{ MODEL + "RemoveLink.dxl", "removeLink" },
			{ MODEL + "ClearSuspicion.dxl", "clearSuspicion" },
			{ MODEL + "UpdateAttributeOperation.dxl", "updateAttribute" },
			{ MODEL + "OpenOperation.dxl", "openObject" },
			{ MODEL + "AnalyseSurrogateModules.dxl", "analyseSurrogateModules" },
			{ "/com/dorlenex/mdw/internal/platform/doors/ui/actions/GetBaselines.dxl", "getBaselines" },
			{ "/com/dorlenex/mdw/internal/platform/doors/ui/actions/GetViews.dxl", "getViews" },
			{ "/com/dorlenex/mdw/platform/doors/ui/operations/SurrogateModuleRebuildOperation.dxl", "gotoObject", "flatObjectHierarchy",
					"createObjectIdsSkip", "moveObject", "importDiagram" },
	};

	@Test
	void everyFileParsesAndDeclaresWhatItsCallersCall() throws Exception {
		for (String[] file : LIBRARY) {
			String text;
			// getResourceAsStream returns null for a path that is not on the classpath, and
			// assertNotNull then reports that path.
			try (InputStream in = DXLLibraryParseTest.class.getResourceAsStream(file[0])) {
				assertNotNull(in, file[0]);
				text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
			}
			// The file name is passed as the AST's parent and does not affect the parse.
			AST ast = new ASTParser(new Document(text), file[0]).parse();
			Set<String> declared = new HashSet<String>();
			for (ASTNode node : ast.getNodes()) {
				// Every root node is cast to ASTFunction, so this test expects the parser to yield
				// only functions at the root, and any other node type fails with a
				// ClassCastException.
				declared.add(((ASTFunction) node).getName());
			}
			for (int i = 1; i < file.length; i++) {
				// The message includes the full set of declared names, to show what the parser
				// found instead.
				assertTrue(declared.contains(file[i]), file[0] + " declares " + file[i] + ": " + declared);
			}
			// Runs after the declaration checks, so a file that lacks a function fails on that
			// first.
			assertTrue(balanced(text), file[0] + " has balanced braces, parentheses and strings");
		}
	}

	/**
	 * Outside comments and strings, every brace and parenthesis is closed in order.
	 */
	private static boolean balanced(String text) {
		// Used as a stack of the openers not yet closed, with the innermost one at the end.
		StringBuilder open = new StringBuilder();
		for (int i = 0; i < text.length(); i++) {
			char c = text.charAt(i);
			// Skips a // comment up to the newline and leaves i on it; the loop's increment then
			// moves past the newline.
			if (c == '/' && i + 1 < text.length() && text.charAt(i + 1) == '/') {
				while (i < text.length() && text.charAt(i) != '\n') {
					i++;
				}
			} else if (c == '"') {
				// Scans to the closing quote, and a backslash skips the next character so that an
				// escaped quote does not end the string. A raw newline inside a string fails the
				// whole text, while a string left open at the end of the text does not fail it.
				for (i++; i < text.length() && text.charAt(i) != '"'; i++) {
					if (text.charAt(i) == '\\') {
						i++;
					} else if (text.charAt(i) == '\n') {
						return false;
					}
				}
			} else if (c == '{' || c == '(' || c == '[') {
				open.append(c);
			} else if (c == '}' || c == ')' || c == ']') {
				// Matches an opener to a closer by their index in the two strings. For "(]", the
				// stack top '(' has index 1 while ']' has index 2, so the result is false; a
				// closer with no opener also fails.
				if (open.length() == 0 || "{([".indexOf(open.charAt(open.length() - 1)) != "})]".indexOf(c)) {
					return false;
				}
				open.setLength(open.length() - 1);
			}
		}
		// Openers still on the stack at the end, as in "{(", make the text unbalanced.
		return open.length() == 0;
	}
}
