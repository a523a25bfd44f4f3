/*
 * Lists known tool versions with their version strings, plus the LATEST and ALL markers; toString
 * and getVersionName both return that string.
 */
package com.dorlenex.mdw.metamodel.uml21.io.md.utils;

/**
 * All the Magic Draw versions
 * 
 */
public enum MagicDrawVersion {
    V17("17.0"),
    V1701("17.0.1"),
    V185("18.5"),
    V19("19.0"),
    V2021X("2021x"),
    V2022X("2022x"),
    V2024X("2024x"),
    LATEST("LATEST"),
    ALL("ALL");
    
    private String version; 
    
    private MagicDrawVersion(String version) {
        this.version = version;
    }

    
    public String getVersionName() {
        return version;
    }
    
    @Override
    public String toString() {
        return version;
    }

    public static MagicDrawVersion getDefault() {
        return LATEST;
    }

    /**
     * Returns the first constant, in declaration order, whose string is a prefix of the argument,
     * so "19.0 SP1" gives V19 and "2024x HF2" gives V2024X; no match gives LATEST.
     */
    public static MagicDrawVersion getVersion(String version) {
        for (MagicDrawVersion mdVersion : values()) {
            if (version.startsWith(mdVersion.getVersionName())){
                return mdVersion;
            }
        }
        return MagicDrawVersion.getDefault();
    }
    
    /**
     * @return true if the version is a 20.X class
     */
    public static boolean is20Version(MagicDrawVersion version) {
        // Covers the three constants with an x-suffixed name; is2022orHigherVersion uses the same
        // set without V2021X.
        return V2021X == version || V2022X == version || V2024X == version;
    }
    
    public static boolean is2022orHigherVersion(MagicDrawVersion version) {
        return V2022X == version || V2024X == version;
    }
}
