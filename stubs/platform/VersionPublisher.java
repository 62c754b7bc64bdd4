// Stand-in for Firebase's DefaultUserAgentPublisher (not served here): the user agent made of the library versions.
package platform;

import java.util.Set;

public final class VersionPublisher {
    public final Set versions;
    public final VersionRegistry registry;

    public VersionPublisher(Set versions, VersionRegistry registry) {
        this.versions = versions;
        this.registry = registry;
    }
}
