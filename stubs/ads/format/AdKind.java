// Stand-in for the ad service's ad formats.
package ads.format;

public enum AdKind {
    BANNER
}
