/*
 * Catalogues the views a diagram can be tagged with; each view carries a category from
 * UPDM2CategoryKind, a short name such as "OV-5a" and a long descriptive name. setKind writes the
 * short name into the diagram's "UPDM2.view.kind" property. getKind reads that property back and
 * resolves it through getByShortName, so the short name is the only identity kept on the diagram.
 * Long names are for display: several views share one, so a long name cannot be used to find a
 * constant.
 */
package com.dorlenex.mdw.metamodel.uml21.xmi.di;

import com.dorlenex.mdw.metamodel.uml21.Diagram;

public enum UPDM2ViewKind {
  // Acquisition Viewpoint
  ACV_1(UPDM2CategoryKind.AcV, "AcV-1", "Acquisition Clusters"),

  ACV_2(UPDM2CategoryKind.AcV, "AcV-2", "Programme Timelines"),

  /**
   * The PV views belong to the AcV category even though their short names carry a different
   * prefix; getCategory, not the short name, decides the grouping.
   */
  PV_1(UPDM2CategoryKind.AcV, "PV-1", "Project Portfolio Relationships"),

  PV_2(UPDM2CategoryKind.AcV, "PV-2", "Project Timelines DoDAF"),

  PV_3(UPDM2CategoryKind.AcV, "PV-3", "Project to Capability Mapping"),

  // All Viewpoint
  AV_1(UPDM2CategoryKind.AV, "AV-1", "Overview and Summary Information"),

  AV_2(UPDM2CategoryKind.AV, "AV-2", "Integrated Dictionary"),

  // Operational Viewpoint
  OV_1(UPDM2CategoryKind.OV, "OV-1", "High-Level Operational Concept Graphic"),

  OV_2(UPDM2CategoryKind.OV, "OV-2", "Operational Resource Flow Description"),

  OV_3(UPDM2CategoryKind.OV, "OV-3", "Operational Resource Flow Matrix"),

  OV_4(UPDM2CategoryKind.OV, "OV-4", "Organizational Relationships Chart"),

  OV_5A(UPDM2CategoryKind.OV, "OV-5a", "Operational Activity Decomposition Tree"),

  OV_5B(UPDM2CategoryKind.OV, "OV-5b", "Operational Activity Model"),

  OV_6A(UPDM2CategoryKind.OV, "OV-6a", "Operational Rules Model"),

  OV_6B(UPDM2CategoryKind.OV, "OV-6b", "State Transition Description"),

  OV_6C(UPDM2CategoryKind.OV, "OV-6c", "Event-Trace Description"),

  // Data and Information Viewpoint
  DIV_1(UPDM2CategoryKind.DIV, "DIV-1", "Conceptual Data Model"),

  DIV_2(UPDM2CategoryKind.DIV, "DIV-2", "Logical Data Model"),

  DIV_3(UPDM2CategoryKind.DIV, "DIV-3", "Physical Data Model"),

  // Custom Viewpoint
  CV_1(UPDM2CategoryKind.CV, "CV-1", "Vision"),

  CV_2(UPDM2CategoryKind.CV, "CV-2", "Capability Taxonomy"),

  CV_3(UPDM2CategoryKind.CV, "CV-3", "Capability Phasing"),

  CV_4(UPDM2CategoryKind.CV, "CV-4", "Capability Dependencies"),

  CV_5(UPDM2CategoryKind.CV, "CV-5", "Capability to Organizational Development Mapping"),

  CV_6(UPDM2CategoryKind.CV, "CV-6", "Capability to Operational Activities Mapping"),

  CV_7(UPDM2CategoryKind.CV, "CV-7", "Capability to Services Mapping"),

  // Services Viewpoint
  SOV_1(UPDM2CategoryKind.SoV, "SOV-1", "Service Taxonomy"),

  SOV_2(UPDM2CategoryKind.SoV, "SOV-2", "Service Interface Specification"),

  SOV_3(UPDM2CategoryKind.SoV, "SOV-3", "Capability to Service Mapping"),

  SOV_4A(UPDM2CategoryKind.SoV, "SOV-4a", "Service Constraints"),

  SOV_4B(UPDM2CategoryKind.SoV, "SOV-4b", "Service State Model"),

  SOV_4C(UPDM2CategoryKind.SoV, "SOV-4c", "Service Interaction Specification"),

  SOV_5(UPDM2CategoryKind.SoV, "SOV-5", "Service Functionality Flow"),

  /**
   * SvcV views are filed under SoV alongside the SOV views, but their short names differ in case
   * and spelling, so "SvcV-1" and "SOV-1" resolve to different constants.
   */
  SVCV_1(UPDM2CategoryKind.SoV, "SvcV-1", "Services Interface Description"),

  SVCV_2(UPDM2CategoryKind.SoV, "SvcV-2", "Services Resource Flow Description"),

  SVCV_3A(UPDM2CategoryKind.SoV, "SvcV-3a", "Systems-Services Matrix"),

  /**
   * Shares its long name with SVCV_3A and SV_3; only the short name "SvcV-3b" tells them apart.
   */
  SVCV_3B(UPDM2CategoryKind.SoV, "SvcV-3b", "Systems-Services Matrix"),

  SVCV_4(UPDM2CategoryKind.SoV, "SvcV-4", "Services Functionality Description"),

  SVCV_5(UPDM2CategoryKind.SoV, "SvcV-5", "Operational Activity to Services Traceability Matrix"),

  SVCV_6(UPDM2CategoryKind.SoV, "SvcV-6", "Services Resource Flow Matrix"),

  SVCV_7(UPDM2CategoryKind.SoV, "SvcV-7", "Services Measures Matrix"),

  SVCV_8(UPDM2CategoryKind.SoV, "SvcV-8", "Services Evolution Description"),

  SVCV_9(UPDM2CategoryKind.SoV, "SvcV-9", "Services Technology & Skills Forecast"),

  SVCV_10A(UPDM2CategoryKind.SoV, "SvcV-10a", "Services Rules Model"),

  SVCV_10B(UPDM2CategoryKind.SoV, "SvcV-10b", "Services State Transition Description"),

  SVCV_10C(UPDM2CategoryKind.SoV, "SvcV-10c", "Services Event-Trace Description"),

  // Technical Viewpoint (standards)
  STDV_1(UPDM2CategoryKind.TV, "StdV-1", "Standards Profile"),

  /**
   * Both StdV views and both TV views fall under the TV category with pairwise equal long names,
   * yet the short names "StdV-2" and "TV-2" still resolve to separate constants.
   */
  STDV_2(UPDM2CategoryKind.TV, "StdV-2", "Standards Forecast"),

  // Systems Viewpoint
  SV_1(UPDM2CategoryKind.SV, "SV-1", "Systems Interface Description"),

  SV_2(UPDM2CategoryKind.SV, "SV-2", "Systems Resource Flow Description"),

  SV_3(UPDM2CategoryKind.SV, "SV-3", "Systems-Services Matrix"),

  SV_4(UPDM2CategoryKind.SV, "SV-4", "Systems Functionality Description"),

  SV_5A(UPDM2CategoryKind.SV, "SV-5a", "Operational Activity to Systems Function Traceability Matrix"),

  SV_5B(UPDM2CategoryKind.SV, "SV-5b", "Operational Activity to Systems Traceability Matrix"),

  SV_6(UPDM2CategoryKind.SV, "SV-6", "Systems Resource Flow Matrix"),

  SV_7(UPDM2CategoryKind.SV, "SV-7", "Systems Measures Matrix"),

  SV_8(UPDM2CategoryKind.SV, "SV-8", "Systems Evolution Description"),

  SV_9(UPDM2CategoryKind.SV, "SV-9", "Systems Technology & Skills Forecast"),

  SV_10A(UPDM2CategoryKind.SV, "SV-10a", "Systems Rules Model"),

  SV_10B(UPDM2CategoryKind.SV, "SV-10b", "Systems State Transition Description"),

  SV_10C(UPDM2CategoryKind.SV, "SV-10c", "Systems Event-Trace Description"),

  // Technical Viewpoint
  TV_1(UPDM2CategoryKind.TV, "TV-1", "Standards Profile"),

  TV_2(UPDM2CategoryKind.TV, "TV-2", "Standards Forecast");

  /**
   * Property key under which setKind stores the short name and getKind looks it up. It differs
   * from the SysML diagram-kind key, so a diagram can carry both tags.
   */
  public static final String UPDMPROPERTY_KEY = "UPDM2.view.kind";

  /**
   * Fixed per constant at construction, so a view's category never changes once the enum is
   * loaded.
   */
  private final UPDM2CategoryKind category;
  private final String shortName;
  private final String longName;

  private UPDM2ViewKind(final UPDM2CategoryKind category, final String shortName, final String longName) {
    this.category = category;
    this.shortName = shortName;
    this.longName = longName;
  }

  /**
   * Returns the UPDM view kind of the specified short name.
   *
   * @param shortName the short name of the view (see {@link #getShortName()}
   * @return the view kind or null
   */
  public static UPDM2ViewKind getByShortName(final String shortName) {
    // Null is rejected before the loop, so equals is never called on it; an empty string passes
    // through and simply matches nothing.
    if (shortName == null) {
      return null;
    }
    for (UPDM2ViewKind vp : UPDM2ViewKind.values()) {
      // An exact, case-sensitive comparison over all constants in declaration order. Short names
      // are all distinct, so at most one can match: "OV-5a" gives OV_5A, while "OV-5A" gives null.
      if (vp.getShortName().equals(shortName)) {
        return vp;
      }
    }
    return null;
  }

  /**
   * @return the category
   */
  public UPDM2CategoryKind getCategory() {
    return this.category;
  }

  /**
   * @return the shortName
   */
  public String getShortName() {
    return this.shortName;
  }

  /**
   * @return the longName
   */
  public String getLongName() {
    return this.longName;
  }

  /**
   * @return the full name, the shortName and longName joined by a space
   */
  public String getFullName() {
    // For OV_5A this yields "OV-5a Operational Activity Decomposition Tree".
    return shortName + " " + longName;
  }

  /**
   * Stores only the short name, not the category or long name; getKind recovers those by looking
   * the short name up again.
   */
  public void setKind(Diagram diagram) {
    diagram.setProperty(UPDM2ViewKind.UPDMPROPERTY_KEY, getShortName());
  }

  public static UPDM2ViewKind getKind(Diagram diagram) {
    return getByShortName(diagram.getProperty(UPDM2ViewKind.UPDMPROPERTY_KEY));
  }
}
