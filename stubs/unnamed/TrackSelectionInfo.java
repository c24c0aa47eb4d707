// Stand-in for the media player's track selection.
package unnamed;

public interface TrackSelectionInfo {
}
