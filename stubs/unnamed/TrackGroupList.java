// Stand-in for the media player's list of track groups.
package unnamed;

public interface TrackGroupList {
}
