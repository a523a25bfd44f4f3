/*
 * Callback a StructuredSource drives while parsing declarations. Paired enter and exit methods
 * bracket package elements, scripts, rules, macros and profile elements. Accept methods report
 * imports, visibility, parameters, return types and stereotypes. As a ProblemRequestor, it also
 * collects problems.
 */
package com.dorlenex.mdw.ext.platform.rdt.lang;

import com.dorlenex.mdw.platform.rdt.SourceRange;

/**
 * Internal callback used to parse textual structures.
 * @see StructuredSource#parseStructure(StructureRequestor)
 */
public interface StructureRequestor extends ProblemRequestor {

    void enterPackageElement(SourceRange location, SourceRange nameLocation);

    void exitPackageElement();

    /**
     * @param visibility the visibility keyword of the current element
     */
    void acceptVisibility(String visibility);

    void acceptImport(String name, SourceRange location);

    void acceptScriptContainer(String typeId, String typeName);

    /**
     * Scripts, rules and macros each pass the whole element's range and the name's range
     * separately.
     */
    void enterScript(String name, SourceRange location, SourceRange nameLocation);

    void exitScript();

    void enterRule(String name, SourceRange location, SourceRange nameLocation);

    void exitRule();

    void enterMacro(String name, SourceRange location, SourceRange nameLocation);

    void exitMacro();

    void acceptParameter(String name, String typeName);

    /**
     * Differs from acceptParameter only by also carrying a meta type name.
     */
    void acceptModelParameter(String name, String typeName, String metaTypeName);

    void acceptReturnType(String typeName);

    void acceptProfile(String name);

    void enterProfileElement(String metaClass, String name, SourceRange location);

    void exitProfileElement();

    void acceptStereotype(String name);

    void acceptParentProfileElement(String name);
}
