// Stand-in for the media player's sample stream.
package unnamed;

public interface SampleStreamHandle {
}
