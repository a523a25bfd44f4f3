package com.dorlenex.mdw.metamodel.uml21.io.ea.utils;

/**
 * Provide a list of names that are invalid in a profile, with their valid replacements.
 */
public enum EAValidProfileName {
    /**
     * "C__" also starts with "C_", so a plain startsWith test against the C# prefix matches C++
     * names too.
     */
    CSHARP("C_", "C#", "CSharp"),
    CPP("C__", "C++", "Cpp");

    private final String prefix;
    private final String name;
    private final String valid;

    private EAValidProfileName(String prefix, String name, String valid) {
        this.prefix = prefix;
        this.name = name;
        this.valid = valid;
    }

    public String getPrefix() {
        return prefix;
    }

    public String getName() {
        return name;
    }

    public String getValid() {
        return valid;
    }

}
