package com.dorlenex.mdw.metamodel.uml21.io.ea.dom.read;

/**
 * Each constant holds the name prefix of its stereotype applications, its namespace URI and its
 * profile href.
 */
public enum EAExcludedProfile {
	NIEM_Common_Profile("NIEM_Common_profile",
						"http://www.omg.org/spec/NIEM-UML/20130801/NIEM_Common_Profile",
						"http://www.omg.org/spec/NIEM-UML/20130801/NIEM-UML-Profile.xmi#NIEM_Common_Profile"),
	NIEM_PSM_Profile("NIEM_PSM_Profile",
					"http://www.omg.org/spec/NIEM-UML/20130801/NIEM_PSM_Profile",
					"http://www.omg.org/spec/NIEM-UML/20130801/NIEM-UML-Profile.xmi#NIEM_PSM_Profile");
	
	private final String id;
	private final String xmnls;
	private final String href;

	
	private EAExcludedProfile(String id, String xmnls, String href) {
		this.id = id;
		this.xmnls = xmnls;
		this.href = href;
	}
	
	public String getId() {
		return this.id;
	}
	
	public String getXmnls() {
		return this.xmnls;
	}
    
	public String getHref() {
		return this.href;
	}
    
    /**
     * Returns true if the EA import of the profile namespace must be removed.
     */
    public static boolean isEAProfileToExclude(String xmnls) {
    	for(EAExcludedProfile eaProfile: EAExcludedProfile.values()) {
    		// The namespace must match exactly. A null argument returns false.
    		if(eaProfile.getXmnls().equals(xmnls)) {
    			return true;
    		}
    	}
    	return false;
    }
    
    /**
     * Returns true if the EA import of the stereotype application for a profile to removed.
     */
    public static boolean isProfileStereotypeApplicationToExclude(String stereotypeApplication) {
    	for(EAExcludedProfile eaProfile: EAExcludedProfile.values()) {
    		// This is a prefix match with exact case, e.g. "NIEM_PSM_Profile:X" matches. A null
    		// argument throws NullPointerException.
    		if(stereotypeApplication.startsWith(eaProfile.getId())) {
    			return true;
    		}
    	}
    	return false;
    }

    /**
     * Returns true if the EA import of the ProfileApplication for a profile to removed.
     */
    public static boolean isProfileApplicationToExclude(String href) {
    	for(EAExcludedProfile eaProfile: EAExcludedProfile.values()) {
    		// The href must match exactly. A null argument throws NullPointerException.
    		if(href.equals(eaProfile.getHref())) {
    			return true;
    		}
    	}
    	return false;
    }

}
