/*
 * Parses a project descriptor XML with the SAX handler that createParserHandler returns, and
 * stores what it reads in this object's maps and in a Project tree. The tree holds usages, their
 * mount points and the project's share points. The handler keeps the usage being read in its own
 * fields, so the mountPoints, mountedPoint, properties and mountedOn elements attach to the most
 * recent usage and to its last mount point. Element order in the document therefore decides what
 * links to what. After parsing, getSharepointID matches a pair of objects against the recorded
 * mount points, and the getters expose the maps.
 */
package com.dorlenex.mdw.internal.metamodel.uml21.io.md.reader.md1701;

import com.dorlenex.mdw.core.util.StringUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EObject;
import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

class ProjectDescriptor {

  /**
   * Maps the xmi:id of each binaries element to its _internalResource value; a repeated id keeps
   * the last value.
   */
  private final Map<String, String> binayResourceNames = new HashMap<>();

  /**
   * Each entry is the simplified used-project URI with an href fragment appended; the set drops
   * duplicates.
   */
  private final Set<URI> mountedURIs = new HashSet<>();

  /**
   * Maps a LOCAL_PROJECT_ID property value to the simplified URI of the usage it appeared in; a
   * later usage with the same id replaces the earlier one.
   */
  private final Map<String, URI> projectUris = new HashMap<>();

  /**
   * Replaced by each project:Project element; while it is null, getSharepointID returns "".
   */
  private Project currentProject;

  class Project {
    private final String projectID;

    final List<ProjectUsage> projectUsages = new ArrayList<>();
    /**
     * A LinkedList, so getLastSharePoint reaches the entry that a following object element fills
     * in.
     */
    final LinkedList<SharePoint> sharePoints = new LinkedList<>();

    public Project(String projectID) {
      this.projectID = projectID;
    }

    public ProjectUsage addProjectUsage(URI currentUsedProjectURI, boolean reshared) {
      ProjectUsage projectUsage = new ProjectUsage(currentUsedProjectURI, reshared);
      this.projectUsages.add(projectUsage);
      return projectUsage;
    }

    public SharePoint addProjectSharePoint(String sharePointID) {
      SharePoint sharePoint = new SharePoint(sharePointID);
      this.sharePoints.add(sharePoint);
      return sharePoint;
    }

    public List<ProjectUsage> getProjectUsages() {
      return projectUsages;
    }

    public String getProjectID() {
      return this.projectID;
    }

    public List<SharePoint> getSharePoints() {
      return sharePoints;
    }

    public SharePoint getLastSharePoint() {
      return sharePoints.getLast();
    }
  }

  /**
   * The ID comes from a sharePoints element and elementID from the href fragment of a later object
   * element.
   */
  class SharePoint {

    String sharePointID;
    String elementID;

    public SharePoint(String sharePointID) {
      this.sharePointID = sharePointID;
    }

    public String getSharePointID() {
      return sharePointID;
    }

    public void setSharePointID(String sharePointID) {
      this.sharePointID = sharePointID;
    }

    public String getElementID() {
      return elementID;
    }

    public void setElementID(String elementID) {
      this.elementID = elementID;
    }
  }

  /**
   * One per projectUsages element that has a non-empty usedProjectURI which parses.
   */
  class ProjectUsage {

    final URI usedProjectUri;
    final LinkedList<MountPoint> mountPoints = new LinkedList<>();
    final boolean isReshared;

    /**
     * Starts false and changes only through setWritten.
     */
    private boolean isWritten = false;

    public ProjectUsage(URI usedProjectUri, boolean reshared) {
      this.usedProjectUri = usedProjectUri;
      this.isReshared = reshared;
    }

    public void addMountPoint(MountPoint mountPoint) {
      this.mountPoints.add(mountPoint);
    }

    public MountPoint getLastMountPoint() {
      return mountPoints.getLast();
    }

    public LinkedList<MountPoint> getMountPoints() {
      return mountPoints;
    }

    public boolean isWritten() {
      return isWritten;
    }

    public void setWritten(boolean isWritten) {
      this.isWritten = isWritten;
    }

    public boolean isReshared() {
      return isReshared;
    }
  }

  /**
   * Filled in steps: sharePointID from mountPoints, mountedPoint from mountedPoint, mountedOn from
   * mountedOn, and projectID from a LOCAL_PROJECT_ID property.
   */
  class MountPoint {

    String sharePointID;
    URI mountedPoint;
    URI mountedOn;
    String projectID;

    public MountPoint(String sharePointID) {
      this.sharePointID = sharePointID;
    }

    public URI getMountedPoint() {
      return mountedPoint;
    }

    public void setMountedPoint(URI mountURI) {
      this.mountedPoint = mountURI;
    }

    public URI getMountedOn() {
      return mountedOn;
    }

    public void setMountedOn(URI mountedOn) {
      this.mountedOn = mountedOn;
    }

    public String getSharePointID() {
      return sharePointID;
    }

    public String getProjectID() {
      return projectID;
    }

    public void setProjectID(String projectID) {
      this.projectID = projectID;
    }
  }

  /**
   * Get SharePoint id corresponding (in internal resources mount metadata) to given mount object &
   * mounted point.
   * 
   * @param mountedOnObject
   * @param object
   * @return the share point id, or an empty string if none matches
   */
  public String getSharepointID(EObject mountedOnObject, EObject object) {

    // Both objects must belong to a resource, because their ids are read as URI fragments from it.
    if (currentProject == null || mountedOnObject.eResource() == null || object.eResource() == null) {
      return "";
    }

    // Scans usages and mount points in document order, and the first match wins; mount points that
    // lack either URI are skipped.
    for (ProjectUsage projectUsage : currentProject.projectUsages) {
      for (MountPoint mountPoint : projectUsage.mountPoints) {

        if (mountPoint.getMountedOn() != null && mountPoint.mountedPoint != null) {

          String mountedOnId = mountedOnObject.eResource().getURIFragment(mountedOnObject);
          String mountedPointId = object.eResource().getURIFragment(object);

          if (mountedOnId != null && mountedPointId != null) {

            // Only fragments are compared, so the parts before '#' do not matter: mountedPoint
            // Lib.mdzip#abc with mountedOn hostx#def matches an object whose fragment is abc
            // mounted on one whose fragment is def.
            if (mountedPointId.equals(mountPoint.getMountedPoint().fragment())
                && mountedOnId.equals(mountPoint.getMountedOn().fragment())) {
              return mountPoint.sharePointID;
            }
          }
        }
      }
    }
    return "";
  }

  String getBinaryResourceName(String binaryId) {
    return binayResourceNames.get(binaryId);
  }

  Collection<URI> getMountedURIs() {
    return Collections.unmodifiableCollection(mountedURIs);
  }

  URI getProjectUri(String id) {
    return projectUris.get(id);
  }

  /**
   * The handler writes into this descriptor, passes usage locations to uriHandler, and uses the
   * authority of projectURI as the prefix of mountedOn values.
   */
  DefaultHandler createParserHandler(MD1701URIHandler uriHandler, URI projectURI) {
    return new DefaultHandler() {

      // currentUsedProjectURI is cleared when a projectUsages element ends; currentProjectUsage
      // stays set until the next usage replaces it.
      private URI currentUsedProjectURI;
      private URI currentMountedUri;
      private ProjectUsage currentProjectUsage;

      @Override
      public void startElement(String uri, String localName, String name, Attributes attributes) throws SAXException {

        if ("binaries".equals(name)) { //$NON-NLS-1$
          String id = attributes.getValue("xmi:id"); //$NON-NLS-1$

          // Binaries id & internal resource link
          binayResourceNames.put(id, attributes.getValue("_internalResource")); //$NON-NLS-1$
        } else if ("project:Project".equals(name)) { //$NON-NLS-1$
          currentProject = new Project(attributes.getValue("id")); //$NON-NLS-1$
        } else if ("projectUsages".equals(name)) { //$NON-NLS-1$
          // shared project reference
          String usedProjectURI = attributes.getValue("usedProjectURI"); //$NON-NLS-1$

          // With a missing or empty usedProjectURI no usage is added, but the module resources
          // below are still registered.
          if (usedProjectURI != null && usedProjectURI.length() != 0) {

            try {
              currentUsedProjectURI = URI.createURI(usedProjectURI);

              // keep only the last segment of the used project URI
              String simpleName = currentUsedProjectURI.lastSegment();
              // lastSegment gives null when the URI has no segments, so the usage URI becomes
              // empty; for a/b/Lib.mdzip it becomes Lib.mdzip.
              if (simpleName == null) {
                simpleName = ""; //$NON-NLS-1$
              }

              currentUsedProjectURI = URI.createURI(simpleName);
              boolean reshared = false;

              // check if usage is reshared
              if (attributes.getValue("reshared") != null) { //$NON-NLS-1$
                reshared = Boolean.parseBoolean(attributes.getValue("reshared")); //$NON-NLS-1$
              }
              // Needs a preceding project:Project element; any exception in this block is
              // swallowed and leaves the previous usage current.
              currentProjectUsage = currentProject.addProjectUsage(currentUsedProjectURI, reshared);
            } catch (Exception e) {
              // failed to create URI from segment
            }
          }

          // Runs for every projectUsages element, including ones that added no usage.
          uriHandler.addModuleResource(usedProjectURI);
          uriHandler.addModuleResource(attributes.getValue("alternateLocation")); //$NON-NLS-1$
        } else if ("mountPoints".equals(name)) { //$NON-NLS-1$
          // A mount point is recorded only once some usage has been opened.
          if (currentProjectUsage != null) {
            currentProjectUsage.addMountPoint(new MountPoint(attributes.getValue("sharePointID"))); //$NON-NLS-1$
          }
        } else if ("mountedPoint".equals(name)) { //$NON-NLS-1$

          // mounted point
          if (currentUsedProjectURI != null) {
            String hrefFragment = MDXMLUtils.getHrefFragment(attributes);

            // skip resources ending with the .xmi extension
            if (hrefFragment != null && !this.currentUsedProjectURI.toString().endsWith(".xmi")) { //$NON-NLS-1$
              // For usage Lib.mdzip and fragment abc this gives Lib.mdzip#abc.
              URI mountURI = currentUsedProjectURI.appendFragment(hrefFragment);
              mountedURIs.add(mountURI);
              currentMountedUri = mountURI;

              if (currentProjectUsage != null && currentProjectUsage.getLastMountPoint() != null) {
                currentProjectUsage.getLastMountPoint().setMountedPoint(mountURI);
              }
            }
          }
        } else if ("properties".equals(name)) { //$NON-NLS-1$

          if (currentUsedProjectURI != null) {
            // Only read inside a usage; the id goes to every mount point collected so far, so
            // mountPoints elements must come before it.
            if ("LOCAL_PROJECT_ID".equals(attributes.getValue("key"))) { //$NON-NLS-1$ //$NON-NLS-2$
              String projectId = attributes.getValue("value"); //$NON-NLS-1$

              if (projectId != null) {
                // keep map of project id => uri
                projectUris.put(projectId, currentUsedProjectURI);

                if (currentProjectUsage != null) {
                  // add project id to mount points
                  for (MountPoint mountPoint : currentProjectUsage.getMountPoints()) {
                    mountPoint.setProjectID(projectId);
                  }
                }
              }
            }
          }
        } else if ("mountedOn".equals(name)) { //$NON-NLS-1$
          String href = attributes.getValue("href"); //$NON-NLS-1$
          String hrefFragment = MDXMLUtils.getHrefFragment(attributes);

          if (href != null && !StringUtils.isEmpty(hrefFragment) && projectURI != null) {
            URI mountedOnUri = URI.createURI(href);

            if (mountedOnUri.query() != null) {
              // For authority host and href x?resource=models/a.uml#f1 the value is
              // hostmodels/a.uml#f1; replaceAll removes every resource= from the query.
              String value = projectURI.authority() +
                             mountedOnUri.query().replaceAll("resource=", "") + //$NON-NLS-1$ //$NON-NLS-2$
                             "#" + mountedOnUri.fragment(); //$NON-NLS-1$

              if (currentProjectUsage != null && currentProjectUsage.getLastMountPoint() != null) {
                URI createURI = URI.createURI(value);
                currentProjectUsage.getLastMountPoint().setMountedOn(createURI);
              }
            }
          }
        } else if ("sharePoints".equals(name)) { //$NON-NLS-1$

          String sharePointID = attributes.getValue("ID"); //$NON-NLS-1$

          // Share points without an ID, or seen before any project, are ignored.
          if (currentProject != null && sharePointID != null) {
            currentProject.addProjectSharePoint(sharePointID);
          }
        } else if ("object".equals(name)) { //$NON-NLS-1$
          String hrefFragment = MDXMLUtils.getHrefFragment(attributes);

          if (hrefFragment != null) {
            // A later object element overwrites the element id of the same last share point.
            if (!currentProject.getSharePoints().isEmpty()) {
              currentProject.getLastSharePoint().setElementID(hrefFragment);
            }
          }
        }
      }

      @Override
      public void endElement(String uri, String localName, String name) throws SAXException {
        // Only the used-project URI is reset here.
        if ("projectUsages".equals(name)) { //$NON-NLS-1$
          currentUsedProjectURI = null;
        }
      }
    };
  }

  public Project getCurrentProject() {
    return currentProject;
  }
}
